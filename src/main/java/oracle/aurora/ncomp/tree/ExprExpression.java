/*
 * Keeps explicit source parentheses as a node. Its type is taken from the operand when built, or
 * is tError when there is no operand.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A parenthesized expression: (x) */
public class ExprExpression extends UnaryExpression {

    public ExprExpression(int where, Expression right) {
        super(56, where, right != null ? right.type : Type.tError, right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        Expression.print(out, right, "(", ")");
    }

    /**
     * Skips the precedence check in Expression.print, because this node prints its own parentheses
     * and resets the level to 0 inside them.
     */
    public void print(SourcePrintStream out) {
        print_unwrapped(out);
    }
}
