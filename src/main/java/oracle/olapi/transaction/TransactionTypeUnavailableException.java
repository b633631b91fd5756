/*
 * Unchecked exception that the metadata-write getter of TransactionProvider declares, with an
 * optional message.
 */
package oracle.olapi.transaction;

public class TransactionTypeUnavailableException extends RuntimeException
{
  public TransactionTypeUnavailableException()
  {
  }

  public TransactionTypeUnavailableException(String message)
  {
    super(message);
  }
}
