/*
 * Base of the preprocessor nodes: it holds a documentation node and prints it before whatever the
 * subclass emits. A String comment is wrapped in a SectionComment. Subclasses call super.print
 * first, so the comment precedes their directive text.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.SectionComment;
import oracle.aurora.ncomp.tree.documentation.Documentation;

public class Directive extends Syntax {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	private Documentation documentation;

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTORS						*/
	/*----------------------------------------------------------------------*/
	public Directive(String comment) {
		// A String is always wrapped, even when null, so documentation is never null on this path.
		// Only the Documentation constructor or the setter can make it null.
		this.documentation = new SectionComment(comment);
	}
	
	public Directive(Documentation documentation) {
		this.documentation = documentation;
	}

	/*----------------------------------------------------------------------*/
	/*			GETTERS AND SETTERS				 				*/
	/*----------------------------------------------------------------------*/
	public Documentation getDocumentation() {
		return documentation;
	}
	
	public Documentation setDocumentation(Documentation documentation) {
		return this.documentation = documentation;
	}

	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	@Override public void print(SourcePrintStream out) {
		// Null documentation prints nothing and leaves the subclass output unchanged.
		if (documentation != null)
			documentation.print(out);
	}
}
