/*
 * Fits SQL Server 6 behaviour into the inherited Sybase wizard by overriding three hooks: the
 * service lookup, the load step and the map step.
 */
package oracle.mtg.sqlserver6.ui;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.sqlserver6.server.SQLServer6ServiceLocator;
import oracle.mtg.sqlserver6.server.SQLServer6SourceModelLoad;
import oracle.mtg.sqlserver6.server.SQLServer6SourceModelMap;
import oracle.mtg.sybase.ui.SybaseCaptureWizard;

/**
 * Capture wizard of the SQL Server 6 plug-in: the pages of the Sybase one (ODBC data source and
 * login, databases, map), over the SQL Server 6 service, loader and mapper.
 */
public class SQLServer6CaptureWizard extends SybaseCaptureWizard
{
  /**
   * The service is looked up from the given integration on every call; this class keeps no
   * instance of it.
   */
  protected SourceService _service(oracle.mtg.migrationServer.ServiceAccess integration)
  {
    return SQLServer6ServiceLocator.getServiceInstance(integration);
  }

  protected void _load(UIIntegration ui, Attribute[] dbs, boolean truncate)
    throws MigrationException, MigrationStopException
  {
    // A new loader is built on each call; when truncate is true the source model of the given
    // databases is emptied instead of loaded.
    if (truncate)
      new SQLServer6SourceModelLoad(ui).truncateSourceModel(dbs);
    else
      new SQLServer6SourceModelLoad(ui).loadSourceModel(dbs);
  }

  /**
   * Mapping works on a whole project id, not on single databases.
   */
  protected void _map(UIIntegration ui, int projectId) throws MigrationException, MigrationStopException
  {
    new SQLServer6SourceModelMap(ui).mapSourceModel(projectId);
  }
}
