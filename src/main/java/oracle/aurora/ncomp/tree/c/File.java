/*
 * A C source file named fname plus ".c", with date as its trailing comment.
 */
package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.javac.SourceFile;

public class File extends SourceFile {

    public File(String fname, String date) {
        super(fname+".c", new TrailingComment(date));
    }
}
