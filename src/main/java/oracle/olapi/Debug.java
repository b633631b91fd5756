/*
 * Writes traces to standard error when enabled, and checks internal conditions by throwing an
 * exception.
 */
package oracle.olapi;

/**
 * Developer traces of the API. Printing is on when the system property olapi.debug is true.
 */
public final class Debug
{
  /**
   * Read once when the class loads; setting the property later has no effect.
   */
  private static boolean _enabled = Boolean.getBoolean("olapi.debug");

  private Debug()
  {
  }

  public static void println(String message)
  {
    if (_enabled)
      System.err.println(message);
  }

  /**
   * Internal consistency check; a false condition is a programming error.
   */
  public static void assert__3(boolean condition)
  {
    if (!condition)
      throw new IllegalStateException("OLAPI assertion failed");
  }
}
