/*
 * Tree-node proxy that reacts to selection changes for one node of the data-driven tree.
 * treeSelectionChanged builds a fresh MyClient and MyObjectD for the selected node from the
 * context given to a constructor, then shows that object's property panel. treeSelectionChanging
 * runs before the selection moves away and uses that same MyObjectD to stop running server service
 * threads and to ask whether dirty property sheets should be saved. The two calls share
 * m_myObjectD, so the checks made when leaving a node see the object built when the node was last
 * selected.
 */
package oracle.olap.express.XpInsMgr;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class ItemProxy extends TreeProxy
                       implements TreeNodeSelectionListener
{

  /**
   * Both stay null until the node is first selected; treeSelectionChanged replaces them on every
   * selection.
   */
  private MyClient m_clientObject;
  private MyObjectD m_myObjectD;
  private String m_objectID;
  private org.omg.CORBA.Object m_oref;
  private TreeDataSource m_treeDataSource;
  private RootDataSourceD m_rootDataSource;
  private HostInstance m_hostInstance;
  private DataDrivenTree m_tree;
  private ExpressCorbaObjects m_expressCorbaObjects;
  
  /**
   * The constructors differ only in which context they store; fields a constructor does not take
   * stay null and are passed to MyObjectD as null.
   */
  public ItemProxy(DataDrivenTree tree, HostInstance hostInstance, org.omg.CORBA.Object oref)
  {
    super( tree);
    m_oref = oref;
    m_tree = tree;
    m_hostInstance = hostInstance;
    m_rootDataSource = null;
    m_treeDataSource = null;
    m_objectID = null;
    m_clientObject = null;
    m_myObjectD = null;
  }

  public ItemProxy( DataDrivenTree tree, HostInstance hostInstance, org.omg.CORBA.Object oref, String objectID, ExpressCorbaObjects expressCorbaObjects)
  {
    super( tree);
    m_oref = oref;
    m_tree = tree;
    m_hostInstance = hostInstance;
    m_expressCorbaObjects = expressCorbaObjects;
    m_rootDataSource = null;
    m_treeDataSource = null;
    m_objectID = objectID;
    m_clientObject = null;
    m_myObjectD = null;
  }

  public ItemProxy(DataDrivenTree tree,  HostInstance hostInstance, org.omg.CORBA.Object oref, TreeDataSource treeDataSource, RootDataSourceD rootDataSource )
  {
      super( tree);
      m_oref = oref;
      m_tree = tree;
      m_treeDataSource = treeDataSource;
      m_rootDataSource = rootDataSource;
      m_hostInstance = hostInstance;
      m_objectID = null;
      m_clientObject = null;
      m_myObjectD = null;
      m_expressCorbaObjects = null;
  }

  public ItemProxy(DataDrivenTree tree,  HostInstance hostInstance, org.omg.CORBA.Object oref, TreeDataSource treeDataSource, RootDataSourceD rootDataSource, String objectID)
  {
      super( tree);
      m_oref = oref;
      m_tree = tree;
      m_treeDataSource = treeDataSource;
      m_rootDataSource = rootDataSource;
      m_hostInstance = hostInstance;
      m_objectID = objectID;
      m_clientObject = null;
      m_myObjectD = null;
      m_expressCorbaObjects = null;
  }

  /**
   * The no-argument form also leaves the tree, host instance and object reference unset.
   */
  public ItemProxy()
  {
      m_rootDataSource = null;
      m_treeDataSource = null;
      m_objectID = null;
      m_clientObject = null;
      m_myObjectD = null;
      m_expressCorbaObjects = null;
  }
  
  public void treeSelectionChanging( DTreeSelectionEvent dte, TreeItem treeNode)
  {
    Debug.println(this, "treeSelectionChanging(): Node Type = " + treeNode.getType(), 2);
    // There is nothing to check until the node has been selected once.
    if(m_myObjectD != null)
    {
      int size = m_myObjectD.getAllPropertySheetsSize();
      for(int i=0; i<size;i++)
      {
        GenPropertySheet sheet = null;
        try
        {
          // A sheet that cannot be fetched at this index is skipped.
          sheet = m_myObjectD.getPropertySheetAtIndex(i);
        }
        catch(Exception ex)
        {
        }
        if(sheet != null)
        {
          if(sheet instanceof ServerPropertySheet)
          {
            ServerPropertySheet sps = (ServerPropertySheet)sheet;
            if(sps != null)
            {
              ServerPropertyPage spp = sps.getServerPropertyPage();
              // A live service thread on a server property page is stopped before the selection
              // leaves the node.
              if(spp != null && spp.getServiceThread() != null && spp.getServiceThread().isAlive())
              {
                Debug.println(this, "treeSelectionChanging(): Trying to Stop the ServiceThread", 2);
                spp.getServiceThread().stop();
              }
            }
          }
          // getState reports unsaved changes, and the user is asked only when there are some.
          boolean dirty = sheet.getState();
          if(dirty)
          {
            String msg = Global.getMessage("10539");
            
            int response = Message.displayConfirm(OEMHelper.getDataDrivenTreeFrame(m_tree), msg);
            // Response 1 applies the sheet's changes before the selection moves.
            if(response == 1)
            {
              ((PropertySheet)sheet).onApply();
            }
            // Response 2 records the object and the response on the app component so it can act on
            // them.
            if(response == 2)
            {
              XpInsMgrComponent appComponent = (XpInsMgrComponent)getTree().getAppComponent();
              appComponent.setObject(m_myObjectD );
              appComponent.setResponse(response);
            }
            // Response 4 cancels the selection event, so the tree stays on the current node.
            if(response == 4)
            {
              ((Cancelable)dte).cancel();
            }
          }
        }
      }
    }
  }

  public void treeSelectionChanged( DTreeSelectionEvent dte, TreeItem treeNode)
  {
    // The app component must be both an XpInsMgrComponent and a TreeDetailAppComponent, since both
    // casts run before the instanceof test.
    Object bac = getTree().getAppComponent();
    XpInsMgrComponent appComponent = (XpInsMgrComponent)bac;
    TreeDetailAppComponent tdac = (TreeDetailAppComponent)bac;
    Debug.println(this, "treeSelectionChanged() Node Type = " + treeNode.getType(), 2);
    Debug.println(this, "treeSelectionChanged() Instance = " + m_hostInstance.getName(), 2);
    // Records which host instance is current before the detail panel is rebuilt.
    appComponent.setHostInstanceSelected(m_hostInstance);
    if(bac instanceof TreeDetailAppComponent) 
    {
      ((BaseAppComponent)tdac).getImage("images/" + treeNode.getType() + ".gif");
      Debug.println(this, "treeSelectionChanged() Node ID = " + treeNode.getID());
      Debug.println(this, "treeSelectionChanged() Node Label = " + treeNode.getLabel());
      // A new client and object are built on each selection from the node's type and label plus
      // the stored context.
      m_clientObject = new MyClient();
      m_myObjectD = new MyObjectD( treeNode.getType(), treeNode.getLabel(), getTree(), m_hostInstance, m_oref, m_clientObject, m_treeDataSource, m_rootDataSource, m_expressCorbaObjects, m_objectID);
      appComponent.setObject(m_myObjectD);
      if(m_myObjectD == null)
      {
        Debug.println(this, "treeSelectionChanged(): MyObject is null");
      }

      // Shows the property panel for the new object in the detail area.
      tdac.getTreeDetail().showPropertyPanel( m_myObjectD);
    }
  }
}
