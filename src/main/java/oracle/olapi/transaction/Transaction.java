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
  /** True when this transaction is the given one or one of its parents. */
  public boolean isAncestorOf(Transaction transaction);
  public void registerParticipant(Participant participant);
  public void unregisterParticipant(Participant participant);
  public void registerUpdateAwareParticipant(UpdateAwareParticipant participant);
  public void unregisterUpdateAwareParticipant(UpdateAwareParticipant participant);
}
