/*
 * Gives a plugin one object through which it reaches the server's repository connections and its
 * project, logging, model, dependency and preference services.
 */
package oracle.mtg.migrationServer;

import oracle.mtg.oracleModel.server.OracleModelImpl;

/** The services of the migration server a plugin reaches: repository access, project, logging, models, preferences. */
public interface ServiceAccess {
    public DatabaseAccess getDatabaseAccess();
    public ProjectImpl getProjectService();
    public LoggingImpl getLoggingService();
    public OracleModelImpl getOracleModelService();
    public DependencyManagerImpl getDependencyService();
    public PreferenceServiceImpl getPreferenceService();
}
