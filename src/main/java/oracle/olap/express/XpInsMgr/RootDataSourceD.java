/*
 * Supplies the top level of a host instance's tree. populateData logs in through the host
 * instance, keeps those entries of a fixed list of managed node types that the admin factory
 * reports, and adds one row per kept type with a localized label and an icon. When the tree later
 * asks for an item, createItem maps the row back to its node type and builds either an expandable
 * node backed by its own data source or a leaf node driven by an item proxy. m_manageCollection is
 * filled during population and read by createItem, so population must come first. If no login has
 * ever succeeded, the app component is asked to rediscover and refresh the tree instead.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;
import java.net.ConnectException;
import java.util.NoSuchElementException;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager;
import oracle.olap.express.Admin.adminFactory;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.ManageObjectCollection;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

/**
 *
 * RootDataSourceD.java:
 *
 *     highest node, mostly static
 *
 */
public class RootDataSourceD extends TreeDataSource
{
    /**
     * Short subtype names; populateData accepts them as node names alongside the NODE_TYPE values
     * when choosing labels and icons, although _populate only passes NODE_TYPE values to addNode.
     */
    public static String SUBTYPE_SESSIONS    = "Sessions";
    public static String SUBTYPE_INSTANCE    = "Instance";
    public static String SUBTYPE_PARAMETERS  = "Parameters";
    public static String SUBTYPE_MODULES     = "Modules";
    public static String SUBTYPE_LOG         = "Logs";
    public static String SUBTYPE_LOG63       = "Logs63";
    public static String SUBTYPE_USERS       = "Roles";

    //
    // low level node types
    //
    public static String NODE_TYPE_PARAMETERS         = "LegacyKeyManagerObject";
    /**
     * Admin IDs compared with equals against the factory's list; they also become the node names
     * stored in m_manageCollection.
     */
    public static String NODE_TYPE_USERS              = "LegacyUserManagerObject";
    public static String NODE_TYPE_MODULES            = "LegacyModuleManagerObject";
    public static String NODE_TYPE_LOGS               = "LegacyLogPagerObjects";
    public static String NODE_TYPE_SESSIONS           = "LegacySessionObject";
    public static String NODE_TYPE_INSTANCE            = "serviceAdminObject";
    public static String NODE_TYPE_INSTANCESECURITY   = "privilegeAdminObject";

    /**
     * Five images indexed by the IMAGE_ constants; filled once in the constructor and shared by
     * every row that populateData adds.
     */
    private Image[]   icons;
    private int       _itemCount;
    private DataDrivenTree _tree;
    private ExpressCorbaObjects _expressCorbaObjects;
    /**
     * Host connection used for login, the factory lookup and building every child node.
     */
    public HostInstance m_hostInstance;
    private String      _serverType;
    /**
     * Replaced from the app component on each _populate call, so a value given through setObject
     * lasts only until the next population.
     */
    public MyObjectD   m_myObjectD;
    /**
     * Null until the first successful login; it is not reset afterwards, so a later failed login
     * leaves the earlier list in place for populateData.
     */
    public ManageObjectCollection m_manageCollection;

    /**
     * Slots in icons; _loadIcons sizes the array at 5, so a new slot needs a larger array.
     */
    private static int IMAGE_FOLDER             = 0;
    private static int IMAGE_EXPRESS_UP         = 1;
    private static int IMAGE_EXPRESS_DOWN       = 2;
    private static int IMAGE_EXPRESS_MODULE     = 3;
    private static int IMAGE_EXPRESS_SERVER     = 4;
	/**
	 * Set only when the sessions node is built; the instance node passes whatever value this holds
	 * at that moment, which is null if no sessions node has been built yet.
	 */
	public  SessionDataSource m_sessionDataSource;

    public RootDataSourceD()
    {
    }

    public RootDataSourceD(DataDrivenTree tree,
                           ExpressCorbaObjects expressCorbaObjects,
                           HostInstance hostInstance,
                           String serverType)
    {
        super(tree);
        Debug.println(this, "Constructor()", 2);
        m_hostInstance = hostInstance;
        _tree = tree;
        _expressCorbaObjects = expressCorbaObjects;
        _serverType = serverType;
        icons = _loadIcons();
    }

