/*
 * Participant that also gets prepare, commit and rollback calls for subtransactions, and whose
 * subtransaction prepare can veto with NotCommittableException.
 */
package oracle.olapi.transaction;

/**
 * A participant that is also told about the subtransactions of its transaction.
 */
public interface UpdateAwareParticipant extends Participant
{
  public void prepareSubtransaction(Transaction subtransaction) throws NotCommittableException;
  public void commitSubtransaction();
  public void rollbackSubtransaction(Transaction subtransaction);
}
