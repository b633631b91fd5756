/*
 * Interface through which server code obtains and returns JDBC connections; callers in this code
 * take a repository connection inside try and release it in finally. The remaining members report
 * facts about the environment: the kind of repository and destination, the operating system, the
 * login name, the service and the JDBC version.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Connections of the migration server: to the repository (the database the workbench keeps its
 * models in) and to the destination databases of a migration. A connection taken must be
 * released again.
 */
public interface DatabaseAccess {
    /** Logs in to the repository (the login dialog); a wrong login throws. */
    public void setRepositoryLogin(String user, String password, String service) throws SQLException;
    public Connection getRepositoryConnection() throws oracle.mtg.migration.MigrationSQLException;
    public void releaseRepositoryConnection(Connection conn);
    public void releaseDestinationConnection(Connection conn);
    public void closeDestinationConnections();
    public boolean isRepositoryOLite();
    /** Whether the migration goes to the mobile database. */
    public boolean isDestinationOLite();
    public boolean isWindowsOS();
    public String getRepositoryUsername();
    public String getRepositoryService();
    public String getJDBCVersion();
}
