/*
 * Unchecked exception; Connection throws it once the session is closed or reported gone.
 */
package oracle.express;

public class ObjectClosedException extends RuntimeException
{
  public ObjectClosedException()
  {
  }

  public ObjectClosedException(String message)
  {
    super(message);
  }
}
