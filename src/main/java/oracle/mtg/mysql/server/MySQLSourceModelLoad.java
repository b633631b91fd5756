/*
 * Captures the schema of a MySQL server into a set of MYSQL_* repository tables and can clear
 * those tables again. loadSourceModel first creates the repository indexes. It then walks the
 * databases, each database's tables, each table's index entries and columns, and finally the
 * privilege grants. Each level is read with SHOW statements or queries on the source connection
 * and written as numbered rows through the repository connection. Ids are counters kept in local
 * variables: a database id for the whole run, plus table, column and index ids that restart for
 * each parent, so rows are joined on their parent ids as well. Each helper catches its own SQL
 * errors, logs them and returns true, so the caller carries on with its next step;
 * truncateSourceModel drops the indexes, deletes the captured rows and removes the project's phase
 * logs.
 */
package oracle.mtg.mysql.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.SourceModel;
import oracle.mtg.mysql.ui.MySQLCaptureWizard;

import org.gjt.mm.mysql.DatabaseMetaData;

/**
 * Implements ResConsts, which supplies BEGIN_CAPTURE and the other unqualified message keys that
 * are looked up in the _sRes bundle.
 */
public class MySQLSourceModelLoad implements ResConsts {

  /**
   * Constructor
   * @param oSA ServiceAccess object
   */
  public MySQLSourceModelLoad( ServiceAccess oSA ) {
    // Every service the other methods use is pulled from this one ServiceAccess here, so all later
    // calls rely on these fields having been set by the constructor.
    _serviceAccess = oSA;
    _dbAccess = _serviceAccess.getDatabaseAccess();
    _projectService = _serviceAccess.getProjectService();
    _logService = _serviceAccess.getLoggingService();
    _mysqlService = MySQLServiceLocator.getServiceInstance( _serviceAccess );
  }