    /**
     * Loads each image through BaseAppComponent.getImage with the tree; four paths are relative
     * and the server icon uses a full package path.
     */
    private Image[] _loadIcons()
    {
        Image images[] = new Image[5];

        images[IMAGE_FOLDER] =
            BaseAppComponent.getImage(
                "images/XpiFolder.gif",
                getTree());
        images[IMAGE_EXPRESS_UP] =
            BaseAppComponent.getImage(
                "images/XpiExpressUp.gif",
                getTree());
        images[IMAGE_EXPRESS_DOWN] =
            BaseAppComponent.getImage(
                "images/XpiExpressDown.gif",
                getTree());
        images[IMAGE_EXPRESS_MODULE] =
            BaseAppComponent.getImage(
                "images/XpiExpressModule16.gif",
                getTree());
        images[IMAGE_EXPRESS_SERVER] =
            BaseAppComponent.getImage(
                "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif",
                getTree());
        return images;
    }

    //
    // logs in, then collects the managed node types that the admin factory offers
    //
    private synchronized void _populate()
    {
        Debug.println(this, "_populate()", 2);
        // The app component is cast to XpInsMgrComponent, so this tree must belong to one.
        Object apcom = _tree.getAppComponent();
        XpInsMgrComponent apCom = (XpInsMgrComponent)apcom;
        TreeDetailAppComponent tdap = (TreeDetailAppComponent)apcom;
        m_myObjectD = apCom.getObject();
        // Reset so that a first population with a failed login reports zero items.
        _itemCount = 0;
        boolean   bOK;
        // When login fails the try block is skipped and m_manageCollection keeps its previous
        // value.
        bOK = doSession();
        Debug.println(this, "do Session result = " + bOK, 2);
        if(bOK)
        try
        {
            // A fresh collection replaces the old one only after a successful login; if the
            // factory call then throws, the empty or partly filled collection is still used.
            m_manageCollection = new ManageObjectCollection();
            ManageObjectCollection moc = null;
             
            // the node types this tree can manage
            String[] vManagedAdminID = {
            	NODE_TYPE_INSTANCE,
            	NODE_TYPE_LOGS,
            	NODE_TYPE_MODULES,
            	NODE_TYPE_PARAMETERS,
            	NODE_TYPE_USERS,
            	NODE_TYPE_SESSIONS,
            	NODE_TYPE_INSTANCESECURITY	
            };
            
            // get all the objects that the factory returned 
            adminFactory factory = (adminFactory)m_hostInstance.m_clientSpecificInstanceAdminObject;
            // The factory is the host instance's client-specific admin object, cast to
            // adminFactory; the IDs it returns are matched below.
            String[] vAdminIDArray =  factory.getAdminIDs("");

            // The outer loop runs over the managed list, so kept types follow its order, not the
            // factory's, and the break adds each at most once even if the factory repeats an ID.
            // Example: factory IDs {LegacySessionObject, serviceAdminObject, unknownId} give
            // [serviceAdminObject, LegacySessionObject].
            for(int i = 0; i < vManagedAdminID.length; i++)
            {
                for(int j = 0; j < vAdminIDArray.length; j++)
                {
                    if(vAdminIDArray[j].equals(vManagedAdminID[i]))
                    {
                         m_manageCollection.addNode(vManagedAdminID[i]);
                         break;
                    }
                }
            }
        }
        catch (NoSuchElementException ex)
        {
            // Both handlers report through Message.handleException and let population go on with
            // whatever the collection already holds.
            Debug.println(this, "_populate(): No Such Element");
            Message.handleException(ex,m_hostInstance);
        }
        catch (Exception ex)
        {
             Message.handleException(ex,m_hostInstance);
        }
        // The item count comes from the collection even when this login failed, provided an
        // earlier call created it.
        if(m_manageCollection != null)
        {
            Debug.println(this, "...m_manageCollection != null");
            _itemCount = m_manageCollection.size();
        }
    }

