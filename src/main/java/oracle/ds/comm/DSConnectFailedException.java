/*
 * CommException subtype whose constructors only forward an error code, an optional cause and an
 * optional argument to the superclass.
 */
package oracle.ds.comm;

public class DSConnectFailedException extends CommException
	implements CommExceptionConstants
{

  public DSConnectFailedException()
  {
    super();
  }
  
  public DSConnectFailedException(int errCode)
  {
    super(errCode);
  }  
  
  public DSConnectFailedException(int errCode, Exception e)
  {
    super(errCode, e);
  }

  public DSConnectFailedException(int errCode, Object arg1)
  {
    super(errCode, arg1);
  }

  /**
   * The superclass receives the cause before arg1, the reverse of this signature's order.
   */
  public DSConnectFailedException(int errCode, Object arg1, Exception e)
  {
    super(errCode, e, arg1);
  }
}
