/*
 * Expands a cache slot by removing the setter from the member chain that Slot_Field builds.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ParserExtension;

/**
 * A lazily computed slot: the field, its getter and its initializer method as Slot_Field makes
 * them, without the setter, since the value is only ever computed.
 */
class Cache_Field extends Slot_Field {
    Cache_Field(ParserExtension caller) {
        super(caller);
    }

    public Field expand(SlotParameters p) {
        // The result is the head of a chain of definitions linked by their next-field links.
        FieldDefinition first = (FieldDefinition)super.expand(p);
        Identifier setter = AccessorUtilities.makeSetter(p.name);
        // The search starts at the second member, so a setter at the head would not be removed;
        // e.g. with field, getter, setter, init, the getter is relinked to init.
        for (FieldDefinition prev = first, f = first.getNextField(); f != null; prev = f, f = f.getNextField()) {
            if (f.getName().equals(setter)) {
                prev.setNextField(f.getNextField());
                // Only the first member with the setter's name is unlinked.
                break;
            }
        }
        return first;
    }
}
