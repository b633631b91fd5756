package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * This class defines a name e.g. object file, executable, etc.
 */

public class MakefileFileReference extends MakefileValue
{
    public static final String fileSeparator = "/";
    public static final char fileSeparatorChar = '/';

    // name part
    private Syntax name = null;

    // directory part
    private Syntax directory = null;

    // extension part
    private Syntax extension = null;

    // Cahced version of the computed print-length
    private int printLength = 0;

    /**
     * A bare name with no directory or extension.
     */
    public MakefileFileReference(Identifier n) {
	this(null, n, null);
    }

    /**
     * Construct the file or directory name references
     */
    public MakefileFileReference(Syntax dir, Syntax name, Syntax ext) {
	directory = dir;
	this.name = name;
	extension = ext;
    }

    /**
     * Only the part texts are summed, not the "/" and "." that print_primary adds. For example,
     * dir "src", name "a" and ext "o" give 5, while "src/a.o" prints 7.
     */
    protected int computePrintLength() {
	int l = 0;

	if (directory != null) {
	    l += directory.toString().length();
	}

	if (name != null) {
	    l += name.toString().length();
	}

	if (extension != null) {
	    l += extension.toString().length();
	}
	return l;
    }

    public Syntax getDirectory() {
	return directory;
    }

    public Syntax getExtension() {
	return extension;
    }

    public Syntax getName() {
	return name;
    }

    public int getPrintLength() {
	// Zero marks the length as not yet computed, so an all-empty reference is recomputed on every
	// call.
	if (printLength == 0) printLength = computePrintLength();
	return printLength;
    }

    /**
     * Print this file reference as directory/name.extension.
     *
     * @param ps The stream to print the source code on
     */
    public void print_primary(SourcePrintStream ps) {
	// Every part is optional, and each separator appears only together with its part.
	if (directory != null) ps.print(directory + fileSeparator);
	if (name != null) ps.print(name);
	if (extension != null) ps.print("." + extension);
    }

    public void setDirectory(Syntax dir) {
	directory = dir;
    }

    public void setExtension(Syntax ext) {
	extension = ext;
    }

    public void setName(Syntax n) {
	name = n;
    }
}
