/*
 * Keeps the migration log in the repository table MTG_LOG_TABLE: it writes entries, reads them
 * back for display, deletes them by project and phase, and counts errors and warnings for
 * summaries. Every write method ends in the synchronized _writeLog. That method gets its insert
 * and date-read statements from _prepareStatements, inserts a row whose id comes from a sequence,
 * and then, if listeners are registered and the message type is enabled in preferences, reads the
 * stored date back and sends a serialized Hashtable to each LogChange listener. init must run
 * before any repository access, because it sets m_dbAccess and m_dbAccessUtility.
 * initializeRepositoryState sets the OLite flag, which decides whether the statements' connection
 * is kept or released around each write. logSelected fetches one row and passes it to the
 * LogViewer registered for the active plugin.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LogChange;
import oracle.mtg.migration.LogDisplayUtility;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.PreferenceHandler;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.PreferenceWindow;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * LoggingImpl class that implements Logging interface.
 *
 * @see oracle.mtg.migrationServer.Logging
 *
 */
public class LoggingImpl implements Logging, LoggingResConsts, PreferenceListener
{
    /**
     * Maps a plugin name to its LogViewer; logSelected looks up the viewer for
     * MigrationUI.ACTIVE_PLUGIN here.
     */
    private Hashtable m_logViewersLocal;
    /**
     * LogChange listeners that are told about each newly written entry whose type is displayed;
     * while this is empty, _writeLog skips the date read and the notification.
     */
    private Vector m_logChanges;
    private MigrationServer m_WorkbenchServer;
    /**
     * Both this field and m_dbAccessUtility stay null until init runs, so any repository method
     * called before init fails with a NullPointerException.
     */
    private DatabaseAccess m_dbAccess;
    private DBAccessUtility m_dbAccessUtility;
    private static String m_defaultDateFormat = "'yyyy-mm-dd hh24:mi:ss'";
    /**
     * A TO_CHAR format that already contains its single quotes, so it is spliced directly into SQL
     * text; dates come back as day-month-year with a 24-hour time.
     */
    private static String m_dateFormat = "'dd-MM-yyyy hh24:mi:ss'";
    /**
     * Both cached statements are created on _connection by _prepareStatements and closed by
     * deinit; _writeLog only uses them when both are non-null.
     */
    private PreparedStatement _writeLogStmt  = null;
    private PreparedStatement _readLogdateStmt = null;

    /**
     * Cached display flags, one per message type, loaded from the preference service by
     * _getMessageTypeToDisplay; they stay true until that first load.
     */
    private boolean _bDisplayInfo           = true;
    private boolean _bDisplayError          = true;
    private boolean _bDisplayWarning        = true;
    private boolean _bDisplaySummary        = true;
    private boolean _bDisplayDebug          = true;
    /**
     * This flag is static, so it is shared by every instance; the first successful statement
     * preparation loads the flags and clears it, and later reloads come only through
     * preferenceChanged.
     */
    private static boolean _bGetMessageTypes  = true;

    private String m_summaryStartDate;
    /**
     * The connection that owns the cached statements; in OLite mode it is kept until deinit
     * releases it after each write.
     */
    private Connection _connection = null;
    /**
     * Defaults to true, so until initializeRepositoryState runs, every write prepares fresh
     * statements, commits explicitly and calls deinit afterwards.
     */
    private boolean _bRepositoryOLite = true;
    /**
     * The last date string that _writeLog read back for a displayed entry.
     */
    private String m_logDate = "";
    /**
     * All the static strings below are looked up when the class loads; a missing key makes
     * getString throw MissingResourceException, and class initialization fails.
     */
    private final static ResourceBundle
           res = ResourceBundle.getBundle("oracle.mtg.migrationServer.LoggingRes");

    /**
     * Passed as the context data by the write overloads that take none; _writeLog serializes it
     * the same way as any other object.
     */
    public final static Object NO_CONTEXT_DATA = "";
    /**
     * Each index equals the MESSAGE_TYPE code 0 to 4, in the order given by the mapping comment
     * above getMessageTypeSQLmodifier.
     */
    public final static String[] MESSAGE_TYPE_STRING = { res.getString(LoggingResConsts.INFO),
                                                         res.getString(LoggingResConsts.ERROR),
                                                         res.getString(LoggingResConsts.WARNING),
                                                         res.getString(LoggingResConsts.SUMMARY),
                                                         res.getString(LoggingResConsts.DEBUG) };
    /**
     * _writeLog indexes this array with the phase when it builds a notification, so a phase
     * outside 0 to 2 throws there after the row has already been inserted, and the exception is
     * caught.
     */
    public final static String[] PHASE_STRING = { res.getString(LoggingResConsts.CAPTURING),
                                                  res.getString(LoggingResConsts.CREATING),
                                                  res.getString(LoggingResConsts.MIGRATING) };
    /**
     * Localized column labels, kept in the same order as the columns that getLogs selects.
     */
    public final static String LOG_ID_STR = res.getString("Log_ID");
    public final static String DATE_STR = res.getString("Time");
    public final static String PROJECT_ID_STR = res.getString("Project_ID");
    public final static String MESSAGE_STR = res.getString("Message");
    public final static String MESSAGE_TYPE_STR = res.getString("Type");
    public final static String PHASE_STR = res.getString("Phase");
    public final static String SUBPHASE_STR = res.getString("subphase");
    public final static String OBJECT_ID_STR = res.getString("Object_ID");
    public final static String OBJECT_TYPE_STR = res.getString("Object_Type");

    /**
     * Localized names of the services and source databases, resolved once from the bundle.
     */
    public final static String SQLSERVER6SERVICE = res.getString("SQLServer6");
    public final static String SQLSERVER7SERVICE = res.getString("SQLServer7");
    public final static String SYBASESERVICE = res.getString("Sybase");
    public final static String MYSQLSERVICE = res.getString("MySQL");
    public final static String MSACCESSSERVICE = res.getString("MSAccess");
    public final static String INFORMIXSERVICE = res.getString("Informix7");
    public final static String SQLANYWHERE = res.getString("SQLAnywhere");
    public final static String PROJECTSERVICE = res.getString("Project");
    public final static String DICTSERVICE = res.getString("Dictionary");
    public final static String ORAMODELSERVICE = res.getString("OracleModel");
    public final static String LOGGINGSERVICE = res.getString("Logging");
    public final static String GENERATIONSERVICE
                               = res.getString("Generation");
    public final static String DATASERVICE = res.getString("DataMover");

