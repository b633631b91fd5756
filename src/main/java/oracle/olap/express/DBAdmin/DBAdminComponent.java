/*
 * Drives the whole launch. initClient reads DBAdmin.properties under ORACLE_HOME to set debug
 * level and logging, then takes the target from EXPRESS_SERVER or, failing that, from the launch
 * context through OEMInit. It starts the ORB, discovers the target through ExpressCorbaObjects,
 * logs in to the first host instance and reads that instance's connection attributes. From these
 * it builds a nine-part command run by Runtime.exec, asking for the executable in a file dialog
 * when no path is configured. A DBAdminThread then closes the application, and destroy releases
 * the CORBA objects and closes the log.
 */
package oracle.olap.express.DBAdmin;

import java.awt.FileDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion;
import oracle.olap.express.Admin.adminFactory;
import oracle.olap.express.Admin.adminObject;
import oracle.olap.express.Admin.instanceAdminFactoryHelper;
import oracle.olap.express.Admin.instanceAdminObjectHelper;
import oracle.olap.express.Admin.snapiConnectionAdminObjectHelper;
import oracle.olap.express.Admin.snapiConnectionAttributes;
import oracle.olap.express.Admin.snapiConnectionAttributesHelper;
import oracle.olap.express.AdminCommon.AppProperties;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.ClientORB;
import oracle.olap.express.Instance.DiscoverHostException;
import oracle.olap.express.Instance.DiscoverOEMTgtException;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class definition for an application base component.
 *
 */
public class DBAdminComponent extends BaseAppComponent {

	/**
	 * Declared as WebApplication, but the constructor casts the argument to DBAdminApp, so any
	 * other WebApplication fails there with ClassCastException.
	 */
	private WebApplication		   m_webApp;
	/**
	 * Stays null until OEMInit creates it. A null client counts as a standalone launch and is
	 * still passed to login.
	 */
	private ClientComponent 	   m_client;
	private BufferedFrame          m_frame;
    /**
     * Set by initClient to index 0 of the discovered vector. It is also handed to
     * Message.handleException on failure.
     */
    private HostInstance           m_hostInstance;

	/**
	 * Set in initClient; destroy calls releaseAll on it.
	 */
	public ExpressCorbaObjects m_expressCorbaObjects;
    
    /**
     * Static bundles shared by every instance. The constructor sets their packages and registers
     * them with Global before any message is shown.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("DBAdminApp");
    private static MessageBundle m_msgInstanceBundle = new MessageBundle("Instance");

	/**
	 * Initialize the component.
	 *
	 * @param webApp The associated application.
	 */
	public DBAdminComponent(WebApplication webApp){ 
		super(webApp);

		// Stored before the bundles are set up, so Message calls made later in initClient already
		// find registered bundles.
		m_webApp  	    =  (DBAdminApp)webApp;
        
        //initialize the Message Bundle
        m_msgBundle.setPackage("oracle.olap.express.DBAdmin");
        Global.setMessageBundle(m_msgBundle);

        //initialize the Message Bundle
        m_msgInstanceBundle.setPackage("oracle.olap.express.Instance");
        Global.setMessageBundle2(m_msgInstanceBundle);

		m_client 		=  null;
	}

