/*
 * Builds "prefix type: msg" strings in one shared static buffer and prints them to standard error,
 * each followed by the platform line separator.
 */
package oracle.aurora.util;

public class ErrorFormatter {

  private static StringBuffer sb = new StringBuffer();
  private static String lineSep = System.getProperty("line.separator");
  protected static String messagePrefix= "AuroraServer";

  /**
   * Synchronized because every call reuses the static sb. For example, ("AuroraServer", "ERROR",
   * "x") gives "AuroraServer ERROR: x", and two nulls give just "x".
   */
  public synchronized static String formatMessage (String prefix, String type, String msg)
  { sb.setLength(0);
    if (prefix != null) 
    { sb.append(prefix);
      if (type != null) sb.append(" ");
    }
    if (type != null) sb.append(type);
    if (prefix != null || type != null) sb.append(": ");
    sb.append(msg);
    return sb.toString();
  }

  public static void printMessage (String msg)
  { System.err.print(msg + lineSep);
  }

  public static void printMessage (String type, String msg)
  { System.err.print(formatMessage(messagePrefix,type,msg) + lineSep);
  }

}
