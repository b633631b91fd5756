/*
 * DSMsgNotValidException subtype whose constructors pass an error code, optional cause and
 * optional argument to the parent unchanged.
 */
package oracle.ds.comm;

public class DSEventMsgNotValidException extends DSMsgNotValidException
{
	public DSEventMsgNotValidException()
	{
		super();
	}
	
  public DSEventMsgNotValidException(int errCode)
  {
    super(errCode);
  }
  
  public DSEventMsgNotValidException(int errCode, Exception e)
  {
    super(errCode, e);
  }

  public DSEventMsgNotValidException(int errCode, Object arg1)
  {
    super(errCode, arg1);
  }

  /**
   * Keeps arg1 ahead of e, because the parent's matching constructor is the one that moves the
   * cause first.
   */
  public DSEventMsgNotValidException(int errCode, Object arg1, Exception e)
  {
    super(errCode, arg1, e);
  }
}
