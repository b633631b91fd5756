/*
 * Represents instance creation: right is the class expression and args the constructor arguments.
 * field is the constructor definition; this class only lets the walker replace it, after
 * super.traverse has run.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** An instance creation: new C(args) */
public class NewInstanceExpression extends NaryExpression {
    public FieldDefinition field;

    public NewInstanceExpression(int where, Expression right, Expression[] args) {
        super(42, where, Type.tError, right, args);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("new ");
        Expression.print(out, right);
        print_arguments(out, out.columnsAvailable());
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        field = walker.follow(field);
    }
}
