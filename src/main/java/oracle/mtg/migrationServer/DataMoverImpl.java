/*
 * Moves table data from captured source databases into destination tables, either for every table
 * recorded in the repository or for one table chosen by id. Construct it with a server and call
 * init before any migration, because init fetches the database access, logging and preference
 * services from that server. Each migration call reads the ANSI compliance preference and loads
 * the project's capture class as a Migrate. It then reads table metadata from om_tbl_info and
 * om_obj_info over a repository connection and creates one LoadTableData per table. Next it calls
 * isFinished on each worker in turn, logging a count of successes and an error for each failure,
 * and finally closes the capture's source connections and releases the repository connection.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.Migrate;

/**
 * The implementation of data migration service.
 */
public class DataMoverImpl implements DataMover, LogViewer, ResConsts{
  
  /**
   * Set only by the one-argument constructor; init dereferences it to obtain every other service.
   */
  private MigrationServer     m_WorkbenchServer;

  /**
   * Static and shared by all instances; messages are looked up by the ResConsts keys this class
   * implements.
   */
  static ResourceBundle       res = ResourceBundle.getBundle
             ("oracle.mtg.migrationServer.MigrationServerRes");
  
  private DatabaseAccess      m_dbAccess;
  private LoggingImpl         m_logService;
  /**
   * Overwritten at the start of each migration call from the ANSI_COMPLIANCE preference; it
   * decides whether destination table names are quoted.
   */
  private boolean m_ansi_compliant = true;
  private String  ansi_com = null;
  private PreferenceServiceImpl m_prefService;
  /**
   * Constructor of the <code>DataMoverImpl</code> object.
   * @param server the <code>MigrationServer</code> that runs this
   * service.
   */
  public DataMoverImpl(MigrationServer server)
  {
    m_WorkbenchServer = server;
  }

  /**
   * Leaves m_WorkbenchServer null, and init reads from that field.
   */
  public DataMoverImpl ()
  {
  }
    
  /**
   * Must run before either migrate method, since both use the three service fields filled here; it
   * also registers this object as the log viewer for the data service.
   */
  public synchronized void init()
  {
    m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
    m_logService = m_WorkbenchServer.getLoggingService();
    m_logService.registerLogViewer(LoggingImpl.DATASERVICE, this);
    m_prefService = m_WorkbenchServer.getPreferenceService();
  }
  
  public void viewLogEntry(int service,
                           int projectId,
                           int logLevel,
                           String op,
                           String message,
                           int detailLevel,
                           int objType,
                           String objName,
                           int objId,
                           Object errObject)
  {
    // Log entries are not displayed by this service.
  }
  
  /**
   * Clears only the database access; the logging and preference references and the log-viewer
   * registration are kept.
   */
  public synchronized void deinit()
  {
    m_dbAccess = null;
  }
  
