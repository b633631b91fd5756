package oracle.mtg.migrationServer;

import java.util.Hashtable;
import oracle.mtg.migration.LogChange;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migrationUI.PreferenceHandler;

public interface Logging {
    public void deleteCapturePhaseLogs(int projectId);
    public void deleteCreatePhaseLogs(int projectId);
    public void deleteDataMoveLogs(int projectId);
    public void deleteLogs(int projectId, String cond);
    public void deleteMigrationPhaseLogs(int projectId);
    public void deleteSchemaObjectsLogs(int projectId, String objectType);
    public void deleteSingleTableLogs(int projectId, int objectId);
    public void deleteTablesAndUsersLogs(int projectId);
    public Hashtable getLogs(int projectId, String orderBy);
    public void initializeRepositoryState();
    public void preferenceChanged(PreferenceHandler source, String message);
    public void registerLogListener(LogChange logChanger);
    public void registerLogViewer(String pluginName, LogViewer logViewer);
    public void unregisterLogViewer(String pluginName);
}
