/*
 * Folds division of constant operands into a literal of the operands' kind, placed at this node's
 * position.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Division: x/y */
public class DivideExpression extends DivRemExpression {
    public DivideExpression(int where, Expression left, Expression right) {
        super(31, where, left, right);
    }
    Expression eval(int a, int b) {
        // An int or long division by zero is left unfolded by returning this, since evaluating it
        // here would throw ArithmeticException.
        if (b == 0) return this;
        return new IntExpression(where, a/b);
    }
    Expression eval(long a, long b) {
        if (b == 0) return this;
        return new LongExpression(where, a/b);
    }
    Expression eval(float a, float b) {
        // Floating division always folds; 1f/0f gives Infinity and 0f/0f gives NaN.
        return new FloatExpression(where, a/b);
    }
    Expression eval(double a, double b) {
        return new DoubleExpression(where, a/b);
    }
}
