package oracle.olapi.data.source;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

/**
 * Caches one transaction for the length of a single operation; with the provider constructor it is
 * fetched lazily on first use.
 */
class TransactionHolder
{
  private TransactionProvider _transactionProvider;
  private Transaction _currentTransaction;

  public TransactionHolder(Transaction currentTransaction)
  {
    _currentTransaction = currentTransaction;
  }

  public TransactionHolder(TransactionProvider transactionProvider)
  {
    _transactionProvider = transactionProvider;
  }

  public final Transaction getTransaction()
  {
    // Once set, the cached transaction is reused; a null from the provider leaves it unset, so the
    // next call asks again.
    if (_currentTransaction == null) _currentTransaction = _transactionProvider.getCurrentTransaction();
    return _currentTransaction;
  }

  /**
   * Each getTransactionFor method may swap the cached transaction for one suited to the kind of
   * access; when it differs, the provider's current transaction, if there is a provider, is switched
   * too, so later lookups see the same one.
   */
  public final Transaction getTransactionForDataRead()
  {
    Transaction oldTransaction = getTransaction();
    return _switchTo(oldTransaction, oldTransaction.getTransactionForDataRead());
  }

  public final Transaction getTransactionForDataWrite()
  {
    Transaction oldTransaction = getTransaction();
    return _switchTo(oldTransaction, oldTransaction.getTransactionForDataWrite());
  }

  public final Transaction getTransactionForMetadataRead()
  {
    Transaction oldTransaction = getTransaction();
    return _switchTo(oldTransaction, oldTransaction.getTransactionForMetadataRead());
  }

  public final Transaction getTransactionForMetadataWrite()
  {
    Transaction oldTransaction = getTransaction();
    return _switchTo(oldTransaction, oldTransaction.getTransactionForMetadataWrite());
  }

  /** Caches newTransaction and, when it differs from oldTransaction, makes it the provider's current one. */
  private Transaction _switchTo(Transaction oldTransaction, Transaction newTransaction)
  {
    _currentTransaction = newTransaction;
    if (_transactionProvider != null && !oldTransaction.equals(_currentTransaction)) _transactionProvider.setCurrentTransaction(_currentTransaction);
    return _currentTransaction;
  }
}
