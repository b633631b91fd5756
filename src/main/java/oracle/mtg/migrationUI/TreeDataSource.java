/*
 * Supplies a tree node's child items to an EWT one-dimensional data source consumer and caches
 * them after the first load. getItemCount builds the item array from the parent TreeNode's own
 * children if it has any. Otherwise it asks the TreeNodeDescription for node descriptions and
 * instantiates each description's implementation class by name. getData loads the items on first
 * use. refresh drops the cache, reloads it and notifies listeners with a removed event and then an
 * added event. setData ignores writes.
 */
package oracle.mtg.migrationUI;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.util.Enumeration;
import java.util.ResourceBundle;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migrationServer.TreeNodeDesc;
import oracle.mtg.plugin.ui.TreeNode;

public class TreeDataSource implements OneDDataSource, ResConsts
{

  /**
   * With zero ids and no parent TreeNode, getItemCount always takes the description branch.
   */
  public TreeDataSource(String parentNode, TreeNodeDescription desc)
  {
    this(0, 0, parentNode, null, desc);
  }

  public TreeDataSource(int dbId, int treeId, String parentNode,
                        TreeNodeDescription desc)
  {
    this(dbId, treeId, parentNode, null, desc);
  }

  public TreeDataSource(int dbId, int treeId, String parentNode,
                        TreeNode treeParentNode, TreeNodeDescription desc)
  {
    m_dbId = dbId;
    m_treeId = treeId;
    m_desc = desc;
    m_parentNode = parentNode;
    m_treeParentNode = treeParentNode;
    // Without a parent TreeNode, m_parentId stays 0 and every child item is given parent id 0.
    if (m_treeParentNode != null)
      m_parentId = m_treeParentNode.getId();
  }

  public int getItemCount()
  {
    // A cached array is returned as is until refresh clears it.
    if (m_data != null)
      return m_data.length;

    Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
    try
    {
      MigrationApp.APP.getProjectClient();
      TreeNode[] nodes = null;
      if (m_treeParentNode != null)
        nodes = m_treeParentNode.getChildren();
      // A null or empty child array falls through to the descriptions, so a parent with no
      // children of its own still lists described nodes.
      if (nodes != null && nodes.length != 0)
      {
        m_data = new TreeItemData[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
          nodes[i].setParentId(m_parentId);
          TreeItemData data = new TreeItemData(m_dbId, m_treeId, m_parentNode,
                                               nodes[i], m_desc);
          m_data[i] = data;
        }
      }
      else
      {
        TreeNodeDesc[] treeNodeDescriptions =
            m_desc.getTreeNodeDescriptions(m_dbId, m_treeId, m_parentNode);

        // m_data stays null here, so the next call queries the descriptions again.
        if (treeNodeDescriptions == null)
        {
          Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
          return 0;
        }

        m_data = new TreeItemData[treeNodeDescriptions.length];
        for (int i = 0; i < treeNodeDescriptions.length; i++)
        {

          LoadClass lc = new LoadClass(treeNodeDescriptions[i].implClass);
          Object o = null;
          Object o1 = lc.instantiate();
          if (!(o1 instanceof TreeNode))
            throw new MigrationInitException(treeNodeDescriptions[i].implClass +
                                             res.getString(DOES_NOT_IMPLEMENT) +
                                             "oracle.mtg.migrationUI.TreeNode");
          TreeNode node = (TreeNode) o1;
          node.setIntegrationAccess(MigrationApp.APP);
          node.setLabel(treeNodeDescriptions[i].node);
          node.setParentId(m_parentId);

          // Unlike the children branch, each item gets the description's node string rather than
          // m_parentNode as its node name.
          TreeItemData data = new TreeItemData(m_dbId, m_treeId,
                                               treeNodeDescriptions[i].node,
                                               node, m_desc);
          m_data[i] = data;
        }
      }
    } catch (MigrationException e)
    {
      // Discards the partly filled array so the count is 0 and a later call retries the whole
      // load.
      m_data = null;
      new RunAlertTask(MigrationApp.APP_FRAME,
                       res.getString(PRODUCT_NAME),
                       res.getString(FAILED_TO_GET_TREE) + ".\n" + e.reason);
    }
    Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
    if (m_data != null)
      return m_data.length;
    else
      return 0;
  }

  public Object getData(int i)
  {
    if (m_data != null)
      return m_data[i];

    // Loads the items on demand, so index i must be below the count that load produces.
    getItemCount();
    return m_data[i];
  }

  public void setData(int i, Object obj)
  {
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();

    _listeners.addListener(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    // addDataSourceListener must have been called before this, because the manager is only created
    // there.
    _listeners.removeListener(listener);
  }

  public void refresh()
  {
    // The old count is taken before the reload; with 3 old items and 5 new ones, listeners get a
    // removed event with count 3 and then an added event with count 5.
    int cnt = (m_data != null) ? m_data.length : 0;
    m_data = null;
    if (m_treeParentNode != null)
      m_treeParentNode.refreshUserInterface();
    int cnt2 = getItemCount();

    TreeItemData[] data = null;
    // 2002: items removed
    processEvent(new OneDDataSourceEvent(this, 2002, 0, cnt));
    // An empty reload sends only the removed event.
    if (cnt2 > 0)
      // 2001: items added
      processEvent(new OneDDataSourceEvent(this, 2001, 0, cnt2));
  }

  protected void processEvent(OneDDataSourceEvent event)
  {
    if (_listeners != null)
    {
      Enumeration enumeration = _listeners.getListeners();
      if (enumeration == null)
        return;
      // The event id picks the callback for every listener; ids other than 2001, 2002 and 2003
      // reach no callback.
      int type = ((AWTEvent) event).getID();
      for (; enumeration.hasMoreElements(); )
      {
        OneDDataSourceListener listener =
            (OneDDataSourceListener) enumeration.nextElement();
        switch (type)
        {
          case 2002:
            listener.itemsRemoved(event);
            break;
          case 2001:
            listener.itemsAdded(event);
            break;
          case 2003:
            listener.invalidateItems(event);
        }
      }

    }
  }

  private String m_parentNode = null;
  private TreeNode m_treeParentNode = null;
  private TreeNodeDescription m_desc = null;
  private int m_dbId = 0;
  private int m_treeId = 0;
  private int m_parentId = 0;
  /**
   * A null value means the items are not loaded yet or the last load failed.
   */
  private TreeItemData[] m_data = null;
  private ListenerManager _listeners;
  /**
   * Supplies the localized product name and error texts for the failure alert.
   */
  static ResourceBundle res = ResourceBundle.getBundle(
      "oracle.mtg.migrationUI.MigrationUIRes");
}
