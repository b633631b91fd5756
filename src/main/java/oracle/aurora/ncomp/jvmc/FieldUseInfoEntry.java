/*
 * Pairs a used field with its pool index, accessor names and owning translated method;
 * FieldAccessorBuilder reads field, poolIndex and name.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

/** A field the code reads or writes; name is its accessor's C name, alias the short one. */
class FieldUseInfoEntry extends MemberUseInfoEntry {
    FieldUseInfoEntry(FieldDefinition field, int poolIndex, Identifier name, Identifier alias, TranslatedMethod method) {
        super(field, poolIndex, name, alias, method);
    }
}
