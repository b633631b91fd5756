/*
 * Thrown by the validate and readMessage methods declared in this package; constructors forward an
 * error code, optional cause and up to two arguments to CommException.
 */
package oracle.ds.comm;

public class DSMsgNotValidException extends CommException 
{
	public DSMsgNotValidException()
	{
		super();
	}
	
  public DSMsgNotValidException(int errCode)
  {
    super(errCode);
  }
  
  public DSMsgNotValidException(int errCode, Exception e)
  {
    super(errCode, e);
  }

  public DSMsgNotValidException(int errCode, Object arg1)
  {
    super(errCode, arg1);
  }

  /**
   * CommException gets the cause before arg1; DSEventMsgNotValidException depends on this
   * reordering.
   */
  public DSMsgNotValidException(int errCode, Object arg1, Exception e)
  {
    super(errCode, e, arg1);
  }

  public DSMsgNotValidException(int errCode, Object arg1, Object arg2)
  {
    super(errCode, arg1, arg2);
  }
}
