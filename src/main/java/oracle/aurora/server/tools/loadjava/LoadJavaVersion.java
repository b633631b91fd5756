/*
 * Reports whether the tool runs inside the database server or as a client, and the version numbers
 * of the server and of the dbms_java_loadjava package. The side comes from a system property,
 * while both version numbers are read through the conn field; serverVersionNumber caches its
 * answer. stringToVersion turns a dotted version string into one integer. main is a small
 * command-line check that takes a JDBC URL and a version string.
 */
package oracle.aurora.server.tools.loadjava;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;

class LoadJavaVersion extends Base
{
  public static final int SERVER = 0;
  public static final int CLIENT = 1;
  public static final String SERVER_PROPERTY = "oracle.jserver.version";

  private int serverVersion;
  ToolLog log;
  Connection	conn;

  LoadJavaVersion(LoadJavaState state)
  {
    super(state);
  }

  boolean atLeast(int v)
  {
    try
    {
      return (v >= serverVersionNumber());
    }
    catch (SQLException sql)
    {
      err(sql, "getting version");
      return false;
    }
  }

  boolean clientSide()
  {
    return (side() == CLIENT);
  }

  public static void main(String[] argv) throws SQLException
  {
    new OracleDriver();
    // argv[0] is the JDBC URL and argv[1] the string for stringToVersion; both must be given.
    Connection conn = DriverManager.getConnection(argv[0]);
    LoadJavaOptions opts = new LoadJavaOptions();
    opts.set("-connection", conn);
    LoadJavaState state = new LoadJavaState(opts);
    LoadJavaVersion v = new LoadJavaVersion(state);
    v.conn = conn;
    System.out.println("side: " + v.sideToString(v.side()));
    System.out.println("serverVersion: " + v.serverVersionNumber());
    System.out.println("stringToVersion(" + argv[1] + "): "
      + v.stringToVersion(argv[1]));
    System.out.println("loadjavaVersion: " + v.packageVersionNumber());
  }

  int packageVersionNumber()
  {
    // Stays 0 when the call fails, after the error is logged.
    int version = 0;
    try
    {
      CallableStatement stmt =
        conn.prepareCall("{? = call dbms_java_loadjava.version()}");
      stmt.registerOutParameter(1, Types.INTEGER);
      stmt.execute();
      version = stmt.getInt(1);
      stmt.close();
    }
    catch (SQLException ignore)
    {
      err(ignore, "getting loadjava version");
    }
    return version;
  }

  boolean serverSide()
  {
    return (side() == SERVER);
  }

  int serverVersionNumber() throws SQLException
  {
    // 0 marks a value not yet fetched, so the driver is asked once and the answer reused.
    if (serverVersion == 0)
    {
      serverVersion = ((OracleConnection) conn).getVersionNumber();
    }
    return serverVersion;
  }

  int side()
  {
    int s;
    // Only the presence of this property is checked, not its value.
    if (System.getProperty(SERVER_PROPERTY) != null)
    {
      s = SERVER;
    }
    else
    {
      s = CLIENT;
    }
    return s;
  }

  String sideToString(int s)
  {
    String result;
    switch (s)
    {
    case SERVER:
      result = "SERVER";
      break;
    case CLIENT:
      result = "CLIENT";
      break;
    default:
      result = "<UNKNOWN>";
      break;
    }
    return result;
  }

  /**
   * Dotted parts are weighted 1000, 100, 10 and 1; e.g. "8.1.7" gives 8*1000 + 1*100 + 7*10 =
   * 8170. Characters other than digits and dots are skipped.
   */
  int stringToVersion(String version)
  {
    int vInt = 0;
    int accum = 0;
    int multiplier = 1000;
    // The loop ends once the fourth dot drives multiplier to 0, so later parts are ignored:
    // "9.2.0.1.5" gives 9201.
    for (int xChar = 0; xChar < version.length() && multiplier > 0; ++xChar)
    {
      char c = version.charAt(xChar);
      if (Character.isDigit(version.charAt(xChar)))
      {
        accum = (10 * accum) + Character.digit(c, 10);
      }
      else if (version.charAt(xChar) == '.')
      {
        vInt += (accum * multiplier);
        multiplier /= 10;
        accum = 0;
      }
    }
    vInt += (accum * multiplier);
    return vInt;
  }
}
