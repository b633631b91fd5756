/*
 * Connects to the persistence service through JNDI naming and hands the resulting persistence
 * manager to the connection layer. connect copies credentials and service settings from the
 * caller's property bag into an environment table and builds an InitialPersistenceManager from it.
 * It keeps the manager's effective environment and writes a connection status back into the bag; a
 * remote component passed under "remote" is adopted instead. The manager and the environment are
 * shared state: isConnected, the driver-specific object methods and getRemoteConnection read them,
 * while disconnect and removeDriverSpecificObjects clear them. getConnectionString needs an
 * earlier connect or disconnect to have stored the bag.
 */
package oracle.dss.connection.server.drivers.persistence;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.connection.server.drivers.persistence.resource.PersistenceConnectionDriverBundle;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.server.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerImpl;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/********************************************************************/
/*                      Driver For Persistence                      */
/********************************************************************/
public class PersistenceConnectionDriverImpl implements ConnectionDriver
{
  /**
   * ObjectID values that select the persistence manager (ROOT) or the environment table (ENV) in
   * the driver-specific object methods.
   */
  public final static int ROOT = 1;
  public final static int ENV  = 2;

  /**
    Stores the locale set by the user.
   */
  private Locale m_locale;

  // Stores the connection string associated with the connection
  private String m_connStr;

  // Stores the databasepropertybag associated with the connection object.
  private PropertyBag m_connProps;

  // The initialpersistencemanager object representing the connection_driver
  private PersistenceManager m_pm  ;

  // Stores the errorhandler
  private ErrorHandler m_eh = new DefaultErrorHandler();

  // stores the environment hashtable to be reused while creating objects
  private Hashtable m_env;

  // stores the persistence specific security driver manager if being used.
  private SecurityDriverManager m_manager;

  /**
   * This method returns the type of persistance driver.
   * @return driver name
   */
  public String getDriverType()
  {
    // Also passed as the driver type in every ConnectionException this driver throws.
    return "PERSISTENCE";
  }

  /**
   * setPropertyValue - helper that puts the value into the table when it is not null
   * @param name
   * @param value
   * @param h
   */
  private void setPropertyValue(String name,
                                String value,
                                Hashtable h)
        {
    // Hashtable rejects null values with a NullPointerException, so properties missing from the
    // bag are left out of the environment.
    if (value != null)
      h.put(name,value);
  }

