/*
 * Unchecked exception carrying an optional message and nothing else.
 */
package oracle.express;

public class UnexpectedException extends RuntimeException
{
  public UnexpectedException()
  {
  }

  public UnexpectedException(String message)
  {
    super(message);
  }
}
