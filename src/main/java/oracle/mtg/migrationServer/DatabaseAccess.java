package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Connections of the migration server: to the repository (the database the workbench keeps its
 * models in) and to the destination databases of a migration. A connection taken must be
 * released again.
 */
public interface DatabaseAccess {
    public Connection getRepositoryConnection() throws SQLException;
    public void releaseRepositoryConnection(Connection conn);
    public void releaseDestinationConnection(Connection conn);
    public void closeDestinationConnections();
    public boolean isRepositoryOLite();
    public boolean isWindowsOS();
    public String getRepositoryUsername();
    public String getRepositoryService();
    public String getJDBCVersion();
}