    public final static String DEPENDENCYMANAGER = res.getString("DependencyManager");
    public final static String PREFERENCESERVICE = res.getString("Preference");

    /**
     * Creates the logging service.
     *
     *
     * @param workbenchServer the Workbench Server
     */
    public LoggingImpl(MigrationServer workbenchServer)
    {
        // Only the in-memory collections are created here; repository access waits for init, which
        // needs the server's DatabaseAccess.
        m_WorkbenchServer = workbenchServer;
        m_logChanges = new Vector();
        m_logViewersLocal = new Hashtable();
    }

    /**
     * Called once at startup and before any logging; it is synchronized so it cannot interleave
     * with _writeLog or deinit.
     */
    synchronized void init()
    {
        m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
        m_dbAccessUtility = new DBAccessUtility();
        // Hands this service to CancelOperation, and registers with the preference window so that
        // preferenceChanged runs on every preference change.
        CancelOperation.setLoggingService(this);
        PreferenceWindow.register("oracle.mtg.migrationUI.LoggingPrefHandler",
                                  this);
    }

   /**
    * Closes both cached statements and returns _connection to the pool. _writeLog calls it after
    * every write in OLite mode, so the next write prepares new statements. An SQLException is
    * swallowed.
    */
   synchronized void deinit()
   {
     try
     {
         if(_writeLogStmt != null)
         {
             _writeLogStmt.close();
             _writeLogStmt = null;
         }
         if(_readLogdateStmt != null)
         {
             _readLogdateStmt.close();
             _readLogdateStmt = null;
         }

         // The connection is released only after both statements are closed, because they were
         // prepared on it.
         if ( _connection != null )
         {
             m_dbAccess.releaseRepositoryConnection(_connection);
             _connection = null;
         }
     }
     catch(java.sql.SQLException e)
     {
     }// Do nothing. Need not log the message

   }

    /**
     * Initializes the ready for use state
     */
    public void initializeRepositoryState()
    {
      // m_dbAccess is null before init, and in that case the OLite flag keeps its default of true.
      if ( m_dbAccess != null )
      {
        _bRepositoryOLite = m_dbAccess.isRepositoryOLite();
      }
    }

    /**
     * Any preference change reloads all five display flags; the source and message are not
     * examined.
     */
    public void preferenceChanged(PreferenceHandler source, String message)
    {
        _getMessageTypeToDisplay();
    }

    /**
     * Register client object to receive log change events
     *
     * @param logChanger client object to receive log change events
     *
     * @see LogChange
     */
    public void registerLogListener(LogChange logChanger)
    {
      // Duplicates are not checked, so a listener registered twice is notified twice for each
      // entry.
      m_logChanges.addElement(logChanger);
    }

    /**
     * Register log viewer client.
     *
     * @param pluginName specifies the plugin that the LogViewer will be used
     *        for
     * @param logViewer log viewer client
     *
     * @see oracle.mtg.migrationServer.Logging#registerLogViewer(String,LogViewer)
     *
     */
    public void registerLogViewer(String pluginName, LogViewer logViewer)
    {
      // One viewer per plugin name; registering again replaces the earlier viewer, and a null name
      // or viewer makes Hashtable throw NullPointerException.
      m_logViewersLocal.put(pluginName, logViewer);
    }

    /**
     * Un-register log viewer client
     *
     * @param pluginName name of the plugin whose log viewer is being
     *        un-registered
     *
     * @see oracle.mtg.migrationServer.Logging#unregisterLogViewer(String)
     *
     */
    public void unregisterLogViewer(String pluginName)
    {
      // Removing a name that was never registered does nothing.
      m_logViewersLocal.remove(pluginName);
    }

    /**
     * Deletes all the logs generated during the migration phase
     *
     */
    public void deleteMigrationPhaseLogs(int projectId)
    {
      // The condition is appended after the project test, so every condition passed to deleteLogs
      // begins with "and".
      deleteLogs(projectId, "and phase = 2");
    }

    /*
     * Deletes log for the given project ID and the condition.
     */
    public void deleteLogs(int projectId, String cond)
    {
      // The condition is appended verbatim, so it must be a complete SQL fragment that starts with
      // "and", or be empty so that every log of the project is deleted.
      String sqlDelete = "delete from MTG_LOG_TABLE where PROJECT_ID = " +
                         Integer.toString(projectId) + " " + cond;

      Connection dbConnection = null;
      Statement dbStmt = null;

      try
      {
        dbConnection = m_dbAccess.getRepositoryConnection();
        dbStmt = dbConnection.createStatement();

        // The statement is closed here and again in finally; closing a JDBC statement that is
        // already closed has no effect.
        dbStmt.execute(sqlDelete);
        dbStmt.close();
      }
      catch ( oracle.mtg.migration.MigrationSQLException e )
      {
        // Failures are only printed, so the caller cannot tell that nothing was deleted.
        System.out.println("EXCEPTION\t: deleteLogs."+e.toString());
      }
      catch ( SQLException e )
      {
        System.out.println("EXCEPTION\t: deleteLogs."+e.toString());
      }
      finally
      {
        try
        {
          if (dbStmt != null)
            dbStmt.close();
        }
        catch ( SQLException e ){}

        m_dbAccess.releaseRepositoryConnection(dbConnection);
      }

    }

    /*
     * Deletes log for the given project ID and the condition, binding the
     * given value to the single placeholder in the condition.
     */
    private void deleteLogs(int projectId, String cond, String value)
    {
      // The condition must contain exactly one "?" placeholder, because only parameter 1 is bound
      // below.
      String sqlDelete = "delete from MTG_LOG_TABLE where PROJECT_ID = " +
                         Integer.toString(projectId) + " " + cond;

      Connection dbConnection = null;
      PreparedStatement dbStmt = null;

      try
      {
        dbConnection = m_dbAccess.getRepositoryConnection();
        dbStmt = dbConnection.prepareStatement(sqlDelete);
        // The value is bound as a parameter rather than spliced into the SQL, so quotes in it need
        // no escaping.
        dbStmt.setString(1, value);

        dbStmt.execute();
        dbStmt.close();
      }
      catch ( oracle.mtg.migration.MigrationSQLException e )
      {
        System.out.println("EXCEPTION\t: deleteLogs."+e.toString());
      }
      catch ( SQLException e )
      {
        System.out.println("EXCEPTION\t: deleteLogs."+e.toString());
      }
      finally
      {
        try
        {
          if (dbStmt != null)
            dbStmt.close();
        }
        catch ( SQLException e ){}

        m_dbAccess.releaseRepositoryConnection(dbConnection);
      }
    }

