/*
 * CommException subtype carrying an error code, up to two message arguments and an optional cause;
 * each constructor only delegates to the superclass.
 */
package oracle.ds.comm;

public class DSInitFailedException extends CommException
	implements CommExceptionConstants
{
  public DSInitFailedException()
  {
    super();
  }
  
  public DSInitFailedException(int errCode)
  {
    super(errCode);
  }
  
  public DSInitFailedException(int errCode, Exception e)
  {
    super(errCode, e);
  }

  public DSInitFailedException(int errCode, Object arg1)
  {
    super(errCode, arg1);
  }

  /**
   * Cause goes to the superclass ahead of arg1, unlike this parameter order.
   */
  public DSInitFailedException(int errCode, Object arg1, Exception e)
  {
    super(errCode, e, arg1);
  }  

  public DSInitFailedException(int errCode, Object arg1, Object arg2)
  {
    super(errCode, arg1, arg2);
  }

  /**
   * Same reordering with two arguments: the cause precedes arg1 and arg2.
   */
  public DSInitFailedException(int errCode, Object arg1, Object arg2, Exception e)
  {
    super(errCode, e, arg1, arg2);
  }  
}
