package oracle.olapi.transaction;

/**
 * Marks objects whose state belongs to a transaction.
 */
public interface TransactionalObject
{
}
