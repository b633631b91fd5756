/*
 * Wraps an operand in a conversion node typed with the target type. When printed it looks like a
 * cast: "(type)" followed by the operand at the surrounding precedence level.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** An implicit conversion of its operand to the type given. */
public class ConvertExpression extends UnaryExpression {

    public ConvertExpression(int where, Type type, Expression right) {
        super(55, where, type, right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("(" + type + ")");
        Expression.print(out, right);
    }
}
