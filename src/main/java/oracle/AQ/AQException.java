/*
 * Reports an AQ error with a numeric code and an optional causing exception. The causing exception
 * is exposed both through getNextException and the standard cause chain.
 */
package oracle.AQ;

/** AQException is raised by the AQ API; it carries an AQ error number and
 *  may chain a further exception that caused it.
 */
public class AQException extends Exception
{
  int       err_code;
  Exception next_ex;

  public AQException(int err_code, String message)
  {
    super(message);
    this.err_code = err_code;
  }

  public AQException(int err_code, String message, Exception next_ex)
  {
    this(err_code, message);
    this.next_ex = next_ex;
    // initCause runs once, only for a non-null cause, so getCause and getNextException agree.
    if (next_ex != null)
      initCause(next_ex);
  }

  /** The AQ error number (the SQL error code for database errors) */
  public int getErrorCode()
  {
    return err_code;
  }

  /** The exception this one was raised for, or null */
  public Exception getNextException()
  {
    return next_ex;
  }
}
