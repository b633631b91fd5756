/*
 * A source file whose name gets ".lisp" appended and whose header is the given text as a Lisp
 * Comment.
 */
package oracle.aurora.ncomp.tree.lisp;

import oracle.aurora.ncomp.javac.SourceFile;

public class File extends SourceFile {

    public File(String name, String comment) {
	super(name + ".lisp", new Comment(comment));
    }
}
