// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): a parent node of the navigator tree.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;

/**
 * A node of the navigator tree whose children come from a data source.
 */
public class TreeParentNode extends DTreeDeferredParent implements TreeItem
{
  private TreeDataSource m_source;
  private TreeProxy      m_proxy;
  private String         m_type;
  private String         m_id;
  private String         m_label;
  private Image          m_icon;
  private Image          m_stateIcon;

  public TreeParentNode(TreeDataSource source, TreeProxy proxy, String type)
  {
    super(source);
    m_source = source;
    m_proxy = proxy;
    m_type = type;
    m_label = type;
    if (source != null)
      source.setNode(this);
  }

  public TreeParentNode(TreeDataSource source, TreeProxy proxy, TreeItemData data)
  {
    this(source, proxy, data == null ? null : data.type);
    if (data != null)
    {
      m_id = data.id;
      m_label = data.label;
      m_icon = data.icon;
    }
  }

  /** Each node shows the label of the data item at its index. */
  public oracle.ewt.dTree.DTreeItem getItem(int index)
  {
    return labelled(super.getItem(index), m_source == null ? null : m_source.getData(index));
  }

  /** Children are made by their data source, each from the index its data was added at. */
  public oracle.ewt.dTree.DTreeItemFactory getItemFactory()
  {
    return m_source == null ? super.getItemFactory() : m_source.itemFactory();
  }

  /**
   * Gives the node the label of its data item; a leaf made without a label also takes the
   * data's id.
   */
  static oracle.ewt.dTree.DTreeItem labelled(oracle.ewt.dTree.DTreeItem item, Object data)
  {
    if (data instanceof TreeItemData)
    {
      TreeItemData d = (TreeItemData)data;
      if (item instanceof TreeChildNode && ((TreeChildNode)item).getLabel() == null)
        ((TreeChildNode)item).setID(d.id);
      if (item instanceof TreeChildNode)
        ((TreeChildNode)item).setLabel(d.label);
      else if (item instanceof TreeParentNode)
        ((TreeParentNode)item).setLabel(d.label);
    }
    return item;
  }

  public TreeDataSource getTreeDataSource()
  {
    return m_source;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getType()
  {
    return m_type;
  }

  public String getID()
  {
    return m_id != null ? m_id : m_label;
  }

  public void setID(String id)
  {
    m_id = id;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public void setIcon(Image icon)
  {
    m_icon = icon;
  }

  public Image getStateIcon()
  {
    return m_stateIcon;
  }

  public void setStateIcon(Image icon)
  {
    m_stateIcon = icon;
  }

  /**
   * Children are read again from the data source each time the node opens.
   */
  public void setExpanded(boolean expanded)
  {
    if (expanded && !isExpanded() && m_source != null)
      m_source.refreshData();
    super.setExpanded(expanded);
  }

  public String toString()
  {
    return String.valueOf(m_label);
  }
}
