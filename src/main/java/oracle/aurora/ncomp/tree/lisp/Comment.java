/*
 * Documentation printed as Lisp line comments, with ";; " before every line and no closing marker.
 */
package oracle.aurora.ncomp.tree.lisp;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.documentation.Documentation;

// A comment.
public class Comment extends Documentation {

    public Comment(String text) {
	super(text);
    }

    public void print(SourcePrintStream out) {
	// The empty suffix also makes the static printComment skip its extra indent after the last
	// line.
	printComment(out, ";; ", ";; ", "");
    }
}
