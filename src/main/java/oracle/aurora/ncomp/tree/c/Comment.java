package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.documentation.Documentation;

public class Comment extends Documentation {

    public Comment(String text) {
	super( text );
    }

    public void print(SourcePrintStream out) {
	// C block style: opening marker, prefix for each line, closing marker.
	printComment(out, "/* ", " * ", " */");
    }
}
