/*
 * Contract with an init and deinit pair, migration of table data either for all tables by
 * destination database type or for one table by object id, and a hook for log entries.
 */
package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationSQLException;

public interface DataMover {
    public void deinit();
    public void init();
    public void migrateSingleTableData(int objId) throws MigrationSQLException;
    public void migrateTableData(int destDbType) throws MigrationSQLException;
    public void viewLogEntry(int service, int projectId, int logLevel, String op, String message, int detailLevel, int objType, String objName, int objId, Object errObject);
}
