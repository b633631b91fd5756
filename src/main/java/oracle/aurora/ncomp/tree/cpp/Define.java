/*
 * Base for #define directives: it prints the documentation, then the "#define NAME" head, then
 * passes control to print_primary for the body. While print_primary runs, the stream's line break
 * is swapped for a backslash-newline, so a body that spans several lines stays one preprocessor
 * line.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public class Define extends Directive {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	private Identifier name;

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public Define(String documentation, Identifier name) {
		super(documentation);
		this.name = name;
	}

	/*----------------------------------------------------------------------*/
	/*			GETTERS AND SETTERS				 				*/
	/*----------------------------------------------------------------------*/
	public Identifier getName() {
		return name;
	}

	public Identifier setName(Identifier name) {
		return this.name = name;
	}

	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	@Override public void print(SourcePrintStream out) {
		super.print(out);
		// With a null name the head is skipped but print_primary still runs, so a subclass body
		// would print without a #define in front of it.
		if (name != null) {
			out.indent();
			out.print("#define " + name);
		}
		
		// line breaks inside the definition are escaped with a backslash
		String linBrk = out.getLineBreak();
		out.setLineBreak(" \\\n");
		print_primary(out);
		// Restoring the saved break makes text printed after this directive end its lines normally
		// again.
		out.setLineBreak(linBrk);
	}
	
	/**
	 * Hook for subclasses to print what follows the name, and it runs while the escaped line break
	 * is in effect. It is empty here, so a plain Define prints as '#define NAME' with nothing
	 * after it.
	 */
	protected void print_primary(SourcePrintStream out) {} 	// for subclass
}
