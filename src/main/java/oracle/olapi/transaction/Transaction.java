/*
 * Declares the accessors for the transaction suited to each kind of access, the parent link, the
 * status, and registration of participants. Only the write accessors declare
 * TransactionTypeUnavailableException, in addition to TransactionInactiveException.
 */
package oracle.olapi.transaction;

/**
 * A unit of work on metadata and data. Reads may be served by this transaction or an ancestor;
 * the getTransactionFor methods give the one suited to each kind of access.
 */
public interface Transaction
{
  public Transaction getTransactionForDataRead() throws TransactionInactiveException;
  public Transaction getTransactionForDataWrite() throws TransactionTypeUnavailableException, TransactionInactiveException;
  public Transaction getTransactionForMetadataRead() throws TransactionInactiveException;
  public Transaction getTransactionForMetadataWrite() throws TransactionTypeUnavailableException, TransactionInactiveException;
  public Transaction getParentTransaction();
  public boolean isActive();
  /** 0 while the transaction is active, 1 once it has ended. */
  public int getStatus();
  /** True when this transaction is the given one or one of its parents. */
  public boolean isAncestorOf(Transaction transaction);
  /**
   * Plain participants and update-aware participants register through separate pairs of methods.
   */
  public void registerParticipant(Participant participant);
  public void unregisterParticipant(Participant participant);
  public void registerUpdateAwareParticipant(UpdateAwareParticipant participant);
  public void unregisterUpdateAwareParticipant(UpdateAwareParticipant participant);
}
