/*
 * Keeps one current ExpressTransaction under the provider's lock and moves it along the parent
 * chain. Beginning a subtransaction makes a child of the current transaction. Commit prepares and
 * then commits, rollback rolls back, and both then make the parent current. When the current
 * transaction is top-level it stays current after either.
 */
package oracle.express.olapi.transaction;

import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.TransactionProvider;

/**
 * The transactions of an ExpressDataProvider: a top-level transaction that stays current, and
 * nested subtransactions begun on top of the current one. Committing or rolling back the current
 * subtransaction makes its parent current again.
 */
public class ExpressTransactionProvider implements TransactionProvider
{
  private ExpressTransaction _current = new ExpressTransaction(null);

  public ExpressTransactionProvider()
  {
  }

  public synchronized Transaction beginSubtransaction()
  {
    // The new subtransaction becomes current at once.
    _current = new ExpressTransaction(_current);
    return _current;
  }

  public synchronized void prepareCurrentTransaction() throws NotCommittableException
  {
    _current._prepare();
  }

  public synchronized void commitCurrentTransaction() throws NotCommittableException
  {
    // A prepare failure throws before any commit, leaving the current transaction unchanged.
    _current._prepare();
    _current._commit();
    if (_current.getParentTransaction() != null)
      _current = (ExpressTransaction)_current.getParentTransaction();
  }

  public synchronized void rollbackCurrentTransaction()
  {
    _current._rollback();
    if (_current.getParentTransaction() != null)
      _current = (ExpressTransaction)_current.getParentTransaction();
  }

  public synchronized Transaction getCurrentTransaction()
  {
    return _current;
  }

  public synchronized void setCurrentTransaction(Transaction transaction)
  {
    // Accepts only ExpressTransaction instances, since any other class fails the cast, and refuses
    // ones that have ended.
    if (!((ExpressTransaction)transaction).isActive())
      throw new TransactionInactiveException();
    _current = (ExpressTransaction)transaction;
  }

  public Transaction getCurrentTransactionForDataRead()
  {
    return getCurrentTransaction().getTransactionForDataRead();
  }

  public Transaction getCurrentTransactionForMetadataRead()
  {
    return getCurrentTransaction().getTransactionForMetadataRead();
  }

  public Transaction getCurrentTransactionForMetadataWrite()
  {
    return getCurrentTransaction().getTransactionForMetadataWrite();
  }
}
