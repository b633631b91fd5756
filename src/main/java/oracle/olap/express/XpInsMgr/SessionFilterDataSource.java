/*
 * Lists the sessions of one client type under a filter node. _populate counts the sessions that
 * match m_clienttype, or all for "CLIENT_TYPE_ANY", leaving out child sessions. It then fills
 * parallel arrays of labels and of positions in the shared session array. createItem maps a label
 * position back through m_sessionIndex to its session and gathers the child sessions whose
 * hwsParent equals that session's handle. It returns a parent node backed by
 * SessionChildDataSource when children exist, and a leaf ItemProxy node otherwise, handing the
 * SessionDataSource on to either one.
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
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

/**
 * Tree data source listing the sessions of one client type
 */
public class SessionFilterDataSource extends TreeDataSource {
	private String m_type;  //parent type
	private String[] m_items;
	private Image[] icon;
	/**
	 * m_sessionIndex[k] is the position in m_sessionObjects of the session shown as m_items[k];
	 * both arrays have the same length.
	 */
	private int[] m_sessionIndex;
	private SessionObject[] m_sessionObjects;	//all the session objects
	private String m_clienttype;
	private SessionDataSource m_sessionDataSource;
    private HostInstance m_hostInstance;

	 public SessionFilterDataSource(DataDrivenTree dataDrivenTree, String type, HostInstance hostInstance, SessionObject[] sessionObjects, String clientType, SessionDataSource sessionDataSource) {
		super(dataDrivenTree);
		Debug.println(this, "Constructor()", 2);
		m_type = type;
		// The reference is stored, so this source and its parent SessionDataSource read the same
		// array.
		m_sessionObjects = sessionObjects;
		m_clienttype = clientType;
		m_sessionDataSource = sessionDataSource;
		m_hostInstance = hostInstance;
		_loadIcons();
	}
	
	/**
	 * Builds the list of sessions matching the client type, leaving out child sessions.
	 */
	private void _populate() {

		// The first pass only counts, so the arrays can be sized exactly. The second pass must use
		// the same test, or it would overrun or underfill them. Example: with types XCA, CHILD,
		// OLAPI, XCA, filter "CLIENT_TYPE_XCA" counts 2 and "CLIENT_TYPE_ANY" counts 3.
		int count = 0;
		Debug.println(this, "_populate() : ClientType = " + m_clienttype);
		Debug.println(this, "_populate() : Total Number of Sessions = " + m_sessionObjects.length);
		boolean modified = false;
		for( int i =0; i<m_sessionObjects.length; i++)
		{
			Debug.println(this, "_populate() : m_sessionObjects[i].ClientType() = " + m_sessionObjects[i].ClientType() );
			if( m_clienttype.equals("CLIENT_TYPE_ANY") || m_sessionObjects[i].ClientType().equals(m_clienttype) )
				if( !m_sessionObjects[i].ClientType().equals("CLIENT_TYPE_CHILD") )
					count++;
				
			try{	
			// Within one call, only the first child session found has hwsParent set to 11111 on
			// the struct GetSessionData returns. Exceptions from GetSessionData are ignored.
			if( m_sessionObjects[i].ClientType().equals("CLIENT_TYPE_CHILD") && modified==false)
				{
				Debug.println(this, "_populate() : ########################################################" );
				m_sessionObjects[i].GetSessionData().hwsParent = 11111;
				Debug.println(this, "_populate() : MODIFIED VALUE = " + m_sessionObjects[i].GetSessionData().hwsParent );
				modified=true;
				}
			}
			catch(Exception exgetsessiondata){}
				
			Debug.println(this, "_populate() : *******>> SessionType : " + i + "  = " + m_sessionObjects[i].ClientType()  );
			Debug.println(this, "_populate() : *******>> SessionHandle : " + i + "  = " + m_sessionObjects[i].SessionHandle()  );
		}


		int sessionCount =0;
		// New arrays replace the previous ones on every call.
		m_items = new String[count];  //reset the list
		m_sessionIndex = new int[count];  

		
		for( int i =0; i<m_sessionObjects.length; i++)
		{
			int sessionHandle = 0;
			sessionHandle = m_sessionObjects[i].SessionHandle();
			
			if( m_clienttype.equals("CLIENT_TYPE_ANY") || m_sessionObjects[i].ClientType().equals(m_clienttype) ){
				if( !m_sessionObjects[i].ClientType().equals("CLIENT_TYPE_CHILD") ){
					// Label format is the handle text followed by " (user/client type)", each
					// converted by SessionInfo.
					m_items[sessionCount]= SessionInfo.sessionHandleToString(sessionHandle)+" ("+m_sessionObjects[i].sUsername()+"/"+SessionInfo.clientTypeToString(m_sessionObjects[i].ClientType())+")";
					m_sessionIndex[sessionCount]=i;
					Debug.println(this, "_populate() : Adding to List : " + i);
					sessionCount++;
				}
			}
		}
	}

