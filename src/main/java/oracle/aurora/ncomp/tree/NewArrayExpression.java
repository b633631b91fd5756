/*
 * Prints an array creation as new, then the element type from right, then one bracket pair per
 * dimension; the type stays tError as built.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** An array creation: new T[n][m]; null dimensions print as []. */
public class NewArrayExpression extends NaryExpression {

    public NewArrayExpression(int where, Expression right, Expression[] args) {
        super(41, where, Type.tError, right, args);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("new ");
        Expression.print(out, right);
        for (int i = 0; i < args.length; i++) {
            // A null dimension prints as empty brackets, so the dimensions {n, null} give new
            // T[n][].
            if (args[i] == null) out.print("[]"); else Expression.print(out, args[i], "[", "]");
        }
    }
}
