package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * This class defines a name e.g. object file, executable, etc.
 */

public class MakefileName extends MakefileValue
{
    // name part
    Identifier name;

    // Cahced version of the computed print-length
    private int printLength = 0;

    public MakefileName(String n) {
	// The text is converted to an Identifier before it is stored.
	this(Identifier.lookup(n));
    }

    public MakefileName(Identifier n) {
	name = n;
    }

    protected int computePrintLength() {
	if (name != null) {
	    // This matches print_primary exactly, since the name prints unchanged.
	    return name.toString().length();
	}
	return 0;
    }

    public int getPrintLength() {
	// Zero means not yet computed, so a null or empty name is recomputed on every call.
	if (printLength == 0) printLength = computePrintLength();
	return printLength;
    }

    /**
     * Print this name.
     *
     * @param ps The stream to print the source code on
     */
    public void print_primary(SourcePrintStream ps) {
	if (name != null)
	    ps.print(name.toString());
    }
}
