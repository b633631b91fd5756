/*
 * Exposes the single transaction a cursor lock is tied to.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.Transaction;

/**
 * Held on the templates under an open cursor manager: their state may only change in the
 * lock's transaction or its subtransactions.
 */
public interface CursorLock
{
  public Transaction getTransaction();
}
