/*
 * Code-generation context that gets its own fresh break and continue labels when it is created for
 * an enclosing context and node.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.*;

/** A context while emitting code: where its break and continue jump to. */
public class CodeContext extends Context {
    public Label breakLabel = new Label();
    public Label contLabel = new Label();

    public CodeContext(Context ctx, Node node) {
        super(ctx, node);
    }
}
