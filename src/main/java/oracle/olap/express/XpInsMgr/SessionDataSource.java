/*
 * Supplies the top-level session nodes of a data-driven tree for one host instance. When the tree
 * asks for data, populateData clears the list and calls _populate. _populate first gets a session
 * manager through getSessionManager, which runs this object's run method on a worker thread and
 * polls a shared status field until the worker sets it or a timeout thread fires. It then logs in
 * with a challenge, fetches the session objects and builds one filter label per client type.
 * createItem turns each label position into a parent node backed by a SessionFilterDataSource that
 * shares the same session array and this object.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExist;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject;
import oracle.olap.express.Admin.challengeVerify;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.TimeOutException;
import oracle.olap.express.AdminCommon.TimeOutThread;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

/**
 * Class is a dataSource for the DataDrivenTree. 
 */
public class SessionDataSource extends TreeDataSource implements Runnable {
	/**
	 * A single-element array; its one image is used for every label this source adds.
	 */
	private Image[] icon;
	private String m_type;  //parent type
	private String[] m_items;
	//the session manager
	private SessionManager m_sessionManager;
	private SessionAgentObject m_agentSessionObject;
	private SessionObject[] m_sessionObjects;	//all the session objects
	private HostInstance m_hostInstance;
	/**
	 * Status shared between the worker thread in run and the polling loop in getSessionManager: 0
	 * while pending, 1 once a manager is assigned, -1 on failure with the cause in
	 * _sessionManagerException.
	 */
	private int _gotSessionManager;
	/**
	 * Failure cause recorded by run and rethrown by getSessionManager when the status is -1.
	 */
	private Exception _sessionManagerException;
	private ExpressCorbaObjects m_expressCorbaObjects;
	
	
	/**
	 * m_type must not be null, because _loadIcons calls compareTo on it before anything else uses
	 * it.
	 */
	public SessionDataSource(DataDrivenTree dataDrivenTree, String type, HostInstance hostInstance, SessionManager sessionManager, SessionAgentObject agentSessionObject, ExpressCorbaObjects expressCorbaObjects) {
		super(dataDrivenTree);
		Debug.println(this, "Constructor()", 2);
		m_type = type;
		m_sessionManager = sessionManager;
		m_agentSessionObject = agentSessionObject;
		m_hostInstance = hostInstance;
		m_expressCorbaObjects = expressCorbaObjects;
		_loadIcons();
	}
	
