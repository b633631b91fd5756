/*
 * Represents a long literal in the tree: getValue boxes it, equals(int) compares it with a widened
 * int, and print writes the decimal digits with an L suffix, so 5 prints as 5L.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A long literal. */
public class LongExpression extends ConstantExpression {
    long value;

    public LongExpression(int where, long value) {
        super(LONGVAL, where, Type.tLong);
        this.value = value;
    }

    public Object getValue() {
        return new Long(value);
    }

    public boolean equals(int i) {
        return value == i;
    }

    public Expression constructor() {
        return makeConstructorCall(IntExpression.zero, Syntax.make(value));
    }

    public void print(SourcePrintStream out) {
        out.print(value + "L");
    }
}
