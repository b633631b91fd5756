/*
 * The contract a data-source driver implements. Connecting and disconnecting come in two forms:
 * one takes a property bag and returns a bag, the other takes nothing and returns an int. It also
 * covers connection state, a store of named objects addressed by property bags, command and
 * expression calls, locale, the security manager and a remote connection.
 */
package oracle.dss.connection.server.drivers;

import java.util.Locale;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.security.SecurityDriverManager;

/**
 * A connection to one kind of data source (the OLAP server, the catalog): it
 * connects with the settings of a property bag and keeps the driver's objects.
 */
public interface ConnectionDriver
{
  public String getDriverType();

  /**
   * Connection.connect passes its whole property bag here and ignores the bag returned.
   */
  public PropertyBag connect(PropertyBag properties) throws ConnectionException;

  public PropertyBag disconnect(PropertyBag properties) throws ConnectionException;

  public int connect() throws ConnectionException;

  public int disconnect() throws ConnectionException;

  public boolean isConnected();

  public String getConnectionString();

  public PropertyBag getConnectionPropertyBag() throws ConnectionException;

  /**
   * ConnectionImpl addresses these objects with a one-entry bag whose name and value are both the
   * object's name, such as "ORB".
   */
  public int setDriverSpecificObject(Object object, PropertyBag properties) throws ConnectionException;

  public Object getDriverSpecificObject(PropertyBag properties) throws ConnectionException;

  public int removeDriverSpecificObjects(PropertyBag properties) throws ConnectionException;

  public String executeCommand(String command, PropertyBag parameters) throws ConnectionException;

  public Object evaluateExpression(String expression, PropertyBag parameters) throws ConnectionException;

  public Locale getLocale();

  public void setLocale(Locale locale);

  public void setSecurityDriverManager(SecurityDriverManager manager);

  /**
   * Connection.getRemoteConnection prefers this value over its own stored one once a driver
   * exists.
   */
  public Object getRemoteConnection();

  public void setRemoteConnection(Object connection);
}
