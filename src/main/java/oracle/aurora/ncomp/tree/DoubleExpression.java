/*
 * Holds a double literal. getValue boxes it, and it prints with a D suffix, e.g. 1.5 as "1.5D".
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A double literal. */
public class DoubleExpression extends ConstantExpression {
    double value;

    public DoubleExpression(int where, double value) {
        super(DOUBLEVAL, where, Type.tDouble);
        this.value = value;
    }

    public Object getValue() {
        return new Double(value);
    }

    public boolean equals(int i) {
        // The int is widened before comparing, so 2.0 equals 2, while 2.5 equals no int.
        return value == i;
    }

    public Expression constructor() {
        // Rebuilds this literal as a constructor-call expression from IntExpression.zero and
        // Syntax.make(value).
        return makeConstructorCall(IntExpression.zero, Syntax.make(value));
    }

    public void print(SourcePrintStream out) {
        out.print(value + "D");
    }
}
