/*
 * Writes debug and trace lines to one shared stream, System.out unless replaced. println prints
 * only when DEBUG is on. trace and traceEx print when the trace level set by setTraceLevel is at
 * least the level of the call, and each line is prefixed with the current thread's name. Every
 * write is flushed at once.
 */
package oracle.AQ;

import java.io.OutputStream;
import java.io.PrintWriter;

/** Debug and trace output of the AQ driver (see AQjmsOracleDebug). */
public class AQOracleDebug
{
  /**
   * The stream and its writer are static, so setLogStream redirects the output of every caller.
   */
  static OutputStream logstream = System.out;
  static PrintWriter pstream = new PrintWriter(logstream);
  public static boolean DEBUG = false;
  private static int TRACE_LEVEL = 0;

  private AQOracleDebug() {};

  public static void setDebug(boolean value)
  {
    DEBUG = value;
  }

  public static void setLogStream(OutputStream s)
  {
    logstream = s;
    // The previous writer is neither flushed nor closed here.
    pstream = new PrintWriter(logstream);
  }

  /** Clamps the level to 0..5 */
  public static void setTraceLevel(int level)
  {
    // For example, 9 becomes 5 and -2 becomes 0.
    TRACE_LEVEL = Math.max(0, Math.min(5, level));
  }

  public static int getTraceLevel()
  {
    return TRACE_LEVEL;
  }

  public static void println(String s)
  {
    // Depends only on DEBUG and ignores the trace level.
    if (DEBUG)
    {
      pstream.println(Thread.currentThread().getName() + "  " + s);
      pstream.flush();
    }
  }

  public static void trace(int LEVEL, String op, String message)
  {
    // A call at level 3 prints when the level is 3, 4 or 5; a call at level 0 prints even at the
    // default level 0.
    if (TRACE_LEVEL >= LEVEL)
    {
      pstream.println(Thread.currentThread().getName() + "  " + op + ":  " + message);
      pstream.flush();
    }
  }

  public static void traceEx(int LEVEL, String op, Exception ex)
  {
    if (TRACE_LEVEL >= LEVEL)
    {
      pstream.println(Thread.currentThread().getName() + "  " + op + ": Exception: " + ex);
      // Stack traces appear only at the highest level, 5.
      if (TRACE_LEVEL >= 5 && ex != null)
        ex.printStackTrace(pstream);
      pstream.flush();
    }
  }
}
