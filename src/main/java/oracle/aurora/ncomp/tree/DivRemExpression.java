/*
 * Groups division and remainder under a common arithmetic base for those operators, adding no
 * behaviour of its own.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Division and remainder. */
public class DivRemExpression extends BinaryArithmeticExpression {
    public DivRemExpression(int op, int where, Expression left, Expression right) {
        super(op, where, left, right);
    }
}
