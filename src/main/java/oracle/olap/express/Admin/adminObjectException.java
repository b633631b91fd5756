/*
 * A user exception carrying an int code; the message is both kept in msg and passed to the
 * superclass.
 */
package oracle.olap.express.Admin;

/**
 * IDL exception of the admin objects: an error code and its message.
 */
public final class adminObjectException extends org.omg.CORBA.UserException
{
  public int errCode;
  public String msg = "";

  public adminObjectException()
  {
  }

  public adminObjectException(int errCode, String msg)
  {
    super(msg);
    this.errCode = errCode;
    this.msg = msg;
  }
}
