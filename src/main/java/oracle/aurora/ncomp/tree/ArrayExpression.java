/*
 * Array initializer node whose elements are its args; it starts typed as Type.tError.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** An array initializer: {a, b} */
public class ArrayExpression extends NaryExpression {

    public ArrayExpression(int where, Expression[] args) {
        super(57, where, Type.tError, null, args);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("{");
        for (int i = 0; i < args.length; i++) {
            // A separator goes before every element except the first, so two args print as {a, b}
            // and no args print as {}.
            if (i > 0) out.print(", ");
            Expression.print(out, args[i]);
        }
        out.print("}");
    }
}
