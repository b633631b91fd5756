/*
 * Copies the captured Informix 7 catalog into the repository's source model, and clears it again.
 * loadSourceModel reads the single-instance table mappings from MTG_SOURCE_LOAD (MULTIPLE = 'N'),
 * prefixes them with "sysmaster:" and has Informix7SourceModel populate them under id 1. It then
 * does the same for each given database with the MULTIPLE = 'Y' mappings, using the database name
 * as prefix and the attribute id as model id, and adds object owners to IDS7_SYSUSERS. Last, it
 * stores the root dbspace number as a project attribute and builds the indexes.
 * truncateSourceModel reverses this: it deletes the phase logs, clears the model, drops the same
 * indexes and empties the master tables.
 */
package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.informix7.ui.Informix7CaptureWizard;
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
import oracle.mtg.migrationServer.SourceModelTable;

/**
 *  The Informix7SourceModelLoad provides methods to upload the databases
 *  from the Informix 7 SysMaster database into the Source Model within Oracle
 *  Migration Workbench.
 */
public class Informix7SourceModelLoad implements ResConsts {
    /**
     * Services taken from the ServiceAccess in the constructor and used for the life of the
     * object; the loader keeps no other shared state besides _dbType.
     */
    private ServiceAccess m_serviceAccess;
    /**
     * Localized texts for log lines and error prefixes, looked up by the ResConsts keys used
     * below.
     */
    static ResourceBundle res = 
        ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");
    private LoggingImpl m_logService ;
    private DatabaseAccess m_dbAccess;
    private Project m_projectService;

    /**
     * Read once in the constructor and concatenated into every MTG_SOURCE_LOAD query, so it picks
     * which mapping rows apply to this project.
     */
    private int _dbType;         /* Database type of the project */ 

    /**
     * constructor.
     *
     * @param serviceAccess Handle to the ServiceAccess Interface
     *        that has the global state information
     */
    public Informix7SourceModelLoad(ServiceAccess serviceAccess) 
    {
        m_serviceAccess = serviceAccess;
        m_logService    = m_serviceAccess.getLoggingService();
        m_dbAccess      = m_serviceAccess.getDatabaseAccess();
        m_projectService= m_serviceAccess.getProjectService();
        try
        {
        // If the project info lookup throws, the error is only printed and _dbType keeps its
        // default of 0, so later MTG_SOURCE_LOAD queries filter on DB_TYPE = 0.
        _dbType = m_projectService.getProjectInfo().dbtype;
        }
        catch( Exception e )
        {
                System.out.println("Informix7SourceModelLoad.constructor(): " +
                        e.toString());
        }
    }

    /**
     *  Load Informix 7 source model for the databases specified in
     *  the database attributes.
     *
     * @param attr        the Source database attribute
     *
     * @exception MigrationSourceModelException
     *
     */
    public void loadSourceModel(Attribute attr) 
        throws MigrationStopException, MigrationSourceModelException 
    {
        // Wraps the single attribute in a one-element array so that both overloads follow one load
        // path.
        Attribute sd[] = new Attribute[1];

        sd[0] = attr;
        loadSourceModel(sd);
    }