    /**
     * OEMInit:
     * launches the OEM client component and returns the selected
     * Express Server target, or an empty string if there is none.
     */
    String OEMInit(){
        // Works in two phases. First it creates and launches a ClientComponent, then, unless that
        // launch was standalone, it reads the selection from the launch context. The target stays
        // empty whenever a step fails or the selection has the wrong type.
        Debug.println("OEMInit of DBAdminComponent");
        //Create a new ApplicationName object
        ApplicationName appName=null;
        String target = "";
        try
        {
          String [] localeSegs = new String[1];
          localeSegs[0] = new String("olap");
          // If this constructor throws BadParameterException, appName stays null and is still
          // passed to ClientComponent below.
          appName = new ApplicationName("oracle.com", localeSegs, "XpDBAdmin");
        }catch (BadParameterException e){}
        if (appName == null) 
          Debug.println("appName is null");

        Debug.println("Created new ApplicationName");
        try{
            BufferedFrame frame1 = (BufferedFrame)m_webApp.getFrame();    
            // The frame, launch context and the application itself are passed in. getLaunchContext
            // can throw the property exceptions caught below.
            m_client = new ClientComponent(frame1, m_webApp, 
                                    m_webApp.getLaunchContext(), 
                                    appName, m_webApp);
            if (m_client == null) {
              Debug.println("m_client is null");
            } 
            else {
              Debug.println("Created new ClientComponent");
              m_client.launch();
              Debug.println("launched m_client");
            }
        }
        catch( BadParameterException e ) { Debug.println(e); } 
        catch( InitException e ) { Debug.println(e); }
        catch( MissingPropertyException e ) {}
        catch( MalformedPropertyException e ) {}
        catch( LaunchPropertyException e ) {}
        catch( ClassNotFoundException e) {} 
        catch( Exception e) { 
          // Only exceptions not caught above end the application. The BadParameter and Init
          // failures are logged, and the launch-property exceptions are dropped, leaving m_client
          // as it was.
          Debug.println("Trying to m_client.launch");
          Debug.println(e); 
          m_webApp.exit();
        } 

        // A null m_client counts as standalone, so no launch context is read and "" is returned.
        boolean isStandAlone = m_client == null || m_client.wasLaunchedStandAlone();
        Debug.println("check if launched standalone");
        if( !isStandAlone ){

          //Get the selection identifier from the LaunchContext object.  
          Object launchContextObject = null;
          try
          {
            launchContextObject = m_webApp.getLaunchContext();
          }
          catch( MissingPropertyException e) { } 
          catch( MalformedPropertyException e) { }
          catch( LaunchPropertyException e) { }
          catch( ClassNotFoundException e) { } 
          catch(Exception e) {}

          Debug.println("obtained launchcontext");
          if( launchContextObject != null ){
            LaunchContext launchContext = (LaunchContext)launchContextObject;
            // Only a selection of type ORACLE_EXPRESS_SERVER, with case ignored, yields a target.
            // A selection identifier "h1.inst" of that type is returned as is, and any other type
            // leaves "".
            if( launchContext.selectionType != null && 
                launchContext.selectionType.equalsIgnoreCase("ORACLE_EXPRESS_SERVER")  
              )
              target = launchContext.selectionIdentifier;
          }
        }
        return (target);
    }

