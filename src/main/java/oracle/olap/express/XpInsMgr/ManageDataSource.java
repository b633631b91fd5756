/*
 * Builds the tree rows and child nodes for one management category (parameters, users or logs),
 * chosen by the admin object ID. populateData gets the admin object from the factory, has
 * AdminManage fill a ManageObjectCollection, then adds one row per node name with that category's
 * icon. When the tree expands a row, createItem finds the matching collection entry, narrows its
 * CORBA object to the category's interface and wraps it in a proxy-backed node. createItem reads
 * the collection that populateData fills, and refreshData clears the rows and rebuilds the
 * collection.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObjectHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObjectHelper;
import oracle.olap.express.Admin.ExpressAdmin.LogPager;
import oracle.olap.express.Admin.ExpressAdmin.LogPagerHelper;
import oracle.olap.express.Admin.adminFactory;
import oracle.olap.express.Admin.adminObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.ManageObjectCollection;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

/**
 * <code>ManageDataSource</code> class.
 * This is data source for manage node that contains other children nodes.
 * ManageDataSource creates the appropriate data source for its child nodes
 */
public class ManageDataSource extends TreeDataSource
{
    private HostInstance _hostInstance;
    private adminFactory _adminObjFact;
    private String _adminObjectID;
    private AdminManage _adminManage;
    /**
     * Replaced on each _populate call and read by both populateData and the item factory, so row
     * positions and collection indexes describe the same list.
     */
    private ManageObjectCollection _manageObjectCollection;

    public ManageDataSource( DataDrivenTree in_tree,
                             HostInstance in_hostInstance,
                             adminFactory  in_adminObjFact,
                             String        in_adminObjectID)
    {
      super(in_tree);
      Debug.println(this,"Constructor(): adminObjectID="+in_adminObjectID,2);
       _hostInstance = in_hostInstance;
       _adminObjFact = in_adminObjFact;
       _adminObjectID = in_adminObjectID;
       _adminManage = new AdminManage();
        _loadIcons();

    }


