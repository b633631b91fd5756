/*
 * A transaction node in a parent chain whose participant lists change only under its own lock. The
 * provider calls _prepare, _commit and _rollback. Each of these calls its own participants first
 * and then the parent's update-aware participants. Only subtransactions become inactive after
 * commit or rollback, and an inactive transaction refuses every access with
 * TransactionInactiveException.
 */
package oracle.express.olapi.transaction;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.UpdateAwareParticipant;

/**
 * One transaction of an ExpressTransactionProvider. Every kind of access uses the transaction
 * itself. A subtransaction tells the update-aware participants of its parent about its prepare,
 * commit and rollback; the participants registered on it take part in its own.
 */
final class ExpressTransaction implements Transaction
{
  /**
   * Null for the top-level transaction.
   */
  private ExpressTransaction _parent;
  private boolean _active = true;
  private ArrayList _participants = new ArrayList();
  private ArrayList _updateAwareParticipants = new ArrayList();

  ExpressTransaction(ExpressTransaction parent)
  {
    _parent = parent;
  }

  /**
   * Each kind of access returns this transaction itself, as long as it is active.
   */
  private Transaction _checkActive()
  {
    if (!_active)
      throw new TransactionInactiveException();
    return this;
  }

  public Transaction getTransactionForDataRead() { return _checkActive(); }
  public Transaction getTransactionForDataWrite() { return _checkActive(); }
  public Transaction getTransactionForMetadataRead() { return _checkActive(); }
  public Transaction getTransactionForMetadataWrite() { return _checkActive(); }

  public Transaction getParentTransaction()
  {
    return _parent;
  }

  public boolean isActive()
  {
    return _active;
  }

  public int getStatus()
  {
    // 0 while active, 1 once ended.
    return _active ? 0 : 1;
  }

  public boolean isAncestorOf(Transaction transaction)
  {
    // Walks up the parent chain from the given transaction; a transaction counts as its own
    // ancestor.
    for (Transaction t = transaction; t != null; t = t.getParentTransaction())
      if (t == this)
        return true;
    return false;
  }

  public synchronized void registerParticipant(Participant participant)
  {
    // Registering the same participant twice keeps a single entry.
    if (!_participants.contains(participant))
      _participants.add(participant);
  }

  public synchronized void unregisterParticipant(Participant participant)
  {
    _participants.remove(participant);
  }

  public synchronized void registerUpdateAwareParticipant(UpdateAwareParticipant participant)
  {
    if (!_updateAwareParticipants.contains(participant))
      _updateAwareParticipants.add(participant);
  }

  public synchronized void unregisterUpdateAwareParticipant(UpdateAwareParticipant participant)
  {
    _updateAwareParticipants.remove(participant);
  }

  private synchronized Iterator _all(ArrayList list)
  {
    // Iterates a snapshot taken under the lock, so callbacks may register or unregister without
    // disturbing the loop.
    return new ArrayList(list).iterator();
  }

  final void _prepare() throws NotCommittableException
  {
    // A participant that throws NotCommittableException ends the loop, so later participants and
    // the parent's update-aware ones are not prepared.
    for (Iterator i = _all(_participants); i.hasNext();)
      ((Participant)i.next()).prepare(this);
    if (_parent != null)
      for (Iterator i = _parent._all(_parent._updateAwareParticipants); i.hasNext();)
        ((UpdateAwareParticipant)i.next()).prepareSubtransaction(this);
  }

  final void _commit()
  {
    for (Iterator i = _all(_participants); i.hasNext();)
      ((Participant)i.next()).commit(this);
    if (_parent != null)
    {
      for (Iterator i = _parent._all(_parent._updateAwareParticipants); i.hasNext();)
        ((UpdateAwareParticipant)i.next()).commitSubtransaction();
      // The top-level transaction stays active after commit and rollback.
      _active = false;
    }
    // Participants are dropped after each commit; update-aware participants stay registered.
    _participants.clear();
  }

  final void _rollback()
  {
    for (Iterator i = _all(_participants); i.hasNext();)
      ((Participant)i.next()).rollback();
    if (_parent != null)
    {
      for (Iterator i = _parent._all(_parent._updateAwareParticipants); i.hasNext();)
        ((UpdateAwareParticipant)i.next()).rollbackSubtransaction(this);
      _active = false;
    }
    _participants.clear();
  }
}
