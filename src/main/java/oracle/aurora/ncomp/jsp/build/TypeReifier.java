/*
 * A Type that stands for an expression at build time, with each instance given its own signature.
 */
package oracle.aurora.ncomp.jsp.build;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;

/**
 * build-time reifier
 */
class TypeReifier extends Type {
    private static int count = 0;
    Expression expr;

    TypeReifier(Identifier id) {
        this (new IdentifierExpression (0, id));
    }

    TypeReifier(Expression expr) {
        super (0, makeUniqueTypeSignature (expr.toString ()));
        this.expr = expr;
    }

    public Expression constructor() {
        return expr;
    }

    /**
     * A running static counter is prefixed, so two reifiers whose expressions print as foo get
     * <Type-Reifier-0 foo> and then <Type-Reifier-1 foo>.
     */
    protected static String makeUniqueTypeSignature (String string) {
        return new StringBuffer ("<Type-Reifier-") 
            .append (count++)
            .append (" ")
            .append (string)
            .toString ();
    }
}