  /**
   * connect method with the property bag set by the user
   * @param pb
   * @return PropertyBag
   * @throws ConnectionException
   */
  public PropertyBag connect(PropertyBag pb)
        throws ConnectionException
        {
    //various connection properties.
    m_connProps = pb;

    //Create an new empty hashtable
    m_env = new Hashtable(10);

    // The environment table was just rebuilt, so settings from an earlier connect never carry
    // over.
    m_eh.trace("-ConnectionBean-PersistenceDriver is going to connect",getClass().getName(),"connect");

    long start = System.currentTimeMillis();

    // A remote persistence component stored under "remote" takes priority over building a new
    // manager from credentials.
    Object obj = m_connProps.getObjPropertyValue("remote");

    if (obj != null)
    {
      m_eh.trace("Reusing existing persistence connection",getClass().getName(),"connect");
      // Only a PersistenceManagerObjectImpl is adopted; for any other object, or on a
      // NamingException, m_pm keeps its prior value and decides the status below, and m_env stays
      // the new empty table.
      setRemoteConnection(obj);
      // Removed so that a later connect with the same bag builds a fresh manager instead of
      // adopting the component again.
      m_connProps.removeProperty("remote");
    }
    else
    {
      //Add the property InitialContextFactory, to give the environment hashtable
      m_env.put(Context.INITIAL_CONTEXT_FACTORY,
                "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");

      //Tag the environment with the "mm" flag
      m_env.put("mm", new Boolean(true));

      //Set user name and password (or principal)
      setPropertyValue("user_name",
                       (String)m_connProps.getStrPropertyValue("user_name"),
                       m_env);
      setPropertyValue("password",
                       (String)m_connProps.getStrPropertyValue("password"),
                       m_env);
      // Both the user_name/password pair and the standard JNDI principal/credentials keys are
      // copied, so either form reaches the environment.
      setPropertyValue(Context.SECURITY_PRINCIPAL,
                       (String)m_connProps.getStrPropertyValue(Context.SECURITY_PRINCIPAL   ),
                       m_env);
      setPropertyValue(Context.SECURITY_CREDENTIALS,
                       (String)m_connProps.getStrPropertyValue(Context.SECURITY_CREDENTIALS ),
                       m_env);

      setPropertyValue("service",
                       (String)m_connProps.getStrPropertyValue("service"),
                       m_env);
      setPropertyValue("application",
                       (String)m_connProps.getStrPropertyValue("application"),
                       m_env);
      setPropertyValue("database",
                       (String)m_connProps.getStrPropertyValue("database"),
                       m_env);
      setPropertyValue("sm_driver",
                       (String)m_connProps.getStrPropertyValue("sm_driver"),
                       m_env);


      if (m_eh != null)
        m_env.put("error_handler",       m_eh);

      //Path
      setPropertyValue("path",
                       (String)m_connProps.getStrPropertyValue("path"),
                       m_env);

      // Traces the service, principal and user name but no password or credentials; a missing
      // value appears as the text null.
      m_eh.trace(
                 new StringBuffer( " (ServiceName=").
                 append((String)m_connProps.getStrPropertyValue("service")).
                 append   ("; Prinicipal=").
                 append((String)m_connProps.getStrPropertyValue(Context.SECURITY_PRINCIPAL)).
                 append(   "; Username=").
                 append((String)m_connProps.getStrPropertyValue("user_name")).
                 append(")").
                 toString(),
                 getClass().getName(),
                 "connect");

      //Try getting the PersistenceManager.
      try
      {
        // A security driver manager set before connect reaches the persistence manager through the
        // environment.
        if (m_manager !=null)
          m_env.put("securityDriverManager", m_manager);

        m_pm = new InitialPersistenceManager(m_env);
        //Store the effective environment
        m_env = m_pm.getEnvironment();
      }
      catch (NamingException ne)
      {
        // The status is set to 2 before the exception is thrown, so a caller that inspects the bag
        // sees the failure.
        m_eh.log("********ConnectionBean-PersistenceDriver: NOT connected",getClass().getName(),"connect");
        m_eh.error(ne,
                   getClass().getName(),
                   "connect (String, String)");
        m_connProps.setIntPropertyValue("Connection Status",
                                      2,
                                      1);
        // Key 14050 of the persistence bundle, filled with the naming error's localized message;
        // the naming exception is kept as the cause.
        throw new ConnectionException(PersistenceConnectionDriverBundle.class,
                                      "14050",
                                      new Object[]
                                      {
                                        ne.getLocalizedMessage()
                                      },
                                      getLocale(),
                                      ne,
                                      getDriverType());
      }
    }
    // m_pm can be null here only after the remote branch, because the credential branch either
    // assigns it or throws.
    if (m_pm == null)
    {
      m_connProps.setIntPropertyValue("Connection Status", 2,1);
    }
    else
    {
      long end = System.currentTimeMillis();
      // (end - start)/1000 is long division before the float cast, so 2700 ms is traced as 2.0.
      float diff = (float)((end -start)/1000) ;
      m_eh.trace(new StringBuffer("-ConnectionBean-PersistenceDriver: Connected Successfully").
                 append(    ": Time=").
                 append(diff).
                 append(" seconds").
                 toString()
                , getClass().getName(),
                "connect");
      // Status 1 marks success and 2 marks failure, the same value disconnect writes.
      m_connProps.setIntPropertyValue("Connection Status", 1  ,1);
    }
    return m_connProps;
        }

