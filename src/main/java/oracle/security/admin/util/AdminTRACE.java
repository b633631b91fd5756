/*
 * Writes trace messages to standard error when tracing is on.
 */
package oracle.security.admin.util;

/**
 * Trace output of the security admin tools, on standard error when the system property
 * oracle.security.admin.trace is true.
 */
public class AdminTRACE
{
  /**
   * Read once when the class loads, true only if the system property is "true"; being public and
   * non-final, it can be switched later.
   */
  public static boolean TRACE = Boolean.getBoolean("oracle.security.admin.trace");

  public static void out(String msg)
  {
    if (TRACE)
      System.err.println(msg);
  }
}
