package oracle.olap.express.cubeviewer;

import java.io.Serializable;

import oracle.dss.util.ErrorHandler;
import oracle.olap.express.AdminCommon.Debug;

/**
 * This class defines an error handler that handles exceptions
 * sent to it via the error method.
 */
 
public class BeansErrorHandler implements ErrorHandler, Serializable 
{

  /**
   * This method is called to report an exception to the error handler.
   *
   * @param t Throwable containing the exception
   * @param className String containing the name of the class throwing the exception
   * @param methodName String containing the name of the method throwing the exception
   * @see ErrorHandler#error
   */
  public void error(Throwable t, String className, String methodName) 
  {
    // All three methods only write Debug output and never rethrow, so the caller carries on after
    // reporting. Null names or messages print as "null" through string concatenation.
    Debug.println(this,"error(): In " + className + "::" + methodName + "()");
    Debug.println(this, t);
  }
	
  /**
   * This method is called to log a message through the error handler.
   *
   * @param message String message to log
   * @param className String containing the name of the class calling this mehthod
   * @param methodName String containing the name of the method calling this method
   * @see ErrorHandler#log
   */
  public void log(String message, String className, String methodName) 
  {
    Debug.println(this,"log(): In " + className + "::" + methodName + "() msg=" + message);
  }

  /**
   * This method is called to trace a message to the error handler.
   *
   * @param message String message to log
   * @param className String containing the name of the class calling this method
   * @param methodName String containing the name of the method calling this method
   * @see ErrorHandler#trace
   */
  public void trace(String message, String className, String methodName) 
  {
    Debug.println(this,"trace(): In " + className + "::" + methodName + "() msg=" + message);
  }

}
