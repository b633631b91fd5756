/*
 * Wraps an expression used for its effect as a statement, printing it followed by ";".
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** An expression used as a statement: x; */
public class ExpressionStatement extends Statement {
    public Expression expr;

    public ExpressionStatement(int where, Expression expr) {
        super(106, where);
        this.expr = expr;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        if (expr != null) {
            Expression.print(out, expr);
            out.print(";");
        } else if (labels != null) {
            out.print(";");
        }
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        expr = walker.follow(expr);
    }

    /** Without an expression or label it is an empty spacer that prints nothing. */
    public boolean isVisible() {
        return expr != null || labels != null;
    }

    public Expression getExpression() {
        return expr;
    }
}