	/**
	 * Logs in to the session manager, fetches the session objects and
	 * builds the list of session filter nodes.
	 */
	private void _populate() {
		Debug.println(this, "_populate() : ", 2 );
		// getSessionManager catches and logs all of its own exceptions, so a timeout or failed
		// lookup reaches this method only through the state of m_sessionManager.
		getSessionManager();
		Debug.println(this, "_populate() : After getSessionManager()", 2);
		if( m_sessionManager == null){
			Debug.println(this, "_populate() : (m_sessionManager == null)", 2 );
			return;
		}
		// Reset before any remote call, so that an early return or exception below leaves
		// populateData with nothing to add.
		m_items = null;
		try {
			FilterStruct[] filter;
			// An empty filter array is passed to the session query below.
			filter = new FilterStruct[0];
			if (m_hostInstance.getSessionAgentObject() == null)
				Debug.println(this, "_populate() : m_hostInstance.getSessionAgentObject() == null", 2 );

			challengeVerify challengeVerify;
			String role;
			String role2;

		    // role must not be null. Any role that matches none of the three message strings keeps
		    // the default "Normal".
		    role = m_hostInstance.getRole();
		    role2 = "Normal";
		    if( role.equals(Global.getMessage2("00210")))
		    	role2 = "Normal";

		    if( role.equals(Global.getMessage2("00211")))
		    	role2 = "SYSDBA";

		    if( role.equals(Global.getMessage2("00212")))
		    	role2 = "SYSOPER";


		    // For every role except the first message string, the user id is sent as "<user> as
		    // <role>", for example "admin as SYSDBA". The plain user id is sent otherwise.
		    if( !role.equals(Global.getMessage2("00210"))){
		    	StringBuffer temp = new StringBuffer(m_hostInstance.getUser());
		    	temp.append(" as ");
		    	temp.append(role2);
		    	challengeVerify = m_sessionManager.getChallengeFromUserID(temp.toString(), m_hostInstance.getSessionAgentObject()  );
		    	Debug.println(this,  "postLogin() : Got the ChallengeVerify", 2);
		    }else{
		    	challengeVerify = m_sessionManager.getChallengeFromUserID(m_hostInstance.getUser(), m_hostInstance.getSessionAgentObject()  );
		    }

		    Debug.println(this, "_populate() : Got the Challenge", 2);
		    // Any response other than "SEC_OK" returns quietly with m_items still null, so no
		    // filter nodes appear and no message is shown.
		    String verifiedResposne = m_hostInstance.DoO3Login( challengeVerify);
		    Debug.println(this,"_populate() : verifiedResposne = " + verifiedResposne, 2 );
		    if( !verifiedResposne.equals("SEC_OK") ){
		    	return;
		    }
			
			// The same challenge object is passed again to authorise the session query.
			m_sessionObjects = m_sessionManager.GetSessionObjectsVerify(m_agentSessionObject,filter, challengeVerify );
			Debug.println(this, "_populate() : SessionObjects Length = " + m_sessionObjects.length, 2 );
            // Label positions must match the case labels in _createSessionItems. With OLAP API
            // shown, the order is 0 all, 1 OLAP API, 2 XCA. Otherwise XCA moves to position 1.
            if( _showOlapi){
                m_items = new String[3];
                m_items[SESSION_ALL] = Global.getMessage("11608");  //All Sessions
                m_items[SESSION_OLAPI] = Global.getMessage("11610"); //By Client Type - OLAP API
                m_items[SESSION_XCA] = Global.getMessage("11613");	//By Client Type - XCA	
            }else{
                m_items = new String[2];
                m_items[SESSION_ALL] = Global.getMessage("11608");  //All Sessions	
                m_items[1] = Global.getMessage("11613");	//By Client Type - XCA
            }
   		    Debug.println(this, "_populate() : m-Items.length = " + m_items.length, 2 );

		} catch (Exception exc) {
			// Any failure in login or the query lands here. m_items then stays null, because it is
			// only assigned after the query succeeds.
			Debug.println(this, "Exception in _populate() = " + exc, 2 );
			// A popup is shown only while _displayMessage is still true.
			if( _displayMessage)
				Message.handleException(exc, m_hostInstance);
		}
	}

	/**
	 * Builds the one shared icon. The sessions subtype takes its image name from
	 * Global.getMessage, and any other type maps to a file name, e.g. type "Foo" gives
	 * "images/Foo.gif".
	 */
	private void _loadIcons() {
		icon = new Image[1];
		String imageName;
		Debug.println(this, "_loadIcons(): m_type = " + m_type);
	    if( m_type.compareTo(RootDataSourceD.SUBTYPE_SESSIONS) == 0)
	    	imageName = Global.getMessage("images/XpiSessionNode.gif");
	    else
			imageName = "images/" + m_type + ".gif";
		icon[0] = BaseAppComponent.getImage(imageName, getTree());
	}

	
	/**
	 * type is the label position from createItem. It selects the client-type filter string that
	 * both the proxy and the child data source receive along with the full session array, so
	 * filtering happens in SessionFilterDataSource.
	 */
	protected DTreeItem _createSessionItems(DTreeDeferringParent parent, int type) {
		Debug.println(this, "_createSessionItems() - Index = " + type, 2);
		String label;
		label = m_type;
		SessionFilterProxy itemProxy = null;
		SessionFilterDataSource dataSource = null;
		
		if( this._showOlapi){
			switch (type) {
				case SESSION_ALL :itemProxy = new SessionFilterProxy(getTree(), m_sessionObjects, "CLIENT_TYPE_ANY", m_hostInstance);
								dataSource = new SessionFilterDataSource(getTree(), label, m_hostInstance, m_sessionObjects, "CLIENT_TYPE_ANY",  this);
								 break;
				case SESSION_OLAPI:itemProxy = new SessionFilterProxy(getTree(), m_sessionObjects, "CLIENT_TYPE_OLAPI", m_hostInstance);
								dataSource = new SessionFilterDataSource(getTree(), label, m_hostInstance, m_sessionObjects, "CLIENT_TYPE_OLAPI",  this);
				 				break;
				case SESSION_XCA :itemProxy = new SessionFilterProxy(getTree(), m_sessionObjects, "CLIENT_TYPE_XCA", m_hostInstance);
								dataSource = new SessionFilterDataSource(getTree(), label, m_hostInstance, m_sessionObjects, "CLIENT_TYPE_XCA",  this);
								 break;
			}
		}else{
			switch (type) {
				case SESSION_ALL :itemProxy = new SessionFilterProxy(getTree(), m_sessionObjects, "CLIENT_TYPE_ANY", m_hostInstance);
		   						dataSource = new SessionFilterDataSource(getTree(), label, m_hostInstance, m_sessionObjects, "CLIENT_TYPE_ANY",  this);
								 break;
				//XCA is the second item when the OLAP API node is hidden
				case 1 :itemProxy = new SessionFilterProxy(getTree(), m_sessionObjects, "CLIENT_TYPE_XCA", m_hostInstance);
  								dataSource = new SessionFilterDataSource(getTree(), label, m_hostInstance, m_sessionObjects, "CLIENT_TYPE_XCA",  this);
								 break;

			}
		}
		// Every filter node carries the parent type as its label, not the filter text shown in the
		// list.
		TreeItemData data = new TreeItemData(label, label, label, null);
		return new TreeParentNode(dataSource, itemProxy, data);		
	}
	

