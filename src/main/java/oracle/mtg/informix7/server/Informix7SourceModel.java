package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.SourceModelTable;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.plugin.ui.Migrate;

/**
 * This class implements the method to truncate and populate the 
 * source mapping scratchpad tables for Informix 7.
 */

public class Informix7SourceModel 
       implements ResConsts
{
    /**
     * Public constructor
     * @param aLoggingService logging service
     * @param access serviceAccess
     * @param isOlite boolean for OLite
     */
    public Informix7SourceModel(LoggingImpl aLoggingService, ServiceAccess access, boolean isOlite)
    {
        // assign references to internal vars
        m_logService = aLoggingService;

        // assign the ref
        this._serviceAccess = access;

        // test for OLite
        this._isOlite = isOlite;
    }

    /**
     * Without the flag, master tables are emptied with "truncate table" rather than "delete from".
     */
    public Informix7SourceModel(LoggingImpl aLoggingService, ServiceAccess access)
    {
        // call with OLite False by default.
        this(aLoggingService, access, false);
    }


    /**
     * Truncates source model repository tables for the specified database.
     * Only the tables that have <code>MULTIPLE</code> set to Y in MTG_SOURCE_LOAD
     * are affected.
     * @param aConnection repository connection
     * @param aDBType database type
     * @param aDatabaseId source database identifier to be truncated
     */
    public void truncateSourceModel(Connection aConnection, int aDBType, 
      int aDatabaseId)
      throws SQLException
    {
        // single database id requested to truncate
        String lStrWhereClause = " where DB_ID = " 
          + Integer.toString(aDatabaseId);
        // call internal truncate
        truncateSourceModel(aConnection, aDBType, lStrWhereClause);
    }

    /**
     * Truncates source model repository tables for all source databases
     * @param aConnection repository connection
     * @param aDBType database type
     */
    public void truncateSourceModel(Connection aConnection, int aDBType)
      throws SQLException
    {
        // Only a full truncation logs these messages and clears the master tables; the
        // per-database overload clears only dependent rows and logs nothing.
        m_logService.writeInfoLog(res.getString(BEGIN_CAPTURE), 0, 0, 
          0, Logging.SCHEMA_OBJ_NONE, 0); 

        m_logService.writeInfoLog(res.getString(TRUNCATING_SOURCE), 
          0, 0, 0, Logging.SCHEMA_OBJ_NONE, 0); 

        // truncate the master tables
        truncateMasterTables(aConnection, aDBType);

        // no where clause : truncate all databases
        String lStrWhereClause = "";

        // call internal truncate
        truncateSourceModel(aConnection, aDBType, lStrWhereClause);
    }

    /**
     * Truncates the master tables (those with <code>MULTIPLE</code> set to N)
     * @param aConnection repository connection
     * @param aDBType database type
     */
    public void truncateMasterTables(Connection aConnection, int aDBType)
      throws SQLException
    {
        // local variables
        Statement lStmt = null;
        Statement selectStmt = null;

        // populate it
        try
        {
            // create a statement to do this
            lStmt = aConnection.createStatement();
            // A second statement runs the truncates because executing on lStmt would close the
            // ResultSet still being read from it.
            selectStmt = aConnection.createStatement();

            // request ORACLE_SYS_TABLE for all rows in our source model 
            // that are for master tables
            ResultSet result = lStmt.executeQuery
              ("SELECT ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD WHERE DB_TYPE = "
              + aDBType + " AND " + "MULTIPLE = 'N'");

            // for each row..
            while(result.next()) {
                // ORACLE_SYS_TABLE is used as the table name exactly as stored.
                String sql = null;
                // the truncate command is a delete for OLite
                if (this._isOlite)
                {
                    // create a delete stmt
                    sql = "delete from "
                           + result.getString(1);
                }
                else
                {
                    // create a truncate stmt
                    sql = "truncate table "
                         + result.getString(1);
                }
                // execute it (not a query)
                selectStmt.executeUpdate(sql);
            } // while mtg_source_load

            // clean up
            result.close();
            // Reached only when every truncate succeeded; on failure the catch block closes the
            // statements instead.
            lStmt.close();
            selectStmt.close();
        } // try
        catch(SQLException e)
        {
            // release the stmts
            if (lStmt != null) {
              // Close errors are ignored so that the original SQLException is the one rethrown.
              try { lStmt.close(); } catch(SQLException oe) {};
            }

            if (selectStmt != null) {
              try { selectStmt.close(); } catch(SQLException oe) {};
            }
            // rethrow exception
            throw e;
        } // catch

    } // truncateMasterTables

    /**
     * Truncates dependent source model repository tables.
     * @param aConnection repository connection
     * @param aDBType database type
     * @param aWhereClause source DB to deal with
     */
    private void truncateSourceModel(Connection aConnection, int aDBType, String aWhereClause)
      throws SQLException
    {
        // local variables
        Statement lStmt = null;
        // aWhereClause is appended as given: "" deletes every row of each dependent table, and "
        // where DB_ID = 7" deletes only database 7's rows.
        Statement selectStmt = null;

        // populate it
        try
        {
            // create a statement to do this
            lStmt = aConnection.createStatement();
            // Kept apart from lStmt so the deletes do not close the open ResultSet.
            selectStmt = aConnection.createStatement();

            // request ORACLE_SYS_TABLE for all rows in our source model 
            // that are for dependent tables
            ResultSet result = lStmt.executeQuery
              ("SELECT ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD WHERE DB_TYPE = "
              + aDBType + " and MULTIPLE = 'Y'");

            // for each row..
            while(result.next()) {
                // create a delete statement using the where clause given
                String sql = "delete " 
                  + result.getString("ORACLE_SYS_TABLE")
                  + " " + aWhereClause;

                // execute it (not a query)
                selectStmt.execute(sql);
            } // while mtg_source_load

            // clean up
            result.close();
            lStmt.close();
            selectStmt.close();
        } // try
        catch(SQLException e)
        {
            // release the stmts
            if (lStmt != null) {
              // Close errors are ignored so that the original SQLException is the one rethrown.
              try { lStmt.close(); } catch(SQLException oe) {};
            }

            if (selectStmt != null) {
              try { selectStmt.close(); } catch(SQLException oe) {};
            }
            // rethrow exception
            throw e;
        } // catch
    } // truncateSourceModel

    /**
     * Populates the source model repository scratchpad tables with data,
     * using Java Threads. This is the MULTI-THREADED version
     * @param aMigrate migrate user interface
     * @param aDBType source database type
     * @param aDatabaseId source database identifier
     * @param aTableList vector containing the source and Oracle table names from the MTG_SOURCE_LOAD table
     */
    public void populateSourceModel(Migrate aMigrate,
                                    int aDBType,
                                    int aDatabaseId,
                                    Vector aTableList)
      throws MigrationStopException, SQLException
    {
        // local variables
        Connection lConn = null;

        // Every loader is created first and kept here so that each can be waited on afterwards.
        Vector lThreads = new Vector();

        int lCount = 0;
        int i = 0;

        // create one worker per table
        lCount = aTableList.size();

        // An empty table list creates no loaders and returns without error.
        for (i = 0; i < lCount; i++)
        {
            // check for user cancel
            oracle.mtg.migration.CancelOperation.isSet();

            // get the table name at i
            SourceModelTable lSourceModelTable = (SourceModelTable)aTableList.elementAt(i);

            // now get the actual table name properly
            String lSourceTable = lSourceModelTable.getSourceTable();
            // The source and Oracle table names from the same MTG_SOURCE_LOAD entry go to one
            // loader.
            String lOracleTable = lSourceModelTable.getOracleTable();

            // create thread
            Informix7LoadTableData lThread = new 
              Informix7LoadTableData(aMigrate,
                      lSourceTable,
                      lOracleTable,
                      aDatabaseId,
                      this._serviceAccess);

            // hand the worker over to the application
            MigrationApp.setWorker(lThread);

            // OK, put it in the vector
            lThreads.addElement(lThread);
        }

        // remembers the last failure
        SQLException savedEx = null;

        // wait for all threads to terminate
        for (i = 0, lCount = lThreads.size(); i < lCount; ++i) {
            // Waits on the loaders in list order; a failure does not stop the wait for the
            // remaining loaders.
            try
            {
                // wait for this worker to finish
                ((Informix7LoadTableData)lThreads.elementAt(i)).isFinished();
            }
            catch (SQLException se)
            {
                // Only the last failure is kept; earlier exceptions are overwritten.
                savedEx = se;
            }
        } // for i = 0 to size - 1

        // The list is cleared whether or not any loader failed.
        lThreads.removeAllElements();

        // throw the saved exception if any worker failed
        if (savedEx != null)
        {
            // Thrown only after every loader has been waited on.
            throw savedEx;
        }
    } // populateSourceModel

    /**
     * Populates the source model repository scratchpad tables with data,
     * running each table load in the current thread.
     * THIS IS THE SINGLE-THREADED VERSION
     * @param aMigrate migrate user interface
     * @param aDBType source database type
     * @param aDatabaseId source database identifier
     * @param aTableList vector containing the source and Oracle table names from the MTG_SOURCE_LOAD table
    */
    public void SINGLETHREADpopulateSourceModel(Migrate aMigrate,
                                                int aDBType,
                                                int aDatabaseId,
                                                Vector aTableList)
      throws MigrationStopException, SQLException
    {
        // local variables
        Connection lConn = null;
        Vector lThreads = new Vector();
        Vector lRunThreads = new Vector();

        int lCount = 0;
        int i = 0;

        // An empty table list loads nothing.
        lCount = aTableList.size();

        for (i = 0; i < lCount; i++)
        {
            // check for user cancel
            oracle.mtg.migration.CancelOperation.isSet();

            // get the table name at i
            SourceModelTable lSourceModelTable = (SourceModelTable)aTableList.elementAt(i);

            // now get the actual table name properly
            String lSourceTable = lSourceModelTable.getSourceTable();
            String lOracleTable = lSourceModelTable.getOracleTable();

            // create the loader
            Informix7LoadTableData lThread = new 
              Informix7LoadTableData(aMigrate,
                     lSourceTable,
                     lOracleTable,
                     aDatabaseId,
                     this._serviceAccess);

            // run() is called directly, so each table loads in the caller's thread and finishes
            // before the next loader is created.
            lThread.run();
        }
    } // populateSourceModel

    // class vars
    private LoggingImpl m_logService;
    /**
     * Passed on to every table loader this model creates.
     */
    private ServiceAccess _serviceAccess;
    /**
     * Decides between "delete from" and "truncate table" for master tables.
     */
    private boolean _isOlite = false;

    /**
     * Loaded once when the class is initialised and shared by all instances.
     */
    static ResourceBundle res =
      ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

} // class
