package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationException;

/** Writes the SQL scripts that create the Oracle model in a destination database. */
public interface Generator
{
  /**
   * @param objectTypes the kinds of objects to write scripts for, as the labels of
   *        MigrationServerRes (Tables, Users, Primary Keys ...)
   */
  public void createMigrationScripts(String[] objectTypes) throws MigrationException;
}
