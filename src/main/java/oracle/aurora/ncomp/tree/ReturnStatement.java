/*
 * Represents a return statement whose expr is null for a bare return, which print writes as
 * return; and not as an expression wrapped in return and a semicolon. getExpression and getExpr
 * return the same field.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** return [expr]; */
public class ReturnStatement extends Statement {
    public Expression expr;

    public ReturnStatement(int where, Expression expr) {
        super(100, where);
        this.expr = expr;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        if (expr == null) out.print("return;"); else Expression.print(out, expr, "return ", ";");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        expr = walker.follow(expr);
    }

    public Expression getExpression() {
        return expr;
    }

    public Expression getExpr() {
        return expr;
    }
}
