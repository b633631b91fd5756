/*
 * Backs a session node in a data-driven tree. Selecting the node marks its host instance as
 * selected on the app component, refreshes the session list and, for tree-detail components, shows
 * a splash banner. The session list is built by checking the service state, getting a challenge
 * for the host's user, logging in with it, and then querying session objects. Each session becomes
 * one row of handle, user name and client type. Only the four-argument constructor sets the host
 * instance that selection handling relies on.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject;
import oracle.olap.express.Admin.challengeVerify;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

import org.omg.CORBA.OBJECT_NOT_EXIST;

public class SessionProxy
    extends
    TreeProxy
    implements
      PopupMenuSource,
      ActionListener,
      TreeNodeSelectionListener
{

  /**
   * Supplies both the login challenge and the session list; when it is null the data source method
   * returns null.
   */
  private SessionManager m_sessionManager;
  private SessionAgentObject m_agentSessionObject;
  /**
   * Replaced on each verified query, and read only within that same call to fill the table rows.
   */
  private SessionObject[] m_sessionObjects;
  /**
   * Must be non-null before any selection event, because treeSelectionChanged dereferences it
   * without checking.
   */
  private HostInstance m_hostInstance;


  /**
   * Leaves every field null, so this instance cannot handle selection events.
   */
  public SessionProxy()
  {
  	super();
  	Debug.println(this, "Constructor() 2", 2);
  }

  public SessionProxy(DataDrivenTree tree, SessionManager sessionManager,
  						SessionAgentObject agentSessionObject,
  						HostInstance hostInstance)
  {
    super(tree);
    Debug.println(this, "Constructor() 1", 2);
  	this.m_sessionManager = sessionManager;
  	this.m_agentSessionObject = agentSessionObject;
  	this.m_hostInstance = hostInstance;
  }


  /**
   * Builds a new empty Vector on every call, so the node offers no popup commands.
   */
  public Vector getRMenuCommandItems(TreeItem node)
  {
    Vector v = new Vector();

    return v;
  }//getRMenuCommandItems


  public void actionPerformed(ActionEvent ae)
  {
    Debug.println(this, "actionPerformed()", 2);


  }//actionPerformed


  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem node)
  {



  }//treeSelectionChanging


  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem node)
  {
    Debug.println(this, "treeSelectionChanged() " +
    						"node.getType()= " + node.getType() );

    // The cast to XpInsMgrComponent below runs before the instanceof test, so the app component
    // must be of that type whatever branch follows.
    Object appComponent = ((TreeProxy)this).getTree().getAppComponent();

    ((XpInsMgrComponent) appComponent).setHostInstanceSelected(this.m_hostInstance);


      if (appComponent instanceof TreeDetailAppComponent)
      {

        TreeDetailAppComponent comp = (TreeDetailAppComponent)appComponent;
        String type = node.getType();  //Get the node type
        // The returned DataSource is discarded here; the call still replaces m_sessionObjects and
        // may show an error or clear the host's session agent.
        getContainerMCWDataSource(type);  //Gets DataSource

        Image img_spl;

		// OLAP servers load the splash image by its plain path,
		// other servers by its globalised path.
		if (!m_hostInstance.isOLAPServer())
		{
			img_spl = ((BaseAppComponent)comp).getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));
		}
		else
		{
		    img_spl = ((BaseAppComponent)comp).getImage(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
		}
        comp.getTreeDetail().showBannerPanel(img_spl);

      }//node TreeDetailAppComponent


  }//treeSelectionChanged

    /**
     * Returns null only when the service is stopped or there is no session manager. Otherwise it
     * returns a DataSource over the three headings, whose rows stay null if login fails or an
     * exception is thrown before they are allocated. For example, two sessions give a 2 by 3
     * array.
     */
    private DataSource getContainerMCWDataSource(String title)
    {
    	Debug.println(this, "getContainerMCWDataSource()", 2);

    	DataSource dataSource = null;
        String[][] aData = null;

        String[] heading = {  Global.getMessage("11601"),
                              Global.getMessage("11602"),
                              Global.getMessage("11603")};

      try
      {
          // An empty filter array is passed to the session query.
          FilterStruct[] filters = new FilterStruct[0];

          int numRows = 0;

          // state 1: the service is stopped
          if( m_hostInstance.getClientSpecificServiceAdminObject().
                  GetServiceObjectObject().QueryStatus().dwCurrentState == 1 )
          {
          	Debug.println(this, "getContainerMCWDataSource(): Service is not Running");
          	Message.displayError("10535",m_hostInstance.getExpressServerDisplayString());
          	return dataSource;
          }
          else if (m_sessionManager == null)
          {
              Debug.println(this, "getContainerMCWDataSource(): " +
                "Session Manager is NULL" );
              return dataSource;
          }
          if(m_agentSessionObject == null)
            Debug.println(this, "getContainerMCWDataSource(): m_agentSessionObject = NULL");


			challengeVerify chalObj = null;
			String role = m_hostInstance.getRole();

			// A non-Normal role is sent as user plus role, e.g. user admin with role DBA becomes
			// "admin as DBA".
			if(! role.equals("Normal"))
			{
				StringBuffer uidrole = new StringBuffer(m_hostInstance.getUser());
				uidrole.append(" as ");
				uidrole.append(role);
				chalObj =
					m_sessionManager.getChallengeFromUserID(uidrole.toString(), m_hostInstance.getSessionAgentObject());
	    			Debug.println(this,"postLogin() : Got the ChallengeVerify",
                    							2);
			}else
				chalObj =
					  m_sessionManager.getChallengeFromUserID(m_hostInstance.getUser(), m_hostInstance.getSessionAgentObject());

				Debug.println(this,"getContainerMCWDataSource() : "+
                         "Got the Challenge", 2);

			String verifiedResponse = null;
			               
				// The login response must be non-null, since it is compared by calling equals on
				// it.
				verifiedResponse = m_hostInstance.DoO3Login(chalObj);

				Debug.println(this,"getContainerMCWDataSource() : "+
                         "verifiedResposne = " + verifiedResponse,
                         2);

          	// Any response other than SEC_OK skips the query and leaves aData null.
          	if(verifiedResponse.equals("SEC_OK"))
          	{
	          	m_sessionObjects = m_sessionManager.GetSessionObjectsVerify(
	               m_agentSessionObject, filters,chalObj);
	          	Debug.println(this, "getContainerMCWDataSource(): " +
	            		"After Get Session Objects Verify");
	          	if(m_sessionObjects == null)
	            	Debug.println(this, "getContainerMCWDataSource(): " +
	              "m_sessionObjects = NULL" );
	          	// One row per session object, three columns each, filled in the order given by the
	          	// session array.
	          	aData = new String[m_sessionObjects.length][3];


	          	for( numRows = 0; numRows < m_sessionObjects.length;
	                               numRows++ )
	          	{
		            int index1 = m_sessionObjects[numRows].SessionHandle();
		            Debug.println(this, "getContainerMCWDataSource(): Client Type = " +
		            	SessionInfo.clientTypeToString(m_sessionObjects[numRows].ClientType()));

		            // Column 0 holds the session handle rendered as text by SessionInfo.
		            aData [ numRows ] [ 0 ] =
				  			SessionInfo.sessionHandleToString(index1);

		            aData [ numRows ] [ 1 ] = m_sessionObjects[numRows].sUsername();

				   aData [ numRows ] [ 2 ] =
		            		SessionInfo.clientTypeToString(
					m_sessionObjects[numRows].ClientType());
	         }//for
          }
        }
        catch( OBJECT_NOT_EXIST one )
        {
        	Message.handleException(one, m_hostInstance);
        	m_hostInstance.setSessionAgentObject(null);
        }
        catch( Exception e)
        {
          Debug.println(this, "getContainerMCWDataSource(): " +
            "Exception = " + e);
        }
      // Built even after a caught exception, using whatever aData holds then: null, or rows that
      // were only partly filled before the failure.
      dataSource = new DataSource(heading, aData);

      return dataSource;
    }
}
