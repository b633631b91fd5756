/*
 * Supplies the children of one admin property node to a data-driven tree and loads them lazily, on
 * the first data or item request. _populate reads the parent's property 273612805 as an array of
 * child props and builds a parallel array of labels. While it runs, it shows a wait cursor on the
 * application frame. Each created tree item gets its own AdminTreeDataSource over that child, so
 * deeper levels load only when they are reached. Clear and refresh drop the cached arrays and
 * notify listeners with range events.
 */
package oracle.ldap.admin.oemclient;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

public class AdminTreeDataSource extends TreeDataSource {

  private IAdminProp         m_parent;
  /**
   * Holds the same number of entries as m_items, matched by index. Both stay null until _populate
   * runs and are reset to null by internal_clearData.
   */
  private IAdminProp[]       m_children;
  private String[]           m_items;

  private static String TYPE = "oracle_ldap_admin";

  /**
   * Uses the shared root when AdminUtil has one; otherwise it asks AdminUtil to build a root from
   * the fixed argument list.
   */
  public AdminTreeDataSource() {
    m_parent = AdminUtil.getRoot();
    if (m_parent == null)
      m_parent = AdminUtil.getRoot(
        new String[]{"-AdminRoot:Start", "-ldap", "-AdminRoot:End"}, false,
          false);
  }

  public AdminTreeDataSource(DataDrivenTree tree) {
    super(tree);
    m_parent = AdminUtil.getRoot();
    if (m_parent == null)
      m_parent = AdminUtil.getRoot(new String[]{"-AdminRoot:Start", "-ldap",
        "-AdminRoot:End"}, false, false);
  }

  /**
   * parent may be null; _populate then falls back to AdminUtil.getRoot().
   */
  public AdminTreeDataSource(DataDrivenTree tree, IAdminProp parent) {
    super(tree);
    m_parent = parent;
  }

  private void _populate () {
    if (m_parent == null)
      m_parent = AdminUtil.getRoot();
    Component parent = (Component)
      ((TreeDetailApp)((TreeDetailAppComponent)
        getTree().getAppComponent()).getContainer()).getFrame();
    // With no frame this returns before loading, so m_children stays null and the item count stays
    // 0.
    if (parent == null)
      return;
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try {
      m_children = (IAdminProp[]) m_parent.getProp (273612805);
      // A missing child list is treated as an empty one, so the count becomes 0 instead of staying
      // null.
      if ( m_children == null )
        m_children = new IAdminProp[0];
      m_items = new String[m_children.length];
      for (int i = 0; i < m_children.length; i++) {
        m_items[i] = (String) m_children[i].getProp(1114113);
      }
    } catch (Exception e) {
      String errmsg = ((AdminProp)m_parent).getErrorMessage();
      if (!(errmsg.equals("")) && ((errmsg.indexOf("=32\n") < 0 ) || (errmsg.indexOf("=4\n") < 0)))
        e.printStackTrace();
    }
    // Runs after the try/catch, so the cursor is reset whether or not loading threw an Exception.
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  protected int internal_getItemCount () {
    // Does not call _populate, so the count is 0 until internal_getData, internal_createItem or a
    // refresh has loaded the children.
    if ( m_children == null ) {
      return 0;
    }
    return m_children.length;
  }

  protected Object internal_getData(int index) {
    try {
      if (m_children == null)
        _populate();
      // Icon path lookup: property 1638408 is tried first, then 7929864, and images/bluebook.gif
      // is used when both are null.
      String role = (String) m_children[index].getProp(1638408);
      if (role == null) {
        role = (String) m_children[index].getProp(7929864);
      }
      Image icon;
      if (role == null) {
        role = "images/bluebook.gif";
      }
      icon = AdminUtil.loadImage(role, null);
      return new MyTreeItemData(m_items[index], icon, m_children[index]);
    } catch (Exception e) {
      return new TreeItemData(m_items[index], null);
    }
  }

  protected void internal_setData ( int index, Object data ) { }

  protected DTreeItem internal_createItem (DTreeDeferringParent parent,
      int index) {
    // The child data source is built over m_children[index], so expanding that node reads that
    // child's own children. On failure the fallback source has a null parent and loads from the
    // root.
    RootProxy proxy = (RootProxy) RootProxy.getProxy(getTree());
    try {
      if (m_children == null)
        _populate();
      return new MyTreeParentNode(
      new AdminTreeDataSource(getTree(), m_children[index]), proxy, TYPE,
      m_children[index]);
    }
    catch (Exception e) {
      return new TreeParentNode(new AdminTreeDataSource(getTree(),
        null),  proxy, TYPE);
    }
  }

  protected void internal_clearData() {
    // Only a loaded source fires event 2002 over the range 0 to the old size; an unloaded one does
    // nothing.
    if ( m_children != null ) {
      int size = m_children.length;
      m_items = null;
      m_children = null;
      processEvent(new OneDDataSourceEvent(this,
        2002, 0, size));
    }
  }

  public void external_clearData() {
    internal_clearData();
  }

  protected void internal_refreshData() {
    internal_clearData();
    _populate();
    // Event 2001 is fired only when at least one item was loaded.
    if ( m_items != null && m_items.length > 0 ) {
      processEvent(new OneDDataSourceEvent(this,
      2001, 0, m_items.length));
    }
  }

  public void external_refreshData () {
    internal_refreshData();
  }
}