	/** 
	*
	*This boolean value is here to prevent error messages from doing to many popups.
	*
	*/
	public synchronized void setMessageDisplay(boolean b) {
		Debug.println(this, "setMessageDisplay()", 2);
		// Written under the object lock, but getSessionManager and _populate read the field
		// without it.
		_displayMessage = b;
	}
	

	  /**
	   * Worker body started by getSessionManager. It first resolves the manager from its IOR and
	   * calls Construct. If the lookup returns null, it leaves the status at 0 and the poller
	   * waits until the timeout.
	   */
	  public void run() { 
		  try{
			  SessionAgentObject sessionAgentObject = m_hostInstance.getSessionAgentObject(); 
			  Debug.println(this, "run(): Got SessionAgentObject");
			  String sessionManagerIOR = m_hostInstance.getClientSpecificServiceAdminObject().GetSessionManagerIOR();
			  Debug.println(this, "run(): Session IOR = " + sessionManagerIOR);
			  m_sessionManager= m_expressCorbaObjects.getSessionManagerObject(sessionManagerIOR);
			  Debug.println(this, "run(): Got Session Manager Object from IOR");
			  if( m_sessionManager == null)
				  return;
			  
			  // Construct runs before the status becomes 1, so the polling caller sees success
			  // only after construction finishes.
			  m_sessionManager.Construct(sessionAgentObject); 
			  _gotSessionManager = 1;
			  Debug.println(this, "run(): Constructed Session Manager Object");
		  }catch(ObjectDoesNotExist exist){
			  Debug.println(this, "run(): Thrown ObjectDoesNotExist Exception - Express Server Not Running");
			  _gotSessionManager = -1;
			  _sessionManagerException = exist;
		  }catch(Exception exub) { 
			  Debug.println(this, "run(): Thrown Exception when trying to get the SessionManager Object from SessionManager IOR");
			  Debug.println(this, exub);
			  try{
				  Debug.println(this, "run(): Trying the Old way to get the SessionManager now");
				  // Fallback lookup for any other exception. The manager obtained this way is not
				  // passed through Construct.
				  m_sessionManager =  m_hostInstance.getClientSpecificServiceAdminObject().GetSessionManagerObject();
				  _gotSessionManager = 1;
				  Debug.println(this, "run(): Got the SessionManager the Old way - m_hostInstance.getClientSpecificServiceAdminObject().GetSessionManagerObject()");
			  }catch(Exception olderexception){
				  Debug.println(this, "run(): Thrown Exception when trying to get the SessionManager Object using the Old Method");
				  Debug.println(this, olderexception);
				  _sessionManagerException = olderexception;
				  _gotSessionManager = -1;
			  }  
		}
	}
	

