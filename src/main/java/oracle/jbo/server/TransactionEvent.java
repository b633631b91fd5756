/*
 * An event that carries only its source, the transaction, and is passed to the commit and rollback
 * listeners.
 */
package oracle.jbo.server;

import java.util.EventObject;

/** Sent to the transaction listeners on commit and rollback; the source is the transaction. */
public class TransactionEvent extends EventObject {
    public TransactionEvent(Object source) {
        super(source);
    }
}