  /**
   * disconnect method with the property bag set by the user
   * @param pb
   * @return PropertyBag
   */
  public PropertyBag disconnect(PropertyBag pb)
  {
    //various connection properties.
    m_connProps = pb;
    // Dropping the manager is what makes isConnected return false; the given bag replaces the
    // stored one and receives the status.
    m_pm = null;
    m_connProps.setIntPropertyValue("Connection Status", 2,1);
    m_eh.trace(new StringBuffer("-ConnectionBean-PersistenceDriver: Disconnected Successfully").toString(),
               getClass().getName(),
               "disconnect");
    return m_connProps;
  }

  /**
   * getConnectionString
   * @return String version of the connectionstring associated with the connection.
   */
  public String getConnectionString()
  {
    // Built once from the bag and cached, so later changes to user_name, password or service do
    // not alter it; m_connProps must already be set.
    if (m_connStr == null)
    {
      String userName = (String)m_connProps.getStrPropertyValue( "user_name" );
      String password = (String)m_connProps.getStrPropertyValue( "password" );
      String connStr = (String)m_connProps.getStrPropertyValue( "service" );


      // Missing values are replaced by fixed defaults, so a string is always produced.
      if (userName == null)
        userName = "SCOTT";

      if (password == null)
        password = "TIGER";

      if (connStr == null)
        connStr = "ORCL";

      m_connStr = new StringBuffer(userName).append("/").append(password).append("@").append(connStr).toString();
    }
    // mask the password part before tracing
    String masked = m_connStr.substring(0, m_connStr.indexOf('/') + 1) + "****"
                    + m_connStr.substring(m_connStr.lastIndexOf('@'));
    m_eh.trace(new StringBuffer("ConnectionString for PersistenceDriver = ").append(masked).toString(),
               getClass().getName(),
               "getConnectionString");
    return m_connStr;
  }

  /**
   * Sets the error handler, the locale, the persistence manager (ObjectID ROOT)
   * or the environment (ObjectID ENV), as selected by the property bag.
   */
  public int setDriverSpecificObject(Object obj,
                                     PropertyBag pb)
        {
    // A null object is refused with a trace and a return of 0, leaving all state unchanged.
    if (obj != null)
    {
      // Checks run in order: ErrorHandler wins over Locale, and both win over ObjectID. ROOT needs
      // an InitialPersistenceManager and ENV a Hashtable, or the cast throws ClassCastException.
      if (pb.getStrPropertyValue("ErrorHandler")!=null)
      {
        m_eh = (ErrorHandler)obj;
      }
      else if (pb.getStrPropertyValue("Locale")!=null)
      {
        setLocale((Locale)obj);
      }
      else if (pb.getIntPropertyValue("ObjectID") == ROOT)
        m_pm = (InitialPersistenceManager)obj;
      else if (pb.getIntPropertyValue("ObjectID") == ENV)
        m_env = (Hashtable)obj;
      // Returns 1 for any non-null object, even when no selector matched and nothing was stored.
      return 1;
    }
    else
    {
      m_eh.trace(new StringBuffer("Driver specific object is null").toString(),
                 getClass().getName(),
                 "setDriverSpecificObject");
      return 0;
    }
        }
  /**
   * Returns the live manager for ROOT, the environment table for ENV, and null for any other
   * ObjectID.
   */
  public Object getDriverSpecificObject(PropertyBag pb)
  {
    if (pb.getIntPropertyValue("ObjectID") == ROOT)
    {
      return m_pm;
    }
    else if (pb.getIntPropertyValue("ObjectID") == ENV)
    {
      return m_env;
    }
    else
    {
      return null;
    }
  }
  /**
   * Clearing ROOT makes isConnected false; clearing ENV makes a later getRemoteConnection pass a
   * null environment.
   */
  public int removeDriverSpecificObjects(PropertyBag pb)
        throws ConnectionException
        {
    if (pb.getIntPropertyValue("ObjectID") == ROOT)
    {
      m_pm = null;
      return 1;
    }
    else if (pb.getIntPropertyValue("ObjectID") == ENV)
    {
      m_env = null;
      return 1;
    }
    else
    {
      return 0;
    }
        }


