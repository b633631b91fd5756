// Stand-in for the database maker's JDBC driver class oracle.jdbc.pool.OracleDataSource: makes
// connections of the stand-in driver for a URL, user and password.
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDataSource
{
  private String url, user, password;

  public void setURL(String url) { this.url = url; }
  public void setUser(String user) { this.user = user; }
  public String getUser() { return user; }
  public void setPassword(String password) { this.password = password; }
  /** "thin", "oci8" or "kprb", from the URL. */
  public String getDriverType()
  {
    String s = url == null || !url.startsWith("jdbc:oracle:") ? "" : url.substring(12);
    s = s.indexOf(':') < 0 ? s : s.substring(0, s.indexOf(':'));
    return s.equals("oci") ? "oci8" : s;
  }

  public Connection getConnection() throws SQLException { return getConnection(user, password); }
  public Connection getConnection(String user, String password) throws SQLException
  {
    // Only a URL is used here, where the maker's data source can also build one from its server,
    // port and service settings.
    if (url == null)
      throw new SQLException("no URL set");
    new oracle.jdbc.driver.OracleDriver();
    Properties p = new Properties();
    if (user != null)
      p.setProperty("user", user);
    if (password != null)
      p.setProperty("password", password);
    return DriverManager.getConnection(url, p);
  }
}
