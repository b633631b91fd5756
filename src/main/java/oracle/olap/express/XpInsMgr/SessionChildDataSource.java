/*
 * Supplies the child rows of a session node in the instance manager tree from an array of session
 * objects. The constructor stores the host instance, sessions and client type, and loads one
 * shared icon. populateData builds a label for each kept session and records which array index it
 * came from. createItem turns a row index back into an ItemProxy node for that session.
 * refreshData clears and rebuilds the rows from the array given to the constructor.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class SessionChildDataSource extends TreeDataSource
{
	private String m_type;
	private String[] m_items;
	private Image[] icon;
	private int[] m_sessionIndex;
	private SessionObject []	m_sessionObjects;
	private String m_clienttype;	
	private SessionDataSource m_sessionDataSource;
	private HostInstance m_hostInstance;

	public SessionChildDataSource(DataDrivenTree tree,String aType, HostInstance aHostInstance, 
								  SessionObject [] sessionObjects, String clienttype, SessionDataSource m_sessionDataSource) 
	{
		super(tree);
		Debug.println(this, "Constructor()", 2);
		m_type= aType;
		m_sessionObjects = sessionObjects;
		m_clienttype = clienttype;
		this.m_sessionDataSource = m_sessionDataSource;
		m_hostInstance = aHostInstance;	
		// _loadIcons reads m_type, so it must run after m_type is assigned.
		_loadIcons();
	}
	
	//this routine should be calculated and filter out all the session child 
	//nodes that are not CHILD
	private void _populate()
	{
		int count = 0;
		Debug.println(this, "_populate() :  ClientType = " + m_clienttype);
		
		// The test depends only on m_clienttype, so count is either every session or zero; e.g.
		// three sessions with client type CLIENT_TYPE_CHILD give count 3, while any other client
		// type gives empty arrays.
		for ( int j = 0 ; j < m_sessionObjects.length ; j ++ )
			if ( m_clienttype.equals("CLIENT_TYPE_CHILD"))
				count ++ ;
		
		Debug.println(this, "_populate() : Filter Session Count = " + count);
				
		String sSessionHandle = "";
		int sessionhandle = -1;
		int k = 0;
		// Both arrays are sized by count, and k fills them in step, so m_sessionIndex[k] holds the
		// array index of the session shown in row k.
		m_items = new String[count];
		m_sessionIndex = new int[count];
		
		Debug.println(this, "_populate() : Number of Sessions = " + m_sessionObjects.length);
		for (int i=0; i< m_sessionObjects.length; i++)
		{
			if ( m_sessionObjects[i] == null )
				Debug.println(this, "_populate() : m_sessionObjects[i] == null");

			sessionhandle = m_sessionObjects[i].SessionHandle();
					
			if ( m_clienttype.equals("CLIENT_TYPE_CHILD"))
			{
				sSessionHandle = SessionInfo.sessionHandleToString (sessionhandle);
				
				// The label is the handle string followed by the username and client type,
				// separated by a slash, in parentheses.
				m_items[k] = sSessionHandle + " (" + m_sessionObjects[i].sUsername() + "/"+ 
					SessionInfo.clientTypeToString(m_sessionObjects[i].ClientType()) +")";
					
				m_sessionIndex[k] = i;
				k++;
			}
		}	
	}
	
	 private void _loadIcons()
    {
        icon = new Image[1];
        
        String sIcon = "";
        if (m_type.compareTo(RootDataSourceD.SUBTYPE_SESSIONS) == 0)
		{
			sIcon = Global.getMessage("images/XpiSessionNode.gif");
		}
        else
        {
			// Other types map to a file named after the type, e.g. type Foo gives images/Foo.gif.
			sIcon = "images/"+m_type+".gif";
        }
        // run the standard getImage statement for images stored in the
        // TreeItem image cache
        icon[0] = BaseAppComponent.getImage(sIcon, getTree());
    }
	
	protected DTreeItem _createSubSessionItems(DTreeDeferringParent parent, int i)
	{
		Debug.println(this, "_createSubSessionItems()", 2);
		
		// Row i is mapped through m_sessionIndex to its session, so i must be below the count from
		// the last populate.
		ItemProxy proxy = new ItemProxy(getTree(),m_hostInstance, m_sessionObjects[m_sessionIndex[i]], m_sessionDataSource, null);
		return new TreeChildNode(proxy, m_type);
	}
	
	public SessionChildDataSource()
	{}
	
	protected void populateData()
	{
		_populate();
		for (int i = 0; i< m_items.length; i++)
		{
			// Label, ID and description all use the same text, and every row shares icon[0].
			addData(new TreeItemData(m_items[i], m_items[i], m_items[i], icon[0]));
		}
	}
	
	public DTreeItem createItem(DTreeDeferringParent parent, int i)
	{
		return _createSubSessionItems(parent,i);
	}
	
	public void refreshData()
	{
		// Clearing first keeps rows from doubling, since populateData appends to the existing
		// data.
		clearData();
		populateData();
	}
	
	protected Image[] getImageList()
    {
		return icon;
    }
}
