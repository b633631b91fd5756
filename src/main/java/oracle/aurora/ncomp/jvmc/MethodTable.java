/*
 * Keeps a virtual method table as two parallel vectors that share slot indices. One vector holds
 * the most specific method for each slot, and the other holds the method that first created the
 * slot. map walks a class's instance methods and skips constructors. Each method either replaces
 * the entry of a slot whose name and argument types match, or becomes a new slot through extend
 * when it is neither private nor final; extend also records the slot number on the InstanceMethod.
 * The copy constructor lets a subclass table start from its superclass's slots, and
 * buildInitializer hands the finished table to MethodTableBuilder.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Syntax;

public class MethodTable {

    /**
     * Entry i is the current override for slot i; override changes entries here.
     */
    protected Vector mostSpecificMethods;

    /**
     * Entry i is the method that created slot i. Only extend writes here, so each entry stays the
     * base of its method group.
     */
    protected Vector leastSpecificMethods;

    /**
     * Returned by resolveIndex when no slot matches.
     */
    protected static int NO_MATCH = -1;

    protected static boolean SANITY_SIGNATURE_CHECKS = true;

    protected static boolean SANITY_SIZE_CHECKS = true;

    private boolean isValidFlag = true;

    public MethodTable() {
        mostSpecificMethods = new Vector();
        leastSpecificMethods = new Vector();
    }

    public MethodTable(MethodTable c) {
        // Vector.clone is shallow: the copy gets its own vectors, so overrides made in it leave c
        // unchanged, but both tables share the same FieldDefinition objects.
        this.mostSpecificMethods = (Vector) c.mostSpecificMethods.clone();
        this.leastSpecificMethods = (Vector) c.leastSpecificMethods.clone();
        isValid(c.isValid());
    }

    public Syntax buildInitializer(Identifier curClassIdentifier,
            Translator translator) {
        return MethodTableBuilder.buildCInitializerFunc(this,
                curClassIdentifier, translator);
    }

    public void extend(InstanceMethod im) {
        FieldDefinition newMethod = im.getMethod();
        // The new slot goes at the current size; for example, a table with 3 slots gives the
        // method slot 3.
        int insertionIndex = mostSpecificMethods.size();
        im.setVirtualTableOffset(insertionIndex);
        im.isBaseMethod(true);
        // Both vectors grow together so they always have the same length and slot i means the same
        // group in each.
        mostSpecificMethods.addElement(newMethod);
        leastSpecificMethods.addElement(newMethod);
    }

    public FieldDefinition getMethod(int i) {
        return (FieldDefinition) (mostSpecificMethods.elementAt(i));
    }

    public FieldDefinition getMethodGroupBase(int i) {
        return (FieldDefinition) (leastSpecificMethods.elementAt(i));
    }

    public boolean isValid() {
        return isValidFlag;
    }

    public void isValid(boolean isValid) {
        isValidFlag = isValid;
    }

    public void map(InstanceMethod[] methods) {
        for (int i = 0; i < methods.length; i++) {
            FieldDefinition method = methods[i].getMethod();
            // Constructors never enter the table.
            if (method.isConstructor())
                continue;
            // override is tried first. A private or final method that matches an existing slot
            // still replaces that slot; the private and final tests only stop new slots from being
            // created.
            if (!override(method) && (!method.isPrivate())
                    && (!method.isFinal()))
                extend(methods[i]);
        }
    }

    protected static boolean match(FieldDefinition q, FieldDefinition r) {
        // Names are compared with !=, so two names match only when they are the same Identifier
        // object.
        if (q.getName() != r.getName()) {
            return false;
        }
        // Only argument types are compared; return types play no part in a match.
        return q.getType().equalArguments(r.getType());
    }

    // Returns true if some method in the table has the same
    // name & signature as method m, replacing it with m

    public boolean override(FieldDefinition m) {
        // Uses the first slot whose current method matches m.
        int index = resolveIndex(m);
        if (index == NO_MATCH)
            return false;
        else
            return override(m, index);
    }

    public boolean override(FieldDefinition m, int index) {
        // The slot is replaced only when m matches both the current override and the group base.
        // Otherwise the table is left unchanged and false is returned.
        if (sanitySignatureCheck(m, index)) {
            mostSpecificMethods.setElementAt(m, index);
            return true;
        } else
            return false;
    }

    protected int resolveIndex(FieldDefinition q) {
        // A linear scan in slot order, so the lowest matching index wins.
        for (int i = 0; i < mostSpecificMethods.size(); i++) {
            if (MethodTable.match(q, getMethod(i))) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public boolean sanitySignatureCheck(FieldDefinition qq, int index) {
        // index must be below size(), or elementAt throws ArrayIndexOutOfBoundsException.
        return MethodTable.match(qq, getMethod(index))
                && MethodTable.match(qq, getMethodGroupBase(index));
    }

    public int size() {
        return mostSpecificMethods.size();
    }
}
