/*
 * Prints a '#undef NAME' line after the directive's documentation, to remove a macro such as one
 * printed by Define.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public class Undef extends Directive {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	private Identifier name;

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public Undef(String documentation, Identifier name) {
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
		// With no name only the documentation prints, so no empty '#undef' line is produced.
		if (name == null) return;
		out.indent();
		// Two spaces follow the keyword, so 'FOO' prints as '#undef  FOO'.
		out.print("#undef  " + name);
	}
}
