/*
 * Pairs a tree node with the database id, tree id, node name and description source needed to list
 * its children. createChildDataSource hands those same values to a new TreeDataSource.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.plugin.ui.TreeNode;

/** The data of one tree item: its node and where its children come from. */
public class TreeItemData
{
  public TreeItemData(int dbId, int treeId, String nodeName, TreeNode node,
                      TreeNodeDescription desc)
  {
    m_dbId = dbId;
    m_treeId = treeId;
    m_nodeName = nodeName;
    m_node = node;
    m_desc = desc;
  }

  public TreeNode getTreeNode()
  {
    return m_node;
  }

  /** A data source of the node's children: its own or those the descriptions list under its name. */
  public TreeDataSource createChildDataSource()
  {
    // Each call builds a fresh TreeDataSource from the same five values; nothing is cached.
    return new TreeDataSource(m_dbId, m_treeId, m_nodeName, m_node, m_desc);
  }

  public String toString()
  {
    // String conversion shows the node's label; a null node here throws NullPointerException.
    return m_node.getLabel();
  }

  private int m_dbId;
  private int m_treeId;
  private String m_nodeName;
  private TreeNode m_node;
  private TreeNodeDescription m_desc;
}
