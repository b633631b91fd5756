package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.lite.poljdbc.OraclePreparedStatement;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DataTypeMap;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.GeneratorImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.TypeInfo;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.plugin.ui.Migrate;

/**
 * Copies all rows of one source table into its table in the
 * Oracle repository.
 */
public class Informix7LoadTableData implements Runnable, oracle.mtg.migrationServer.ResConsts {
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  static ResourceBundle UI_res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  private LoggingImpl _logService;
  private GeneratorImpl _genService;
  private DatabaseAccess _dbAccess;
  private Migrate _cap;
  private Connection _repConnection;
  private Connection _sourceConnection;
  private Connection _destConnection;
  private String _tableOwner;
  private String _sourceTableName;
  private String _destTableName;
  private int _oracleModelTableId;
  private int _subDatabaseId;
  private boolean _bLoadSourceModel = false;
  private boolean _bFinished = false;
  private SQLException _sqlException;
  private ServiceAccess _serviceAccess;
  private boolean _repLiteModel = true;
  
  /**
   * Constructor
   */
  public Informix7LoadTableData(
     Migrate cap
    ,String sourceTableName
    ,String destTableName
    ,int subDatabaseId
    ,ServiceAccess serviceAccess) { 
    _cap =  cap;
    _sourceTableName = sourceTableName;
    _destTableName = destTableName;
    _subDatabaseId = subDatabaseId;
    _serviceAccess = serviceAccess;
    // This is set on every construction.
    _bLoadSourceModel = true;
  }
  
  /**
   * Blocks the calling thread until the load has finished and rethrows
   * any SQL error that occurred during the load.
   */
  public synchronized void isFinished() throws SQLException {
    // The loop rechecks _bFinished after every wakeup. Interrupts are swallowed, so only
    // completion of run() ends the wait.
    while (!_bFinished) { 
      try {
        wait();
      }
      catch(InterruptedException e) {}
    }
    
    // Every waiting caller rethrows the same stored exception.
    if (_sqlException != null) {
      throw _sqlException;
    }
  }
  
  /**
   * The thread will start here
   */
  public void run() {
    try {
      // Get the connections for this thread
      _logService = _serviceAccess.getLoggingService();
      _dbAccess = _serviceAccess.getDatabaseAccess();
      _repConnection = _dbAccess.getRepositoryConnection(); 
      _sourceConnection = _cap.getSourceConnection(MigrationApp.APP, "");
      _repLiteModel = _dbAccess.isRepositoryOLite();
      
      // The data is written through the repository connection
      _destConnection = _repConnection; 
      
      // Load Source to Oracle Repository
      _loadSourceModelData();

    // The destination is the repository connection, so this commits the rows inserted since the
    // last interval commit.
    _repConnection.commit(); 
    }
    
    catch(SQLException sqlException) {
      System.out.println("EXCEPTION : LoadTableData.run() : " + _destTableName + " " +sqlException.getMessage()); 
      // run() cannot throw checked exceptions, so the error is kept for isFinished().
      _sqlException = sqlException;
    }
    catch(MigrationSQLException mssqle) {
      System.out.println("EXCEPTION : LoadTableData.run() : " + _destTableName + " " + ((MigrationException)mssqle).getMessage());
      // The error is converted so that isFinished() only ever throws SQLException.
      _sqlException = new SQLException(((MigrationException)mssqle).getMessage());
    }
    catch(RuntimeException re) {
      System.out.println("EXCEPTION : LoadTableData.run() : " + _destTableName + " " + re.toString());
      // Unchecked errors are also converted so that waiters in isFinished() are released.
      _sqlException = new SQLException(re.toString());
    }
    
    // Connections are released on both the success and the error path before waiters are woken.
    _releaseConnections();
    
    // Release the threads waiting in isFinished
    _bFinished = true;
    // notifyAll must be called while holding this object's monitor.
    synchronized(this) { 
      notifyAll();
    }
  }
  
