package oracle.mtg.mysql.server;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;

/**
 * MySQL specific migration service.
 *
 */
public interface MySQLService {

    /**
     * Root user name.
     */
    public static final String ROOT_USER = "root";

    /**
     * Defines the JDBC data source for MySQL.
     *
     * @param jdbcDataSource the JDBC data source.
     */
    public void setSourceJDBCDataSource(String jdbcDataSource);

    /**
     * Gets the JDBC data source for MySQL.
     *
     * @return the JDBC data source or <code>null</code> if not set.
     */
    public String getSourceJDBCDataSource();

	public void removeSchemaObject(int objectId,String name,int databaseId,int tableIndexId,String objectType);

	public void removeSchemaObjects(String name,int databaseId);

	public Database[] getDatabasesToMigrate();

	/**
	 * Takes one database per call, together with a position index.
	 */
	public void setDatabasesToMigrate(int databaseIdPointer, String database);

	public Column[] getIndexColumns(int databaseId,int objectId, int tableIndexId, boolean unique) throws MigrationSQLException;

	public Index[] getIndices(int databaseId) throws MigrationSQLException;

	public Index[] getPrimaryKeys(int databaseId) throws MigrationSQLException;

	public Index getPrimaryKeyForTable(int databaseId,int objectId,String objectName) throws MigrationSQLException;

	public Table[] getTables(int databaseId) throws MigrationSQLException;

	public Column[] getTableColumns(int databaseId,int tableId) throws MigrationSQLException;

	public Check[] getChecks(int databaseId) throws MigrationSQLException;

	/**
	 * SQL Text
	 * @param databaseId int
	 * @param objectId int
	 * @param objectType String
	 * @exception MigrationSQLException
	 * @return String
	 */
	public String getSQLText(int databaseId,int objectId,String objectType) throws MigrationSQLException;

    /**
     * The arguments come as host, password, user, port, with the password before the user.
     */
    public Attribute[] getDatabases(String host,String pass,String user,String port) throws MigrationSQLException;
}
