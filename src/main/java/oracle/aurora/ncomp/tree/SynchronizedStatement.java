/*
 * Represents a synchronized block: expr is the lock expression printed in the header, and body is
 * printed through CompoundStatement.printBody. Traversal visits expr before body, and the walker
 * may replace each of them.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** synchronized (expr) body */
public class SynchronizedStatement extends Statement {
    public Expression expr;
    public Statement body;

    public SynchronizedStatement(int where, Expression expr, Statement body) {
        super(126, where);
        this.expr = expr;
        this.body = body;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        Expression.print(out, expr, "synchronized (", ")");
        CompoundStatement.printBody(out, body);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        expr = walker.follow(expr);
        body = walker.follow(body);
    }
}
