/*
 * Wraps one ConnectionDriver and its property bag. Building one for an "MDM" driver also makes
 * sure the driver has an ORB and gives it a security driver manager. Every named object is fetched
 * through getDriverSpecificObject, which asks the driver with a one-entry bag whose name and value
 * are both the requested name and turns driver errors into null. The ORB handed to drivers is one
 * per process, made once and shared by every instance.
 */
package oracle.dss.connection.server;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataUtil.PropertyBag;

/**
 * Server side of a connection: the driver of the connection's type and the
 * objects it hands out by name (DataProvider, Transaction, ORB, ...).
 */
public class ConnectionImpl
{
  private ConnectionDriver m_driver;
  private PropertyBag m_properties;

  private static org.omg.CORBA.ORB s_orb;

  /**
   * An OLAP server driver gets the security drivers of config.cfg, as the
   * connection's user, and the process's ORB unless it was given one.
   */
  public ConnectionImpl(ConnectionDriver driver, PropertyBag properties) throws ConnectionException
  {
    m_driver = driver;
    // A null bag is replaced so the later getStrPropertyValue calls never run on null.
    m_properties = properties != null ? properties : new PropertyBag();
    // This comparison is exact and case-sensitive, unlike the client side's equalsIgnoreCase.
    if ("MDM".equals(driver.getDriverType()))
    {
      // getORB already asks m_driver, so m_driver must be assigned before this check.
      if (getORB() == null)
      {
        PropertyBag bag = new PropertyBag();
        bag.setStrPropertyValue("ORB", "ORB", 0);
        // Stores the shared ORB under the name "ORB", which getORB reads back.
        driver.setDriverSpecificObject(processORB(), bag);
      }
      java.util.Hashtable env = new java.util.Hashtable();
      // The user is named by the "user_name" property, which is null when that property was never
      // set.
      env.put("user", new oracle.dss.security.BIUser(m_properties.getStrPropertyValue("user_name")));
      try
      {
        driver.setSecurityDriverManager(new oracle.dss.security.SecurityDriverManagerImpl(env, null, null));
      }
      catch (oracle.dss.security.BISecurityException e)
      {
        // A security failure aborts construction as a ConnectionException that keeps the cause and
        // the driver type.
        throw new ConnectionException(e.getMessage(), e, driver.getDriverType());
      }
    }
  }

  /**
   * Synchronized so concurrent first calls create only one ORB, made with no arguments and no
   * properties.
   */
  private static synchronized org.omg.CORBA.ORB processORB()
  {
    if (s_orb == null)
      s_orb = org.omg.CORBA.ORB.init(new String[0], null);
    return s_orb;
  }

  public ConnectionDriver getConnectionDriver()
  {
    return m_driver;
  }

  public String getDriverType()
  {
    return m_driver.getDriverType();
  }

  public String getServerType()
  {
    return m_properties.getStrPropertyValue("Server Type");
  }

  /** 1 when connected, 2 when not. */
  public int getConnectionStatus()
  {
    return m_driver.isConnected() ? 1 : 2;
  }

  /** The object the driver keeps under the name, or null when it has none or fails. */
  public Object getDriverSpecificObject(String name)
  {
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue(name, name, 0);
    try
    {
      return m_driver.getDriverSpecificObject(bag);
    }
    catch (ConnectionException e)
    {
      // Callers cannot tell a driver failure from a missing object; both give null.
      return null;
    }
  }

  public Object getDataProvider() { return getDriverSpecificObject("DataProvider"); }
  public Object getTransactionProvider() { return getDriverSpecificObject("TransactionProvider"); }
  public Object getTransaction() { return getDriverSpecificObject("Transaction"); }
  public Object getExpressConnection() throws ConnectionException { return getDriverSpecificObject("ExpressConnection"); }
  public Object getSPLExecutor() { return getDriverSpecificObject("SPLExecutor"); }
  public org.omg.CORBA.ORB getORB() { return (org.omg.CORBA.ORB)getDriverSpecificObject("ORB"); }
}
