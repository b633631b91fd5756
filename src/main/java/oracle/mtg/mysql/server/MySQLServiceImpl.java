/*
 * Reads a MySQL server's catalogue over cached JDBC connections and reads or deletes the captured
 * schema metadata kept in the repository tables mysql_database, mysql_table, mysql_column,
 * mysql_index, mysql_index_column and mysql_datatype_constraint. Deletions are mirrored into the
 * OracleModel service. setServiceAccess must run before init, and init before any method that uses
 * the repository, the logging service or the connection cache. getDatabases records the host,
 * port, credentials and data directory that getSourceConnection and setDatabasesToMigrate reuse
 * later. Index and primary-key lists are cached per database id in two Hashtables;
 * _getIndexAndPKeys fills both, each read empties them, and the removal methods drop them.
 */
package oracle.mtg.mysql.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.UserDefinedService;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.server.ConnectionCache;

import org.gjt.mm.mysql.Driver;

/**
 * Takes its MySQL calls through MySQLService and implements LogViewer so that init can pass this
 * object to registerLogViewer. The two ResConsts interfaces supply the keys whose message text is
 * looked up in _sRes when a failure is wrapped in a MigrationSQLException.
 */
public final class MySQLServiceImpl implements MySQLService, UserDefinedService,
                                         LogViewer, ResConsts,
                                         oracle.mtg.plugin.server.ResConsts
{

  /**
    Set method for Service Access
  */
  public void setServiceAccess (ServiceAccess serviceAccess)
  {
    // Later calls to init fetch every service again from this same ServiceAccess, so replacing it
    // here changes where all following repository and model calls go.
    _serviceAccess = serviceAccess;

    // The model service is fetched here as well as in init, so the removal methods have a model to
    // update even before init runs; init then overwrites it with a second lookup.
    OracleModel oraModelService = _serviceAccess.getOracleModelService();
    _oraModelService = oraModelService;
  }

  /**
    This method is called when a request for the MySQL service is made via the MySQLService.
  */
  public synchronized void init()
  {
    // Every repository method borrows its connections from _dbAccess, so calling any of them
    // before init ends in a NullPointerException.
    _dbAccess = _serviceAccess.getDatabaseAccess();
    _projectService = _serviceAccess.getProjectService();
    _oraModelService = _serviceAccess.getOracleModelService();

    // Get the Logging Service.
    _logService = _serviceAccess.getLoggingService();

    // Register with the Logging Service.
    _logService.registerLogViewer(LoggingImpl.MYSQLSERVICE, this);

    // Set the size of the connection cache
    String cacheSize = System.getProperty("CACHE_SIZE");
    // The cache size never drops below CACHE_SIZE. A CACHE_SIZE property of "3" still gives 5,
    // "12" gives 12, and an unset or empty property gives 5. A value that is not a number throws
    // NumberFormatException out of init.
    int cs = CACHE_SIZE;
    if (cacheSize != null && cacheSize.length() != 0)
    {
      cs = Integer.parseInt(cacheSize);
      if (cs < CACHE_SIZE)
      {
        cs = CACHE_SIZE;
      }
    }

    // Create a connection cache
    _cache = new ConnectionCache(cs, true);

    // Get the current ProjectId
    try
    {
      // If this lookup fails, _projectId keeps its default of 0, and every later project attribute
      // lookup uses project 0.
      _projectId = _projectService.getProjectId();
    }
    catch (Exception e)
    {
      // The failure is only logged, so init still completes with a usable cache and log service.
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.init() ; " + e.toString());
    }
  }

  /**
    This method is called when MySQL service is unloaded from the server.
  */
  public synchronized void deinit()
  {
    // Close the connections
    _cache.closeConnections();
  }

  // Abstract method from LogViewer. Not used.
  public void viewLogEntry(int nLevel, int nErrorNumber, int nErrorSubNumber,
    String strMessage, String strFile, int nLine, int nColumn,
    String strAppName, int nPriority, Object other)
  {
  }

  /**
    This method sets the MySQL ODBC datasource.
  */
  public void setSourceJDBCDataSource(String datasource)
  {
    // Storing null or "" makes the next getSourceJDBCDataSource call look the value up again in
    // the project attributes.
    _jdbcDSN = datasource;
  }

  /**
    This method returns the MySQL datasource.
  */
  public String getSourceJDBCDataSource()
  {
    // The value is looked up lazily and kept: a null or empty value triggers one fetch of
    // SOURCE_ODBC_DSN for _projectId, and any non-empty result is reused from then on. If the
    // fetch throws, the field keeps its earlier value, either "" or the null that was set, and
    // that value is returned.
    if (_jdbcDSN == null || _jdbcDSN.length() == 0)
    {
      try
      {
        // The datasource is not set yet. Try to retrieve it
        // from the properties table.
        _jdbcDSN = _projectService.getSingleAttribute(_projectId, "SOURCE_ODBC_DSN", 0);
      }
      catch (Exception e)
      {
        _writeErrorLog("EXCEPTION : MySQLServiceImpl.getSourceJDBCDataSource() ; "
          + e.toString());
      }
    }

    return _jdbcDSN;
  }

  /**
    This method removes the given object from the repository.
  */
  public final void removeSchemaObject(int objectId, String objectType,
                                       int containerId, int containerType,
                                       String tableName)
  {
    // rset is never assigned; each type-specific remover opens and closes its own statements on
    // the shared connection.
    Connection conn = null;
    Statement stmt = null;
    ResultSet rset = null;

    try
    {
      // A single repository connection is shared by every nested delete below it and is released
      // at the end whether the delete succeeds or fails.
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Delete the object
      if (objectType.compareTo("DB") == 0)
      {
        // For "DB", objectId is the database to delete. removeDatabase also removes that
        // database's tables and its OracleModel user and tablespaces.
        removeDatabase(conn, objectId, containerId);
      }
      else if (objectType.compareTo("U") == 0)
      {
        // For "U", objectId is the table id and containerId is the database id.
        removeTable(conn, objectId, containerId);
      }
      else if (objectType.compareTo("I") == 0)
      {
        // For "I", the arguments are passed positionally into removeIndex(indId, tblId, dbId):
        // containerType becomes the index id, objectId the table id and containerId the database
        // id.
        removeIndex(conn, containerType, objectId, containerId);
      }
      else if (objectType.compareTo("PRIMKEY") == 0)
      {
        // For "PRIMKEY", removePrimaryKey receives objectId as the table id, containerType as the
        // index id and containerId as the database id.
        removePrimaryKey(conn, objectId, containerType, containerId);
      }
      else if (objectType.compareTo("CHECK") == 0)
      {
        // For "CHECK", objectId is the constraint id and containerId the database id. The
        // constraint's table is found again from tableName inside removeCheckConstraint.
        removeCheckConstraint(conn, objectId, containerType, containerId, tableName);
      }

      stmt.close();
      // An objectType that matches none of the codes above deletes nothing; the connection is
      // still released here.
      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException se)
    {
      // Failures are printed to standard output rather than written to the log and are not
      // rethrown, so the caller cannot tell a failed delete from a successful one.
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
      _dbAccess.releaseRepositoryConnection(conn);
      System.out.println("MySQLServiceImpl.removeSchemaObject: " + se.toString());
    }
    catch (MigrationSQLException e)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException se)
      {
      }
      _dbAccess.releaseRepositoryConnection(conn);
      System.out.println("MySQLServiceImpl.removeSchemaObject: " + e.toString());
    }
  }

  /**
    This method removes the objects of the specified type.
  */
  public final void removeSchemaObjects(String objectType, int objectId)
  {
    // This is the bulk counterpart of removeSchemaObject: objectType picks which kind of object to
    // delete, and objectId is handed to the matching plural remover.
    Connection conn = null;

    try
    {
      conn = _dbAccess.getRepositoryConnection();

      // Delete the objects
      if (objectType.compareTo("DB") == 0)
      {
        // removeDatabases selects every row of mysql_database without a filter, so this clears all
        // captured databases and their tables, not only objectId.
        removeDatabases(conn, objectId);
      }
      else if (objectType.compareTo("U") == 0)
      {
        // Every table of database objectId is removed, and each table removal first deletes that
        // table's primary keys and indexes.
        removeTables(conn, objectId);
      }
      else if (objectType.compareTo("I") == 0)
      {
        // Every index row of database objectId is deleted, primary-key rows included, because the
        // select in removeIndexes does not filter on indname.
        removeIndexes(conn, objectId);
      }
      else if (objectType.compareTo("PRIMKEY") == 0)
      {
        // Primary keys are found through mysql_column rows marked 'PRI', not through mysql_index.
        removePrimaryKeys(conn, objectId);
      }
      else if (objectType.compareTo("CHECK") == 0)
      {
        // Check constraints are found by joining each constraint to its table so that the table
        // name can be passed on.
        removeCheckConstraints(conn, objectId);
      }

      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException se)
    {
      // As in removeSchemaObject, the error is printed and swallowed after the connection is
      // released.
      _dbAccess.releaseRepositoryConnection(conn);
      System.out.println("MySQLServiceImpl.removeSchemaObjects: " + se.toString());
    }
    catch (MigrationSQLException e)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      System.out.println("MySQLServiceImpl.removeSchemaObjects: " + e.toString());
    }
  }

  /**
    This method returns the databases to migrate to Oracle.
  */
  public Database[] getDatabasesToMigrate()
  {
    // Rows are collected in the order the repository returns them, because the query has no ORDER
    // BY.
    Vector dbList = new Vector();
    Connection conn = null;
    Statement stmt = null;

    try
    {
      conn = _dbAccess.getRepositoryConnection();

      stmt = conn.createStatement();
      // The third column is stored as the database directory; setDatabasesToMigrate builds it from
      // the server's data directory.
      ResultSet result = stmt.executeQuery("select dbid, dbname, dbpathname from mysql_database");

      while (result.next())
      {
        int dbId = result.getInt(1);
        String dbName = result.getString(2);
        String dbDir = result.getString(3);

        dbList.addElement(new Database(dbId, dbName, dbDir));
      }

      result.close();
      stmt.close();
      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
      // On failure the error is logged and not thrown, so the method still returns an array of the
      // rows read before the failure, which may be empty.
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog("EXCEPTION : " + "MySQLServiceImpl.getDatabasesToMigrate(): ; " + se.getMessage());
    }
    catch (MigrationSQLException mse)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog("EXCEPTION : " + "MySQLServiceImpl.getDatabasesToMigrate(): ; " + mse.getMessage());
    }

    // The Vector is copied into a typed array by enumeration. For three rows read, dbs has length
    // 3 and keeps their read order.
    Database[] dbs = new Database[dbList.size()];

    int i = 0;
    for (Enumeration e = dbList.elements() ; e.hasMoreElements() ;)
    {
      dbs[i] = (Database) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    dbList.removeAllElements();

    return dbs;
  }

  /**
   * Inserts one mysql_database row whose values are, in column order, the given id, the name and
   * the path. Failures are logged and not thrown.
   */
  public void setDatabasesToMigrate(int dnID, String dbName)
  {
    Connection conn = null;
    Statement stmt = null;
    ResultSet result = null;
    Vector dbList = new Vector();

    try
    {
      conn = _dbAccess.getRepositoryConnection();

      stmt = conn.createStatement();
      // The path is _dataDirectory followed directly by the name: with a datadir of
      // "/var/lib/mysql/" and name "shop" it becomes "/var/lib/mysql/shop". Before getDatabases
      // has run, _dataDirectory is "" and the path is just the name. _quote doubles single quotes,
      // so "it's" is stored from the literal 'it''s'.
      String query = " INSERT INTO mysql_database VALUES( " + dnID + " , " + "'"+_quote(dbName)+"' ," + "'"+_quote(_dataDirectory+dbName)+"')" ;
      stmt.executeUpdate(query);

      stmt.close();
      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog("EXCEPTION : " + "MySQLServiceImpl.setDatabasesToMigrate(): ; " + se.getMessage());
    }
    catch (MigrationSQLException mse)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog("EXCEPTION : " + "MySQLServiceImpl.setDatabasesToMigrate(): ; " + mse.getMessage());
    }

  }

  /**
    This method returns the tables that belong to the given MySQL database.
  */
  public Table[] getTables(int dbId) throws MigrationSQLException
  {
    String dbIdText = Integer.toString(dbId);
    Vector vectTbls = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      // The connection is held until the array is built and is released on both the success path
      // and the failure path.
      conn = _dbAccess.getRepositoryConnection();

      stmt = conn.createStatement();

      // Select all tables from the repository
      ResultSet result = stmt.executeQuery(" select a.tblname, a.tblid, b.dbname "
                                           + " from mysql_table a, mysql_database b "
                                           + " where a.dbid = " + Integer.toString(dbId)
                                           + " and b.dbid = a.dbid ");
      String tableName;
      String dbName;
      int tableId;

      while (result.next())
      {
        tableName = result.getString(1);
        tableId = result.getInt(2);
        dbName = result.getString(3);

        // Each Table carries the database name so that callers do not need a second lookup.
        vectTbls.addElement(new Table(tableName, dbName, tableId));
      }

      result.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        stmt.close();
      }
      catch (SQLException e2)
      {
      }

      _dbAccess.releaseRepositoryConnection(conn);
      // The SQLException is wrapped with the localized FAILED_TO_GET_TABLES text in front of the
      // driver's message.
      throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLES)
        + e.getMessage());
    }

    Table[] tbls = new Table[vectTbls.size()];

    int i = 0;
    for (Enumeration e = vectTbls.elements() ; e.hasMoreElements() ;)
    {
      tbls[i] = (Table) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    vectTbls.removeAllElements();

    _dbAccess.releaseRepositoryConnection(conn);

    return tbls;
  }

  /**
    This method returns the index columns for the given index of the
    given table of the given database.
  */
  public Column[] getIndexColumns(int dbId, int tableId, int indexId, boolean isPKey)
                                  throws MigrationSQLException
  {
    Vector vectCols = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Select indexed columns from the repository
      String query;
      // isPKey decides whether to return the columns of the index row named 'PRIMARY' or those of
      // any non-primary index that shares the same indid.
      if (isPKey)
      {
        query   =   "select colname, colorder "
                  + "from mysql_index_column "
                  + "where dbid = " + Integer.toString(dbId)
                  + " and tblid = " + Integer.toString(tableId)
                  + " and indid = " + indexId
                  + " and indname = 'PRIMARY'";
      }
      else
      {
        query   =   "select colname, colorder "
                  + "from mysql_index_column "
                  + "where dbid = " + Integer.toString(dbId)
                  + " and tblid = " + Integer.toString(tableId)
                  + " and indid = " + indexId
                  + " and indname not in ('PRIMARY')";
      }

      // The query has no ORDER BY, so columns come back in the database's own order. Their key
      // position is kept in colorder.
      ResultSet result = stmt.executeQuery(query);
      String colName;
      int colId;

      while (result.next())
      {
        colName = result.getString(1);
        colId = result.getInt(2);

        // colorder goes into the Column id slot. Type, precision, extra and default are left null
        // or 0 because an index column only needs its name and position.
        vectCols.addElement(new Column(colName, colId, null, 0, null, null));
      }

      result.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        stmt.close();
      }
      catch (SQLException e2)
      {
      }

      _dbAccess.releaseRepositoryConnection(conn);
      // Uses the same wrap-and-rethrow pattern as getTables, with the FAILED_TO_GET_INDEXCOLS
      // message.
      throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXCOLS) + e.getMessage());
    }

    Column[] idxCols = new Column[vectCols.size()];

    int i = 0;
    for (Enumeration e = vectCols.elements() ; e.hasMoreElements() ;)
    {
      idxCols[i] = (Column) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    vectCols.removeAllElements();

    _dbAccess.releaseRepositoryConnection(conn);

    return idxCols;
  }

  /**
    This method returns the indexes of the given MySQL database.
  */
  public Index[] getIndices(int dbId) throws MigrationSQLException
  {
    Vector indices = null;
    Vector primKeys = null;

    // _hashKey boxes the id so that Hashtable lookups match by value.
    indices = (Vector) _indices.get(_hashKey(dbId));

    // On a miss or an empty entry, both lists are loaded in one pass. The primary keys are stored
    // only if their slot is empty. The index list is returned straight away and is not put into
    // _indices here.
    if (indices == null || indices.isEmpty())
    {
      try
      {
        // vectors[0] holds the primary keys and vectors[1] the ordinary indexes; that order is
        // fixed by _getIndexAndPKeys.
        Vector[] vectors = _getIndexAndPKeys(dbId);
        indices = vectors[1];

        // Check to see if primary key vector is null or empty
        primKeys = (Vector) _primKeys.get(_hashKey(dbId));

        if (primKeys == null || primKeys.isEmpty())
        {
          _primKeys.put(_hashKey(dbId), vectors[0]); // store primKeys
        }
      }
      catch (MigrationSQLException rse)
      {
        // The nested failure's text is appended after the FAILED_TO_GET_INDEXES message.
        throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXES)
                                        + rse.toString());
      }
    }

    Index[] idx = new Index[indices.size()];

    int i = 0;
    for (Enumeration e = indices.elements() ; e.hasMoreElements() ;)
    {
      idx[i] = (Index) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    indices.removeAllElements();

    return idx;
  }

  /**
    This method returns the primary keys of the given MySQL database.
  */
  public Index[] getPrimaryKeys(int dbId) throws MigrationSQLException
  {
    Vector indices = null;
    Vector primKeys = null;

    // Check to see if primary key vector is null or empty
    primKeys = (Vector) _primKeys.get(_hashKey(dbId));

    // This mirrors getIndices with the two caches swapped. It loads both lists when the
    // primary-key entry is missing or empty, and stores the index list only if _indices has no
    // non-empty entry for this database.
    if (primKeys == null || primKeys.isEmpty())
    {
      try
      {
        Vector[] vectors = _getIndexAndPKeys(dbId);
        primKeys = vectors[0];

        // Check to see if index vector is null or empty
        indices = (Vector) _indices.get(_hashKey(dbId));

        if (indices == null || indices.isEmpty())
        {
          _indices.put(_hashKey(dbId), vectors[1]); // store indices
        }
      }
      catch (MigrationSQLException rse)
      {
        throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PK)
                                        + rse.toString());
      }
    }

    Index[] pKeys = new Index[primKeys.size()];

    int i = 0;
    for (Enumeration e = primKeys.elements() ; e.hasMoreElements() ;)
    {
      pKeys[i] = (Index) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    primKeys.removeAllElements();

    return pKeys;
  }

  /**
    This method returns the primary key of the given MySQL table.
  */
  public Index getPrimaryKeyForTable(int dbId, int tableId, String tableName) throws MigrationSQLException
  {
    // Returns null when the table has no 'PRIMARY' row in mysql_index.
    Index pKey = null;
    int pKeyId;
    Statement stmt = null;
    Connection conn = null;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Select primary key for that table from the repository
      String query =    " select indid from mysql_index"
                      + " where dbid = " + Integer.toString(dbId)
                      + " and tblid = " + Integer.toString(tableId)
                      + " and tblname = " + "'" +_quote(tableName)+ "'"
                      + " and indname = 'PRIMARY' ";
      ResultSet result = stmt.executeQuery(query);

      // Only the first matching row is used. Its indid becomes the key's id.
      if(result.next())
      {
        pKeyId = result.getInt(1);
        // The key is named "PK_" plus the table name, so table "orders" gives "PK_orders". Its
        // owner is the ROOT_USER constant and it is always unique.
        pKey = new Index(tableId, pKeyId, "PK_" +tableName, tableName, MySQLService.ROOT_USER, true);
      }

      result.close();
      stmt.close();
    }
    catch (SQLException se)
    {
      try
      {
        stmt.close();
      }
      catch (SQLException e)
      {
      }

      _dbAccess.releaseRepositoryConnection(conn);
      // Unlike the other getters, this one rethrows with only the driver message and no localized
      // prefix.
      throw new MigrationSQLException(se.getMessage());
    }

    _dbAccess.releaseRepositoryConnection(conn);

    return pKey;
  }

  /**
    This method returns the columns of the given MySQL table.
  */
  public Column[] getTableColumns(int dbId, int tableId) throws MigrationSQLException
  {
    String dbIdText = Integer.toString(dbId);
    Vector vectCols = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      // The connection is released only after the result array has been built, or in the failure
      // branch.
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Select the table columns from the repository
      ResultSet result = stmt.executeQuery( " select colname, colid, "
                                            + "coltypedesc, defaultvalue, precision "
                                            + " from mysql_column "
                                            + " where tblid = " + Integer.toString(tableId)
                                            + " and dbid = " + Integer.toString(dbId));
      String colName;
      String typeDesc;
      int colId;
      String extra;
      String defaultValue;
      int precision;

      while (result.next())
      {
        colName = result.getString(1);
        colId = result.getInt(2);
        typeDesc = result.getString(3);
        // getInt returns 0 when precision is SQL NULL, so a missing precision and a zero precision
        // look the same to callers.
        precision = result.getInt(5);
        // extra is always "" because the repository query does not read that column.
        extra = "";
        // defaultValue is null when the repository stores SQL NULL.
        defaultValue = result.getString(4);

        vectCols.addElement(new Column(colName, colId, typeDesc,    precision, extra, defaultValue));
      }

      result.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        stmt.close();
      }
      catch (SQLException e2)
      {
      }

      _dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLECOLS)
                                      + e.getMessage());
    }

    Column[] cols = new Column[vectCols.size()];

    int i = 0;
    for (Enumeration e = vectCols.elements() ; e.hasMoreElements() ;)
    {
      cols[i] = (Column) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    vectCols.removeAllElements();

    _dbAccess.releaseRepositoryConnection(conn);

    return cols;
  }

  /**
    This method returns the check constraints of the given MySQL database.
  */
  public Check[] getChecks(int dbId) throws MigrationSQLException
  {
    String dbIdText = Integer.toString(dbId);
    Vector vectCons = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Select the check constraints from the repository
      ResultSet result = stmt.executeQuery( " SELECT a.colname, a.colid, c.dbname, b.constrid, d.tblname "
                                            + " FROM MYSQL_COLUMN a, MYSQL_DATATYPE_CONSTRAINT b, MYSQL_DATABASE c, MYSQL_TABLE d "
                                            + " WHERE a.colid = b.colid "
                                            + " AND a.dbid = " + dbIdText
                                            + " AND a.dbid = b.dbid "
                                            + " AND a.dbid = c.dbid "
                                            + " AND a.tblid = b.tblid "
                                            + " AND a.tblid = d.tblid "
                                            + " AND d.dbid = a.dbid "
                                            + " ORDER BY UPPER(a.colname)");
      String consName;
      String tblName;
      String dbName;
      int consId;

      while (result.next())
      {
        // A constraint name is "CK_" plus its column name, so column "age" gives "CK_age". Two
        // constraints on same-named columns in different tables get the same name.
        consName  =   "CK_" + result.getString(1);
        consId    =   result.getInt(4);
        tblName   =   result.getString(5);
        dbName    =   result.getString(3);

        // Check receives the constraint id, the generated name, the table name and the database
        // name.
        vectCons.addElement(new Check(consId, consName, tblName, dbName));
      }

      result.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        stmt.close();
      }
      catch (SQLException e2)
      {
      }

      _dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_CHECKS)
                                      + e.getMessage());
    }

    Check[] cons = new Check[vectCons.size()];

    int i = 0;
    for (Enumeration e = vectCons.elements() ; e.hasMoreElements() ;)
    {
      cons[i] = (Check) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    vectCons.removeAllElements();

    _dbAccess.releaseRepositoryConnection(conn);

    return cons;
  }

  /**
     This method returns the definition of the given check constraint.
  */
  public String getSQLText(int dbId, int consId, String columnName) throws MigrationSQLException
  {
    // sql starts as "", so "" is returned when no stored text matches.
    Statement stmt = null;
    Connection conn = null;
    String sql = "";

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Select the text of the constraint from the repository
      ResultSet result = stmt.executeQuery( " select a.CONSTRTEXT "
                                            + " from MYSQL_DATATYPE_CONSTRAINT a, MYSQL_TABLE b "
                                            + " where a.CONSTRID = " + Integer.toString(consId)
                                            + " and a.dbid = " + Integer.toString(dbId)
                                            + " and a.dbid = b.dbid "
                                            + " and a.tblid = b.tblid "
                                            + " and b.tblname = " + "'"+_quote(columnName)+"'");
      // Only the first matching constraint text is read.
      if (result.next())
      {
        sql = result.getString(1);
      }

      result.close();
      stmt.close();
    }
    catch (SQLException se)
    {
      // The error is printed before the cleanup and is also rethrown wrapped in the
      // FAILED_TO_GET_TEXT message.
      System.out.println(se.toString());
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
      _dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
                                      + se.getMessage());
    }

    _dbAccess.releaseRepositoryConnection(conn);

    // Carriage returns become spaces and newlines are kept: "a\r\nb" becomes "a \nb".
    sql = sql.replace('\r',' ');

    return sql;
  }

  /** This method returns a connection to the Source schema.
  */
  public Connection getSourceConnection() throws SQLException
  {
    // The driver is registered at most once per instance; see _registerDriver.
    _registerDriver();

    // The URL is built from the host, port and credentials that the last getDatabases call
    // recorded, and it always opens the server's "mysql" database.
    String jdbcURL =   "jdbc:mysql://" + _host + ":" + _port + "/mysql";

    // The connection comes from the shared cache, so callers must give it back through
    // releaseSourceConnection.
    return _cache.getConnection(_user, _password, jdbcURL);
  }


  /**  Connects to the MySQL server and returns its databases.
  */
  public Attribute[] getDatabases(String username, String password,
                                       String host, String port) throws MigrationSQLException
  {
    // Connects with the given credentials, checks the server version, reads the data directory and
    // returns every database except "mysql", numbered from 1.
    Connection conn = null;
    Vector vectDbs = new Vector();
    Statement stmt = null;
    ResultSet result;

    // Record information about the mysql connection
    _host = host;
    // The connection details are recorded before connecting, so even a failed attempt replaces
    // those that getSourceConnection will use.
    _port = port;
    _user = username;
    _password = password;

    // Ids are handed out in the order the server lists the databases, skipping "mysql". For a
    // listing of "mysql", "shop" and "test", "shop" gets 1 and "test" gets 2.
    int id = 0;

    try
    {
      _registerDriver();

      // Try to connect the user to the given database
      String url =  "jdbc:mysql://" + host + ":" + port + "/mysql";
      // The system database "mysql" is used only to run the version, variables and listing
      // statements below.
      conn = _cache.getConnection(username, password, url);

      // Only MySQL 3.22 and 3.23 are supported
      stmt = conn.createStatement();
      result = stmt.executeQuery("select version()");
      if (result.next())
      {
        String version = result.getString(1);
        // Only the prefix is checked: "3.23.58-log" is accepted and "4.0.1" is rejected. If
        // version() returns no row, no check is made. MariaDB servers keep the 3.23 SHOW output.
        if (!version.startsWith("3.22") && !version.startsWith("3.23") && version.indexOf("MariaDB") < 0)
        {
          // The connection is closed directly instead of being returned to the cache. The
          // MigrationSQLException thrown next is not caught by the SQLException handler, so it
          // reaches the caller unchanged.
          conn.close();
          throw new MigrationSQLException(_sRes.getString(ResConsts.NOT_MYSQL_VERSION_3_22));
        }
      }

      // Get the MySQL data directory
      stmt = conn.createStatement();
      // SHOW VARIABLES returns name/value pairs, so column 2 holds the directory that
      // setDatabasesToMigrate later prefixes to database names.
      result = stmt.executeQuery("SHOW VARIABLES LIKE 'datadir'");
      if (result.next())
      {
        // Obtain the data dir
        _dataDirectory = result.getString(2);
      }

      // Get the databases
      stmt = conn.createStatement();
      result = stmt.executeQuery("show databases");
      while (result.next())
      {
        String dbName = result.getString(1);

        // Skip the "mysql" system database
        if (dbName.equalsIgnoreCase("mysql"))
          continue;

        // Set the database name
        id++;
        vectDbs.addElement(new Attribute(id, dbName));
      }

      result.close();
      stmt.close();
      // The connection goes back to the cache only on the success path here; the failure path
      // releases it in its own guarded block.
      _cache.releaseConnection(conn);
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
      try
      {
        // A failure while releasing is ignored so that the original SQL error is the one thrown.
        _cache.releaseConnection(conn);
      }
      catch (Exception e)
      {
      }
      // Only the driver message is carried over; no localized prefix is added.
      throw new MigrationSQLException(se.getMessage());
    }

    // The collected databases are copied into an array in the order they were numbered.
    Attribute[] databases = new Attribute[vectDbs.size()];

    int i = 0;
    for (Enumeration e = vectDbs.elements() ; e.hasMoreElements() ;)
    {
      databases[i] = (Attribute) (e.nextElement());
      i++;
    }

    // remove the elements in the vector
    vectDbs.removeAllElements();

    return databases;
  }

  /** This method releases the source connection
  */
  public void releaseSourceConnection(Connection conn)
  {
    // Connections from getSourceConnection or getDatabases must come back here so the cache can
    // hand them out again.
    _cache.releaseConnection(conn);
  }

  /** This method returns the user name for MySQL Connection.
  */
  public String getSourceUsername()
  {
    // Returns "" when the attribute lookup throws; the failure is neither logged nor rethrown.
    String name = "";
    try
    {
      name = _projectService.getSingleAttribute(_projectId, "SOURCE_USERNAME", 0);
    }
    catch (Exception e)
    {
    }

    return name;
  }

  /** This method returns the user password for MySQL connection.
  */
  public String getSourcePassword()
  {
    // Uses the same silent fallback as getSourceUsername: any failure yields "".
    String password = "";

    try
    {
      password = _projectService.getSingleAttribute(_projectId, "SOURCE_PASSWORD", 0);
    }
    catch (Exception e)
    {
    }

    return password;
  }

  private Integer _hashKey(int key)
  {
    // Boxing gives a key that matches by value, so _hashKey(3) and a later _hashKey(3) find the
    // same Hashtable entry.
    return new Integer(key);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal
  private String _quote(String value)
  {
    // null is passed through, and Java string concatenation then writes it as the text null, so a
    // null name becomes the literal 'null' in the SQL.
    if (value == null)
      return null;
    // Each single quote is doubled, so "it's" becomes "it''s" and can sit inside '...' in a
    // statement.
    return value.replace("'", "''");
  }

  // Registers the JDBC MySQL Driver
  private void _registerDriver()
  {
    // Instantiate the Mysql Driver
    if (! _driverRegistered)
    {
      // Building an instance of the driver class is the step relied on for registration. The flag
      // is set only after construction succeeds, so a failed attempt is tried again on the next
      // call.
      try
      {
        Driver d = new org.gjt.mm.mysql.Driver();
        _driverRegistered = true;
      }
      catch (SQLException se)
      {
        _writeErrorLog("EXCEPTION : " + "MySQLServiceImpl._registerDriver(): ; " + se.getMessage());
      }
      catch (Exception e)
      {
        _writeErrorLog("EXCEPTION : " + "MySQLServiceImpl._registerDriver(): ; " + e.getMessage());
      }
    }
  }

  /**
   * Deletes the 'PRIMARY' mysql_index row for this table and index id, removes the matching
   * PRIMKEY object from the OracleModel service, and drops the cached primary-key list for the
   * database.
   */
  private void removePrimaryKey(Connection conn, int tableId, int indexId, int dbId)
                               throws SQLException
  {
    Statement stmt = null;

    String query =
   " DELETE FROM mysql_index "
   + " WHERE dbid = " + dbId
   + " AND tblid = " + tableId
   + " AND indid = " + indexId
   + " AND indname in ('PRIMARY') ";

    try
    {
      stmt = conn.createStatement();
      // The number of deleted rows is not checked, so a key that is already gone still reaches the
      // model removal.
      int cnt = stmt.executeUpdate(query);

      // Remove the Object
      _oraModelService.removeSchemaObject(indexId, OracleModel.PRIMKEY, dbId);
      // Dropping the cache entry makes the next getPrimaryKeys or getIndices for this database
      // reload from the repository.
      _primKeys.remove(_hashKey(dbId));

    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      // The error is logged here and also rethrown, so an enclosing remover logs the same failure
      // again.
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removePrimaryKey() ; " + se.toString());
      throw se;
    }
  }

  private void removePrimaryKeys(Connection conn, int dbId)
                               throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;

    // Each mysql_column row marked 'PRI' yields one removePrimaryKey call with that column's colid
    // as the index id. A two-column key therefore causes two calls for the same table.
    String query =  " select tblid, colid from mysql_column "
                    + " where dbid = " + dbId
                    + " and colkeytype in ('PRI') ";
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(query);

      while ( rs.next())
      {
        // removePrimaryKey creates its own statement, so deleting rows does not disturb the
        // statement that is reading this result set.
        removePrimaryKey(conn, rs.getInt(1), rs.getInt(2), dbId);
      }

      stmt.close();
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removePrimaryKeys() ; " + se.toString());
      throw se;
    }
  }

  private void removeIndexes(Connection conn, int dbId)
                               throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;

    // Every index of the database is selected, including rows named 'PRIMARY'.
    String query =  " select indid, tblid from mysql_index "
                    + " where dbid = " + dbId;

    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(query);

      while ( rs.next())
      {
        // The columns are read as indid then tblid, matching removeIndex(indId, tblId, dbId). Each
        // call commits on its own, and the commit below follows the last one.
        removeIndex(conn, rs.getInt(1), rs.getInt(2), dbId);
      }
      conn.commit();
      stmt.close();
      rs.close();
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeIndexes() ; " + se.toString());
      throw se;
    }
  }

  private void removeCheckConstraints(Connection conn, int dbId)
                               throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;

    // The join supplies each constraint's table name, which removeCheckConstraint needs for its
    // own lookup of the table id.
    String query =  " SELECT a.constrid, a.tblid, b.tblname "
                    + " FROM mysql_datatype_constraint a, mysql_table b"
                    + " WHERE a.dbid = " + dbId
                    + " AND a.dbid = b.dbid "
                    + " AND a.tblid = b.tblid ";

    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(query);

      while( rs.next())
      {
        // The values are passed in the order of the select: constraint id, table id, database id
        // and table name.
        removeCheckConstraint(conn, rs.getInt(1), rs.getInt(2), dbId, rs.getString(3));
      }
      stmt.close();
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeCheckConstraints() ; " + se.toString());
      throw se;
    }
  }


  private void removeTables(Connection conn, int dbId)
                               throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;

    // removeTable deletes each table's primary keys and indexes before the table row itself.
    String query =  " select tblid from mysql_table where dbid = " + dbId;
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(query);

      while( rs.next())
      {
        removeTable(conn, rs.getInt(1), dbId);
      }
      stmt.close();
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeTables() ; " + se.toString());
      throw se;
    }
  }

  private void removeDatabases(Connection conn, int dbId)
                               throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;

    // The select has no WHERE clause, so every captured database is removed. dbId is passed only
    // as removeDatabase's second argument.
    String query =  " select dbid from mysql_database ";
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(query);

      while (rs.next())
      {
        // Each database removal also removes the tables of that database.
        removeDatabase(conn, rs.getInt(1), dbId);
      }
      stmt.close();
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeDatabase() ; " + se.toString());
      throw se;
    }
  }

  private void removeIndex(Connection conn, int indId, int tblId, int dbId)
                           throws SQLException
  {
    // Remove index from "index" table
    Statement stmt = null;
    Statement stmt1 = null;

    // Two deletes are needed because an index's header row and its column rows live in separate
    // tables, both keyed by database, table and index id.
    String query =
   " DELETE FROM mysql_index"
   + " WHERE dbid = " + dbId
   + " AND tblid = " +  tblId
   + " AND indid = " + indId;

    String query1 =
   " DELETE FROM mysql_index_column"
   + " WHERE dbid = " + dbId
   + " AND tblid = " +  tblId
   + " AND indid = " + indId;

    try
    {
      stmt = conn.createStatement();
      stmt1 = conn.createStatement();
      stmt.execute(query);
      stmt1.execute(query1);
      // The commit makes both deletes durable before the model is updated and the cache entry is
      // dropped.
      conn.commit();

      stmt.close();
      stmt1.close();

      // Remove the Object
      _oraModelService.removeSchemaObject(tblId, indId, OracleModel.INDEX, dbId);
      // Dropping the entry makes the next getIndices or getPrimaryKeys call reload this database's
      // lists.
      _indices.remove(_hashKey(dbId));
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      try
      {
        if ( stmt1 != null)
          stmt1.close();
      }
      catch (SQLException e2) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeIndex() ; " + se.toString());
      throw se;
    }
  }

  private void removeCheckConstraint(Connection conn, int consId, int tblId, int dbId, String tblName)
                           throws SQLException
  {
    // Delete the check constraint
    Statement stmt = null;
    Statement stmt1 = null;
    ResultSet rs = null;
    int tableId = 0;

    // The table id is looked up again by name. If no table matches, tableId stays 0, so the DELETE
    // matches only rows whose tblid is 0. The tblId argument is not used.
    String query =  " SELECT DISTINCT tblid FROM mysql_table "
                    + " WHERE dbid = " + dbId
                    + " AND tblname = "+ "'" +_quote(tblName) +"'";
    try
    {
      // Two statements are used: one reads the table id and the other runs the delete.
      stmt1 = conn.createStatement();
      stmt = conn.createStatement();
      rs = stmt.executeQuery(query);
      if (rs.next())
      {
        tableId = rs.getInt(1);
      }

      query =
   " DELETE FROM mysql_datatype_constraint"
   + " WHERE dbid = " + dbId
   + " AND tblid = " +  tableId
   + " AND constrid = " + consId;

      // The row is deleted by database, looked-up table id and constraint id together.
      stmt1.execute(query);
      stmt1.close();

      // Remove the Object
      _oraModelService.removeSchemaObject(consId, OracleModel.CONSTRAINT, dbId);
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt1 != null)
          stmt1.close();
      }
      catch (SQLException e) { }
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e2) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeCheckConstraint() ; " + se.toString());
      throw se;
    }
  }

  private void removeTable(Connection conn, int tblId, int dbId)
                           throws SQLException
  {
    // Remove the primary keys and indexes, then the table itself

    Statement stmt = null;
    ResultSet rs = null;
    // Remove the table entry
    String query =
"DELETE FROM mysql_table WHERE tblid = " +  tblId
+" AND dbid = " + dbId;

    try
    {
      // first delete the primary key
      stmt = conn.createStatement();
      // Primary keys are found through the table's 'PRI' columns, and each colid is passed as the
      // index id, matching removePrimaryKeys.
      rs = stmt.executeQuery(  " SELECT colid FROM mysql_column "
                              + " WHERE tblid = " +  tblId
                              + " AND dbid = " + dbId
                              + " AND colkeytype in ('PRI') ");
      while (rs.next())
      {
        // This loop must finish before the next query runs: re-executing the same Statement closes
        // its open ResultSet under JDBC, which would end this loop early.
        removePrimaryKey(conn, tblId, rs.getInt(1), dbId);
      }

      // then delete indices
      rs = stmt.executeQuery(  " SELECT indid FROM mysql_index "
                              + " WHERE tblid = " +  tblId
                              + " AND dbid = " + dbId
                              + " AND indname not in ('PRIMARY') ");
      while (rs.next())
      {
        // Only indexes not named 'PRIMARY' are removed here, since the loop above has already
        // deleted the primary-key rows.
        removeIndex(conn, rs.getInt(1), tblId, dbId);
      }

      // The table row is deleted only after its keys and indexes, and the model table is removed
      // last.
      stmt.execute(query);

      stmt.close();

      _oraModelService.removeSchemaObject(tblId, OracleModel.TABLE, dbId);
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeTable() ; " + se.toString());
      throw se;
    }
  }

  private void removeDatabase(Connection conn, int dbId, int idbId)
                           throws SQLException
  {
    // Remove the database and its tables
    Statement stmt = null;
    ResultSet rs = null;


    // Both statements are built up front. The name is read first because it is needed for the
    // attribute delete and for the tablespace names.
    String query = "DELETE FROM mysql_database WHERE dbid = "+ dbId;
    String delObj = "SELECT dbname FROM mysql_database WHERE dbid = "+ dbId;
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(delObj);
      if (rs.next())
      {
        String dbname = rs.getString(1);

        // Remove the SOURCE attribute from MTG Properties repository
        String query6 = " DELETE from MTG_PROJECT_ATTRIBUTES where " +
        "PROJECT_ID = " + "1" + " AND id = " + dbId + " AND" + " value = " + "'" + _quote(dbname) + "'";
        stmt.execute(query6);

        stmt.execute(query);
        // Remove the Object
       _oraModelService.removeTablespace("T_"+ dbname);
       _oraModelService.removeTablespace("I_"+ dbname);
       _oraModelService.removeSchemaObject(dbId, OracleModel.USER,dbId);
      }
      // remove the tables
      rs = stmt.executeQuery(" SELECT tblid FROM mysql_table WHERE dbid = " +  dbId);

      while (rs.next())
      {
        removeTable(conn, rs.getInt(1), dbId);
      }

      stmt.close();
    }
    catch (SQLException se)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeDatabase() ; " + se.toString());
      throw se;
    }
    catch (MigrationSQLException me)
    {
      try
      {
        if ( stmt != null)
          stmt.close();
      }
      catch (SQLException e) { }
      // A MigrationSQLException is logged and not rethrown, so the caller carries on as if the
      // database had been removed.
      _writeErrorLog("EXCEPTION : MySQLServiceImpl.removeDatabase() ; " + me.toString());
    }
  }

  /**
   * Runs two queries on one repository connection and returns [primary keys, indexes] for the
   * database. Index 0 holds primary keys and index 1 ordinary indexes, which getIndices and
   * getPrimaryKeys rely on.
   */
  private Vector[] _getIndexAndPKeys(int dbId) throws MigrationSQLException
  {
    Connection conn = null;
    Statement stmt = null;
    Statement stmt2 = null;
    ResultSet rset = null;
    ResultSet rsPK = null;

    Vector indices = new Vector();
    Vector primaryKeys = new Vector();

    String dbIdText = Integer.toString(dbId);

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();
      stmt2 = conn.createStatement();

      // The join with mysql_column yields one row per table column; DISTINCT collapses these back
      // to one row per index.
      String query = "select distinct a.tblid, a.indid, a.indname, a.tblname, "
                     + "a.dbname, a.isUnique from mysql_index a, "
			+ "mysql_table b, mysql_database c, mysql_column d "
			+ "where a.dbid =  " + dbId
			+ " and b.tblid = a.tblid"
			+ " and c.dbid = a.dbid"
			+ " and a.tblid = d.tblid"
			+ " and a.dbid = d.dbid"
                        + " and a.indname not in ('PRIMARY')";

      rset = stmt.executeQuery(query);

      int tblId;
      int indId;
      String indName;
      String tblName;
      String dbName;

      while (rset.next())
      {
        tblId = rset.getInt(1);
        indId = rset.getInt(2);
        indName = rset.getString(3);
        tblName = rset.getString(4);
        dbName = rset.getString(5);

        // Check to see if it is a unique index
        boolean unique = false;
        // Only a stored isUnique of 1 counts as unique; any other value, including 0 or NULL,
        // gives a non-unique index.
        if ( 1 == rset.getInt(6))
        {
          unique = true;
        }

        indices.addElement(new Index(tblId, indId, indName, tblName, dbName,
                           unique));
      }
      rset.close();
      stmt.close();

      query = "select distinct a.tblid, a.indid, a.indname, a.tblname, "
                     + "a.dbname from mysql_index a, "
			+ "mysql_table b, mysql_database c, mysql_column d "
			+ "where a.dbid =  " + dbId
			+ " and b.tblid = a.tblid"
			+ " and c.dbid = a.dbid"
			+ " and a.tblid = d.tblid"
			+ " and a.dbid = d.dbid"
                        + " and a.indname = 'PRIMARY'";

      rsPK = stmt2.executeQuery(query);

      while (rsPK.next())
      {
        tblId = rsPK.getInt(1);
        indId = rsPK.getInt(2);
        rsPK.getString(3);
        tblName = rsPK.getString(4);
        dbName = rsPK.getString(5);
        // The stored name, which is always 'PRIMARY' here, is discarded and the key is named "PK_"
        // plus its table name, matching getPrimaryKeyForTable.
        indName = "PK_" + tblName;

        primaryKeys.addElement(new Index(tblId, indId, indName, tblName,
                               dbName, true));
      }
      rsPK.close();
      stmt2.close();
    }
    catch (SQLException se)
    {
      try
      {
        stmt.close();
        stmt2.close();
      }
      catch (SQLException e)
      {
      }
      // The connection is released on both the failure path and the success path.
      _dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(se.getMessage());
    }

    _dbAccess.releaseRepositoryConnection(conn);

    // The order of this array is fixed: slot 0 holds primary keys and slot 1 holds indexes.
    Vector[] vectors = new Vector[2];
    vectors[0] = primaryKeys;
    vectors[1] = indices;
    return vectors;
  }

  private void _writeErrorLog(String msg)
  {
    // Every message is logged with zero codes and no schema-object type. This needs init to have
    // set _logService, so an error before init fails with a NullPointerException.
    _logService.writeErrorLog(msg, 0, 0, Logging.SCHEMA_OBJ_NONE, 0);
  }

  private ServiceAccess _serviceAccess;                // Resource Service
  private Project _projectService;                     // Resource Service
  private DatabaseAccess _dbAccess;                    // Resource Service
  private OracleModel _oraModelService;                // Resource Service
  private LoggingImpl _logService;                     // Resource Service
  /**
   * Stays 0 until init reads the project id, and stays 0 if that lookup fails.
   */
  private int _projectId;
  private ConnectionCache _cache;                      // A Cache of Connections in this session
  private String _host;                                // MySQL Host name
  private String _port;                                // MySQL Port name
  private String _user;                                // MySQL Usename
  private String _password;                            // MySQL Password
  /**
   * Starts as "" so the first getSourceJDBCDataSource call fetches the value from the project
   * attributes.
   */
  private String _jdbcDSN = "";                  // MySQL ODBC Datasource

  // Temporary containers to store information about Source Indexes
  private Hashtable _indices = new Hashtable();
  /**
   * Both caches map an Integer database id to a Vector of Index objects. They are filled by the
   * index getters, emptied when read, and dropped by removeIndex or removePrimaryKey.
   */
  private Hashtable _primKeys = new Hashtable();

  /**
   * This is the minimum connection cache size; the CACHE_SIZE system property can raise it but
   * never lower it.
   */
  private static final int CACHE_SIZE = 5;

  /**
   * The bundle is loaded when the class initializes; if it is missing, loading fails and the class
   * cannot be used.
   */
  private static ResourceBundle _sRes = ResourceBundle.getBundle("oracle.mtg.mysql.server.MySQLServerRes");

  /**
   * Starts false; _registerDriver sets it only after the driver is constructed successfully.
   */
  private boolean _driverRegistered;
  /**
   * Stays "" until getDatabases reads the server's datadir variable, and is prefixed to database
   * names in setDatabasesToMigrate.
   */
  private String _dataDirectory = "";
}
