/*
 * Top-level syntax node whose finalize hook returns itself unchanged.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.javac.BatchParser;

public class TopLevel extends Syntax {
    public TopLevel finalize(BatchParser parser) {
        return this;
    }
}
