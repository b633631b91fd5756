/*
 * Backs one node of the data-driven tree: it offers a one-item right-click menu and reacts when
 * the node is selected. On selection it reports its host instance to the application component as
 * the selected one. In a tree/detail component it then builds a one-column data source listing the
 * names of its key object's sub-keys, and shows a banner image in the detail area. The key object
 * and host instance come from the three-argument constructor, and both selection steps read them.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

public class SubParamProxy extends TreeProxy implements PopupMenuSource, ActionListener, TreeNodeSelectionListener
{
  /**
   * Name given to the single popup menu item, so that item can be told apart by name.
   */
  private String ITEM1 = "ITEM1";
  private KeyObject m_keyObject;
  private HostInstance m_hostInstance;

  public SubParamProxy(DataDrivenTree tree, KeyObject keyObject, HostInstance hostInstance) 
  {
    super(tree);
    Debug.println(this, "Constructor()", 2);

    m_keyObject = keyObject;
    m_hostInstance = hostInstance;
  }

  /**
   * Leaves the key object and host instance null; a later selection then reports a null host, and
   * the sub-key lookup fails into its catch, so the data source gets no rows array.
   */
  public SubParamProxy() {}

  /**
   * Builds a fresh one-item list on every call, labelled with localized message 11501 and wired
   * back to this proxy's actionPerformed.
   */
  public Vector getRMenuCommandItems(TreeItem item) 
  {
    Vector items = new Vector();
    MenuItem newItem = new MenuItem(Global.getMessage("11501"));
    newItem.setName(ITEM1);
    newItem.addActionListener(this);
    items.addElement(newItem);

    return items;
  }

  public void actionPerformed(ActionEvent e)
  {
    Debug.println(this, "actionPerformed()", 2);
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item) {}

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item) {
    Debug.println(this, "treeSelectionChanged of SubParamProxy = " + item.getType());

    // The app component must be an XpInsMgrComponent, otherwise the cast on the next line throws
    // ClassCastException before the banner step.
    Object appComp = ((TreeProxy)this).getTree().getAppComponent();
    ((XpInsMgrComponent)appComp).setHostInstanceSelected(m_hostInstance);

    // in a tree/detail component, show the banner image in the detail area
    if ((appComp instanceof TreeDetailAppComponent)) 
    {
      TreeDetailAppComponent tDAC = (TreeDetailAppComponent)appComp;

      getContainerMCWDataSource(item.getType());
      
      Image im = ((BaseAppComponent)tDAC).getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));
      tDAC.getTreeDetail().showBannerPanel(im);
    }
  }    
      
  private DataSource getContainerMCWDataSource(String paramType)
  {
    Debug.println(this, "getContainerMCWDataSource()", 2);

    String[] cols  = { Global.getMessage("11701") };
    String[][] dest1 = null;
    KeyObject[] contObjs;

    try {
      contObjs = m_keyObject.EnumSubKeyObjects();

      // One row per sub-key and one column matching cols; for example, sub-keys named A and B give
      // {{"A"},{"B"}}.
      dest1 = new String[contObjs.length][1];

      for (int i = 0; i < contObjs.length; i++) {
        dest1[i][0] = contObjs[i].sName();
      }
    }
    catch (Exception e) {
      // On failure the grid data stays null, or is partly filled if sName threw mid-loop, and a
      // DataSource is still built from it.
      Debug.println(this, e);
    }

    DataSource result = new DataSource(cols, dest1);

	return result;
  }
}
