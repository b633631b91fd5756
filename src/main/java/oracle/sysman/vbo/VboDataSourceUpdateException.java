/*
 * Carries an error number, a reason and message data in public fields. getMessage prefers reason
 * and otherwise falls back to the superclass message, which is null after the empty constructor.
 */
package oracle.sysman.vbo;

/**
 * An object's changes could not be written to its data source.
 */
public class VboDataSourceUpdateException extends Exception
{
  public int errorCode;
  public String reason;
  public String[] data;

  public VboDataSourceUpdateException()
  {
  }

  public VboDataSourceUpdateException(int errorCode, String reason, String[] data)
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
