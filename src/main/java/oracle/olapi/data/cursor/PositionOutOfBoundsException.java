/*
 * Unchecked exception with an optional message; callers need not declare it or catch it.
 */
package oracle.olapi.data.cursor;

public class PositionOutOfBoundsException extends RuntimeException
{
  public PositionOutOfBoundsException()
  {
  }

  public PositionOutOfBoundsException(String message)
  {
    super(message);
  }
}
