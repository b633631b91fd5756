/*
 * Represents a bare name in an expression. It starts unresolved with type tError; binding a
 * FieldDefinition, through the field constructor or the public field, gives it a target, and that
 * constructor also copies the field's type. Printing and print length use only the name's text.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A name: a local, a field, a class or a package. */
public class IdentifierExpression extends Expression {
    public Identifier id;
    public FieldDefinition field;

    public IdentifierExpression(int where, Identifier id) {
        super(60, where, Type.tError);
        this.id = id;
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print(id);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        id = walker.follow(id);
        field = walker.follow(field);
    }

    /**
     * A single instance shared for the null name, so any change made to it is seen by every user.
     */
    public static final IdentifierExpression idNull = new IdentifierExpression(0, Constants.idNull);

    public IdentifierExpression(String name) {
        this(0, Identifier.lookup(name));
    }

    public IdentifierExpression(int where, FieldDefinition field) {
        this(where, field.getName());
        this.field = field;
        this.type = field.getType();
    }

    public boolean equals(Identifier id) {
        // Only names are compared; the resolved field plays no part.
        return this.id.equals(id);
    }

    public Identifier getIdentifier() {
        return id;
    }

    public FieldDefinition getField() {
        return field;
    }

    public Expression constructor() {
        // The constructor form is built from IntExpression.zero and the identifier's own
        // constructor expression.
        return makeConstructorCall(IntExpression.zero, id.constructor());
    }

    protected int computePrintLength() {
        return id.toString().length();
    }

    public Identifier getId() {
        return id;
    }

    /**
     * getIdentifier, getId and getIdentidier all return the same id.
     */
    public Identifier getIdentidier() {
        return id;
    }

    /** Name expressions for the given names. */
    public static Expression[] makeArray(Identifier ids[]) {
        // A null array gives an empty result, and every expression built here gets position 0.
        Expression e[] = new Expression[ids == null ? 0 : ids.length];
        for (int i = 0; i < e.length; i++) {
            e[i] = new IdentifierExpression(0, ids[i]);
        }
        return e;
    }

    public IdentifierExpression(int where, String name) {
        this(where, Identifier.lookup(name));
    }
}
