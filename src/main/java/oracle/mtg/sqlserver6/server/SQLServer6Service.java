package oracle.mtg.sqlserver6.server;

import oracle.mtg.migration.MigrationSQLException;

/** The SQL Server 6 source model service as the plug-in's user interface uses it. */
public interface SQLServer6Service
{
  /** The name of a user of a source database. */
  public String getUsername(int dbId, int uid) throws MigrationSQLException;

  /** The user-defined types of a source database. */
  public UserType[] getUserTypes(int dbId) throws MigrationSQLException;
}
