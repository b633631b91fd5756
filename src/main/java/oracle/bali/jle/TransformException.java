/*
 * A checked exception, with or without a message.
 */
package oracle.bali.jle;

/**
 * Thrown when a transform cannot be set or inverted.
 */
public class TransformException extends Exception
{
  public TransformException()
  {
  }

  public TransformException(String message)
  {
    super(message);
  }
}
