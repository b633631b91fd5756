package oracle.dss.appmodule.client;

import java.applet.Applet;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.jbo.JboContext;
import oracle.jbo.JboException;

/**
 * A BISession object encapsulates all the necessary data
 * to instantiate and configure the Business Component
 * object model that defines your application.  The BISession
 * makes it easy to set up a middle-tier environment from various
 * deployment options such as LOCAL, VB, EJB, ORACLE8I.  Once
 * the BISession providing the appropriate connection parameters
 * and class names are set, calling the <code>connect()</code>
 * method will register the AppModule
 * based on information provided.<p>
 *
 * For example, to establish a connection to an EJB environment
 * you may use the sample code below:
 *
 * First, establish a new BISession object.
 * <pre>
 * BISession m_session = new BISession();
 * .
 * .
 * .
 * </pre>
 *
 * Next, assuming an applet environment, set up the parameters.
 *
 * <pre>
 * m_session.setApplet(this);
 * m_session.setDeploymentOption(BISession.EJB);
 * m_session.setHostName(<<your host name>>);
 * m_session.setTNSListenerPort(1526);
 * m_session.setOracleSid("ORCL");
 * m_session.setUserName(<enter your username>);
 * m_session.setPassword(<enter your password>);
 * m_session.setApplicationPath("bc_app_ejb");
 * m_session.connect();
 * </pre>
 *
 * Once connected, an instance of the AppModule is obtained with
 * <code>BISession.getApplicationModule()</code>.
 *
 * @see DSSApplicationModule
 */

public final class BISession implements ErrorHandlerCallback
{
  public static final String LOCAL = "LOCAL";
  public static final String VB = JboContext.PLATFORM_VB;
  public static final String EJB = "Ejb";
  public static final String ORACLE8I = "8i";
  public static final String COSNAMING = "REMOTE";
  public static final String BIND = "BIND";
  public static final String COLOCATE = "COLOCATE";
  public static final String DEFAULT_SESSION_NAME="default";
  public static final String DEFAULT_AM_NAME="oracle.dss.appmodule.DSSAppModule";

  private Hashtable m_saRegistry;
 
  /**
   * This registry is shared by every BISession and created by the first constructor call. The
   * static getApplicationModule methods depend on that.
   */
  private static AppRegistry s_appRegistry;  
  private String m_appModuleName="oracle.dss.appmodule.DSSAppModule";
  private String m_sessionName="default";
  private String m_userName="scott"; 
  private String m_password="tiger";
  private String m_hostName;
  private String m_applicationPath="test";
  private String m_deploymentOption="VB";
  private String m_vbOption=BIND;
  private String m_oracleSid="ORCL";
  private int m_TNSListenerPort=2481;
  /**
   * With the default -1, every pooled instance counts as idle at once, so it is handed out again
   * immediately.
   */
  private int m_timeOut=-1;

  private java.applet.Applet m_applet;  

  private java.util.Hashtable m_ssoProps;

