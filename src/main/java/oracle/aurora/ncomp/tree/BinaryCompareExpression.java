/*
 * Base of ordering comparisons, always typed Type.tBoolean whatever the operand types, with no
 * folding of its own.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Ordering comparisons; the type is boolean. */
public class BinaryCompareExpression extends BinaryExpression {
    public BinaryCompareExpression(int op, int where, Expression left, Expression right) {
        super(op, where, Type.tBoolean, left, right);
    }
}
