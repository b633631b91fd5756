/*
 * Represents compile-time literal nodes. Each one reports itself constant and costs 1 for
 * inlining. It prints and measures its text from whatever getValue returns, so a subclass only has
 * to supply getValue; the inherited Expression.getValue returns null, which would print as "null".
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A literal: its value is known at compile time. */
public class ConstantExpression extends Expression {
    public ConstantExpression(int op, int where, Type type) {
        super(op, where, type);
    }

    public boolean isConstant() {
        return true;
    }

    public int costInline(int thresh) {
        return 1;
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print(String.valueOf(getValue()));
    }

    protected int computePrintLength() {
        return String.valueOf(getValue()).length();
    }
}
