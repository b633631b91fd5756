/*
 * Base of bitwise operators. The type is the left operand's, or Type.tError when the left operand
 * or its type is null.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Bitwise operators. */
public class BinaryBitExpression extends BinaryExpression {
    public BinaryBitExpression(int op, int where, Expression left, Expression right) {
        super(op, where, left != null && left.type != null ? left.type : Type.tError, left, right);
    }
}
