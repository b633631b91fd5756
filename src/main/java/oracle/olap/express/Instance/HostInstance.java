/*
 * Represents one service on an Express agent host and drives its login lifecycle over CORBA. A
 * caller normally uses fulllogin. First, login stores the user, password and role and locates the
 * service's pseudo-service admin object. Next, the agent's IDL and EIM versions are checked, and
 * postLogin answers an instance challenge to obtain the session agent object. Finally, an
 * InstanceThread is started for the session. A non-null session agent object marks the instance as
 * logged in; logout clears it, and the second constructor carries it over from a matching instance
 * in an older list, while static helpers split names of the form host.service[:port].
 */
package oracle.olap.express.Instance;

import java.util.StringTokenizer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.express.connection.O3LoginManager;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObjectHelper;
import oracle.olap.express.Admin.adminFactory;
import oracle.olap.express.Admin.agentSessionObject;
import oracle.olap.express.Admin.challengeVerify;
import oracle.olap.express.Admin.clientIdentifierObject;
import oracle.olap.express.Admin.credentialsObject;
import oracle.olap.express.Admin.instanceAdminFactoryHelper;
import oracle.olap.express.Admin.instanceAdminObject;
import oracle.olap.express.Admin.instanceAdminObjectHelper;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.EncryptionUtils;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;

public class HostInstance {
  private String _name; // instance name.
  /**
   * Replaced by the agent's reported service type when connectToExpressAgent finds a matching
   * service; isOLAPServer and login compare it ignoring case.
   */
  private String _kind; // service type, e.g. "OLAPServer".
  /**
   * Set by login for OLAPServer instances and read by postLogin;
   * HostInstanceVector.getHostCredential also searches it per host.
   */
  private Credentials _cred; // credentials  to be used for authentication
  public String m_user = ""; //User
  public String m_password = ""; //Password
  public String m_domain = ""; //Domain (none until a login sets one)
  /**
   * Stays null until login stores it, so postLogin, which compares it, needs login to have run
   * first.
   */
  public String m_role; //Role the user logs in as.
  public instanceAdminObject m_instanceAdminObject;//instance Admin object.
  public instanceAdminObject m_clientSpecificInstanceAdminObject; //CS instance admin object.
  /**
   * Created by postLogin's authentication; ping and disconnect skip it when it is null.
   */
  public agentSessionObject m_instanceAgentSessionObject; //instance agent session object.
  private Host _host;
  private PseudoServiceAdminObject _pseudoServiceAdminObject;
  /**
   * Obtained by fulllogin from the pseudo-service admin object and cleared by logout.
   */
  private ClientSpecificServiceAdminObject _clientSpecificServiceAdminObject;
  /**
   * Non-null exactly when isLogged reports true; set by postLogin or carried over by the reuse
   * constructor, cleared by logout.
   */
  private SessionAgentObject _agentSessionObject;
  /**
   * Started by fulllogin after a successful postLogin and stopped by logout.
   */
  private InstanceThread _sessionThread;
  /**
   * Holds the manager created by the most recent DoO3Login call.
   */
  private O3LoginManager _o3LoginManager;
  
  public HostInstance(Host host, String name, String kind) {
    _host = host;
    _name = name;
    _kind = kind;
  }

  /**
   * When an old list is given, carries over the client-specific admin object, session agent object
   * and thread of each old instance whose pseudo-service admin object is equivalent; with several
   * matches the last one wins. Each old instance must hold a pseudo-service admin object, since
   * its _is_equivalent is called directly.
   */
  public HostInstance(Host host, String name, String kind, PseudoServiceAdminObject psao, HostInstanceVector oldHostInstanceVector) {

    _host = host;
    _name = name;
    _kind = kind;
    _pseudoServiceAdminObject = psao;
    _clientSpecificServiceAdminObject = null;
    _agentSessionObject = null;

    //Reuse the session objects of a matching instance from the old Vector.
    if (oldHostInstanceVector != null) {
      for (int i = 0; i < oldHostInstanceVector.size(); i++) {
        HostInstance oldInstance = oldHostInstanceVector.getHostInstance(i);
        if (oldInstance._pseudoServiceAdminObject._is_equivalent(_pseudoServiceAdminObject)) {
          _clientSpecificServiceAdminObject = oldInstance._clientSpecificServiceAdminObject;
          Debug.println(this, "Constructor() in Old Vector List");
          _agentSessionObject = oldInstance._agentSessionObject;
          _sessionThread = oldInstance.getInstanceThread();
        }
      }
    }

    Debug.println(this, "Constructror() name="+_name+ " kind="+kind);
  }

