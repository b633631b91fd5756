package oracle.ds.registry;

/**
 An exception that is thrown when a unrecoverable internal error 
 occurred in this provider. The message describes the internal 
 error encountered. <code>DSRegistry.reset</code> must be 
 called following this exception.
 */

public class DSRInternalErrorException extends DSRegistryException {
  public DSRInternalErrorException() 
  {
  }
  /**
   * Callers choose the error code in every form except the single-exception one.
   */
  public DSRInternalErrorException(int errCode, Exception exc1, Object arg1) 
  {
     super(errCode, exc1, arg1);
  }
  public DSRInternalErrorException(int errCode, Exception exc1, Object arg1, Object arg2) 
  {
     super(errCode, exc1, arg1, arg2);
  }
  public DSRInternalErrorException(int errCode, Object arg1) 
  {
     super(errCode, arg1);
  }
  public DSRInternalErrorException(int errCode, Object arg1, Object arg2) 
  {
     super(errCode, arg1, arg2);
  }
  /**
   * Wraps any exception under the fixed code 99, as getStringValue does for XPath failures.
   */
  public DSRInternalErrorException(Exception exc1) 
  {
     super(99, exc1);
  }
}
