/*
 * Conditional-and node. Only two boolean constants fold, for example true && false to false;
 * numeric operands keep the node.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Conditional and: x&&y */
public class AndExpression extends BinaryLogicalExpression {
    public AndExpression(int where, Expression left, Expression right) {
        super(15, where, left, right);
    }
    Expression eval(boolean a, boolean b) {
        return new BooleanExpression(where, a&&b);
    }
}
