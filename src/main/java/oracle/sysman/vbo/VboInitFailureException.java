/*
 * Carries the failure's error number, reason and data. VboDBObjectImpl uses number 2, with the
 * object name as data, when no row is found.
 */
package oracle.sysman.vbo;

/**
 * An object could not be read from its data source.
 */
public class VboInitFailureException extends Exception
{
  public int errorCode;
  public String reason;
  public String[] data;

  public VboInitFailureException()
  {
  }

  public VboInitFailureException(int errorCode, String reason, String[] data)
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
