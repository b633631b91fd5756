/*
 * Keeps the connection's properties in one PropertyBag and makes the ConnectionDriver for the
 * chosen driver type lazily, on the first getConnectionDriver or connect. On connect, a stored
 * remote connection is passed to the driver before the whole bag is. Status, isConnected and
 * disconnect all ask that driver, so they report "not connected" until one exists. setDriverType
 * and free drop the driver so the next use builds a new one. Connect failures go to the error
 * handler and are then rethrown.
 */
package oracle.dss.connection.client;

import java.applet.Applet;
import java.util.Enumeration;
import java.util.Properties;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.connection.server.drivers.mdm.MDMConnectionDriverImpl;
import oracle.dss.connection.server.drivers.persistence.PersistenceConnectionDriverImpl;
import oracle.dss.metadataUtil.PropertyBag;

/**
 * Client side connection to a data source: the connection properties, and the
 * driver of the connection's type ("MDM" or "PERSISTENCE") that connects with them.
 */
public class Connection
{
  // Property names the drivers read.
  public static final String CONNECTION_STRING = "Connection String";
  public static final String SERVER_TYPE = "Server Type";
  public static final String USER_NAME = "user_name";
  public static final String PASSWORD = "password";

  private PropertyBag m_properties = new PropertyBag();
  private String m_driverType = null;
  private Object m_remoteConnection = null;
  private ConnectionDriver m_driver = null;
  private Applet m_applet = null;
  /**
   * Starts with a default handler, and addErrorHandler never leaves it null, so connect can always
   * report.
   */
  private oracle.dss.util.ErrorHandler m_errorHandler = new oracle.dss.util.DefaultErrorHandler();

  public Connection()
  {
  }

  public Connection(Applet applet)
  {
    m_applet = applet;
  }

  /** Starts with the given properties, each a string property without flags. */
  public Connection(Applet applet, Properties properties)
  {
    this(applet);
    // A null Properties just leaves the bag empty.
    Enumeration names = properties != null ? properties.propertyNames() : null;
    while (names != null && names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      setProperty(name, properties.getProperty(name), 1, 0);
    }
  }

  /** Sets a string property; flags mark how it is treated (8 for a secret). */
  public void setProperty(String name, String value, int type, int flags)
  {
    // The type argument is not used; only name, value and flags reach the bag.
    m_properties.setStrPropertyValue(name, value, flags);
  }

  public void setProperty(oracle.dss.metadataUtil.Property property)
  {
    m_properties.setObjPropertyValue(property.getName(), property.getObjValue(), property.getFlags());
  }

  public String getProperty(String name)
  {
    return m_properties.getStrPropertyValue(name);
  }

  public PropertyBag getPropertyBag()
  {
    return m_properties;
  }

  public void setConnectionString(String s) { setProperty(CONNECTION_STRING, s, 1, 0); }
  public String getConnectionString() { return getProperty(CONNECTION_STRING); }
  public void setServerType(String s) { setProperty(SERVER_TYPE, s, 1, 0); }
  public String getServerType() { return getProperty(SERVER_TYPE); }
  public void setUsername(String s) { setProperty(USER_NAME, s, 1, 0); }
  public String getUsername() { return getProperty(USER_NAME); }
  /**
   * The password is stored with flag 8, and no getter for it is defined in this class.
   */
  public void setPassword(String s) { setProperty(PASSWORD, s, 1, 8); }

  public void setDriverType(String driverType)
  {
    m_driverType = driverType;
    // Clearing the driver makes the next getConnectionDriver build one of the new type.
    m_driver = null;
  }

  public String getDriverType()
  {
    return m_driverType;
  }

  /** An object the driver connects through, such as a persistence manager. */
  public void setRemoteConnection(Object remote)
  {
    m_remoteConnection = remote;
  }

  public Object getRemoteConnection()
  {
    // Once a driver exists its answer wins; before that the stored object is returned.
    return m_driver != null ? m_driver.getRemoteConnection() : m_remoteConnection;
  }

  public Applet getApplet()
  {
    return m_applet;
  }

  /** The driver of the connection's type, made on first use. */
  public ConnectionDriver getConnectionDriver() throws ConnectionException
  {
    if (m_driver == null)
    {
      // Matching ignores case, so "mdm" gives an MDM driver; a null or other type throws, naming
      // the type.
      if ("MDM".equalsIgnoreCase(m_driverType))
        m_driver = new MDMConnectionDriverImpl();
      else if ("PERSISTENCE".equalsIgnoreCase(m_driverType))
        m_driver = new PersistenceConnectionDriverImpl();
      else
        throw new ConnectionException("Unknown driver type: " + m_driverType, null, m_driverType);
    }
    return m_driver;
  }

  public int connect() throws ConnectionException
  {
    try
    {
      ConnectionDriver driver = getConnectionDriver();
      // The remote connection is handed over only when one was set; otherwise the driver keeps its
      // own.
      if (m_remoteConnection != null)
        driver.setRemoteConnection(m_remoteConnection);
      driver.connect(m_properties);
      // Success always returns 1; failure is always thrown, never returned.
      return 1;
    }
    catch (ConnectionException e)
    {
      // The handler is told first, then the same exception reaches the caller.
      m_errorHandler.error(e, getClass().getName(), "connect");
      throw e;
    }
  }

  /** 1 when connected, 2 when not. */
  public int getConnectionStatus()
  {
    return isConnected() ? 1 : 2;
  }

  public void addErrorHandler(oracle.dss.util.ErrorHandler eh)
  {
    m_errorHandler = eh != null ? eh : new oracle.dss.util.DefaultErrorHandler();
  }

  public boolean isConnected()
  {
    // False until a driver exists, and again after free.
    return m_driver != null && m_driver.isConnected();
  }

  public int disconnect() throws ConnectionException
  {
    // Returns 0 when there is no driver or it is not connected; otherwise the driver gets the same
    // bag connect used, and the driver is kept for a later connect.
    if (m_driver == null || !m_driver.isConnected())
      return 0;
    m_driver.disconnect(m_properties);
    return 1;
  }

  /** Lets go of the driver; a later connect makes a new one. */
  public void free()
  {
    // Dropping both fields means getRemoteConnection returns null until setRemoteConnection is
    // called again.
    m_driver = null;
    m_remoteConnection = null;
  }
}
