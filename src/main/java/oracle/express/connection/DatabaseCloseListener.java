package oracle.express.connection;

/**
 * Handles a Database 'closed' event.
 */
public interface DatabaseCloseListener {
    /**
     * Called after a Database has closed. 
     * @undocumented
     *
     * @param database      the Database that was closed
     */
    public void databaseClosed(Database database);
}