  /**
   * Returns everything before the last '.', so "a.b.svc:7052" gives "a.b"; a name without '.'
   * makes substring throw StringIndexOutOfBoundsException.
   */
  public static String ParseGetHostName (String instanceName) {
    return (instanceName.substring(0, instanceName.lastIndexOf('.')));
  }
  /**
   * Returns the text between the last '.' and the first ':', so "a.b.svc:7052" gives "svc";
   * without a '.' the text starts at index 0.
   */
  public static String ParseGetServiceName(String instanceName) {
    // The ":port" suffix is optional.
    int colon = instanceName.indexOf(':');
    return (instanceName.substring(instanceName.lastIndexOf('.') + 1, colon < 0 ? instanceName.length() : colon));
  }

  /**
   * Parses the part of the instance name after ':' and returns it as the
   * agent port. If no port is given, or it is 0, the default agent port 7051
   * is returned.
   *
   */
  public static int ParseGetPortNumber(String instanceName) throws Exception {
    try {
      // Parse the string to get the port number from the instancing.
      StringTokenizer st = new StringTokenizer(instanceName, ":");
      String tokens[] = new String[st.countTokens()];
      int nCtr = 0;
      while (st.hasMoreTokens()) {
        tokens[nCtr++] = st.nextToken();
      }

      int port = 7051;

      if (tokens.length > 1) {
        if (tokens[1] != null && tokens[1].length() > 0) {
          // A non-numeric port throws NumberFormatException, which the catch passes on to the
          // caller.
          port = new Integer(tokens[1]).intValue();
          if (port == 0) {
            port = 7051;
          }
        }
      }

      return (port);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public String getKind() {
    return _kind;
  }

  public boolean isOLAPServer() {
    if (_kind.equalsIgnoreCase("OLAPServer")) {
      return (true);
    }
    else {
      return (false);
    }
  }

  /**
   * Rebuilds the host.service[:port] form that the Parse helpers split, adding ":port" only when
   * the host's agent port differs from 7051, so port 7052 gives "h.svc:7052".
   */
  public String getName() {
    int port = _host.getExpressAgentPortNumber();
    if (port == 7051) {
      return(_host.getName()+"."+_name);
    }
    else {
      String portStr = Integer.toString(port);
      return(_host.getName()+"."+_name+":"+portStr);
    }
  }

  public String getInstanceName() {
    return (_name);
  }

  public Host getHost() {
    return (_host);
  }

  public Credentials getCredentials() {
    return _cred;
  }

  public PseudoServiceAdminObject getPseudoServiceAdminObject() {
	    return _pseudoServiceAdminObject;
	  }

  public ClientSpecificServiceAdminObject getClientSpecificServiceAdminObject() {
    return _clientSpecificServiceAdminObject;
  }

  public void setClientSpecificServiceAdminObject(ClientSpecificServiceAdminObject cssao) {
    _clientSpecificServiceAdminObject = cssao;
  }

  public SessionAgentObject getSessionAgentObject() {
    return _agentSessionObject;
  }
  public void setPseudoServiceAdminObject(PseudoServiceAdminObject psao) {
    _pseudoServiceAdminObject=psao;
  }
  public void setSessionAgentObject(SessionAgentObject sao) {
    _agentSessionObject=sao;
  }
  public void setCredentials(Credentials cred) {
    _cred=cred;
  }

  public void setInstanceThread(InstanceThread sessionThread){
    _sessionThread = sessionThread;
  }

  public InstanceThread getInstanceThread(){
    return _sessionThread;
  }

  public boolean isLogged() {
    return _agentSessionObject != null;
  }

  /**
   * Returns true at once when a session agent object already exists, false for non-OLAPServer
   * kinds or an empty user, and otherwise true after storing the user, password and role and
   * building encoded credentials. No challenge or session is created here; postLogin must follow
   * to authenticate.
   */
  public boolean login(BufferedFrame parentFrame, ClientComponent clientComponent, ClientORB orb,
                       String user, String password, String role, String kind /* not used */ )
      throws Exception {

	  	Debug.println(this, "login()");

	    if (isLogged()) {
	      return (true);
	    }



	    if (getKind().equalsIgnoreCase("OLAPServer")) {

	      Credentials cred = new Credentials();
	      boolean rt = true;
	      Debug.println(this, "Olap Service Login");

	      if (user.length() == 0) {
	        rt = false;
	      }
	      else {
	        m_user = user ;
	        m_password =password;
	        m_role=role;
	        cred.userid = EncryptionUtils.makeConnectString(user, "", "");
	        cred.password = EncryptionUtils.makeConnectString(password, "", "");
	        cred.domain = EncryptionUtils.makeConnectString("", "", "");

	        // Without a pseudo-service admin object, the host first connects to its Express agent
	        // so that connectToExpressAgent can enumerate the services and find this one by name.
	        if (_pseudoServiceAdminObject == null) {
	          getHost().connectToExpressAgent(orb);
	          connectToExpressAgent();
	        }

	        setCredentials(cred);
	      }

	      return(rt);
	    }

	    return(false);
  }

  /**
   * Stops the session thread before disconnecting the session agent object, then clears that
   * object and the client-specific admin object so isLogged returns false and fulllogin will redo
   * the whole login.
   */
  public void logout() throws Exception {
    try {
      if (!isLogged()) {
        return;
      }
      Debug.println(this, "logout() before Thread Stop");

     if(_sessionThread != null) {
    	 _sessionThread.stop();
     }

      Debug.println(this, "(logout() Session Thread Stopped");

      _agentSessionObject.Disconnect();
      Debug.println(this, "logout() Session Agent Object Disconnected");


      _agentSessionObject = null;
      _clientSpecificServiceAdminObject = null;

    }
    catch (Exception e) {
      Debug.println(this, "logout() Exception in HostInstance");
      throw e;
    }
  }

  /**
   * Authenticates against the instance by challenge and response and returns whether it succeeded;
   * needs login to have set the credentials, user, password and role first, and returns false at
   * once for a 6.3 agent.
   */
  public boolean postLogin() throws Exception {
    boolean bStatus = false;

    if (getHost().isExpressAgent63())
    {
      // Nothing is done for this agent; the login reports failure.
    }
    else
    {
    // The instance admin factory is cached on the Host, so instances on the same host fetch and
    // narrow it once.
    if (getHost().m_instanceAdminFactory == null) {
      org.omg.CORBA.Object corbaObject = getHost().m_expressAgent.GetInstanceAdminFactory2();
      getHost().m_instanceAdminFactory = instanceAdminFactoryHelper.narrow(corbaObject);
    }
    org.omg.CORBA.Object corbaObj = (((adminFactory) getHost().m_instanceAdminFactory).getExistingAdminObject(getInstanceName()));

    m_instanceAdminObject = instanceAdminObjectHelper.narrow(corbaObj);
    Debug.println(this, "set the m_instanceAdminObject in HostInstance", 2);

    clientIdentifierObject clientIdf = new clientIdentifierObject();

    clientIdf.host = "";

      Credentials credentials = getCredentials();
      credentialsObject credObject = new credentialsObject();
      credObject.userid = credentials.userid;
      credObject.password = credentials.password;
      credObject.domain = credentials.domain;

    String userid = getUser();
    String pwd = getPassword();
    String role = getRole();
    // A role matching none of the three messages keeps "Normal" but still takes the non-default
    // branch below.
    String logonAs = "Normal";
    if(role.equals( Global.getMessage2("00210") )) { logonAs = "Normal"; }
    if(role.equals( Global.getMessage2("00211") )) { logonAs = "SYSDBA"; }
    if(role.equals( Global.getMessage2("00212") )) { logonAs = "SYSOPER"; }

    challengeVerify challengeVerify = null;

    // The plain user id is sent only for the first role; any other role sends the user with its
    // mode appended, so user u1 with role message 00211 sends "u1 as SYSDBA".
    if(role.equals( Global.getMessage2("00210") ) ) {
      challengeVerify = m_instanceAdminObject.getChallengeFromUserID( userid );
    }
    else {
      StringBuffer userWithAs = new StringBuffer(getUser()) ;
      userWithAs.append(" as ");
      userWithAs.append(logonAs);
      challengeVerify = m_instanceAdminObject.getChallengeFromUserID(userWithAs.toString()) ;
      Debug.println(this, "postLogin() : Got the ChallengeVerify",2);
    }

    // Answer the challenge; the result is the verification status.
    String verifiedResponse = DoO3Login(challengeVerify);
    Debug.println(this, "postLogin() : verifiedResposne = "+verifiedResponse, 2);

    // Only the exact status XSAP_STATUS_SUCCESS continues; any other result makes postLogin return
    // false without touching the session fields.
    if (verifiedResponse.equals("XSAP_STATUS_SUCCESS"))
    {
      // Order matters: the instance session object returned here is needed both for the
      // client-specific instance admin object and for the corresponding session agent object.
      m_instanceAgentSessionObject = m_instanceAdminObject.authenticateWithResponse(clientIdf, challengeVerify);
      Debug.println(this, "postLogin() :  authenticateWithResponse()- DONE", 2);

      m_clientSpecificInstanceAdminObject = m_instanceAdminObject.getClientSpecificInstanceAdminObject(m_instanceAgentSessionObject);
      Debug.println(this, "postLogin() :  After getClientSpecificInstanceAdminObject()", 2);

      org.omg.CORBA.Object obj = m_instanceAgentSessionObject.getCorrespondingSAO();

      if (obj == null)
      {
        Debug.println(this, "postLogin() :  ******** obj = NULL", 2);
      }

      // Assigning this field is what makes isLogged true; a null result is only logged, and
      // bStatus is still set true.
      _agentSessionObject = SessionAgentObjectHelper.narrow(obj);
      if (_agentSessionObject == null)
      {
        Debug.println(this, "postLogin() :  ******** _agentSessionObject = NULL", 2);
      }
      bStatus = true;
    }
    else
    {
      bStatus  = false;
    }
    }
    return (bStatus);
  }


  /**
   * Runs the whole login only when no session agent object exists, then makes sure a
   * client-specific service admin object is present, so an instance that reused both from the
   * constructor skips both steps. Returns false if login, the version check, the user's
   * confirmation or postLogin fails.
   */
  public boolean fulllogin(DataDrivenTree treeComponent, ExpressCorbaObjects expressObjects) throws Exception{
	  boolean preLoginSuccess = true;
	  if(getSessionAgentObject() == null) {
		  Debug.println(this, "fulllogin(): getSessionAgentObject() == null");

		  //Login to Host
		  preLoginSuccess = login(OEMHelper.getDataDrivenTreeFrame(treeComponent), expressObjects.getClientComponent(),
					expressObjects.getORB(), expressObjects.getDatabaseUser(), expressObjects.getDatabasePassword(),
					expressObjects.getDatabaseRole(), "");
		  if (!preLoginSuccess) {
			  return preLoginSuccess;
		  }

			ExpressAgent expressAgent = getHost().m_expressAgent;

			if(expressAgent == null) {
				Debug.println(this, "EA IS NULL");
			}

			VersionInfo eaVerInfo = getHost().m_expressAgent.GetVersionInfo();
			Debug.println(this, "Express Agent Version =" + eaVerInfo.lMajorVersion + "."
					+ eaVerInfo.lMinorVersion);

			// Major 6 and minor 4 give "6.4".
			String eaVersion = new String(eaVerInfo.lMajorVersion + "" + "." + eaVerInfo.lMinorVersion);

			String eaIDLVer = getHost().m_expressAgent.sIDLVer();
			String eimVer = "";
			try {
				// Any exception here leaves eimVer empty, which skips both version checks below.
				eimVer = expressAgent.sEIMCompatibleVer();
			} catch (Exception eim) {

			}

			Debug.println(this, "Agent IDL Version = " + eaIDLVer);
			Debug.println(this, "OSIM Version = " + eimVer);

			// The IDL version must parse as a float or NumberFormatException escapes. With an EIM
			// version present, 3.1 <= ver < 4.0 asks the user to confirm (answer 1 continues), ver
			// >= 4.0 or ver < 3.0 shows an error and fails, and 3.0 <= ver < 3.1 passes; so "3.5"
			// asks and "4.2" fails.
			float ver = (new Float(eaIDLVer)).floatValue();
			if (eimVer.length() > 0 && (ver >= 3.1f) && (ver < 4.0)) {
				String msg = Global.getMessage2("20039", true, eaVersion, getHost().getName(), eimVer);
				Debug.println(this, "Message = " + msg);
				int answer = Message.displayConfirm(OEMHelper.getDataDrivenTreeFrame(treeComponent), msg);
				if (answer != 1) {
					preLoginSuccess = false;
					return preLoginSuccess;
				}
			} else if (eimVer.length() > 0 && ((ver >= 4.0) || (ver < 3.0))) {
				Message.displayError2("20038", eaVersion, getHost().getName(), eimVer);
				preLoginSuccess = false;
				return preLoginSuccess;
			}

			Debug.println(this, "agent IDL Ver=" + eaIDLVer + ", eimver=" + eimVer);

			Debug.println(this, "doSession() finished m_hostInstance.login()");

			//Authenticate against the instance.
			preLoginSuccess = postLogin();

			// The session thread is created for this instance only after postLogin succeeded.
			if(preLoginSuccess) {
				Debug.println(this, "doSession(): Creating new Session Thread for - "+getName());
				setInstanceThread(new InstanceThread(this));
				getInstanceThread().start();
			}
	  }

	  // Runs for fresh and reused sessions alike; the client-specific object is requested from the
	  // pseudo-service admin object with the current session agent object.
	  if(preLoginSuccess && getClientSpecificServiceAdminObject() == null) {
		  Debug.println(this, "doSession(): getting clientspecific");

		  PseudoServiceAdminObject pseudoServiceAdminObject = getPseudoServiceAdminObject();

		  if(pseudoServiceAdminObject== null) {
			  Debug.println(this, "doSession(): ******* 1. psao = NULL");
		  }

		  SessionAgentObject sessionAgentObject = getSessionAgentObject();
		  if(sessionAgentObject == null) {
			  Debug.println(this, "doSession(): ******* 2. sao = NULL");
		  }

		  ClientSpecificServiceAdminObject css = pseudoServiceAdminObject.GetClientSpecificServiceAdminObject(sessionAgentObject);
		  if(css == null) {
			  Debug.println(this, "doSession(): ******* 3. cssao = NULL");
		  }

		  setClientSpecificServiceAdminObject(css);
		  Debug.println(this, "doSession(): got clientspecific");

	  }

	  return preLoginSuccess;
  }

  /**
   * Releases the client-specific admin object and disconnects the session agent object, both of
   * which must be non-null, then disconnects the instance session if postLogin created one. Unlike
   * logout it leaves the fields set and does not stop the thread.
   */
  public void disconnect() throws Exception {

    try {
    	_clientSpecificServiceAdminObject.ReleaseSelf();
    	_agentSessionObject.Disconnect();

      if (m_instanceAgentSessionObject == null)
      {
        return;
      }

      m_instanceAgentSessionObject.disconnect();
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Pings the service by its full name through the session agent object, which must exist, logging
   * the reply, then pings the instance session if one exists.
   */
  public void ping() throws Exception {
    try {
      String fullServiceName = getName();
      Debug.println(this, "ping() Service = "+getSessionAgentObject().Ping(fullServiceName));

      if (m_instanceAgentSessionObject == null) {
        return;
      }
      m_instanceAgentSessionObject.ping(fullServiceName);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Searches the agent's default service list for a name equal to this instance's, ignoring case,
   * and takes the pseudo-service admin object and service type from it. With no match both stay as
   * they were; with several the last one wins. The host must already be connected to its agent.
   */
  public void connectToExpressAgent()
      throws Exception {
    try {

      PseudoServiceAdminObject PsaoList[] = _host.getExpressAgent().GetServiceManagerObject().EnumServiceAdminObjectsDefault();
      Debug.println(this, "connectToExpressAgent(): got ServiceManager & PseudoServiceAdminObject ", 2);
      Debug.println(this, "connectToExpressAgent(): Length =  " + PsaoList.length, 2);
      for (int i = 0; i < PsaoList.length; i++) {

        String svcName = PsaoList[i].sName();
        Debug.println(this, "connectToExpressAgent(): _name = " + _name, 2);
        Debug.println(this, "connectToExpressAgent(): svcName = " + svcName, 2);
        if (_name.equalsIgnoreCase(svcName)) {
          _kind = PsaoList[i].sServiceType();
          _pseudoServiceAdminObject = PsaoList[i];
          Debug.println(this, "connectToExpressAgent(): Assigned _pseudoServiceAdminObject", 2);
        }
        else {
          Debug.println(this, "connectToExpressAgent(): NAME COMPARISON Failed", 2);
        }
      }
      Debug.println(this, "connectToExpressAgent(): DONE", 2);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Picks one message for OLAPServer and another for every other kind.
   */
  public String getExpressAgentDisplayString() {
    if (isOLAPServer()) {
      return (Global.getMessage2("00302"));
    }
    else {
      return (Global.getMessage2("00301"));
    }
  }

  /**
   * Chooses between two messages by kind, in the same way as getExpressAgentDisplayString.
   */
  public String getExpressServerDisplayString() {
    if (isOLAPServer()) {
      return (Global.getMessage2("00304"));
    }
    else {
      return (Global.getMessage2("00303"));
    }
  }

  /**
   * Answers the challenge with a new O3LoginManager built from the stored user and password, kept
   * for getO3LoginManager, and returns the challenge object's verdict on that response. The
   * challenge string becomes bytes in the platform default charset.
   */
  public String DoO3Login(challengeVerify challengeVerify) {
    _o3LoginManager = new O3LoginManager(getUser(), getPassword());
    Debug.println(this, "DoO3Login() : Created the O3LoginManager Object",2);

    String  stringResponse = "";

       byte[] challengeBytes = challengeVerify.getChallenge().getBytes();
       Debug.println(this, "DoO3Login() : Got the challengeBytes", 2);
       if(_o3LoginManager == null)  {
         Debug.println(this, "DoO3Login() : ( _o3LoginManager == null)", 2);
       }
       if (_o3LoginManager != null) {
            stringResponse =   _o3LoginManager.getStringResponse(challengeBytes);
            Debug.println(this, "DoO3Login() : Done _o3LoginManager.getStringResponse() ", 2);
            return challengeVerify.verifyResponse(stringResponse);
       }
       return "";
  }

  public String getUser() {
	    return (m_user);
	  }


	  public String getPassword() {
	    return (m_password);
	  }

	  public String getDomain() {
	    return (m_domain);
	  }
	  public String getRole() {
	    return (m_role);
	  }

  /**
   * Returns null until DoO3Login has run.
   */
  public O3LoginManager getO3LoginManager() {
    return (_o3LoginManager);
  }

}
