/*
 * Transaction handler that also takes a database transaction to register synchronization with.
 */
package oracle.jbo.server;

/** A transaction handler that takes part in a container (JTA) transaction. */
public interface JTATransactionHandler extends TransactionHandler {
    public void registerSynchronization(DBTransaction dbTrans);
}
