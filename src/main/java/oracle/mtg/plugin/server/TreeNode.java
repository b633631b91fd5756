/*
 * Immutable triple of parent name, node name and node class name; a node refers to its parent by
 * name, and a top-level node refers to ROOT.
 */
package oracle.mtg.plugin.server;

/**
 * A node of a plug-in's tree model as registered in the repository (MTG_TREE_NODES): the parent
 * node's name, the node's name and the class implementing it in the workbench.
 */
public class TreeNode
{
  /** Name of the parent of the top-level nodes. */
  public static final String ROOT = "ROOT";

  private String m_parentName;
  private String m_nodeName;
  private String m_nodeClass;

  public TreeNode(String parentName, String nodeName, String nodeClass)
  {
    m_parentName = parentName;
    m_nodeName = nodeName;
    m_nodeClass = nodeClass;
  }

  public String getParentName()
  {
    return m_parentName;
  }

  public String getNodeName()
  {
    return m_nodeName;
  }

  public String getNodeClass()
  {
    return m_nodeClass;
  }
}
