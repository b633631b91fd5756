/*
 * Switch label node holding its case expression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A case label of a switch; a null expression is the default label. */
public class CaseStatement extends Statement {
    public Expression expr;

    public CaseStatement(int where, Expression expr) {
        super(96, where);
        this.expr = expr;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        // With no expression the label prints as default:; otherwise it prints as case, then the
        // expression, then a colon.
        if (expr == null) out.print("default:"); else Expression.print(out, expr, "case ", ":");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        // The walker's result replaces the expression.
        expr = walker.follow(expr);
    }
}
