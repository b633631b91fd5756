/*
 * States live in a map keyed by transaction. A read walks from a transaction up through its
 * parents and returns a clone of the first state found, and a write stores a clone under the
 * writing transaction. A Tracker participant is registered with each transaction that stores state
 * or takes the lock. On commit it moves that state and the lock to the parent, on rollback it
 * drops them, and it forwards each prepare, commit and rollback to the participants registered
 * here. The public methods and the Tracker's bookkeeping all synchronize on the manager.
 */
package oracle.olapi.transaction.metadataStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.WriteLockException;

/**
 * Keeps the state of one metadata object per transaction. A transaction sees its own state or
 * the one of its nearest ancestor; a write takes the write lock, which only that transaction and
 * its subtransactions may use until it commits or rolls back. The state is invalid when the
 * transaction that created it rolls back.
 */
public final class MetadataStateManager
{
  private Map _states = new HashMap();
  private Transaction _writeLockTransaction;
  private Transaction _creatingTransaction;
  /**
   * Set once the creating transaction rolls back and never cleared, so every later read throws.
   */
  private boolean _invalid;
  private ArrayList _participants = new ArrayList();

  public MetadataStateManager(MetadataState initialState, Transaction transaction)
  {
    _creatingTransaction = transaction;
    _writeLockTransaction = transaction;
    _states.put(transaction, initialState);
    // This Tracker makes the creator's commit pass the initial state to its parent, and makes its
    // rollback invalidate the manager.
    transaction.registerParticipant(new Tracker(transaction));
  }

  public synchronized MetadataState getCurrentState(Transaction transaction)
    throws TransactionalObjectInvalidException
  {
    if (_invalid)
      throw new TransactionalObjectInvalidException();
    for (Transaction t = transaction; t != null; t = t.getParentTransaction())
    {
      MetadataState state = (MetadataState)_states.get(t);
      if (state != null)
        return (MetadataState)state.clone();
    }
    // Not yet visible outside the transaction that made it.
    throw new TransactionalObjectInvalidException();
  }

  public synchronized void setCurrentState(MetadataState state, Transaction transaction)
    throws WriteLockException
  {
    // A null holder means the lock is free, as after a top-level holder has committed, so any
    // transaction may then take it.
    if (_writeLockTransaction != null && !_writeLockTransaction.isAncestorOf(transaction))
      throw new WriteLockException();
    if (_writeLockTransaction != transaction)
    {
      _writeLockTransaction = transaction;
      transaction.registerParticipant(new Tracker(transaction));
    }
    _states.put(transaction, state.clone());
  }

  public synchronized Transaction getWriteLockTransaction()
  {
    return _writeLockTransaction;
  }

  public synchronized void registerParticipant(Participant participant)
  {
    _participants.add(participant);
  }

  /** Moves a committed transaction's state to its parent, or drops it on rollback. */
  private final class Tracker implements Participant
  {
    private Transaction _transaction;

    Tracker(Transaction transaction)
    {
      _transaction = transaction;
    }

    public void prepare(Transaction transaction) throws NotCommittableException
    {
      // Iterates over a copy, so participants may register others during the call; the first
      // NotCommittableException stops the loop and propagates.
      for (Iterator i = new ArrayList(_participants).iterator(); i.hasNext();)
        ((Participant)i.next()).prepare(transaction);
    }

    public void commit(Transaction transaction)
    {
      synchronized (MetadataStateManager.this)
      {
        Object state = _states.remove(_transaction);
        Transaction parent = _transaction.getParentTransaction();
        if (state != null)
        {
          // A parent without state of its own gets a Tracker, so the handed-up state moves on
          // again when that parent commits; a top-level transaction keeps the state under its own
          // key.
          if (parent != null && !_states.containsKey(parent))
            parent.registerParticipant(new Tracker(parent));
          _states.put(parent != null ? parent : _transaction, state);
        }
        if (_writeLockTransaction == _transaction)
          _writeLockTransaction = parent;
      }
      // Participants are called outside the synchronized block, so they run without the manager's
      // monitor held.
      for (Iterator i = new ArrayList(_participants).iterator(); i.hasNext();)
        ((Participant)i.next()).commit(transaction);
    }

    public void rollback()
    {
      synchronized (MetadataStateManager.this)
      {
        _states.remove(_transaction);
        if (_writeLockTransaction == _transaction)
          _writeLockTransaction = _transaction.getParentTransaction();
        // Rolling back the creating transaction makes the object unusable, while a
        // subtransaction's rollback only drops its own state.
        if (_transaction == _creatingTransaction)
          _invalid = true;
      }
      for (Iterator i = new ArrayList(_participants).iterator(); i.hasNext();)
        ((Participant)i.next()).rollback();
    }
  }
}
