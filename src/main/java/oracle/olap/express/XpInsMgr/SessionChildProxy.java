package oracle.olap.express.XpInsMgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

/**
 * This is the proxy class of the XpInstance module. 
 */
public class SessionChildProxy extends TreeProxy implements PopupMenuSource,
                                                ActionListener, 
                                                TreeNodeSelectionListener {

	/**
	 * The reference to the MyClient object.
	 */
	private MyClient _clientObject;
	
	/**
	 * Replaced with a new object on every selection change.
	 */
	private MyObjectD _myObjectD;
	 
	 private TreeDataSource _dataSource;
	 
	 /**
	  * The parent session, not the child array, is what goes into the property object.
	  */
	 private SessionObject m_parentSessionObjects;
	 
	 private SessionObject[] m_sessionObjects;
	 
	 private HostInstance m_hostInstance;

	/**
	 * The constructor.
	 * @param tree the reference to the tree
	 */
	public SessionChildProxy(DataDrivenTree tree, SessionObject[] sessionObjects,
	 	String type, HostInstance aHostInstance, SessionDataSource m_sessionDataSource, SessionObject parentSessionObject)
	{
		super(tree);
		Debug.println(this, "Constructor()", 2);
		m_sessionObjects = sessionObjects;
		m_hostInstance = aHostInstance;
		_dataSource = m_sessionDataSource;
		m_parentSessionObjects = parentSessionObject;
		
	}
	
	/**
	 * This leaves m_hostInstance null, so treeSelectionChanged throws NullPointerException at
	 * getName.
	 */
	public SessionChildProxy()
	{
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
		Debug.println(this, "getRMenuCommandItems()", 2);
		return new Vector();
	}
	
	/**
	 * Performs the command of a menu.
	 * 
	 * @param oActionEvent the reference to the action event.
	 */
	public void actionPerformed(ActionEvent oActionEvent)
	{
	}
	
    /**
     * Handles the selection event for the tree.
     * 
     * @param treeItem the reference to the tree node that is selected.
     */
     
	public void treeSelectionChanging(
		DTreeSelectionEvent oTreeSelectionEvent,
		TreeItem treeItem)
	{}
    
    /**
     * Handles the selection event for the tree.
     * 
     * @param aTreeItem the reference to the tree node that is selected.
     */
     
    public void treeSelectionChanged(DTreeSelectionEvent oTreeSelectionEvent,
							 		 TreeItem aTreeItem)
	{
	    // get the component pointer
	    Object appComp = getTree().getAppComponent();
	    // Both casts happen before the instanceof test. The app component must be an
	    // XpInsMgrComponent and a TreeDetailAppComponent, or a ClassCastException is thrown.
	    XpInsMgrComponent component = ((XpInsMgrComponent)appComp);	    
	    TreeDetailAppComponent appComponent = ((TreeDetailAppComponent)appComp);
	    
	    Debug.println(this, "treeSelectionChanged() " +
					"Node Type = " + aTreeItem.getType(), 2);
					
		Debug.println(this, "treeSelectionChanged() " +
					"Instance = " + m_hostInstance.getName(), 2);
	    
	    // The host instance is marked selected before the property panel is built, whether or not
	    // the panel is shown.
	    component.setHostInstanceSelected(m_hostInstance);
	    
	 	// show the property form on the right of the page.
	    if(appComp instanceof TreeDetailAppComponent)
	    {
	        // load the node's icon
	        appComponent.getImage("images/" + aTreeItem.getType() +".gif");     
	        
	        Debug.println(this, "treeSelectionChanged() " +
					"Node ID = " + aTreeItem.getID());
	        
	        Debug.println(this, "treeSelectionChanged() " +
					"Node Label = " + aTreeItem.getLabel());
					
		    // A fresh MyClient and MyObjectD are built per selection from the node's type and
		    // label. The last three MyObjectD arguments are always null.
		    this._clientObject = new MyClient();
		    _myObjectD = new MyObjectD(aTreeItem.getType(),aTreeItem.getLabel(),this.getTree(),
					m_hostInstance,m_parentSessionObjects,
					_clientObject,_dataSource,
					null,null,null);
					
			// The component is given the object before the panel displays it.
			component.setObject(_myObjectD);
			if(_myObjectD == null)
				Debug.println(this, "treeSelectionChanged(): MyObject is null");
			
			appComponent.getTreeDetail().showPropertyPanel(_myObjectD);
		}
	}
	
	
   /**
     * Gets a DataSource instance to be used to populate the data in the container multi column widget.
     * 
     * @return the DataSource instance of the container multi column widget.
     */
    private DataSource getContainerMCWDataSource(String type)
    {
    	// One row per session with three columns: handle string, user name and client type string.
    	// The header order from messages 11601 to 11603 must match the data column order.
    	Debug.println(this, "getContainerMCWDataSource()", 2);
    	//STRINGS CONTAINING COLUMN HEADERS OF MULTI COLUMN WIDGET
    	String[] columnNames = null;
    	
    	columnNames = new String[] 
						{
    						Global.getMessage("11601"),
    						Global.getMessage("11602"),
    						Global.getMessage("11603")
    					};
    	
    	String[][] data = null;
    	
    	//CREATING STRING DATASOURCE (IN THE FORMAT REQUIRED BY MULTI COLUMN WIDGET)
		data = new String[m_sessionObjects.length][3];
		
		int sessionhandle ;

		//LOOPING THROUGH ALL THE SESSIONS
		for (int i=0; i< m_sessionObjects.length; i++)
		{
			sessionhandle = m_sessionObjects[i].SessionHandle();
			data[i][0] = SessionInfo.sessionHandleToString (sessionhandle);
			data[i][1] = m_sessionObjects[i].sUsername();
			data[i][2] = SessionInfo.clientTypeToString(m_sessionObjects[i].ClientType());
		}
    	
    	return new DataSource(columnNames, data);
    }
}