  private ErrorHandler m_eh;

/**
 * Returns an instance of the AppModule registered under the
 * default session name.
 */
public static DSSApplicationModule getApplicationModule()
  {
    try{
      // If no BISession has been constructed yet, the shared registry is null. The resulting
      // NullPointerException is caught and printed, and null is returned.
      return (DSSApplicationModule)s_appRegistry.getAppModuleInstance(DEFAULT_SESSION_NAME);
    } 
    catch(Exception e){
      processException(e);
    }
    return null;
  }

/**
 * This method is the same as the previous getApplicationModule(), but
 * provides a means to obtain an instance of the AppModule configured and
 * registered as a named instance.  It is up to the developer to configure
 * the manner of deployment (LOCAL, VB, etc) along with the appropriate
 * settings.
 */
public static DSSApplicationModule getApplicationModule(String appName)
  {
    try{
      return (DSSApplicationModule)s_appRegistry.getAppModuleInstance(appName);
    } 
    catch(Exception e){
      processException(e);
    }
    return null;
  }


/**
 * Builds a new BISession, creating the shared AppModule registry if needed.
 */  
  public BISession()
  {
    if(s_appRegistry==null)s_appRegistry=new AppRegistry();
    // The second argument is a load factor. With a capacity of 10, the table is not rehashed until
    // it holds about 100 entries.
    m_ssoProps=new Hashtable(10,10);
  }


/**
 * registers the AppModule under the session name, using the
 * parameters that have been set on this session.
 */  
  public void connect()
  {
    Integer JboIntParam;
    String JboString; 
    Hashtable params=new Hashtable(10);
    // The option is compared with equals(), so a null option throws NullPointerException here,
    // outside the try. An option matching none of the four names registers with an empty
    // environment.
    if(m_deploymentOption.equals(LOCAL)){
      params=getLocalParams();
      getConnStr();
    }
    else
    if(m_deploymentOption.equals(VB)){
      params=getVbParams();
      getConnStr();
      JboIntParam=(Integer)params.get(JboContext.CONNECTION_MODE);
    }
    else
    if(m_deploymentOption.equals(ORACLE8I)){
      params=getO8iParams();
      JboString="jdbc:oracle:kprb:";
    }
    else
    if(m_deploymentOption.equals(EJB)){
      params=getEJBParams();
      getConnStr();
    }
    try{
      // Registering under a session name that is already in use replaces that definition and
      // discards its pooled instances.
      s_appRegistry.registerAppModule(getSessionName(), getAppModuleDefName(), params, getTimeOut());
    }
    catch(Exception e){
      processException(e);
    }
  }


/**
 * associates the specified error handler with this BISession instance.
 * A null handler is ignored.  Any previous ErrorHandler is replaced.
 * @param pEh the ErrorHandler to associate with this instance.
 */  
  public void addErrorHandler(ErrorHandler pEh)
  {
    if(pEh!=null){
      m_eh=pEh;
      // The handler is also stored as a property so that fillSSOProps passes it along in the
      // connection environment on connect().
      setProperty("error_handler", pEh);
    }
  }

  /**
   * clears references to any error handler.
   */  
public void removeErrorHandler()
  {
    // The "error_handler" property set by addErrorHandler stays in place and is still passed on by
    // later connect() calls.
    m_eh = null;
  }

  /**
   * JboException is unchecked and is rethrown to the caller. Any other exception is only printed,
   * so getApplicationModule returns null and connect() simply does not register.
   */
  private static void processException(Exception exc)
  {
    if(exc instanceof JboException)throw (JboException)exc;
    exc.printStackTrace();
  }

  private Hashtable getLocalParams()
  {
    Hashtable params=new Hashtable(4);
    params.put("java.naming.factory.initial", "oracle.jbo.common.JboInitialContextFactory");
    params.put(JboContext.DEPLOY_PLATFORM, LOCAL);
    params.put(JboContext.CONNECTION_MODE, new Integer(0));
    if(isApplet())
      params.put("Applet", m_applet);
    // User properties are copied last, so they override fixed keys with the same name, such as
    // "HostName".
    fillSSOProps(params);
    return params;
  }

  private Hashtable getVbParams()
  {
    Hashtable params=new Hashtable(5);
    params.put("java.naming.factory.initial", "oracle.jbo.common.JboInitialContextFactory");
    params.put(JboContext.DEPLOY_PLATFORM, VB);
    // connection mode: 4 bind, 1 colocate, 2 remote
    int cm=4;
    // The mode is compared with equals(), so a null mode throws NullPointerException. BIND adds
    // the host name only when one has been set.
    String connection_mode=getVBConnectionMode();
    if(connection_mode.equals(BIND)){
      if(getHostName()!=null){
        params.put("HostName", getHostName());
      }
      cm=4;
    } else
    if(connection_mode.equals(COLOCATE)){
      cm=1;
    } else
    if(connection_mode.equals(COSNAMING)){
      cm=2;
    }
    else{
      // Any other mode name leaves cm at 4, the same as BIND, but always puts the host name.
      // Hashtable rejects null values, so the host name must be set before this path runs.
      params.put("HostName", getHostName());
    }
    params.put(JboContext.CONNECTION_MODE, new Integer(cm));
    if(isApplet())
      params.put("Applet", m_applet);
    fillSSOProps(params);
    return params;
  }

