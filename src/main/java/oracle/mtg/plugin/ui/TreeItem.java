/*
 * Tree item built from TreeItemData. It takes the data's TreeNode for its label and icon, and
 * passes the child data source and factory to the deferred parent. It keeps the node so Tree can
 * show that node's pane. A rename is stored here and also pushed into the node.
 */
package oracle.mtg.plugin.ui;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.TreeItemData;
import oracle.mtg.migrationUI.TreeItemFactory;

/** An item of a model tree; it holds its TreeNode and loads its children on expansion. */
public class TreeItem extends DTreeDeferredParent
{
  public TreeItem(TreeItemData data, TreeItemFactory factory)
  {
    // The icon image is looked up only while MigrationApp.APP exists; otherwise the item has no
    // image.
    super(data.getTreeNode().getLabel(),
          MigrationApp.APP == null ? null : MigrationApp.APP.getImage(data.getTreeNode().getIconFile()),
          data.createChildDataSource(), factory);
    m_node = data.getTreeNode();
  }

  public TreeNode getTreeNodeInstance()
  {
    return m_node;
  }

  public String getLabel()
  {
    // Once setText has run, its text wins over the node's label.
    return m_text != null ? m_text : m_node.getLabel();
  }

  /** New label after a rename. */
  public void setText(String text)
  {
    m_text = text;
    m_node.setLabel(text);
  }

  private TreeNode m_node;
  private String m_text;
}
