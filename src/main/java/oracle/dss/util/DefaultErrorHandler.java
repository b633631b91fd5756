/*
 * Reports errors, log messages and trace messages by printing them to the standard error stream,
 * each prefixed by the reporting class and method. Trace output depends on a flag that starts off.
 */
package oracle.dss.util;

import java.io.PrintStream;

/**
 * Error handler that writes errors and log messages to System.err;
 * trace messages are written only when tracing is on.
 */
public class DefaultErrorHandler implements ErrorHandler
{
  /**
   * Off by default, and only trace reads it; errors and log messages always print.
   */
  protected boolean m_trace = false;

  public DefaultErrorHandler()
  {
  }

  public void setTrace(boolean trace)
  {
    m_trace = trace;
  }

  public void error(Throwable t, String className, String methodName)
  {
    PrintStream out = System.err;
    out.println("Error in " + className + "." + methodName + ": " + t);
    // Only one level of a BIException chain is printed, on a second indented line.
    if (t instanceof BIException && ((BIException)t).getPreviousException() != null)
      out.println("  caused by: " + ((BIException)t).getPreviousException());
  }

  public void log(String text, String className, String methodName)
  {
    System.err.println(className + "." + methodName + ": " + text);
  }

  public void trace(String text, String className, String methodName)
  {
    if (m_trace)
      System.err.println(className + "." + methodName + ": " + text);
  }
}
