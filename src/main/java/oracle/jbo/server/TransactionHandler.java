/*
 * Callbacks a transaction makes around its JDBC connection: begin and end bracket the work, and
 * the handle methods see the connection opened, committed, rolled back and closed.
 */
package oracle.jbo.server;

import java.sql.Connection;

public interface TransactionHandler {
    public void begin();
    public void end();
    public void handleClose(Connection sqlConn);
    public void handleCommit(Connection sqlConn, boolean commit);
    public void handleOpen(Connection sqlConn);
    public void handleRollback(Connection sqlConn, boolean commit);
}
