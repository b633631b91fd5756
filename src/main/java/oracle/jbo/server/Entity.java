/*
 * Row contract that combines validation, transaction and post listening with post state and
 * primary key.
 */
package oracle.jbo.server;

import oracle.jbo.Key;

public interface Entity extends oracle.jbo.Row, ValidationListener, TransactionListener, TransactionPostListener {
    public byte getPostState();
    public Key getPrimaryKey();
}
