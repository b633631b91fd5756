/*
 * Immutable pair of a tree class name and its node array; the getters return the array as held, so
 * callers share it. SQLServer6 builds one such model.
 */
package oracle.mtg.plugin.server;

/** A tree of a plug-in: the class of the tree and its nodes, parents before children. */
public class TreeModel
{
  private String     m_treeModelClass;
  private TreeNode[] m_treeNodes;

  public TreeModel(String treeModelClass, TreeNode[] treeNodes)
  {
    m_treeModelClass = treeModelClass;
    m_treeNodes = treeNodes;
  }

  public String getTreeModelClass()
  {
    return m_treeModelClass;
  }

  public TreeNode[] getTreeNodes()
  {
    return m_treeNodes;
  }
}
