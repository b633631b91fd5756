/*
 * Declares the source-model queries that the plug-in's user interface calls, each keyed by a
 * source database id. It also covers editing captured SQL text, storing parse options and removing
 * model objects. SybaseServiceImpl implements it over the repository's SYBASE_* and MTG_* tables.
 */
package oracle.mtg.sybase.server;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;

/** The Sybase source model service as the plug-in's user interface uses it. */
public interface SybaseService
{
  public String getSourceODBCDataSource();
  public Attribute[] getDatabasesToMigrate();
  public Login[] getLogins() throws MigrationSQLException;
  public String getUsername(int dbId, int uid) throws MigrationSQLException;
  public Group[] getGroups(int dbId) throws MigrationSQLException;
  public User[] getUsers(int dbId, int gid) throws MigrationSQLException;
  public Rule[] getRules(int dbId) throws MigrationSQLException;
  public Table[] getTables(int dbId) throws MigrationSQLException;
  public Column[] getTableColumns(int dbId, int tableId) throws MigrationSQLException;
  public View[] getViews(int dbId) throws MigrationSQLException;
  public Trigger[] getTriggers(int dbId) throws MigrationSQLException;
  public Procedure[] getStoredProcedures(int dbId) throws MigrationSQLException;
  public Check[] getChecks(int dbId) throws MigrationSQLException;
  public ForeignKey[] getForeignKeys(int dbId) throws MigrationSQLException;
  public Index[] getIndices(int dbId) throws MigrationSQLException;
  public Index[] getPrimaryKeys(int dbId) throws MigrationSQLException;
  /**
   * Returns null when the table has no primary key; SybaseServiceImpl does not use tableName.
   */
  public Index getPrimaryKeyForTable(int dbId, int tableId, String tableName) throws MigrationSQLException;
  /**
   * When primaryKey is true, indId is ignored and the table id alone selects the key.
   */
  public Column[] getIndexColumns(int dbId, int tableId, int indId, boolean primaryKey) throws MigrationSQLException;
  public UserType[] getUserTypes(int dbId) throws MigrationSQLException;
  public String getSQLText(int dbId, int id) throws MigrationSQLException;
  public void updateSQLText(int dbId, int id, String text) throws MigrationSQLException;
  public void saveParseOptions(String[] options);
  /**
   * The implementation prints errors rather than throwing them, so callers get no failure signal.
   */
  public void removeSchemaObject(int id, String objectType, int dbId, int indId);
  public void removeSchemaObjects(String objectType, int dbId);
}
