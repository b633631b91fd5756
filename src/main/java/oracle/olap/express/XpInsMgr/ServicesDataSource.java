/*
 * Tree data source that lists host instances from a shared ExpressCorbaObjects vector as items in
 * a data-driven tree. populateData adds one item, named after the instance, for each instance that
 * _listed accepts. For a given item index, createItem builds a parent node with its own
 * RootDataSourceD and RootProxy for that instance. Because only some instances may be listed,
 * _vectorIndex maps item positions back to vector positions using the same _listed test.
 * refreshData clears the items without adding new ones.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

public class ServicesDataSource extends TreeDataSource
{
    private static final int NUMBER_OF_ICONS = 2;
    /**
     * Two images: index 0 is used for "olapserver" items and index 1 for every other type.
     */
    private Image[] icons;
    /**
     * Passed unchanged to every RootProxy that createItem builds.
     */
    private boolean m_bIsRoot;
    private ExpressCorbaObjects m_expressCorbaObjects;
    private String m_serverType;
    /**
     * Instance names from the vector, read by populateData alongside getHostInstance(i).
     */
    private String[] m_items;

    public ServicesDataSource(DataDrivenTree tree, ExpressCorbaObjects expressCorbaObjects,
            boolean isRoot, String serverType)
    {
        super(tree);        
        Debug.println(this, "Constructor()", 2);
        m_expressCorbaObjects = expressCorbaObjects;
        m_bIsRoot = isRoot;
        m_serverType = serverType;
        _loadIcons();
    }
    
    /**
     * Leaves every field unset, including icons, so getImageList returns null.
     */
    public ServicesDataSource()
    {
       
    }

    /**
     * Fills icons, which getImageList returns. Both branches load the same absolute server image
     * for index 0 and differ only in their debug output. Index 1 uses a relative path. A missing
     * image stays null and is only logged.
     */
    private Image[] _loadIcons()
    {
        
        icons = new Image[NUMBER_OF_ICONS];
        String str = null;
        Debug.println(this, "_loadIcons()");
        if(m_serverType != null && m_serverType.length() == 0)
        {
            icons[0] = BaseAppComponent.getImage(
                "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif",
                getTree());  
            if(icons[0] == null)
                Debug.println(this, "_loadIcons() : ICONS -- NULL1");
        }
        else
        {
            str = "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";
            icons[0] = BaseAppComponent.getImage(str, getTree());
            Debug.println(this, "Else - STR = " + str);
            if(icons[0] == null)
                Debug.println(this, "ICONS -- NULL2");
        }
        icons[1] = BaseAppComponent.getImage("images/XpiNTService16.gif", getTree());
        if(icons[1] == null)
            Debug.println(this, "ICONS -- NULL3");        
        return icons;
    }

    protected void populateData()
    {
        Image aimage[] = getImageList();

        Debug.println(this, "populateData():  m_expressCorbaObjects.getHostInstanceVector().size() = "
                + m_expressCorbaObjects.getHostInstanceVector().size());
        
        m_items = m_expressCorbaObjects.getHostInstanceVector().getInstanceList();
        for(int i = 0; i < m_expressCorbaObjects.getHostInstanceVector().size(); i++)
        {
            Debug.println(this, "populateData(): mitem[" + i + "] = " + m_items[i]);
            HostInstance ii = m_expressCorbaObjects.getHostInstanceVector().getHostInstance(i);
            if (m_serverType == null)
            	Debug.println(this, "populateData: m_serverType is null");
            // Listed instances are added with icon 0 for "olapserver" and icon 1 for any other
            // type. The id, label and key are all the instance name.
            if(_listed(ii))
            {
                if(m_serverType.equalsIgnoreCase("olapserver"))
                {
                    addData(new TreeItemData(m_items[i], m_items[i], m_items[i], aimage[0]));
                    Debug.println(this, "populateData(): In addData() for OLAP Service mitem[" + i + "] = " + m_items[i]);
                }
                else
                {
                    addData(new TreeItemData(m_items[i], m_items[i], m_items[i], aimage[1]));
                }
            }
        }

    }

    /**
     * Whether populateData adds an item for the instance: never when the server type is null or
     * empty or the instance is null; for "olapserver" only instances of kind OLAPServer; for any
     * other type every instance.
     */
    private boolean _listed(HostInstance hi)
    {
        if(m_serverType == null || hi == null || m_serverType.length() == 0)
            return false;
        return !m_serverType.equalsIgnoreCase("olapserver") || hi.getKind().equalsIgnoreCase("OLAPServer");
    }

    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
    {
        DTreeItem dtreeitem = null;
        RootDataSourceD treedatasource = null;
        RootProxy dobjectproxy = null;
        // Converts the tree position first; a position with no listed instance maps to the vector
        // size, so the check below fails and null is returned.
        i = _vectorIndex(i);
        if(i < m_expressCorbaObjects.getHostInstanceVector().size())
        {
            HostInstance ii = m_expressCorbaObjects.getHostInstanceVector().getHostInstance(i);
            // Each item gets a new proxy and child data source for the instance, and the node's
            // item data uses a fixed id, label and key with no icon.
            dobjectproxy = new RootProxy(getTree(), ii, m_serverType,  m_bIsRoot);
            treedatasource = new RootDataSourceD(getTree(), m_expressCorbaObjects, ii, 
            																m_serverType);
            String s = "oracle_express_server";
            TreeItemData treeitemdata = new TreeItemData(s, s, s, null);
            dtreeitem = new TreeParentNode(treedatasource, dobjectproxy, treeitemdata);
        }
        return dtreeitem;
    }

    /**
     * Maps a tree item index to the vector index of the instance that populateData added for it.
     */
    private int _vectorIndex(int item)
    {
        // With no server type, positions are used as vector indices unchanged.
        if(m_serverType == null || m_serverType.length() == 0)
            return item;
        for(int j = 0; j < m_expressCorbaObjects.getHostInstanceVector().size(); j++)
        {
            HostInstance hi = m_expressCorbaObjects.getHostInstanceVector().getHostInstance(j);
            // item counts down only on listed instances, so the index of the (item+1)-th listed
            // instance is returned. For example, with type olapserver and kinds [Other,
            // OLAPServer, OLAPServer], item 1 skips j=0, goes from 1 to 0 at j=1, and returns j=2.
            if(_listed(hi) && item-- == 0)
                return j;
        }
        // Past the last listed instance the vector size is returned, the out-of-range value
        // createItem checks for.
        return m_expressCorbaObjects.getHostInstanceVector().size();
    }

    public void refreshData()
    {
        // Only removes the existing items; populateData is not called here.
        clearData();
    }

    protected Image[] getImageList()
    {
        return icons;
    }
}
