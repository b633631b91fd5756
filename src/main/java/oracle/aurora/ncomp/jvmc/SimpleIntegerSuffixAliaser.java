/*
 * Hands out numbered aliases of a base identifier, counting from 1 in each instance.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * An aliaser which generates alias identifiers `foo', `foo_1', `foo_2' ...
 * and so on.
 */
class SimpleIntegerSuffixAliaser
    implements Aliaser
{
    private Identifier name;
    private Identifier base;
    private int index;

    SimpleIntegerSuffixAliaser(Identifier name, Identifier base) {
        this.name = name;
        this.base = base;
        this.index = 1;
    }

    public Identifier getBase() { return base; }
    public Identifier getName() { return name; }

    /**
     * The counter is post-incremented, so the first call yields base_1 and the next yields base_2.
     * Changing the base does not reset the count: after two aliases, a new base bar yields bar_3.
     */
    public Identifier nextAlias() {
        return Identifier.lookup(base + "_" + (index++));
    }

    public void setBase(Identifier base) { this.base = base; }
    public void setName(Identifier name) { this.name = name; }

}
