// Part of the stand-in for the database server's Java objects (see JavaObjects): a JDBC driver
// that accepts no URL. DriverManager loads it through META-INF/services/java.sql.Driver before
// the first connection is made, and loading it installs the Java DDL into the JDBC stand-in.
package dbmsjava;

import java.sql.*;
import java.util.Properties;
import java.util.logging.Logger;

public class Install implements Driver
{
  static
  {
    JavaObjects.install();
  }

  public Connection connect(String url, Properties info) { return null; }
  public boolean acceptsURL(String url) { return false; }
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 1; }
  public int getMinorVersion() { return 0; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
