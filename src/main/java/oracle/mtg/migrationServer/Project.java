/*
 * Declares the project service: creating, opening, reopening, modifying, closing and deleting
 * projects; setting, clearing and testing int state flags; per-project attributes and serialized
 * objects keyed by id and name; the capture and data-move script class names of a project; the
 * known and installed database types with their tree descriptions; plug-in versions; and a hook
 * for viewing a log entry. Methods with no project id argument declare MigrationBadIdException.
 * Implementations are reached through MigrationServer.getProjectService, and init and deinit are
 * called by the server.
 */
package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;

public interface Project {
    /**
     * setState, clearState and isStateSet take the same int state value.
     */
    public boolean isStateSet(int state) throws MigrationBadIdException, MigrationSQLException;
    public void setState(int state) throws MigrationBadIdException, MigrationSQLException;
    public void clearState(int state) throws MigrationBadIdException, MigrationSQLException;
    public ProjectInfo reopenProject(int projectId) throws MigrationBadIdException, MigrationSQLException;
    public String getCaptureDate() throws MigrationSQLException, MigrationBadIdException;
    public void setCaptureDate(String name) throws MigrationSQLException, MigrationBadIdException;
    public void closeProject(ProjectInfo projectInfo);
    /**
     * Returns the new project's id as an int, the form that the other methods take as projectId.
     */
    public int createProject(int dbType, String name, String label, String description, String captureClass, String dataMoveScriptClass) throws MigrationSQLException;
    public void deinit();
    public void deleteAllPlugins();
    public void deleteAttribute(int projectId, String name) throws MigrationSQLException;
    /**
     * The overload with id narrows the delete to the attribute with that name and id.
     */
    public void deleteAttribute(int projectId, String name, int id) throws MigrationSQLException;
    public void deleteProject(ProjectInfo projectInfo) throws MigrationSQLException;
    public void deleteSerializable(int id, String name) throws MigrationSQLException;
    public void deleteSerializable(int id, String name, int projectId) throws MigrationSQLException;
    public String getCaptureClass() throws MigrationBadIdException;
    public String getDataMoveScriptClass() throws MigrationBadIdException;
    public int getDatabaseType() throws MigrationBadIdException;
    public Database[] getDatabases() throws MigrationSQLException;
    public Database[] getInstalledDatabases();
    public int getLastOpenProjectId() throws MigrationSQLException;
    /**
     * Looking up by token returns Attribute entries, while the overload taking an id returns
     * ExAttribute entries.
     */
    public Attribute[] getMultiAttribute(int projectId, String token) throws MigrationSQLException;
    public ExAttribute[] getMultiAttribute(int projectId, int id) throws MigrationSQLException;
    public String[] getPluginVersions();
    public int getProjectId() throws MigrationBadIdException;
    public ProjectInfo getProjectInfo() throws MigrationBadIdException;
    /**
     * Returns a plain Object, so callers must cast it to the type that was stored with
     * setSerializable.
     */
    public Object getSerializable(int id, String name, int projectId) throws MigrationSQLException;
    public String getSingleAttribute(int projectId, String token, int index) throws MigrationSQLException;
    public TreeDesc[] getTreeDescriptions(int dbType) throws MigrationSQLException;
    public TreeNodeDesc[] getTreeNodeDescriptions(int dbType, int treeId, String parent) throws MigrationSQLException;
    public void init();
    public void modifyProject(ProjectInfo projectInfo) throws MigrationSQLException;
    public void openProject(ProjectInfo projectInfo) throws MigrationSQLException;
    public boolean projectExists(int projectId) throws MigrationSQLException;
    public void setAttribute(int projectId, String name, int index, String value) throws MigrationSQLException;
    public void setProjectToReopen(int projectId);
    public void setSerializable(int id, String name, int projectId, Object obj) throws MigrationSQLException;
    /**
     * Takes the parts of one log entry as separate arguments, including the message code and its
     * parameters as a String, and returns nothing.
     */
    public void viewLogEntry(int clientId, int userId, int projectId, String timeStamp, String logText, int localizationSet, int logMessageCode, String msgParameters, int logType, Object targetObject);
}
