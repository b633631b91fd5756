/*
 * Records a local declared under an IdentifierExpressionClosure: LocalField gets the closure's
 * current identifier from getId as its name, while the closure itself is kept so getClosedName
 * hands back the object the name came from.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Type;

/** A local declared under a macro-introduced name; renaming the name renames the local. */
public class LocalFieldSyntaxClosure extends LocalField {
    private IdentifierExpressionClosure closedName;

    public LocalFieldSyntaxClosure(int where, ClassDefinition clazz, IdentifierExpressionClosure closedName) {
        super(where, clazz, 0, Type.tInt, closedName.getId());
        this.closedName = closedName;
    }

    public IdentifierExpressionClosure getClosedName() {
        return closedName;
    }
}
