/*
 * Reads the source catalog held in repository tables (ACC_DATABASE, ACC_TABLE, ACC_COLUMN,
 * ACC_INDEX, ACC_RELATION and their column tables) and writes each object into the target model
 * service as tablespaces, users, tables, validation-rule triggers, primary keys, foreign keys,
 * indices and helper PL/SQL functions. mapSourceModel is the public entry point. For each category
 * it collects ids into one shared Vector and hands it to a private mapper, which re-queries the
 * details per id, counts successes and failures and writes a summary. The _projectId field is set
 * at the start of mapSourceModel and read by every mapper. The table-rule step adds to two trigger
 * counters that the column-rule step folds into its summary, so it must run first. A failure on
 * one object is logged and counted, while a stop request closes the open statement and propagates
 * to the caller.
 */
package oracle.mtg.msaccess.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.ColumnDependencyChange;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.msaccess.parser.ParseCheck;
import oracle.mtg.msaccess.parser.ParseException;
import oracle.mtg.oracleModel.server.ColumnInfo;
import oracle.mtg.oracleModel.server.ForeignKeyInfo;
import oracle.mtg.oracleModel.server.IndexInfo;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrimaryKeyInfo;
import oracle.mtg.oracleModel.server.TypeMappings;

/**
 * Class MSAccessSourceModelMap. Creates Oracle Model and inserts all required entries into the Oracle Model tables.  
 *
 */

final public class MSAccessSourceModelMap implements  ResConsts
{
  /**
   * Public constructor
   *
   * @param serviceAccess - runtime information.
   *
   */

  public MSAccessSourceModelMap(ServiceAccess serviceAccess)
  {
    // sResBundle is static but reassigned by every constructor, so all instances share whichever
    // bundle was loaded last. Every log message key used below is resolved through it.
    sResBundle = ResourceBundle.getBundle("oracle.mtg.msaccess.server.MSAccessServerRes");

    _serviceAccess = serviceAccess;

    // The three services are fetched once and reused by every mapper. _oracleModel receives all
    // inserts and summaries, _depService resolves mapped column names, and _logService receives
    // every log line through the _write*Log helpers.
    _depService = serviceAccess.getDependencyService();
    _logService = serviceAccess.getLoggingService();
    _oracleModel = serviceAccess.getOracleModelService();
  } // end of MSAccessSourceModelMap()



  /**
   * Maps Source Model entries into the Oracle Model tables
   *
   * @param projectId  - project ID
   *
   * @exception MigrationBadIdException Thrown if any of the given IDs is wrong.
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   * @exception MigrationSourceModelMapException Thrown if Source Model was not mapped successfully.
   */

