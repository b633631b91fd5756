/*
 * A top-level Lisp form printed as its documentation comment followed by its body. The constructor
 * always wraps the string in a Comment, so the null-documentation branch of print, which uses
 * out.indent(2), is reached only after setDocumentation(null). A body set to null prints nothing.
 */
package oracle.aurora.ncomp.tree.lisp;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;

// A top-level form: a comment followed by a body; e.g.
// (defun foo()
//   ...)

public class TopForm extends Syntax {
    private Documentation documentation;
    private Syntax body;

    public TopForm(String documentation, Syntax body) {
	this.documentation = new Comment(documentation);
	this.body = body;
    }

    public Syntax getBody() {
	return this.body;
    }

    public Documentation getDocumentation() {
	return this.documentation;
    }

    public void print(SourcePrintStream out) {
	if (documentation != null) {
	    out.indent();
	    documentation.print(out);
	} else {
	    out.indent(2);
	}
	if (getBody() != null) {
	    getBody().print(out);
	}
    }

    public void setBody(Syntax body) {
	this.body = body;
    }

    public Documentation setDocumentation(Documentation documentation) {
	return (this.documentation = documentation);
    }
}
