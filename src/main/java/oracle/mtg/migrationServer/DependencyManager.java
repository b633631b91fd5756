/*
 * Operations to add and delete dependency rows, read the recorded name changes of an entity, and
 * map a column name to its changed name.
 */
package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationSQLException;

/** The dependencies between Oracle model objects and their recorded name changes. */
public interface DependencyManager
{
  public void addDependency(Dependency dependency) throws MigrationSQLException;

  public void deleteDependenciesOf(int entityId) throws MigrationSQLException;

  public void deleteAllDependencies() throws MigrationSQLException;

  public ColumnDependencyChange[] getColumnInfo(int entityId) throws MigrationSQLException;

  public String getMappedColumnName(String name);
}
