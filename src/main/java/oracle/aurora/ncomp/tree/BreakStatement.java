/*
 * Break statement node with an optional label.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** break [label]; */
public class BreakStatement extends Statement {
    public Identifier lbl;

    public BreakStatement(int where, Identifier lbl) {
        super(98, where);
        this.lbl = lbl;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        // A null label prints a bare break; otherwise the label follows the keyword.
        out.print(lbl != null ? "break " + lbl + ";" : "break;");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        // The label goes through the walker like a child node and is replaced by what the walker
        // returns.
        lbl = walker.follow(lbl);
    }
}
