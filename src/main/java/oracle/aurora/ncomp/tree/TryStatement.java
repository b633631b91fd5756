/*
 * Represents try: the body prints through CompoundStatement.printBody, and each non-null clause in
 * args follows it after a single space.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** try body catch-clauses */
public class TryStatement extends Statement {
    public Statement body;
    public Statement[] args;

    public TryStatement(int where, Statement body, Statement[] args) {
        super(101, where);
        this.body = body;
        this.args = args;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        out.print("try");
        CompoundStatement.printBody(out, body);
        // args must not be null because its length is read; an empty array prints the body alone.
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
                out.print(" ");
                args[i].print(out);
            }
        }
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        // The body is followed before the clauses, and the walker may replace either of them.
        body = walker.follow(body);
        args = walker.follow(args);
    }
}