    /**
     * Deletes all the logs generated during the capture phase
     *
     */
    public void deleteCapturePhaseLogs(int projectId)
    {
      deleteLogs(projectId, "and PHASE = 0");
    }

    /**
     * Deletes all the logs generated during the create phase
     *
     */
    public void deleteCreatePhaseLogs(int projectId)
    {
      deleteLogs(projectId, "and PHASE = 1");
    }

    /**
     * Deletes all the logs generated during the tables and users migration
     * process
     *
     */
    public void deleteTablesAndUsersLogs(int projectId)
    {
      // Narrows phase 2 to subphase 1; deleteDataMoveLogs and deleteSchemaObjectsLogs use
      // subphases 2 and 3 of the same phase.
      deleteLogs(projectId, "and phase = 2 and subphase = 1");
    }

    /**
     * Deletes all the logs generated during the data move process
     *
     */
    public void deleteDataMoveLogs(int projectId)
    {
      deleteLogs(projectId, "and phase = 2 and subphase = 2");
    }

    /**
     * Deletes all the schema object logs of a particular object type
     * generated during the schema migration process.
     * @param objectType type of the schema object like table, view, etc.
     */
    public void deleteSchemaObjectsLogs(int projectId, String objectType)
    {
      // The object type is bound through the placeholder overload, not concatenated into the SQL.
      deleteLogs(projectId, "and phase = 2 and subphase = 3"+
                            " and OBJECT_TYPE = ?", objectType);
    }

    /**
     * Deletes a single table's log during the migration phase given
     * its ID
     * @param objectId database object id of the table
     */
    public void deleteSingleTableLogs(int projectId, int objectId)
    {
      // The table type constant is quoted as a literal, and the int object id is appended as a
      // number.
      deleteLogs(projectId, "and PHASE = 2 and SUBPHASE = 2"+
                            " and OBJECT_TYPE = '"+Logging.SCHEMA_OBJ_TABLE+"'"+
                            " and OBJECT_ID = "+objectId);
    }

    /*
     * MESSAGE_TYPE mapping
     *
     *   INFO  : 0/5
     *   ERROR   : 1
     *   WARNING    : 2
     *   SUMMARY : 3
     *   DEBUG   : 4
     *
     */
    private String getMessageTypeSQLmodifier()
    {
      // Builds an OR-list of the enabled types. Example: states {true,false,true,false,false} give
      // " ( MESSAGE_TYPE = 0 OR  MESSAGE_TYPE = 2 OR MESSAGE_TYPE = 5 ) ", with type 5 added
      // because it is also info.
      String sql = " (";
      boolean checkNone   = true;
      boolean checkAll    = true;
      boolean indicator   = false;
      // Reads the preference service directly instead of the cached _bDisplay flags, so the query
      // always reflects the current preferences.
      boolean[] values    = MigrationServer.SERVER.getPreferenceService().getMessageTypeStates();
      int len             = values.length;

      // The array index is used as the MESSAGE_TYPE code, so the order of the states must match
      // codes 0 to 4.
      for ( int j = 0; j < len; j++)
      {
        if ( values[j] )
        {
          if ( indicator )
            sql = sql + " OR ";

          indicator = true;
          checkNone = false;
          sql = sql + " MESSAGE_TYPE = " + Integer.toString(j);
        }
        checkAll = checkAll & values[j];
      }
      // Type 5 is written by writeDetailedInfoLog and is shown or hidden together with info type
      // 0.
      if ( values[0] )
        sql = sql + " OR MESSAGE_TYPE = 5 ) ";
      else
        sql = sql + ") ";

      // When every type is enabled, the list is replaced by a single inequality against 9999,
      // which matches every row with any other type.
      if ( checkAll )
        sql = " (MESSAGE_TYPE != 9999)";

      // Checked last, so when no type is enabled this clause wins; it matches only rows whose type
      // equals 9999.
      if ( checkNone )
      {
        sql = " (MESSAGE_TYPE = 9999)";
      }

      return sql;
    }

    /*
     * Checks whether the message type should be displayed or not
     */
    private boolean _isMessageTypeDisplayed(int msg_type)
    {
      // Uses the flags cached by _getMessageTypeToDisplay; a code outside 0 to 5 keeps the default
      // and is displayed.
      boolean bDisplay = true;

      switch (msg_type)
      {
        case 0:
        case 5:
          bDisplay = _bDisplayInfo;
          break;

        case 1:
          bDisplay = _bDisplayError;
          break;

        case 2:
          bDisplay = _bDisplayWarning;
          break;

        case 3:
          bDisplay = _bDisplaySummary;
          break;

        case 4:
          bDisplay = _bDisplayDebug;
          break;
      }

      return     bDisplay;

    }

