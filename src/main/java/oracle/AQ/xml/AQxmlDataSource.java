/*
 * Holds the JDBC URL, the servlet's user name and one password, and opens Oracle thin-driver
 * connections from them. Both constructors end in the three-argument one, and every connection,
 * for whichever database user is asked for, is opened with the same stored password and comes back
 * with auto-commit off.
 */
package oracle.AQ.xml;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * The database the AQ XML servlet works on: the JDBC URL and the servlet's
 * own user. Connections for the users that requests map to are opened as
 * those users.
 */
public class AQxmlDataSource
{
  String url;
  String user;
  String password;

  public AQxmlDataSource(String user, String password, String sid, String host, int port)
  {
    // Builds a thin-driver URL from the parts, for example host "dbhost", port 1521 and sid "orcl"
    // give "jdbc:oracle:thin:@dbhost:1521:orcl".
    this("jdbc:oracle:thin:@" + host + ":" + port + ":" + sid, user, password);
  }

  public AQxmlDataSource(String url, String user, String password)
  {
    this.url = url;
    this.user = user;
    this.password = password;
  }

  public String getURL() { return url; }
  public String getUser() { return user; }

  /** A connection as the servlet's user */
  public Connection getDBConnection() throws SQLException
  {
    return getDBConnection(user);
  }

  /** A connection as db_user, not auto-committing */
  public Connection getDBConnection(String db_user) throws SQLException
  {
    try
    {
      // Loading the driver class registers it with DriverManager before getConnection looks for a
      // driver for the URL.
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      throw new SQLException("no JDBC driver: " + e);
    }
    Properties info = new Properties();
    // Only db_user changes between calls; the password sent is always the servlet's own, and it is
    // left out when null.
    info.put("user", db_user);
    if (password != null)
      info.put("password", password);
    Connection c = DriverManager.getConnection(url, info);
    // Auto-commit is turned off, so the caller must commit or roll back the work done on this
    // connection.
    c.setAutoCommit(false);
    return c;
  }
}
