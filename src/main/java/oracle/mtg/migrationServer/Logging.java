/*
 * Declares the logging service: three-letter codes for the object type of a log entry, and
 * operations that delete a project's logs by phase, by object type or for one object, read them in
 * a given order, write warnings, register listeners and per-plug-in viewers, and gather summary
 * statistics. Implementations are reached through MigrationServer.getLoggingService.
 */
package oracle.mtg.migrationServer;

import java.util.Hashtable;
import oracle.mtg.migration.LogChange;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migrationUI.PreferenceHandler;

public interface Logging {
    // Schema object type codes of the log entries (OBJECT_TYPE CHAR(3)); the Oracle model types are
    // those of om_obj_info.obj_type (TBL, VIW, SPR ...).
    public static final String SCHEMA_OBJ_NONE = "NON";
    public static final String SCHEMA_OBJ_TABLE = "TBL";
    public static final String SCHEMA_OBJ_VIEW = "VIW";
    public static final String SCHEMA_OBJ_INDEX = "IDX";
    public static final String SCHEMA_OBJ_PRIMARY_KEY = "PRK";
    public static final String SCHEMA_OBJ_FOREIGN_KEY = "FRK";
    public static final String SCHEMA_OBJ_CHECK_CONT = "CHK";
    public static final String SCHEMA_OBJ_TRIGGER = "TRI";
    public static final String SCHEMA_OBJ_PROCEDURE = "SPR";
    public static final String SCHEMA_OBJ_PACKAGE = "PKG";
    public static final String SCHEMA_OBJ_USERS = "USR";
    public static final String SCHEMA_OBJ_ROLE = "ROL";
    public static final String SCHEMA_OBJ_PRIVILEGE = "PRV";
    public static final String SCHEMA_OBJ_SYNONYM = "SYN";
    public static final String SCHEMA_OBJ_TABLESPACES = "TSP";
    public static final String SCHEMA_OBJ_AUTONUM_TRIGGER = "ATR";
    public static final String SCHEMA_OBJ_AUTONUM_SEQUENCE = "ASQ";

    /**
     * Every delete takes a project id, so only that project's entries are removed;
     * deleteSingleTableLogs narrows this further to one object id.
     */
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
    /**
     * Viewers are keyed by plug-in name, so unregisterLogViewer must be given the same name that
     * was passed to registerLogViewer.
     */
    public void registerLogViewer(String pluginName, LogViewer logViewer);
    public void unregisterLogViewer(String pluginName);
    /**
     * phase and subPhase are plain ints, while objectType is passed as a String and objectId as an
     * int.
     */
    public void writeWarningLog(String logString, int phase, int subPhase, String objectType, int objectId);
    public void startSummaryStatistics();
    public String getSummaryStatistics(String startTimestamp);
}
