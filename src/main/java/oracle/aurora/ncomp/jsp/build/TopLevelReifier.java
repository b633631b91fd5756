/*
 * Holds the expression a top-level build parameter stands for; an identifier is wrapped as an
 * IdentifierExpression, and constructor() returns the stored expression as is.
 */
package oracle.aurora.ncomp.jsp.build;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;

/**
 * build-time reifier
 */
class TopLevelReifier {
    Expression expr;

    TopLevelReifier(Identifier id) {
        expr = new IdentifierExpression(0, id);
    }

    TopLevelReifier(Expression expr) {
        this.expr = expr;
    }

    public Expression constructor() {
        return expr;
    }
}