    /**
     * Turns a row index into a tree node. The row's id is first converted to a position in
     * m_manageCollection; if that lookup throws, the row index itself is used. Any exception while
     * building, or a node type outside the handled ones, yields null.
     */
    protected DTreeItem createRootDataSourceDItems(DTreeDeferringParent diparent, int index)
    {
        TreeItemData tid = (TreeItemData)getData(index);
        try
        {
            index = m_manageCollection.getNodeIndex(tid.id);
        }
        catch (Exception e)
        {
        }
        try
        {
            String sNodeType = m_manageCollection.getNodeAt(index);
            Debug.println(this, "internal_createItem(): node=" + sNodeType);

            // These three types become expandable nodes whose children come from a
            // ManageDataSource for that type, labelled with the raw type string.
            if (sNodeType.equals(NODE_TYPE_PARAMETERS)
                || sNodeType.equals(NODE_TYPE_USERS)
                || sNodeType.equals(NODE_TYPE_LOGS))
            {
                ManageProxy manageProxy = new ManageProxy(getTree(), m_hostInstance);
                ManageDataSource manageDataSource = new ManageDataSource(getTree(),
				                                                                m_hostInstance, m_hostInstance.m_clientSpecificInstanceAdminObject, sNodeType);
                String label = sNodeType;
                return new TreeParentNode(manageDataSource, manageProxy, new TreeItemData(label, label, label, null));
            }
            else if (sNodeType.equals(NODE_TYPE_MODULES))
            {
                // Modules and instance security become leaf nodes driven by an ItemProxy that
                // carries the Express CORBA objects.
                ItemProxy itemProxy = new ItemProxy(getTree(), m_hostInstance, null, sNodeType, _expressCorbaObjects);
                return new TreeChildNode(itemProxy, SUBTYPE_MODULES);
            }
            else if (sNodeType.equals(NODE_TYPE_INSTANCESECURITY))
            {
                ItemProxy itemProxy = new ItemProxy(getTree(), m_hostInstance, null, sNodeType, _expressCorbaObjects);
                return new TreeChildNode(itemProxy, NODE_TYPE_INSTANCESECURITY);
            }
            else if (sNodeType.equals(NODE_TYPE_SESSIONS))
            {
                SessionManager sessObj = null;
                // Sessions become an expandable node; proxy and data source both get a null
                // SessionManager and the host's session agent object, and the data source is kept
                // in m_sessionDataSource for the instance node.
                SessionProxy sessionProxy = new SessionProxy(getTree(), sessObj, m_hostInstance.getSessionAgentObject(), m_hostInstance);
                m_sessionDataSource = new SessionDataSource(getTree(), SUBTYPE_SESSIONS,
				                                                                   m_hostInstance, sessObj, m_hostInstance.getSessionAgentObject(), _expressCorbaObjects);
                Debug.println(this, "internal_createItem(): Created SessionDataSource");
                String label = SUBTYPE_SESSIONS;
                return new TreeParentNode(m_sessionDataSource, sessionProxy, new TreeItemData(label, label, label, null));
            }
            else if (sNodeType.equals(NODE_TYPE_INSTANCE))
            {
                // The instance leaf gets the service admin object, the current m_sessionDataSource
                // and this data source.
                ItemProxy itemProxy = new ItemProxy(getTree(),
				                                      m_hostInstance,
				                                      m_hostInstance.getClientSpecificServiceAdminObject(),
				                                      m_sessionDataSource, this, sNodeType);
                return new TreeChildNode(itemProxy, SUBTYPE_INSTANCE);
            }
        }
        catch (Exception e)
        {
        }
        // Reached for unmatched node types and after any caught exception.
        return null;
    }

    public void setObject(MyObjectD myObject)
    {
        m_myObjectD = myObject;
    }

    public MyObjectD getObject()
    {
        return m_myObjectD;
    }

    /**
     * Returns the login result. On ConnectException it clears the session agent and shows message
     * 10560 with the host name and agent display string; on any other exception it clears the
     * agent and reports it through Message.handleException; both cases return false.
     */
    private boolean doSession()
    {
        Debug.println(this, "doSession()", 2);
        try
        {
            return m_hostInstance.fulllogin(_tree, _expressCorbaObjects);
        }
        catch (ConnectException e)
        {
            Debug.println(this, "doSession(): ConnectException");
            Debug.println(this, e);
            m_hostInstance.setSessionAgentObject(null); 
            Message.displayError("10560",
			                      m_hostInstance.getHost().getName(),
							          	m_hostInstance.getExpressAgentDisplayString());
        }
        catch(Exception e)
        {
            Debug.println(this, "doSession(): Caught Exception");
            Debug.println(this, e);
            m_hostInstance.setSessionAgentObject(null); 
            Message.handleException(e, m_hostInstance);
        }
        return false;
    }

