/*
 * Represents a try with a finally block, whose body is either a plain statement or a TryStatement
 * that carries the catch clauses.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** try body finally finalbody */
public class FinallyStatement extends Statement {
    public Statement body;
    public Statement finalbody;
    public boolean finallyFinishes;

    public FinallyStatement(int where, Statement body, Statement finalbody) {
        super(103, where);
        this.body = body;
        this.finalbody = finalbody;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        // A TryStatement body prints its own "try" and catches, so the output reads
        // try...catch...finally as one statement rather than as a nested try.
        if (body instanceof TryStatement) {
            body.print(out);
        } else {
            out.print("try");
            CompoundStatement.printBody(out, body);
        }
        out.print(" finally");
        CompoundStatement.printBody(out, finalbody);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        body = walker.follow(body);
        finalbody = walker.follow(finalbody);
    }
}