    /**
     * Retrieves all log entries in a Hashtable of Vectors, agregated by
     * column name
     *
     * @param projectId the project ID, or 0 for the current project
     * @param orderBy String that specifies a ORDER BY clause for the query
     *
     * @return Hashtable of Vectors containing all log entries agregated by
     *         column name
     *
     */
    public Hashtable getLogs(int projectId, String orderBy)
    {
        String sqlSelect = null;

        // A projectId of 0 means the current project; if the project service has none, the query
        // falls back to project id 0.
        if (projectId == 0)
        {
          try
          {
            projectId = m_WorkbenchServer.getProjectService().getProjectId();
          }
          catch ( MigrationBadIdException e )
          {
            System.out.println("EXCEPTION: LoggingImpl.getLogs(): " +
                               e.toString());
            projectId = 0;
          }
        }

        try
        {

          // LOG_DATE is formatted with m_dateFormat and aliased back to LOG_DATE, so callers
          // receive a string column under its original name.
          sqlSelect = "select MESSAGE_TYPE, LOG_ID, "
                    + "TO_CHAR(LOG_DATE, " + m_dateFormat + ")"+" LOG_DATE, "
                    + "PROJECT_ID, PHASE, SUBPHASE, LOG_MESSAGE, OBJECT_TYPE, "
                    + "OBJECT_ID, CONTEXT_DATA "
                    + "from MTG_LOG_TABLE WHERE PROJECT_ID = "
                    + projectId+" and "+getMessageTypeSQLmodifier();
          // Without an order, entries come back in LOG_ID order, which is the order the sequence
          // assigned them; a given orderBy is appended verbatim.
          if (orderBy == null)
          {
            sqlSelect = sqlSelect + "  ORDER BY LOG_ID ASC ";
          }
          else
          {
            sqlSelect = sqlSelect + "  ORDER BY " + orderBy;
          }
        }
        catch(Exception e)
        {
           System.out.println("EXCEPTION\t: getNextLogs(int, String)"
                              + e.toString());
        }
        // The rows go through LogDisplayUtility before they are returned, so the Hashtable holds
        // display strings rather than raw column values.
        return LogDisplayUtility.convertToDisplayStrings
                (m_dbAccessUtility.query(sqlSelect));
    }

    /*  Retrieves the details of a log given Log ID */
    private Hashtable getLogEntry(String log_id)
    {
      // The date alias is quoted, and parseInt on the trimmed id throws NumberFormatException for
      // non-numeric input; logSelected catches it.
      String sqlSelect = "select MESSAGE_TYPE,"
                         + "TO_CHAR(LOG_DATE, " + m_dateFormat + ")"+" \"LOG_DATE\", "
                         + "LOG_MESSAGE, CONTEXT_DATA, LOG_ID, PROJECT_ID, PHASE, SUBPHASE, OBJECT_TYPE, "
                         + "OBJECT_ID from MTG_LOG_TABLE "
                         + "where LOG_ID = " + Integer.parseInt(log_id.trim());


      return m_dbAccessUtility.simpleQuery( sqlSelect );
    }

    /**
     * Looks up the name stored in mtg_databases for a db_type code.
     */
    private String _getServiceName(int service)
    {
      String sqlSelect = null;
      Connection dbConnection = null;
      Statement dbStmt = null;
      ResultSet rSet     = null;
      String serviceName = "";

      try
      {
          sqlSelect = "select name from mtg_databases where db_type = "+service;

          dbConnection = m_dbAccess.getRepositoryConnection();
          dbStmt       = dbConnection.createStatement();
          rSet         = dbStmt.executeQuery(sqlSelect);

          // Every matching row overwrites serviceName, so the last row wins, and no rows leave the
          // empty initial value.
          while(rSet.next()){
             serviceName = rSet.getString(1);
           }
           rSet.close();
        }
        catch ( SQLException e )
        {
          System.out.println("EXCEPTION\t: _getServiceName()."+e.toString());
        }
        catch ( oracle.mtg.migration.MigrationSQLException e )
        {
          System.out.println("EXCEPTION\t: _getServiceName()."+e.toString());
        }
        finally
        {
          try
          {
            if (dbStmt != null)
              dbStmt.close();
          }
          catch ( SQLException e ){}

          m_dbAccess.releaseRepositoryConnection(dbConnection);
        }

      return serviceName;
    }

    /*
     * Prepared Statement that is used for writing logs
     */
    private void _prepareStatements()
    {
      // Records whether a connection was taken here, so that finally only releases a connection
      // this call acquired.
      boolean bOpen = false;

      try
      {

         // In OLite mode statements are prepared on every call; otherwise only when one of them is
         // missing.
         if ( (_writeLogStmt == null)
              || (_readLogdateStmt == null)
              || _bRepositoryOLite
            )
         {

             // The connection is kept in a field because in OLite mode it must stay open for the
             // commit in _writeLog, until deinit releases it.
             _connection = m_dbAccess.getRepositoryConnection();
             bOpen = true;

             // Preparing DML statement for writing logs
             String sql = "insert into MTG_LOG_TABLE values (?, sysdate, ?, ?,"+
                      "?, ?, ?, ?, ?, ?)";
             _writeLogStmt = _connection.prepareStatement( sql );

             // Reads back the date of the row just inserted; the insert uses sysdate, so the
             // repository clock decides the logged time.
             sql = "select TO_CHAR(LOG_DATE, "+m_dateFormat+")" +
                  " from MTG_LOG_TABLE where LOG_ID = ?";
             _readLogdateStmt = _connection.prepareStatement(sql);

            // Runs only on the first successful preparation across all instances, because the flag
            // is static.
            if ( _bGetMessageTypes )
            {
              // Get the MESSAGE TYPES that need to be displayed in the Change
              // Log
              _getMessageTypeToDisplay();
              _bGetMessageTypes = false;
            }

         }
       }
       catch (java.sql.SQLException e)
       {
         System.out.println("EXCEPTION: _prepareWriteLogStatement() :"+
                             e.getMessage());
       }
       catch ( oracle.mtg.migration.MigrationSQLException sqe )
       {
         System.out.println("EXCEPTION: _prepareWriteLogStatement() :"+
                             sqe.getMessage());
       }
       finally
       {
         // In non-OLite mode the connection is returned to the pool at once, while the prepared
         // statements stay cached for later writes.
         if (!_bRepositoryOLite && bOpen)
           m_dbAccess.releaseRepositoryConnection(_connection);
       }
    }

    /*
     * Determine Message Types that are to be displayed
     */
    private  void _getMessageTypeToDisplay()
    {

       // The states are read by index 0 to 4 in message type order; an array shorter than five
       // throws ArrayIndexOutOfBoundsException.
       boolean[] values = MigrationServer.SERVER.getPreferenceService().getMessageTypeStates();

       _bDisplayInfo    = values[0];
       _bDisplayError   = values[1];
       _bDisplayWarning = values[2];
       _bDisplaySummary = values[3];
       _bDisplayDebug   = values[4];
    }


