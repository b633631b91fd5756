package oracle.mtg.informix7.server;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;

/**
 * This interface provides the methods necessary to access Informix 7
 * source database meta-data. 
 */
public interface Informix7Service
{
    /**
     * Returns an array of Attribute objects 
     * @param aUsername Informix 7 source database Username
     * @param aPassword Informix 7 source database Password
     * @param aDatabaseHostName Informix 7 source database Host Name
     * @param aPortNumber Informix 7 source database Port Number
     * @param aDatabaseServerName Informix 7 source database Server Name
     */
    public Attribute[] getDatabases(String aUsername, String aPassword, String aDatabaseHostName, String aPortNumber, String aDatabaseServerName)
      throws MigrationSQLException;


    /**
     * Returns a list of databases to migrate.
     * This method is used when running the migration batch
     */
    public Attribute[] getDatabasesToMigrate();

    /**
     * Returns an array of Dbspace objects (Informix 7 dbspaces)
     */
    public Dbspace[] getDbspaces() throws MigrationSQLException;

    /**
     * Returns an array of Chunk objects associated with the given 
     * Dbspace
     * @param aDbspaceId Informix 7 dbspace Identifier
     */
    public Chunk[] getChunksForDbspace(int aDbspaceId) throws MigrationSQLException;

    /**
     * Returns an array of User objects
     * @param aDatabaseId Informix 7 database ID
     */
    public User[] getUsers(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of User objects that are granted roles.
     * @param aDatabaseId Informix 7 database ID
     */
    public User[] getRoles(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of Table objects for user tables in the given 
     * database.
     * @param aDatabaseId Informix 7 database ID
     */
    public Table[] getTables(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of View objects for user views in the given 
     * database.
     * @param aDatabaseId Informix 7 database ID
     */
    public View[] getViews(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of Default objects for the given database.
     * @param aDatabaseId Informix 7 database ID
     */
    public Default[] getDefaults(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of Synonym objects for the given database. 
     * @param aDatabaseId Informix 7 database ID
     */
    public Synonym[] getSynonyms(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of public Synonym objects for the given database. 
     * @param aDatabaseId Informix 7 database ID
     */
    public Synonym[] getSynonymsPublic(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of private Synonym objects for the given database. 
     * @param aDatabaseId Informix 7 database ID
     */
    public Synonym[] getSynonymsPrivate(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of Column objects for the given database and table. 
     * @param aDatabaseId Informix 7 database ID
     * @param aTableId    Informix 7 table ID
     */
    public Column[] getTableColumns(int aDatabaseId, int aTableId) throws MigrationSQLException;

    /**
     * Returns an array of Procedure objects for the given database. 
     * @param aDatabaseId Informix 7 database ID
     */
    public Procedure[] getStoredProcedures(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of Check objects for the given database 
     * @param aDatabaseId Informix 7 database ID
     */
    public Check[] getChecks(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns a check constraint for the given database and check
     * constraint id.
     * @param aDatabaseId Informix 7 database ID
     * @param aConstraintId Informix 7 constraint ID
     */
    public String getCheckText(int aDatabaseId, int aConstraintId) throws MigrationSQLException;

    /**
     * Update the Check text for the given Check in the model repository 
     */
    public void updateCheckText(int aDatabaseId, int aSyscommentsId, String aMigrationText) throws MigrationSQLException;

    /**
     * Returns a view text for the given database and view id.
     * @param aDatabaseId Informix 7 database ID
     * @param aViewId Informix 7 view ID
     */
    public String getViewText(int aDatabaseId, int aViewId) throws MigrationSQLException;

    /**
     * Update the View text for the given View in the model repository 
     */
    public void updateViewText(int aDatabaseId, int aSyscommentsId, String aMigrationText) throws MigrationSQLException;

    /**
     * Returns a procedure text for the given database and procedure id.
     * @param aDatabaseId Informix 7 sourceDatabase ID
     * @param aProcedureId Informix 7 procedure ID
     */
    public String getProcedureText(int aDatabaseId, int aProcedureId) throws MigrationSQLException;

    /**
     * Update the procedure text for the given procedure in the Model Repository
     */
    public void updateProcedureText(int aDatabaseId, int aProcedureId, String aProcedureText) throws MigrationSQLException;

    /**
     * Returns a trigger for the given database and trigger ID
     * @param aDatabaseId Informix 7 source database ID
     * @param aTriggerId Informix 7 trigger ID
     */
    public String getTriggerText(int aDatabaseId, int aTriggerId) throws MigrationSQLException;

    /**
     * Update the trigger text for the given trigger in the Model Repository
     */
    public void updateTriggerText(int aDatabaseId, int aSyscommentsId, String aMigrationText) throws MigrationSQLException;

    /**
     * Returns a default for the specified database, object and column ID. 
     * @param aDatabaseId Informix 7 source database ID
     * @param aObjectId   Informix 7 object ID
     * @param aColumnId   Informix 7 column ID
     * @param aOwnerName  source column owner name
     * @param aTableName  source column table name
     */
    public String getDefaultText(int aDatabaseId, int aObjectId, int aColumnId, String aOwnerName, String aTableName) throws MigrationSQLException;

    /**
     * Update the default text for the given default in the Model Repository
     */
    public void updateDefaultText(int aDatabaseId, int aObjectId, int aColumnId, String aOwnerName, String aTableName, String aMigrationText) throws MigrationSQLException;


    /**
     * Returns an SQL statement for the given object ID
     * @param aDatabaseId source database ID
     * @param aObjectId source object ID
     */
    public String getSQLText(int aDatabaseId, int aObjectId) throws MigrationSQLException;

    /**
     * Update the SQL text for the given SQL statement in the Model Repository
     */
    public void updateSQLText(int aDatabaseId, int aSQLTableId, String aMigrationText) throws MigrationSQLException;

    /**
     * Returns an array of triggers for the given database
     * @param aDatabaseId Informix 7 source database ID
     */
    public Trigger[] getTriggers(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of primary key indexes for the given database
     * @param aDatabaseId Informix 7 source database ID
     */
    public Index[] getPrimaryKeys(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of unique constraint indexes for the given database
     * @param aDatabaseId Informix 7 source database ID
     */
    public Index[] getUniqueConstraints(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of Index objects for the given database 
     * @param aDatabaseId Informix 7 source database ID
     */
    public Index[] getIndexes(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns an array of Column objects for the given 
     * Index id
     * @param aDatabaseId   Informix 7 source database ID
     * @param aSourceOwner  source index owner name
     * @param aTableName    source index table name
     */
    public Column[] getIndexColumns(int aDatabaseId, String aSourceOwner, String aTableName) throws MigrationSQLException;


    /**
     * Returns an array of foreign key constraints for the given database
     * @param aDatabaseId Informix 7 source database ID
     */
    public ForeignKey[] getForeignKeys(int aDatabaseId) throws MigrationSQLException;

    /**
     * Returns the primary key for the given source database and table id
     * @param aDatabaseId Informix 7 source database ID
     * @param aTableId    Informix 7 table ID
     * @param aOwnerName  key owner name
     */
    public Index getPrimaryKeyForTable(int aDatabaseId, int aTableId, String aOwnerName) throws MigrationSQLException;

    /**
     * Returns the source connection username from the Migration GUI.
     */
    public String getSourceUsername();

    /**
     * Returns the source connection password from the Migration GUI.
     */
    public String getSourcePassword();

    /**
     * Returns the source connection JDBC URL for the passed in Informix 7 source database ID
     * @param aDatabaseId source database id
     */
    public String getSourceJDBCConnectionURL(int aDatabaseId);
  
    /**
     * Set the source connection JDBC URL for the passed in 
     * Informix 7 source database id and URL
     * @param aDatabaseId Informix 7 source database ID
     * @param aUrl        source connection url
     */
    public void setSourceJDBCConnectionURL(int aDatabaseId, String aUrl);

    /**
     * Returns the source database host name from the Migration GUI.
     */
    public String getSourceHostName();

    /**
     * Returns the source database port number from the Migration GUI
     */
    public String getSourcePortNumber();

    /**
     * Returns the source database server name from the Migration GUI
     */
    public String getSourceDatabaseServerName();

    /**
     * Returns the source database name from the Migration GUI
     */
    public String getSourceDatabaseName();


    /**
     * Return the page size set in the source database server. In Informix 7, this returns
     * the page size for the source database. 
     */
    public int getDatabaseServerPageSize() throws MigrationSQLException;


    /**
     * This method passes a source data type to the parser for translation
     * and returns an Oracle datatype equivalient.
     * @param aSourceDatatype source data type
     * @param aPrecision source data type precision or length
     * @param aScale source data type scale
     * @return an Oracle data type
     */
    public String mapType(String aSourceDatatype, int aPrecision, int aScale);

    /**
     * Performs type mapping for user defined types (UDTs).
     *
     * @param aDatatype user defined data type
     * @return the Oracle data type result
     */
    public String mapUserDefinedType(String aDatatype);

    /**
     * Return the Oracle name of the source object in the schema
     * @param aDatabaseId Informix 7 source database ID
     * @param aOwnerName  source object owner name
     * @param aName       source object name
     * @param aModelObjectType model object type
     */
    public String getMappedName(int aDatabaseId, String aOwnerName, String aName, int aModelObjectType);

    /**
     * Return the Oracle name of the source object in the schema
     * @param aOwnerName  source object owner name
     * @param aTableName  source column table name
     * @param aColumnName source object name
     * @param aModelObjectType the object type
     */
    public String getMappedName(String aOwnerName, String aTableName, String aColumnName, int aModelObjectType);


    /**
     * Return the Oracle name of the source object column in the schema
     * @param aSourceColumnName  source column object name
     */
    public String getMappedColumnName(String aSourceColumnName);

    /**
     * Removes the specified object from the schema
     * @param aDatabaseId         source database ID
     * @param aOwnerName          object owner name
     * @param aSchemaId           object ID for table name
     * @param aModelObjectType  object type
     */
    public void removeSchemaObject(int aDatabaseId, String aOwnerName, int aSchemaId, int aModelObjectType);

    /**
     * Removes the objects of the given owner from the schema
     * @param aOwnerName  object owner name
     * @param aDatabaseId source database ID
     */
    public void removeSchemaObjects(String aOwnerName, int aDatabaseId);

    /**
     * Store specific parsing options for use during parsing
     * @param aParseOptions parsing options to store
     */
    public void saveParseOptions(String[] aParseOptions);

    /**
     * Returns the source server name obtained from a server registry entry.
     */ 
    public String getDBSERVERNAME();

    /**
     * Returns the source site name obtained from a server registry entry.
     */ 
    public String getSITENAME();
}
