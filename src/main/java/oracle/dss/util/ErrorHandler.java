/*
 * Receiver a bean reports to, with separate calls for errors, ordinary log text and trace text;
 * DefaultErrorHandler prints all three.
 */
package oracle.dss.util;

/**
 * Receives the errors, log and trace messages of a bean.
 * The second and third arguments name the class and method that report.
 */
public interface ErrorHandler
{
  public void error(Throwable t, String className, String methodName);

  public void log(String text, String className, String methodName);

  public void trace(String text, String className, String methodName);
}