   /**
    * Writes one row and notifies listeners. Synchronization keeps the cached statements and
    * _connection from being used by two threads at once, and deinit is synchronized on the same
    * lock.
    */
   private synchronized void _writeLog( int projectId,
                                       String logString,
                                       int messageType,
                                       int phase,
                                       int subPhase,
                                       int objectId,
                                       String objectType,
                                       Object contextData )
   {
       PreparedStatement writeLogStmt = null;
       ResultSet         rs           = null;

       try
       {
         // Preparing DML statement for writing logs
         // during DB operations to MTG_LOG_TABLE
         _prepareStatements();

         // Copies the fields into locals after preparation; the null check below skips the write
         // when preparation failed.
         writeLogStmt = this._writeLogStmt;
         PreparedStatement readLogdateStmt  = this._readLogdateStmt;

         // The insert column order is positional, with no column list, so parameters 1 to 9 must
         // match the table's column order after the sysdate column.
         if ((writeLogStmt != null) && (readLogdateStmt != null))
         {
           // The id is taken from the sequence before the insert, so the same id is later used to
           // read the date back.
           int logId = m_dbAccessUtility.getNextSequence("MTG_LOG_SEQUENCE");

           // Project id 0 means the current project; a MigrationBadIdException from the project
           // service reaches the outer catch, and nothing is written.
           if (projectId == 0)
           {
             projectId = m_WorkbenchServer.getProjectService().getProjectId();
           }

           int date;

           // A message of 512 or more characters keeps its first 510 characters; one of exactly
           // 511 characters is kept whole.
           if (logString.length() > 511)
           {
             logString = logString.substring(0, 510);
           }

           // Single quotes become double quotes, for example it's becomes it"s.
           logString = logString.replace('\'', '"');

           // Only the first ".." is shortened, by one dot: "a..b" becomes "a.b", and "a...b"
           // becomes "a..b".
           if (logString.indexOf("..") !=  -1)
           {
             String startStr = logString.substring(0, logString.indexOf(".."));
             String endStr = logString.substring((logString.indexOf("..") + 1),
                                                 (logString.length()));
             logString = startStr + endStr;
           }

           // Parameter order follows the insert: id, project, message, type, phase, subphase,
           // object id, object type, context data.
           writeLogStmt.setInt(1, logId);
           writeLogStmt.setInt(2, projectId);
           writeLogStmt.setString(3, logString);
           writeLogStmt.setInt(4, messageType);
           writeLogStmt.setInt(5, phase);
           writeLogStmt.setInt(6, subPhase);
           writeLogStmt.setInt(7, objectId);
           writeLogStmt.setString(8, objectType);

           // The context data is stored as serialized bytes; when serialize returns null the
           // column is set to SQL NULL of type LONGVARBINARY.
           byte[] bytes = DataUtilities.serialize(contextData);
           if (bytes != null)
           {
             writeLogStmt.setBytes(9, bytes);
           }
           else
           {
             writeLogStmt.setNull(9, java.sql.Types.LONGVARBINARY);
           }

           // executeUpdate returns the row count, not a date; any count other than 1 stops here
           // without notifying anyone, and finally still runs.
           date = writeLogStmt.executeUpdate();

           if (date != 1)
           {
             System.out.println("ERROR : writeLogString: failed to update " +
                                "log");

             return;
           }
           // Only the OLite path commits explicitly, on the connection that is held until deinit.
           if ( _bRepositoryOLite )
               _connection.commit();

            // With no listeners the row is stored and the method ends, skipping the extra date
            // query.
            if (m_logChanges.isEmpty())
            {
              return;
            }

           // Use readLogdateStmt to read date from repository
           boolean bDisplay = _isMessageTypeDisplayed(messageType);

           if ( bDisplay ) // Only retrieve logs for messages that need to be displayed
           {
             readLogdateStmt.setInt(1, logId);
             rs = readLogdateStmt.executeQuery();

             String cdate = "";

             if (rs.next())
             {
                cdate = rs.getString(1);
                m_logDate = cdate;
             }

             Hashtable result = new Hashtable();

             // Numeric fields are boxed as Integer because Hashtable cannot hold primitives.
             result.put("LOG_ID", new Integer(logId));
             result.put("LOG_DATE", cdate);
             result.put("PROJECT_ID", new Integer(projectId));
             result.put("LOG_MESSAGE", logString);
             result.put("MESSAGE_TYPE", new Integer(messageType));
             // PHASE is sent as its localized name, not as a number, unlike the other coded
             // fields.
             result.put("PHASE", PHASE_STRING[phase]);
             result.put("SUBPHASE", new Integer(subPhase));
             result.put("OBJECT_ID", new Integer(objectId));
             result.put("OBJECT_TYPE", objectType);
             // CONTEXT_DATA is added only when present, because Hashtable rejects null values.
             if (bytes != null)
             {
               result.put("CONTEXT_DATA", bytes);
             }

             Enumeration e = m_logChanges.elements();

             while (e.hasMoreElements())
             {
               LogChange logChanger = (LogChange) (e.nextElement());

               // The table is serialized again for every listener, so each listener receives its
               // own byte array.
               logChanger.logChange(DataUtilities.serialize(result));
             }
           }
         }
       }
       catch (Exception e)
       {
          // Every failure, including a missing project, a bad phase or a listener exception, is
          // only printed, and the caller is not told.
          System.out.println("EXCEPTION : _writeLog "+e.toString());
       }
       finally
       {
          // In OLite mode the statements and connection are released after every write, whether it
          // succeeded or not.
          if ( _bRepositoryOLite )
                deinit();
       }

   }

    private void doViewLogLocal(LogViewer logViewer, Hashtable logValues)
    {
      try
      {
          // The casts expect Integer, String or Object values under these keys; a value of a
          // different type throws ClassCastException, which is caught below.
          logViewer.viewLogEntry((Integer)logValues.get("LOG_ID"),
                               (Integer)logValues.get("PROJECT_ID"),
                               (Integer)logValues.get("MESSAGE_TYPE"),
                               (String)logValues.get("LOG_DATE"),
                               (String)logValues.get("LOG_MESSAGE"),
                               (Integer)logValues.get("PHASE"),
                               (Integer)logValues.get("SUBPHASE"),
                               (String) logValues.get("OBJECT_TYPE"),
                               (Integer)logValues.get("OBJECT_ID"),
                               logValues.get("CONTEXT_DATA"));

      }
      catch(Exception e)
      {
        System.out.println("EXCEPTION :doViewLogLocal "+e.toString());
      }
    }