  public final void mapSourceModel(int projectId) throws
    MigrationBadIdException,
    MigrationStopException,
    MigrationSourceModelMapException
  {
    int sourceObjectId;                   // source id of the object
    int sourceDatabaseId;                 // source id of the user/database

    Connection connection = null;
    Statement statement = null;
    ResultSet resultSet = null;
    // A single Vector is reused across all categories and cleared with removeAllElements between
    // steps. It holds ObjectInfo pairs of (object id, database id), except in the index step,
    // which fills it with IndexInfo; _mapIndices casts to IndexInfo accordingly.
    Vector objects = null;

    // The project id is kept in a field rather than passed along, so the private mappers only see
    // the right value when they run after this assignment within the same call.
    _projectId = projectId;

    objects = new Vector();

    DatabaseAccess dBAccess = _serviceAccess.getDatabaseAccess();

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_SOURCE_MODEL ));

    try {
      // Cancellation check before any repository work. A MigrationStopException raised here, or by
      // any mapper's own per-object check, reaches the last catch below, which closes the
      // statement, releases the connection and rethrows it.
      CancelOperation.isSet();

      _serviceAccess.getProjectService();

      // get repository database connection

      connection = dBAccess.getRepositoryConnection();

      // One statement serves every id-gathering query. Each result set is closed before the next
      // executeQuery on the same statement, and the mappers open their own statements on the same
      // connection.
      statement = connection.createStatement();

      // create Tablespaces

      resultSet = statement.executeQuery( "SELECT dbid from acc_database" );

      // Tablespaces and users are keyed by database only, so every ObjectInfo here carries object
      // id 0 and one database id per ACC_DATABASE row.
      while ( resultSet.next() ) {

        sourceObjectId = 0;

        sourceDatabaseId = resultSet.getInt( 1 );

        objects.addElement( new ObjectInfo( sourceObjectId, sourceDatabaseId ) );
      }
      resultSet.close();

      // _mapTablespaces and _mapUsers receive the same unchanged list, so each database yields one
      // tablespace and one user, both named after the database.
      _mapTablespaces( connection, objects );

      // create Oracle Users

      _mapUsers( connection, objects );

      // create Tables

      objects.removeAllElements();

      // Collects every table id together with the id of the database it belongs to. _mapTables
      // then issues one column query per pair.
      resultSet = statement.executeQuery(
        " select tblId, dbid from ACC_TABLE "
      );
      while ( resultSet.next() ) {

        sourceObjectId = resultSet.getInt( 1 );

        sourceDatabaseId = resultSet.getInt( 2 );

        objects.addElement( new ObjectInfo( sourceObjectId, sourceDatabaseId ) );
      }
      resultSet.close();

      _mapTables( connection, objects );


      // create Triggers for CONSTRAINTS

      objects.removeAllElements();


      // create Table Level constraints

      if ( !_oracleModel.isDestinationOLite() ) {

        // The ACC_TABLE query is repeated because objects was cleared after the table step.
        // Validation rules become triggers only when isDestinationOLite() is false; otherwise no
        // rule is read at all.
        resultSet = statement.executeQuery(
          " select tblId, dbid from ACC_TABLE "
        );
        while ( resultSet.next() ) {

          sourceObjectId = resultSet.getInt( 1 );

          sourceDatabaseId = resultSet.getInt( 2 );

          objects.addElement( new ObjectInfo( sourceObjectId, sourceDatabaseId ) );
        }
        resultSet.close();

        // Must run before _mapColumnValidationRules. It only adds to _triggersMapped and
        // _triggersNotMapped, and the combined trigger summary is written at the end of the column
        // step.
        _mapTableValidationRules( connection, objects );

        // create FieldLevel constraints

        _mapColumnValidationRules( connection, objects );

        // The list is cleared inside the branch. When the branch is skipped, objects is already
        // empty from the clear that follows the table step.
        objects.removeAllElements();
      }

      // get all primary keys and unique constraints

      resultSet = statement.executeQuery(
        " select indId, dbid from ACC_INDEX where isprimary = 1 "
      );
      // Only index rows flagged isprimary = 1 are collected. Each becomes one primary key named
      // after its table in _mapPrimaryKeys.
      while ( resultSet.next() ) {

        sourceObjectId = resultSet.getInt( 1 );

        sourceDatabaseId = resultSet.getInt( 2 );

        objects.addElement( new ObjectInfo( sourceObjectId, sourceDatabaseId ) );
      }
      resultSet.close();

      _mapPrimaryKeys( connection, objects );

      // create Foreign Keys

      objects.removeAllElements();

      resultSet = statement.executeQuery(
        " select relId, dbid from ACC_RELATION "
      );
      // One entry per relation. _mapForeignKeys resolves the parent table, the child table and the
      // column pairs from this id.
      while ( resultSet.next() ) {

        sourceObjectId = resultSet.getInt( 1 );

        sourceDatabaseId = resultSet.getInt( 2 );

        objects.addElement( new ObjectInfo( sourceObjectId, sourceDatabaseId ) );
      }
      resultSet.close();

      _mapForeignKeys( connection, objects );

      // create Indices

      objects.removeAllElements();

      // Selects indices that are neither primary nor foreign and have cnvIndex = 1, joined to
      // their table and database names. DISTINCT applies to the whole selected row, so the same
      // indid joined to different names would appear more than once.
      resultSet = statement.executeQuery(
        " select distinct(a.indid), a.indname, a.isunique, "
        + " a.tblid, a.dbid, b.tblname, c.dbname "
        + " from ACC_INDEX a, ACC_TABLE b, ACC_DATABASE c "
        + " where b.tblid = a.tblid "
        + " and c.dbid = a.dbid "
        + " and a.isprimary = 0 "
        + " and a.isforeign = 0 "
        + " and a.cnvIndex = 1 "
      );
      while ( resultSet.next() ) {

        int indexId = resultSet.getInt( 1 );

        String indexName = resultSet.getString( 2 );

        // The isunique value is stored as the IndexInfo status; _mapIndices turns status 1 into
        // the UNIQUE index type and any other value into an empty type.
        int status = resultSet.getInt( 3 );

        int tableId = resultSet.getInt( 4 );

        int databaseId = resultSet.getInt( 5 );

        String tableName = resultSet.getString( 6 );

        String databaseName = resultSet.getString( 7 );

        // Tablespace and owner both take the database name, matching the names _mapTablespaces and
        // _mapUsers gave to that database's tablespace and user.
        String tablespaceName = databaseName;

        String loginName = databaseName;

        IndexInfo obj = new IndexInfo( tableId, indexId, indexName, databaseId, status, tableName,
          loginName, tablespaceName );

        objects.addElement( obj );
      }
      resultSet.close();

      // Unlike the other mappers, _mapIndices receives fully populated IndexInfo objects and runs
      // only the column query itself.
      _mapIndices( connection, objects );

      // Add functions

      objects.removeAllElements();

      // The database list is rebuilt because objects was cleared after the index step; each entry
      // again has object id 0.
      resultSet = statement.executeQuery(
                    "SELECT dbid from acc_database"
                  );
      while ( resultSet.next() ) {

        sourceObjectId = 0;

        sourceDatabaseId = resultSet.getInt( 1 );

        objects.addElement( new ObjectInfo( sourceObjectId, sourceDatabaseId ) );
      }

      resultSet.close();

      // Helper functions are inserted only for non-OLite destinations, the same condition that
      // guards the validation-rule triggers above.
      if ( !_oracleModel.isDestinationOLite() ) {

        _mapMSAccessFunctions( connection, objects );
      }

      objects.removeAllElements();
      // close the statement

      statement.close();

      // release database connection

      dBAccess.releaseRepositoryConnection( connection );

    } catch ( SQLException ex ) {
      // release database connection

      try {
        // Close failures are swallowed so that the exception reported is the original one.
        if ( statement != null )
          statement.close();

      } catch ( SQLException e ) {}

      // The connection is released on normal completion and in each of the three catches before
      // the exception leaves this method.
      dBAccess.releaseRepositoryConnection( connection );

      // Wraps the SQL error. The "" + concatenation turns a null message into the text "null"
      // rather than passing null on.
      throw new MigrationSourceModelMapException(
                "" + ex.getMessage() );
    } catch ( MigrationSQLException e ) {
      // release database connection

      try {
        if ( statement != null )
          statement.close();

      } catch ( SQLException ex ) {}

      dBAccess.releaseRepositoryConnection( connection );

      throw new MigrationSourceModelMapException( "" + e.getMessage() );
    } catch ( MigrationStopException e ) {
      // release database connection

      try {
        if ( statement != null )
          statement.close();

      } catch ( SQLException ex ) {}

      dBAccess.releaseRepositoryConnection( connection );

      // A stop is rethrown unchanged instead of wrapped, so callers can tell a user stop apart
      // from a mapping failure.
      throw e;
    }

    // Only reached when no exception left the try block.
    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_MAPPED ) );
  }


  /**
   * Maps tablespaces
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   *
   */

  private void _mapTablespaces( Connection connection, Vector objects ) throws MigrationStopException
  {

    // For each database id, reads the name and size from ACC_DATABASE and inserts one tablespace
    // whose name is the database name. A new Statement is created per iteration and closed at the
    // end or in each catch. An SQLException or MigrationSQLException counts one failure and the
    // loop moves on to the next database.
    Statement statement;
    ResultSet resultSet;

    int sourceDatabaseId;      // source database ID
    int dbSize = 0;
    int iData;

    String tablespaceName = null;

    int successes = 0;
    int fails = 0;

    statement = null;
    resultSet = null;

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_TABLESPACES ) );

    int entities = objects.size();

    for ( iData = 0; iData < entities; iData++ ) {

      sourceDatabaseId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceDatabaseId();

      // Reset per database, so a missing ACC_DATABASE row inserts a null name and size 0 instead
      // of the previous database's values. If several rows match, the last one read wins.
      tablespaceName = null;

      dbSize = 0;

      try {
        CancelOperation.isSet();

        statement = connection.createStatement();

        resultSet = statement.executeQuery( "select dbname, dbsize from ACC_DATABASE where dbid = " + sourceDatabaseId );

        while ( resultSet.next() ) {

          tablespaceName = resultSet.getString( 1 );

          dbSize = resultSet.getInt( 2 );
        }

        // create the tablespace

        _oracleModel.insertTablespace( sourceDatabaseId, tablespaceName, dbSize, tablespaceName, _projectId );

        // Counted only after insertTablespace returns, so a MigrationSQLException from the insert
        // counts as a failure and not as a success.
        successes++;

        resultSet.close();

        statement.close();

      } catch ( SQLException e ) {

        fails++;

        // Per JDBC, closing the statement also closes its current result set, so this one close
        // covers both when the failure happened before resultSet.close().
        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        // Plain SQL errors go to the debug log, while model insert errors at the next catch go to
        // the error log together with the tablespace name.
        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap.mapTablespaces(): " + tablespaceName + ", " + e.getMessage() );

      } catch ( MigrationSQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapTablespaces(): " + tablespaceName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        // The statement is closed before the stop is passed on, and nothing is counted for the
        // interrupted database.
        throw e;
      }
    }

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.TABLESPACES_MAPPED ) );

    // Writes success and failure totals with their message labels; the counts cover only this
    // tablespace loop.
    _oracleModel.logSummary( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_MAPPED ),
      successes, sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_NOT_MAPPED ), fails,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.TABLESPACES ) );
  } // end of _mapTablespaces()


  /**
   * Maps users into Oracle Model tables
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   */

  private void _mapUsers( Connection connection, Vector objects ) throws MigrationStopException
  {

    // Inserts one user per database, named after the database, passing the database id both as
    // source object id and as database id. For non-OLite destinations it then asks the model for
    // the emulation user and package once, and that outcome is added to the same success and
    // failure totals.
    Statement statement;      // Statement object
    ResultSet resultSet;      // ResultSet object

    // Initialised because it is read after the loop. At that point it holds the last database's
    // id, or 0 when the list is empty, and that id is what createEmulationUserAndPackage receives.
    int sourceDatabaseId = 0; // source database ID
    int iData;                // index
    int successes = 0;
    int fails = 0;

    String userName = null;


    statement = null;
    resultSet = null;

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_USERS ) );

    int entities = objects.size();

    for ( iData = 0; iData < entities; iData++ ) {

      sourceDatabaseId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceDatabaseId();

      try {
        CancelOperation.isSet();

        statement = connection.createStatement();

        // fetch objects information

        resultSet = statement.executeQuery( "select dbname from ACC_DATABASE where dbid = " + sourceDatabaseId );

        // Only the first matching row is used. A database id with no row is counted neither as a
        // success nor as a failure.
        if ( resultSet.next() ) {

          // Second cancellation check per database, placed just before the insert.
          CancelOperation.isSet();

          userName = resultSet.getString( 1 );

          // insert the object

          _oracleModel.insertUser( userName, sourceDatabaseId, sourceDatabaseId, _projectId );

          successes++;
        }

        resultSet.close();

        statement.close();

      } catch ( SQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap.mapUsers(): " + e.getMessage() );

      } catch ( MigrationSQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapUsers(): " + _oracleModel.getSrcDatabaseName( sourceDatabaseId ) + "." + _oracleModel.getSrcDatabaseOwner() + "." +
          "" + userName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        throw e;
      }
    }

    //create user and package for emulation if destination oracle format is full
    if ( !_oracleModel.isDestinationOLite() ) {
      try {
        // A successful emulation setup adds one to successes. With two databases and no errors the
        // summary therefore reports 3.
        _oracleModel.createEmulationUserAndPackage( _projectId, sourceDatabaseId );
        successes++;
      } catch ( MigrationSQLException e ) {

        // Only MigrationSQLException is caught here; the failure is counted and logged under the
        // emulation name.
        fails++;

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapUsers(): " + _oracleModel.getSrcDatabaseName( sourceDatabaseId ) + "." + _oracleModel.getSrcDatabaseOwner() + "." +
          "" + "omwb_emulation" + "; " + e.toString() );
      }
    }


    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.USERS_MAPPED ) );

    _oracleModel.logSummary( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_USERS_MAPPED ),
      successes, sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_USERS_NOT_MAPPED ), fails,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.USERS ) );
  } // end of _mapUsers()

  /**
   * Maps tables into Oracle Model tables
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   */

  private void _mapTables( Connection connection, Vector objects ) throws MigrationStopException
  {

    // For each table, one join returns a row per column, with the database and table fields
    // repeated on every row. Each row becomes a ColumnInfo, and non-null defaults are converted
    // through ParseCheck. Once the loop ends, all columns go to insertTable in one call, with the
    // table name passed as both the source and the target name.
    Statement statement;      // Statement object
    ResultSet resultSet;      // ResultSet object

    int sourceObjectId;                 // source id
    int sourceDatabaseId;               // source database ID
    Vector columns;                     // columns
    int status = -1;                    // status of a column
    ObjectInfo obj;
    ColumnInfo column;
    String nativeType = null;           // MS Access type
    String defaultText = null;

    int columnType = -1;
    String nativeColumnName = null;
    String tableName = null;
    String dbName = null;
    String dbPathName = null;
    String dbOwner = null;
    boolean autoIncrement = false;
    int length = 0;
    int iData;                         // index
    int successes = 0;
    int fails = 0;

    statement = null;
    resultSet = null;

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_TABLES ) );

    int entities = objects.size();

    for ( iData = 0; iData < entities; iData++ ) {

      obj = (ObjectInfo) objects.elementAt( iData );

      sourceObjectId = obj.getSourceObjectId();

      sourceDatabaseId = obj.getSourceDatabaseId();

      // A fresh column list and reset names per table. A table with no column rows reaches
      // insertTable with an empty Vector and null table, database and path names.
      columns = new Vector();

      tableName = null;
      dbName = null;
      dbPathName = null;
      dbOwner = null;

      try {
        CancelOperation.isSet();

        statement = connection.createStatement();

        // The database row is selected by id alone and is not joined to the table. The (table,
        // database) pair must therefore come matched from ACC_TABLE, as mapSourceModel supplies
        // it.
        resultSet = statement.executeQuery(
                      " select a.dbname, a.dbpathname, b.tblname, c.colname, "
                      + "  c.coltype, c.coltypedesc, c.colordposition, c.coltextsize, "
                      + "  c.colautoincr, c.colrequired, c.defaultvalue  "
                      + " from ACC_DATABASE a, ACC_TABLE b, ACC_COLUMN c  "
                      + " where a.DBID = " + sourceDatabaseId + " and b.TBLID = " + sourceObjectId + " "
                      + " and c.TBLID = b.TBLID "
                    );

        // Rows arrive in whatever order the repository returns them. Each ColumnInfo carries
        // colordposition, so the position does not depend on that order.
        while ( resultSet.next() ) {

          column = new ColumnInfo();

          dbName = resultSet.getString( 1 );

          dbPathName = resultSet.getString( 2 );

          tableName = resultSet.getString( 3 );

          dbOwner = dbName;

          nativeColumnName = resultSet.getString( 4 );

          column.setNativeColumnName( nativeColumnName );

          columnType = resultSet.getInt( 5 );

          nativeType = resultSet.getString( 6 );

          column.setNativeColumnType( nativeType );

          column.setColumnOrder( resultSet.getInt( 7 ) );

          length = resultSet.getInt( 8 );

          // The text size serves as both length and precision, and scale is fixed at 0; for
          // example, coltextsize 50 gives length 50, precision 50, scale 0.
          column.setNativeColumnLength( length );

          column.setNativeColumnPrecision( length );

          column.setNativeColumnScale( 0 );

          // An auto-increment column gets status 128 in place of its colrequired value. For
          // example, colautoincr 1 with colrequired 1 gives 128, and colautoincr 0 with
          // colrequired 1 gives 1.
          autoIncrement = ( resultSet.getInt( 9 ) == 1 ) ? true : false;

          if ( autoIncrement ) {
            status = 128;
          } else
            status = resultSet.getInt( 10 );

          column.setStatus( status );

          defaultText = resultSet.getString( 11 );

          // A null default is stored as empty text, so later code sees "" rather than null.
          if ( defaultText == null ) {
            column.setColumnDefaultText( "" );

          } else {
            try {
              ParseCheck parse = new ParseCheck();

              // For OLite destinations the default is checked with evaluateDefault first. A
              // ParseException from that check skips the conversion and lands in the catch below,
              // just like a conversion failure.
              if ( _oracleModel.isDestinationOLite() ) {
                parse.evaluateDefault( defaultText );
              }

              // Convert the default value
              defaultText = parse.convert( defaultText, true, column.getNativeColumnName(), columnType, true );

              column.setColumnDefaultText( defaultText );

            } catch ( ParseException e ) {
              // A default that cannot be parsed is dropped to empty text. The column is still
              // added, the table is still mapped, and this does not count as a failure.
              column.setColumnDefaultText( "" );

              _writeErrorLog(
                "EXCEPTION : MSAccessSourceModelMap.mapTables():" +
                dbName + "." + _oracleModel.getSrcDatabaseOwner() + "." +
                tableName + "; " +
                "column: " + nativeColumnName + ", default value: " + defaultText + " - " +
                e.getMessage() );

              // The failure is also printed with its stack trace to standard output, in addition
              // to the error log entry.
              System.out.println( "EXCEPTION: MSAccessSourceModelMap._mapTables(), column: " +
                nativeColumnName + ", default value: " + defaultText + " - " +
                e.getMessage() );

              e.printStackTrace( System.out );
            }
          }
          columns.addElement( column );
        }
        // Both are closed before insertTable. A MigrationSQLException from the insert therefore
        // finds the statement already closed, and closing it again in the catch is harmless.
        resultSet.close();

        statement.close();

        // insert the object

        _oracleModel.insertTable( columns, sourceObjectId, sourceDatabaseId, tableName,
          tableName, dbName, dbOwner, dbPathName, _projectId );
        // One success per table regardless of how many column defaults were dropped.
        successes++;

      } catch ( SQLException e ) {

        // An SQLException mid-loop abandons the whole table; columns read so far are discarded
        // with the local Vector.
        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap.mapTables(): " + e.getMessage() );

      } catch ( MigrationSQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapTables(): " +
          dbName + "." + _oracleModel.getSrcDatabaseOwner() + "." + tableName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        // close all object and throw an exception

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        throw e;
      }
    }

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.TABLES_MAPPED ) );

    _oracleModel.logSummary(
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_TABLES_MAPPED ), successes,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_TABLES_NOT_MAPPED ), fails,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.TABLES )
    );
  } // end of _mapTables()

  /**
   * Maps Table Validation Rules into Triggers
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   */

  private void _mapTableValidationRules( Connection connection, Vector objects ) throws MigrationStopException
  {

    // For each table, reads its validation rule when one is set and converts it with ParseCheck.
    // The table name is resolved through _getCompliantTableName, and the rule is inserted as a
    // TVR_ trigger whose source id is the table id. Results go into the _triggersMapped and
    // _triggersNotMapped fields rather than into locals, and no summary is written here.
    Statement statement;      // Statement object
    ResultSet resultSet;      // ResultSet object

    int sourceObjectId;   // source id
    int sourceDatabaseId; // source database ID
    int ruleTableId;      // source id of the table
    int iData;
    int oracleUID = -1;

    String triggerName = "";
    String triggerText = "";
    String rule = "";
    String tableName = null;
    String ruleTableOwner = null;
    String dbName = null;

    statement = null;
    resultSet = null;

    _writeInfoLog( sResBundle.getString( ResConsts.MAPPING_TABLE_VALIDATION_RULES ) );

    int entities = objects.size();

    // Parse table constraints
    for ( iData = 0; iData < entities; iData++ ) {

      // Names and rule are reset per table so that log text for one table does not reuse another's
      // trigger name or rule.
      triggerName = "";

      sourceObjectId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceObjectId();

      sourceDatabaseId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceDatabaseId();

      rule = "";

      try {
        CancelOperation.isSet();

        statement = connection.createStatement();

        // The IS NOT NULL filter means tables without a rule return no row and add nothing to
        // either counter.
        resultSet = statement.executeQuery(
                      " select a.tblname, a.tblid, a.validationrule, b.dbuser, b.dbname from acc_table a,"
                      + " acc_database b where a.tblid = " + sourceObjectId + " and a.validationrule IS NOT NULL"
                      + " and a.dbid = b.dbid "
                    );

        while ( resultSet.next() ) {
          CancelOperation.isSet();

          tableName = resultSet.getString( 1 );


          ruleTableId = resultSet.getInt( 2 );

          rule = resultSet.getString( 3 );

          ruleTableOwner = resultSet.getString( 4 );

          dbName = resultSet.getString( 5 );
          // Convert the constraint
          ParseCheck parse = new ParseCheck();
          // Converted with an empty column name and type 0, whereas column rules pass the column's
          // name and type. The second argument is false here, while default values in _mapTables
          // pass true.
          String newRule = parse.convert( rule, false, "", 0, true );

          //Get the compliant table name
          tableName = _getCompliantTableName( ruleTableId, tableName, sourceDatabaseId );

          // compose the trigger name
          triggerName = "TVR_" + ( new Integer( _oracleModel.getOracleUID() ) ).toString() + "_" + tableName;

          // The name is built from one getOracleUID() call and the inserted id from a separate
          // call below. For example, a uid of 57 and table ORDERS give the name TVR_57_ORDERS.
          triggerText = _composeTrigger( triggerName, newRule, null, tableName, true );

          // insert the object

          oracleUID = _oracleModel.getOracleUID();

          // The table id is passed as the trigger's source object id, and the database user from
          // ACC_DATABASE as the owner.
          _oracleModel.insertTrigger( oracleUID, ruleTableId, triggerName, dbName,
                  ruleTableOwner, sourceDatabaseId, _projectId, triggerText, null );
          // Field counters persist on the instance, and nothing in this class resets them, so a
          // second mapSourceModel call on the same object adds to the earlier totals.
          _triggersMapped++;
        }
        resultSet.close();

        statement.close();
      } catch ( SQLException e ) {
        _triggersNotMapped++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap.mapCheckConstraints(): " + e.getMessage() );
      } catch ( ParseException e ) {
        // Here a parse failure ends the current table's rows and counts one failure. The rule text
        // and exception are also printed to standard output.
        _triggersNotMapped++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap._mapTableValidationRules(); " + e.getMessage() );

        System.out.println( "EXCEPTION: MSAccessSourceModelMap._mapTableValidationRules(): table-level validation rule " + rule + "was not parsed correctly !" );
        System.out.println( "EXCEPTION: MSAccessSourceModelMap._mapTableValidationRules(): " + e.toString() );

        e.printStackTrace( System.out );
      } catch ( MigrationSQLException e ) {
        _triggersNotMapped++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapCheckConstraints(): " +
          dbName + "." + _oracleModel.getSrcDatabaseOwner() + "." + triggerName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        throw e;
      }
    }

    // Only the completion message is written here; the trigger counts appear in the summary at the
    // end of _mapColumnValidationRules.
    _writeInfoLog( sResBundle.getString( ResConsts.TABLE_VALIDATION_RULES_MAPPED ) );
  } // end of _mapTableValidationRules()

  /**
   * Maps Column Validation Rules into Triggers
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   */

  private void _mapColumnValidationRules( Connection connection, Vector objects ) throws MigrationStopException
  {

    // For each table, one query returns every column with a non-null validation rule, joined with
    // the table and database names. Each rule is converted using the column's name and type and
    // named FVR_ plus a uid and the compliant table name. The trigger text is built for that
    // column, and the trigger is inserted with the column id as its source id. The closing summary
    // adds the table-rule field counters to the local ones, so it covers every trigger.
    Statement statement;      // Statement object
    ResultSet resultSet;      // ResultSet object

    int sourceObjectId;   // source id
    int sourceDatabaseId; // source database ID
    int successes = 0;
    int fails = 0;
    int columnType = 0;   // column type
    int ruleColumnId = 0; // source id of the column for which this rule is defined
    int oracleUID = -1;

    String triggerName = "";
    String triggerText = "";
    String rule = "";
    String tableName = "";
    String ruleColumnName = "";
    String ruleTableOwner = null;
    String dbName = null;

    statement = null;
    resultSet = null;

    _writeInfoLog( sResBundle.getString( ResConsts.MAPPING_FIELD_VALIDATION_RULES ) );

    int entities = objects.size();

    // Parse column constraints
    for ( int iData = 0; iData < entities; iData++ ) {

      // A parse failure skips only that rule; any other failure on a rule row ends the remaining
      // rules of that table. successes grows once per column trigger.
      triggerName = "";

      sourceObjectId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceObjectId();

      sourceDatabaseId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceDatabaseId();

      rule = "";
      ruleColumnName = "";
      tableName = "";
      // Reset per table; ruleColumnId is only assigned after a rule converts, just before the
      // insert.
      ruleColumnId = 0;

      try {
        CancelOperation.isSet();

        statement = connection.createStatement();

        // Joins each rule column to its table and database so that the trigger's owner and
        // database name come from the same row.
        resultSet = statement.executeQuery(
                      " select a.colname, a.colid, a.coltype, a.validationrule, b.tblname,"
                      + " c.dbuser, c.dbname from acc_column a, acc_table b, acc_database c"
                      + " where a.tblid = " + sourceObjectId + " and a.validationrule IS NOT NULL"
                      + " and a.tblid = b.tblid and b.dbid = c.dbid "
                    );

        while ( resultSet.next() ) {
          CancelOperation.isSet();


          ruleColumnName = resultSet.getString( 1 );

          // Kept separate from ruleColumnId so that the id only becomes the trigger's source id
          // once conversion has succeeded.
          int columnId = resultSet.getInt( 2 );
          columnType = resultSet.getInt( 3 );

          rule = resultSet.getString( 4 );

          tableName = resultSet.getString( 5 );

          ruleTableOwner = resultSet.getString( 6 );

          dbName = resultSet.getString( 7 );

          // Convert the constraint
          ParseCheck parse = new ParseCheck();

          String newRule;
          try {
            // Conversion runs in its own try, so a ParseException skips only this column while the
            // result set loop carries on.
            newRule = parse.convert( rule, false, ruleColumnName, columnType, true );
          } catch ( ParseException e ) {
            fails++;

            Object[] args = { rule, ruleColumnName, tableName };

            // Uses the three-argument _writeErrorLog so that the entry is tagged as a trigger
            // object with an object id, unlike the other error logs in this class.
            _writeErrorLog(
              MessageFormat.format( sResBundle.getString( ResConsts.VALIDATION_RULE_NOT_PARSED ), args ) + ":" + dbName + "." +
              tableName + ";" + e.getMessage(), Logging.SCHEMA_OBJ_TRIGGER, ruleColumnId );
            continue;
          }

          //Get the compliant table name
          String compliantTableName = _getCompliantTableName( sourceObjectId, tableName, sourceDatabaseId );

          // compose the trigger name
          triggerName = "FVR_" + ( new Integer( _oracleModel.getOracleUID() ) ).toString() + "_" + compliantTableName;

          // compose the trigger text
          triggerText = _composeTrigger( triggerName, newRule, ruleColumnName, compliantTableName, true );

          // insert the object
          oracleUID = _oracleModel.getOracleUID();

          // Set only after the rule converted, so the id passed to insertTrigger belongs to the
          // column just read.
          ruleColumnId = columnId;

          _oracleModel.insertTrigger( oracleUID, ruleColumnId, triggerName, dbName,
                  ruleTableOwner, sourceDatabaseId, _projectId, triggerText, null );
          successes++;
        }
        resultSet.close();

        statement.close();
      } catch ( SQLException e ) {
        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap._mapColumnValidationRules(): " + e.getMessage() );
      } catch ( MigrationSQLException e ) {
        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap._mapColumnValidationRules(): " +
          dbName + "." + _oracleModel.getSrcDatabaseOwner() + "." + triggerName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        throw e;
      }
    }

    _writeInfoLog( sResBundle.getString( ResConsts.FIELD_VALIDATION_RULES_MAPPED ) );

    // Combines both validation steps. For example, table rules with 3 mapped and 1 failed, plus
    // column rules with 5 mapped and 2 failed, report 8 mapped and 3 not mapped.
    _oracleModel.logSummary(
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_MAPPED ), successes + _triggersMapped,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_NOT_MAPPED ), fails + _triggersNotMapped,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.TRIGGERS )
    );
  } // end of _mapColumnValidationRules()

  /**
   * Composes trigger text
   *
   * @param name trigger name
   * @param condition trigger condition
   * @param columnName column
   * @param tableName trigger table
   * @param isConstraint trigger defined for constraint
   *
   * @return the trigger text
   */

  private String _composeTrigger( String name, String condition, String columnName, String tableName, boolean isConstraint )
  {
    // Builds a row-level BEFORE INSERT OR UPDATE trigger that raises error -20000 when the
    // rewritten condition is not true. Under PL/SQL's three-valued logic, a condition that
    // evaluates to NULL gives NOT NULL, so the IF is not taken and no error is raised. Both
    // callers in this class pass isConstraint true.
    String trigger = "";
    String errormsg = "";
    String cname;
    String newCondition = condition;

    if ( isConstraint ) {
      cname = columnName;
      try {

        // The column named in the message is the mapped name. If the lookup throws, the exception
        // is printed and the unmapped name is kept.
        cname = _depService.getMappedColumnName( columnName );
      } catch ( Exception e ) {
        System.out.println( "" + e.toString() );
      }
      // compose the error message
      errormsg = " raise_application_error(-20000,'Check Constraint on Column " + cname + " Violated...')";

    } else {
      // Table-named message, chosen only when isConstraint is false.
      errormsg = " raise_application_error(-20000,'Check Constraint on Table " + tableName + " Violated...')";
    }

    // replace the column names

    newCondition = _replaceColumnNames( condition );

    // compose the trigger text

    trigger = "CREATE OR REPLACE TRIGGER " + name + "\n" +
      "BEFORE INSERT OR UPDATE ON " + tableName + "\n" +
      "FOR EACH ROW\n" +
      "BEGIN\n" +
      "   IF NOT (" + newCondition + ") THEN\n" +
      "      " + errormsg + ";\n" +
      "   END IF;\n" +
      "END;";

    // For a condition "[Qty] > 0" the result contains IF NOT (Q > 0) THEN, where Q stands for
    // whatever name the dependency service returns for Qty.
    return trigger;

  }// end of _composeTrigger()

  /**
   *
   *  Replace column names with OracleNames
   *
   */
  public String _replaceColumnNames( String rule )
  {

    // Copies the rule character by character and replaces each [name] segment with
    // _depService.getMappedColumnName(name), dropping the brackets. For example, "[Price] > 0"
    // becomes P + " > 0", where P is the mapped name. Each '[' needs a later ']', because the
    // inner loop reads characters until it finds one.
    String newRule = "";
    String colName = "";
    char rch;

    // Any ']' that is not consumed by the inner loop is dropped by the else-if, so stray closing
    // brackets vanish from the output.
    for ( int i = 0; i < rule.length(); i++ ) {
      rch = rule.charAt( i );
      // look for the start tag
      if ( rch == '[' ) {
        // Found [
        colName = "";

        // get the column name
        for ( int j = i + 1; rule.charAt( j ) != ']'; j++ ) {

          rch = rule.charAt( j );

          colName += rch;
          // Leaves i on the last character of the name. The outer i++ then lands on ']', which the
          // else-if skips. For "[]" the inner loop does not run, i stays on '[', and the next step
          // skips ']' while an empty name is looked up.
          i = j;

        }

        try {

          // If the lookup throws, the exception is printed and the bracket-free source name is
          // used.
          colName = _depService.getMappedColumnName( colName );
        } catch ( Exception e ) {
          System.out.println( "" + e.toString() );

        }

        // Nested '[' characters are not treated specially; they become part of the name handed to
        // the lookup.
        newRule += colName;
      } else if ( rch != ']' )
        newRule += rch;


    }
    return newRule;
  }//_replaceColumnNames()

  /**
   * Gets information aout tables within a database
   * @param connection MS Access server connection
   *
   */
  private void _getAllTablesInDatabase( Connection connection ) throws MigrationStopException
  {
    // Runs the query without reading the result, which closes along with the statement. Any
    // SQLException is swallowed after the close attempt.
    Statement statement;      // Statement object
    statement = null;
    try {
      statement = connection.createStatement();

      statement.executeQuery( " select distinct(tblname) from acc_table " );

      statement.close();

    } catch ( SQLException e ) {

      try {
        if ( statement != null )
          statement.close();

      } catch ( SQLException ex ) {}
    }
  }// _getAllTablesInDatabase



  /**
   * Maps primary keys into Oracle Model tables
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   */

  private void _mapPrimaryKeys( Connection connection, Vector objects ) throws MigrationStopException
  {

    // For each primary index id, one query returns its columns ordered by colorder, together with
    // the table, owner and database names. Each row becomes a PrimaryKeyInfo, and the key is named
    // PK_ plus the table name. insertPrimaryKey receives the column list with the index id as
    // source id and a fixed object id of 1.
    Statement statement;      // Statement object
    ResultSet resultSet;      // ResultSet object

    ObjectInfo obj;
    PrimaryKeyInfo keyColumn;
    Vector keyColumns;    // constraint columns

    int sourceObjectId;     // source id
    int sourceDatabaseId;   // source database ID
    int iData;              // index
    int successes = 0;
    int fails = 0;
    int tableId = 0;

    String primaryKeyName = null;
    String tableName = null;
    String tableOwner = null;
    String dbName = null;

    statement = null;
    resultSet = null;

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_PRIMARY_KEYS ) );

    int entities = objects.size();

    for ( iData = 0; iData < entities; iData++ ) {

      obj = (ObjectInfo) objects.elementAt( iData );

      sourceObjectId = obj.getSourceObjectId();

      sourceDatabaseId = obj.getSourceDatabaseId();

      try {
        CancelOperation.isSet();
        statement = connection.createStatement();

        // compile SQL script to get a primary key and unique constraints

        resultSet = statement.executeQuery(
                      " select a.colorder, b.colname, b.tblid, c.tblname, d.dbuser, d.dbname "
                      + " from acc_index_column a, acc_column b, acc_table c, acc_database d"
                      + " where a.indid = " + sourceObjectId
                      + " and b.colid = a.colid "
                      + " and c.tblid = b.tblid "
                      + " and d.dbid = c.dbid "
                      + " order by a.colorder "
                    );

        // compile the list of column names for each constraint - primary and unique keys
        // are created using the same table

        keyColumns = new Vector();

        // Reset per index, so an index without column rows passes table id 0 and a null owner and
        // database name.
        tableId = 0;
        tableOwner = null;
        dbName = null;

        // The table, owner and database values are repeated on every row, so after the loop they
        // hold the last row's values.
        while ( resultSet.next() ) {
          keyColumn = new PrimaryKeyInfo();

          keyColumn.setColumnOrder( resultSet.getInt( 1 ) );

          keyColumn.setColumnName( resultSet.getString( 2 ) );

          tableId = resultSet.getInt( 3 );

          tableName = resultSet.getString( 4 );

          tableOwner = resultSet.getString( 5 );

          dbName = resultSet.getString( 6 );

          // Rebuilt on every row from that row's table name. For example, table CUSTOMERS gives
          // PK_CUSTOMERS.
          primaryKeyName = "PK_" + tableName;


          keyColumns.addElement( keyColumn );
        }
        resultSet.close();
        statement.close();

        // create the object in the database tables

        int objectId = 1;

        // Called once per index with all its columns, so a key with three columns counts as one
        // success.
        _oracleModel.insertPrimaryKey( keyColumns, sourceObjectId, sourceDatabaseId, tableId,
          objectId, primaryKeyName, tableOwner, dbName, _projectId );
        successes++;

      } catch ( SQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap.mapPrimaryKeys(): " + e.getMessage() );

      } catch ( MigrationSQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapPrimaryKeys(): " +
          _oracleModel.getSrcDatabaseName( sourceDatabaseId ) + "." + _oracleModel.getSrcDatabaseOwner() + "." +
          primaryKeyName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        throw e;
      }
    }

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_MAPPED ) );

    _oracleModel.logSummary(
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_MAPPED ), successes,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_NOT_MAPPED ), fails,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS )
    );
  } // end of _mapPrimaryKeys()

  /**
   * Maps Foreign keys into Oracle Model
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   */

  private void _mapForeignKeys( Connection connection, Vector objects ) throws MigrationStopException
  {

    // For each relation id, reads the name, database, parent and child table ids and the cascade
    // flag, then reads the column pairs ordered by relcolid. It inserts one foreign key from child
    // to parent; a relation id with no row adds to neither count.
    Statement statement;      // Statement object
    ResultSet resultSet;      // ResultSet object

    int sourceObjectId; // source id
    int sourceDatabaseId;     // source database ID
    int successes = 0;
    int fails = 0;
    boolean isDeleteCascade = false;
    int iData;
    int fTableId;
    int refTableId;

    String foreignKeyName = null;
    String dbName = null;

    statement = null;
    resultSet = null;

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_FOREIGN_KEYS ) );

    int entities = objects.size();

    for ( iData = 0; iData < entities; iData++ ) {

      // Reset so that the error log for a relation whose first query fails does not show the
      // previous relation's name.
      foreignKeyName = null;

      sourceObjectId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceObjectId();

      sourceDatabaseId = ( (ObjectInfo) objects.elementAt( iData ) ).getSourceDatabaseId();

      try {
        CancelOperation.isSet();
        statement = connection.createStatement();

        resultSet = statement.executeQuery(
                      " select a.relname, b.dbname, a.parenttblid, a.childtblid, a.isdeletecascade "
                      + " from acc_relation a, acc_database b "
                      + " where a.relid = " + sourceObjectId
                      + " and b.dbid = a.dbid "
                    );

        // Only the first row of the relation query is used.
        if ( resultSet.next() ) {

          // refTableId - the referenced (parent) table of the relation
          // fTableId   - the foreign key (child) table which references the parent table

          foreignKeyName = resultSet.getString( 1 );


          dbName = resultSet.getString( 2 );

          refTableId = resultSet.getInt( 3 );
          fTableId = resultSet.getInt( 4 );
          // Only the value 1 turns on delete cascade; any other value, including 0, leaves it off.
          isDeleteCascade = ( resultSet.getInt( 5 ) == 1 ) ? true : false;

          // The same Statement runs a second query, and per JDBC this closes resultSet. All reads
          // from resultSet must therefore happen before this line; the later resultSet.close()
          // acts on an already closed set.
          ResultSet rs = statement.executeQuery(
                           " select a.colname, b.colname "
                           + " from acc_column a, acc_column b, acc_relation_column c "
                           + " where c.relid = " + sourceObjectId
                           + " and a.tblid = " + refTableId
                           + " and a.colid = c.parentcolid "
                           + " and b.tblid = " + fTableId
                           + " and b.colid = c.childcolid "
                           + " order by c.relcolid "
                         );

          Vector srcColumns = new Vector();
          // Generate Foreign Key clause

          while ( rs.next() ) {
            // Column 1 is the parent table's column and column 2 the child's. They are passed to
            // ForeignKeyInfo as (child column, parent column).
            String fTableColName = rs.getString( 1 );

            String refTableColName = rs.getString( 2 );

            ForeignKeyInfo fKeyInfo = new ForeignKeyInfo( refTableColName, fTableColName );

            srcColumns.addElement( fKeyInfo );
          }
          rs.close();

          // create the object in the database tables

          _oracleModel.insertForeignKey( srcColumns, sourceObjectId, foreignKeyName,
            isDeleteCascade, dbName, fTableId, refTableId, sourceDatabaseId, _projectId );
          successes++;
        }
        // rs is closed explicitly above, and this close is a no-op because the second query
        // already closed resultSet.
        resultSet.close();

        statement.close();

      } catch ( SQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap.mapforeignKeys(): " + e.getMessage() );

      } catch ( MigrationSQLException e ) {

        fails++;

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapForeignKeys(): " +
          _oracleModel.getSrcDatabaseName( sourceDatabaseId ) + "." + _oracleModel.getSrcDatabaseOwner() + "." +
          foreignKeyName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        throw e;
      }
    }

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.FOREIGN_KEYS_MAPPED ) );

    _oracleModel.logSummary(
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_MAPPED ), successes,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_NOT_MAPPED ), fails,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.FORNKEYS )
    );
  } // end of _mapForeignKeys()

  /**
   * Maps indices into the Oracle Model tables
   *
   * @param connection Database connection.
   * @param objects entities to be mapped
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   */

  private void _mapIndices( Connection connection, Vector objects ) throws MigrationStopException
  {

    // Opens no statement of its own. _getIndexColumnDetails turns SQL errors into
    // MigrationSQLException, so the single catch below counts failures from both the column query
    // and the insert.
    Vector indexColumns;

    String indexName = null;
    String indexType = null;
    String loginName = null;
    String tablespaceName = null;

    int sourceIndexId;            // source id of the Index/Unique Constraint
    int successes = 0;
    int fails = 0;
    int status;
    int iData; // index

    // get all indices

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_INDICES ) );

    int entities = objects.size();

    for ( iData = 0; iData < entities; iData++ ) {

      IndexInfo index = (IndexInfo) objects.elementAt( iData );

      sourceIndexId = index.getSourceIndexId();

      indexName = index.getSourceIndexName();

      loginName = index.getLoginName();

      status = index.getStatus();
      
      // Empty type by default, and "UNIQUE" only when the isunique value copied into status is
      // exactly 1.
      indexType = new String();
      
      if ( status == 1 ) 
        indexType = "UNIQUE";      

      try {
        CancelOperation.isSet();

        // Queried per index, so one index whose columns cannot be read fails alone and the loop
        // moves on.
        indexColumns = _getIndexColumnDetails( connection, index );

        tablespaceName = index.getTablespaceName();

        // create the object

        _oracleModel.insertIndex( index,  indexColumns, loginName, indexType, tablespaceName, _projectId );
        successes++;

      } catch ( MigrationSQLException e ) {

        fails++;

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap.mapIndices(): " + _oracleModel.getSrcDatabaseName( 0 ) + "." + _oracleModel.getSrcDatabaseOwner() + "." +
          indexName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        throw e;
      }
    }

    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.INDICES_MAPPED ) );

    _oracleModel.logSummary(
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_INDICES_MAPPED ), successes,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.NO_INDICES_NOT_MAPPED ), fails,
      sResBundle.getString( oracle.mtg.plugin.server.ResConsts.INDICES )
    );
  } // end of _mapIndices()
  /**
   * Gets all columns for a given index
   *
   *
   */
  private Vector _getIndexColumnDetails( Connection connection, IndexInfo index ) throws MigrationSQLException
  {
    // Reads the index's columns by INDID only, without ORDER BY. The Vector order is whatever the
    // repository returns, but each KeyColumn carries its COLORDER.
    Statement statement;      // Statement object
    ResultSet resultSet;      // ResultSet object
    Vector indexColumns = new Vector();
    int tableId = index.getSourceTableId();
    int indexId = index.getSourceIndexId();
    int databaseId = index.getSourceDatabaseId();
    statement = null;
    resultSet = null;

    try {

      statement = connection.createStatement();

      // Joined only on column id. The table and database ids read from the IndexInfo above do not
      // enter the query.
      resultSet = statement.executeQuery( " select a.COLORDER, b.COLNAME from ACC_INDEX_COLUMN a, ACC_COLUMN b"
        + " where a.INDID = " + indexId + " and b.COLID = a.COLID " );

      // fetch objects information

      while ( resultSet.next() ) {

        KeyColumn kColumn = new KeyColumn( resultSet.getInt( 1 ), resultSet.getString( 2 ) );

        indexColumns.addElement( kColumn );
      }

      resultSet.close();
      statement.close();

    } catch ( SQLException e ) {

      try {
        if ( statement != null )
          statement.close();

      } catch ( SQLException ex ) {}

      _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap._getIndexcolumnDetails(): " + e.getMessage() );

      // The SQL error is written to the debug log and then rethrown as MigrationSQLException with
      // the same message, which _mapIndices counts as a failure.
      throw new MigrationSQLException( e.getMessage() );
    }

    return indexColumns;
  }
  /**
   * Resolve all the dependencies between the mapped objects
   *
   * @exception MigrationStopException  Thrown if the migration was stopped by the user
   *
   */

  private void _addDependencies() throws MigrationStopException
  {

    // Asks the model to resolve dependencies for the current _projectId, so it needs
    // mapSourceModel to have set that field first.
    _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.MAPPING_DEPENDENCIES ) );

    try {

      _oracleModel.addDependencies( _projectId );

      _writeInfoLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_MAPPED ) );

    } catch ( MigrationSQLException e ) {

      // A MigrationSQLException is reduced to a fixed message; its own text is not logged, and it
      // does not propagate.
      _writeErrorLog( sResBundle.getString( oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_NOT_MAPPED ) );
    }
  } // end of _addDependencies()


