/*
 * Keeps metadata state through a MetadataStateManager tied to transactions and guards changes to
 * it. The constructor seeds the manager with the initial state under the current metadata-write
 * transaction; getCurrentState reads through the metadata-read transaction and setCurrentState
 * writes through the metadata-write one. Cursor locks added with addCursorLock can block a write
 * from a transaction they are not related to, and after a successful write each registered dynamic
 * definition is told of the change. The lock set and the definition list are each guarded by their
 * own monitor.
 */
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.olapi.ArraySet;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.TransactionTypeUnavailableException;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.WriteLockException;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

public abstract class Template
{
  private MetadataStateManager _stateManager;
  private DataProvider _dataProvider;
  private ArrayList _dynamicDefinitions;
  private ArraySet _cursorLocks;

  protected Template(MetadataState intialState, DataProvider dataProvider)
    throws TransactionTypeUnavailableException, TransactionInactiveException
  {
    // Exceptions from getting the metadata-write transaction propagate, so no Template is built.
    _stateManager = new MetadataStateManager(intialState, dataProvider.getTransactionProvider().getCurrentTransactionForMetadataWrite());
    _dataProvider = dataProvider;
    _dynamicDefinitions = new ArrayList();
    _cursorLocks = new ArraySet();
  }

  final void _registerDynamicDefinition(DynamicDefinition dynamicDefinition)
  {
    synchronized(_dynamicDefinitions)
    {
      _dynamicDefinitions.add(dynamicDefinition);
    }
  }

  public void addCursorLock(CursorLock cursorLock)
    throws CursorLockException
  {
    synchronized(_cursorLocks)
    {
      // A lock is refused only when a write-lock transaction and the lock's transaction both exist
      // and neither isAncestorOf call links them: with write lock T1 and lock T2, the lock is
      // added if T1.isAncestorOf(T2) or T2.isAncestorOf(T1) is true, otherwise
      // CursorLockException.
      if(_stateManager.getWriteLockTransaction() != null && cursorLock.getTransaction() != null
         && !cursorLock.getTransaction().isAncestorOf(_stateManager.getWriteLockTransaction())
         && !_stateManager.getWriteLockTransaction().isAncestorOf(cursorLock.getTransaction()))
      {
        throw new CursorLockException();
      }
      _cursorLocks.add(cursorLock);
    }
  }

  /**
   * This method does not itself call _registerDynamicDefinition, and setCurrentState notifies only
   * definitions in that list.
   */
  protected DynamicDefinition createDynamicDefinition(SourceGenerator sourceGenerator)
  {
    return new DynamicDefinition(this, sourceGenerator, _dataProvider);
  }

  protected MetadataState getCurrentState()
    throws TransactionalObjectInvalidException, TransactionTypeUnavailableException, TransactionInactiveException
  {
    return _stateManager.getCurrentState(_dataProvider.getTransactionProvider().getCurrentTransactionForMetadataRead());
  }

  public void removeCursorLock(CursorLock cursorLock)
  {
    synchronized(_cursorLocks)
    {
      _cursorLocks.remove(cursorLock);
    }
  }

  protected void setCurrentState(MetadataState metadataState)
    throws CursorLockException, WriteLockException, TransactionTypeUnavailableException, TransactionInactiveException
  {
    Transaction targetTransaction = _dataProvider.getTransactionProvider().getCurrentTransactionForMetadataWrite();
    synchronized(_cursorLocks)
    {
      // Every cursor lock must belong to no transaction or to an ancestor of the writing one
      for(Iterator cursorLocksIterator = _cursorLocks.iterator(); cursorLocksIterator.hasNext();)
      {
        CursorLock cursorLock = (CursorLock)cursorLocksIterator.next();
        if(cursorLock.getTransaction() != null && !cursorLock.getTransaction().isAncestorOf(targetTransaction))
        {
          throw new CursorLockException();
        }
      }
      // The state is written while the lock monitor is still held, so no lock can be added between
      // the check and the write; if any lock fails the check, nothing is written.
      _stateManager.setCurrentState(metadataState, targetTransaction);
    }
    // Notification runs outside the lock monitor and only after a successful write, each
    // definition receiving the writing transaction.
    synchronized(_dynamicDefinitions)
    {
      for(Iterator iterator = _dynamicDefinitions.iterator(); iterator.hasNext();)
      {
        DynamicDefinition dynamicDefinition = (DynamicDefinition)iterator.next();
        dynamicDefinition._templateStateChanged(targetTransaction);
      }
    }
  }
}
