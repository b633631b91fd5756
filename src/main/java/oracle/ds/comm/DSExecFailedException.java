/*
 * CommException subtype whose constructors only forward an error code, an optional cause and an
 * optional argument to the superclass.
 */
package oracle.ds.comm;

public class DSExecFailedException extends CommException
	implements CommExceptionConstants
{

  public DSExecFailedException()
  {
    super();
  }
  
  public DSExecFailedException(int errCode)
  {
    super(errCode);
  }  
  
  public DSExecFailedException(int errCode, Exception e)
  {
    super(errCode, e);
  }

  public DSExecFailedException(int errCode, Object arg1)
  {
    super(errCode, arg1);
  }

  /**
   * The superclass receives the cause before arg1, the reverse of this signature's order.
   */
  public DSExecFailedException(int errCode, Object arg1, Exception e)
  {
    super(errCode, e, arg1);
  }
}
