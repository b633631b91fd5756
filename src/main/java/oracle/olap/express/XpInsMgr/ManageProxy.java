package oracle.olap.express.XpInsMgr;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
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

/**
 * <code>ManageProxy</code> class.
 * <p>
 * This is the proxy class for the manage node
 * It provides the popup menu for this node
 *
 */

public class ManageProxy
      extends TreeProxy
       implements PopupMenuSource, ActionListener, TreeNodeSelectionListener
{

 static private String ITEM1       = "ITEM1";
 private HostInstance _hostInstance;


    /**
     * Constructor for the ManageProxy class
     * @param in_tree  - the DataDrivenTree that this proxy contains
     * @param in_hostInstance - the host instance of this node
     */
    public ManageProxy( DataDrivenTree in_tree, HostInstance in_hostInstance)
    {
        super(in_tree);
        Debug.println(this,"Constructor()",2);
        _hostInstance = in_hostInstance;
    }

    /**
     * _hostInstance stays null here, while treeSelectionChanged dereferences it.
     */
    public ManageProxy()
    {
        _hostInstance = null;
    }

    /**
    * This method gets called to determine what right click menu items to show on the TreeItem.
    * Modify this method to provide menu items that are specific to the node selected.
    * @param item the TreeItem for the selected node
    * @return Vector of MenuItems (currently empty)
    */
    public Vector getRMenuCommandItems( TreeItem item )
    {
        // An empty vector means that right-clicking this node shows no menu items.
        Vector menuCommandItems = new Vector();

        return menuCommandItems;
    }


    public void actionPerformed( ActionEvent event )
    {

    }

    public void treeSelectionChanging( DTreeSelectionEvent dtse, TreeItem item )
    {
    }

    public void treeSelectionChanged( DTreeSelectionEvent dtse, TreeItem item )
	{
            TreeDetailAppComponent  tdac;
            Image bImage = null;

              Debug.println(this,"treeSelectionChanged() = " + item.getType(),2);
              // The cast to XpInsMgrComponent happens before the instanceof check below, so the
              // tree's app component must always be an XpInsMgrComponent.
              Object object = this.getTree().getAppComponent();
              // Act as if we have selected the root node explicitly
              ((XpInsMgrComponent)object).setHostInstanceSelected(_hostInstance);

              if ( object instanceof TreeDetailAppComponent )
                 {
                   tdac = (TreeDetailAppComponent)object;
                   DataSource currentDatasource = getContainerMCWDataSource(item.getType());
                   // Non-OLAP-server instances resolve the splash path through
                   // Global.getGlobalisedPath. OLAP servers load the path unchanged.
                   if (!_hostInstance.isOLAPServer())
                   {
                       String image_path = Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
                       bImage = ((BaseAppComponent)tdac).getImage(image_path);
                   }
                   else
                        bImage = ((BaseAppComponent)tdac).getImage(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);

                   // Show the splash image in the banner panel of the detail view
                   tdac.getTreeDetail().showBannerPanel(bImage);
                 }

  }

    /**
     * This builds a one-column, one-row table whose label and cell are empty strings. The target
     * argument does not affect the result.
     */
    private DataSource getContainerMCWDataSource( String target)
    {

        Debug.println(this,"getContainerMCWDataSource()",2);
        String[] columnLabels = new String[1];
        String[][] tableData = new String[1][1];
        columnLabels[0] = "";
        tableData[0][0] = "";
        return new DataSource(columnLabels, tableData);



    }


} //-- Class Declartion:End --//
