// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): a leaf of the navigator tree.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;

/**
 * A leaf of the navigator tree.
 */
public class TreeChildNode extends DTreeDeferredChild implements TreeItem
{
  private TreeProxy m_proxy;
  private String    m_type;
  private String    m_id;
  private String    m_label;
  private Image     m_icon;
  private Image     m_stateIcon;
  private Object    m_data;

  public TreeChildNode(TreeProxy proxy, String type)
  {
    m_proxy = proxy;
    m_type = type;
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

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  public String toString()
  {
    return String.valueOf(m_label);
  }
}