 /**
  * Return the plugin source connection for use in the calling method
  * 
  */
  public Connection getSourceConnection() {
    return _sourceConnection;
  }

 /**
  * Return the repository connection for use in the calling method
  * 
  */
  public Connection getRepositoryConnection() {
    return _repConnection;
  }

 /**
  * Release the connections owned by this object.
  * 
  * The destination connection is only released separately when it
  * is different to the repository connection.
  */
  private void _releaseConnections() {
    // Because the destination is the same object as the repository connection, it is released only
    // once.
    if (_repConnection != null) _dbAccess.releaseRepositoryConnection(_repConnection); 
    if ((_destConnection != null) && (_destConnection != _repConnection)) {
      _dbAccess.releaseDestinationConnection(_destConnection); 
    }
    
    if (_sourceConnection != null) _cap.releaseSourceConnection(MigrationApp.APP, _sourceConnection);

    // Nulling the fields stops finalize() from releasing the same connections again.
    _repConnection = null;
    _destConnection = null;
    _sourceConnection = null;
  }
  
 /**
  * Releases any connections still held when this object is collected.
  */
  public void finalize() {
    // This only acts if _releaseConnections() has not already cleared the fields.
    if (_repConnection != null) _dbAccess.releaseRepositoryConnection(_repConnection); 
    if ((_destConnection != null) && (_destConnection != _repConnection)) {
      _dbAccess.releaseDestinationConnection(_destConnection); 
    }
    if (_sourceConnection != null) _cap.releaseSourceConnection(MigrationApp.APP, _sourceConnection);
  }
   
