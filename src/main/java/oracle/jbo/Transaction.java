/*
 * Client view of the database transaction. It covers connecting by data source, by URL with
 * properties, or by user and password, and disconnecting with or without keeping object state. It
 * also posts, validates, commits and rolls back, and handles saved change sets identified by int
 * ids.
 */
package oracle.jbo;

import java.util.Properties;

public interface Transaction {
    public void applyChangeSet(int savedChangeSetId);
    public void clearEntityCache(String amInstanceName);
    /**
     * The int it returns is of the kind applyChangeSet and removeChangeSet take as
     * savedChangeSetId.
     */
    public int commitAndSaveChangeSet();
    public void connect(String ds);
    public void connect(String url, Properties connectinfo);
    public void connect(String ds, String username, String password);
    public void disconnect();
    public void disconnect(boolean objectstate);
    public boolean isConnected();
    public void reconnect();
    public void reconnect(boolean force);
    public void removeChangeSet(int savedChangeSetId);
    public void rollback();
    public void addWarning(JboWarning w);
    public void commit();
    public void connectToDataSource(String dataSourceName, String connectionType, String fileName, String environment);
    public void connectToDataSource(String dataSourceName, String connectionType, String fileName, String username, String passwd, String environment);
    public Object createRef(String refStr, byte[] ref);
    public String dumpQueryResult(String query, String dumpClassName, String[] params);
    public int executeCommand(String cmd);
    public int getLockingMode();
    public boolean isClearCacheOnCommit();
    public boolean isClearCacheOnRollback();
    public boolean isDirty();
    public void postChanges();
    public void setClearCacheOnCommit(boolean b);
    public void setClearCacheOnRollback(boolean b);
    public void setLockingMode(int lockingMode);
    public void validate();
}
