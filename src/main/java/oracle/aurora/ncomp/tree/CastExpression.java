/*
 * Cast node with the type expression as left and the operand as right. It takes its type from
 * left.type and prints left in parentheses before the operand.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A cast: (T)x; left is the type expression. */
public class CastExpression extends BinaryExpression {

    public CastExpression(int where, Expression left, Expression right) {
        super(34, where, left.type, left, right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        Expression.print(out, left, "(", ")");
        Expression.print(out, right);
    }
}