    /**
     * Called when it is needed to
     * display the details of a particular log to the log viewer
     *
     * @param logId is the log id of the log to be highlighted
     *
     * @see oracle.mtg.migration.LogViewer#viewLogEntry
     *
     */
    public void logSelected(String logId)
    {
        try
        {
          // A null row means there is nothing to show, so the viewer is never called.
          Hashtable logValues = getLogEntry(logId);

          if ( logValues == null )
            return;

          String pluginName = MigrationUI.ACTIVE_PLUGIN;

          // The CONTEXT_DATA column is converted in the row before the row is handed to the
          // viewer.
          m_dbAccessUtility.convertColumnToJavaObject("CONTEXT_DATA",
                                                      logValues);

          LogViewer logViewer = (LogViewer)
                                    (m_logViewersLocal.get(pluginName));

          // When no viewer is registered for the active plugin, the selection is ignored.
          if (logViewer != null)
          {
            doViewLogLocal(logViewer, logValues);
          }

        }
        catch (Exception e)
        {
           System.out.println("EXCEPTION :logSelected "+e.toString());
        }

    }


  /**
   * Writes to the MTG_LOG_TABLE an informative log
   *
   * @param logString the message contents
   * @param messageType the message type to be stored with the log
   * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
   * @param subPhase one of the predefined subPhase constants (e.g. TABLE_PHASE)
   * @param objectType one of the predefined schema objects (e.g. SCHEMA_OBJ_TABLE)
   * @param objectId the object Id to which this message refers
   *
   * @return NONE
   *
   */
   public final void writeInfoLog(String logString, int messageType,
                                                int phase, int subPhase,
                                                String objectType, int objectId)
   {

     // The caller supplies the message type; project id 0 makes _writeLog use the current project.
     _writeLog(0, logString, messageType, phase, subPhase, objectId,
              objectType, NO_CONTEXT_DATA);
   }

  /**
   * Writes to the MTG_LOG_TABLE an info log
   *
   * @param logString the message contents
   * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
   * @param subPhase one of the predefined subPhase constants (e.g. TABLE_PHASE)
   * @param objectType one of the predefined schema objects (e.g. SCHEMA_OBJ_TABLE)
   * @param objectId the object Id to which this message refers
   *
   * @return NONE
   *
   */
    public final void writeDetailedInfoLog(
                                                String logString,
                                                int phase, int subPhase,
                                                String objectType, int objectId)
    {

      // Type 5 is a detailed info message; its display is controlled by the same flag as info type
      // 0.
      _writeLog(0, logString, 5, phase, subPhase, objectId,
               objectType, NO_CONTEXT_DATA);
    }


   /**
    * Writes to the MTG_LOG_TABLE an warning message
    *
    * @param logString the message contents
    * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
    * @param subPhase one of the predefined subPhase constants
    *        (e.g. TABLE_PHASE)
    * @param objectType one of the predefined schema objects
    *        (e.g. SCHEMA_OBJ_TABLE)
    * @param objectId the object Id to which this message refers
    *
    * @return NONE
    *
    */
    public final void writeWarningLog(String logString, int phase,
                                                int subPhase,
                                                String objectType, int objectId)
    {
       writeWarningLog(logString, phase, subPhase, objectType, objectId,
                      NO_CONTEXT_DATA);
    }

   /**
    * Writes to the MTG_LOG_TABLE an warning message
    *
    * @param logString the message contents
    * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
    * @param subPhase one of the predefined subPhase constants
    *        (e.g. TABLE_PHASE)
    * @param objectType one of the predefined schema objects
    *        (e.g. SCHEMA_OBJ_TABLE)
    * @param objectId the object Id to which this message refers
    * @param contextData context data to be logged with the message
    *
    * @return NONE
    *
    */
    public final void writeWarningLog(String logString, int phase,
                                                int subPhase, String objectType,
                                                int objectId, Object contextData)
    {
      // Warnings are type 2; getSummaryStatistics counts them.
      _writeLog(0, logString, 2, phase, subPhase, objectId,
               objectType, contextData);
    }


   /**
    * Writes to the MTG_LOG_TABLE an error message
    *
    * @param logString the message contents
    * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
    * @param subPhase one of the predefined subPhase constants
    *        (e.g. TABLE_PHASE)
    * @param objectType one of the predefined schema objects
    *        (e.g. SCHEMA_OBJ_TABLE)
    * @param objectId the object Id to which this message refers
    *
    * @return NONE
    *
    */
    public final void writeErrorLog(String logString, int phase, int subPhase,
                                              String objectType, int objectId)
    {
       writeErrorLog(logString,phase,subPhase,objectType, objectId,
                      NO_CONTEXT_DATA);
    }

  /**
   * Writes to the MTG_LOG_TABLE an error message
   *
   * @param logString the message contents
   * @param phase one of the predefined phase constants
   *        (e.g. DATA_MOVE_PHASE)
   * @param subPhase one of the predefined subPhase constants
   *        (e.g. TABLE_PHASE)
   * @param objectType one of the predefined schema objects
   *        (e.g. SCHEMA_OBJ_TABLE)
   * @param objectId the object Id to which this message refers
   * @param contextData context data to be logged with the message
   *
   * @return NONE
   *
   */
    public final void writeErrorLog(String logString, int phase,
                                              int subPhase, String objectType,
                                              int objectId, Object contextData)
    {
      // Errors are type 1; getSummaryStatistics counts them.
      _writeLog(0, logString, 1, phase, subPhase, objectId,
               objectType, contextData);
    }

