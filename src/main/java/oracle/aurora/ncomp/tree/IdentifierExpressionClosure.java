/*
 * Lets a name introduced by expansion be given fresh names. A static counter records every
 * instance created.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Identifier;

/**
 * A name introduced by a macro expansion. It is renamed (name_1, name_2 ...) when it would capture
 * or shadow a local of the code around it.
 */
public class IdentifierExpressionClosure extends IdentifierExpression {
    static int instanceCount;
    private String baseName;
    private int suffix;

    public IdentifierExpressionClosure(int where, Identifier id) {
        super(where, id);
        baseName = id.toString();
        instanceCount++;
    }

    public static int getInstanceCount() {
        return instanceCount;
    }

    public void changeName() {
        // Names are built from the text captured at construction, not the current name, so "x"
        // becomes "x_1", then "x_2", never "x_1_2".
        id = Identifier.lookup(baseName + "_" + (++suffix));
    }
}
