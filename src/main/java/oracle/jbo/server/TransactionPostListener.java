/*
 * A participant asked to post its changes, holding an integer handle set through
 * setTransPostHandle.
 */
package oracle.jbo.server;

public interface TransactionPostListener extends java.util.EventListener {
    public int getTransPostHandle();
    public boolean isTransientTransactionPostListener();
    public void postChanges(TransactionEvent te);
    public void setTransPostHandle(int handle);
}
