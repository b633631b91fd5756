package oracle.olap.express.XpInsMgr;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vxx.VxxTypes;

/**
 * Tree proxy for a services node. It offers no popup menu items and ignores menu actions.
 * Selecting the node clears the selected host instance and shows a banner image.
 */
public class ServicesProxy extends TreeProxy implements PopupMenuSource,
                                                        ActionListener, 
                                                        TreeNodeSelectionListener
{
    /**
     * This is the Server Type.
     */
    private String _serverType;
    
    /**
     * The constructor.
     * @param tree the reference to the tree.
     * @param serverType the server type.
     */
    public ServicesProxy(DataDrivenTree tree, String serverType)
    {
        // An empty server type marks the root node (see treeSelectionChanged).
        super(tree);
        Debug.println(this, "Constructor()", 2);

        _serverType = serverType;
    }
    
    /**
     * The constructor for a child tree.
     */
    public ServicesProxy()
    {
        // The empty server type makes treeSelectionChanged treat this proxy as the root node.
        _serverType = "";
        Debug.println(this, "Constructor()", 2);
    }
    
    /**
     * Gets the page command items that are applicable for a specific 
     * selected tree node.
     * 
     * @param aTreeItem the reference to a tree node.
     * @return a vector of valid page command objects.
     */
    public Vector getRMenuCommandItems(TreeItem aTreeItem) 
    {
        //NO POPUP MENUS
        return new Vector(); 
    }
    
    /**
     * Performs the command of a menu.
     * 
     * @param aActionEvent the reference to the action event.
     */
    public void actionPerformed(ActionEvent aActionEvent)
    {
    }
    
    /**
     * Handles the selection event when selection is about to change from 
     * one tree node to another.
     * 
     * @param aTreeItem the reference to the tree node to be selected.
     */
    public void treeSelectionChanging(DTreeSelectionEvent oTreeSelectionEvent
                                                    , TreeItem  aTreeItem)
    {
    }
    
    /**
     * Handles the selection event when selection changes from one tree node to another.
     * 
     * @param aTreeItem the reference to the tree node that is selected.
     */
    public void treeSelectionChanged(DTreeSelectionEvent oTreeSelectionEvent
            								, TreeItem  aTreeItem) 
    {
        Debug.println(this,"treeSelectionChanged of ServicesProxy "+aTreeItem.getType());
	    
	    //added for setting component instance selected to null
	    DataDrivenTree tree = this.getTree();
	    Object appComp = tree.getAppComponent();
	    // This cast comes before the instanceof test below, so the app component must be an
	    // XpInsMgrComponent or a ClassCastException is thrown.
	    XpInsMgrComponent component = ((XpInsMgrComponent)appComp);
	    // Clear the selected instance so no host instance stays selected while a services node is
	    // shown.
	    component.setHostInstanceSelected(null);
	    
	    if(appComp instanceof TreeDetailAppComponent)
	    {
	        
	        TreeDetailAppComponent appComponent = ((TreeDetailAppComponent)appComp);
	        
	        // Any server type other than empty or "olapserver" leaves this null, and that null is
	        // what showBannerPanel receives.
	        Image aImageObject = null;
	        
	        	    if(_serverType.length() ==0)  // the root node for loading.
		        	{	
		        		// The root node resolves the splash image through the globalised path.
		        		aImageObject = appComponent.getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));
		        	}
	        		else if(_serverType.equalsIgnoreCase("olapserver")) // loading node, uses the background image differently.
		        	{
		        		// An "olapserver" node uses the splash path as it stands, without
		        		// globalising it.
		        		aImageObject = appComponent.getImage(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
		        	}
    		
    		appComponent.getTreeDetail().showBannerPanel(aImageObject);

	    }
    }
    
     /**
     * Gets a DataSource instance to be used to populate the data in the container multi column widget.
     * 
     * @return the DataSource instance of the container multi column widget.
     */
    private DataSource getContainerMCWDataSource(String instanceName)
    {
    	Debug.println(this, "getContainerMCWDataSource()", 2);
    	String[] columnNames = 
    	{
    		Global.getMessage("10901")
    	};
    	
    	VxxTypes.getInstanceType(instanceName) ;
    	
    	// One row and one column with a null cell, matching the single header above.
    	String[][] data = new String[1][1];
    	
    	return new DataSource(columnNames, data);
	}
}