    /**
     * Each Attribute supplies a database name in value and its source-model id in id. The master
     * tables are loaded first, then each database in array order, then the root dbspace number and
     * the indexes. A MigrationStopException is passed on unchanged. Any other MigrationException
     * or SQLException is rethrown as a MigrationSourceModelException. In every case the statement
     * and both connections are released first.
     */
    public void 
    loadSourceModel(Attribute[] sd) 
        throws MigrationStopException, MigrationSourceModelException 
    {
        Informix7SourceModel      sqlservSrc = 
            new Informix7SourceModel(m_logService, m_serviceAccess);
        Informix7ServiceImpl             si = 
            Informix7ServiceLocator.getServiceInstance(m_serviceAccess);
        Informix7CaptureWizard           cW = new Informix7CaptureWizard();
        Statement             progressStmt = null;
        Connection            repConn      = null;
        Connection            balConn      = null;
        Statement             sdConn       = null;
        ResultSet             rs           = null;
        // With an empty array the per-database loop never runs, and only the sysmaster tables, the
        // root dbspace number and the indexes are handled.
        int                   elemCount    = sd.length;

        try 
        {
	    /* check for cancel operation */
            CancelOperation.isSet();

            /* Get the project Id */
            int projId = m_projectService.getProjectId();
        
            /* Get a database connection */
            repConn = m_dbAccess.getRepositoryConnection(); 

            /* Delete Any Previous Source-Def Info */
            m_projectService.deleteAttribute(projId,
                                             "SOURCE_DATABASENAME",0);
            // The old value is deleted first so that SOURCE_DATABASENAME holds only "sysmaster" at
            // index 0 while the master tables are populated.
            m_projectService.setAttribute(projId,
                                          "SOURCE_DATABASENAME", 0,
                                          "sysmaster"); 

            /* Now get the System Tables */
            String systemTab = null;
            String oracTab   = null;
            // A source connection is held only while one population step runs. It is released and
            // set back to null right after, so the catch blocks never release it a second time.
            balConn          = si.getSourceConnection();
            
            // One repository statement serves both MTG_SOURCE_LOAD queries and every loop pass; it
            // is closed only after the last database has been loaded.
            progressStmt     = repConn.createStatement();
            Vector systreeLst = new Vector();

            /*
             * Capture master catalog tables information from
             * 'MTG_SOURCE_LOAD' table
             */
            String qstr = "SELECT SOURCE_SYS_TABLE, ORACLE_SYS_TABLE " +
                          " FROM MTG_SOURCE_LOAD WHERE DB_TYPE = " + 
                          _dbType + " AND MULTIPLE = 'N'";

            // _dbType is an int, so the query is built by plain concatenation.
            rs = progressStmt.executeQuery(qstr);
            
            /* Capture Information For Systables */
            while(rs.next())
            {
		/* check for cancel operation */
                CancelOperation.isSet();

                // Each master table name is qualified with the sysmaster database. For example, a
                // SOURCE_SYS_TABLE of "systabnames" becomes "sysmaster:systabnames", paired with
                // its ORACLE_SYS_TABLE target.
                systemTab = "sysmaster:" + rs.getString("SOURCE_SYS_TABLE");
                oracTab   = rs.getString("ORACLE_SYS_TABLE");
                systreeLst.addElement(new SourceModelTable(systemTab, oracTab));
            }

            // Closed before the ResultSet variable is reused by the per-database query on the same
            // statement.
            rs.close();

            _writeLoadingLog(
                res.getString(
                    oracle.mtg.plugin.server.ResConsts.LOADING_SOURCE_MODEL));
            _writeLoadingLog(
                res.getString(
                      oracle.mtg.plugin.server.ResConsts.LOADING_MASTER_TABLES));


            /* Populate the source model. */
            /* First Load the System Tables */
            sqlservSrc.populateSourceModel(cW, _dbType, 1, systreeLst); 
            // The master tables are populated under model id 1. The list is then emptied because
            // it is not needed again.
            systreeLst.removeAllElements();
                
            /* Release the connection */
            si.releaseSourceConnection(balConn);
            balConn = null;

            _writeLoadingLog(
                res.getString(
             oracle.mtg.plugin.server.ResConsts.LOADED_MASTER_TABLES));
            
            /* Loop through the user defined databases */
            for(int index = 0; index < elemCount; index++)
            {
		/* check for cancel operation */
                CancelOperation.isSet();

                // The attribute's value gives the database qualifier, and its id becomes the DB_ID
                // of every row captured for that database.
                String db   = sd[index].value;
                int    dbId = sd[index].id;
                
                m_projectService.deleteAttribute(projId, 
                                                 "SOURCE_DATABASENAME",
                                                 0);
                // SOURCE_DATABASENAME is switched to the current database before its tables are
                // populated, replacing the previous value at index 0.
                m_projectService.setAttribute(projId, 
                                              "SOURCE_DATABASENAME",
                                              0, sd[index].value);
                
                /* Source Side Connection */
                balConn = si.getSourceConnection();  
                
                // A fresh list for each database, so no mapping from an earlier database is
                // carried into this one.
                Vector treeLst = new Vector(); 

                /* Retrieve the user defined system tables */
                qstr   = "SELECT SOURCE_SYS_TABLE, ORACLE_SYS_TABLE " +
                    " FROM MTG_SOURCE_LOAD WHERE DB_TYPE = " + _dbType +
                    " AND MULTIPLE = 'Y' ";
                
                // The per-database mapping query does not depend on the database, so each pass
                // gets the same rows and only the prefix changes.
                rs = progressStmt.executeQuery(qstr);
                while(rs.next() )
                {
                    // For example, database "stores7" and SOURCE_SYS_TABLE "systables" give
                    // "stores7:systables".
                    systemTab = db + ":" + rs.getString("SOURCE_SYS_TABLE");
                    oracTab   = rs.getString("ORACLE_SYS_TABLE");
                    treeLst.addElement(new SourceModelTable(systemTab, oracTab));
                }
                
                rs.close();
               
                _writeLoadingLog(res.getString(
                   oracle.mtg.plugin.server.ResConsts.LOADING_SOURCE_MODEL_FOR) + db);

                /* Populate the source model. */
                /* System Tables */
                sqlservSrc.populateSourceModel(cW, _dbType,dbId, treeLst);
                // The owner update must follow population, because it reads the ids7_systables,
                // ids7_sysindexes and related rows just written for this dbId.
                treeLst.removeAllElements();

                /* Update the IDS7's SysUser for Informix and Root */
                _updateSysusersForInformixRootAndPublic(repConn, dbId, projId);
                // Logged only after both population and the user update have returned without
                // throwing.
                _writeLoadingLog(db + " " +
                    res.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_LOADED)); 
                
                /* Release the connection */
                si.releaseSourceConnection(balConn);
                // Set to null after release, so that a failure in the next pass, before its own
                // getSourceConnection, does not release it again.
                balConn = null;
            }
            
            /* Close the Statement */
            progressStmt.close();

            /* Reset the /delete User Defined Databases */
            m_projectService.deleteAttribute(projId, 
                                             "SOURCE_DATABASENAME",
                                             0);
            // Both index 0 and index 1 of SOURCE_DATABASENAME are removed, so no database name is
            // left on the project after loading.
            m_projectService.deleteAttribute(projId, 
                                             "SOURCE_DATABASENAME",
                                             1);

            
            /* Get the ROOT DBSpace Number	*/
            int rootdbsnum = _getRootDbspaceNumber(repConn, projId);
            // The number is stored as a string under SOURCE_ROOTDBSNUM. It is 0 when the lookup
            // finds no row or fails.
            m_projectService.deleteAttribute(projId, 
                                             "SOURCE_ROOTDBSNUM", 
                                             0);
            m_projectService.setAttribute(projId, 
                                          "SOURCE_ROOTDBSNUM", 
                                          0, String.valueOf(rootdbsnum));

            /* Create the indices on the source model tables */ 
            sourceModelIndexCreate(repConn);

            // The indexes are built only after all rows are loaded, matching truncateSourceModel,
            // which drops them before clearing.
            _writeLoadingLog(
                 res.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_LOADED));

