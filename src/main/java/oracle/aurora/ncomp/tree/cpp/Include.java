/*
 * Prints a '#include' line for a header named by an identifier, after the directive's
 * documentation. getFileSpecifier builds the quoted part and is the method subclasses override for
 * other forms.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public class Include extends Directive {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	private Identifier file;

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public Include(String documentation, String name) {
		this(documentation, Identifier.lookup(name));
	}

	public Include(String documentation, Identifier file) {
		super(documentation);
		this.file = file;
	}

	/*----------------------------------------------------------------------*/
	/*			GETTERS AND SETTERS				 				*/
	/*----------------------------------------------------------------------*/
	public Identifier getFile() {
		return file;
	}	

	public Identifier setFile(Identifier file) {
		return this.file = file;
	}

	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	protected String getFileSpecifier() {
		// Adds the extension itself, so file holds the bare name and 'util' prints as '#include
		// "util.h"'.
		return "\"" + file + ".h\"";
	}

	@Override public void print(SourcePrintStream out) {
		super.print(out);
		// A null file prints only the documentation.
		if (file == null) return;
		out.indent();
		out.print("#include " + getFileSpecifier());
	}
}
