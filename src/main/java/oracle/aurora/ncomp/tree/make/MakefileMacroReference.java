package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * This class defines a reference to a macro, e.g. $(NAME).
 */

public class MakefileMacroReference extends MakefileValue
{
    // name part
    Identifier name;

    // Cahced version of the computed print-length
    private int printLength = 0;

    public MakefileMacroReference(Identifier n) {
	name = n;
    }

    protected int computePrintLength() {
	if (name != null) {
	    // The 3 counts the "$(" and ")" wrapper, so name CC gives 5 for "$(CC)".
	    return 3 + name.toString().length();
	}
	return 0;
    }

    public int getPrintLength() {
	// Zero means not yet computed, so a null name stays 0 and is recomputed on every call.
	if (printLength == 0) printLength = computePrintLength();
	return printLength;
    }

    /**
     * Print this macro reference.
     *
     * @param ps The stream to print the source code on
     */
    public void print_primary(SourcePrintStream ps) {
	if (name != null)
	    ps.print("$(" + name + ")");
    }
}
