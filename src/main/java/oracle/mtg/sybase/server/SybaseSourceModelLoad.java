/*
 * Copies catalog data from a source Sybase server into repository tables, and can also clear those
 * tables. The constructor caches the logging, database-access and project services from one
 * ServiceAccess and reads the project's database type, which every MTG_SOURCE_LOAD query filters
 * on. loadSourceModel reads that table to get pairs of source and repository table names. It loads
 * the single-copy tables once, then the per-database tables and index keys for each requested
 * database, and builds the repository indexes last. truncateSourceModel works the other way: it
 * deletes the logs, empties the model and key stores, drops the same indexes and truncates the
 * master tables, so a later load rebuilds the indexes over fresh data.
 */
package oracle.mtg.sybase.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.SourceModel;
import oracle.mtg.migrationServer.SourceModelTable;
import oracle.mtg.sybase.ui.SybaseCaptureWizard;

/** Internal class used by the migration tool to populate the repository with scheme data from the source Sybase database.
 *
 * public class SybaseSourceModelLoad
 */
public class SybaseSourceModelLoad implements ResConsts
{

  //==========================================================================
  // PRIVATE VARIABLES AND CONSTANTS
  //==========================================================================

  private ServiceAccess m_serviceAccess;
  /**
   * Shared by all instances and loaded when the class initialises; every user-visible log and
   * exception message below is looked up here by a ResConsts key, so a missing bundle or key fails
   * with MissingResourceException.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.server.SybaseServerRes");
  /**
   * Source Data logging Service.
   */
  private LoggingImpl m_logService;
  /**
   * Supplies the repository connection; each public method borrows one and returns it through
   * releaseRepositoryConnection on both its normal and its exception path.
   */
  private DatabaseAccess m_dbAccess;
  private Project m_projectService;
  /**
   * Database type of the project
   */
  private int _dbType;

  //==========================================================================
  // CONSTRUCTORS
  //==========================================================================
  public SybaseSourceModelLoad(ServiceAccess serviceAccess)
  {
    super();
    // The ServiceAccess is kept as well as the three services taken from it, because
    // loadSourceModel passes it to SybaseServiceLocator for the source-side service.
    this.m_serviceAccess = serviceAccess;
    m_logService = serviceAccess.getLoggingService();
    m_dbAccess = serviceAccess.getDatabaseAccess();
    m_projectService = serviceAccess.getProjectService();
    try
    {
      // If reading the project info fails, the catch below only prints, and _dbType keeps the int
      // default 0, so every later MTG_SOURCE_LOAD query filters on DB_TYPE = 0.
      _dbType = m_projectService.getProjectInfo().dbtype;
    }
    catch (Exception e)
    {
      System.out.println("SybaseSourceModelLoad.constructor(): " + e.toString());
    }
  }

  //==========================================================================
  // PUBLIC METHODS
  //==========================================================================
  /** Load the source model for one source database (uniquely identified by its dbId).
   * @param dbAttr Attribute for source database.
   * @throws MigrationStopException Exception if the user stops the migration
   * @throws MigrationSourceModelException Exception accessing the source and repository schemas
   */
  public void loadSourceModel(Attribute dbAttr)
          throws MigrationStopException, MigrationSourceModelException
  {
    // Wraps the single attribute in a one-element array so that both overloads share one load
    // path, including its cleanup and exception wrapping.
    Attribute dbList[] = new Attribute[1];

    dbList[0] = dbAttr;
    loadSourceModel(dbList);
  }

