/*
 * Unchecked exception for use of a transaction that is no longer active.
 */
package oracle.olapi.transaction;

public class TransactionInactiveException extends RuntimeException
{
  public TransactionInactiveException()
  {
  }

  public TransactionInactiveException(String message)
  {
    super(message);
  }
}
