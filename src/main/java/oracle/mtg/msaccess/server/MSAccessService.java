package oracle.mtg.msaccess.server;

import oracle.mtg.migration.MigrationSQLException;

/**
 * Operations on the source metadata repository. MSAccessServiceLocator hands out one shared
 * instance of MSAccessServiceImpl through this type.
 */
public interface MSAccessService{


	/**
	 * Reports a failed connection only by throwing MigrationSQLException; a normal return means
	 * the test passed.
	 */
	void testConnection(String username, String password, String dataSource)
											throws MigrationSQLException;

	/**
	 * Unlike testConnection, neither this setter nor its getter declares a checked exception.
	 */
	public void setSourceODBCDataSource(String dsn);

	public String getSourceODBCDataSource();

	/**
	 * Identifies the object by database id and type plus the model repository id and source
	 * datamap id; no exception is declared.
	 */
	void removeSchemaObject(int                       databaseId,
  										String                    objType,
  										int                       modelRepositoryId,
  										int                       sourceDatamapId);



  /**
   * Argument order is objType first and databaseId second, reversed from removeSchemaObject.
   */
  void removeSchemaObjects(String objType,int databaseId);



  /**
   * Return an array of Database objects that have been mapped
   * to Oracle destinations
   *
   * @return array of Database objects mapped to Oracle and to be migrated
   */
   Database[] getDatabasesToMigrate();



	// stores the SQL text of the specified object
	void updateSQLText(int databaseId, int objectId, String sqlText) throws MigrationSQLException;



	/**
	 * Read counterpart of updateSQLText, keyed by the same databaseId and objectId pair.
	 */
	String getSQLText(int databaseId, int objectId) throws MigrationSQLException;



  /**
   * Retrieves the Column objects of the specified index
   * from the source metadata repository.
   *
   * @param databaseId  database id
   * @param tableId     table id
   * @param indexId     index id
   * @param unique      index is unique contraint or not
   * @return array of Column objects
   */
	 Column[] getIndexColumns(int databaseId, int tableId,
                                               int indexId, boolean unique)
                                               throws MigrationSQLException;



	/**
   * Retrieves the Index objects for the specified table
   * from the source metadata repository.
   *
   * @param tableId   unique identifier for the table
                               to retrieve indexes for
   * @return array of Index objects
   */
	 Index[] getIndices(int tableId)
                                               throws MigrationSQLException;



	/**
   * Return the Index objects of the specified table_id
   * from the source metadata repository
   * The method returns the resultant Index objects in an array
   *
   * @param tableId for the Unique Constraint
   * @return array of Index objects
   */
	 Index[] getPrimaryKeys(int tableId)
                                               throws MigrationSQLException;



	/**
   * Return the primary key for the specified table
   *
   * @param databaseId database id
   * @param tableId table id
   * @param primaryKey name of the primary key
   * @return the primary key on the table
   */
	 Index getPrimaryKeyForTable(int databaseId,
  																		int tableId,
  																		String primaryKey)
                                               throws MigrationSQLException;



	/**
   * Return the details of the validation rule for the specified table
   *
   * @param databaseId database id
   * @param tableId table for the table level validation rule
   * @param tableValidationRule name of the validation rule
   * @return Check object for the specifed table
   */
	 Check getValidationRuleForTable(int databaseId, int tableId,
                                                String tableValidationRule)
                                                throws MigrationSQLException;



	/**
   * Return the Table objects from the source metadata repository
   *
   * @param databaseId unique identifier for the database
                             to retrieve tables from
   * @return array of Table objects
   */
  	Table[] getTables(int databaseId)
                                               throws MigrationSQLException;



	/**
   * Retrieves the Column objects for the specified table
   * and specified database from the source metadata repository.
   *
   * @param databaseId database id
   * @param tableId table id
   * @return array of Column objects
   */
	Column[] getTableColumns(int databaseId, int tableId)
                                               throws MigrationSQLException;

	/**
   * Retrieves the ForeignKey objects for the specified database
   * from the source metadata repository
   * The method returns the resultant ForeignKey objects in an array
   *
   * @param databaseId database id
   * @return array of ForeignKey objects
   */
	 ForeignKey[] getForeignKeys(int databaseId)
                                               		throws MigrationSQLException;


       /**
        * getChecks - Retrieve all the check details for specified database.
        * @param databaseId - database id
        */

        Check[] getChecks(int databaseId) throws MigrationSQLException;



};
