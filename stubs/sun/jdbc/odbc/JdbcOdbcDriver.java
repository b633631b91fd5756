// Stand-in for the JDK 1.x JDBC-ODBC bridge (sun.jdbc.odbc.JdbcOdbcDriver), which JDK 17 no
// longer has: accepts jdbc:odbc:<DSN> URLs and hands them on to the JDBC URL the data source is
// mapped to. A DSN is mapped by the system property odbc.dsn.<DSN> (e.g.
// jdbc:ucanaccess:///data/app.mdb for an Access file); a DSN without mapping is an Access file
// of that path when it ends in .mdb or .accdb.
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements java.sql.Driver
{
  private static final String PREFIX = "jdbc:odbc:";

  static
  {
    try { DriverManager.registerDriver(new JdbcOdbcDriver()); }
    catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  public boolean acceptsURL(String url) { return url != null && url.startsWith(PREFIX); }

  /** The JDBC URL of a data source name, or null when it is not mapped. */
  static String targetUrl(String dsn)
  {
    int semi = dsn.indexOf(';');
    String name = semi < 0 ? dsn : dsn.substring(0, semi);
    String mapped = System.getProperty("odbc.dsn." + name);
    if (mapped != null)
      return mapped;
    String lower = name.toLowerCase();
    if (lower.endsWith(".mdb") || lower.endsWith(".accdb"))
      return "jdbc:ucanaccess://" + name;
    return null;
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String target = targetUrl(url.substring(PREFIX.length()));
    if (target == null)
      throw new SQLException("[ODBC] Data source name not found: " + url.substring(PREFIX.length()), "IM002");
    return DriverManager.getConnection(target, info);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 2; }
  public int getMinorVersion() { return 1; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
