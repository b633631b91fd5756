/*
 * For each child index, reads the parent's child data, which must be a TreeItemData or the cast
 * throws, and wraps it in a TreeItem that receives this factory.
 */
package oracle.mtg.migrationUI;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.mtg.plugin.ui.TreeItem;

/** Makes the TreeItem of each TreeItemData a TreeDataSource gives. */
public class TreeItemFactory implements oracle.ewt.dTree.DTreeItemFactory
{
  public TreeItemFactory(TreeNodeDescription desc)
  {
    m_desc = desc;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData)parent.getChildData(index);
    // The TreeItem receives this factory, and with it the same description source.
    return new TreeItem(data, this);
  }

  private TreeNodeDescription m_desc;
}
