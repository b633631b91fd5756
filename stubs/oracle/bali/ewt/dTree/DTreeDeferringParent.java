// Stand-in for oracle.bali.ewt.dTree.DTreeDeferringParent of the Swing toolkit: an item whose
// children are created when it is first expanded (until then it shows a placeholder child).
package oracle.bali.ewt.dTree;

public interface DTreeDeferringParent extends DTreeItem
{
  public boolean areChildrenCreated();
}