  /**
   * This method performs the actual source model loading/capture from
   * the source database.
   */
  public void loadSourceModel() throws MigrationStopException,
                                       MigrationSourceModelException {

    SourceModel originalModel = new SourceModel( _logService );
    MySQLCaptureWizard mySQLCaptureWizard = new MySQLCaptureWizard();

    Connection repositoryConnection = null;
    Connection sourceConnection = null;

    try {

      // Checked first, before either connection is obtained.
      CancelOperation.isSet();

      // The repository connection is passed down to every helper, and each helper commits on it
      // and hands it to releaseRepositoryConnection as it goes.
      repositoryConnection = _dbAccess.getRepositoryConnection();
      sourceConnection = _mysqlService.getSourceConnection();

      // Indexes are created before any row is inserted. A failing CREATE INDEX is only logged
      // inside _createSourceModelIndexes, so capture still proceeds.
      _createSourceModelIndexes( repositoryConnection );

      //1) Gather database and table information.
      createSourceModelDBDefinitions( sourceConnection,
                                      repositoryConnection );

      //2) Privilege information
      createSourceModelPrivilegeDefinitions( sourceConnection,
                                            repositoryConnection );

      // Only the source connection is released here on success; the repository connection is
      // released by the helpers after their commits.
      _mysqlService.releaseSourceConnection( sourceConnection );

    } // end try

    catch ( SQLException e ) {

      // Each helper catches SQLException itself and logs it, so this handler sees only
      // SQLExceptions raised directly by the calls in this try block.
      _mysqlService.releaseSourceConnection( sourceConnection );

      _dbAccess.releaseRepositoryConnection( repositoryConnection );

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.loadSourceModel(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_TABLE );

      // The new exception's message is the localized load-failure text followed by the cause's
      // toString.
      throw new MigrationSourceModelException(
        _sRes.getString( oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE ) +
                                       e.toString() );

    }

    catch ( MigrationSQLException e ) {

      // Same cleanup and rethrow for a MigrationSQLException from the calls in the try block.
      _mysqlService.releaseSourceConnection( sourceConnection );

        _dbAccess.releaseRepositoryConnection( repositoryConnection );

        _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.loadSourceModel(): " +
                        "; " + e.getMessage(), Logging.SCHEMA_OBJ_TABLE );

        throw new MigrationSourceModelException(
          _sRes.getString( oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE ) +
                                         e.toString() );

    }

  } // end loadSourceModel()


  /**
   * Utility method to gather schema information for all tables from multiple databases.
   * This method loads the database names into the MYSQL_DB_INFO table
   *
   * @param nSourceConn connection to the MySQL source
   * @param nPSIDRepositoryConn connection to the repository
   * @return always true
   */
  public boolean createSourceModelDBDefinitions( Connection nSourceConn,
                                                 Connection nPSIDRepositoryConn ) {

    // Records each non-system database and drives the per-database capture. For every catalog row
    // it inserts a MYSQL_DB_INFO row, captures that database's tables (which in turn capture
    // columns and index entries), builds the MYSQL_INDEX rows from them, and commits.
    PreparedStatement nPSIDCreateTableStmt = null;
    org.gjt.mm.mysql.Statement oStatement = null;

    // Database id handed to every table, column, index and constraint row of that database through
    // the nDBID arguments; it is incremented before use, so ids start at 1.
    int nDBIDCounter = 0;

    String oStrDBName;
    DatabaseMetaData oDatabaseMetaData;
    ResultSet oRsDatabaseMetaData;
    // Used when SHOW VARIABLES returns no datadir row. It is prefixed to each database name to
    // form the stored directory.
    String oDataDir = " ";

    try {

      // Get the list of databases using DatabaseMetaData.getCatalogs()

      oDatabaseMetaData = new DatabaseMetaData(  (org.gjt.mm.mysql.Connection)
                                                 nSourceConn,
                                               "mysql" );

      // Catalogs are the database names on the server, one per row in column 1.
      oRsDatabaseMetaData = oDatabaseMetaData.getCatalogs();

      oStatement = (org.gjt.mm.mysql.Statement)
                   nSourceConn.createStatement();


      // One prepared insert is reused for every database; its values are id, name and directory.
      nPSIDCreateTableStmt = nPSIDRepositoryConn.prepareStatement(
        "INSERT INTO MYSQL_DB_INFO VALUES (?, ?, ?)" );

      // Get the datadir value of the source server.
      org.gjt.mm.mysql.ResultSet rsDataDir = (org.gjt.mm.mysql.ResultSet) oStatement.executeQuery("SHOW VARIABLES " +
                                "LIKE 'datadir'");

      // SHOW VARIABLES returns a name column and a value column, so the datadir value is read from
      // column 2.
      if (rsDataDir.next()) {
          oDataDir = rsDataDir.getString(2);
      }

      while ( oRsDatabaseMetaData.next() ) {

        oStrDBName = oRsDatabaseMetaData.getString( 1 );

        // The server's own mysql database is skipped, case-insensitively, and consumes no id. With
        // catalogs mysql, a and b, database a gets DBID 1 and b gets DBID 2.
        if ( oStrDBName.equalsIgnoreCase( "mysql" ) ) {
          continue;
        }

        // DBID is the primary key in the MYSQL_DB_INFO table
        // First DBID starts with 1.
        ++nDBIDCounter;

        // Insert to MYSQL_DB_INFO table, with the database directory
        nPSIDCreateTableStmt.setInt( 1, nDBIDCounter );
        nPSIDCreateTableStmt.setString( 2, oStrDBName );
        // The directory is the datadir plus the name with no separator added: datadir 'D/' and
        // database 'shop' give 'D/shop'.
        nPSIDCreateTableStmt.setString( 3, oDataDir + oStrDBName );

        nPSIDCreateTableStmt.executeUpdate();

        // Tables are captured before the index summary below because
        // createSourceModelIndexDefinitions reads the MYSQL_TABLE, MYSQL_COLUMN and
        // MYSQL_INDEX_COLUMN rows written during this call.
        createSourceModelTableDefinitions( nSourceConn,
                                           nPSIDRepositoryConn,
                                           nDBIDCounter,
                                           oRsDatabaseMetaData.getString(1));

          // create indexes for this database
          createSourceModelIndexDefinitions( nPSIDRepositoryConn,
                                             nDBIDCounter );

          // Commits this database's rows before the next catalog row is read.
          nPSIDRepositoryConn.commit();
          _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      } // end while ( oRsDatabaseMetaData.next() )

      // Count of databases recorded, excluding the skipped one; in the a, b example it is 2.
      this._numDBs = nDBIDCounter;

      nPSIDCreateTableStmt.close();
      oRsDatabaseMetaData.close();

    }

    catch ( SQLException e ) {

      // Any SQLException ends the whole database loop. Both statements are closed quietly, the
      // error is logged, and the method still returns true, so loadSourceModel goes on to capture
      // privileges.
      try {
        if ( nPSIDCreateTableStmt != null ) {
          nPSIDCreateTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      try {
        if ( oStatement != null ) {
          oStatement.close();
        }
      }
      catch ( SQLException exc ) {
      }
      _mysqlService.releaseSourceConnection( nSourceConn );
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.createSourceModelDBDefinitions(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_TABLE );

    }

    return true;

  } // end createSourceModelDBDefinitions()


  /**
   * Utility method to gather schema table information.
   * This method loads the table names in the MYSQL_TABLE table.
   *
   * @param nSourceConn connection to the MySQL source
   * @param nPSIDRepositoryConn connection to the repository
   * @param nDBID id of the database
   * @param nDBNAME name of the database
   * @return always true
   */

  public boolean createSourceModelTableDefinitions( Connection nSourceConn,
                                                    Connection nPSIDRepositoryConn,
                                                    int nDBID,
                                                    String nDBNAME ) {

    org.gjt.mm.mysql.Statement oStatement = null;
    PreparedStatement nPSIDCreateTableStmt = null;

    try {

      // Each insert writes TBLID, DBID and table name into MYSQL_TABLE.
      nPSIDCreateTableStmt = nPSIDRepositoryConn.prepareStatement(
        "INSERT INTO MYSQL_TABLE VALUES (?, ?, ?)" );

      oStatement = (org.gjt.mm.mysql.Statement)
                   nSourceConn.createStatement();

      // The database name goes through _quoteIdentifier, so a name containing spaces or backticks
      // still forms a valid SHOW TABLES statement.
      org.gjt.mm.mysql.ResultSet oRs =
        (org.gjt.mm.mysql.ResultSet) oStatement.executeQuery(
        "show tables from " + _quoteIdentifier( nDBNAME ) + ";" );

      // Restarts at zero for each database, so the same TBLID appears under different databases;
      // later queries therefore match rows on DBID and TBLID together.
      int nTBLIDCounter = 0;

      while ( oRs.next() ) {

        // TBLID is the primary key in the MYSQL_TABLE table
        // The first TBLID starts with 1.
        nTBLIDCounter++;

        // Insert to MYSQL_TABLE table
        nPSIDCreateTableStmt.setInt( 1, nTBLIDCounter );
        nPSIDCreateTableStmt.setInt( 2, nDBID );
        // SHOW TABLES returns a single column holding the table name.
        nPSIDCreateTableStmt.setString( 3, oRs.getString( 1 ) );

          nPSIDCreateTableStmt.executeUpdate();

        // The table row is committed before its index entries and columns are read.
        nPSIDRepositoryConn.commit();

        // Index entries are captured before the columns. Both reuse this TBLID and DBID so that
        // createSourceModelIndexDefinitions can join them later.
        createSourceModelIndexColumnDefinitions( nSourceConn,
                                                 nPSIDRepositoryConn,
                                                 nTBLIDCounter,
                                                 oRs.getString(1),
                                                 nDBNAME,
                                                 nDBID );

        createSourceModelColumnDefinitions( nSourceConn,
                                                 nPSIDRepositoryConn,
                                                 nTBLIDCounter,
                                                 oRs.getString(1),
                                                 nDBNAME,
                                                 nDBID );

        _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      } // end while ( oRs.next() )

      nPSIDCreateTableStmt.close();
      oStatement.close();
      oRs.close();

    } // end try

    catch ( SQLException e ) {

      // An error stops the remaining tables of this database only. The caller still builds its
      // index summary, commits and moves to the next database.
      _mysqlService.releaseSourceConnection( nSourceConn );
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      try {
        if ( nPSIDCreateTableStmt != null ) {
          nPSIDCreateTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      try {
        if ( oStatement != null ) {
          oStatement.close();
        }
      }
      catch ( SQLException exc ) {
      }

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.createSourceModelTableDefinitions(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_TABLE );

    } // end catch ( SQLException e )

    return true;

  } // end createSourceModelTableDefinitions()


  /**
   * Utility method to gather schema column information.
   * This method loads the column names in the MYSQL_COLUMN table.
   *
   * @param nSourceConn connection to the MySQL source
   * @param nPSIDRepositoryConn connection to the repository
   * @param nTBLIDCounter id of the table
   * @param nTABLENAME name of the table
   * @param nDBNAME name of the database
   * @param nDBIDCounter id of the database
   * @return always true
   */
  public boolean createSourceModelColumnDefinitions( Connection nSourceConn,
                                                     Connection nPSIDRepositoryConn,
                                                     int nTBLIDCounter,
                                                     String nTABLENAME,
                                                     String nDBNAME,
                                                     int nDBIDCounter) {

    // Reads SHOW COLUMNS for one table and writes one MYSQL_COLUMN row per column, plus a
    // MYSQL_DATATYPE_CONSTRAINT row for each ENUM column before that column's own row.
    org.gjt.mm.mysql.Statement oStatement = null;
    Statement nPSIDCreateTableStmt = null;
    PreparedStatement nPrepareStatement = null;

    try {

      nPSIDCreateTableStmt = nPSIDRepositoryConn.createStatement();

      oStatement = (org.gjt.mm.mysql.Statement)
                   nSourceConn.createStatement();

      // Get column information; COLID starts with 1

      org.gjt.mm.mysql.ResultSet oRs =
        (org.gjt.mm.mysql.ResultSet) oStatement.executeQuery(
        "show columns from " + _quoteIdentifier( nDBNAME ) + "." +
        _quoteIdentifier( nTABLENAME ) + ";" );

      // COLID and position advance together once per result row and restart for each table, so the
      // third column of a table gets COLID 3 and position 3.
      int nMaxCOLID = 0;
      int nColNo = 0;
      // Counts ENUM columns within this table; the count is passed on as the constraint id.
      int nConstraintID = 0;
      int nISAutoNum = 0;

      while ( oRs.next() ) {

         // SHOW COLUMNS yields Field, Type, Null, Key, Default and Extra in that order. An Extra
         // value of auto_increment, in any case, sets the flag to 1.
         if ( oRs.getString( 6 ).equalsIgnoreCase( "auto_increment" ) ) {
                    nISAutoNum = 1;
                  } else {
                    nISAutoNum = 0;
                  }

          int nISNullable;

         // The full type text, such as 'varchar(40)', is mapped to an internal code and then to an
         // upper-case name. An unrecognised type gives code -1 and a null name, and both are
         // stored as they are.
         String oCOLTYPE = oRs.getString( 2 );
         int nCOLTYPE = _columnTypeAsInt( oCOLTYPE );
         String oTYPENAME = _columnTypeAsString( nCOLTYPE );
         int nPrecision = 0;
         int nScale = 0;

         // Only precision-only types get a stored precision. 'varchar(40)' yields 40, while
         // 'text', which has no parentheses, falls back to _defaultPrecision and yields 5.
         if ( _datatypeHasPrecisionOnly( nCOLTYPE ) ) {
                    nPrecision = _getDatatypePrecision( oCOLTYPE );

                  } else if ( _datatypeHasPrecisionAndScale( nCOLTYPE ) ) {
                    // parsed, but precision and scale stay 0 for these types
                    _getDatatypeScale( oCOLTYPE );
                    _getDatatypePrecision( oCOLTYPE );
                  }

         int nPSIDCOLID = 0;

         // The Null column reads YES for nullable columns; any other value stores 0.
         if ( oRs.getString( 3 ).equalsIgnoreCase( "YES" ) ) {
                    nISNullable = 1;
                  } else {
                    nISNullable = 0;
                  }

          nMaxCOLID++;

          nColNo++;

          String oCOLName = oRs.getString( 1 );

                  // Only ENUM gets a constraint row; SET does not. The constraint counter is
                  // passed as the first argument and the COLID as the fourth.
                  if ( "ENUM".equals( oTYPENAME ) ) {
                    nConstraintID++;
                    createSourceModelDatatypeConstraint( nPSIDRepositoryConn,
                                                         oTYPENAME,
                                                         nConstraintID,
                                                         nMaxCOLID,
                                                         oCOLName,
                                                         nTBLIDCounter,
                                                         nDBIDCounter,
                                                         oCOLTYPE );
         }

         // Default is SQL NULL when the column has none. The literal text NULL is treated the same
         // way, and both cases bind a database NULL.
         String oCOLDefValue = oRs.getString( 5 );

         if ( ( oCOLDefValue != null ) &&
           ( !oCOLDefValue.equalsIgnoreCase(       "NULL" ) ) ) {

		  //Escape apostrophe in colDefault value
		  oCOLDefValue = _addEscSequences(oCOLDefValue);

        // Thirteen values, in order: COLID, TBLID, DBID, name, type code, type name, nullable
        // flag, key, default, auto-increment flag, position, precision and scale.
        String nInsertStr = "INSERT INTO MYSQL_COLUMN VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        nPrepareStatement = nPSIDRepositoryConn.prepareStatement(nInsertStr);
        nPrepareStatement.setInt(1,nMaxCOLID);
        nPrepareStatement.setInt(2,nTBLIDCounter);
        nPrepareStatement.setInt(3,nDBIDCounter);
        nPrepareStatement.setString(4,oRs.getString( 1 ));
        nPrepareStatement.setInt(5,nCOLTYPE);
        nPrepareStatement.setString(6,oTYPENAME);
        nPrepareStatement.setInt(7,nISNullable);
        // The Key column of SHOW COLUMNS, such as PRI, is stored as text.
        nPrepareStatement.setString(8,oRs.getString( 4 ));
        nPrepareStatement.setString(9,oCOLDefValue);
        nPrepareStatement.setInt(10,nISAutoNum);
        nPrepareStatement.setInt(11,nColNo);
        nPrepareStatement.setInt(12,nPrecision);
        nPrepareStatement.setInt(13,nScale);
        nPrepareStatement.executeUpdate();
        // A fresh statement is prepared and closed for every column.
        nPrepareStatement.close();

          }
          else
          {
        // Same row as the branch above, except that the default is bound as a VARCHAR null.
        String nInsertStr = "INSERT INTO MYSQL_COLUMN VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        nPrepareStatement = nPSIDRepositoryConn.prepareStatement(nInsertStr);
        nPrepareStatement.setInt(1,nMaxCOLID);
        nPrepareStatement.setInt(2,nTBLIDCounter);
        nPrepareStatement.setInt(3,nDBIDCounter);
        nPrepareStatement.setString(4,oRs.getString( 1 ));
        nPrepareStatement.setInt(5,nCOLTYPE);
        nPrepareStatement.setString(6,oTYPENAME);
        nPrepareStatement.setInt(7,nISNullable);
        nPrepareStatement.setString(8,oRs.getString( 4 ));
        nPrepareStatement.setNull(9,Types.VARCHAR);
        nPrepareStatement.setInt(10,nISAutoNum);
        nPrepareStatement.setInt(11,nColNo);
        nPrepareStatement.setInt(12,nPrecision);
        nPrepareStatement.setInt(13,nScale);
        nPrepareStatement.executeUpdate();
        nPrepareStatement.close();
         }
          // Each column row is committed on its own, after any constraint row for it.
          nPSIDRepositoryConn.commit();
          _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      } // end while ( oRs.next() )

      nPSIDCreateTableStmt.close();
      oStatement.close();
      oRs.close();

    } // end try

    catch ( SQLException e ) {
      // All three statements are closed quietly and the error is logged. The caller's table loop
      // then continues with the next table.
      _mysqlService.releaseSourceConnection( nSourceConn );
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      try {
        if ( nPSIDCreateTableStmt != null ) {
          nPSIDCreateTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }
      try {
        if ( oStatement != null ) {
          oStatement.close();
        }
      }
      catch ( SQLException exc ) {
      }
      try{
          if ( nPrepareStatement != null) {
          nPrepareStatement.close();
          }
      } catch( SQLException exc ) { }

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.createSourceModelColumnDefinitions(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_TABLE );

    } // end catch ( SQLException e)

    return true;

  } // end createSourceModelColumnDefinitions()


  /**
   * Utility method to gather column information for indexes.
   * Adds data to the MySQL_INDEX_COLUMN table.
   *
   * @param nSourceConn connection to the MySQL source
   * @param nPSIDRepositoryConn connection to the repository
   * @param nTBLIDCounter id of the table
   * @param nTABLENAME name of the table
   * @param nDBNAME name of the database
   * @param nDBIDCounter id of the database
   * @return always true
   */

  public boolean createSourceModelIndexColumnDefinitions(
                                    Connection nSourceConn,
                                    Connection nPSIDRepositoryConn,
                                    int nTBLIDCounter,
                                    String nTABLENAME, String nDBNAME,
                                    int nDBIDCounter ) {

    // Reads SHOW INDEX for one table and writes one MYSQL_INDEX_COLUMN row per indexed column.
    // Every column of the same named index shares one INDID.
    org.gjt.mm.mysql.Statement oStatement = null;
    PreparedStatement nPSIDCreateTableStmt = null, oPSIDCreateTableStmt = null;

    try {

      // Insert values are INDID, TBLID, DBID, sequence, index name, column name and unique flag.
      nPSIDCreateTableStmt = nPSIDRepositoryConn.prepareStatement(
        "INSERT INTO MYSQL_INDEX_COLUMN VALUES( ?, ?, ?, ?, ?, ?, ? )" );
      // Looks up an INDID already stored for this database, table and index name.
      oPSIDCreateTableStmt = nPSIDRepositoryConn.prepareStatement(
        " SELECT distinct indid " +
        "FROM mysql_index_column " +
        " WHERE dbid = ?" +
        " AND tblid = ?" +
        " AND indname = ?" );
      ResultSet oResult;

      oStatement = (org.gjt.mm.mysql.Statement)
                   nSourceConn.createStatement();

      org.gjt.mm.mysql.ResultSet oRs =
        (org.gjt.mm.mysql.ResultSet) oStatement.executeQuery(
        "show index from " + _quoteIdentifier( nDBNAME ) + "." +
        _quoteIdentifier( nTABLENAME ) + ";" );

      // SHOW INDEX columns used here are 2 Non_unique, 3 Key_name, 4 Seq_in_index and 5
      // Column_name.
      int nColNo = 0;
      int nINDID = 0;
      // Highest INDID handed out so far for this table; it restarts at zero for each table.
      int nINDIDCounter = 0;

      while ( oRs.next() ) {

        // Position of the column within its index, starting at 1.
        nColNo = oRs.getInt( 4 );
        // Reuse the id of an index already recorded for this table
        oPSIDCreateTableStmt.setInt( 1, nDBIDCounter );
        oPSIDCreateTableStmt.setInt( 2, nTBLIDCounter );
        oPSIDCreateTableStmt.setString( 3, oRs.getString( 3 ) );
        oResult = oPSIDCreateTableStmt.executeQuery();

        // Rows for earlier columns of the same index are already inserted, so the lookup finds
        // them. A two-column PRIMARY key takes INDID 1 from the counter on its first row and
        // reuses 1 from this lookup on its second.
        if ( oResult.next() ) {
          nINDID = oResult.getInt( 1 );
        }

        else {

          nINDIDCounter++;
          nINDID = nINDIDCounter;

        }

        oResult.close();

        int nISUnique = 0;

        // Non_unique 0 means the index is unique and stores ISUNIQUE 1; any other value stores 0.
        if ( 0 == oRs.getInt( 2 ) ) {
          nISUnique = 1;
        }

        nPSIDCreateTableStmt.setInt( 1, nINDID );
        nPSIDCreateTableStmt.setInt( 2, nTBLIDCounter );
        nPSIDCreateTableStmt.setInt( 3, nDBIDCounter );
        nPSIDCreateTableStmt.setInt( 4, nColNo );
        nPSIDCreateTableStmt.setString( 5, oRs.getString( 3 ) );
        nPSIDCreateTableStmt.setString( 6, oRs.getString( 5 ) );
        nPSIDCreateTableStmt.setInt( 7, nISUnique );

        nPSIDCreateTableStmt.executeUpdate();
        // Committed per row; the next row's lookup runs on this same connection and sees it.
        nPSIDRepositoryConn.commit();
        _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      } //end while

      nPSIDCreateTableStmt.close();
      oStatement.close();
      oPSIDCreateTableStmt.close();
      oRs.close();

    } // end try

    catch ( SQLException e ) {
      // The error is logged under the index log type. The caller still captures this table's
      // columns.
      _mysqlService.releaseSourceConnection( nSourceConn );
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      try {
        if ( nPSIDCreateTableStmt != null ) {
          nPSIDCreateTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      try {
        if ( oStatement != null ) {
          oStatement.close();
        }
      }
      catch ( SQLException exc ) {
      }

      try {
        if ( oPSIDCreateTableStmt != null ) {
          oPSIDCreateTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.createSourceModelIndexColumnDefinitions(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_INDEX );

    } // end catch ( SQLException e )

    return true;

  } // end createSourceModelIndexColumnDefinitions()


  /**
   * Utility method to gather overall index information.
   * Adds data to the MySQL_INDEX table.
   *
   * @param nPSIDRepositoryConn connection to the repository
   * @param nDBIDCounter id of the database
   * @return always true
   */

  public boolean createSourceModelIndexDefinitions(
                                    Connection nPSIDRepositoryConn,
                                     int nDBIDCounter ) {
    // Builds MYSQL_INDEX for one database from rows already written, one row per distinct index.
    // Table and database names are added by joining MYSQL_TABLE and MYSQL_DB_INFO.
    Statement nPSIDSelectTableStmt;
    PreparedStatement nPSIDCreateTableStmt = null;
    nPSIDSelectTableStmt = null;
    String oStrSelectSQL3 = null;
    ResultSet oResult;

    try {

      //Gain info of INDID, TBLID, dbid, INDNAME and ISUNIQUE
      nPSIDSelectTableStmt = nPSIDRepositoryConn.createStatement();
      nPSIDCreateTableStmt = nPSIDRepositoryConn.prepareStatement(
        "INSERT INTO MYSQL_INDEX VALUES( ?, ?, ?, ?, ?, ?, ? )" );

      // The join to MYSQL_COLUMN on dbid, tblid and column name keeps only index columns that have
      // a captured column row. DISTINCT collapses the several rows of a multi-column index into
      // one, because the name, ids and unique flag repeat on each of them.
      oStrSelectSQL3 = " select distinct a.indname, a.tblid, a.dbid, " +
                       "b.tblname, c.dbname, a.isunique, a.indid " +
                       " from mysql_index_column a, mysql_table b, " +
                       "mysql_db_info c, mysql_column d " +
        " where a.dbid = " + nDBIDCounter +
        " and a.dbid = c.dbid " +
        " and a.dbid = b.dbid " +
        " and a.dbid = d.dbid " +
        " and a.tblid = b.tblid " +
        " and a.tblid = d.tblid " +
        " and a.colname = d.colname ";

      // The DBID is concatenated into the text as an int, so it cannot carry quotes.
      oResult = nPSIDSelectTableStmt.executeQuery( oStrSelectSQL3 );

      int nCount = 0;

      String inStr;

      // One MYSQL_INDEX row per distinct index
      while ( oResult.next() ) {

        nCount++;

        // Result columns are reordered into MYSQL_INDEX as INDID, name, TBLID, DBID, table name,
        // database name and unique flag.
        nPSIDCreateTableStmt.setInt( 1, oResult.getInt( 7 ) );
        nPSIDCreateTableStmt.setString( 2, oResult.getString( 1 ) );
        nPSIDCreateTableStmt.setInt( 3, oResult.getInt( 2 ) );
        nPSIDCreateTableStmt.setInt( 4, oResult.getInt( 3 ) );
        nPSIDCreateTableStmt.setString( 5, oResult.getString( 4 ) );
        nPSIDCreateTableStmt.setString( 6, oResult.getString( 5 ) );
        nPSIDCreateTableStmt.setInt( 7, oResult.getInt( 6 ) );

        nPSIDCreateTableStmt.executeUpdate();
        nPSIDRepositoryConn.commit();

      }

      oResult.close();

      nPSIDCreateTableStmt.close();
      nPSIDSelectTableStmt.close();
      // Released only after both statements are closed; the caller then commits on the same
      // connection.
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

    } // end try

    catch ( SQLException e ) {
      // The error is logged under the index log type, and the caller goes on to commit this
      // database's rows.
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      try {
        if ( nPSIDCreateTableStmt != null ) {
          nPSIDCreateTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      try {
        if ( nPSIDSelectTableStmt != null ) {
          nPSIDSelectTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.createSourceModelIndexDefinitions(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_INDEX );

    } // end catch ( SQLException e )

    return true;

  } // end createSourceModelIndexDefinitions()


  /**
   * Creates constraints for the Enum data type
   *
   * @param nPSIDRepositoryConn connection to the repository
   * @param oTYPENAME name of the data type
   * @param nMaxCOLID id of the constraint
   * @param nColNo id of the column
   * @param oCOLName name of the column
   * @param nTBLIDCounter id of the table
   * @param nDBIDCounter id of the database
   * @param oCOLTYPE full column type, including the value list
   * @return always true
   */
  public boolean createSourceModelDatatypeConstraint(
                                       Connection nPSIDRepositoryConn,
                                       String oTYPENAME,
                                       int nMaxCOLID,
                                       int nColNo,
                                       String oCOLName,
                                       int nTBLIDCounter,
                                       int nDBIDCounter,
                                       String oCOLTYPE ) {

    // Writes one MYSQL_DATATYPE_CONSTRAINT row for an ENUM column, holding its value list and a
    // check text built from the column name.
    PreparedStatement nPSIDSelectTableStmt = null;

    try {

      nPSIDSelectTableStmt = nPSIDRepositoryConn.prepareStatement(
        "INSERT INTO MYSQL_DATATYPE_CONSTRAINT VALUES ( ?, ?, ?, ?, ?, ?, ? )" );
      // The value list is everything after the first '(' up to, but not including, the last
      // character. "enum('a','b')" gives "'a','b'", so the type text must end with ')'.
      String oCONSTVAL = oCOLTYPE.substring( oCOLTYPE.indexOf( "(" ) + 1 ,
                                             oCOLTYPE.length() - 1 );

      // Insert to MYSQL_DATATYPE_CONSTRAINT table
      oCOLName = " ( [" + oCOLName + "]" + " in " + " ( "
          + oCONSTVAL + " )  )";
      // oCOLName now holds the check text; for column c and the list above it reads " ( [c] in  (
      // 'a','b' )  )". The first argument goes first in the row and nColNo fourth.
      nPSIDSelectTableStmt.setInt( 1, nMaxCOLID );
      nPSIDSelectTableStmt.setString( 2, oTYPENAME );
      nPSIDSelectTableStmt.setString( 3, oCONSTVAL );
      nPSIDSelectTableStmt.setInt( 4, nColNo );
      nPSIDSelectTableStmt.setInt( 5, nTBLIDCounter );
      nPSIDSelectTableStmt.setInt( 6, nDBIDCounter );
      nPSIDSelectTableStmt.setString( 7, oCOLName );

      nPSIDSelectTableStmt.executeUpdate();

      // Committed at once, before the caller inserts the column row itself.
      nPSIDRepositoryConn.commit();
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );
      nPSIDSelectTableStmt.close();

    } // end try

    catch ( SQLException e ) {
      // The error is logged under the check-constraint log type. The caller still inserts the
      // column row.
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      try {
        if ( nPSIDSelectTableStmt != null ) {
          nPSIDSelectTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.createSourceModelDatatypeConstraint(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_CHECK_CONT );

    } // end catch ( SQLException e )

    return true;

  } // end createSourceModelDatatypeConstraint()


  /**
   * Adds privileges to the MYSQL_TABLE_PRIVILEGES table.
   *
   * @param nSourceConn connection to the MySQL source
   * @param nPSIDRepositoryConn connection to the repository
   * @return always true
   */

  public boolean createSourceModelPrivilegeDefinitions(
                                     Connection nSourceConn,
                                     Connection nPSIDRepositoryConn ) {

    // Copies every table-level grant from mysql.tables_priv into MYSQL_TABLE_PRIVILEGES with one
    // 0/1 flag per privilege, then adds one all-privileges row for MySQLService.ROOT_USER.
    org.gjt.mm.mysql.Statement oStatement = null;
    Statement nPSIDCreateTableStmt = null;
    PreparedStatement nPSIDPrivInsertStmt = null;

    try {

      nPSIDCreateTableStmt = nPSIDRepositoryConn.createStatement();
      // Fourteen values: user, host, db, table name and grantor, then nine flags in the order
      // alter, delete, execute, index, insert, references, select, update, grant.
      nPSIDPrivInsertStmt = nPSIDRepositoryConn.prepareStatement(
        "INSERT INTO MYSQL_TABLE_PRIVILEGES VALUES ( " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )" );

      oStatement = (org.gjt.mm.mysql.Statement)
                   nSourceConn.createStatement();

      //Get privilege information
      org.gjt.mm.mysql.ResultSet oRs =
          (org.gjt.mm.mysql.ResultSet) oStatement.executeQuery(
          "select user, host, db, table_name, grantor, table_priv from mysql.tables_priv");

      int nRowID = 0;

      // One repository row is written per mysql.tables_priv row.
      while ( oRs.next() ) {

        // Flags are reset to 0 for every grant row.
        int nALTERPRI = 0,  nDELETEPRI = 0, nEXECUTEPRI = 0,
            nINDEXPRI = 0, nINSERTPRI = 0, nREFERENCESPRI = 0;
        int nSELECTPRI = 0, nUPDATEPRI = 0, nGRANTPRI = 0;

        // table_priv holds comma-separated privilege names. 'Select,Insert' sets the select and
        // insert flags to 1 and leaves the rest 0; an empty value yields no tokens and leaves
        // every flag 0.
        String oTABLEPRIV = oRs.getString( 6 );
        StringTokenizer priValues = new StringTokenizer( oTABLEPRIV, "," );

        while ( priValues.hasMoreTokens() ) {

          String priv = priValues.nextToken();

          // Matching ignores case. Tokens with no column here, such as Create or Drop, set
          // nothing.
          if ( priv.equalsIgnoreCase( "alter" ) ) {
            nALTERPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "delete" ) ) {
            nDELETEPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "execute" ) ) {
            nEXECUTEPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "index" ) ) {
            nINDEXPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "insert" ) ) {
            nINSERTPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "references" ) ) {
            nREFERENCESPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "select" ) ) {
            nSELECTPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "update" ) ) {
            nUPDATEPRI = 1;
          }
          else if ( priv.equalsIgnoreCase( "grant" ) ) {
                         nGRANTPRI = 1;
          }
        } // end while

        nRowID++;

        //Save to MYSQL_TABLE_PRIVILEGES table
        nPSIDPrivInsertStmt.setString( 1, oRs.getString( 1 ) );
        nPSIDPrivInsertStmt.setString( 2, oRs.getString( 2 ) );
        nPSIDPrivInsertStmt.setString( 3, oRs.getString( 3 ) );
        nPSIDPrivInsertStmt.setString( 4, oRs.getString( 4 ) );
        nPSIDPrivInsertStmt.setString( 5, oRs.getString( 5 ) );
        nPSIDPrivInsertStmt.setInt( 6, nALTERPRI );
        nPSIDPrivInsertStmt.setInt( 7, nDELETEPRI );
        nPSIDPrivInsertStmt.setInt( 8, nEXECUTEPRI );
        nPSIDPrivInsertStmt.setInt( 9, nINDEXPRI );
        nPSIDPrivInsertStmt.setInt( 10, nINSERTPRI );
        nPSIDPrivInsertStmt.setInt( 11, nREFERENCESPRI );
        nPSIDPrivInsertStmt.setInt( 12, nSELECTPRI );
        nPSIDPrivInsertStmt.setInt( 13, nUPDATEPRI );
        nPSIDPrivInsertStmt.setInt( 14, nGRANTPRI );

        nPSIDPrivInsertStmt.executeUpdate();

        // Each grant row is committed on its own.
        nPSIDRepositoryConn.commit();
        _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      } // end while

      //Save ROOT privilege
      String inStr0 = "INSERT INTO MYSQL_TABLE_PRIVILEGES VALUES ( '" +
                      MySQLService.ROOT_USER + "'" +
                      ", " + "'" + MySQLService.ROOT_USER + "'" +
                      ", " + "'" + MySQLService.ROOT_USER + "'" +
                      ", " + "'" + MySQLService.ROOT_USER + "'" +
                      ", " + "'" + MySQLService.ROOT_USER + "'" +
                      ", " + "1, 1, 1, 1, 1, 1, 1, 1, 1)";

      // The extra row has all five text fields set to MySQLService.ROOT_USER and all nine flags
      // set to 1. It is built as literal SQL, so ROOT_USER is placed between single quotes as it
      // stands.
      nPSIDCreateTableStmt.executeUpdate( inStr0 );

      nPSIDRepositoryConn.commit();
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );
      nPSIDCreateTableStmt.close();
      nPSIDPrivInsertStmt.close();
      oStatement.close();
      oRs.close();

    } // end try

    catch ( SQLException e ) {
      // A failure skips the remaining grants and the extra ROOT_USER row; the error is logged
      // under the privilege log type.
      _mysqlService.releaseSourceConnection( nSourceConn );
      _dbAccess.releaseRepositoryConnection( nPSIDRepositoryConn );

      try {
        if ( nPSIDCreateTableStmt != null ) {
          nPSIDCreateTableStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      try {
        if ( nPSIDPrivInsertStmt != null ) {
          nPSIDPrivInsertStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      try {
        if ( oStatement != null ) {
          oStatement.close();
        }
      }
      catch ( SQLException exc ) {
      }

      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.createSourceModelPrivilegeDefinitions(): " +
                      "; " + e.getMessage(), Logging.SCHEMA_OBJ_PRIVILEGE );

    } // end catch ( SQLException e)

    return true;

  } // end createSourceModelPrivilegeDefinitions()


  /**
   * This method is used to delete source model metadata from the
   * current project
   */
  public void truncateSourceModel() throws MigrationSourceModelException {

    // Every table the capture fills, plus mysql_database. The deletes run in this order on one
    // statement, with a single commit after the last one.
    String dbQuery[] = { "delete from mysql_database",
                         "delete from mysql_table",
                         "delete from mysql_column",
                         "delete from mysql_db_info",
                         "delete from mysql_index_column",
                         "delete from mysql_index",
                         "delete from mysql_table_privileges",
                         "delete from mysql_datatype_constraint" };

    int nLen = 0;
    int nProjId = 0;

    try {
      // If the project id cannot be read, the message goes to standard output and nProjId stays 0.
      // That 0 is still passed to the log deletions below.
      nProjId = _projectService.getProjectId();
    }

    catch ( MigrationBadIdException exc ) {
      System.out.println(
          "EXCEPTION: MySQLSourceModelLoad.truncateSourceModel() " +
          exc.toString() );
    } // end getProjectId()

    // The project's capture, create and migration phase logs are removed before the source model
    // rows.
    _logService.deleteCapturePhaseLogs( nProjId );
    _logService.deleteCreatePhaseLogs( nProjId );
    _logService.deleteMigrationPhaseLogs( nProjId );
    Statement obInsertStmt = null;
    Connection obPSIDRepositoryConn = null;

    // Progress messages are localized through _sRes and written as info log entries.
    _writeLoadingLog( "" + _sRes.getString( BEGIN_CAPTURE ) );
    _writeLoadingLog( "" + _sRes.getString( oracle.mtg.plugin.server.ResConsts.TRUNCATING_SOURCE_MODEL ) );

      try {

      obPSIDRepositoryConn = _dbAccess.getRepositoryConnection();
      obInsertStmt = obPSIDRepositoryConn.createStatement();

      nLen = dbQuery.length;

      //drop indexes to make deleting more efficient
      _dropSourceModelIndexes( obPSIDRepositoryConn );

      for ( int i = 0; i < nLen; i++ ) {

        // A failing delete jumps to the handler, so the commit below is not reached on that path.
        obInsertStmt.executeUpdate( dbQuery[i] );
      } // end for

      obInsertStmt.close();
      // One commit covers all the deletes.
      obPSIDRepositoryConn.commit();
      _dbAccess.releaseRepositoryConnection( obPSIDRepositoryConn );
      _writeLoadingLog( "" + _sRes.getString( oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL ) );

    } // end try

    catch ( SQLException exc ) {

      // The statement is closed quietly and the connection released. The error is then rethrown as
      // MigrationSourceModelException with the localized truncate-failure text plus the cause's
      // message.
      try {
        if ( obInsertStmt != null ) {
          obInsertStmt.close();
        }
      }
      catch ( SQLException e ) {
      }

      _dbAccess.releaseRepositoryConnection( obPSIDRepositoryConn );
      _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.truncateSourceModel(): " +
                      "; " + exc.getMessage(), Logging.SCHEMA_OBJ_TABLE );

      throw new MigrationSourceModelException(
        _sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE) + exc.getMessage() );

    } // end catch ( SQLException e )

    catch ( MigrationSQLException e ) {

      // Same cleanup and rethrow for a MigrationSQLException from the calls in the try block.
      try {
        if ( obInsertStmt != null ) {
          obInsertStmt.close();
        }
      }
      catch ( SQLException exc ) {
      }

      _dbAccess.releaseRepositoryConnection( obPSIDRepositoryConn );
        _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad.truncateSourceModel(): " +
                        "; " + e.getMessage(), Logging.SCHEMA_OBJ_TABLE );

        throw new MigrationSourceModelException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE) + e.getMessage() );

    } // end catch ( MigrationSQLException e)

  } // end truncateSourceModel()


  /**
   * Utility method to convert integer representation of data type
   * into a string. Returns null if the integer parameter
   * is invalid.
   *
   * @param nVAL integer data type
   * @return name of the data type
   */
  private String _columnTypeAsString( int nVAL ) {

    // Starts as null, so a code with no case, such as -1 from _columnTypeAsInt, returns null.
    String oName = null;

    // Each case maps a code to the upper-case type name that createSourceModelColumnDefinitions
    // stores and compares against "ENUM".
    switch ( nVAL ) {

      case _TINYINT_:
        oName = "TINYINT";

        break;

      case _SMALLINT_:
        oName = "SMALLINT";

        break;

      case _MEDIUMINT_:
        oName = "MEDIUMINT";

        break;

      case _INT_:
        oName = "INT";

        break;

      case _INTEGER_:
        oName = "INTEGER";

        break;

      case _BIGINT_:
        oName = "BIGINT";

        break;

      case _FLOAT_:
        oName = "FLOAT";

        break;

      case _DOUBLE_:
        oName = "DOUBLE";

        break;

      case _DOUBLE_PRECISION_:
        oName = "DOUBLE PRECISION";

        break;

      case _REAL_:
        oName = "REAL";

        break;

      case _DECIMAL_:
        oName = "DECIMAL";

        break;

      case _NUMERIC_:
        oName = "NUMERIC";

        break;

      case _DATE_:
        oName = "DATE";

        break;

      case _DATETIME_:
        oName = "DATETIME";

        break;

      case _TIMESTAMP_:
        oName = "TIMESTAMP";

        break;

      case _TIME_:
        oName = "TIME";

        break;

      case _YEAR_:
        oName = "YEAR";

        break;

      case _CHAR_:
        oName = "CHAR";

        break;

      case _VARCHAR_:
        oName = "VARCHAR";

        break;

      case _TINYBLOB_:
        oName = "TINYBLOB";

        break;

      case _TINYTEXT_:
        oName = "TINYTEXT";

        break;

      case _BLOB_:
        oName = "BLOB";

        break;

      case _TEXT_:
        oName = "TEXT";

        break;

      case _MEDIUMBLOB_:
        oName = "MEDIUMBLOB";

        break;

      case _MEDIUMTEXT_:
        oName = "MEDIUMTEXT";

        break;

      case _LONGBLOB_:
        oName = "LONGBLOB";

        break;

      case _LONGTEXT_:
        oName = "LONGTEXT";

        break;

      case _ENUM_:
        oName = "ENUM";

        break;

      case _SET_:
        oName = "SET";

        break;

    } // end switch

    return oName;

  } // end _columnTypeAsString()


  /**
   * Utility method that converts an STRING data type representation
   * into an integer.  Returns -1 for unknown or invalid values.
   *
   * @param oVAL MySQL column type
   * @return integer data type
   */
  private int _columnTypeAsInt( String oVAL ) {

    // Prefix tests run top to bottom and the first match wins, so the order of the tests decides
    // the code. Matching is case-sensitive: 'varchar(10)' returns _VARCHAR_, while 'VARCHAR(10)'
    // returns -1.
    if ( oVAL.startsWith( "tinyint" ) ) {
      return _TINYINT_;
    }

    if ( oVAL.startsWith( "smallint" ) ) {
      return _SMALLINT_;
    }

    if ( oVAL.startsWith( "mediumint" ) ) {
      return _MEDIUMINT_;
    }

    if ( oVAL.startsWith( "int" ) ) {
      return _INT_;
    }

    if ( oVAL.startsWith( "integer" ) ) {
      return _INTEGER_;
    }

    if ( oVAL.startsWith( "bigint" ) ) {
      return _BIGINT_;
    }

    if ( oVAL.startsWith( "float" ) ) {
      return _FLOAT_;
    }

    if ( oVAL.startsWith( "double" ) ) {
      return _DOUBLE_;
    }

    if ( oVAL.startsWith( "double precision" ) ) {
      return _DOUBLE_PRECISION_;
    }

    if ( oVAL.startsWith( "real" ) ) {
      return _REAL_;
    }

    if ( oVAL.startsWith( "decimal" ) ) {
      return _DECIMAL_;
    }

    if ( oVAL.startsWith( "numeric" ) ) {
      return _NUMERIC_;
    }

    if ( oVAL.startsWith( "date" ) ) {
      return _DATE_;
    }

    if ( oVAL.startsWith( "datetime" ) ) {

      return _DATETIME_;
    }

    if ( oVAL.startsWith( "timestamp" ) ) {
      return _TIMESTAMP_;
    }

    if ( oVAL.startsWith( "time" ) ) {
      return _TIME_;
    }

    if ( oVAL.startsWith( "year" ) ) {
      return _YEAR_;
    }

    if ( oVAL.startsWith( "char" ) ) {
      return _CHAR_;
    }

    // 'char' is not a prefix of 'varchar', so a varchar type passes the char test and reaches this
    // one.
    if ( oVAL.startsWith( "varchar" ) ) {
      return _VARCHAR_;
    }

    if ( oVAL.startsWith( "tinyblob" ) ) {
      return _TINYBLOB_;
    }

    if ( oVAL.startsWith( "tinytext" ) ) {
      return _TINYTEXT_;
    }

    if ( oVAL.startsWith( "blob" ) ) {
      return _BLOB_;
    }

    if ( oVAL.startsWith( "text" ) ) {
      return _TEXT_;
    }

    if ( oVAL.startsWith( "mediumblob" ) ) {
      return _MEDIUMBLOB_;
    }

    if ( oVAL.startsWith( "mediumtext" ) ) {
      return _MEDIUMTEXT_;
    }

    if ( oVAL.startsWith( "longblob" ) ) {
      return _LONGBLOB_;
    }

    if ( oVAL.startsWith( "longtext" ) ) {
      return _LONGTEXT_;
    }

    if ( oVAL.startsWith( "enum" ) ) {
      return _ENUM_;
    }

    if ( oVAL.startsWith( "set" ) ) {
      return _SET_;
    }

    // Any other text returns -1. The other helpers then give it no precision, no scale and a null
    // name.
    return -1;

  } // end _columnTypeAsInt()


  /**
   * Utility method for checking if data type has precision only
   */
  private boolean _datatypeHasPrecisionOnly( int dType ) {

    // initialize boolean
    boolean hasPrecOnly = true;

    // Listed codes break out with true still set; every other code, including -1, reaches default
    // and returns false. For the listed codes the column row gets a parsed or default precision.
    switch ( dType ) {

      case _TINYINT_:
        break;
      case _SMALLINT_:
        break;
      case _MEDIUMINT_:
        break;
      case _INT_:
        break;
      case _INTEGER_:
        break;
      case _BIGINT_:
        break;
      case _YEAR_:
        break;
      case _CHAR_:
        break;
      case _VARCHAR_:
        break;
      case _TINYBLOB_:
        break;
      case _TINYTEXT_:
        break;
      case _BLOB_:
        break;
      case _TEXT_:
        break;
      case _MEDIUMBLOB_:
        break;
      case _MEDIUMTEXT_:
        break;
      case _LONGBLOB_:
        break;
      case _LONGTEXT_:
        break;
      default:
        hasPrecOnly = false;
    }

    return hasPrecOnly;

  } // end _datatypeHasPrecisionOnly()


  /**
   * Utility method for checking if data type has precision and scale
   */
  private boolean _datatypeHasPrecisionAndScale( int dType ) {

    // initialize boolean
    boolean hasPrecAndScale = true;

    // Float, double, real and decimal codes return true. NUMERIC is not listed and returns false,
    // so its precision stays 0.
    switch ( dType ) {

      case _FLOAT_:
        break;
      case _DOUBLE_:
        break;
      case _DOUBLE_PRECISION_:
        break;
      case _REAL_:
        break;
      case _DECIMAL_:
        break;

      default:
        hasPrecAndScale = false;
    }

    return hasPrecAndScale;

  } // end _datatypeHasPrecisionAndScale()


  /**
   * Utility method to derive the precision of a data type from a SQL statement
   */
  private int _getDatatypePrecision( String dTypeStr ) {

    // Reads the digits between the first '(' and the next ')': 'int(11) unsigned' gives 11. For
    // 'text' there is no '(', so the search starts at 0, finds no ')' and takes the default.
    int startIndex = dTypeStr.indexOf( "(" ) + 1;
    int endIndex = 0;

    if ( ( -1 == startIndex ) ||
        ( -1 == ( endIndex = dTypeStr.indexOf( ")",
                                               startIndex ) ) ) ) {
      // Falls back to the fixed per-type value from _defaultPrecision.
      return _defaultPrecision( dTypeStr );
    }

    String iVAL = null;
    try {
      iVAL = dTypeStr.substring( startIndex, endIndex );
    }
    catch ( StringIndexOutOfBoundsException e ) {
      return _defaultPrecision( dTypeStr );
    }

    int fVal = 0;
    try {
      // Text that does not parse also falls back. 'decimal(10,2)' yields "10,2", which fails to
      // parse and returns _defaultPrecision's 0.
      fVal = new Integer( iVAL ).intValue();
    }
    catch ( NumberFormatException e ) {
      return _defaultPrecision( dTypeStr );
    }

    return fVal;

  } // end _getDatatypePrecision()


  /**
   * Utility method to derive the scale of a data type from a SQL statement
   */
  private int _getDatatypeScale( String dTypeStr ) {

    // Reads the digits after the first comma up to the next ')': 'decimal(10,2)' gives 2.
    int startIndex = dTypeStr.indexOf( "," ) + 1;
    int endIndex = 0;

    if ( ( -1 == startIndex ) ||
        ( -1 == ( endIndex = dTypeStr.indexOf( ")",
                                               startIndex ) ) ) ) {
      // With no comma the search starts at 0, so 'float', which has no ')', goes to _defaultScale
      // and returns 9.
      return _defaultScale( dTypeStr );
    }

    String iVAL = null;

    try {
      iVAL = dTypeStr.substring( startIndex, endIndex );
    }
    catch ( StringIndexOutOfBoundsException e ) {
      return _defaultScale( dTypeStr );
    }

    int fVal = 0;

    try {
      // 'float(7)' has no comma, so the substring is 'float(7', which fails to parse and also
      // yields the default 9.
      fVal = new Integer( iVAL ).intValue();
    }
    catch ( NumberFormatException e ) {
      return _defaultScale( dTypeStr );
    }
    return fVal;

  } // end _getDatatypeScale()


  /**
   * Default precision value for a given data type
   *
   * @param dTypeStr MySQL column type
   * @return default precision, 0 if none
   */
  private int _defaultPrecision( String dTypeStr ) {
    // Prefix checks run in order and return fixed values. Types not listed, such as decimal or
    // enum, give 0.
    if ( dTypeStr.startsWith( "tinyint" ) ) {
      return 3;
    }

    if ( dTypeStr.startsWith( "smallint" ) ) {
      return 5;
    }

    if ( dTypeStr.startsWith( "mediumint" ) ) {
      return 8;
    }

    if ( dTypeStr.startsWith( "int" ) ) {
      return 10;
    }

    if ( dTypeStr.startsWith( "integer" ) ) {
      return 10;
    }

    if ( dTypeStr.startsWith( "bigint" ) ) {
      return 19;
    }

    if ( dTypeStr.startsWith( "char" ) ) {
      return 1;
    }

    if ( dTypeStr.startsWith( "varchar" ) ) {
      return 3;
    }

    if ( dTypeStr.startsWith( "tinyblob" ) ) {
      return 3;
    }

    if ( dTypeStr.startsWith( "tinytext" ) ) {
      return 3;
    }

    if ( dTypeStr.startsWith( "blob" ) ) {
      return 5;
    }

    if ( dTypeStr.startsWith( "text" ) ) {
      return 5;
    }

    if ( dTypeStr.startsWith( "mediumblob" ) ) {
      return 8;
    }

    if ( dTypeStr.startsWith( "mediumtext" ) ) {
      return 8;
    }

    if ( dTypeStr.startsWith( "longblob" ) ) {
      return 10;
    }

    if ( dTypeStr.startsWith( "longtext" ) ) {
      return 10;
    }

    return 0;
  } // end _defaultPrecision()


  /**
   * Default scale for a given data type
   *
   * @param dTypeStr MySQL column type
   * @return default scale, 0 if none
   */
  private int _defaultScale( String dTypeStr ) {

    // 'double precision' also matches the double test. Anything other than float, double or
    // decimal gives 0.
    if ( dTypeStr.startsWith( "float" ) ) {
      return 9;
    }

    if ( dTypeStr.startsWith( "double" ) ) {
      return 16;
    }

    if ( dTypeStr.startsWith( "decimal" ) ) {
      return 16;
    }

    return 0;
  } // end _defaultScale()


  /**
   * Utility method to add escape sequences inside a default value
   *
   * @param defaultValueStr the default value
   * @return the value with every apostrophe doubled
   */
  private String _addEscSequences( String defaultValueStr ) {


    Character quoteCharacter = new Character ('\'');
    String resultValueStr=new String();


    // if string does not contain the quote character
    int quoteIndex = defaultValueStr.indexOf("\'");
	// A string without an apostrophe is returned as the same object, unchanged.
	if ((-1 == quoteIndex) || (defaultValueStr.length()==0)) {
		return defaultValueStr;
	}

    // Each apostrophe is doubled and other characters are appended as they are, so O'Brien becomes
    // O''Brien.
    for (int i = 0; i < defaultValueStr.length(); i++) {
      Character currentCharacter = new Character (defaultValueStr.charAt(i));
      if ( currentCharacter.equals(quoteCharacter) )
        resultValueStr += "\'\'";
      else
        resultValueStr+= currentCharacter.charValue();
    }

    return resultValueStr;
  } // end _addEscSequences()


  /**
   * Utility method to quote a MySQL identifier with backticks
   *
   * @param name the identifier
   * @return the quoted identifier
   */
  private String _quoteIdentifier( String name ) {
    // Wraps the name in backticks and doubles any backtick inside it, so a`b becomes `a``b`. A
    // null name throws NullPointerException at length().
    StringBuffer quoted = new StringBuffer( "`" );
    for ( int i = 0; i < name.length(); i++ ) {
      char ch = name.charAt( i );
      if ( ch == '`' ) {
        quoted.append( '`' );
      }
      quoted.append( ch );
    }
    quoted.append( '`' );
    return quoted.toString();
  } // end _quoteIdentifier()


  /**
   * Utility method used to create indexes on the tables used for the source
   * data model.
   *
   * @param connectionToTheRepository connection to the repository
   */
  private void _createSourceModelIndexes( Connection connectionToTheRepository ) {

    Statement statement = null;

    // The CREATE INDEX statements are collected first and then run one at a time, so each can fail
    // on its own. The index names must stay in step with _dropSourceModelIndexes for truncation to
    // remove them.
    Vector oIndexVector = new Vector();

    try {
      // Create indexes for MYSQL_DATABASE table
      oIndexVector.addElement(
          " CREATE INDEX mysql_db_dbid on mysql_database (\"DBID\") " );

      // Create indexes for MYSQL_DB_INFO table
      oIndexVector.addElement(
          " CREATE INDEX mysql_dbinfo_dbid on mysql_db_info (\"DBID\") " );

      // Column names are upper case in double quotes, which makes them case-sensitive identifiers
      // in standard SQL.
      oIndexVector.addElement(
          " CREATE INDEX mysql_dbinfo_dbname on mysql_db_info (\"DBNAME\") " );

      // Create indexes for MYSQL_TABLE table
      oIndexVector.addElement(
          " CREATE INDEX mysql_tbl_tblid on mysql_table (\"TBLID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_tbl_dbid on mysql_table (\"DBID\") " );

      // Create indexes for MYSQL_COLUMN
      oIndexVector.addElement(
          " CREATE INDEX mysql_col_colid on mysql_column (\"COLID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_col_tblid on mysql_column (\"TBLID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_col_dbid on mysql_column (\"DBID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_col_colname on mysql_column (\"COLNAME\") " );

      // Create indexes for MYSQL_INDEX_COLUMN
      oIndexVector.addElement(
          " CREATE INDEX mysql_indcol_indid on mysql_index_column (\"INDID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_indcol_tblid on mysql_index_column (\"TBLID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_indcol_dbid on mysql_index_column (\"DBID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_indcol_colname on mysql_index_column (\"COLNAME\") " );

      // Create indexes for MYSQL_INDEX
      oIndexVector.addElement(
          " CREATE INDEX mysql_ind_indid on mysql_index (\"INDID\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_ind_indname on mysql_index (\"INDNAME\") " );

      oIndexVector.addElement(
          " CREATE INDEX mysql_ind_tblid on mysql_index (\"TBLID\") " );

      // Create indexes for MYSQL_TABLE_PRIVILEGES
      oIndexVector.addElement(" CREATE INDEX mysql_tblpriv_usrname on" +
                              " mysql_table_privileges (\"USERNAME\") "
                              );

      oIndexVector.addElement(" CREATE INDEX mysql_tblpriv_dbname on" +
                              " mysql_table_privileges (\"DBNAME\") "
                              );

      oIndexVector.addElement(" CREATE INDEX mysql_tblpriv_tblname on" +
                              " mysql_table_privileges (\"TABLENAME\") "
                              );

      // Create indexes for MYSQL_DATATYPE_CONSTRAINT
      oIndexVector.addElement(" CREATE INDEX mysql_dataconstr_constrid on" +
                              " mysql_datatype_constraint (\"CONSTRID\") "
                              );

      // A single statement object runs all the index DDL.
      statement = connectionToTheRepository.createStatement();
      Enumeration oIndexEnumeration = oIndexVector.elements();

      while ( oIndexEnumeration.hasMoreElements() ) {

        String oStrIndexSQL = (String) oIndexEnumeration.nextElement();

        // A failing CREATE INDEX is logged under the index log type, and the loop continues with
        // the next statement.
        try {
          statement.execute( oStrIndexSQL );

        }

        catch ( SQLException e ) {
          _writeErrorLog( "EXCEPTION : MySQLSourceModelLoad._createSourceModelIndexes(): " +
                          "; " + e.getMessage(), Logging.SCHEMA_OBJ_INDEX );

        }

      } // end while ( oIndexEnumeration.hasMoreElements() )

      statement.close();
      oIndexVector.removeAllElements();

    } // end try

    catch ( SQLException e ) {

      // Only createStatement or close can reach this handler, and its error is not logged.
      try {
        if ( statement != null ) {
          statement.close();
        }
      }
      catch ( SQLException e2 ) {
      }

    } // end catch ( SQLException e )

  } // end _createSourceModelIndexes()


  /**
    * Drops the indexes on the source model tables before the delete
    * operation starts, so that truncating the source model is faster.
    * Errors from single drop statements are ignored.
    *
    * @param connectionToTheRepository connection to the repository
    */
   private void _dropSourceModelIndexes(Connection connectionToTheRepository)  {

     // DROP Index statement
     String oIndexModificationSyntax = "DROP INDEX ";

     // Drops the same index names that _createSourceModelIndexes creates, so truncation removes
     // all of them.
     Vector oIndexVector = new Vector();

     Statement s = null;
     try {
       s = connectionToTheRepository.createStatement();

       // Drop indexes for MYSQL_DATABASE table
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_db_dbid");

       // Drop indexes for MYSQL_DB_INFO table
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_dbinfo_dbid");

       oIndexVector.addElement(oIndexModificationSyntax + "mysql_dbinfo_dbname");

       // Drop indexes for MYSQL_TABLE table
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_tbl_tblid");

       oIndexVector.addElement(oIndexModificationSyntax + "mysql_tbl_dbid");

       // Drop indexes for MYSQL_COLUMN table
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_col_colid");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_col_tblid");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_col_dbid");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_col_colname");

       // Drop indexes for MYSQL_INDEX_COLUMN table
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_indcol_indid");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_indcol_tblid");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_indcol_dbid");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_indcol_colname");

       // Drop indexes for MYSQL_INDEX table
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_ind_indid");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_ind_indname");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_ind_tblid");

       // Drop indexes for MYSQL_TABLE_PRIVILEGES table
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_tblpriv_usrname");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_tblpriv_dbname");
       oIndexVector.addElement(oIndexModificationSyntax + "mysql_tblpriv_tblname");


       // Drop indexes for MYSQL_DATATYPE_CONSTRAINT table
       oIndexVector.addElement(oIndexModificationSyntax +
                               "mysql_dataconstr_constrid");

       Enumeration e = oIndexVector.elements();

       while (e.hasMoreElements()) {
         String oAlterTable = (String) e.nextElement();

         // Each drop failure is ignored silently, and the loop moves on.
         try {
           s.execute(oAlterTable);
        }
        catch (SQLException exc) {

        }

       }

       s.close();
       oIndexVector.removeAllElements();
    }
    catch (SQLException exc) {

      try {
        if (s != null) {s.close();}
      }
      catch (SQLException e) {
      }

      // Only statement creation or close reaches here; the message goes to standard output, not to
      // the project log.
      System.out.println("EXCEPTION: MySQLSourceModelLoad._dropSourceModelIndexes, " + exc.getMessage());
    }

    return;

  } // end _dropSourceModelIndexes()

  // Begin Log Writing Methods
  /**
   * This method is used to write MySQL specific information to the log.
   *
   * @param nInfoSQL The information message to be written to the log
   */
  private void _writeLoadingLog( String nInfoSQL ) {
    // Info entries use the table log type with 0 for every numeric argument.
    _logService.writeInfoLog( nInfoSQL, 0, 0, 0, Logging.SCHEMA_OBJ_TABLE, 0 );
  } // end _writeLoadingLog()


  /**
   * This method is used to write MySQL specific error information to the log.
   *
   * @param nSQLException the message describing the error that occurred during
   * processing
   * @param nLogTypeID The log type where the error should be written
   */
  private void _writeErrorLog( String nSQLException, String nLogTypeID ) {
    // Errors are written with 0 for the numeric arguments and with the caller's log type.
    _logService.writeErrorLog( nSQLException, 0, 0, nLogTypeID, 0 );
  } // end _writeErrorLog()
  // End Log Writing Methods

  //
  // Local Instance Variables
  //
  private static ResourceBundle _sRes = null;

  static {

    // Loaded once when the class initializes. A missing bundle throws MissingResourceException,
    // which makes class initialization fail.
    _sRes = ResourceBundle.getBundle(
        "oracle.mtg.mysql.server.MySQLServerRes" );
  }
  private static int rand = 1;
  /**
   * Service references are set in the constructor and shared by every method.
   */
  private ServiceAccess _serviceAccess;
  private DatabaseAccess _dbAccess;
  private ProjectImpl _projectService;
  private LoggingImpl _logService;
  private MySQLServiceImpl _mysqlService;
  /**
   * Set by createSourceModelDBDefinitions to the number of databases recorded; it stays 0 until
   * that method runs.
   */
  private int _numDBs = 0;

  //
  // MySQL Datatypes INTEGER
  //
  final private static int _TINYINT_ = 0;
  /**
   * Type codes run contiguously from _TINYINT_ at 0 to _SET_ at 28. They are the values stored in
   * the type-code column of MYSQL_COLUMN and the keys of the switches above.
   */
  final private static int _SMALLINT_ = 1;
  final private static int _MEDIUMINT_ = 2;
  final private static int _INT_ = 3;
  final private static int _INTEGER_ = 4;
  final private static int _BIGINT_ = 5;
  final private static int _FLOAT_ = 6;
  final private static int _DOUBLE_ = 7;
  final private static int _DOUBLE_PRECISION_ = 8;
  final private static int _REAL_ = 9;
  final private static int _DECIMAL_ = 10;
  final private static int _NUMERIC_ = 11;
  final private static int _DATE_ = 12;
  final private static int _DATETIME_ = 13;
  final private static int _TIMESTAMP_ = 14;
  final private static int _TIME_ = 15;
  final private static int _YEAR_ = 16;
  final private static int _CHAR_ = 17;
  final private static int _VARCHAR_ = 18;
  final private static int _TINYBLOB_ = 19;
  final private static int _TINYTEXT_ = 20;
  final private static int _BLOB_ = 21;
  final private static int _TEXT_ = 22;
  final private static int _MEDIUMBLOB_ = 23;
  final private static int _MEDIUMTEXT_ = 24;
  final private static int _LONGBLOB_ = 25;
  final private static int _LONGTEXT_ = 26;
  final private static int _ENUM_ = 27;
  final private static int _SET_ = 28;

} // end class MySQLSourceModelLoad