  /** Load the source model for a list of source databases identified by an array of database ids.
   * @param dbAttrList Attributes for source databases.
   * @throws MigrationStopException Exception if the user stops the migration
   * @throws MigrationSourceModelException Exception accessing the source and repository schemas
   */
  public void loadSourceModel(Attribute dbAttrList[])
          throws MigrationStopException, MigrationSourceModelException
  {
    // One SourceModel handles both the master pass and every per-database pass, and it logs
    // through the same service as this class.
    SourceModel sourceModel = new SourceModel(m_logService);
    SybaseServiceImpl sourceService = SybaseServiceLocator.getServiceInstance(m_serviceAccess);
    // The wizard instance is only handed on to populateSourceModel; nothing here reads it.
    SybaseCaptureWizard captureWizard = new SybaseCaptureWizard();
    Connection connection = null;
    Statement statement = null;
    Statement updateStatement = null;
    Connection sourceConnection = null;
    ResultSet rs;
    // With an empty array, length is 0: the master tables are still loaded and indexed, but no
    // per-database tables or index keys are loaded.
    int length = dbAttrList.length;

    // Every exit from this block releases both connections: the normal path at its end, and each
    // catch before it throws again.
    try
    {
      // The return value is ignored, so this call matters only if it throws; it is repeated before
      // each row and each database so that a stop can be noticed between steps.
      CancelOperation.isSet();

      //================ Create the database connections =============== //
      connection = m_dbAccess.getRepositoryConnection();
      sourceConnection = sourceService.getSourceConnection();
      statement = connection.createStatement();

      // =================== Query the load types table ===================== //
      // it returns the master table names which are loaded first.
      Vector<SourceModelTable> sourceTables = new Vector<SourceModelTable>();
      // MULTIPLE = 'N' picks the tables that exist once per server. _dbType is an int, so it is
      // concatenated without quotes.
      rs = statement.executeQuery(
              "SELECT SOURCE_SYS_TABLE, ORACLE_SYS_TABLE "
              + " FROM MTG_SOURCE_LOAD WHERE DB_TYPE = " + _dbType
              + " AND MULTIPLE = 'N'");

      while (rs.next())
      {
        CancelOperation.isSet();

        String sourceTableName = rs.getString("SOURCE_SYS_TABLE");
        String targetTableName = rs.getString("ORACLE_SYS_TABLE");
        sourceTables.addElement(new SourceModelTable(sourceTableName, targetTableName));

      }
      rs.close();
      writeLoadingLog(res.getString(oracle.mtg.plugin.server.ResConsts.LOADING_SOURCE_MODEL));

      // ===================== Now the populate these loads ====================//      
      //populate the master tables.
      writeLoadingLog(res.getString(oracle.mtg.plugin.server.ResConsts.LOADING_MASTER_TABLES));

      
      // The master load must run before any per-database load. It passes the fixed id 1 where the
      // per-database pass below passes each database's own id.
      sourceModel.populateSourceModel(captureWizard,  _dbType, 1, sourceTables);
      
      // The vector is reused for each database's list; if it were not cleared, every per-database
      // pass would load the master tables again.
      sourceTables.removeAllElements();
      writeLoadingLog(res.getString(oracle.mtg.plugin.server.ResConsts.LOADED_MASTER_TABLES));
      
      // =================== Load the rest of the tables ====================== //
      /*Iterate through the attribute list containing the list of databases whose tables are to be migrated */
      for (int i = 0; i < length; i++)
      {
        CancelOperation.isSet();

        // The attribute's value holds the database name used to qualify source tables, and its id
        // is the key passed to populateSourceModel and the index key store.
        String dbName = dbAttrList[i].value;
        int dbId = dbAttrList[i].id;

        // get the database specific tables
        rs = statement.executeQuery(
                "SELECT SOURCE_SYS_TABLE, ORACLE_SYS_TABLE "
                + " FROM MTG_SOURCE_LOAD WHERE DB_TYPE = " + _dbType
                + " AND MULTIPLE = 'Y' ");
        // The same MULTIPLE = 'Y' query runs again for each database, so each database reads the
        // full set of per-database table names.
        while (rs.next())
        {
          // The source name is qualified with the database and an empty owner, so a database
          // "sales" and a row "sysobjects" give "sales..sysobjects".
          String sourceTableName = dbName + ".." + rs.getString("SOURCE_SYS_TABLE");
          String targetTableName = rs.getString("ORACLE_SYS_TABLE");
          sourceTables.addElement(new SourceModelTable(sourceTableName, targetTableName));

        }
        rs.close();
        writeLoadingLog(res.getString(oracle.mtg.plugin.server.ResConsts.LOADING_SOURCE_MODEL_FOR) + dbName);

        // The per-database tables are loaded under this database's id and not under the id 1 used
        // by the master pass.
        sourceModel.populateSourceModel(captureWizard, _dbType, dbId, sourceTables);
        
        // Clearing here keeps the next database from loading this database's qualified table names
        // again.
        sourceTables.removeAllElements();
        rs = null;


        // load the index key store
        SybaseIndexKeyStore keyStore = new SybaseIndexKeyStore(sourceService, connection);
        // Index keys are loaded after the database's tables and use the repository connection, not
        // the source one.
        keyStore.insertAllIndexKeys(dbId);

        // log completion
        m_logService.writeInfoLog(
                dbName + " " + res.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_LOADED), 0, 0, 0,
                Logging.SCHEMA_OBJ_NONE, 0);
      }
      // The index creation that follows runs once, after every database has been loaded. Building
      // the indexes only after the bulk inserts means they are not updated row by row during the
      // load.
      statement.close();
      // create indexes
      sourceModelIndexCreate(connection);

      writeLoadingLog(res.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_LOADED));

