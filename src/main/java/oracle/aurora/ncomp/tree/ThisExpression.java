/*
 * Represents this with the type tObject and prints whatever opNames holds for its op; the
 * protected constructor lets a subclass such as SuperExpression choose another op.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** The current object: this */
public class ThisExpression extends Expression {

    public ThisExpression(int where) {
        super(82, where, Type.tObject);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print(opNames[op]);
    }

    protected ThisExpression(int op, int where) {
        super(op, where, Type.tObject);
    }
}
