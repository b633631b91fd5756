package oracle.aurora.compiler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;

/**
 * Sets up and maintains a Connection used by the compiler.
 * 
 * CompilerConnection() constructs an instance which will determine
 * subsequently whether we're running in the server or not and will
 * create a suitable connection when needed.
 *
 * CompilerConnection(url) constructs an initially unconnected
 * instance to be used by someone running on the client.  The
 * connection is created on demand, but always using the specified
 * url.
 */
public class CompilerConnection {

  public CompilerConnection () {
  }

  public CompilerConnection (String url) {
    this.url = url;
  }

  private Connection connection;
  private String url;

  /* Commit the connection, if it exists.  */
  public void commit () throws SQLException {
    // Before the first getConnection there is nothing to commit, so this does nothing.
    if ( connection != null ) {
      connection.commit();
    }
  }

  /* If connection doesn't exist, construct it.
   */
  public Connection getConnection () throws SQLException {
    if ( connection == null ) {
      OracleDriver driver = new OracleDriver();
      DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());

      // In the server the default connection is used and any url is ignored.
      if ( inServer() ) {
        connection = driver.defaultConnection();
      } else {
        // The no-argument constructor leaves url null, so such an instance cannot connect on the
        // client.
        if ( url == null ) {
          throw new
            SQLException("in CompilerConnection.getConnection:  "+
                         "we are running on client but no url was specified");
        }
        connection =
          DriverManager.getConnection(url);
      }
    }

    // This runs on every call, also for an existing connection, so work is kept only through
    // commit().
    connection.setAutoCommit(false);
    return connection;
  }

  public boolean inServer() {
    /* We use the java.vendor property to determine whether we're running in
       the server or not. */
    String vendor = System.getProperty("java.vendor");
    // Any java.vendor containing "Oracle" counts as running in the server.
    return (vendor.indexOf("Oracle") >= 0);
  }
}