// Private Methods

  /**
   * Get Table compliant name
   *
   * @param tableId Table ID
   * @param tableName
   * @param databaseId DatabaseID
   * @return String
   */
  private String _getCompliantTableName( int tableId, String tableName, int databaseId )
  {
    // Looks up the table's unique id with object type "U". When the id is -1 the source name is
    // returned unchanged. Otherwise the dependency service's first ColumnDependencyChange for that
    // id supplies change.currentValue as the table name. If the dependency lookup throws, the
    // exception is printed and the source name is returned.
    String name = tableName;

    TypeMappings mappings = new TypeMappings( "" , "U", "" ); // Oracle type/length/scale/precision
    // Called outside the try, so anything thrown here reaches the caller. In the validation-rule
    // mappers that falls outside every catch they declare.
    int uniqueID = _oracleModel.getUniqueId( tableId, databaseId, "U", mappings );
    try {
      // return the original name
      if ( uniqueID == -1 )
        return tableName;

      //Get the compliant table name
      ColumnDependencyChange[] infoArray = _depService.getColumnInfo( uniqueID );

      // A null or empty array keeps the source name, because name was initialised to tableName.
      if ( infoArray != null && infoArray.length > 0 ) {
        name = infoArray[ 0].change.currentValue;
      }

    } catch ( Exception ex ) {

      // Only printed to standard output, not logged; the fallback name is returned below.
      System.out.println( "EXCEPTION : getOracleType() " + ex.toString() );
    }

    return name;

  }

  /**
   *
   *  Maps embedded functions
   */
  private void _mapMSAccessFunctions( Connection connection, Vector objects ) throws MigrationStopException
  {
    // For each database that has an ACC_DATABASE row, inserts every helper function as a stored
    // procedure whose login and database name are the database name. No success or failure counts
    // or summary are kept. A MigrationSQLException abandons the rest of that database's functions,
    // and the loop continues with the next database.
    Statement statement = null;
    ResultSet resultSet = null;
    Hashtable functionList;

    int sourceDatabaseId;            // source database ID
    int functionId;                  // id of the function within the database
    int oracleUID = -1;

    String functionName = null;
    String functionScript = null;
    String dbName = "";
    String loginName = null;


    // get the functions

    functionList = _getSupportedMSAccessFunctionList();

    int size = objects.size();

    for ( int i = 0; i < size; i++ ) {

      // functionId restarts at 1 for each database, so ids run 1 to N within each database rather
      // than across them.
      dbName = "";
      functionId = 1;
      sourceDatabaseId = ( (ObjectInfo) objects.elementAt( i ) ).getSourceDatabaseId();

      try {
        CancelOperation.isSet();

        statement = connection.createStatement();
        resultSet = statement.executeQuery( "select dbname from ACC_DATABASE where dbid = " + sourceDatabaseId );

        if ( resultSet.next() ) {


          // fetch objects information

          dbName = resultSet.getString( 1 );
          loginName = dbName;

          _writeInfoLog( sResBundle.getString( ResConsts.MAPPING_MSACCESS_FUNCTIONS ) + " for user " + loginName );

          // Hashtable enumeration order is unspecified, so which function gets which functionId
          // can differ between runs.
          Enumeration en = functionList.keys();

          while ( en.hasMoreElements() ) {
            functionName = (String) en.nextElement();

            functionScript = (String) functionList.get( functionName );


            // get the next unique ID and write the object into the database tables

            oracleUID = _oracleModel.getOracleUID();

            _oracleModel.insertStoredProcedure( oracleUID, functionId, functionName, sourceDatabaseId, dbName,
              loginName, _projectId, functionScript, null, null, null );

            // After all 25 functions of one database, functionId is 26 and is then reset for the
            // next one.
            functionId++;
          }
        }
        resultSet.close();

        // close query

        statement.close();

      } catch ( SQLException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeDebugLog( "EXCEPTION : MSAccessSourceModelMap._mapMSAccessFunctions(): " + e.getMessage() );

      } catch ( MigrationSQLException e ) {


        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        _writeErrorLog( "EXCEPTION : MSAccessSourceModelMap._mapMSAccessFunctions(): " + dbName + "." + _oracleModel.getSrcDatabaseOwner() + "." +
          functionName + "; " + e.toString() );

      } catch ( MigrationStopException e ) {

        try {
          if ( statement != null )
            statement.close();

        } catch ( SQLException ex ) {}

        throw e;
      }
    }

    _writeInfoLog( sResBundle.getString( ResConsts.MSACCESS_FUNCTIONS_MAPPED ) );

  }
  /**
   *
   * Gets information about supported functions
   *
   * @return  java.util.Hashtable
   */
  private Hashtable _getSupportedMSAccessFunctionList()
  {

    // Filled with 25 entries, matching the initial capacity. Each key is the function name handed
    // to insertStoredProcedure, and each value is the complete CREATE OR REPLACE text for that
    // function.
    Hashtable functionList = new Hashtable( 25 );
    // Returns the first len characters; for example LEFT('abcdef', 3) is 'abc'.
    String left =
      " CREATE OR REPLACE FUNCTION LEFT(srcStr IN VARCHAR2, len IN INTEGER)\n" +
      "  RETURN VARCHAR2 IS dStr VARCHAR2(32767);\n" +
      "  BEGIN\n" +
      "      dStr := SUBSTR( srcStr, 1, len );\n" +
      "      RETURN ( dStr );\n" +
      "  END; ";

    functionList.put( "LEFT", left );
    // Returns the whole string when len is at least its length. Otherwise it starts at LENGTH -
    // len + 1; for example RIGHT('abcdef', 2) starts at 6 - 2 + 1 = 5 and gives 'ef'.
    String right =
      " CREATE OR REPLACE FUNCTION RIGHT(srcStr IN VARCHAR2, len IN INTEGER)\n" +
      "   RETURN VARCHAR2 IS dStr VARCHAR2(32767);\n" +
      "  BEGIN\n" +
      "    IF ( len >= LENGTH(srcStr) ) THEN\n" +
      "      RETURN( srcStr );\n" +
      "    END IF;\n" +
      "    dStr := SUBSTR(srcStr, LENGTH(srcStr) - len+1, len);\n" +
      "    RETURN ( dStr );\n" +
      "  END; ";


    functionList.put( "RIGHT", right );
    // A start beyond the length gives NULL, and the length defaults to 32767. For example
    // MID('abcdef', 3) is 'cdef' and MID('abc', 5) is NULL.
    String mid =
      " CREATE OR REPLACE FUNCTION MID(srcStr IN VARCHAR2, strt IN INTEGER, len IN NUMBER DEFAULT 32767)\n" +
      "  RETURN VARCHAR2 IS dStr VARCHAR2(32767);\n" +
      "  BEGIN\n" +
      "    If ( strt > Length(srcStr) ) Then\n" +
      "      RETURN( NULL );\n" +
      "    END IF;\n" +
      "    dStr := SUBSTR( srcStr, strt, len );\n" +
      "    RETURN ( dStr );\n" +
      "  END; ";

    functionList.put( "MID", mid );

    // LPAD of a single space to len gives len spaces; for example SPACE_(3) is three spaces.
    String space =
      " CREATE OR REPLACE FUNCTION SPACE_(len IN NUMBER) RETURN VARCHAR2 IS dStr VARCHAR2(32767);\n" +
      "  BEGIN\n" +
      "    dStr := LPAD(' ', len , ' ');\n" +
      "    RETURN ( dStr );\n" +
      "  END; ";

    functionList.put( "SPACE_", space );

    // Rounds to two decimals; for example CCUR(1.235) is 1.24 and CCUR(2) is 2.
    String cCUR =
      " CREATE or REPLACE FUNCTION CCUR(expn IN NUMBER) RETURN NUMBER IS\n" +
      "   BEGIN\n" +
      "    RETURN ( round( expn, 2 ) );\n" +
      "  END; ";


    functionList.put( "CCUR", cCUR );

    // Returns its argument unchanged through a NUMBER variable.
    String cDBL =
      " CREATE or REPLACE FUNCTION CDBL(expn IN NUMBER) RETURN NUMBER IS convNum NUMBER;\n" +
      "  BEGIN\n" +
      "      convNum := expn;\n" +
      "      RETURN ( convNum );\n" +
      "  END; ";


    functionList.put( "CDBL", cDBL );

    // Truncates non-negative values and floors negative ones, so it always rounds toward minus
    // infinity. For example INTN(2.7) is 2 and INTN(-2.5) is -3.
    String intN =
      " CREATE or REPLACE FUNCTION INTN(expn IN NUMBER) RETURN NUMBER IS convNum NUMBER;\n" +
      "  BEGIN\n" +
      "      If expn >= 0 THEN\n" +
      "         convNum := TRUNC( expn );\n" +
      "      ELSE\n" +
      "         convNum := FLOOR( expn );\n" +
      "      END IF;\n" +
      "      RETURN( convNum );\n" +
      "  END; ";

    functionList.put( "INTN", intN );

    // The intervals 'y', 'w' and 'd' add days; 'm' adds months; 'q' adds 3 months per unit; 'ww'
    // adds 7 days per unit; 'h', 'n' and 's' add fractions of a day (/24, /1440, /86400). For
    // 'yyyy', whole counts add 12 months each and fractional counts add 365 days each. The
    // interval is lower-cased and right-trimmed first. For example DATEADD('h', 6, d) is d + 0.25
    // days.
    String dateAdd =
      " CREATE or REPLACE FUNCTION DATEADD(Intvl IN VARCHAR2,NIntvl IN NUMBER,Dexpr IN DATE)\n" +
      "  RETURN DATE IS convDate DATE;\n" +
      "  BEGIN\n" +
      "    IF LOWER(RTRIM(Intvl))='y' or LOWER(RTRIM(Intvl))='w' or LOWER(RTRIM(Intvl))='d' Then\n" +
      "       convDate := Dexpr+NIntvl;\n" +
      "       return(convDate);\n" +
      "    ELSIF LOWER(RTRIM(Intvl)) = 'm' then\n" +
      "       convDate := ADD_MONTHS(Dexpr,NIntvl);\n" +
      "       return(convDate);\n" +
      "    ELSIF LOWER(RTRIM(Intvl)) = 'q' then\n" +
      "       convDate := ADD_MONTHS(Dexpr,3*NIntvl);\n" +
      "       return(convDate);\n" +
      "    ELSIF LOWER(RTRIM(Intvl)) = 'ww' then\n" +
      "       convDate := Dexpr + 7*NIntvl;\n" +
      "       return(convDate);\n" +
      "    ELSIF LOWER(RTRIM(Intvl)) = 'h' then\n" +
      "       convDate := Dexpr + NIntvl/24;\n" +
      "       return(convDate);\n" +
      "    ELSIF LOWER(RTRIM(Intvl)) = 'n' then\n" +
      "       convDate := Dexpr + NIntvl/1440;\n" +
      "       return(convDate);\n" +
      "    ELSIF LOWER(RTRIM(Intvl)) = 's' then\n" +
      "       convDate := Dexpr + NIntvl/86400;\n" +
      "       return(convDate);\n" +
      "    ELSIF LOWER(RTRIM(Intvl)) = 'yyyy' then\n" +
      "       If TRUNC(NIntvl) = NIntvl Then\n" +
      "          convDate := ADD_MONTHS(Dexpr,NIntvl*12);\n" +
      "          return(convDate);\n" +
      "       Else\n" +
      "          convDate := Dexpr + NIntvl*365;\n" +
      "          return(convDate);\n" +
      "       END IF;\n" +
      "    END IF;\n" +
      "  END; ";
    functionList.put( "DATEADD", dateAdd );

    // Derives a from the current date and time to the second. It computes (a * b) mod m from
    // four-digit halves; because m equals m1 * m1, the p1*q1 term vanishes mod m. The result is
    // (iMul + 1) mod m divided by m, so it lies in [0, 1) and repeats for calls made within the
    // same second.
    String rnd =
      " CREATE or REPLACE FUNCTION rnd\n" +
      "   RETURN NUMBER AS\n" +
      "     m  CONSTANT NUMBER:=100000000;\n" +
      "     m1 CONSTANT NUMBER:=10000;\n" +
      "     b  CONSTANT NUMBER:=31415821;\n" +
      "     a           NUMBER;\n" +
      "     the_date    DATE;\n" +
      "     days        NUMBER;\n" +
      "     secs        NUMBER;\n" +
      "     iMul        NUMBER;\n" +
      "     p1          NUMBER;\n" +
      "     p0          NUMBER;\n" +
      "     q1          NUMBER;\n" +
      "     q0          NUMBER;\n" +
      "  BEGIN\n" +
      "     the_date := SYSDATE;\n" +
      "     days     := TO_NUMBER( to_char( the_date, 'J'    ) );\n" +
      "     secs     := TO_NUMBER( to_char( the_date, 'SSSSS') );\n" +
      "     a        := days * 24 * 3600 + secs;\n" +
      "     p1       := TRUNC( a / m1 );\n" +
      "     p0       := MOD  ( a,  m1 );\n" +
      "     q1       := TRUNC( b / m1 );\n" +
      "     q0       := MOD  ( b,  m1 );\n" +
      "     iMul     :=( MOD( ( MOD( p0*q1+p1*q0,m1 ) *m1+p0*q0 ), m ) );\n" +
      "     a        :=MOD( iMul+1, m );\n" +
      "     RETURN( a/m );\n" +
      "  END; ";

    functionList.put( "RND", rnd );

    // This and the comparison functions below return -1 for true and 0 for false. A NULL argument
    // makes the IF test not true, so for example notn(NULL) and eqn(NULL, NULL) both return 0.
    String notn =
      " CREATE or REPLACE FUNCTION notn( a NUMBER ) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a = 0 THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "NOTN", notn );

    // noteqn(1, 2) is -1 and noteqn(2, 2) is 0.
    String noteqn =
      " CREATE or REPLACE FUNCTION noteqn( a NUMBER, b NUMBER ) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a <> b THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "NOTEQN", noteqn );

    String eqn =
      " CREATE or REPLACE FUNCTION eqn( a NUMBER, b NUMBER ) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a = b THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "EQN", eqn );

    // gtn(3, 2) is -1; ltn, gten and lten below follow the same pattern with their own operators.
    String gtn =
      " CREATE or REPLACE FUNCTION gtn( a NUMBER, b NUMBER) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a > b THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "GTN", gtn );

    String ltn =
      " CREATE or REPLACE FUNCTION ltn( a NUMBER, b NUMBER) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a < b THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "LTN", ltn );

    String gten =
      " CREATE or REPLACE FUNCTION gten( a NUMBER, b NUMBER) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a >= b THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "GTEN", gten );

    String lten =
      " CREATE or REPLACE FUNCTION lten( a NUMBER, b NUMBER) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a <= b THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "LTEN", lten );

    // Any nonzero value counts as true. andn(5, -1) is -1 and andn(5, 0) is 0; orn below returns
    // -1 when either argument is nonzero.
    String andn =
      " CREATE or REPLACE FUNCTION andn( a NUMBER, b NUMBER) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a <>0 AND b <>0 THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "ANDN", andn );

    String orn =
      " CREATE or REPLACE FUNCTION orn( a NUMBER, b NUMBER) RETURN NUMBER AS\n" +
      "  BEGIN\n" +
      "     IF a <>0 OR b <>0 THEN\n" +
      "        RETURN -1;\n" +
      "     ELSE\n" +
      "        RETURN 0;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "ORN", orn );

    // Rounds both operands before dividing and then truncates toward zero; a NULL operand gives
    // NULL. For example intdiv(7.6, 2.4) is 8 / 2 = 4, and intdiv(-7, 2) is TRUNC(-3.5) = -3.
    String intdiv =
      " CREATE or REPLACE FUNCTION intdiv( a NUMBER, b NUMBER) RETURN NUMBER IS OUT NUMBER;\n" +
      "  BEGIN\n" +
      "     IF (a IS NULL) OR (b IS NULL) THEN\n" +
      "        RETURN NULL;\n" +
      "     ELSE\n" +
      "        out := trunc( round(a) / round(b) );\n" +
      "        RETURN out;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "INTDIV", intdiv );

    // CINT and the CLNG below both return their argument unchanged.
    String cInt =
      " CREATE or REPLACE FUNCTION CINT(expn IN NUMBER) RETURN NUMBER IS\n" +
      "  BEGIN\n" +
      "     RETURN ( expn );\n" +
      "  END;\n ";

    functionList.put( "CINT", cInt );

    String cLng =
      " CREATE or REPLACE FUNCTION CLNG(expn IN NUMBER) RETURN NUMBER IS\n" +
      "  BEGIN\n" +
      "     RETURN ( expn );\n" +
      "  END; ";

    functionList.put( "CLNG", cLng );

    // When b is 'NULL' in any letter case, the result tests a IS NULL; any other b tests a IS NOT
    // NULL. Both return -1 or 0.
    String isn =
      " CREATE or REPLACE FUNCTION isn( a IN NUMBER, b IN VARCHAR2 ) RETURN NUMBER AS out NUMBER;\n" +
      "  BEGIN\n" +
      "     IF ( LOWER(b) = LOWER('NULL') ) THEN\n" +
      "        IF ( a IS NULL ) THEN\n" +
      "           RETURN -1;\n" +
      "        ELSE\n" +
      "           RETURN 0;\n" +
      "        END IF;\n" +
      "     ELSE\n" +
      "        IF ( a IS NOT NULL ) THEN\n" +
      "           RETURN -1;\n" +
      "        ELSE\n" +
      "           RETURN 0;\n" +
      "        END IF;\n" +
      "     END IF;\n" +
      "  END; ";

    functionList.put( "ISN", isn );


    // Formats the time of day as HH24:MI:SS, which is exactly 8 characters and fills CHAR(8);
    // TIME_2 below does the same for SYSDATE.
    String time_1 =
      " CREATE or REPLACE FUNCTION time_1(Dexpr IN DATE) RETURN CHAR IS convDate CHAR(8);\n" +
      "  BEGIN\n" +
      "    convDate := to_char(Dexpr,'hh24:mi:ss');\n" +
      "    RETURN( convDate );\n" +
      "  END; ";

    functionList.put( "TIME_1", time_1 );

    String time_2 =
      " CREATE or REPLACE FUNCTION time_2 RETURN CHAR IS convDate CHAR(8);\n" +
      "  BEGIN\n" +
      "     convDate := to_char( SYSDATE, 'hh24:mi:ss');\n" +
      "     RETURN ( convDate );\n" +
      "  END; ";

    functionList.put( "TIME_2", time_2 );

    // Strips spaces from both ends by applying RTRIM and then LTRIM.
    String trim =
      " CREATE or REPLACE FUNCTION trim ( Dexpr IN VARCHAR2 ) RETURN VARCHAR2 IS\n" +
      "  BEGIN\n" +
      "     RETURN LTRIM( RTRIM ( Dexpr ) );\n" +
      "  END; ";

    functionList.put( "TRIM", trim );
    // A new table is built on every call; _mapMSAccessFunctions calls this once per mapping run.
    return functionList;

  }

