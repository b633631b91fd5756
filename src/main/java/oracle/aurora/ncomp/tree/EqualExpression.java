/*
 * Folds == on constant operands of each primitive kind into a boolean literal at this node's
 * position.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Equality: x==y */
public class EqualExpression extends BinaryEqualityExpression {
    public EqualExpression(int where, Expression left, Expression right) {
        super(20, where, left, right);
    }
    Expression eval(int a, int b) {
        return new BooleanExpression(where, a==b);
    }
    Expression eval(long a, long b) {
        return new BooleanExpression(where, a==b);
    }
    Expression eval(float a, float b) {
        // Java's float and double comparison applies: NaN == NaN folds to false, and 0.0 == -0.0
        // folds to true.
        return new BooleanExpression(where, a==b);
    }
    Expression eval(double a, double b) {
        return new BooleanExpression(where, a==b);
    }
    Expression eval(boolean a, boolean b) {
        return new BooleanExpression(where, a==b);
    }
}
