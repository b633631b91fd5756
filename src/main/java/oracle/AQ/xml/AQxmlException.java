/*
 * Carries an AQ XML error number beside the message, and optionally the exception that caused it.
 * That exception is also set as the standard cause.
 */
package oracle.AQ.xml;

/**
 * Raised by the AQ XML servlet; carries the AQ XML error number and the
 * exception that caused it, if any.
 */
public class AQxmlException extends Exception
{
  int       err_code;
  Exception next_ex;

  public AQxmlException(int err_code, String message)
  {
    super(message);
    this.err_code = err_code;
  }

  public AQxmlException(int err_code, String message, Exception next_ex)
  {
    this(err_code, message);
    this.next_ex = next_ex;
    // initCause may be called only once, so it is called only for a real cause; getCause then
    // agrees with getNextException.
    if (next_ex != null)
      initCause(next_ex);
  }

  public int getErrorCode()
  {
    return err_code;
  }

  public Exception getNextException()
  {
    return next_ex;
  }
}
