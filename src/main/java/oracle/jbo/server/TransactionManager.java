/*
 * Registers and unregisters the listeners a transaction asks to post changes.
 */
package oracle.jbo.server;

public interface TransactionManager {
    public void addTransactionPostListenerNoCheck(TransactionPostListener tl);
    public void removeTransactionPostListener(TransactionPostListener tpl);
}
