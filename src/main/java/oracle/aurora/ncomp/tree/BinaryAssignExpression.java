/*
 * Base of assignment nodes. The type comes from the left operand and falls back to Type.tError
 * when it or its type is null.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Assignments: the type is the left side's. */
public class BinaryAssignExpression extends BinaryExpression {
    public BinaryAssignExpression(int op, int where, Expression left, Expression right) {
        super(op, where, left != null && left.type != null ? left.type : Type.tError, left, right);
    }
}
