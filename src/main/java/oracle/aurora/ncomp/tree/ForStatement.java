/*
 * Represents a for loop whose init, cond and inc may each be absent. It prints back as one for
 * header followed by the body, and traversal visits the parts in source order.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** for (init; cond; inc) body */
public class ForStatement extends Statement {
    public Statement init;
    public Expression cond;
    public Expression inc;
    public Statement body;

    public ForStatement(int where, Statement init, Expression cond, Expression inc, Statement body) {
        super(92, where);
        this.init = init;
        this.cond = cond;
        this.inc = inc;
        this.body = body;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        out.print("for (");
        // Expression and declaration statements print their own ";", so a bare ";" is written only
        // for any other init, including none. Example: no init, cond i < n and inc i++ print "for
        // (; i < n; i++)".
        if (init instanceof ExpressionStatement || init instanceof DeclarationStatement) init.print(out); else out.print(";");
        if (cond != null) { out.print(" "); Expression.print(out, cond); }
        out.print(";");
        if (inc != null) { out.print(" "); Expression.print(out, inc); }
        out.print(")");
        CompoundStatement.printBody(out, body);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        init = walker.follow(init);
        cond = walker.follow(cond);
        inc = walker.follow(inc);
        body = walker.follow(body);
    }
}
