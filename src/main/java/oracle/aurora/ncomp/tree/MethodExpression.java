/*
 * Represents a method call node with an optional receiver in right and the arguments kept by
 * NaryExpression. Printing writes the receiver and a dot when right is not null, then the name and
 * the argument list.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A method call: x.m(args), or m(args) without a receiver. */
public class MethodExpression extends NaryExpression {
    public Identifier id;
    public FieldDefinition field;

    public MethodExpression(int where, Expression right, Identifier id, Expression[] args) {
        super(47, where, Type.tError, right, args);
        this.id = id;
    }

    protected void print_unwrapped(SourcePrintStream out) {
        if (right != null) {
            Expression.print(out, right);
            out.print(".");
        }
        out.print(id);
        print_arguments(out, out.columnsAvailable());
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        // The walker may replace id and field after super.traverse has run.
        id = walker.follow(id);
        field = walker.follow(field);
    }

    public MethodExpression(int where, Expression right, FieldDefinition field, Expression args[]) {
        this(where, right, field.getName(), args);
        this.field = field;
        // Unlike the name-only constructor, which leaves the type as tError, this one takes both
        // the name and the result type from the resolved definition.
        this.type = field.getType().getReturnType();
    }

    public Identifier getIdentifier() {
        return id;
    }

    public FieldDefinition getField() {
        return field;
    }

    public Identifier getId() {
        return id;
    }
}
