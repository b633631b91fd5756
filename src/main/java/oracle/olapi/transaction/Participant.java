/*
 * Declares the callbacks a transaction makes on its participants: prepare, commit and rollback.
 */
package oracle.olapi.transaction;

/**
 * Takes part in the two-phase commit of a top-level transaction.
 */
public interface Participant
{
  public void prepare(Transaction transaction) throws NotCommittableException;
  public void commit(Transaction transaction);
  public void rollback();
}