// Private methods

  private void _writeInfoLog( String text )
  {
    // Every info entry uses severity 0, target application 1, source application 0 and no object,
    // so callers supply only the text.
    int serverity = 0;
    int targetApp = 1;
    int sourceApp = 0;
    String nativeObjectName = Logging.SCHEMA_OBJ_NONE;
    int oracleObjectId = 0;

    _logService.writeInfoLog( text, serverity, targetApp, sourceApp, nativeObjectName, oracleObjectId );
  }

  /**
   * Lets the caller attach an object type and id; _mapColumnValidationRules uses it for rules that
   * fail to parse.
   */
  private void _writeErrorLog( String text, String nativeObjectName, int oracleObjectId )
  {
    int targetApp = 1;
    int sourceApp = 0;

    _logService.writeErrorLog( text, targetApp, sourceApp, nativeObjectName, oracleObjectId );
  }

  /**
   * Same fixed application codes as the other helpers, with no object attached.
   */
  private void _writeErrorLog( String text )
  {
    int targetApp = 1;
    int sourceApp = 0;
    String nativeObjectName = Logging.SCHEMA_OBJ_NONE;
    int oracleObjectId = 0;

    _logService.writeErrorLog( text, targetApp, sourceApp, nativeObjectName, oracleObjectId );
  }

  /**
   * Used for raw SQL failures, while model insert failures go through _writeErrorLog.
   */
  private void _writeDebugLog( String text )
  {
    int targetApp = 1;
    int sourceApp = 0;
    String nativeObjectName = Logging.SCHEMA_OBJ_NONE;
    int oracleObjectId = 0;

    _logService.writeDebugLog( text, targetApp, sourceApp, nativeObjectName, oracleObjectId );
  }
// Private data

  private static ResourceBundle sResBundle = null; // Resource bundle

  /**
   * Kept for the database and project services that mapSourceModel fetches on each call.
   */
  private ServiceAccess _serviceAccess;

  /**
   * Used only for name mapping: column names in trigger text and error messages, and compliant
   * table names.
   */
  private DependencyManagerImpl _depService = null;

  private LoggingImpl _logService = null;

  private OracleModelImpl _oracleModel = null;

  /**
   * -1 until mapSourceModel stores the caller's project id; every insert and summary call in the
   * mappers passes this value.
   */
  private int _projectId = -1;

  /**
   * Written by _mapTableValidationRules and read by _mapColumnValidationRules' summary. Nothing in
   * this class resets them, so they accumulate across calls on the same instance.
   */
  private int _triggersNotMapped = 0;
  private int _triggersMapped = 0;

} // End of MSAccessSourceModelMap
