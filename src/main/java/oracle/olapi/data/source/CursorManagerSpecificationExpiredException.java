/*
 * Unchecked exception with an optional message; callers need not declare it or catch it.
 */
package oracle.olapi.data.source;

public class CursorManagerSpecificationExpiredException extends RuntimeException
{
  public CursorManagerSpecificationExpiredException()
  {
  }

  public CursorManagerSpecificationExpiredException(String message)
  {
    super(message);
  }
}
