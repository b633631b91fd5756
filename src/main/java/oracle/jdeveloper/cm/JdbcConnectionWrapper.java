package oracle.jdeveloper.cm;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Utility class that wraps up the mechanics of creating and closing a JDBC
 * connection.
 */

public class JdbcConnectionWrapper
    extends AbstractConnectionWrapper {
  /**
   * The wrapped Connection
   */
  private Connection _connection;


  /**
   * Creates a ConnectionWrapper that produces connections specified by
   * the <code>ConnectionDescriptor</code>.
   * <p/>
   * The <code>ConnectInfoPrompter</code>, if not null, is called before
   * the connection is produced.
   *
   * @param descriptor The <code>ConnectionDescriptor</code> with information for
   *                   producing the connection.
   * @param prompter   The <code>ConnectInfoPrompter</code> that is called
   *                   before producing the connection
   * @param cMgr       The <code>ConnectionManager</code> that owns the
   *                   <code>ConnectionWrapper</code> currently being created
   */
  JdbcConnectionWrapper(ConnectionDescriptor descriptor,
                        ConnectInfoPrompter prompter,
                        ConnectionManager cMgr)
      throws CMException {
    super(descriptor, prompter, cMgr);

    // Ensure that _connTypes will only include JDBC as a Presentation
    _connTypes = new ArrayList(1);
    _connTypes.add(ConnectionDescriptor.PRESENTATION_JDBC);

  }

  /**
   * Create and cache the JDBC connection that this ConnectionWrapper will
   * vend.
   */
  void createConnection(ConnectionDescriptor descriptor)
      throws CMException {
    // Prompt the user for the password if reqd.
    if (null != _prompter)
      _prompter.promptUser(descriptor);

    try {
      Properties jdbcProps = new Properties();
      // The driver is loaded by class name and registered with DriverManager each time a
      // connection is created; load failures become CMExceptions that name the driver class.
      DriverManager.registerDriver((Driver)
          (Class.forName(descriptor.getJdbcDriver())).newInstance());

      // Turn on the role if it is non-null and not "Normal"
      String role = descriptor.getRole();
      // Same role rule as the IIOP wrapper: null, empty and "Normal" set nothing, and any other
      // role is sent as "internal_logon".
      if (null != role &&
          !role.equals("") &&
          !role.equals("Normal"))
        jdbcProps.put("internal_logon", role);

      // Add the username, password to the properties object
      String username = descriptor.getUsername();
      // Null username or password values are left out because Properties, being a Hashtable,
      // rejects null values.
      if (null != username)
        jdbcProps.put(ConnectionDescriptor.USERNAME, username);
      String password = descriptor.getPassword();
      if (null != password)
        jdbcProps.put(ConnectionDescriptor.PASSWORD, password);
      _connection =
          DriverManager.getConnection(CMUtils.getUrl(
          ConnectionDescriptor.PRESENTATION_JDBC, descriptor),
          jdbcProps);
    }
    catch (ClassNotFoundException cnfe) {
      throw new CMException("Unable to find driver: " +
          descriptor.getJdbcDriver());
    }
    catch (IllegalAccessException iae) {
      throw new CMException("Unable to register driver: " +
          descriptor.getJdbcDriver());
    }
    catch (InstantiationException ie) {
      throw new CMException("Unable to instantiate driver: " +
          descriptor.getJdbcDriver());
    }
    catch (SQLException ex) {
      // After any failure _connection stays null, so the next getJdbcConnection call tries again
      // and prompts again.
      throw new CMException(ex);
    }
  }

  /**
   * @return Returns the Jdbc Connection being held.
   */
  public Object getPresentation(String connType)
      throws CMException {
    // Unlike the IIOP wrapper, a null connType escapes here as a NullPointerException.
    if (connType.equals(ConnectionDescriptor.PRESENTATION_JDBC))
      return getJdbcConnection();
    else
      throw new CMException("Cannot find presentation for " +
          connType + " in this ConnectionWrapper instance");
  }

  /**
   * @return The <code>Connection</code> being held
   */
  public Connection getJdbcConnection()
      throws CMException {
    // Created once and cached; later calls return the same Connection object until it is closed.
    if (_connection == null)
      createConnection(_descriptor);

    return _connection;
  }

  /**
   * Close up any connections or streams that are currently being
   * vended by this object.
   */
  public void closeConnection() {
    // Nothing to close if no connection was ever created
    if (_connection == null)
      return;
    try {
      // _connection is cleared afterwards, so getJdbcConnection opens a new one when asked again.
      _connection.close();
    }
    catch (SQLException ex) {
      // Close errors are printed, not thrown, so closeConnection never fails.
      ex.printStackTrace();
    }
    _connection = null;
  }

  public boolean containsPresentation(String connType) {
    // Only the JDBC presentation is offered; a null connType throws a NullPointerException.
    if (connType.equals(ConnectionDescriptor.PRESENTATION_JDBC))
      return true;
    else
      return false;
  }
}
