package oracle.jbo.server;

import java.sql.Connection;

import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;

/**
This class extends DefaultTxnHandlerImpl and allows deferred local commit and rollback handling.
Local commits and rollbacks are refused unless they happen from within one of the
transaction callbacks of this handler.
*
*/
public abstract class DefaultJTATxnHandlerImpl extends DefaultTxnHandlerImpl implements JTATransactionHandler
{
    /**
     * Set by registerSynchronization and cleared only after a successful disconnect.
     */
    private DBTransaction mDbTrans = null;
    //
    // private flag to enable local commits and rollbacks
    // called by callback  -  to allow deferred commits.
    // It is assumed this will be non-reentrant so no need to save state.
    private boolean inCallback = false;

    protected abstract void doRegister();

    /**
     * Called internally by BC4j at commit.
     * Overrides superclass method and refuses the commit unless
     * called from within a transaction callback.
     *
     * @param sqlConn a JDBC connection.
     */
    public void handleCommit(Connection sqlConn, boolean bTrue)
    {
        // Inside a callback nothing happens. The superclass is not called, so no JDBC commit is
        // made here and the commit is left to the global transaction. handleRollback below works
        // the same way.
        if (!inCallback)
            throw new JboException ("Attempt to commit global txn locally");
    }

    /**
     * Called internally by BC4j at rollback.
     * Overrides superclass method and refuses the rollback unless
     * called from within a transaction callback.
     *
     * @param sqlConn a JDBC connection.
     */
    public void handleRollback(Connection sqlConn, boolean bTrue)
    {
        if (!inCallback)
            throw new JboException ("Attempt to rollback global txn locally");
    }


    /**
     * Register a Synchronization callback with the current tramsaction.
     */
    public void registerSynchronization(DBTransaction dbTrans)
    {
        mDbTrans = dbTrans;
        // The transaction is stored before doRegister so that callbacks registered there can reach
        // it through getDBTransaction.
        doRegister();
    }

    protected DBTransaction getDBTransaction()
    {
        return mDbTrans;
    }

    protected void disconnect()
    {
        if (mDbTrans != null)
        {
            try
            {
                // Set before the call so that commits and rollbacks triggered by it are accepted.
                // The finally block clears the flag even when the call throws.
                inCallback = true;
                Diagnostic.println("JTATxnHandler: Closing: " + mDbTrans);
                mDbTrans.disconnect(true);
                // Skipped when disconnect throws, so the transaction stays registered.
                mDbTrans = null;
            }
            finally
            {
                inCallback = false;
            }
        }
    }

    protected void postChanges()
    {
        if (mDbTrans != null)
        {
            try
            {
                inCallback = true;
                Diagnostic.println("JTATxnHandler: Posting transaction changes" + mDbTrans);
                // Unlike disconnect, mDbTrans is kept, so later callbacks still reach the same
                // transaction.
                mDbTrans.postChanges();
            }
            finally
            {
                inCallback = false;
            }
        }
    }

    protected void rollback()
    {
        if (mDbTrans != null)
        {
            try
            {
                inCallback = true;
                Diagnostic.println("JTATxnHandler: Rolling back transaction changes" + mDbTrans);
                mDbTrans.rollback();
            }
            finally
            {
                inCallback = false;
            }
        }
    }
}
