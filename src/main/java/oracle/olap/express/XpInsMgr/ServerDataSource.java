/*
 * Supplies the single static server entry under a tree node, chosen by server type, and builds
 * that entry's expandable node on demand. populateItemList adds the item,
 * internal_createStaticItem turns it into a node backed by a new ServicesDataSource, and
 * getServicesDataSource hands out the most recent one.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vxx.VxxTypes;

public class ServerDataSource extends StaticItemSource
{
    /**
     * Container subtypes passed to VxxTypes.getContainerType for the two server kinds.
     */
    public static String SUBTYPE_EXPRESS_SERVER = "oracle_express_server";
    public static String SUBTYPE_OLAP_SERVER = "oracle_olap_server";

    private ExpressCorbaObjects m_expressCorbaObjects;
    private ServicesDataSource  m_servicesDataSource;
    private String              m_serverType;

    public ServerDataSource(DataDrivenTree tree, ExpressCorbaObjects objects,
                           String serverType)
    {
        super(tree);
        Debug.println(this, "Constructor()", 2);
        m_expressCorbaObjects = objects;
        m_servicesDataSource = null;
        m_serverType = serverType;
    }

    protected void populateItemList()
    {
        Debug.println(this, "populateItemList()", 2);

        // A null or empty type adds an Express server item with message 01202, olapserver in any
        // letter case adds an OLAP server item with 01203, and any other type adds no item.
        if (m_serverType == null || m_serverType.length() == 0)
        {
            addItem(
                Global.getMessage("01202"),
                VxxTypes.getContainerType(SUBTYPE_EXPRESS_SERVER));
        }
        else
            if (m_serverType.equalsIgnoreCase("olapserver"))
            {
                addItem(
                    Global.getMessage("01203"),
                    VxxTypes.getContainerType(SUBTYPE_OLAP_SERVER));
            }
    }

    protected DTreeItem internal_createStaticItem(String ci, String type)
    {
        Debug.println(this, "internal_createStaticItem(): type=" + type,
                      2);
        // Each call builds a new proxy and data source and overwrites m_servicesDataSource; the
        // false flag and the server type go to ServicesDataSource as given.
        ServicesProxy servicesProxy = new ServicesProxy(getTree(),
                                                      m_serverType);
        m_servicesDataSource =
            new ServicesDataSource(
                getTree(),
                m_expressCorbaObjects,
                false,
                m_serverType);
        // The item type string is used for all three text fields of the node's item data.
        String label = type;
        return new TreeParentNode(m_servicesDataSource,
                                  servicesProxy,
                                  new TreeItemData(label, label, label, null));
    }

    /**
     * Folder icon for the item, loaded again on each call.
     */
    protected Image getIcon()
    {
        return BaseAppComponent.getImage("images/XpiFolder.gif",
                                         getTree());
    }

    /**
     * Null until internal_createStaticItem has run.
     */
    public ServicesDataSource getServicesDataSource()
    {
        return m_servicesDataSource;
    }
}
