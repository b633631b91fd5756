/*
 * Supplies tree nodes for the sub-parameters of one key object on a host instance. _populate asks
 * AdminManage to fill a ManageObjectCollection for _keyObject, and the item count and created
 * nodes are read from that collection by index. internal_clearData and internal_refreshData drop
 * and refill the collection and fire data-source events over the affected range. populateData and
 * refreshData take the public path, adding one TreeItemData per collection node.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObjectHelper;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.ManageObjectCollection;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class SubParamDataSource extends TreeDataSource
{
    public SubParamDataSource(
        DataDrivenTree tree,
        String type, 
        HostInstance hostInstance,
        KeyObject keyObject)
    {
        super(tree);
        Debug.println(this, "Constructor()", 2);
        _type = type;
        _keyObject = keyObject;
        _hostInstance = hostInstance;
        // The icons loaded here go to setImageList, which this class overrides to do nothing;
        // populateData loads its own copy.
        _adminManage = new AdminManage();
        setImageList(_loadIcons());
    }      
        
    /*
     * Populates the data into an internal collection
     */
    private void _populate()
    {
        // A fresh collection is made before the call, so when subparam_populate throws, the error
        // is passed to Message.handleException and the collection keeps whatever was added before
        // the failure, possibly nothing.
        _manageObjectCollection = new ManageObjectCollection();
        try
        {
            _adminManage.subparam_populate(_manageObjectCollection, _keyObject);
        }
        catch(Exception e)
        {
            Message.handleException(e, _hostInstance);
        }
    }
        
    /*
     * Returns an array of images to be used as Parent nodes.
     */
    private Image[] _loadIcons()
    {
        Image[] images = new Image[1];
        images[0] = BaseAppComponent.getImage("images/XpiParam.gif", getTree());
        return images;
    }
            
    /*
     * Gets the count of items.
     */
    protected int internal_getItemCount()
    {
        // Null means not yet populated, or cleared by internal_clearData; either way it counts as
        // zero items.
        if (_manageObjectCollection == null)
        return 0;

        return _manageObjectCollection.size();
    }
    
    /*
     * A data change has been reported; nothing to do here.
     */
    protected void internal_setData(int index, Object obj)
    {
    }
    
    /*
     * Creates a new tree node at specified index.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
        // The object at index is narrowed to KeyObject and wrapped in an ItemProxy, and the node
        // is tagged with the type string given to the constructor.
        KeyObject manageObject = KeyObjectHelper.narrow(_manageObjectCollection.getObjectAt(index));
           
        ItemProxy proxy = new ItemProxy( getTree(), _hostInstance, manageObject);
        return new TreeChildNode( proxy, _type );
    }

    /*
     * Called when this data source is asked to reset its data.
     */
    protected void internal_clearData()
    {
        if (_manageObjectCollection != null)
        {
            // The event is built while the old size is still known, covering rows 0 to that size;
            // the collection is nulled before it is processed, so listeners reading the count see
            // 0. Nothing is fired when the collection is already null.
            OneDDataSourceEvent evt = 
                new OneDDataSourceEvent(this, 2002, 0, _manageObjectCollection.size());
                _manageObjectCollection = null;
                processEvent(evt);
        }
    }
    
    /*
     * Refreshes the contents of the DataSource.
     * 1. Calls internal_clearData
     * 2. Populate new contents
     */
    protected void internal_refreshData()
    {
        internal_clearData();
        _populate();
        // The add event is fired only for a non-empty result and covers rows 0 to the new size.
        if( _manageObjectCollection != null &&_manageObjectCollection.size() >0)
        {
            OneDDataSourceEvent add_evt =
                new OneDDataSourceEvent(this, 2001, 0, _manageObjectCollection.size());
            processEvent(add_evt);
        }
    }
    
    /**
     * The no-argument constructor leaves the tree, key object, host instance and AdminManage
     * unset.
     */
    public SubParamDataSource()
    {
       
    }
    
 	protected void populateData()
    {
        //This is a non-leaf node, so we add the items.
        _populate();
        int i;
        Image[] images = _loadIcons();
        // Each entry passes the same node object for all three TreeItemData node arguments, plus
        // the single icon from _loadIcons.
        for (i = 0; i < _manageObjectCollection.size(); i++)
        {
             this.addData(
                 new TreeItemData(_manageObjectCollection.getNodeAt(i),
                 _manageObjectCollection.getNodeAt(i),
                 _manageObjectCollection.getNodeAt(i),
                 images[0]
                 )
             );
        }
    }
  
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    { 
        return internal_createItem(parent, index); 
    }
  
    /**
     * The public refresh rebuilds entries through clearData and addData rather than through the
     * internal event path above.
     */
    public void refreshData()
    {
        clearData(); 
        populateData();
    }
  
    /**
     * Overridden to do nothing, so image arrays passed in are not kept.
     */
    protected void setImageList(Image[] images)
    {
    }
 
  
  
    private KeyObject     _keyObject;
    private AdminManage     _adminManage;
    private ManageObjectCollection   _manageObjectCollection;
    private String      _type;
    private HostInstance   _hostInstance;
}
