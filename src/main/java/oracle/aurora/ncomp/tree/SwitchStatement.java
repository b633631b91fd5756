/*
 * Represents a switch: expr is the selector and args the flat, ordered list of case labels and
 * statements. print writes the header, starts each non-null entry on its own line and closes the
 * brace on a fresh line.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** switch (expr) { case ...: statements } */
public class SwitchStatement extends Statement {
    public Expression expr;
    public Statement[] args;

    public SwitchStatement(int where, Expression expr, Statement[] args) {
        super(95, where);
        this.expr = expr;
        this.args = args;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        Expression.print(out, expr, "switch (", ") {");
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) continue;
            if (args[i] instanceof CaseStatement) {
                // Case labels start their line at the current indentation, while other statements
                // start theirs inside a pushIndent/popIndent pair, so bodies stand apart from the
                // labels.
                out.indent();
            } else {
                out.pushIndent();
                out.indent();
                out.popIndent();
            }
            args[i].print(out);
        }
        out.indent();
        out.print("}");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        expr = walker.follow(expr);
        args = walker.follow(args);
    }
}
