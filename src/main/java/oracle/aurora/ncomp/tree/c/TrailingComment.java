package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * File uses this for the date so it follows the preceding output with no leading lines.
 */
public class TrailingComment extends Comment {

	public TrailingComment(String text) {
		super( text );
	}

	protected void printLeadingNewLines(SourcePrintStream out) {
		/* do not want leading lines here */
	}
}
