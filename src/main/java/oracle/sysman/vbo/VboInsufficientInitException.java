/*
 * Holds an error number, reason and data. VboObjectImpl.getAttribute throws it with code 0 and the
 * missing attribute's name as the sole data item.
 */
package oracle.sysman.vbo;

/**
 * An object is missing attributes the call needs.
 */
public class VboInsufficientInitException extends Exception
{
  public int errorCode;
  public String reason;
  public String[] data;

  public VboInsufficientInitException()
  {
  }

  public VboInsufficientInitException(int errorCode, String reason, String[] data)
  {
    super(reason);
    this.errorCode = errorCode;
    this.reason = reason;
    this.data = data;
  }

  public String getMessage()
  {
    return reason != null ? reason : super.getMessage();
  }
}
