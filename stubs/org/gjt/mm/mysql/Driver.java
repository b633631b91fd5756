// Stand-in for the MM MySQL JDBC driver (org.gjt.mm.mysql.Driver): accepts jdbc:mysql:// URLs
// and hands them on to the MariaDB Connector/J (org.mariadb.jdbc) found on the class path; the
// connection, its statements and result sets are handed out under this package's interfaces,
// so callers can cast them as they did with the original driver.
package org.gjt.mm.mysql;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver
{
  private static final String PREFIX = "jdbc:mysql:";

  static
  {
    try { DriverManager.registerDriver(new Driver(true)); }
    catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  private Driver(boolean registering) {}

  public Driver() throws SQLException {}

  public boolean acceptsURL(String url) { return url != null && url.startsWith(PREFIX); }

  public java.sql.Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    java.sql.Connection c = DriverManager.getConnection("jdbc:mariadb:" + url.substring(PREFIX.length()), info);
    return (Connection)wrap(c, Connection.class);
  }

  /** Wraps a JDBC object so it also has this package's type; statements and result sets it makes are wrapped in turn. */
  static Object wrap(final Object target, Class type)
  {
    return Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class[] { type }, new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
      {
        Object r;
        try { r = m.invoke(target, args); }
        catch (InvocationTargetException e) { throw e.getTargetException(); }
        if (r instanceof java.sql.ResultSet && !(r instanceof ResultSet)) return wrap(r, ResultSet.class);
        if (r instanceof java.sql.Statement && !(r instanceof Statement)) return wrap(r, Statement.class);
        return r;
      }
    });
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 2; }
  public int getMinorVersion() { return 0; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
