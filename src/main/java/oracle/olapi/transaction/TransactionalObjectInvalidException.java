/*
 * Unchecked exception MetadataStateManager throws when its state was invalidated or is not visible
 * to the reader.
 */
package oracle.olapi.transaction;

public class TransactionalObjectInvalidException extends RuntimeException
{
  public TransactionalObjectInvalidException()
  {
  }

  public TransactionalObjectInvalidException(String message)
  {
    super(message);
  }
}
