/*
 * Holds a local variable whose name is a Variable object: the constructor passes that Variable to
 * LocalField as the name and also keeps it, so getClosedName returns the very object the local was
 * declared under.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Type;

/** A local whose name is a Variable, which renames itself to stay distinct. */
public class LocalFieldIdentifierClosure extends LocalField {
    private Variable closedName;

    public LocalFieldIdentifierClosure(int where, ClassDefinition clazz, Variable closedName) {
        super(where, clazz, 0, Type.tInt, closedName);
        this.closedName = closedName;
    }

    public Variable getClosedName() {
        return closedName;
    }
}