  /**
  Unsupported
   */
  public String executeCommand(String command,PropertyBag pb)
        throws ConnectionException
        {
    // Commands are unsupported: this always fails with key 14051, no message arguments and no
    // cause.
    throw new ConnectionException(PersistenceConnectionDriverBundle.class,
                                  "14051",
                                  null,
                                  getLocale(),
                                  null,
                                  getDriverType());
        }
  public Object evaluateExpression(String command,PropertyBag pb)
        throws ConnectionException
        {
    // The same unsupported-operation error as executeCommand.
    throw new ConnectionException(PersistenceConnectionDriverBundle.class,
                                  "14051",
                                  null,
                                  getLocale(),
                                  null,
                                  getDriverType());
        }

  /**
   * getLocale
   * @return Locale
   */
  public Locale getLocale()
  {
    // The JVM default is read on first use and stored, so later changes to it apply only after
    // setLocale(null).
    if (null == m_locale)
    {
      m_locale = Locale.getDefault();
    }
    return m_locale;
  }

  /**
   * setLocale
   * @param locale
   */
  public void setLocale(Locale locale)
  {
    // Also reached through setDriverSpecificObject; this locale is used for the driver's
    // ConnectionException messages.
    m_locale = locale;
  }
  /**
   * UnSupported
   * @return
   * @throws ConnectionException
   */
  public int connect() throws ConnectionException
  {
    // The no-argument forms do nothing and return 0; real connecting goes through
    // connect(PropertyBag).
    return 0;
  }
  /**
   * UnSupported
   * @return
   * @throws ConnectionException
   */
  public int disconnect() throws ConnectionException
  {
    return 0;
  }
  /**
   * getConnectionPropertyBag
   * @return PropertyBag
   * @throws ConnectionException
   */
  public PropertyBag getConnectionPropertyBag()
        throws ConnectionException
        {
    return m_connProps;
        }
  /**
   * isConnected
   * @return boolean
   */
  public boolean isConnected()
  {
    // True whenever a manager is held, whether connect built it, a remote component supplied it,
    // or it was set as ROOT.
    if (m_pm == null)
      return false;
    else
      return true;
  }

  public void setSecurityDriverManager(SecurityDriverManager sm)
  {
    // Must be set before connect to be placed in the environment; getRemoteConnection also relies
    // on it.
    m_manager = sm;
  }

  public Object getRemoteConnection()
  {
    // Without a security driver manager no remote component can be created, so null is returned.
    if (m_manager != null)
    {
      DSSApplicationModule service =
         (DSSApplicationModule) m_manager;
      // The manager is cast to DSSApplicationModule to create the component by name. init then
      // needs m_pm to be an InitialPersistenceManager, as the credential path of connect produces.
      PersistenceManagerObjectImpl pm =
            (PersistenceManagerObjectImpl)
             service.createComponentObject(null,"oracle.dss.appmodule.Persistence");

      // associate the persistence manager and the environment
      pm.init(((InitialPersistenceManager)m_pm).getStorageManager(), m_env);
      return pm;

    }
    else
      return null;
  }

  public void setRemoteConnection(Object o)
  {
    if ( o instanceof PersistenceManagerObjectImpl)
    {
      try
      {
        PersistenceManagerObjectImpl comp = (PersistenceManagerObjectImpl)o;
        Hashtable h = comp.getEnvironment();
        // The component's environment is tagged with mm, as connect does, before a manager is
        // built over its storage manager.
        h.put ("mm",new Boolean(true));
        StorageManager sm = comp.getStorageManager();
        m_pm = new PersistenceManagerImpl(sm,h);
      }
      catch (NamingException ne)
      {
        // A naming failure only goes to the error handler; m_pm stays as it was and no exception
        // reaches the caller.
        m_eh.error(ne,
                   getClass().getName(),
                   "setRemoteConnection");
      }

    }
  }
}
