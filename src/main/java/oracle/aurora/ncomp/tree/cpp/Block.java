/*
 * Groups a sequence of syntax nodes under one documentation comment, and prints the comment first
 * and then each child node in array order.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;

public class Block extends Directive {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	Syntax directives[];

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public Block(String documentation, Syntax directives[]) {
		super(documentation);
		this.directives = directives;
	}

	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	@Override public void print(SourcePrintStream out) {
		super.print(out);
		// A null array prints only the documentation. Null entries inside the array are skipped
		// rather than printed.
		if (directives == null) return;
		// This is called once, before the first child only. Directive children such as Include and
		// Define call indent themselves before their own text.
		out.indent();
		
		for (int i = 0; i < directives.length; ++i)
			if (directives[i] != null)
				directives[i].print(out);
	}
}
