/*
 * Models a continue statement with an optional label. It is printed after whatever the base
 * statement prints, and a walker may replace the label during traversal.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** continue [label]; */
public class ContinueStatement extends Statement {
    public Identifier lbl;

    public ContinueStatement(int where, Identifier lbl) {
        super(99, where);
        this.lbl = lbl;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        out.print(lbl != null ? "continue " + lbl + ";" : "continue;");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        lbl = walker.follow(lbl);
    }
}
