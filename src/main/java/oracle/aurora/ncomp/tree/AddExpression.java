/*
 * Addition node whose eval overloads fold constant operands with Java arithmetic, so int overflow
 * wraps: Integer.MAX_VALUE + 1 folds to Integer.MIN_VALUE. String constants are not Numbers, so
 * BinaryExpression.eval never folds a concatenation.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Addition (also string concatenation): x+y */
public class AddExpression extends BinaryArithmeticExpression {
    public AddExpression(int where, Expression left, Expression right) {
        super(29, where, left, right);
    }
    Expression eval(int a, int b) {
        return new IntExpression(where, a+b);
    }
    Expression eval(long a, long b) {
        return new LongExpression(where, a+b);
    }
    Expression eval(float a, float b) {
        return new FloatExpression(where, a+b);
    }
    Expression eval(double a, double b) {
        return new DoubleExpression(where, a+b);
    }
}
