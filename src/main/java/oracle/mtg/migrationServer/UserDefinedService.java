/*
 * Lifecycle and callbacks of a plugin's service: init and deinit, removing a schema object by type
 * and id, receiving the ServiceAccess handle, and viewing log entries.
 */
package oracle.mtg.migrationServer;

/** The server-side service of a source-database plugin, as the migration server drives it. */
public interface UserDefinedService {
    public void deinit();
    public void init();
    public void removeSchemaObjects(String objectType, int objectId);
    public void setServiceAccess(ServiceAccess serviceAccess);
    public void viewLogEntry(int nLevel, int nErrorNumber, int nErrorSubNumber, String strMessage, String strFile, int nLine, int nColumn, String strAppName, int nPriority, Object other);
}
