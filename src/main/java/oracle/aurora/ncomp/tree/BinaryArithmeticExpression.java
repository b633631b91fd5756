/*
 * Base of arithmetic operators. The node's type is the left operand's type, or Type.tError when
 * the left operand or its type is null.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Arithmetic operators: the result has the operands' promoted type. */
public class BinaryArithmeticExpression extends BinaryExpression {
    public BinaryArithmeticExpression(int op, int where, Expression left, Expression right) {
        super(op, where, left != null && left.type != null ? left.type : Type.tError, left, right);
    }
}
