/*
 * Unchecked exception MetadataStateManager throws when another transaction holds the write lock.
 */
package oracle.olapi.transaction;

public class WriteLockException extends RuntimeException
{
  public WriteLockException()
  {
  }

  public WriteLockException(String message)
  {
    super(message);
  }
}
