/*
 * Base of shift operators. The type is the left operand's, or Type.tError when the left operand or
 * its type is null.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Shift operators: the type is the promoted left operand's. */
public class BinaryShiftExpression extends BinaryExpression {
    public BinaryShiftExpression(int op, int where, Expression left, Expression right) {
        super(op, where, left != null && left.type != null ? left.type : Type.tError, left, right);
    }
}
