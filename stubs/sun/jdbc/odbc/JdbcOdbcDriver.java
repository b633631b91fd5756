// Stand-in for the JDK 1.x JDBC-ODBC bridge (sun.jdbc.odbc.JdbcOdbcDriver), which JDK 17 no
// longer has: accepts jdbc:odbc:<DSN> URLs and hands them on to the JDBC URL the data source is
// mapped to. A DSN is mapped by the system property odbc.dsn.<DSN> (e.g.
// jdbc:ucanaccess:///data/app.mdb for an Access file); a DSN without mapping is an Access file
// of that path when it ends in .mdb or .accdb. The data source reports the version set with
// odbc.dsn.<DSN>.version (e.g. 06.50.0201 for SQL Server 6.5), else its database's own.
package sun.jdbc.odbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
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

  /** The data source name of a jdbc:odbc: URL's rest (its ;KEY=VALUE settings left out). */
  static String dsnName(String dsn)
  {
    int semi = dsn.indexOf(';');
    return semi < 0 ? dsn : dsn.substring(0, semi);
  }

  /** The JDBC URL of a data source name, or null when it is not mapped. */
  static String targetUrl(String dsn)
  {
    String name = dsnName(dsn);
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
    // Settings after ';', such as UID or PWD, are dropped rather than passed to the data source as
    // the bridge did, so user and password must come in info.
    String target = targetUrl(url.substring(PREFIX.length()));
    if (target == null)
      throw new SQLException("[ODBC] Data source name not found: " + url.substring(PREFIX.length()), "IM002");
    Connection conn = DriverManager.getConnection(target, info);
    String version = System.getProperty("odbc.dsn." + dsnName(url.substring(PREFIX.length())) + ".version");
    return version == null ? conn : withVersion(conn, version);
  }

  /** The connection, its metadata reporting the given version of the data source. */
  static Connection withVersion(Connection conn, String version)
  {
    Connection[] self = new Connection[1];
    self[0] = (Connection)Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(), new Class[] {Connection.class},
      (proxy, method, args) -> {
        Object result = invoke(conn, method, args);
        if (!method.getName().equals("getMetaData"))
          return result;
        return Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(), new Class[] {DatabaseMetaData.class},
          (p, m, a) -> m.getName().equals("getDatabaseProductVersion") ? version
                       : m.getName().equals("getConnection") ? self[0] : invoke(result, m, a));
      });
    return self[0];
  }

  private static Object invoke(Object target, Method method, Object[] args) throws Throwable
  {
    try
    {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 2; }
  public int getMinorVersion() { return 1; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
