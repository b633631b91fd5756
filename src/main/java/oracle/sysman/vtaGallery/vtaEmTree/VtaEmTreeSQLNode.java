/*
 * Immutable tree item. Proxy, type, label, id, icon and database session are set once by the
 * constructor and only read back, since there are no setters. Whatever session the node was built
 * with stays attached to it for its lifetime.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * A navigator node for an object of a database, with the session it was read through.
 */
public class VtaEmTreeSQLNode implements TreeItem
{
  private TreeProxy     m_proxy;
  private String        m_type;
  private String        m_label;
  private String        m_id;
  private Image         m_icon;
  /**
   * The session given by whoever creates the node; a null is stored as given.
   */
  private VdbIDLSession m_session;

  public VtaEmTreeSQLNode(TreeProxy proxy, String type, String label, String id, Image icon,
                          VdbIDLSession session)
  {
    m_proxy = proxy;
    m_type = type;
    m_label = label;
    m_id = id;
    m_icon = icon;
    m_session = session;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getType()
  {
    return m_type;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getID()
  {
    return m_id;
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }
}
