/*
 * Block node over its statement array. The static printBody hands any nested body to
 * print_trailingStatement, which decides its layout.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A block: { statements } */
public class CompoundStatement extends NaryStatement {
    public CompoundStatement(int where, Statement args[]) {
        super(105, where, args);
    }

    /** A block goes on the line of its keyword; another statement on its own line. */
    static void printBody(SourcePrintStream out, Statement s) {
        print_trailingStatement(out, s);
    }
}
