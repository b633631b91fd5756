/*
 * Unchecked exception with an optional message; callers need not declare it.
 */
package oracle.olapi.data.cursor;

public class NoDataAvailableException extends RuntimeException
{
  public NoDataAvailableException()
  {
  }

  public NoDataAvailableException(String message)
  {
    super(message);
  }
}
