// Stand-in for the database maker's JDBC driver class oracle.jdbc.driver.OracleLog: driver
// tracing. When a log writer is set, the stand-in driver writes each statement it runs to it.
package oracle.jdbc.driver;

import java.io.PrintWriter;

public class OracleLog
{
  private static PrintWriter writer;
  private static int level;

  public static void setLogWriter(PrintWriter w) { writer = w; }
  /** Module and category masks are kept for callers; the stand-in traces statements only. */
  public static void config(int modules, int categories, int lvl) { level = lvl; }
  public static void setSubmodMask(int module, int mask) {}

  static void print(String s)
  {
    PrintWriter w = writer;
    if (w != null && level != 0)
    {
      w.println("OracleLog: " + s);
      w.flush();
    }
  }
}