    /**
  * Inserts all of the data of the source table into the destination table
  *
  * @throws SQLException
  */
  private void _loadSourceModelData() throws SQLException {
    Vector typeInfo = new Vector(); 
  
    Statement plugin_stmt = null;
    int lastColumn = 0;
    int columnCount;
    int quotes_len = 0;
    int addUqIDColumn = 0;

    PreparedStatement rep_stmt = null;
    int identityColumnIndex = 0;

    String result_str = "";
    String insert_str = "INSERT INTO ";
    // Every insert starts with the DB_ID column. Its value is the literal _subDatabaseId written
    // into the SQL text, not a bound parameter.
    insert_str += _destTableName + " ( \"DB_ID\", ";
    String values_str = ")";

    // Only these four names, in all-lower or all-upper case, get the extra UQ_ID column. It is
    // bound after the last source column.
    if (_destTableName.equals("ids7_sysusers") || _destTableName.equals("IDS7_SYSUSERS") || _destTableName.equals("ids7_sysindexes") || _destTableName.equals("IDS7_SYSINDEXES")  ) {
            addUqIDColumn = 1;
    }
    // Retrieve lookup details of all table columns
    try {
      plugin_stmt = _sourceConnection.createStatement();
      
      Object addColumn = null;
      Object addColumnPosition = null;
      int addColumnSize = 0;
      
      // The column order of this result set drives both the insert column list and the parameter
      // numbering below, so the two always match.
      ResultSet table_rs = plugin_stmt.executeQuery("SELECT * FROM " + _sourceTableName);
      ResultSetMetaData table_rsmd = table_rs.getMetaData();
      columnCount = table_rsmd.getColumnCount();
      
      // Create table insert
      for(int i=0; i < columnCount; i++) {
         insert_str +=  "\"" + table_rsmd.getColumnName(i+1).toUpperCase() + "\"";
         if (i < columnCount - 1) {
            insert_str +=  ",";
         }
      }
      if (addUqIDColumn != 0) {
            // Example with source columns A and B, UQ_ID added and sub-database id 7: INSERT INTO
            // t ( "DB_ID", "A","B" ,"UQ_ID") VALUES (7,?,?,?).
            insert_str += " ,\"UQ_ID\") VALUES (" + _subDatabaseId +"," ;

      }
      else {
            insert_str += ") VALUES (" + _subDatabaseId +"," ;

      }



    // set up reference arrays
      for (int i = 1; i <= columnCount; i++) {
        String colType = DataTypeMap.dataTypeLookUp(table_rsmd.getColumnTypeName(i));
        int colPrecision = DataTypeMap.dataTypePrecisionOrLength(table_rsmd.getColumnTypeName(i));
        int colScale = DataTypeMap.dataTypeScale(table_rsmd.getColumnTypeName(i));
        String colName = "";
        String defaultValue = "";
        TypeInfo typ = new TypeInfo(colType, colPrecision, colScale, colName, defaultValue);
        typeInfo.addElement(typ);

        typ.getOracleDataType();
        result_str = insert_str + "?";
        // The last column closes the VALUES list
        if (i == columnCount) {
          if (addUqIDColumn != 0) {
            insert_str = result_str + ",?)";
          }
          else
            insert_str = result_str + ")";
        }
        else {
            insert_str = result_str + ",";

        }

      }
    
      // Auto-commit is off so rows are committed only every commit_after rows and at the end, and
      // so a failure can roll back the uncommitted rows.
      _destConnection.setAutoCommit(false);
      rep_stmt = _destConnection.prepareStatement(insert_str);
      
    //   Set execute batch to number from prefs table (default 100)
      PreferenceServiceImpl prefService = _serviceAccess.getPreferenceService();
      String preference = prefService.getGeneralPref("BATCH_SIZE");

      int num = 100;
      // BATCH_SIZE must be an integer string. Any other value throws NumberFormatException, which
      // the SQLException handlers do not catch.
      if (preference != null) {num = new Integer(preference).intValue();}
      // The cast must match the repository driver. An Oracle Lite repository uses the Lite
      // statement class and any other repository uses the Oracle JDBC class. A mismatch throws
      // ClassCastException.
      if (_repLiteModel) {
      	((OraclePreparedStatement)rep_stmt).setExecuteBatch(num);
      }
      else {
      	((oracle.jdbc.driver.OraclePreparedStatement)rep_stmt).setExecuteBatch(num);
      }
 
      //   Commit after value from prefs table (default 5000)
      preference = prefService.getGeneralPref("COMMIT_AFTER");
      int commit_after = 5000;
      // COMMIT_AFTER must not be zero, because rowCount % 0 throws ArithmeticException.
      if (preference != null) {commit_after = new Integer(preference).intValue();}
      
      int colCount = typeInfo.size();
      int col;
      int rowCount = 0;
      
      while(table_rs.next()) {
        for (col=0; col<colCount; col++) {
          TypeInfo  ti = (TypeInfo)typeInfo.elementAt(col);
          int colType = ti.getOracleDataType();
          String colName = String.valueOf(ti.getSourceDataType());
          int colScale = ti.getOracleScale();
          int colPrecision = ti.getOraclePrecisionOrLength();
          try{
            // This pauses for about 1 ms per column value. For example, 10,000 rows of 20 columns
            // spend at least 200 seconds sleeping.
            Thread.currentThread().sleep(1); 
          } catch (InterruptedException ie) {
          
          }
          // The type codes come from TypeInfo.getOracleDataType(). A column whose code matches no
          // branch gets no value set here.
          if(colType == 14) {
            // A placeholder byte is written instead of the source value
            try{
              byte[] b = new byte[1];
              // The placeholder byte is the character '0' (48).
              char zero = 48;
              b[0] = (byte)zero;
              rep_stmt.setBytes(col+1, b);
            } catch( java.lang.NegativeArraySizeException e1) {
              rep_stmt.setNull(col+1, java.sql.Types.VARBINARY);
            }
          }
          else if(colType == 1) {
            // A placeholder byte is written instead of the source value
            try{
                byte[] b = new byte[1];
                char zero = 48;
                b[0] = (byte)zero; 
                rep_stmt.setBytes(col+1, b);
              } catch( java.lang.NegativeArraySizeException e1) {
                rep_stmt.setNull(col+1, java.sql.Types.VARBINARY);
              }
          }
          else if(colType == 2) {
          // The source value is not copied
          try{
              rep_stmt.setNull(col+1, java.sql.Types.VARBINARY);
            } catch( java.lang.NegativeArraySizeException e1) {
              rep_stmt.setBytes(col+1, null);
            }
          }
          else if( colType == 8 || colType == 9) {
            String temp = table_rs.getString(col+1);
            if(temp!=null){
              rep_stmt.setString(col+1,temp);
            } else {
              rep_stmt.setNull(col+1,java.sql.Types.VARCHAR);
            }
          }
          else if( colType == 7) {
            // getDate returns null for SQL NULL, so NULL dates are passed through as NULL.
            rep_stmt.setDate(col+1,table_rs.getDate(col+1));
          } 
          else if( colType == 5) {
            // values without a scale are copied as whole numbers
            if (colScale > 0)
            rep_stmt.setDouble(col+1,table_rs.getDouble(col+1));
            else
            rep_stmt.setLong(col+1,table_rs.getLong(col+1));
            if (table_rs.wasNull()) rep_stmt.setNull(col+1,java.sql.Types.NUMERIC);
          } 
          else if( colType == 6) {             
              rep_stmt.setDouble(col+1,table_rs.getDouble(col+1));
              if (table_rs.wasNull()) rep_stmt.setNull(col+1,java.sql.Types.DOUBLE);
          }
          else if( colType == 12 ||  colType == 13) {
              String temp_str = table_rs.getString(col+1); 
              if(temp_str!=null){
                rep_stmt.setString(col+1,temp_str); }
              else {
                rep_stmt.setNull(col+1,java.sql.Types.VARCHAR);
              }
          }
        }
        // Need to add end columns if necessary
        if (addUqIDColumn != 0) {
            // After the column loop col equals colCount, so UQ_ID is parameter colCount + 1. It
            // takes 1000, 1001, … and counts only successfully inserted rows.
            rep_stmt.setLong(col+1,(long)(rowCount+1000));
        }
        try {
          rep_stmt.execute();
          rowCount++;
          // Commit after specified number of rows
          if( (rowCount % commit_after) == 0 ) _destConnection.commit();
        } catch(SQLException sqle) {
          // A row that fails to insert is logged and skipped
          String s1 = sqle.toString(); 
          String s2 = sqle.getMessage();
          // The commit keeps the rows inserted so far. The failed row is not counted in rowCount.
          _destConnection.commit();
          _logService.writeErrorLog(res.getString(FAILED_TO_INSERT_ROW) + _destTableName + "; " + sqle.getMessage(), 1,0,Logging.SCHEMA_OBJ_NONE, 0);
        }
      }
      // The logged count covers only rows whose execute succeeded.
      _logService.writeSummaryLog( rowCount + res.getString(ROWS_INSERTED_INTO) + _destTableName,0,0,Logging.SCHEMA_OBJ_NONE, 0);

      typeInfo.removeAllElements();
      rep_stmt.close();
      table_rs.close();
      plugin_stmt.close();
      _destConnection.commit();
      _destConnection.setAutoCommit(true);
      _destConnection.commit();
      
    }
    catch (SQLException sqle) {
    // Ensure that everything gets cleaned up
      try {if (plugin_stmt != null)  plugin_stmt.close(); } catch (SQLException sq) {}
      try {if (rep_stmt != null)  rep_stmt.close(); } catch (SQLException sq) {}
    // Rollback the changes made so far
      _destConnection.rollback();
      _destConnection.setAutoCommit(true);
      // run() stores this exception and hands it to the callers of isFinished().
      throw sqle;
    }
  }

}
