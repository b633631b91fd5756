/*
 * A Splicer, built with a header comment, that also keeps the name of a generated file; getName
 * and getPath both return that same name, with no directory added.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/** A generated file: its name, a header comment and the items printed into it in order. */
public class SourceFile extends Splicer {
    private String name;

    public SourceFile(String name, Documentation header) {
        super(header);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return name;
    }
}