            /* Release the repository database connection */
            m_dbAccess.releaseRepositoryConnection(repConn);  
        }   
        catch(MigrationStopException e)
        {
            // Close errors are ignored so that the release steps still run and the original
            // exception is the one that surfaces.
            try
            {
                if (progressStmt!=null )    progressStmt.close();
                if (sdConn      !=null )    sdConn.close();
            }
            catch(SQLException se){}
            
            /* Release the repository database connection */
            m_dbAccess.releaseRepositoryConnection(repConn);

            /* System connection */
            si.releaseSourceConnection(balConn);  
            // Rethrown as is, so a cancel reaches the caller as a stop rather than as a load
            // failure.
            throw e;	
        }
        catch(MigrationException e)
        {
            try
            {
                if (progressStmt !=null ) progressStmt.close();
                if (sdConn       !=null ) sdConn.close();
            }
            catch(SQLException se){}
            
            /* Release the repository database connection */
            m_dbAccess.releaseRepositoryConnection(repConn);  

            /* System connection */
            si.releaseSourceConnection(balConn);  
            // Any other migration failure is reported with the localized FAILED_TO_LOAD_SOURCE
            // text followed by the exception's toString().
            throw new MigrationSourceModelException(
                res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE) + 
                e.toString());
        }
        catch(SQLException e)
        {
            try
            {
                if (progressStmt != null)  progressStmt.close();
                if (sdConn       != null)  sdConn.close();
            }
            catch(SQLException se){}
            
            /* Release the repository database connection */
            m_dbAccess.releaseRepositoryConnection(repConn);  

            /* System connection */
            si.releaseSourceConnection(balConn);  

            // For SQL failures only the driver message is appended to the FAILED_TO_LOAD_SOURCE
            // text.
            throw new MigrationSourceModelException(
                res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE) + 
                e.getMessage());
        }
    }
 
    /**
     * Drop indices on few Source Model Tables to load it faster.
     *
     * @param connection database connection
     */
    private void sourceModelIndexDrop(Connection connection) 
    {
        // The index names match the ones sourceModelIndexCreate builds, so a truncate followed by
        // a load leaves the same index set in place.
        Statement   comStmt = null;
        Vector      comVec  = new Vector();

        try 
        {  
            comStmt = connection.createStatement();   
           
            /* Drop The Indexes For IDS7_SYSDATABASES */
            comVec.addElement("DROP INDEX ids7_sysdatabases_name   ");

            /* Drop The Indexes For IDS7_SYSDBSPACES */
            comVec.addElement("DROP INDEX ids7_sysdbspaces_dbsnum  ");
            // Some tables have two indexes, so each name gets its own DROP statement.
            comVec.addElement("DROP INDEX ids7_sysdbspaces_name    ");
         
            /* Drop The Indexes For IDS7_SYSTABNAMES */
            comVec.addElement("DROP INDEX ids7_systabnames_partnum ");
            comVec.addElement("DROP INDEX ids7_systabnames_dbsname ");

            /* Drop The Indexes For IDS7_SYSUSERS */
            comVec.addElement("DROP INDEX ids7_sysusers_db_id      ");
            comVec.addElement("DROP INDEX ids7_sysusers_username   ");
            
            /* Drop The Indexes For IDS7_SYSTABLES */
            comVec.addElement("DROP INDEX ids7_systables_db_id     ");

            /* Drop The Indexes For IDS7_SYSCOLUMNS */
            comVec.addElement("DROP INDEX ids7_syscolumns_db_id    ");
            
            /* Drop The Indexes For IDS7_SYSVIEWS */
            comVec.addElement("DROP INDEX ids7_sysviews_db_id      ");
      
            /* Drop The Indexes For IDS7_SYSSYNONYMS */
            comVec.addElement("DROP INDEX ids7_syssynonyms_db_id   ");
            // The ids7_syssyntable_db_id name is dropped here by name alone, wherever
            // sourceModelIndexCreate placed it.
            comVec.addElement("DROP INDEX ids7_syssyntable_db_id   ");

            /* Drop The Indexes For IDS7_SYSCONSTRAINTS */
            comVec.addElement("DROP INDEX ids7_sysconstraints_db_id");

            /* Drop The Indexes For IDS7_SYSCHECKS */
            comVec.addElement("DROP INDEX ids7_syschecks_db_id     ");

            /* Drop The Indexes For IDS7_SYSDEFAULTS */
            comVec.addElement("DROP INDEX ids7_sysdefaults_db_id   ");

            /* Drop The Indexes For IDS7_SYSINDEXES */
            comVec.addElement("DROP INDEX ids7_sysindexes_db_id    ");

            /* Drop The Indexes For IDS7_SYSTABAUTH */
            comVec.addElement("DROP INDEX ids7_systabauth_db_id    ");

            /* Drop The Indexes For IDS7_SYSCOLAUTH */
            comVec.addElement("DROP INDEX ids7_syscolauth_db_id    ");

            /* Drop The Indexes For IDS7_SYSPROCAUTH */
            comVec.addElement("DROP INDEX ids7_sysprocauth_db_id   ");

            /* Drop The Indexes For IDS7_SYSROLEAUTH */
            comVec.addElement("DROP INDEX ids7_sysroleauth_db_id   ");

            /* Drop The Indexes For IDS7_SYSPROCBODY */
            comVec.addElement("DROP INDEX ids7_sysprocbody_db_id   ");

            /* Drop The Indexes For IDS7_SYSPROCEDURES */
            comVec.addElement("DROP INDEX ids7_sysprocedures_db_id ");

            /* Drop The Indexes For IDS7_SYSTRIGBODY */
            comVec.addElement("DROP INDEX ids7_systrigbody_db_id   ");

            /* Drop The Indexes For IDS7_SYSTRIGGERS */
            comVec.addElement("DROP INDEX ids7_systriggers_trigid  ");
            comVec.addElement("DROP INDEX ids7_systriggers_trigname");
            
            /* Drop The Indexes For IDS7_sysobjstate */
            comVec.addElement("DROP INDEX ids7_sysobjstate_name    ");

            // Statements run one by one in the order they were added.
            Enumeration enumeration = comVec.elements();
            while (enumeration.hasMoreElements())
            {
                String sql = (String)enumeration.nextElement();
		// Each DROP has its own try, so an index that is missing or cannot be dropped is printed
		// and the loop moves on to the next one.
		try
                {
		    comStmt.execute(sql);
		}
		catch(SQLException se)
                {
		    System.out.println(se.toString());
		}
            }

            // Reached only when createStatement succeeded; the outer catch handles a failure to
            // create the statement.
            comStmt.close();
            comVec.removeAllElements();
        } 
        catch (SQLException e) 
        {
            try
            {
                // An SQLException in the outer try is only printed, so truncateSourceModel
                // continues even if no index could be dropped.
                if (comStmt != null) comStmt.close();
            }
            catch(SQLException se){}

            System.out.println("EXCEPTION :SQLServer7SourceModelLoad.sourceModelIndexDrop " + 
                               e.toString());
        }
    }  

    /**
     * Creates indices on few source model Tables for faster load.
     *
     * @param  connection    database connection
     */
    private void sourceModelIndexCreate(Connection connection) 
    {
        // Builds the indexes that sourceModelIndexDrop removes, one CREATE per index, after the
        // model tables are filled.
        Statement   comStmt = null; 
        Vector      comVec  = new Vector();

        try 
        {
            /* Create The Indexes For IDS7_SYSDATABASES */
            comVec.addElement("CREATE INDEX ids7_sysdatabases_name    on ids7_sysdatabases (NAME)");

            /* Create The Indexes For IDS7_SYSDBSPACES */
            comVec.addElement("CREATE INDEX ids7_sysdbspaces_dbsnum   on ids7_sysdbspaces (DBSNUM, NAME, OWNER) " );
            // Most indexes lead with DB_ID, or with name and owner columns, so lookups by database
            // id or object name can use them.
            comVec.addElement("CREATE INDEX ids7_sysdbspaces_name     on ids7_sysdbspaces (NAME, OWNER) ");

            /* Create The Indexes For IDS7_SYSTABNAMES */
            comVec.addElement("CREATE INDEX ids7_systabnames_partnum  on ids7_systabnames (PARTNUM, DBSNAME, OWNER) ");
            comVec.addElement("CREATE INDEX ids7_systabnames_dbsname  on ids7_systabnames (DBSNAME, OWNER) ");

            /* Create The Indexes For IDS7_SYSUSERS */
            comVec.addElement("CREATE INDEX ids7_sysusers_db_id       on ids7_sysusers (DB_ID) ");
            comVec.addElement("CREATE INDEX ids7_sysusers_username    on ids7_sysusers (USERNAME) ");

            /* Create The Indexes For IDS7_SYSTABLES */
            comVec.addElement("CREATE INDEX ids7_systables_db_id      on ids7_systables (DB_ID, TABNAME, OWNER) ");

            /* Create The Indexes For IDS7_SYSCOLUMNS */
            comVec.addElement("CREATE INDEX ids7_syscolumns_db_id     on ids7_syscolumns (DB_ID, COLNAME, TABID) ");

            /* Create The Indexes For IDS7_SYSVIEWS */
            comVec.addElement("CREATE INDEX ids7_sysviews_db_id       on ids7_sysviews (DB_ID, TABID) ");

            /* Create The Indexes For IDS7_SYSSYNONYMS */
            comVec.addElement("CREATE INDEX ids7_syssynonyms_db_id    on ids7_syssynonyms (DB_ID, OWNER, SYNNAME) ");
            // This index is created on ids7_systables, not on ids7_syssynonyms.
            comVec.addElement("CREATE INDEX ids7_syssyntable_db_id    on ids7_systables (DB_ID, TABID) ");

            /* Create The Indexes For IDS7_SYSCONSTRAINTS */
            comVec.addElement("CREATE INDEX ids7_sysconstraints_db_id on ids7_sysconstraints (DB_ID, CONSTRID) ");

            /* Create The Indexes For IDS7_SYSCHECKS */
            comVec.addElement("CREATE INDEX ids7_syschecks_db_id      on ids7_syschecks (DB_ID, CONSTRID) ");

            /* Create The Indexes For IDS7_SYSDEFAULTS */
            comVec.addElement("CREATE INDEX ids7_sysdefaults_db_id    on ids7_sysdefaults (DB_ID, TABID, COLNO) ");

            /* Create The Indexes For IDS7_SYSINDEXES */
            comVec.addElement("CREATE INDEX ids7_sysindexes_db_id     on ids7_sysindexes (DB_ID, IDXNAME, OWNER, TABID) ");

            /* Create The Indexes For IDS7_SYSTABAUTH */
            comVec.addElement("CREATE INDEX ids7_systabauth_db_id     on ids7_systabauth (DB_ID) ");

            /* Create The Indexes For IDS7_SYSCOLAUTH */
            comVec.addElement("CREATE INDEX ids7_syscolauth_db_id     on ids7_syscolauth (DB_ID) ");

            /* Create The Indexes For IDS7_SYSPROCAUTH */
            comVec.addElement("CREATE INDEX ids7_sysprocauth_db_id    on ids7_sysprocauth (DB_ID) ");

            /* Create The Indexes For IDS7_SYSROLEAUTH */
            comVec.addElement("CREATE INDEX ids7_sysroleauth_db_id    on ids7_sysroleauth (DB_ID) ");

            /* Create The Indexes For IDS7_SYSPROCBODY */
            comVec.addElement("CREATE INDEX ids7_sysprocbody_db_id    on ids7_sysprocbody (DB_ID, PROCID) ");

            /* Create The Indexes For IDS7_SYSPROCEDURES */
            comVec.addElement("CREATE INDEX ids7_sysprocedures_db_id  on ids7_sysprocedures (DB_ID, PROCNAME, OWNER) ");

            /* Create The Indexes For IDS7_SYSTRIGBODY */
            comVec.addElement("CREATE INDEX ids7_systrigbody_db_id    on ids7_systrigbody (DB_ID, TRIGID) ");

            /* Create The Indexes For IDS7_SYSTRIGGERS */
            comVec.addElement("CREATE INDEX ids7_systriggers_trigid   on ids7_systriggers (DB_ID, TRIGID) ");
            comVec.addElement("CREATE INDEX ids7_systriggers_trigname on ids7_systriggers (DB_ID, TRIGNAME, OWNER) ");
            
            /* Create The Indexes For IDS7_SYSOBJSTATE */
            comVec.addElement("CREATE INDEX ids7_sysobjstate_name     on ids7_sysobjstate (DB_ID, NAME, OWNER) ");

            // The statement is created only after the list is built; any list-building step cannot
            // fail with SQLException.
            comStmt = connection.createStatement();
   
            Enumeration enumeration = comVec.elements();
            while (enumeration.hasMoreElements()) 
            { 
                String sql = (String)enumeration.nextElement();
                // Each CREATE has its own try, so one failing statement is printed and does not
                // stop the rest.
                try 
                {
		    comStmt.execute(sql);
                }
                catch(SQLException se)
                {
		    System.out.println(se.toString());
                }
            }

            // Errors are never passed to loadSourceModel; a failure here leaves the loaded data in
            // place with fewer indexes.
            comStmt.close();
            comVec.removeAllElements();
        } 
        catch (SQLException e) 
        {
            try
            {
                if (comStmt!=null)     comStmt.close();
            }
            catch(SQLException se){}

            // The outer catch covers only createStatement failing; in that case no index is
            // created.
            System.out.println("EXCEPTION :SQLServer7SourceModelLoad.sourceModelIndexCreate " +
                               e.toString());
        }
    }
    
    /**
     * Writes information to the MT_SRC_LOG repository table.
     *
     * @param     message       the message text
     */
    private void _writeLoadingLog(String message) 
    {
        /* Log message */
        m_logService.writeInfoLog(
            message, 0, 0, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }

    /**
     * Deletes the source model.
     *
     * @param     sd          the Source database names
     */
    public void truncateSourceModel(Attribute[] sd) 
            throws MigrationSourceModelException {

        // Unlike the load path, this model instance is also told whether the repository is an
        // OLite one.
        Informix7SourceModel   sqlservSrc = 
            new Informix7SourceModel(m_logService, m_serviceAccess, 
                                                m_dbAccess.isRepositoryOLite());
        PreparedStatement stmt  = null;
        Statement         stmt2 = null;
        Connection        conn = null;
        ResultSet         rs   = null;
        int               elemCount  = sd.length;
        int               projId=0;
        
        try {
	    // If the project id cannot be read, the error is printed and projId stays 0, so the log
	    // deletes below run for project id 0.
	    projId = m_projectService.getProjectId();
            
        }
        catch(MigrationBadIdException e) {
            System.out.println("EXCEPTION : Informix7SourceModelLoad. " +
                               "truncateSourceModel()" + e.toString());
        }
        try {
            
            /* Get a database connection */
            conn  = m_dbAccess.getRepositoryConnection();

            /* Delete all the log */
            m_logService.deleteCapturePhaseLogs(projId);
            // The capture, create and migration phase logs are all cleared before any model data
            // is touched.
            m_logService.deleteCreatePhaseLogs(projId);
            m_logService.deleteMigrationPhaseLogs(projId);

            /* Delete from Source type tables */
            sqlservSrc.truncateSourceModel(conn,_dbType);
            
            /* Source Model indices */
            for(int index = 0; index < elemCount; index++)
            {
                // The index-key store is cleared per database using the same attribute ids that
                // the load used as DB_ID.
                Informix7IndexKeyStore.truncate(conn, sd[index].id);
            }
            
            /* Drop Index Created For IDS7 Specific Tables */
            sourceModelIndexDrop(conn);

            // Two statements are used because deleteTab runs updates while indexSt's ResultSet is
            // still being read.
            Statement indexSt       = conn.createStatement();
            
            /* Statement Delete or Truncate System Tables */
            Statement deleteTab     = conn.createStatement();
            
            // An OLite repository gets "delete from", any other gets "truncate table". For
            // example, an ORACLE_SYS_TABLE value T becomes "truncate table T".
            String deleOrTrunc = m_dbAccess.isRepositoryOLite() ? "delete from " : "truncate table ";
            
            // Only the single-instance (MULTIPLE = 'N') target tables are emptied here.
            String qstr = "SELECT ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD " +
                " WHERE DB_TYPE = " + _dbType + " AND MULTIPLE = 'N'";
            
            /* Now Delete All The Old Data */
            rs = indexSt.executeQuery(qstr);
            
            // Each mapped table is emptied in turn; an SQLException on any of them ends the loop
            // and goes to the catch below.
            while(rs.next())
            {
                qstr = deleOrTrunc + rs.getString(1);
                int rsSCount = deleteTab.executeUpdate(qstr);
            }

            /* Close the create Statement object */
            rs.close();
            // indexSt is not closed here.
            deleteTab.close();
            
            /* Log Information */
            _writeLoadingLog(
                res.getString(oracle.mtg.plugin.server.ResConsts.TRUNCATED_MASTER_TABLES));
            // Both log lines are written only when every step above has succeeded.
            _writeLoadingLog(
                res.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL));

            /* Release the database connection */
            m_dbAccess.releaseRepositoryConnection(conn);
        } 
        catch (SQLException e) 
        {
            // The repository connection is released before the failure is rethrown with the
            // localized FAILED_TO_TRUNCATE text.
            m_dbAccess.releaseRepositoryConnection(conn);
            System.out.println("EXCEPTION :Informix7SourceModelLoad.truncateSourceModel " + 
                               e.toString());
            throw new MigrationSourceModelException(
                res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE) + 
                e.getMessage());
        }
        catch (MigrationSQLException e) 
        {
            m_dbAccess.releaseRepositoryConnection(conn);
            // A MigrationSQLException from the model or the log service gets the same handling as
            // a plain SQLException.
            System.out.println("EXCEPTION :Informix7SourceModelLoad.truncateSourceModel " + 
                               e.toString());
            throw new MigrationSourceModelException(
                res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE)+
                e.getMessage());
        }
    } 
    
    /**
     * Adds the owners of the database's objects, informix and root to
     * IDS7_SYSUSERS after removing the PUBLIC entry. informix and root
     * get usertype D, the other owners the former usertype of PUBLIC
     * (C if there was none).
     */
    private void _updateSysusersForInformixRootAndPublic(Connection conn, 
                                                         int dbId,
                                                         int projectId) 
        throws MigrationSQLException {
        
        // stmt runs the PUBLIC lookup, delete, max id and owner queries; pstmt is created fresh
        // for each inserted row.
        Statement stmt = null;
        PreparedStatement pstmt = null;
        StringBuffer qstr = null;
                
        try {
            
            ResultSet rs = null;

            // UNION removes duplicates, so each owner appears once even if it owns tables, indexes
            // and triggers. The tabid >= 100 filters and MODE != 'P' limit which catalog rows
            // count. 'informix' and 'root' are always added through the one-row dual table. MODE
            // is quoted so it is read as a column name.
            String externOwnerSql =
                " select distinct owner from ids7_systables      where tabid >= 100 and DB_ID = " 
                + dbId 
                + " union "
                + " select distinct owner from ids7_sysindexes     where tabid >= 100 and DB_ID = " 
                + dbId
                + " union "
                + " select distinct owner from ids7_sysconstraints where tabid >= 100 and DB_ID = "
                + dbId
                + " union "
                + " select distinct owner from ids7_sysprocedures  where \"MODE\" != 'P'  and DB_ID = "
                + dbId
                + " union "
                + " select distinct owner from ids7_systriggers    where DB_ID = "
                + dbId
                + " union "
                + " select 'informix' from dual "
                + " union "
                + " select 'root'     from dual ";
                
            String maxIdSql = 
                " SELECT MAX(UQ_ID) from IDS7_SYSUSERS " + 
                " WHERE DB_ID = " + dbId;

            String deleteSql = 
                " DELETE FROM IDS7_SYSUSERS " + 
                " WHERE UPPER(USERNAME) = 'PUBLIC' " +
                " AND DB_ID = " + dbId;
            
            // If the MAX query returns no row, numbering starts at 1000. MAX over no matching rows
            // still returns one row with NULL, and getInt turns that into 0, so numbering then
            // starts at 1.
            int uqRunningNum = 1000;
            // Non-system owners inherit PUBLIC's usertype, and "C" is used when this database has
            // no PUBLIC row.
            String publicUserType = "C";

            stmt = conn.createStatement();
            rs = stmt.executeQuery(
                " select usertype from ids7_sysusers " + 
                " where UPPER(username) = 'PUBLIC' " + 
                " and db_id = " + dbId);
            
            // PUBLIC's usertype must be read before the delete below, or it would be lost.
            if (rs.next()) {
                publicUserType = rs.getString(1);
            }
            
            rs.close();
            
            stmt.executeUpdate(deleteSql);
            
            rs = stmt.executeQuery(maxIdSql);
            
            if (rs.next()) {
                // New users continue after the highest existing UQ_ID. For example, a maximum of
                // 57 gives the first inserted owner 58, the next 59.
                uqRunningNum = rs.getInt(1) + 1;
            }

            rs.close();

            rs = stmt.executeQuery(externOwnerSql);
            // Checks each owner by exact name within this DB_ID, while PUBLIC was matched
            // case-insensitively with UPPER.
            PreparedStatement stmt2 = conn.prepareStatement(
                        " SELECT username FROM ids7_sysusers " + 
                        " WHERE username = ?" + 
                        "   AND DB_ID = " + dbId);
            ResultSet rs2;
            
            while (rs.next()) {
                
                String owner = rs.getString(1);
                
                stmt2.setString(1, owner);
                rs2 = stmt2.executeQuery();
                
                // Only owners with no existing row are inserted, so existing users keep their rows
                // and ids. For example, with PUBLIC's usertype C and MAX(UQ_ID) 57, missing owners
                // informix and appowner are inserted as 58 with D and 59 with C.
                if (!rs2.next()) {
                    // The six values fill the table's columns in their stored order: database id,
                    // unique id, name, usertype and two fixed values.
                    pstmt = conn.prepareStatement(
                        "INSERT INTO IDS7_SYSUSERS VALUES (?, ?, ?, ?, ?, ?)");
                    
                    pstmt.setInt(1, dbId);
                    pstmt.setInt(2, uqRunningNum++);

                    /* Inserts the user. */
                    pstmt.setString(3, owner);

                    // The match is case-insensitive, so "INFORMIX" or "Root" also gets usertype D.
                    if ( owner.equalsIgnoreCase("informix") || 
                         owner.equalsIgnoreCase("root")) {
                        pstmt.setString(4, "D");
                    } 
                    else {
                        pstmt.setString(4, publicUserType);
                    }

                    pstmt.setInt(5, 5);
                    pstmt.setString(6, "    ");
                    pstmt.executeUpdate();
                    pstmt.close();
                }
                rs2.close();
            }
            /* Close the ResultSet */
            rs.close();
        } 
        catch(SQLException e) {
            
            // An SQLException is printed and swallowed, so loadSourceModel goes on to the next
            // database even if this update stopped part way.
            try
            {
                if (stmt != null) stmt.close();
            }
            catch(SQLException e1){}

            System.out.println("EXCEPTION : Informix7SourceModelLoad." + 
                               "updateSysusersForInformixAndRoot() " + 
                               e.getMessage());
        }
    }
    
    /**
     * Get the Root DB Space Num
     */
    private int _getRootDbspaceNumber(Connection conn, int projectId) 
	throws MigrationSQLException 
    {   
	// Stays 0 when no dbspace matches or the query fails.
	int rootdbsnum=0;
	Statement stmt = null;
        try 
        {
            ResultSet rs = null;
	    stmt = conn.createStatement();
	    // The subquery takes the effective value of the ROOTNAME setting from ids7_sysconfig, and
	    // the dbspace with that name supplies its dbsnum.
	    rs = stmt.executeQuery(
                    " select a.dbsnum "  				    +
                    " from ids7_sysdbspaces a " 			    +
                    " where a.name = (select b.cf_effective " 		    +
                    "                 from ids7_sysconfig b "		    +
                    "                 where b.cf_name = 'ROOTNAME') "    );
            // Only the first row is read; no row leaves the result at 0.
            if (rs.next()) 
            {
		rootdbsnum = rs.getInt(1);
            }
            
            /* Close the ResultSet */
            rs.close();
        } 
        catch(SQLException e) 
        {
            try
            {
                if (stmt != null) stmt.close();
            }
            catch(SQLException e1){}

            // Failures are printed and swallowed, and the method returns 0.
            System.out.println("EXCEPTION : Informix7SourceModelLoad." + 
                               "updateSysusersForInformixAndRoot() " + 
                               e.getMessage());
        }
	return rootdbsnum;
    }
        
    /**
     * Update user guest
     */
    private void updateSysusersForGuest(Connection conn) 
        throws MigrationSQLException {
        
        // Copies the suid of the guest login from syslogins into the matching sysusers row, with
        // both names compared in lower case.
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            // The subquery is scalar, so with no guest login the suid becomes NULL; with no guest
            // user no row changes.
            stmt.executeUpdate(
                "update sysusers set suid = (select suid from syslogins where lower(name) = 'guest') " + 
                " where lower(name) = 'guest'");

            /* Close the Statement */
            stmt.close();
        } 
        catch(SQLException e) {
            try
            {
                if (stmt != null) stmt.close();
            }
            catch(SQLException e1){}

            // Errors are printed and swallowed, and the caller is not told that the update failed.
            System.out.println("EXCEPTION : SQLServer7SourceModelLoad." + 
                               "updateSysusersForGuest() " + 
                               e.getMessage());
        }
    }
}
