/*
 * Represents unary minus, whose type is the operand's type read in the constructor, so right must
 * not be null. UnaryExpression.eval calls these typed overloads to fold a constant: an int 5
 * operand yields IntExpression -5.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** Negation: -x */
public class NegativeExpression extends UnaryExpression {
    public NegativeExpression(int where, Expression right) {
        super(36, where, right.type, right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("-");
        Expression.print(out, right);
    }
    Expression eval(int a) {
        // Java int negation wraps, so Integer.MIN_VALUE folds to itself; the long overload behaves
        // the same way.
        return new IntExpression(where, -a);
    }
    Expression eval(long a) {
        return new LongExpression(where, -a);
    }
    Expression eval(float a) {
        return new FloatExpression(where, -a);
    }
    Expression eval(double a) {
        return new DoubleExpression(where, -a);
    }
}
