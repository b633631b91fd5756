/*
 * A C header source file: it appends '.h' to the given base name and attaches the comment as a
 * TrailingComment.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.javac.SourceFile;
import oracle.aurora.ncomp.tree.c.TrailingComment;

public class File	extends SourceFile {
	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public File(
		String fileName,
		String comment) {
		// Pass the name without an extension, so 'stdio' becomes 'stdio.h'.
		super(fileName + ".h", new TrailingComment(comment));
	}
}
