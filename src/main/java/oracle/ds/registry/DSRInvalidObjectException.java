package oracle.ds.registry;

/**
 An exception that is thrown when an invalid object for a detected
 operation was passed in.
 */

public class DSRInvalidObjectException extends DSRegistryException {
  public DSRInvalidObjectException() 
  {
  }
  /**
   * Callers supply the error code and arguments, as DSParameterXMLImpl does with code 61 for parse
   * failures.
   */
  public DSRInvalidObjectException(int errCode, Exception exc1, Object arg1) 
  {
     super(errCode, exc1, arg1);
  }
  public DSRInvalidObjectException(int errCode, Exception exc1, Object arg1, Object arg2) 
  {
     super(errCode, exc1, arg1, arg2);
  }
  public DSRInvalidObjectException(int errCode, Object arg1) 
  {
     super(errCode, arg1);
  }
  public DSRInvalidObjectException(int errCode, Object arg1, Object arg2) 
  {
     super(errCode, arg1, arg2);
  }
}
