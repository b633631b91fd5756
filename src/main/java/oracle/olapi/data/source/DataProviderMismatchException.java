/*
 * Unchecked exception with an optional message; callers need not declare it.
 */
package oracle.olapi.data.source;

public class DataProviderMismatchException extends RuntimeException
{
  public DataProviderMismatchException()
  {
  }

  public DataProviderMismatchException(String message)
  {
    super(message);
  }
}
