/*
 * Receives the transaction's events before and after commit and rollback, and after removal;
 * isTransientTransactionListener says whether the listener is transient.
 */
package oracle.jbo.server;

public interface TransactionListener extends java.util.EventListener {
    public void afterCommit(TransactionEvent te);
    public void afterRemove(TransactionEvent te);
    public void afterRollback(TransactionEvent te);
    public void beforeCommit(TransactionEvent te);
    public void beforeRollback(TransactionEvent te);
    public boolean isTransientTransactionListener();
}
