// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): TreeProxy
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * Acts for the nodes of one kind: gives the object the detail area shows for a node and hears
 * when its nodes are selected.
 */
public class TreeProxy
{
  private DataDrivenTree m_tree;

  public TreeProxy()
  {
  }

  public TreeProxy(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /**
   * The object shown for the node (a GuiObject or a DataSource); none by default.
   */
  protected Object getDetailObject(TreeItem item)
  {
    return null;
  }

  Object detailObject(TreeItem item)
  {
    return getDetailObject(item);
  }
}