    /**
     * initClient:
     * perform the initialization of the EWT Client Component
     *
     */
    public void initClient()
    {
      String ORACLE_DEFAULT_ROOT = "";
      String ORACLE_HOME = "";
      String XPATH = "";
      String LibraryPath = "";
	  Debug.println("initClient()");

      // ORACLE_HOME is read as a JVM system property. String.valueOf turns an unset value into
      // "null", giving "null\olap\DBAdmin.properties".
      String ORACLE_HOME_PATH = System.getProperties().getProperty("ORACLE_HOME");
      String  propertiesPath = new StringBuffer(String.valueOf(ORACLE_HOME_PATH)).append("\\olap\\DBAdmin.properties").toString();
	  AppProperties props = new AppProperties(propertiesPath);
	  // A failed load is only logged. The lookups below then work with whatever props returns for
	  // the missing keys.
	  try{
        props.load();
      } catch (Exception e){
		Debug.println(e);
	  }

      // PROD, DBG and VDBG, with case ignored, set levels 0, 1 and 2. Any other value leaves the
      // current level.
      String debugLogging = props.getProperty("DebugLevel");
	  if(debugLogging.equalsIgnoreCase("PROD"))
	    Global.setDebugLevel(0);
	  if(debugLogging.equalsIgnoreCase("DBG"))
	    Global.setDebugLevel(1);
      if(debugLogging.equalsIgnoreCase("VDBG"))
	    Global.setDebugLevel(2);

	  // Logging to dbadmin.log stays on unless DebugToLogFile equals "false" ignoring case. For
	  // example, "FALSE" turns it off and "no" keeps it on.
	  int runtest = 1;
	  String DebugToLogFile = props.getProperty("DebugToLogFile");
	  if(DebugToLogFile.equalsIgnoreCase("false"))
		 runtest = 0;
	  if (runtest != 0)
	  {
		try{
		  Debug.openLogFile(new StringBuffer(String.valueOf(ORACLE_HOME_PATH)).append("\\olap\\dbadmin.log").toString());
	    } catch (Exception e){
		  Debug.println(e);
	    }
	  }

      String target = "";
      boolean isConnect = true;
      // A configured EXPRESS_SERVER means a direct connection, so isConnect stays true. Otherwise
      // the target comes from the launch context and isConnect becomes false, and ClientORB
      // receives that flag.
      target = props.getProperty("EXPRESS_SERVER");	   
      Debug.println("target="+target);
      if (target == null || target.length() == 0) {
	    Debug.println("getting target");
        target = OEMInit();  
        isConnect = false;
        if (target == null || target.length() == 0) {
	       Message.displayError(DBAdminAppMsgID.MSG_LAUNCH_IN_CONTEXT);
	       m_webApp.exit();
	    }
      }

      //Intialize ORB
      ClientORB orb = null;
	  Debug.println("Initialize ORB");
      try{
	    Debug.println("Trying to Initialize ORB");
        // The third argument tells ClientORB whether the component runs as an applet.
        orb = new ClientORB(m_webApp, isConnect, isLaunchedAsApplet());
      }catch (Exception e){
        Debug.println(e);
        Message.displayError(DBAdminAppMsgID.MSG_UNABLE_TO_INITIALIZE_ORB);
        m_webApp.exit();
      }

      try{
        // discoverOEMTarget reports an unreachable agent as DiscoverHostException (host only) and
        // a missing service as DiscoverOEMTgtException (host and service). These fill the
        // placeholders of the two messages below.
        m_expressCorbaObjects = new ExpressCorbaObjects(orb, target);
        m_expressCorbaObjects.discoverOEMTarget(target);
      }
      catch(DiscoverHostException e){
        Message.displayError(DBAdminAppMsgID.MSG_UNABLE_TO_CONTACT_EXPRESS_AGENT, e.m_host);
        m_webApp.exit();
        return;
      }catch(DiscoverOEMTgtException e){
        Message.displayError(DBAdminAppMsgID.MSG_UNABLE_TO_FIND_SERVICE, e.m_host, e.m_service);
        m_webApp.exit();
        return;
      }
      // An empty host-instance vector means discovery found nothing to log in to.
      if (m_expressCorbaObjects.getHostInstanceVector().size() == 0) {
        Message.displayError(DBAdminAppMsgID.MSG_EXPRESS_SERVER_NOT_FOUND);
        m_webApp.exit();
        return;
      } 
      //log in to the first discovered host instance
      int i = 0;
      // Only index 0 is used, so any further discovered instances are ignored.
      m_hostInstance = m_expressCorbaObjects.getHostInstanceVector().getHostInstance(i);
      
	  try{
		BufferedFrame frame = new BufferedFrame();
		// Login is called with empty strings. The user, password and domain are then read back
		// from the host instance to build the /LOGIN switch.
		m_hostInstance.login(frame, m_client, m_expressCorbaObjects.getORB(), "", "", "", "");
		String sid = m_hostInstance.getUser();
		String spid = m_hostInstance.getPassword();
		String dom = m_hostInstance.getDomain();
		PseudoServiceAdminObject ser = m_hostInstance.getPseudoServiceAdminObject();
		try{
		  // Each object comes from the previous one in a chain: service object, client-specific
		  // object, agent, then the instance admin factory. Any failure here goes to the
		  // handleException catch.
		  ClientSpecificServiceAdminObject con = ser.GetClientSpecificServiceAdminObject(m_hostInstance.getSessionAgentObject());
		  ExpressAgent m_expressAgent = m_hostInstance.getHost().m_expressAgent;
		  Debug.Assert(m_expressAgent != null, "ExpressAgent is null");
		  Debug.println("getting instFactory");
		  adminFactory instFactory = instanceAdminFactoryHelper.narrow(m_expressAgent.GetInstanceAdminFactory(con));

		  //target has the form host.instance
		  String host = "";
		  String inst = "";
		  // Splits at the first dot, so "h1.sales.x" gives host "h1" and inst "sales.x". With no
		  // dot, both stay empty.
		  int where = target.indexOf(".");
		  if( where != -1) {
				host = target.substring(0,where);
				inst = target.substring(where+1);
		  }
          Debug.println("gettting inst");
		  // The instance's admin object replaces instFactory. It is then asked for
		  // snapiAdminObject, whose attributes supply uuid, protocol and security settings for the
		  // command.
		  instFactory = instanceAdminObjectHelper.narrow(instFactory.getExistingAdminObject(inst));
          Debug.println("getting snapiAdminObject");
          adminObject custom = snapiConnectionAdminObjectHelper.narrow(instFactory.getExistingAdminObject("snapiAdminObject"));
          Debug.println("getting snapiConnectionAttributes");
		  snapiConnectionAttributes attr = snapiConnectionAttributesHelper.narrow(custom.getAttributes("snapiConnectionAttributes"));
          Debug.println("printing snapiConnectionAttributes");
		  Debug.println(attr.securityLevel());
		  Debug.println(attr.authenticationLevel());
		  Debug.println(attr.uuid());
		  Debug.println(attr.xcaPortNumber());
		  Debug.println(attr.protocol());

          //need to get serviceVersion
          ServiceVersion version = con.GetServiceObjectObject().GetServiceVersion();
          Debug.println("service version="+version.sVersion);

          String adminPath="";
		  try{
            Runtime r = Runtime.getRuntime();
		    // cmd[0] is the executable and is filled last, once its path is known. Slots 1 to 8
		    // hold its switches.
		    String[] cmd = new String[9];
		    cmd[1] = "/NOSPLASH";
		    cmd[2] = "/TYPE:OEM";
		    // Without a domain the switch is "/LOGIN:user/pw". With domain "corp" it becomes
		    // "/LOGIN:user@corp/pw".
		    if (dom.length() == 0)
			  cmd[3] = new StringBuffer("/LOGIN:").append(sid).append("/").append(spid).toString();
		    else
			  cmd[3] = new StringBuffer("/LOGIN:").append(sid).append("@").append(dom).append("/").append(spid).toString();
		    // For example, uuid U, protocol P and host h1 give "/SVRSTRING:U@P:h1".
		    cmd[4] = new StringBuffer("/SVRSTRING:").append(attr.uuid()).append("@").append(attr.protocol()).append(":").append(host).toString();
            cmd[5] = new StringBuffer("/SVRDESC:").append(host).append(".").append(inst).toString();
		    cmd[6] = "/SVRAUTH:";
		    // NONE gives "/SVRAUTH:0" and HOST gives "/SVRAUTH:-1". DOMAIN appends the
		    // authentication-level code, and any other value leaves "/SVRAUTH:" with no number.
		    if (attr.securityLevel().equals("NONE"))
				cmd[6] = new StringBuffer(cmd[6]).append("0").toString();
		    if (attr.securityLevel().equals("HOST"))
				cmd[6] = new StringBuffer(cmd[6]).append("-1").toString();
		    if (attr.securityLevel().equals("DOMAIN")) {
                //AuthenticationLevelType.NONE = -2
                //AuthenticationLevelType.CONNECT = 1
                //AuthenticationLevelType.CALL = 2
                //AuthenticationLevelType.PACKET = 3
                //AuthenticationLevelType.PACKET_INTEGRITY = 4
                //AuthenticationLevelType.PACKET_PRIVACY = 5
                if (attr.authenticationLevel().equals("NONE"))
                  cmd[6] = new StringBuffer(cmd[6]).append("-2").toString();
                if (attr.authenticationLevel().equals("CONNECT"))
                  cmd[6] = new StringBuffer(cmd[6]).append("1").toString();
                if (attr.authenticationLevel().equals("CALL"))
                  cmd[6] = new StringBuffer(cmd[6]).append("2").toString();
                if (attr.authenticationLevel().equals("PACKET"))
                  cmd[6] = new StringBuffer(cmd[6]).append("3").toString();
                if (attr.authenticationLevel().equals("PACKET_INTEGRITY"))
                  cmd[6] = new StringBuffer(cmd[6]).append("4").toString();
                if (attr.authenticationLevel().equals("PACKET_PRIVACY"))
                  cmd[6] = new StringBuffer(cmd[6]).append("5").toString();
            }
		    cmd[7] = "/SvrType:1";
		    cmd[8] = "/SvrVer:1";

            // Version "6.3" looks up EXPRESS_SERVER_ADMIN_6.3_PATH. A missing value becomes "" and
            // sends the user to the file dialog.
            String key = new StringBuffer("EXPRESS_SERVER_ADMIN_").append(version.sVersion).append("_PATH").toString();
    	    cmd[0] = props.getProperty(key);
	    	if (cmd[0] == null)
	    		cmd[0] = "";
            // Kept outside the try so the failure message below can name the path that was tried.
            adminPath = cmd[0];
            Debug.println(new StringBuffer("Path Prop = ").append(key).toString());
            Debug.println(new StringBuffer("Admin Path = ").append(cmd[0]).toString());
	    	if (cmd[0].length() != 0) {
              r.exec(cmd);
	    	}
            else {
	    	   Message.displayError(DBAdminAppMsgID.MSG_EXPRESS_ADMIN_PATH_NOT_FOUND, version.sVersion, propertiesPath);
               BufferedFrame frame2 = new BufferedFrame();
	           FileDialog fd = new FileDialog (frame2,"Select Oracle Administrator Path",FileDialog.LOAD);
	           fd.show();
	    	   cmd[0] = new StringBuffer(String.valueOf(fd.getDirectory())).append(fd.getFile()).toString();
               adminPath = cmd[0];
	    	   if (cmd[0].length() != 0) {
  	    		  r.exec(cmd);
	     	      // The chosen path is saved under the same version key, so a later launch for
	     	      // that version skips the dialog. A failed save is only logged.
	     	      props.setProperty(key,cmd[0]);
	  	    	  try
                  {
                    props.save(); 
	  		      } 
                  catch (Exception e) 
                  {
                  	Debug.println(e);
                  }
	    	   }
	    	}
			// Started only after exec returns, so the application closes on its own after the
			// executable is started.
			DBAdminThread thread = new DBAdminThread(m_webApp);
			thread.start();
		  } catch (Exception e){
			Debug.println(e);
		    // Reached when exec throws, or when anything else in this block throws.
		    Message.displayError(DBAdminAppMsgID.MSG_FAILED_IN_LAUNCHING_ADMIN, adminPath);
		    m_webApp.exit();
	  		return;
		  }
		}catch( Exception e ){
		  Debug.println(e);
		  // Failures while fetching the admin objects or attributes go to Message.handleException
		  // with the host instance, then the application exits.
		  Message.handleException(e, m_hostInstance);
		  m_webApp.exit();
	  	  return;
		}
	  }catch(Exception e){
		// Login failures end the application without a message box and are only logged.
		Debug.println(e);
		m_webApp.exit();
		return;
	  }
   }

   /**
    * cleanup:
    * code to perform cleanup before the component is destroyed
    */
   public void destroy(){
     try
     {
       // If releaseAll throws, closeLogFile is skipped and the exception goes to Debug.
       m_expressCorbaObjects.releaseAll();
	   Debug.closeLogFile();
     }
     catch (Exception e)
     {
	    Debug.println(e);
     }
   }
   /**
    * isLaunchedAsApplet:
    * returns true if the app is launched as an applet.
    */
   private boolean isLaunchedAsApplet() {
      // A non-null applet context means the code runs as an applet. ClientORB receives this
      // result.
      if (m_webApp.getAppletContext() == null)
         return false;
      else
         return true;
   }
}
