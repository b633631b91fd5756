package oracle.jbo.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jbo.DMLException;
import oracle.jbo.common.Diagnostic;

/**
   Default transaction handler.

   Noop's the Business Component begin/end calls and makes a set of JDBC calls corresponding to open/commit/rollback/close.
 */
public class DefaultTxnHandlerImpl implements TransactionHandler {

    /**
     * Noop
     */
    public void begin() {
    }

    /**
     * Noop
     */
    public void end() {
    }

    /**
     * Performs a conn.setAutoCommit(false)
     *
     * @param sqlConn the JDBC connection to open
     */
    public void handleOpen(Connection sqlConn) {
        try {
            // With auto-commit off, only handleCommit and handleRollback end a unit of work.
            sqlConn.setAutoCommit(false);
            // Recorded only after the connection call succeeds; a failing JDBC call skips it. The
            // same holds for commit, rollback and close below.
            JDBCInteract.setAutoCommit(false);
        } catch (SQLException e) {
            // The stack trace is printed before the exception is wrapped, so the original
            // SQLException is logged even if the caller drops the wrapper.
            Diagnostic.printStackTrace(e);
            throw new DMLException(messageBundleClass(), "26061", null, e);
        }
    }

    /**
     * Handles a commit.
     * The DefaultTxnHandlerImpl simply calls conn.commit()
     *
     * @param sqlConn a JDBC connection to commit
     */
    public void handleCommit(Connection sqlConn, boolean commit) {
        // The boolean argument is ignored; the connection is always committed. handleRollback
        // likewise ignores its flag.
        try {
            sqlConn.commit();
            JDBCInteract.commit();
        } catch (SQLException e) {
            Diagnostic.println("DefaultTxnHandlerImpl.handleCommit failed...");
            Diagnostic.printStackTrace(e);
            throw new DMLException(messageBundleClass(), "26065", null, e);
        }
    }

    /**
     * Handles a rollback.
     * The DefaultTxnHandlerImpl simply calls conn.rollback()
     *
     * @param sqlConn a JDBC connection to rollback
     */
    public void handleRollback(Connection sqlConn, boolean commit) {
        try {
            sqlConn.rollback();
            JDBCInteract.rollback();
        } catch (SQLException e) {
            Diagnostic.println("DefaultTxnHandlerImpl.handleRollback failed...");
            Diagnostic.printStackTrace(e);
            throw new DMLException(messageBundleClass(), "26066", null, e);
        }
    }

    /**
     * Handles the close operation.
     * The DefaultTxnHandlerImpl simply calls conn.close
     * @param sqlConn a JDBC connection to end
     */
    public void handleClose(Connection sqlConn) {
        // A null connection is a no-op, so handleClose can be called with no connection.
        if (sqlConn != null) {

            try {
                sqlConn.close();
                JDBCInteract.closeConn();
            } catch (SQLException e) {
                Diagnostic.println("DefaultTxnHandlerImpl.handleClose failed...");
                Diagnostic.printStackTrace(e);
                throw new DMLException(messageBundleClass(), "26062", null, e);

            }
        }
    }

    // Loads the message bundle class, rethrowing a missing class unchecked
    private static Class messageBundleClass() {
        // The bundle class is looked up each time an error is wrapped. A missing class is rethrown
        // unchecked instead of the DMLException.
        try {
            return Class.forName("oracle.jbo.CSMessageBundle");
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
