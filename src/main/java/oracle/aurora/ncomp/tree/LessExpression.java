/*
 * Folds < on constant int, long, float or double operands into a boolean literal at this node's
 * position; any comparison involving NaN folds to false, as in Java.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Comparison: x<y */
public class LessExpression extends BinaryCompareExpression {
    public LessExpression(int where, Expression left, Expression right) {
        super(24, where, left, right);
    }
    Expression eval(int a, int b) {
        return new BooleanExpression(where, a<b);
    }
    Expression eval(long a, long b) {
        return new BooleanExpression(where, a<b);
    }
    Expression eval(float a, float b) {
        return new BooleanExpression(where, a<b);
    }
    Expression eval(double a, double b) {
        return new BooleanExpression(where, a<b);
    }
}