  /**
   * Writes to the MTG_LOG_TABLE a parser error message where the log String is in parse format
   *
   * @param logString the message contents in parse format
   * @param phase one of the predefined phase constants
   *        (e.g. DATA_MOVE_PHASE)
   * @param subPhase one of the predefined subPhase constants
   *        (e.g. TABLE_PHASE)
   * @param objectTypeCode one of the codes for predefined schema objects
   *        (e.g. SCHEMA_OBJ_TABLE)
   * @param databaseId the source database the message refers to
   * @param objectId the object Id to which this message refers
   * @param contextData context data to be logged with the message

   *
   * @return NONE
   *
   */
    public final void writeParserErrorLog(String logString, int phase,
                                              int subPhase, int objectTypeCode,
                                              int databaseId, int objectId,
                                              Object contextData)
    {
       String deParseMsg = "", logType = "";
       try
       {
         int startIndex, endIndex;
         // Name start is just past the first "(" after the first "]"; the tail starts just past
         // the next ",". If no comma exists, indexOf gives -1 and the tail start becomes 0.
         startIndex = logString.indexOf("(", logString.indexOf("]")) + 1;
         endIndex = logString.indexOf(",", startIndex) + 1;
         // Arguments are positional: the comma position is passed as the tail start and the paren
         // position as the name start. For "[Err] at (FOO), more" this yields "Err: " + source
         // database + "." + owner + ".FOO; more".
         deParseMsg = _ReconstructParserMessage(logString, 1, endIndex,
                                                startIndex, databaseId, objectId);
         logType = _getParserObjectType(objectTypeCode);
       }
       catch( Exception e )
       {
          System.out.println( e.toString() );
       }

      // When parsing threw, deParseMsg and logType keep their initial empty values, and that entry
      // is still written as an error.
      _writeLog(0, deParseMsg, 1, phase, subPhase, objectId, logType,
               contextData);
    }

  /**
   * Writes to the MTG_LOG_TABLE a parser warning message where the log String is in parse format
   *
   * @param logString the message contents in parse format
   * @param phase one of the predefined phase constants
   *        (e.g. DATA_MOVE_PHASE)
   * @param subPhase one of the predefined subPhase constants
   *        (e.g. TABLE_PHASE)
   * @param objectTypeCode one of the codes for predefined schema objects
   *        (e.g. SCHEMA_OBJ_TABLE)
   * @param databaseId the source database the message refers to
   * @param objectId the object Id to which this message refers
   * @param contextData context data to be logged with the message
   *
   * @return NONE
   *
   */
    public final void writeParserWarningLog(String logString, int phase,
                                              int subPhase, int objectTypeCode,
                                              int databaseId, int objectId,
                                              Object contextData)
    {
       String deParseMsg = "", logType = "";
       try
       {
         int startIndex = 0, endIndex;
         // The name start is just past the first "(" after the first "]"; substr is the text from
         // the "[" after that "]" up to the "(".
         int bracketIndex = logString.indexOf("]");
         int nameIndex = logString.indexOf("(", bracketIndex) + 1;
         // If no "[" follows the first "]", indexOf gives -1, so the substring starts at index 0.
         String substr = logString.substring( logString.indexOf("[", bracketIndex) + 1, nameIndex - 1);
         // Without "Parsing", the tail starts where substr first appears in the log; otherwise it
         // starts after the first "]" past the name.
         if ( substr.indexOf("Parsing") == -1 )
           startIndex = logString.indexOf(substr);
         else
           startIndex = logString.indexOf( "]", nameIndex ) + 1;

         endIndex = startIndex;

         // The tail start goes in the startIndex position. For "[W] x [Note (FOO) rest" the result
         // is "W: " + database + "." + owner + ".FOO; Note (FOO) rest".
         deParseMsg = _ReconstructParserMessage(logString, 2, endIndex,
                                                nameIndex, databaseId, objectId);
         logType = _getParserObjectType(objectTypeCode);
       }
       catch( Exception e )
       {
          System.out.println( e.toString() );
       }

      _writeLog(0, deParseMsg, 2, phase, subPhase, objectId, logType,
               contextData);
    }


  /**
   * Writes to the MTG_LOG_TABLE a debug message
   *
   * @param logString the message contents
   * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
   * @param subPhase one of the predefined subPhase constants
   *        (e.g. TABLE_PHASE)
   * @param objectType one of the predefined schema objects
   *        (e.g. SCHEMA_OBJ_TABLE)
   * @param objectId the object Id to which this message refers
   *
   * @return NONE
   *
   */
    public final void writeDebugLog(String logString, int phase, int subPhase,
                                              String objectType, int objectId)
    {
       writeDebugLog(logString,phase,subPhase,objectType, objectId, NO_CONTEXT_DATA);

    }

  /**
   * Writes to the MTG_LOG_TABLE a debug message
   *
   * @param logString the message contents
   * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
   * @param subPhase one of the predefined subPhase constants
   *        (e.g. TABLE_PHASE)
   * @param objectType one of the predefined schema objects
   *        (e.g. SCHEMA_OBJ_TABLE)
   * @param objectId the object Id to which this message refers
   * @param contextData context data to be logged with the message
   *
   * @return NONE
   *
   */
    public final void writeDebugLog(String logString, int phase,
                                              int subPhase, String objectType,
                                              int objectId, Object contextData)
    {
      // Debug messages are type 4 and are hidden when the debug preference is off.
      _writeLog(0, logString, 4, phase, subPhase, objectId,
               objectType, contextData);
    }

   /**
    * Writes to the MTG_LOG_TABLE a summary message
    *
    * @param logString the message contents
    * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
    * @param subPhase one of the predefined subPhase constants
    *        (e.g. TABLE_PHASE)
    * @param objectType one of the predefined schema objects (e.g.
    *        SCHEMA_OBJ_TABLE)
    * @param objectId the object Id to which this message refers
    *
    * @return NONE
    *
    */
    public final void writeSummaryLog(String logString, int phase,
                                                int subPhase, String objectType,
                                                int objectId)
    {
       writeSummaryLog(logString, phase, subPhase, objectType, objectId, NO_CONTEXT_DATA);
    }

   /**
    * Writes to the MTG_LOG_TABLE a summary message
    *
    * @param logString the message contents
    * @param phase one of the predefined phase constants (e.g. DATA_MOVE_PHASE)
    * @param subPhase one of the predefined subPhase constants
    *        (e.g. TABLE_PHASE)
    * @param objectType one of the predefined schema objects (e.g.
    *        SCHEMA_OBJ_TABLE)
    * @param objectId the object Id to which this message refers
    * @param contextData context data to be logged with the message
    *
    * @return NONE
    *
    */
    public final void writeSummaryLog
                      (
                       String logString, int phase,
                       int subPhase, String objectType, int objectId,
                       Object contextData
                      )
    {
      // Summary messages are type 3.
      _writeLog(0, logString, 3, phase, subPhase, objectId,
               objectType, contextData);
    }

