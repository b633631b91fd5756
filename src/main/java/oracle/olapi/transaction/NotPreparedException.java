/*
 * Unchecked, so callers of commit need not declare it.
 */
package oracle.olapi.transaction;

/**
 * Thrown when a transaction is committed before it was prepared.
 */
public class NotPreparedException extends RuntimeException
{
  public NotPreparedException()
  {
  }

  public NotPreparedException(String message)
  {
    super(message);
  }
}
