/*
 * Holds process-wide debug and trace settings and writes messages to one shared PrintWriter, which
 * wraps System.out until setLogStream swaps in another stream. print and println write only while
 * DEBUG is on. The trace methods ignore DEBUG and write when the current trace level is at least
 * the level passed in. Both setters also forward their value to AQOracleDebug.
 */
package oracle.jms;

import java.io.OutputStream;
import java.io.PrintWriter;

import oracle.AQ.AQOracleDebug;

public class AQjmsOracleDebug
{
  static OutputStream logstream = System.out;
  static PrintWriter pstream = new PrintWriter(logstream);
  public static boolean DEBUG = false;
  private static int TRACE_LEVEL = 0;

  private AQjmsOracleDebug() {};

  public static final int AQ_ORA_TR1 = 1;
  public static final int AQ_ORA_TR2 = 2;
  public static final int AQ_ORA_TR3 = 3;
  public static final int AQ_ORA_TR4 = 4;
  public static final int AQ_ORA_TR5 = 5;

  public static OutputStream getLogStream()
  {
    return logstream;
  }

  public static int getTraceLevel() {
	  return TRACE_LEVEL;
  }

  static void print(String s) 
  {
    if (DEBUG)
    {
      pstream.print(s);
      pstream.flush();
    }
  }

  static void println(String s) 
  {
    if (DEBUG)
    {
      // Each line is prefixed with the calling thread's name so that output from several threads
      // can be told apart.
      pstream.println(Thread.currentThread().getName() + "  " + s);
      pstream.flush();  
    }
  }

  public static void setDebug(boolean value)
  {
    DEBUG = value;
    AQOracleDebug.setDebug(value);
  }

  public static void setLogStream(OutputStream s)
  {
    logstream = s;
    pstream = new PrintWriter(logstream); 
  }

  /**
   * Clamps to the range 0 to AQ_ORA_TR5, so 9 becomes 5 and -2 becomes 0, but AQOracleDebug
   * receives the unclamped value.
   */
  public static void setTraceLevel(int level) 
  {
    if (level > AQ_ORA_TR5)
      TRACE_LEVEL = AQ_ORA_TR5;
    else if (level < 0)
      TRACE_LEVEL = 0;
    else
      TRACE_LEVEL = level;
    AQOracleDebug.setTraceLevel(level);
  }

  static void trace (int LEVEL, String op, String message)
  {
    if (TRACE_LEVEL >= LEVEL)
    {
      pstream.println(Thread.currentThread().getName() + "  " + op + ":  " + message);
      pstream.flush();
    }
  }

  static void traceErr (int LEVEL, String op, Error err)
  {
    if (TRACE_LEVEL >= LEVEL)
    {
      pstream.println(Thread.currentThread().getName() + "  " + op + ": " 
                 + "Error: " + err);
      // At level AQ_ORA_TR5 the stack trace is printed too; below it only the one-line message is
      // written.
      if (TRACE_LEVEL >= AQ_ORA_TR5 && err != null)
        err.printStackTrace(pstream);
      pstream.flush();
    }
  }

  static void traceEx (int LEVEL, String op, Exception ex)
  {
    if (TRACE_LEVEL >= LEVEL)
    {
      pstream.println(Thread.currentThread().getName() + "  " + op + ": "
                 + "Exception: " + ex);
      if (TRACE_LEVEL >= AQ_ORA_TR5 && ex != null)
        ex.printStackTrace(pstream);
      pstream.flush();
    }
  }
}
