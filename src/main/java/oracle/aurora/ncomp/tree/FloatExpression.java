/*
 * Holds a float literal. getValue boxes it, and it prints with an F suffix, e.g. 0.5f as "0.5F".
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A float literal. */
public class FloatExpression extends ConstantExpression {
    float value;

    public FloatExpression(int where, float value) {
        super(FLOATVAL, where, Type.tFloat);
        this.value = value;
    }

    public Object getValue() {
        return new Float(value);
    }

    public boolean equals(int i) {
        // The int is converted to float before comparing, so 3.0f equals 3.
        return value == i;
    }

    public Expression constructor() {
        // Builds its constructor-call form from IntExpression.zero and Syntax.make(value), as the
        // other literals do.
        return makeConstructorCall(IntExpression.zero, Syntax.make(value));
    }

    public void print(SourcePrintStream out) {
        out.print(value + "F");
    }
}
