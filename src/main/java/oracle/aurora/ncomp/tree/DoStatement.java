/*
 * Represents a do-while loop whose body runs before its condition is tested. It prints "do", the
 * body, then " while (cond);", with the condition at precedence 0 so it gets no extra parentheses.
 * Traversal visits the body before the condition, in source order.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** do body while (cond); */
public class DoStatement extends Statement {
    public Statement body;
    public Expression cond;

    public DoStatement(int where, Statement body, Expression cond) {
        super(94, where);
        this.body = body;
        this.cond = cond;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        out.print("do");
        CompoundStatement.printBody(out, body);
        out.print(" ");
        Expression.print(out, cond, "while (", ");");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        body = walker.follow(body);
        cond = walker.follow(cond);
    }
}
