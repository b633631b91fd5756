/*
 * Unchecked exception with an optional message; callers need not declare it.
 */
package oracle.olapi.data.source;

public class CursorLockException extends RuntimeException
{
  public CursorLockException()
  {
  }

  public CursorLockException(String message)
  {
    super(message);
  }
}