  /**
   * Migrates the data from all source tables into corresponding 
   * destination tables.
   */
  public void migrateTableData(int destDbType) throws MigrationSQLException 
  {
    Connection conn = null;
    Statement stmt = null;
    Vector<String> vecSrcDBs = new Vector<String> ();
    String srcObjName = null;
    String destObjName = null;
    String objOwner = null;
    int objId = 0;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    // Only the exact string "1" turns compliance on; for example "0" or "true" both leave names
    // unquoted.
    if (ansi_com.compareTo("1") == 0)
      m_ansi_compliant = true;
    else
      m_ansi_compliant = false;

    Migrate capture = null;
    
    Vector<LoadTableData> vecTblThreads = new Vector<LoadTableData> ();
    int nTblsTried = 0;
    try
    {
      ProjectImpl project = 
      m_WorkbenchServer.getProjectService();

      String captureClassName = project.getCaptureClass();
      LoadClass lc = new LoadClass(captureClassName);
      // One Migrate instance is shared by every LoadTableData created in this call, and it closes
      // its source connections once all contexts are done.
      capture = (Migrate) lc.instantiate();
      
      conn = m_dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      int projectId = project.getProjectId();
      // Earlier data-move logs for the project are removed so the log reflects only this run.
      m_logService.deleteDataMoveLogs(projectId);

      _writeInfoLog(res.getString(MIGRATING_TABLE_DATA));    

      //get the distinct contexts of all the tables

      String query = " SELECT distinct(connection_context) from om_tbl_info ";

      // Each distinct connection context is handled as a separate batch: its tables are queued,
      // then checked, before the next context starts.
      ResultSet rs = stmt.executeQuery(query);
      while (rs.next())
      {
        String src = rs.getString(1);
        vecSrcDBs.addElement(src);
      }
      
      Enumeration srcdbs = vecSrcDBs.elements();
      
      boolean hasfile;
      while ( srcdbs.hasMoreElements())
      {
        hasfile = true;
        String currcontext = (String) srcdbs.nextElement();

        // For the MS Access plugin the context is treated as a file path; if that file is missing,
        // every table of the context is logged as an error and no worker is created for it.
        if( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS") )
        {
          File conFile = new File(currcontext);
          if( !conFile.exists() )
            hasfile = false;
        }

        /*
           fetch the table source and destination names using their table ID's
           */

        query = " select b.obj_name, b.obj_owner, b.src_obj_name, b.obj_id "
          + " from om_tbl_info a, om_obj_info b "
          + " where a.connection_context = ?"
          + " and b.obj_id = a.table_id "
          + " and b.obj_type = 'TBL' order by 1";

        // The context is bound as a parameter, and rows come back ordered by destination object
        // name.
        PreparedStatement pstmt = conn.prepareStatement(query);
        pstmt.setString(1, currcontext);
        ResultSet r = pstmt.executeQuery();

        while (r.next())
        {
          destObjName = r.getString(1);
          objOwner = r.getString(2);
          srcObjName = r.getString(3);
          objId = r.getInt(4);
          if(!hasfile)
          {
            // The path is split at its last backslash; for example "C:\data\db.mdb" gives fileName
            // "db.mdb" and filePath "C:\data".
            String fileName = currcontext.substring(
                currcontext.lastIndexOf("\\") + 1);
            String filePath = currcontext.substring(0,
                currcontext.lastIndexOf('\\'));
            Object[] args = { ("\"" + fileName + "\""), 
                              ("\"" + filePath + "\"") };
            String detail = MessageFormat.format(
                  res.getString(MAKE_SURE_FILE_EXISTS), args);
            m_logService.writeErrorLog(
                res.getString(UNABLE_TO_MIGRATE_TABLE_DATA)
                + objOwner + "." + destObjName + detail,
                2, 2, 
                Logging.SCHEMA_OBJ_TABLE, objId);
          }
          else
          {
            String fulltblName;
            // With compliance off the name is owner.name, e.g. SCOTT.EMP; with it on the table
            // part is quoted, e.g. SCOTT."EMP", so its case is kept.
            if (!m_ansi_compliant) //case-insensitive
            {
              fulltblName = objOwner + "."  + destObjName;
            }//non-ansi compliant
            else //case-sensitive
            {
              fulltblName = objOwner + ".\"" + destObjName + "\"";
            } //ansi compliant
            
            LoadTableData tableThread = new LoadTableData(capture,
                objOwner, srcObjName, fulltblName, objId, currcontext);
          
            // take the reference of the thread in this array, later on check each
            // thread in the array if it is finished or not
            MigrationApp.setWorker(tableThread);
            // Kept so each worker of this context can be checked after all of the context's rows
            // have been read.
            vecTblThreads.addElement(tableThread);
        }//has file
      }//while(r.next)
        r.close();
        pstmt.close();
        
        // Wait for the threads to finish
        int nTh = vecTblThreads.size();
        for (int i = 0; i < nTh; i++)
        {
          LoadTableData ptd = vecTblThreads.elementAt(i);
          try
          {
            ptd.isFinished();
            // nTblsTried counts, across all contexts, only workers whose isFinished returned
            // normally; missing-file and failed tables are not counted.
            nTblsTried ++;
          }
          catch (SQLException e)
          {
            String errMsg = e.getMessage();

            // For MS Access, a driver message containing "Could not find file" is replaced by a
            // localized hint about ODBC source configuration.
            if( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS") && errMsg.indexOf("Could not find file") != -1)
            {
              errMsg = res.getString(ResConsts.ODBC_SOURCE_NOT_CONFIGURED_CORRECTLY);
            }
            m_logService.writeErrorLog(res.getString(
                FAILED_TO_MIGRATE_DATA_FOR) + ptd.getDestinationTableName()+
              "; " + errMsg, 2,
              2, Logging.SCHEMA_OBJ_TABLE, ptd.getObjectId());
          }
        }
        // Emptied per context so the next context checks only its own workers.
        vecTblThreads.removeAllElements();
     } //while(vecSrcDbs)
    // Runs once, after every context has been processed.
    capture.closeSourceConnections(MigrationApp.APP);
      _writeInfoLog(res.getString(MIGRATED_DATA_FOR)
                    + Integer.toString(nTblsTried ) + res.getString(TABLES));      
      stmt.close();
      m_dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException e)
    {
      // The statement is closed on a best-effort basis and any close error is ignored, so the
      // original SQL error is the one reported.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException e1)
      {
        // do nothing
      }
      
      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(res.getString(
        FAILED_TO_MIGRATE_DATA_FOR) + " : " + e.getMessage());
    }
    catch (MigrationInitException ie)
    {
      // Errors from loading or instantiating the capture class are rewrapped as
      // MigrationSQLException.
      throw new MigrationSQLException(ie.getMessage());
    }
    catch(MigrationBadIdException ie)
    {
      throw new MigrationSQLException(ie.getMessage());
    }
  }
  
/**
 * Migrates the data from one source table into corresponding 
 * destination tables.
 * @param objId the id of the table whose data is migrated.
 */
  public void migrateSingleTableData(int objId) throws MigrationSQLException 
  {
    Connection conn = null;
    Statement stmt = null;
    String srcObjName = null;
    String objOwner = null;
    String destObjName = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0)
      m_ansi_compliant = true;
    else
      m_ansi_compliant = false;

    String connectionContext = null;
    
    Migrate capture = null;
    
    Vector<LoadTableData> vecTblThreads = new Vector<LoadTableData>();

    try
    {
      ProjectImpl  project = 
           m_WorkbenchServer.getProjectService();
      
      int projectId = project.getProjectId();
      
      String captureClassName = project.getCaptureClass();
      LoadClass lc = new LoadClass(captureClassName);
      capture = (Migrate) lc.instantiate();
      
      conn = m_dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Delete the earlier logs of this table.
      m_logService.deleteSingleTableLogs(projectId, objId);
      
      _writeInfoLog(res.getString(MIGRATING_TABLE_DATA));
      
      // The join returns the table with the given id together with its connection context. The
      // first column, obj_name, goes into srcObjName and forms the qualified name, while
      // src_obj_name goes into destObjName and is passed to the worker.
      String query = " SELECT a.obj_name, a.obj_owner, a.src_obj_name, a.obj_id,"
                   + "         b.connection_context"
                   + "  FROM om_obj_info a, om_tbl_info b"
                   + "  WHERE obj_type = 'TBL'"
                   + "  AND obj_id = " +  Integer.toString(objId) 
                   + " AND  b.table_id = a.obj_id ";
      
      ResultSet rs = stmt.executeQuery(query);
      
      /*
       * In this loop, vecTblThreads collects the load threads
       * started for each table. 
       */
      int occuredTables=0;
      while (rs.next())
      {
        srcObjName = rs.getString(1);
        objOwner = rs.getString(2);
        destObjName = rs.getString(3);
        // Reassigned from the row; the WHERE clause makes it equal to the requested id.
        objId = rs.getInt(4);
        connectionContext = rs.getString(5);

        boolean hasfile = true;
        if( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS") )
        {
          File conFile = new File(connectionContext);
          if( !conFile.exists() )
            hasfile = false;
        }

        if(!hasfile)
        {
          String fileName = connectionContext.substring(
              connectionContext.lastIndexOf("\\") + 1);
          String filePath = connectionContext.substring(0,
              connectionContext.lastIndexOf('\\'));
          // Unlike the all-tables path, three arguments are passed here, with the full context
          // first.
          Object[] args = { ("\"" + connectionContext + "\""), 
                            ("\"" + fileName + "\""), 
                            ("\"" + filePath + "\"") };
          String detail = MessageFormat.format(
                res.getString(MAKE_SURE_FILE_EXISTS), args);
          m_logService.writeErrorLog(
              res.getString(UNABLE_TO_MIGRATE_TABLE_DATA)
              + objOwner + "." + srcObjName + detail,
              2, 2, 
              Logging.SCHEMA_OBJ_TABLE, objId);
        }//has file
        else
        {
          String fulltblName;
          if (!m_ansi_compliant) //case-insensitive
          {
            fulltblName = objOwner + "."  + srcObjName;
          }//non-ansi compliant
          else //case-sensitive
          {
            fulltblName = objOwner + ".\"" + srcObjName + "\"";
          } //ansi compliant
          
          _writeInfoLog(res.getString(MIGRATING_TABLE_DATA_FOR) + srcObjName); 
          LoadTableData tableThread = new LoadTableData(capture,
              objOwner, destObjName, fulltblName, objId, connectionContext);
          // take the reference of the thread in this array, later on check each
          // thread in the array if it is finished or not
          MigrationApp.setWorker(tableThread);
          vecTblThreads.addElement(tableThread);
        }
      }
      rs.close();
      // The statement is closed before the worker is checked; only the repository connection stays
      // open until the summary is written.
      stmt.close(); 
      // Wait for the threads to finish
      int nTh = vecTblThreads.size();
      for (int i = 0; i < nTh; i++)
      {
        LoadTableData ptd = vecTblThreads.elementAt(i);
        try
        {
          ptd.isFinished();
          _writeInfoLog(res.getString(MIGRATED_DATA_FOR) + res.getString(TBL)
          + " : " + ptd.getDestinationTableName());
          // Counts only workers that finished without SQLException; this is normally 0 or 1 here.
          occuredTables ++;
        }
        catch (SQLException e)
        {
          m_logService.writeErrorLog(res.getString(
            FAILED_TO_MIGRATE_DATA_FOR) + ptd.getDestinationTableName() +
            "; " + e.getMessage(), 2,
            2, Logging.SCHEMA_OBJ_TABLE, 
            ptd.getObjectId());
        }
      }
      capture.closeSourceConnections(MigrationApp.APP);
      // The summary is logged against the requested table id rather than as a plain info entry.
      m_logService.writeSummaryLog(
                   res.getString(MIGRATED_DATA_FOR)
                   + Integer.toString(occuredTables) + " "
                   + res.getString(TABLES), 2,
                   2, Logging.SCHEMA_OBJ_TABLE, 
                   objId);
      m_dbAccess.releaseRepositoryConnection(conn);
      vecTblThreads.removeAllElements();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException e1)
      {
        // do nothing
      }
      
      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(
              res.getString(FAILED_TO_MIGRATE_DATA_FOR)
            + " : " + e.getMessage());
    }
    catch (MigrationInitException e1)
    {
      throw new MigrationSQLException(e1.getMessage());      
    }
    catch (MigrationBadIdException ie)
    {
      throw new MigrationSQLException(ie.getMessage());
    }
  }
  
    
  /**
   * Writes an info entry with fixed level values and no associated object, using SCHEMA_OBJ_NONE
   * and id 0.
   */
  private void _writeInfoLog(String info)
  {
    m_logService.writeInfoLog(info, 0,
                              2, 
                              2, 
                              Logging.SCHEMA_OBJ_NONE, 0);
  }

}
