/*
 * Adapter used while a statement traverses its children: each child statement goes to a finder
 * built with a nested CheckContext, and other syntax gets DefaultWalker's traversal.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.tree.Statement;

class ComputeLexicalProjectionForClosureVariablesWalker extends DefaultWalker
{
    /**
     * Used only to build the nested finder.
     */
    ComputeLexicalProjectionForClosureVariables finderOld;
    ComputeLexicalProjectionForClosureVariables finder;

    ComputeLexicalProjectionForClosureVariablesWalker(
        ComputeLexicalProjectionForClosureVariables finderOld, 
        Statement stm)
    {
        super();
        this.finderOld = finderOld;
        finder = new ComputeLexicalProjectionForClosureVariables(this.finderOld, stm);
    }

    public oracle.aurora.ncomp.tree.Statement follow(oracle.aurora.ncomp.tree.Statement stm)
    {
        if (stm != null) {
            finder.follow(stm);
        }
        return stm;
    }
}