      // Both connections are released only after the indexes are built, since index creation uses
      // the repository connection.
      m_dbAccess.releaseRepositoryConnection(connection);
      sourceService.releaseSourceConnection(sourceConnection);
    }
    catch (MigrationStopException stopException)
    {
      // Close failures are ignored so that the stop exception caught here is the one that reaches
      // the caller.
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (SQLException ignore)
      {
      }
      try
      {
        if (updateStatement != null)
        {
          updateStatement.close();
        }
      }
      catch (SQLException ignore)
      {
      }
      
      m_dbAccess.releaseRepositoryConnection(connection);
      sourceService.releaseSourceConnection(sourceConnection);
      // The stop exception is thrown again unchanged, so callers can tell a user stop apart from
      // the wrapped failures below.
      throw stopException;
    }
    catch (MigrationException e)
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (SQLException ignore)
      {
      }
      try
      {
        if (updateStatement != null)
        {
          updateStatement.close();
        }
        
      }
      catch (SQLException ignore)
      {
      }
      
      m_dbAccess.releaseRepositoryConnection(connection);
      sourceService.releaseSourceConnection(sourceConnection);
      // Other migration errors become a MigrationSourceModelException: the localised
      // FAILED_TO_LOAD_SOURCE text followed by e.toString().
      throw new MigrationSourceModelException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE)
              + e.toString());
    }
    catch (SQLException e)
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (SQLException ignore)
      {
      }
      try
      {
        if (updateStatement != null)
        {
          updateStatement.close();
        }
        
      }
      catch (SQLException ignore)
      {
      }
      
      m_dbAccess.releaseRepositoryConnection(connection);
      sourceService.releaseSourceConnection(sourceConnection);
      // SQL errors are wrapped in the same way, but only e.getMessage() is appended, so the
      // exception class name is not part of the text.
      throw new MigrationSourceModelException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE)
              + e.getMessage());
    }

  }

  //--------------------------------------------------------------------------
  // sourceModelIndexDrop - drop indexes
  //--------------------------------------------------------------------------
  private void sourceModelIndexDrop(Connection connection)
  {
    Statement st = null;
    Vector<String> v = new Vector();

    try
    {

      st = connection.createStatement();

      // The 35 names cover all 32 indexes that sourceModelIndexCreate builds, plus three
      // mtg_migentity indexes that are only dropped here. An index added to the create list must
      // also be added here, or the next create fails because the name already exists.
      v.addElement("DROP INDEX sysobj_db_id");
      v.addElement("DROP INDEX sysobj_id");
      v.addElement("DROP INDEX sysobj_type");
      v.addElement("DROP INDEX sysobj_uid");
      v.addElement("DROP INDEX syscol_id");
      v.addElement("DROP INDEX syscol_db_id");
      v.addElement("DROP INDEX sysuser_uid");
      v.addElement("DROP INDEX systypes_utyp");
      v.addElement("DROP INDEX syscomments_dbid");
      v.addElement("DROP INDEX syscomments_id");
      v.addElement("DROP INDEX syscomments_colid");
      v.addElement("DROP INDEX syslogins_suid");
      v.addElement("DROP INDEX sysusers_suid");
      v.addElement("DROP INDEX sysindex_db_id");
      v.addElement("DROP INDEX sysindex_id");
      v.addElement("DROP INDEX mtg_migentity_src_id");
      v.addElement("DROP INDEX mtg_migentity_src_db_id");
      v.addElement("DROP INDEX mtg_migentity_component");
      v.addElement("DROP INDEX mtg_sysprimkey_db_id");
      v.addElement("DROP INDEX mtg_sysprimkey_pk_id");
      v.addElement("DROP INDEX sysconstraints_constid");
      v.addElement("DROP INDEX sysconstraints_db_id");
      v.addElement("DROP INDEX sysconstraints_id");
      v.addElement("DROP INDEX sysreferences_rkeyid");
      v.addElement("DROP INDEX sysreferences_constid");
      v.addElement("DROP INDEX sysreferences_db_id");
      v.addElement("DROP INDEX sysprotects_db_id");
      v.addElement("DROP INDEX sysprotects_id");
      v.addElement("DROP INDEX sysprotects_uid");
      v.addElement("DROP INDEX sysprotects_action");
      v.addElement("DROP INDEX sysprotects_protecttype");
      v.addElement("DROP INDEX syssptvalues_db_id");
      v.addElement("DROP INDEX syssptvalues_type");
      v.addElement("DROP INDEX syssptvalues_number");
      v.addElement("DROP INDEX sysusers_gid");
      
      for (Enumeration enum2 = v.elements(); enum2.hasMoreElements();)
      {
        String sql = (String) enum2.nextElement();
        try
        {
          // Each drop has its own try block, so an index that is missing or cannot be dropped is
          // skipped without a message, and the rest are still tried.
          st.execute(sql);
        }
        catch (SQLException e1)
        {
          // index probably does not exist, do nothing
        }
      }


      st.close();
      v.removeAllElements();
    }
    catch (SQLException e)
    {
      // This outer catch covers only createStatement and close. It prints instead of throwing, so
      // truncateSourceModel goes on to truncate the master tables even when no index was dropped.
      try
      {
        if (st != null)
        {
          st.close();
        }
      }
      catch (SQLException ignore)
      {
      }
      System.out.println("EXCEPTION :SybaseSourceModelLoad.sourceModelIndexDrop "
              + e.toString());
    }
  }

  //--------------------------------------------------------------------------
  // sourceModelIndexCreate - create indexes
  //--------------------------------------------------------------------------
  private void sourceModelIndexCreate(Connection connection)
  {

    Statement st = null;
    Vector<String> v = new Vector();

    try
    {

      // Column names are double-quoted, which in Oracle makes them case-sensitive and uppercase;
      // the unquoted DB_ID further down folds to the same uppercase name. Index names do not
      // always follow their column, for example sysconstraints_id is on COLID and
      // sysreferences_rkeyid is on INDEXID.
      v.addElement("CREATE INDEX sysobj_db_id            on sybase_sysobjects (\"DB_ID\")");
      v.addElement("CREATE INDEX sysobj_id                                  on sybase_sysobjects (\"ID\")");
      v.addElement("CREATE INDEX sysobj_type                        on sybase_sysobjects (\"TYPE\")");
      v.addElement("CREATE INDEX sysobj_uid                         on sybase_sysobjects (\"UID\")");
      v.addElement("CREATE INDEX syscol_id                                  on sybase_syscolumns (\"ID\")");
      v.addElement("CREATE INDEX syscol_db_id                     on sybase_syscolumns (\"DB_ID\")");
      v.addElement("CREATE INDEX sysindex_db_id                   on sybase_sysindexes (\"DB_ID\")");
      v.addElement("CREATE INDEX sysindex_id                        on sybase_sysindexes (\"ID\")");
      v.addElement("CREATE INDEX sysuser_uid                        on sybase_sysusers (\"UID\")");
      v.addElement("CREATE INDEX systypes_utyp                    on sybase_systypes (\"USERTYPE\")");
      v.addElement("CREATE INDEX syscomments_dbid             on sybase_syscomments (\"DB_ID\")");
      v.addElement("CREATE INDEX syscomments_id                 on sybase_syscomments (\"ID\")");
      v.addElement("CREATE INDEX syscomments_colid                    on sybase_syscomments (\"COLID\")");
      v.addElement("CREATE INDEX syslogins_suid                 on sybase_syslogins (\"SUID\")");
      v.addElement("CREATE INDEX sysusers_suid                    on sybase_sysusers (\"SUID\")");
      v.addElement("CREATE INDEX mtg_sysprimkey_db_id       on mtg_sysprimkey (\"DB_ID\")");
      v.addElement("CREATE INDEX mtg_sysprimkey_pk_id       on mtg_sysprimkey (\"PK_ID\")");
      v.addElement("CREATE INDEX sysconstraints_constid  on sybase_sysconstraints (\"CONSTRID\")");
      v.addElement("CREATE INDEX sysconstraints_id            on sybase_sysconstraints (\"COLID\")");
      v.addElement("CREATE INDEX sysreferences_rkeyid       on sybase_sysreferences (\"INDEXID\")");
      v.addElement("CREATE INDEX sysreferences_constid      on sybase_sysreferences (\"CONSTRID\")");
      v.addElement("CREATE INDEX sysreferences_db_id          on sybase_sysreferences (\"DB_ID\")");
      v.addElement("CREATE INDEX sysconstraints_db_id       on sybase_sysconstraints (\"DB_ID\")");
      v.addElement("CREATE INDEX sysprotects_db_id                        on sybase_sysprotects (DB_ID)");
      v.addElement("CREATE INDEX sysprotects_id                   on sybase_sysprotects (\"ID\")");
      v.addElement("CREATE INDEX sysprotects_uid                  on sybase_sysprotects (\"UID\")");
      v.addElement("CREATE INDEX sysprotects_action                       on sybase_sysprotects (\"ACTION\")");
      v.addElement("CREATE INDEX sysprotects_protecttype                  on sybase_sysprotects (\"PROTECTTYPE\")");
      v.addElement("CREATE INDEX syssptvalues_db_id                       on sybase_syssptvalues (\"DB_ID\")");
      v.addElement("CREATE INDEX syssptvalues_type                on sybase_syssptvalues (\"TYPE\")");
      v.addElement("CREATE INDEX syssptvalues_number                      on sybase_syssptvalues (\"NUMBER\")");
      v.addElement("CREATE INDEX sysusers_gid                     on sybase_sysusers (\"GID\")");      
      st = connection.createStatement();
      for (Enumeration enum2 = v.elements(); enum2.hasMoreElements();)
      {
        String sql = (String) enum2.nextElement();
        try
        {
          // A failing CREATE is printed and the loop continues, so reloading tables that are
          // already indexed does not stop the remaining creates or the load.
          st.execute(sql);
        }
        catch (SQLException se)
        {
          // index probably exists already
          System.out.println(se.toString());
        }
      }
      st.close();
      v.removeAllElements();
    }
    catch (SQLException e)
    {
      try
      {
        if (st != null)
        {
          st.close();
        }
      }
      catch (SQLException ignore)
      {
      }
      System.out.println("EXCEPTION :SybaseSourceModelLoad.sourceModelIndexCreate "
              + e.toString());
    }
  }

  //--------------------------------------------------------------------------
  // writeLoadingLog
  //--------------------------------------------------------------------------
  private void writeLoadingLog(String infoStr)
  {
    // Passes zeros and SCHEMA_OBJ_NONE for the remaining arguments, the same as the per-database
    // completion message that loadSourceModel writes directly.
    m_logService.writeInfoLog(infoStr, 0, 0, 0,
            Logging.SCHEMA_OBJ_NONE, 0);
  }

  //--------------------------------------------------------------------------
  // writeClearingLog
  //--------------------------------------------------------------------------
  private void writeClearingLog(String infoStr)
  {
    // Its body is the same as writeLoadingLog's; it is used only for the messages written by
    // truncateSourceModel.
    m_logService.writeInfoLog(infoStr, 0, 0, 0,
            Logging.SCHEMA_OBJ_NONE, 0);
  }

  /**
   * Clears everything a load writes: the capture, create and migration phase logs for the project,
   * the SourceModel tables for this database type, each listed database's index key store, the
   * repository indexes, and finally every master table listed for the type. The next
   * loadSourceModel call builds the indexes again after its inserts. SQL and MigrationSQL failures
   * release the connection and are wrapped in MigrationSourceModelException with the
   * FAILED_TO_TRUNCATE text.
   */
  public void truncateSourceModel(Attribute dbAttrList[])
          throws MigrationSourceModelException
  {
    SourceModel sourceModel = new SourceModel(m_logService);
    Connection connection = null;
    Statement st = null;
    Statement st1 = null;
    ResultSet rs = null;
    int count = dbAttrList.length;
    int projectId = 0;
    
    // Retrieve the projectId
    try
    {
      projectId = m_projectService.getProjectId();

    }
    catch (MigrationBadIdException bex)
    {
      // A bad project id is only printed, so the log deletions below run with projectId 0.
      System.out.println("EXCEPTION : SybaseSourceModelLoad. truncateSourceModel()"
              + bex.toString());
    }
   
    try
    {
      connection = m_dbAccess.getRepositoryConnection();
      
      //clear the Job and Collector logs handled by the Logging Service.
      m_logService.deleteCapturePhaseLogs(projectId);
      m_logService.deleteCreatePhaseLogs(projectId);
      m_logService.deleteMigrationPhaseLogs(projectId);
      
      sourceModel.truncateSourceModel(connection,_dbType);
      //truncate the index key store of each database
      for (int i = 0; i < count; i++)
      {
        // Truncation is per database id, so only the databases in dbAttrList lose their index
        // keys.
        SybaseIndexKeyStore.truncate(connection, dbAttrList[i].id);
      }
     
      //drop the various indexes
      sourceModelIndexDrop(connection);

      // write to the collector service
      m_logService.writeInfoLog(res.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL), 0, 0, 0,
              Logging.SCHEMA_OBJ_NONE, 0);

      //truncate all the master source tables
      st = connection.createStatement();
      // A second statement is needed because executing another SQL statement on st would close the
      // ResultSet that is still being read from it.
      st1 = connection.createStatement();
      rs = st.executeQuery(
              "SELECT ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD WHERE DB_TYPE = " + _dbType
              + " AND MULTIPLE = 'N'");
      while (rs.next())
      {
        // Each ORACLE_SYS_TABLE value from the repository is concatenated directly into the
        // TRUNCATE statement. Only the MULTIPLE = 'N' master tables are handled here.
        st1.executeUpdate("truncate table " + rs.getString(1));
      }
      rs.close();
      st1.close();
      // write to the collector service
      writeClearingLog(res.getString(oracle.mtg.plugin.server.ResConsts.TRUNCATED_MASTER_TABLES));

      // write to the collector service
      writeClearingLog(res.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL));

      // The connection is returned only after the last truncate, since the loop above uses it
      // while rs is still open.
      m_dbAccess.releaseRepositoryConnection(connection);

    }
    catch (SQLException se)
    {
      // Both catch blocks release the connection before wrapping, so a failed truncate does not
      // keep the borrowed repository connection.
      m_dbAccess.releaseRepositoryConnection(connection);
      System.out.println("EXCEPTION :SybaseSourceModelLoad.truncateSourceModel "
              + se.toString());
      throw new MigrationSourceModelException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE)
              + se.getMessage());
    }
    catch (MigrationSQLException se)
    {
      m_dbAccess.releaseRepositoryConnection(connection);
      System.out.println("EXCEPTION :SybaseSourceModelLoad.truncateSourceModel "
              + se.toString());

      throw new MigrationSourceModelException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE)
              + se.getMessage());
    }
  }

  //--------------------------------------------------------------------------
  // update sysusers row for guest
  //--------------------------------------------------------------------------
  private void updateSysusersForGuest(Connection connection)
          throws MigrationSQLException
  {
    Statement st = null;

    try
    {
      // The guest user's suid is copied from the guest login, matching names in either case. If
      // there is no guest login, the subquery gives NULL and suid becomes NULL. If there is more
      // than one, Oracle rejects the single-row subquery, and the SQLException goes to the catch
      // below.
      String sql = "update sybase_sysusers set suid = (select suid from sybase_syslogins where lower(name) = 'guest') where lower(name) = 'guest'";

      st = connection.createStatement();
      st.executeUpdate(sql);
      st.close();

    }
    catch (SQLException e)
    {
      try
      {
        if (st != null)
        {
          st.close();
        }
      }
      catch (SQLException ignore)
      {
      }
      // The failure is only printed, not thrown, so a caller continues as if the update had
      // succeeded.
      System.out.println("EXCEPTION : SybaseSourceModelLoad.updateSysusersForGuest() "
              + e.getMessage());
    }
  }
}
