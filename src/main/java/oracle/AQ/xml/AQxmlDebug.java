/*
 * Writes debug and trace lines for the servlet to one shared static stream, System.out unless
 * setLogStream replaces it. println prints only while DEBUG is set. trace, traceEx and traceErr
 * print only when the call's level is at most the current trace level, and each line starts with
 * the calling thread's name.
 */
package oracle.AQ.xml;

import java.io.OutputStream;
import java.io.PrintWriter;

/** Debug and trace output of the AQ XML servlet (see oracle.AQ.AQOracleDebug). */
public class AQxmlDebug
{
  static OutputStream logstream = System.out;
  /**
   * pstream always wraps logstream, which is why setLogStream replaces both together.
   */
  static PrintWriter pstream = new PrintWriter(logstream);
  public static boolean DEBUG = false;
  private static int TRACE_LEVEL = 0;

  private AQxmlDebug() {}

  public static OutputStream getLogStream() { return logstream; }

  public static void setLogStream(OutputStream s)
  {
    logstream = s;
    pstream = new PrintWriter(logstream);
  }

  public static void setDebug(boolean value) { DEBUG = value; }

  /** Clamps the level to 0..5 */
  public static void setTraceLevel(int level) { TRACE_LEVEL = Math.max(0, Math.min(5, level)); }

  public static int getTraceLevel() { return TRACE_LEVEL; }

  public static void println(String s)
  {
    // Gated by DEBUG alone, whatever the trace level is.
    if (DEBUG)
    {
      pstream.println(Thread.currentThread().getName() + "  " + s);
      pstream.flush();
    }
  }

  public static void trace(int LEVEL, String op, String message)
  {
    // The default level is 0, so trace(0, ...) always prints and higher levels need setTraceLevel
    // first.
    if (TRACE_LEVEL >= LEVEL)
    {
      pstream.println(Thread.currentThread().getName() + "  " + op + ":  " + message);
      pstream.flush();
    }
  }

  public static void traceEx(int LEVEL, String op, Exception ex)
  {
    traceThrowable(LEVEL, op, "Exception: ", ex);
  }

  public static void traceErr(int LEVEL, String op, Error err)
  {
    traceThrowable(LEVEL, op, "Error: ", err);
  }

  private static void traceThrowable(int LEVEL, String op, String kind, Throwable t)
  {
    if (TRACE_LEVEL >= LEVEL)
    {
      pstream.println(Thread.currentThread().getName() + "  " + op + ": " + kind + t);
      // Stack traces are written only at the highest level, 5.
      if (TRACE_LEVEL >= 5 && t != null)
        t.printStackTrace(pstream);
      pstream.flush();
    }
  }
}
