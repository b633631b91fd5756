// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): the navigator tree.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Frame;
import java.awt.Image;
import java.net.URL;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The navigator tree: its nodes come from tree data sources, and selecting a node tells the
 * node's proxy, updates the selection and shows the proxy's object in the detail area.
 */
public class DataDrivenTree extends DTree
{
  private BaseAppComponent   m_app;
  private ClientRuntime      m_runtime;
  private ImageLoader        m_loader;
  private EMSelectionManager m_selection = new EMSelectionManager();
  private Vector             m_rmouse = new Vector();
  private TreeDataSource     m_rootSource;

  public DataDrivenTree()
  {
    addSelectionListener(new DTreeSelectionListener()
    {
      public void dTreeSelectionChanging(DTreeSelectionEvent e)
      {
        TreeItem item = focused();
        if (item != null && item.getProxy() instanceof TreeNodeSelectionListener)
          ((TreeNodeSelectionListener)item.getProxy()).treeSelectionChanging(e, item);
      }

      public void dTreeSelectionChanged(DTreeSelectionEvent e)
      {
        selected(e, focused());
      }
    });
  }

  public DataDrivenTree(BaseAppComponent app)
  {
    this();
    m_app = app;
    if (app != null)
      m_selection = app.getSelectionManager();
  }

  private TreeItem focused()
  {
    DTreeItem i = getFocusedItem();
    return i instanceof TreeItem ? (TreeItem)i : null;
  }

  public BaseAppComponent getAppComponent()
  {
    return m_app;
  }

  public void setAppComponent(BaseAppComponent app)
  {
    m_app = app;
  }

  public BufferedFrame getFrame()
  {
    return m_app == null || m_app.getContainer() == null ? null : m_app.getContainer().getFrame();
  }

  public ClientRuntime getClientRuntime()
  {
    return m_runtime != null ? m_runtime : ClientRuntime.getDefault();
  }

  public void setClientRuntime(ClientRuntime runtime)
  {
    m_runtime = runtime;
    getClientRuntime().setResource("EMSDK_NAV_TREE_RSC", this);
    getClientRuntime().setResource("EMSDK_SEL_MGR_RSC", m_selection);
    getClientRuntime().setResource("EMSDK_EM_SEL_MGR_RSC", m_selection);
  }

  public ImageLoader getImageLoader()
  {
    if (m_loader == null && m_app != null)
      return m_app.getContainer();
    return m_loader;
  }

  public void setImageLoader(ImageLoader loader)
  {
    m_loader = loader;
  }

  public Image getImage(URL url)
  {
    ImageLoader l = getImageLoader();
    return l == null ? null : l.getImage(url);
  }

  public EMSelectionManager getSelectionManager()
  {
    return m_selection;
  }

  public void addRMouseListener(PopupMenuListener l)
  {
    m_rmouse.addElement(l);
  }

  /**
   * The menu the right mouse button shows: each listener adds its commands.
   */
  public PopupCommandMenu buildRMouseMenu()
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    for (int i = 0; i < m_rmouse.size(); i++)
      ((PopupMenuListener)m_rmouse.elementAt(i)).buildRMouseMenu(menu);
    return menu;
  }

  /**
   * Makes the data source give the children of an unlabelled root, which gets the focus.
   */
  public void setTreeRoot(final TreeDataSource source)
  {
    m_rootSource = source;
    source.setTree(this);
    setRoot(new DTreeDeferringRoot(source)
    {
      public DTreeItem getItem(int index)
      {
        return TreeParentNode.labelled(super.getItem(index), source.getData(index));
      }

      public DTreeItemFactory getItemFactory()
      {
        return source.itemFactory();
      }
    });
    // the new root has the focus
    getSelection().selectItem(getRoot());
  }

  public TreeDataSource getTreeRoot()
  {
    return m_rootSource;
  }

  /**
   * Selects the node: its proxy hears of it, the selection is set and the detail area shows the
   * proxy's object.
   */
  public void selectNode(TreeItem item)
  {
    TreeProxy proxy = item == null ? null : item.getProxy();
    if (proxy instanceof TreeNodeSelectionListener)
      ((TreeNodeSelectionListener)proxy).treeSelectionChanging(null, item);
    selected(null, item);
  }

  private void selected(DTreeSelectionEvent e, TreeItem item)
  {
    TreeProxy proxy = item == null ? null : item.getProxy();
    m_selection.setSelectedItems(item == null ? new TreeItem[0] : new TreeItem[] { item });
    if (proxy instanceof TreeNodeSelectionListener)
      ((TreeNodeSelectionListener)proxy).treeSelectionChanged(e, item);
    if (proxy != null && m_app != null)
      m_app.showDetail(proxy.detailObject(item));
  }
}
