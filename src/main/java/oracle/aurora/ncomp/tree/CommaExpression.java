/*
 * Comma node typed by its right operand, or Type.tError when the right operand is null.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Sequence: x, y */
public class CommaExpression extends BinaryExpression {
    public CommaExpression(int where, Expression left, Expression right) {
        super(0, where, right != null ? right.type : Type.tError, left, right);
    }
}
