/*
 * Represents an if statement with an optional else branch. It prints "if (cond)" with the
 * condition at precedence 0, then the true branch. Only when ifFalse is non-null does it call
 * out.indent() and write "else" and that branch. Traversal visits condition, true branch and false
 * branch in that order, and the setters let a rewrite replace either branch.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** if (cond) ifTrue else ifFalse */
public class IfStatement extends Statement {
    public Expression cond;
    public Statement ifTrue;
    public Statement ifFalse;

    public IfStatement(int where, Expression cond, Statement ifTrue, Statement ifFalse) {
        super(90, where);
        this.cond = cond;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        Expression.print(out, cond, "if (", ")");
        CompoundStatement.printBody(out, ifTrue);
        if (ifFalse != null) {
            out.indent();
            out.print("else");
            CompoundStatement.printBody(out, ifFalse);
        }
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        cond = walker.follow(cond);
        ifTrue = walker.follow(ifTrue);
        ifFalse = walker.follow(ifFalse);
    }

    public Expression getCond() { return cond; }
    public Statement getIfTrue() { return ifTrue; }
    public Statement getIfFalse() { return ifFalse; }
    public void setIfTrue(Statement s) { ifTrue = s; }
    public void setIfFalse(Statement s) { ifFalse = s; }
}