   /**
    * Saves the repository's current SYSDATE as a string in m_summaryStartDate.
    */
   public void startSummaryStatistics()
   {
     String sqlString;
     Statement statement = null;
     Connection dbConnection = null;
     try
     {

       dbConnection = m_dbAccess.getRepositoryConnection();
       statement =  dbConnection.createStatement();

       sqlString = "select SYSDATE from DUAL";
       ResultSet rSet = statement.executeQuery(sqlString);

       if (rSet.next())
       {
          // Keeps only the first 19 characters of the driver's string form of the date; a shorter
          // string throws StringIndexOutOfBoundsException, which is not caught here.
          m_summaryStartDate = rSet.getString(1).substring(0,19);

       }
     }
     catch ( SQLException e )
     {
       System.out.println("EXCEPTION : startSummaryStatistics() "+e.toString());
     }
     catch ( oracle.mtg.migration.MigrationSQLException e )
     {
       System.out.println("EXCEPTION : startSummaryStatistics() "+e.toString());
     }
     finally
     {
       try
       {
         if (statement != null)
           statement.close();
       }
       catch ( SQLException e ){}

       m_dbAccess.releaseRepositoryConnection(dbConnection);
     }
   }

   /**
    * Counts type 1 and type 2 rows for the current project, with no display filter. startTimestamp
    * is appended verbatim, so it must be empty or an "and" condition.
    */
   public String getSummaryStatistics(String startTimestamp)
   {
      String sqlString;
      Statement statement = null;
      Connection dbConnection = null;
      String numberErrors = "0";
      String numberWarnings = "0";

      int projectId = 0;

      try
      {
        // Without a current project, the counts run against project id 0.
        projectId = m_WorkbenchServer.getProjectService().getProjectId();
      }
      catch ( MigrationBadIdException e )
      {
        System.out.println("EXCEPTION: LoggingImpl.getSummaryStatistics(): " +
                           e.toString());
      }
      try
      {
         dbConnection = m_dbAccess.getRepositoryConnection();
         statement =  dbConnection.createStatement();

         // If a query fails, its count stays "0", so the summary shows zero instead of reporting
         // the error.
         sqlString = "select count(*) from mtg_log_table where message_type"+
                     " = 1"+ " and project_id = " + projectId + " " + startTimestamp;
         ResultSet rSet = statement.executeQuery(sqlString);

         if (rSet.next())
         {
            numberErrors = Integer.toString(rSet.getInt(1));

         }
         rSet.close();
         sqlString = "select count(*) from mtg_log_table where message_type"+
                     " = 2"+ " and project_id = " + projectId + " " + startTimestamp;
         rSet =statement.executeQuery(sqlString);

         if (rSet.next())
         {
            numberWarnings = Integer.toString(rSet.getInt(1));

         }
       rSet.close();
       statement.close();
         m_dbAccess.releaseRepositoryConnection(dbConnection);
      }
      catch ( SQLException e )
      {
        System.out.println("EXCEPTION : getSummary() "+e.toString());
        try
        {
          if (statement != null)
            statement.close();
        }
        catch ( SQLException ee ){}

        m_dbAccess.releaseRepositoryConnection(dbConnection);
      }
      catch ( oracle.mtg.migration.MigrationSQLException e )
      {
        System.out.println("EXCEPTION : getSummary() "+e.toString());
        try
        {
          if (statement != null)
            statement.close();
        }
        catch ( SQLException ee ){}

        m_dbAccess.releaseRepositoryConnection(dbConnection);
      }

      // Returns two lines: the error count, a newline, then the warning count, each after its
      // localized label.
      String summaryString = res.getString(NUMBER_ERRORS)+numberErrors+"\n";

      summaryString = summaryString + res.getString(NUMBER_WARNINGS)+
                      numberWarnings;

      return   summaryString;
   }

   /*
   * This method reconstructs the parser exception ,error and warning log
   * message to handle error messages.
   */
  private String _ReconstructParserMessage( String log, int msgType, int startIndex,
                                            int endIndex, int databaseId, int objectId)
  {
    String  subStr = "", name , startStr, endStr;
    OracleModelImpl  oraModServ;
    oraModServ = MigrationServer.SERVER.getOracleModelService();

    // The name runs from endIndex to the next ")", so this parameter is the name start despite its
    // label, and startIndex is the tail start.
    name  = log.substring( endIndex,
                                  log.indexOf(")", endIndex) );

      subStr = oraModServ.getSrcDatabaseName(databaseId) + "." +
                       oraModServ.getSrcDatabaseOwner() + "." +
                       name;
    // Assumes the log begins with "[": the text between index 1 and the first "]" becomes the
    // prefix, followed by ": ".
    startStr = log.substring(1, log.indexOf("]")) + ": ";
    // The tail from startIndex is trimmed and follows "; ".
    endStr = "; " + log.substring(startIndex).trim();

    // A prefix that starts with the localized SPCONV text is replaced by a line message using the
    // text inside the prefix's first parentheses. Message type 1 gives the error form, and any
    // other type gives the warning form.
    if ( startStr.startsWith( res.getString(SPCONV) ) )
    {
      String errLine = startStr.substring( startStr.indexOf("(")+1, startStr.indexOf(")") );
      if ( msgType == 1 )
      {
        startStr = res.getString(ERROR_OCCURED_ON_LINE) + errLine + ": ";
      }
      else
      {
        startStr = res.getString(WARNING_OCCURED_ON_LINE) + errLine + ": ";
      }

    }

    return (startStr + subStr.trim() + endStr );
  }

  private String _getParserObjectType( int typeCode )
  {
    String type;

    // Code 2 maps to trigger and 3 to view; any other code, including unknown ones, maps to
    // procedure.
    switch ( typeCode )
    {
      case 2 :
        type = Logging.SCHEMA_OBJ_TRIGGER;
        break;
      case 3 :
        type = Logging.SCHEMA_OBJ_VIEW;
        break;
      default :
        type = Logging.SCHEMA_OBJ_PROCEDURE;
    }

    return type;
  }


}
