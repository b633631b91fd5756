/*
 * Keeps a static level, an optional log stream and a saved System.out, all shared by every caller
 * in the process. The println variants all funnel into the three-argument form, which filters by
 * level, while openLogFile and redirectSystemOut decide where the text goes.
 */
package oracle.olap.express.AdminCommon;

import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Trace output of the admin tools. The level (0 PROD, 1 DBG, 2 VDBG) is set through
 * Global.setDebugLevel; a line is written when its level is at most the current one, to the log
 * file when one is open, else to System.out.
 */
public final class Debug
{
  private static int m_level = 0;
  private static PrintStream m_logFile = null;
  private static PrintStream m_systemOut = null;

  private Debug()
  {
  }

  static void setLevel(int level)
  {
    m_level = level;
  }

  public static int getLevel()
  {
    return m_level;
  }

  private static PrintStream out()
  {
    return m_logFile != null ? m_logFile : System.out;
  }

  public static void print(String text)
  {
    // Filters only on the current level being above 0, not on a level of its own, so it writes
    // under DBG and VDBG alike.
    if (m_level > 0)
      out().print(text);
  }

  public static void println(String text)
  {
    println(null, text, 1);
  }

  public static void println(String text, int level)
  {
    println(null, text, level);
  }

  /** An exception or other object, at level 1. */
  public static void println(Object object)
  {
    println(null, String.valueOf(object), 1);
  }

  public static void println(Object source, String text)
  {
    println(source, text, 1);
  }

  /**
   * The source object's class name prefixes the line.
   */
  public static void println(Object source, String text, int level)
  {
    if (level > m_level)
      return;
    // A Class source prints its own name, and any other object prints its runtime class name, so
    // println(Debug.class, "x") writes "oracle.olap.express.AdminCommon.Debug: x"; a null source
    // adds no prefix.
    String name = source == null ? "" : (source instanceof Class ? ((Class)source).getName() : source.getClass().getName()) + ": ";
    out().println(name + text);
  }

  /** An exception with the source object's class name, at level 1. */
  public static void println(Object source, Throwable e)
  {
    println(source, String.valueOf(e), 1);
  }

  public static void Assert(boolean condition, String text)
  {
    if (!condition)
      println(null, "Assertion failed: " + text, 0);
  }

  public static synchronized void openLogFile(String fileName)
  {
    try
    {
      // Any earlier log is closed first. The new file is appended to and flushed on each line, and
      // if it cannot be opened, output falls back to System.out.
      closeLogFile();
      m_logFile = new PrintStream(new FileOutputStream(fileName, true), true);
    }
    catch (Exception e)
    {
      m_logFile = null;
    }
  }

  public static synchronized void closeLogFile()
  {
    if (m_logFile != null)
      m_logFile.close();
    m_logFile = null;
  }

  public static PrintStream getLogFile()
  {
    return out();
  }

  /**
   * Sends System.out to the log file until endRedirectSystemOut.
   */
  public static synchronized void redirectSystemOut()
  {
    if (m_logFile != null && m_systemOut == null)
    {
      // The original System.out is saved only once, so a second call cannot overwrite it with the
      // log stream.
      m_systemOut = System.out;
      System.setOut(m_logFile);
    }
  }

  public static synchronized void endRedirectSystemOut()
  {
    if (m_systemOut != null)
      System.setOut(m_systemOut);
    m_systemOut = null;
  }
}