  private Hashtable getO8iParams()
  {
    Hashtable params=new Hashtable(7);
    params.put("java.naming.factory.initial", "oracle.jbo.common.JboInitialContextFactory");
    params.put(JboContext.DEPLOY_PLATFORM, ORACLE8I);
    // Hashtable rejects null values. The host name must be set and the application path must not
    // be null before connect() takes this path.
    params.put("HostName", m_hostName);
    params.put("ConnectionPort", new Integer(m_TNSListenerPort));
    params.put("java.naming.security.principal", m_userName);
    params.put("java.naming.security.credentials", m_password);
    params.put("Sid", m_oracleSid);
    params.put("ApplicationPath", m_applicationPath);
    if(isApplet())
      params.put("Applet", m_applet);
    fillSSOProps(params);
    return params;
  }

  private Hashtable getEJBParams()
  {
    Hashtable params=new Hashtable(10);
    params.put("java.naming.factory.initial", "oracle.jbo.common.JboInitialContextFactory");
    params.put(JboContext.DEPLOY_PLATFORM, EJB);

    // Same rule as the 8i parameters: a null host name or application path makes put() throw.
    // Unlike the other builders, this one never adds the applet.
    params.put("HostName", m_hostName);
    params.put("java.naming.security.principal", m_userName);
    params.put("java.naming.security.credentials", m_password);

    params.put("ConnectionPort", new Integer(m_TNSListenerPort));
    params.put("Sid", m_oracleSid);
    params.put("ApplicationPath", m_applicationPath);
    fillSSOProps(params);
    return params;
  }


  /**
   * obtain the name of the named instance of the AppModule that will 
   * be associated with the data component instance.  This name is required
   * by the toolkit to obtain an instance of the appModule.
   * @return the name of the session.
   */
 public String getSessionName()
  {
    return m_sessionName;
  }

/**
 * set the name of the AppModule name associated with the data component
 * instance.  This entity lives within the application module registry,
 * @param sName the name of the instance of the application module.
 */  
  public void setSessionName(String sName)
  {
    // A null name is ignored because the session name becomes a key in the registry's Hashtable,
    // which rejects null keys.
    if(sName!=null){
      m_sessionName=sName;
    }
  }
   
  /**
   * obtain the name of the AppModule definition, representing the 
   * fully qualified classname of the AppModule that will be instantiated
   * in the current configuration.
   * @return the name of the AppModule definition
   */
  public String getAppModuleDefName()
  {
    return m_appModuleName;
  }

/**
 * set the name of the AppModule definition
 * @param sName the name of the AppModule definition to instantiate.
 */  
  public void setAppModuleDefName(String sName)
  {
    if(sName!=null){
      m_appModuleName=sName;
    }
  }

/**
 * associates an applet with this session.  If this is set, the applet
 * is passed in the connection parameters.
 * @param pApplet the applet to associate with this bean
 */  
  public void setApplet(java.applet.Applet pApplet)
  {
    m_applet=pApplet;
  }

/**
 * test for existence of an attached applet.
 * @return true if an applet was associated.  false otherwise.
 */  
  public boolean isApplet()
  {
    if(m_applet==null)return false;
    return true;
  }

  public String getConnStr()
  {
    String retVal="jdbc:oracle:thin:scott/tiger@dbhost.example:1526:ORCL";
    return retVal;
  }

  /**
   * returns the deployment mechanism to use when the AppModule
   * is instantiated.  Valid values include:
   * <ul>
   * <li>LOCAL
   * <li>VB
   * <li>EJB
   * <li>ORACLE8I
   * </ul>
   * @return one of the predefined values
   */
  public String getDeploymentOption()
  {
    return m_deploymentOption;
  }

  /**
   * method to indicate the deployment mechanism to use when the ApplicationModule
   * is instantiated.  Valid values include:
   * <ul>
   * <li>LOCAL - indicates the application module is running on the local JVM
   * <li>VB    - indicates the application module is running on a remote VB instance
   * <li>EJB   - indicates the application module is running on a remote EJB environment
   * <li>ORACLE8I - indicates the application module is running on a remote CORBA/Java Stored Procedure environment.
   * </ul>
   * @param pDeploymentName
   */
  public void setDeploymentOption(String pDeploymentName)
  {
    m_deploymentOption=pDeploymentName;
  }

  public String getVBConnectionMode()
  {
    return m_vbOption;
  }