	/**
	 * Leaves every field at its default. icon stays null and m_type null, so getImageList returns
	 * null.
	 */
	public SessionDataSource() {}

	/**
	 * @see TreeDataSource#populateData
	 */
	protected void populateData() {
		Debug.println(this, "populateData()", 2 );
		// Old labels are cleared first, so a failed lookup or login leaves the node empty rather
		// than stale.
		clearData();	
		_populate();
		if( m_sessionManager == null || m_items == null )
			return;
		for (int i = 0; i < m_items.length; i++) {
			// Each label fills all three text slots of the item and uses the shared icon.
			addData(new TreeItemData(m_items[i], m_items[i],  m_items[i], icon[0]));
		}
	}

	/**
	 * @see TreeDataSource#createItem
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int index) {
		// index is the position in m_items, which _createSessionItems maps to a client type.
		return _createSessionItems(parent, index);
	}
		
	/**
	 * @see TreeDataSource#getImageList
	 */
	protected Image[] getImageList() {
		return icon;
	}



	/**
	 * Blocks the calling thread while run works on a separate thread. It returns normally in every
	 * case; failures and timeouts are only logged and, at most, shown once as a popup.
	 */
	public void getSessionManager(){
		try{
			TimeOutThread timeout = new TimeOutThread(Global.getGeneralTimeOut());
			// Reset before the worker starts, so a 1 or -1 left by an earlier call is not read as
			// this call's result.
			_gotSessionManager = 0;
		    Thread t = new Thread(this, "Get Session Manager Thread");
		    t.start();

		    timeout.start(); //start timeout counter in the background
		    // Polls every 500 ms until the worker reports or the timeout thread's state turns
		    // true.
		    while( !timeout.getState_2() && _gotSessionManager ==0 ) {
		    	Thread.sleep(500);
		    }
		    // On failure the timer is stopped and the status reset. The exception is rethrown to
		    // the catch at the end.
		    if( _gotSessionManager == -1 ){
		    	if( timeout.getState_2() == false )
		    		timeout.terminate();
		    	_gotSessionManager = 0;
		    	// The not-running message appears only for ObjectDoesNotExist. After it, popups
		    	// are switched off for later calls.
		    	if(_sessionManagerException instanceof ObjectDoesNotExist && _displayMessage == true ){
		    		Message.displayError("10535", (m_hostInstance.getExpressServerDisplayString()));
	    			setMessageDisplay(false);  // set to false, prevents too many popups.
		    	}
		    	throw _sessionManagerException;
		    }
		    if( _gotSessionManager == 1)
		    {
		    	if( timeout.getState_2() == false )
		    			timeout.terminate();

		    	_gotSessionManager = 0;
		    }

		    // Still checked after a success or failure, because the timer may have expired before
		    // it was terminated.
		    if( timeout.getState_2() ==  true )
		    	{
		    	// The worker is stopped so a late reply cannot assign m_sessionManager after this
		    	// call has given up.
		    	t.stop();
		    	if( _displayMessage==true ){
		    		// The message argument depends on whether the host is an OLAP server.
		    		if(m_hostInstance.isOLAPServer()) 
      					Message.displayError("10561", Global.getMessage2("00302") );
      				else
      					Message.displayError("10561", Global.getMessage2("00301") );
					setMessageDisplay(false);  // set to false, prevents too many popups.
				}
		    	throw new TimeOutException();
		    	}
		}catch(Exception exception){
			// Every exception thrown above, including TimeOutException, ends here.
			Debug.println(this, exception);
		}
	}

	
	//*********************** Private Members ****************************
	private boolean _displayMessage=true;
    /**
     * Nothing here changes this field, so three filter labels are built.
     */
    private boolean _showOlapi = true;
    
    //******************** Static Values *****************************
    private static final int SESSION_ALL = 0;
    /**
     * Label positions in m_items and case labels in _createSessionItems when the OLAP API node is
     * shown.
     */
    private static final int SESSION_OLAPI = 1;
    private static final int SESSION_XCA = 2;
    private static final int SESSION_SNAPI = 3;
    private static final int SESSION_WEB_AGENT = 4;
    private static final int SESSION_TEST_ENGINE = 5;
    private static final int SESSION_INITIAL = 6;

}
