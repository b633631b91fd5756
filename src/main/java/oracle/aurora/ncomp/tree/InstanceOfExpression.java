/*
 * Represents a type test whose type is always boolean. left is the tested value and right the
 * expression naming the type, printed as "left instanceof right".
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A type test: x instanceof T */
public class InstanceOfExpression extends BinaryExpression {

    public InstanceOfExpression(int where, Expression left, Expression right) {
        super(25, where, Type.tBoolean, left, right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        Expression.print(out, left);
        out.print(" instanceof ");
        Expression.print(out, right);
    }
}
