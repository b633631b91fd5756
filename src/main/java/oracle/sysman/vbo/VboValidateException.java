/*
 * Checked exception that carries a numeric error code, a reason and detail strings; getMessage
 * reports the reason whenever one was given.
 */
package oracle.sysman.vbo;

/**
 * An object's attributes break a rule of its type.
 */
public class VboValidateException extends Exception
{
  public int errorCode;
  public String reason;
  public String[] data;

  public VboValidateException()
  {
  }

  public VboValidateException(int errorCode, String reason, String[] data)
  {
    super(reason);
    this.errorCode = errorCode;
    this.reason = reason;
    this.data = data;
  }

  public String getMessage()
  {
    // With the no-argument constructor, reason stays null, so this falls back to Exception's own
    // message, which is then null too.
    return reason != null ? reason : super.getMessage();
  }
}