  public void setVBConnectionMode(String pOptionName)
  {
    m_vbOption=pOptionName;
  }


/**
 * accesses the hostname to use when EJB/8i deployment options are used.
 * The hostname is the network hostname for the CORBA naming service/EJB container.
 * @return the hostname of the environment.
 */
  public String getHostName()
  {
    return m_hostName;
  }
/**
 * method to indicate the hostname of the system that is running the EJB environment
 * the naming service for the EJB container or Oracle8i cluster.
 * @param pHostName the network hostname to use
 */
  public void setHostName(String pHostName)
  {
    if(pHostName!=null)
      m_hostName=pHostName;
  }


/**
 * obtain the user name to supply to the EJB/Oracle8i environment
 * @return the user name
 */
  public String getUserName()
  {
    return m_userName;
  }
/**
 * specify the user name to supply to the EJB/Oracle8i environment
 * @param pUserName the user name for the EJB/Oracle8i environment.
 */
  public void setUserName(String pUserName)
  {
    if(pUserName!=null)
      m_userName=pUserName;
  }

  /**
 * obtain the credentials for the user to use with the EJB/8i environment
 * @return the user password.
 */
  public String getPassword()
  {
    return m_password;
  }

  /**
 * specify the credentials for the app server when EJB or 8i deployments
 * are used.
 * @param pPassword the password for the access.
 */
  public void setPassword(String pPassword)
  {
    if(pPassword!=null)
      m_password=pPassword;
  }

/**
 * obtains the application path to lookup within the hostname (bind name)
 * @return the bind name to use to access the datacomponent instance.
 */
  public String getApplicationPath()
  {
    return m_applicationPath;
  }
  
/**
 * specify the EJB/8i bind name for the JBODataComponent to access
 * @param pPath the reference to the EJB/8i container
 */
  public void setApplicationPath(String pPath)
  {
     // Unlike most setters here, this one stores null. The 8i and EJB parameter builders then fail
     // in put().
     m_applicationPath=pPath;
  }
  

  /**
 * obtain the port if the default value is not to be used.
 * @return the network port of the EJB application server or Oracle8i RDBMS
 */
  public int getTNSListenerPort()
  {
    return m_TNSListenerPort;
  }
  
/**
 * specify the port if the default value is not to be used.
 * @param pPort the network port of the EJB application server or RDBMs instance.
 */
  public void setTNSListenerPort(int pPort)
  {
    m_TNSListenerPort=pPort;
  }

  /**
   * obtains the System Identifier value for the Oracle8i instance being
   * deployed when Oracle8i is used.
   * @return the Oracle8i SID
   */
  public String getOracleSid()
  {
    return m_oracleSid;
  }
  
/**
 * specify the Oracle8i SID to use when instantiating the Application Module
 * @param pSid the system identifier of the Oracle8i instance.
 */
  public void setOracleSid(String pSid)
  {
    if(pSid!=null)
    m_oracleSid=pSid;
  }
  
/**
 * obtain the idle period an AppModule instance must reach before it is
 * handed out again.
 * @return the timeout period.
 */
  public int getTimeOut()
  {
    return m_timeOut;
  }
  
/**
 * specify the idle period an AppModule instance must reach before it is
 * handed out again for this session.
 * @param pTimeout the timeout to apply to the appDef.
 */
  public void setTimeOut(int pTimeout)
  {
    m_timeOut=pTimeout;
  }

/**
 * set a generic environment property that is passed along with the
 * connection parameters when the AppModule is registered.
 */  
  public void setProperty(String pName, Object pVal)
  {
    if(pName!=null && pVal !=null)
      m_ssoProps.put(pName, pVal);
  }

/**
 * obtain any property set by the user
 * @param pName the reference to the environment property
 */  
  public Object getProperty(String pName)
  {
    // A null name returns null instead of the NullPointerException that Hashtable.get would throw.
    if(pName!=null)return (Object)m_ssoProps.get(pName);
    return null;
  }

/**
 * remove the property associated with the given name
 * @param pName the name of the environment property to remove.
 */  
  public void removeProperty(String pName)
  {
    if(pName!=null)
      m_ssoProps.remove(pName);
  }
      
  /**
   * Entries are copied into the given table without removing any keys already there. Matching keys
   * are overwritten.
   */
  private void fillSSOProps(Hashtable pPeerTable)
  {
    Object key;
    Enumeration e=m_ssoProps.keys();
    while(e.hasMoreElements()){
      key=e.nextElement();
      pPeerTable.put(key, m_ssoProps.get(key));
    }
  }
      
}
