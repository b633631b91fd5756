/*
 * Unchecked exception with an optional message; callers need not declare it.
 */
package oracle.olapi.data.cursor;

public class NotSpecifiedException extends RuntimeException
{
  public NotSpecifiedException()
  {
  }

  public NotSpecifiedException(String message)
  {
    super(message);
  }
}