    /**
     * Rebuilds rows from m_manageCollection in its order. Each name is checked against both the
     * SUBTYPE and NODE_TYPE constants to pick a localized label, and an unmatched name keeps
     * itself as label. Example: LegacySessionObject matches NODE_TYPE_SESSIONS and gets message
     * 10902.
     */
    protected void populateData()
    {
        Debug.println(this, "populateData()");
        _populate();
        if (m_manageCollection != null)
        {
            for (int i = 0; i < m_manageCollection.size(); i++)
            {
                String nodeName = m_manageCollection.getNodeAt(i);
                String label = nodeName;
                if (nodeName.equals(SUBTYPE_SESSIONS))
                    label = Global.getMessage("10902");
                if (nodeName.equals(SUBTYPE_INSTANCE))
                    label = Global.getMessage("10901");
                if (nodeName.equals(SUBTYPE_PARAMETERS))
                    label = Global.getMessage("10903");
                if (nodeName.equals(SUBTYPE_MODULES))
                    label = Global.getMessage("10904");
                // Both log subtypes share message 10905.
                if (nodeName.equals(SUBTYPE_LOG))
                    label = Global.getMessage("10905");
                if (nodeName.equals(SUBTYPE_LOG63))
                    label = Global.getMessage("10905");
                if (nodeName.equals(SUBTYPE_USERS))
                    label = Global.getMessage("10906");
                if (nodeName.equals(NODE_TYPE_INSTANCE))
                    label = Global.getMessage("10901");
                if (nodeName.equals(NODE_TYPE_PARAMETERS))
                    label = Global.getMessage("10903");
                if (nodeName.equals(NODE_TYPE_MODULES))
                    label = Global.getMessage("10904");
                if (nodeName.equals(NODE_TYPE_USERS))
                    label = Global.getMessage("10906");
                if (nodeName.equals(NODE_TYPE_LOGS))
                    label = Global.getMessage("10905");
                if (nodeName.equals(NODE_TYPE_SESSIONS))
                    label = Global.getMessage("10902");
                if (nodeName.equals(NODE_TYPE_INSTANCESECURITY))
                    label = Global.getMessage("10911");
                // Instance names get the server icon, module names the module icon and all others
                // the folder icon, so LegacySessionObject shows a folder.
                if (nodeName.equals(SUBTYPE_INSTANCE)
                    || nodeName.equals(NODE_TYPE_INSTANCE) )
                {
                    addData(new TreeItemData(label, nodeName, label, icons[IMAGE_EXPRESS_SERVER]));
                }
                else if(nodeName.equals(SUBTYPE_MODULES))
                {
                    addData(new TreeItemData(label, nodeName, label, icons[IMAGE_EXPRESS_MODULE]));
                }
                else if(nodeName.equals(NODE_TYPE_MODULES))
                {
                    addData(new TreeItemData(label, nodeName, label, icons[IMAGE_EXPRESS_MODULE]));
                }
                else
                {
                    addData(new TreeItemData(label, nodeName, label, icons[IMAGE_FOLDER]));
                }
            }
        }
        else
        {
            // A null collection means no login on this data source has succeeded yet, so the
            // component rediscovers its target and refreshes the whole tree instead of adding
            // rows.
            XpInsMgrComponent apcom = (XpInsMgrComponent)_tree.getAppComponent();
            apcom.osimDiscover(apcom.getTargetString());
            apcom.refreshTree();
        }
    }

    public DTreeItem createItem(DTreeDeferringParent diparent, int index)
    {
        Debug.println(this, "createItem() : ");
        return createRootDataSourceDItems(diparent, index);
    }

    /**
     * Clears the current rows and runs populateData again, which repeats the login.
     */
    public void refreshData()
    {
        Debug.println(this, "refreshItem() : ");
        clearData();
        populateData();
    }

    /**
     * Returns the array built in the constructor, indexed by the IMAGE_ constants.
     */
    protected Image[] getImageList()
    {
        return icons;
    }
}
