/*
 * Base of equality comparisons, always typed Type.tBoolean whatever the operand types, with no
 * folding of its own.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Equality comparisons; the type is boolean. */
public class BinaryEqualityExpression extends BinaryExpression {
    public BinaryEqualityExpression(int op, int where, Expression left, Expression right) {
        super(op, where, Type.tBoolean, left, right);
    }
}