    private void _populate()
    {
        Debug.println(this,"_populate()",2);
        try
        {
            // The same ID picks the server-side admin object and, below, the category branch.
            adminObject myAdminObject = _adminObjFact.getExistingAdminObject(_adminObjectID);
            // A fresh collection on every populate keeps a refresh from stacking new entries on
            // old ones.
            _manageObjectCollection = new ManageObjectCollection();
            Debug.println(this,"_populate() : After getExistingAdminObject()",2);
            // An ID that matches none of the three categories leaves the collection empty, so no
            // rows are shown.
            if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_PARAMETERS) )
            {
                _adminManage.param_populate( _manageObjectCollection,myAdminObject);

            }
           else if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_USERS) )
           {
               _adminManage.user_populate( _manageObjectCollection,myAdminObject);
           }
           else if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_LOGS) )
           {
               _adminManage.log_populate( _manageObjectCollection,myAdminObject,_hostInstance);
           }

        }
        catch(Exception ex)
        {
            // Keeps the collection non-null so the row loop in populateData can still run after a
            // failed fetch instead of throwing.
            if ( _manageObjectCollection == null )
                _manageObjectCollection = new ManageObjectCollection();
            Message.handleException(ex,_hostInstance);
        }
    }
    private Image[] _loadIcons()
    {
        // Index order is fixed: 0 for parameters, 1 for users and 2 for logs, matching the picks
        // in populateData.
        Image[] temp = new Image[3];
        String str = "";
        temp[0] = BaseAppComponent.getImage("images/XpiParam.gif", this.getTree());
        temp[1] = BaseAppComponent.getImage("images/XpiRole16.gif", getTree());
        temp[2] = BaseAppComponent.getImage("images/XpiLog.gif", this.getTree());
        return temp;

    }

    /**
     * Creates the item for the abstract method createItem() defined in the parent class.  The
     * tree data source calls createItem() when expanding the tree.  The item returned
     * by this method should represent the sub child(ren) of the parent node.
     * @param in_item - the parent node item
     * @param in_item1 - the node index
     * @return DTreeItem - the tree node item
     */
    protected  DTreeItem _createItemManageDataSource( DTreeDeferringParent in_item, int in_item1 )
    {
        TreeItemData data;
        org.omg.CORBA.Object obj;
        String info;
        int nodeIndex;
        Debug.println(this,"_createItemManageDataSource() index = "+in_item1);
        // The row's id is the node name that populateData stored for it.
        data = (TreeItemData) getData( in_item1 );
        try
          {
              // Maps the row's node name back to its collection index.
              nodeIndex = _manageObjectCollection.getNodeIndex(data.id);
          }
        catch (Exception ex)
          {

            // Falls back to the row position, which lines up because populateData adds rows in
            // collection order (for example, row 3 comes from collection entry 3).
            nodeIndex=in_item1;
          }

        obj = _manageObjectCollection.getObjectAt(nodeIndex);
        // For parameters this attribute is compared with "true" to decide whether the parameter
        // belongs to a system setting group.
        info =_manageObjectCollection.getAttributeAt(nodeIndex);

        if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_PARAMETERS) )
        {
                KeyObject iObj;
                iObj = KeyObjectHelper.narrow(obj);
                // for parameter that is a participant of a system setting group,
                // create a system setting group node
                if ( info.equals("true") )
                {
                    // A group parameter becomes an expandable parent whose children come from a
                    // SubParamDataSource built on the same key object.
                    SubParamProxy   proxy = new SubParamProxy( this.getTree(),iObj,_hostInstance);
                    // DataSource is the SubParamDataSource
                    SubParamDataSource  itemDS = new SubParamDataSource( this.getTree(),
                                                                RootDataSourceD.SUBTYPE_PARAMETERS,
                                                                _hostInstance,
                                                                iObj);
                    // Name, label and key all use the subtype constant, and the node has no icon.
                    String nodeName = RootDataSourceD.SUBTYPE_PARAMETERS;
                    String nodeLabel = RootDataSourceD.SUBTYPE_PARAMETERS;
                    String itemKey = RootDataSourceD.SUBTYPE_PARAMETERS;
                    TreeItemData item = new TreeItemData(nodeName,nodeLabel,itemKey,null );
                    TreeParentNode treeNode = new TreeParentNode( itemDS, proxy, item);
                    return treeNode;
                }
                else
                {
                    // Just create a regular child node
                    ItemProxy proxy  = new ItemProxy( this.getTree(),_hostInstance,
                                                         iObj);
                    // An ordinary parameter is a leaf, typed so that its handling matches the
                    // parameter subtype.
                    return new TreeChildNode( proxy, RootDataSourceD.SUBTYPE_PARAMETERS );
                }

        }
        else if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_USERS) )
        {
            UserObject iObj;
            // The narrowed interface and node type follow the category, so each proxy gets the
            // right object for its subtype.
            iObj = UserObjectHelper.narrow(obj);
            ItemProxy proxy  = new ItemProxy( this.getTree(),_hostInstance,
                                               iObj);
            return new TreeChildNode( proxy, RootDataSourceD.SUBTYPE_USERS );

        }
        else if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_LOGS) )
        {
            LogPager iObj;
            iObj = LogPagerHelper.narrow(obj);
            ItemProxy proxy  = new ItemProxy( this.getTree(),_hostInstance,
                                               iObj);
            return new TreeChildNode( proxy, RootDataSourceD.SUBTYPE_LOG );
        }

        // Reached only when the ID matches no category, in which case populateData added no rows.
        return null;

    }

    public void finalize() {
   }


    public ManageDataSource() {
    }
    /**
     * Implement the abstract method populateData() defined in the parent class.
     */
    protected void populateData()
    {
        Debug.println(this,"populateData()",2);
        // The collection must be rebuilt before the loop, because the loop reads both its size and
        // its names.
        _populate();
        Image[] icons = _loadIcons();
        // Each entry's name is used as the row's name, label and key, so duplicate names yield
        // rows with the same id, and the lookup in createItem then maps them to whichever index
        // the collection returns.
        for (int i=0; i<_manageObjectCollection.size(); i++)
        {
            String nodeName = _manageObjectCollection.getNodeAt(i);

            if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_PARAMETERS) )
            {
                addData( new TreeItemData( nodeName, nodeName, nodeName, icons[0]) );

            }
            else if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_USERS) )
            {
                addData(new TreeItemData(nodeName, nodeName, nodeName, icons[1]) );

            }
            else if ( _adminObjectID.equals(RootDataSourceD.NODE_TYPE_LOGS) )
            {
                addData(new TreeItemData(nodeName, nodeName, nodeName, icons[2]) );
            }
        }
    }

    public DTreeItem createItem( DTreeDeferringParent in_item, int in_item1 )
    {
        // Node creation is deferred until the tree expands the parent, using the row index the
        // tree passes in.
        return _createItemManageDataSource(in_item, in_item1);
    }


    /**
     *  Refresh the tree contents.
     *  This method will clear the data items and repopulate them
    */
    public void refreshData()
    {
       // Clearing first stops the repopulate from appending a second copy of every row.
       clearData();
       populateData();
    }


}  //-- End of class ManageDataSource --//
