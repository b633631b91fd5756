/*
 * Thrown with an error number, a reason and message data. getMessage returns reason when set,
 * otherwise the superclass message. VboObjectImpl.applyDiffs catches it to collect skipped
 * entries.
 */
package oracle.sysman.vbo;

/**
 * A difference could not be applied to an object.
 */
public class VboDiffNotAppliedException extends Exception
{
  public int errorCode;
  public String reason;
  public String[] data;

  public VboDiffNotAppliedException()
  {
  }

  public VboDiffNotAppliedException(int errorCode, String reason, String[] data)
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
