/*
 * Global switch plus print helpers. The flag starts from the system property, and setEnabled
 * changes it at runtime for every caller.
 */
package oracle.sysman.vxx.vxxt;

/**
 * The console's trace: lines and stack traces go to standard error when -Dvxx.trace=true.
 */
public class VxxtTRACE
{
  private static boolean s_on = Boolean.getBoolean("vxx.trace");

  public static boolean isEnabled()
  {
    return s_on;
  }

  public static void setEnabled(boolean on)
  {
    s_on = on;
  }

  public static void out(String line)
  {
    if (s_on)
      System.err.println(line);
  }

  public static void out(Throwable t)
  {
    // Null throwables are ignored. out prints only the throwable's toString, while stackTrace
    // prints the full trace.
    if (s_on && t != null)
      System.err.println(t);
  }

  public static void stackTrace(Throwable t)
  {
    if (s_on && t != null)
      t.printStackTrace();
  }
}
