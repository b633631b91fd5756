/*
 * Interface over a data provider's current transaction. Callers begin subtransactions, then
 * commit, prepare or roll back whichever transaction is current. They can also fetch the current
 * transaction for a data read, a metadata read or a metadata write. Every operation except get and
 * set declares TransactionInactiveException.
 */
package oracle.olapi.transaction;

/**
 * Holds the current transaction of a data provider and drives its subtransactions.
 */
public interface TransactionProvider
{
  public Transaction beginSubtransaction() throws TransactionInactiveException;
  public void commitCurrentTransaction() throws NotCommittableException, TransactionInactiveException;
  public void prepareCurrentTransaction() throws NotCommittableException, TransactionInactiveException;
  public void rollbackCurrentTransaction() throws TransactionInactiveException;
  public Transaction getCurrentTransaction();
  public void setCurrentTransaction(Transaction transaction);
  public Transaction getCurrentTransactionForDataRead() throws TransactionInactiveException;
  public Transaction getCurrentTransactionForMetadataRead() throws TransactionInactiveException;
  public Transaction getCurrentTransactionForMetadataWrite() throws TransactionTypeUnavailableException, TransactionInactiveException;
}
