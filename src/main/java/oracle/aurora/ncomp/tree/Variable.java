package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Identifier;

/**
 * An identifier that can be renamed by appending a numeric suffix.
 */

public class Variable extends Identifier {

    private String baseName;
    private int suffix;

    /**
     * Number of variables created through makeNew.
     */
    static int instanceCount;

    public Variable(String name) {
        super(name);
        // The base name is kept apart from name so each rename rebuilds from it, giving x_1, then
        // x_2, never x_1_2.
        this.baseName = name;
    }

    public void changeName() {
        suffix++;
        name = baseName + "_" + suffix;
    }

    public static int getInstanceCount() {
        return instanceCount;
    }

    public static Variable makeNew(String s) {
        instanceCount++;
        return new Variable(s);
    }
    public Identifier publicName() {
        return Identifier.lookup(toString());
    }
}
