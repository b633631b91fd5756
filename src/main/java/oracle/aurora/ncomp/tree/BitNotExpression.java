/*
 * Complement node typed like its operand and printed as ~ followed by the operand. Its eval
 * overloads fold int and long values, for example ~5 to -6 and ~0L to -1L.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** Bitwise complement: ~x */
public class BitNotExpression extends UnaryExpression {
    public BitNotExpression(int where, Expression right) {
        super(38, where, right.type, right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("~");
        Expression.print(out, right);
    }
    Expression eval(int a) {
        return new IntExpression(where, ~a);
    }
    Expression eval(long a) {
        return new LongExpression(where, ~a);
    }
}