	private void _loadIcons() {
		icon = new Image[1];
		String imageName;
	    if( m_type.compareTo(RootDataSourceD.SUBTYPE_SESSIONS) == 0)
	    	imageName = Global.getMessage("images/XpiSessionNode.gif");
	    else
			imageName = "images/" + m_type + ".gif";
		icon[0] = BaseAppComponent.getImage(imageName, getTree());
	}

	
	/**
	 * index is a label position, so the session is found through m_sessionIndex, not directly.
	 */
	protected DTreeItem _createSubSessionItems(DTreeDeferringParent parent, int index) {
		Debug.println(this, "_createSubSessionItems() : Index = " + index, 2);
		Debug.println(this, "_createSubSessionItems() : List = " + m_sessionIndex[index]);
		SessionObject parentSessionObject = m_sessionObjects[m_sessionIndex[index]];
		int ParentSessionHandle = 0;
		ParentSessionHandle = parentSessionObject.SessionHandle();
		Debug.println(this, "_createSubSessionItems() : ParentSessionHandle = " + ParentSessionHandle);

		//check to see if there are any children
		int NumberOfChildSessions = 0;
		SessionObject testSessionObject = null;

		int index2;
		// First pass counts the children of this session so the child array can be sized. A
		// session whose GetSessionData throws is logged and not counted.
		for( index2=0; index2<m_sessionObjects.length; index2++ ){
			testSessionObject = m_sessionObjects[index2];
			Debug.println(this, "testSessionObject Handle = " +testSessionObject.SessionHandle());
			Debug.println(this, "testSessionObject type = " + testSessionObject.ClientType());

			try{
			if( testSessionObject.ClientType().equals("CLIENT_TYPE_CHILD") ){
				Debug.println(this, "testSessionObject.GetSessionData().hwsParent = " + testSessionObject.GetSessionData().hwsParent);
				if( testSessionObject.GetSessionData().hwsParent == ParentSessionHandle)
					NumberOfChildSessions++;
			}
			}catch(Exception e){Debug.println(this, "GetSessionData()=" +e);	}
		}

		Debug.println(this, "_createSubSessionItems() : For this Session - " + testSessionObject.SessionHandle(), 2);
		Debug.println(this, "_createSubSessionItems() : NumberOfChildSessions = " + NumberOfChildSessions, 2);
		

		if( NumberOfChildSessions != 0 ){
			
			// The second pass repeats the count test exactly, so counter ends at
			// NumberOfChildSessions.
			SessionObject childSessionArray[] = new SessionObject[ NumberOfChildSessions];
			int counter = 0;
			for( int index3=0; index3<m_sessionObjects.length; index3++ ){
				testSessionObject = m_sessionObjects[index3];
				try{
					Debug.println(this, "GetSessionData() : testSessionObject.ClientType() = " + testSessionObject.ClientType());
					if( testSessionObject.ClientType().equals("CLIENT_TYPE_CHILD") ){
						if( testSessionObject.GetSessionData().hwsParent == ParentSessionHandle)
							childSessionArray[counter++] = testSessionObject;
					}
				}catch(Exception e){	Debug.println(this, "GetSessionData()=" +e);	}
			}

	
			// The child proxy also receives the parent session object, unlike the child data
			// source.
			SessionChildProxy itemProxy = new SessionChildProxy(getTree(), childSessionArray, "CLIENT_TYPE_CHILD", m_hostInstance, m_sessionDataSource, parentSessionObject);
			SessionChildDataSource dataSource = new SessionChildDataSource(getTree(), m_type, m_hostInstance, childSessionArray, "CLIENT_TYPE_CHILD", m_sessionDataSource);
		
			String label = m_type;
			TreeItemData data = new TreeItemData(label, label, label, null);
			return new TreeParentNode(dataSource, itemProxy, data);
		}else{
			// With no children the session becomes a leaf backed by an ItemProxy for that one
			// session.
			ItemProxy itemProxy = new ItemProxy(getTree(), m_hostInstance, m_sessionObjects[m_sessionIndex[index]], m_sessionDataSource, null);
			return new TreeChildNode(itemProxy, m_type);
		}
	}

	
	/**
	 * Leaves every field at its default, including the session array that _populate reads.
	 */
	public SessionFilterDataSource() {}

	/**
	 * @see TreeDataSource#populateData
	 */
	protected void populateData() {
		// Does not clear earlier data itself. refreshData clears first, so repeated refreshes do
		// not append duplicate labels.
		_populate();
		for (int i = 0; i < m_items.length; i++) {
			addData(new TreeItemData(m_items[i], m_items[i], m_items[i], icon[0]));
		}
	}

	/**
	 * @see TreeDataSource#createItem
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int index) {
		return _createSubSessionItems(parent, index);
	}
	
	
	public void refreshData() {
		// Clearing before repopulating keeps the tree entries aligned with the rebuilt
		// m_sessionIndex.
		clearData();
		populateData();
	}
		
	/**
	 * @see TreeDataSource#getImageList
	 */
	protected Image[] getImageList() {
		// The same single-element array for every label.
		return icon;
	}


}
