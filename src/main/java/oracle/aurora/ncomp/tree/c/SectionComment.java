/*
 * A C block comment whose leading-newline hook calls indent(2) in place of the inherited
 * behaviour.
 */
package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.javac.SourcePrintStream;

public class SectionComment extends Comment {

	public SectionComment(String text) {
		super( text );
    }

	protected void printLeadingNewLines(SourcePrintStream out) {
		out.indent(2);
	}
}
