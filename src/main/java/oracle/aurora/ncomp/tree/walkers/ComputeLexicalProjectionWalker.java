/*
 * Adapter for ComputeLexicalProjection: each child statement reached during a statement's
 * traversal goes to a finder built from the outer finder and that statement, and other syntax gets
 * DefaultWalker's traversal.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.tree.Statement;

class ComputeLexicalProjectionWalker extends DefaultWalker
{
    ComputeLexicalProjection finderOld;
    ComputeLexicalProjection finder;

    ComputeLexicalProjectionWalker(ComputeLexicalProjection finderOld, 
                                   Statement stm)
    {
        super();
        this.finderOld = finderOld;
        finder         = new ComputeLexicalProjection(this.finderOld, stm);
    }

    public oracle.aurora.ncomp.tree.Statement follow(oracle.aurora.ncomp.tree.Statement stm)
    {
        if (stm != null) {
            finder.follow(stm);
        }
        return stm;
    }
}
