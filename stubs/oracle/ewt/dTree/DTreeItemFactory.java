// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): makes the child items of a deferring parent.
package oracle.ewt.dTree;

public interface DTreeItemFactory
{
  DTreeItem createItem(DTreeDeferringParent parent, int index);
}
