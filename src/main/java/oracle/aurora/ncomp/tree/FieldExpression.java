/*
 * Represents selection of a named member from an optional object or class expression. It starts
 * unresolved with type tError. The second constructor binds a known FieldDefinition and takes both
 * its name and its type. Printing writes "right.id", or just "id" when right is null.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A field selection: x.f */
public class FieldExpression extends UnaryExpression {
    public Identifier id;
    public FieldDefinition field;

    public FieldExpression(int where, Expression right, Identifier id) {
        super(46, where, Type.tError, right);
        this.id = id;
    }

    protected void print_unwrapped(SourcePrintStream out) {
        if (right != null) {
            Expression.print(out, right);
            out.print(".");
        }
        out.print(id);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        id = walker.follow(id);
        // The walker may replace both the name and the resolved field.
        field = walker.follow(field);
    }

    public FieldExpression(int where, Expression right, FieldDefinition field) {
        this(where, right, field.getName());
        this.field = field;
        this.type = field.getType();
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
