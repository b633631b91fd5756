package oracle.mtg.oracleModel.server;

import oracle.mtg.migration.MigrationSQLException;

/**
 * The Oracle model: the schema objects the source model is mapped to, kept in the repository's
 * om_* tables. The constants are the object types of om_obj_info.obj_type.
 */
public interface OracleModel
{
  public static final String TABLE             = "TBL";
  public static final String VIEW              = "VIW";
  public static final String PROCEDURE         = "SPR";
  public static final String TRIGGER           = "TRI";
  public static final String USER              = "USR";
  public static final String ROLE              = "ROL";
  public static final String INDEX             = "IDX";
  public static final String PRIMKEY           = "PRK";
  public static final String FORNKEY           = "FRK";
  public static final String CONSTRAINT        = "CHK";
  public static final String PACKAGE           = "PKG";
  public static final String PRIVSYN           = "PRS";
  public static final String PUBLSYN           = "PUS";
  public static final String PRIVILEGE         = "PRV";
  public static final String EXECUTE_PRIVILEGE = "EXP";
  /**
   * insertTablespace adds TSP entries per tablespace, and removeTablespace removes them by name.
   */
  public static final String TABLESPACE        = "TSP";

  /** Empties the Oracle model of the open project. */
  public void truncateOracleModel() throws MigrationSQLException;

  /** Whether the open project has an Oracle model. */
  public boolean isProjectMapped();

  /**
   * @param oLite whether the destination is the mobile database
   * @param store whether to keep the setting in the project
   */
  public void setDestinationOLite(boolean oLite, boolean store);

  /**
   * Returns the flag last set, false until setDestinationOLite is called.
   */
  public boolean isDestinationOLite();

  /**
   * The name is the full tablespace name, such as T_sales; only a T_ name also removes the
   * database's details row.
   */
  public void removeTablespace(String name) throws MigrationSQLException;

  /** Removes the objects of a type mapped from a source object. */
  public void removeSchemaObject(int srcId, String type, int srcDbId);

  /** Removes an index or key of a source table. */
  public void removeSchemaObject(int srcTableId, int srcIndexId, String type, int srcDbId);

  /** The number of objects of a type in the Oracle model of the open project. */
  public int getCount(String type);

  /** The table mapped from a source table, with its columns and migration status; null if none. */
  public TableInfo getTableMigrationStatus(int srcTableId, int srcDbId);

  /** The owner of the table mapped from a source table; null if none. */
  public String getTableOwner(int srcTableId, int srcDbId);
}
