/*
 * Serves an Informix 7 source to the migration tool by building JDBC URLs and cached source
 * connections from project attributes, and by reading captured catalog rows from the IDS7_ and
 * SS7_ repository tables into arrays of model objects. Long definition texts are stored as
 * ordered, fixed-size pieces, so each update deletes the old rows and reinserts the new text in
 * chunks before committing. The remove methods delete an object's repository rows, cascade to
 * dependent objects on the same connection, and drop the matching object from the oracle model
 * service. setServiceAccess and then init must run first, because every other method uses the
 * services and project id they store.
 */
package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.informix7.ui.Informix7GenerateErrorReference;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.UserDefinedService;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.plugin.server.ConnectionCache;
import oracle.mtg.plugin.server.ErrorReference;
import oracle.mtg.migrationServer.ColumnDependencyChange;
import oracle.mtg.migrationServer.DataTypeMap;
import oracle.mtg.migrationServer.Dependency;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.oracleModel.server.TypeMappings;
import oracle.mtg.oracleModel.server.OracleModel;

/**
 * Acts at once as the Informix 7 service, as a user-defined service started and stopped by the
 * server, and as the log viewer for its own category. It also carries both resource-key
 * interfaces, so keys from either can be passed to res.getString.
 */
public class Informix7ServiceImpl implements Informix7Service,
    UserDefinedService, LogViewer, ResConsts, oracle.mtg.plugin.server.ResConsts
{
    /**
     * Static name handed back by getCorbaName, so every instance reports the same name.
     */
    private static String m_CORBAname = "Informix7ServiceImpl";

    // resource bundle
    static ResourceBundle res =
        ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");

  // handle to the access service interface
    private ServiceAccess m_serviceAccess;

    // services
    private ProjectImpl m_projectService; // project svc - for migration options

  // the id of the current project
    private int m_projectId;

    private String m_dbOwnerName = null;

    private LoggingImpl m_logService; // reference to the logging service

    /**
     * Repository access set in init. Each repository query here borrows a connection from it and
     * hands it back with releaseRepositoryConnection on both the success and the error path.
     */
    private DatabaseAccess m_dbAccess;

    /**
     * Pool of source-server connections, built in init with the size taken from the CACHE_SIZE
     * system property. deinit closes every connection in it.
     */
    private ConnectionCache _cache = null;
    /**
     * Becomes true only after the driver class loads without an exception, so a failed load is
     * tried again on the next connection request.
     */
    private boolean _driverRegistered = false;

    /**
     * Per-database lists keyed by the boxed database id. getDatabasesToMigrate rebuilds this map,
     * with one empty Vector per database, on every call.
     */
    private Hashtable m_indices;

    /**
     * Built alongside m_indices, with the same keys and one empty Vector per database.
     */
    private Hashtable m_primKeys;

  // handle to the oracle model service interface
    private OracleModelImpl _oraModelService;
    /**
     * Preference service fetched in init.
     */
    private PreferenceServiceImpl _prefService;

    /**
     * Server page size cache: -1 means not yet computed, and any value of 0 or more is returned
     * directly by getDatabaseServerPageSize.
     */
    private int m_informixServerPageSize = -1;

    /**
     * Cached DBSERVERNAME value; it stays null until a lookup finds a row, so a lookup that finds
     * no row is repeated on the next call.
     */
    private String m_dbservername = null;

    /**
     * Procedure name to owner map; null until createHashTables("PROCEDURES") fills it, and not
     * rebuilt afterwards.
     */
    private Hashtable hashProcedures = null;
    /**
     * Table and view name to owner map; null until createHashTables("TABLES") fills it, and not
     * rebuilt afterwards.
     */
    private Hashtable hashTablesOrViews = null;
    /**
     * Map from "tableId.columnName" to a date mask; null until createHashTables("FORMATMASK")
     * fills it.
     */
    private Hashtable hashFormatMask = null;

    /**
     * Stores the access handle that init later reads every service from, so this call must come
     * before init.
     */
    public void setServiceAccess(ServiceAccess serviceAccess)
    {
        this.m_serviceAccess = serviceAccess;

        // Fetched here as well as in init, so the oracle model service is available as soon as the
        // access handle is set.
        _oraModelService =
            m_serviceAccess.getOracleModelService();
    }

    /* Called automatically once the Client has been started
     * The logging is created here
     */
    public synchronized void init()
    {
        // obtain reference to the LoggingService member
        m_logService = m_serviceAccess.getLoggingService();
        // register this object as log viewer for Informix7 tasks
        m_logService.registerLogViewer(LoggingImpl.INFORMIXSERVICE, this);

        // obtain reference to repository database access member
        m_dbAccess = m_serviceAccess.getDatabaseAccess();

        // obtain reference to the ProjectService
        m_projectService = m_serviceAccess.getProjectService();

        _prefService = m_serviceAccess.getPreferenceService();

        _oraModelService =
            m_serviceAccess.getOracleModelService();

        // Optional system property that overrides the size of the source connection cache.
        String cs = System.getProperty("CACHE_SIZE");

        int cacheSize = 5; // 5 is a good default value
        // A size given by the user is used, but never below 5.

        if (cs != null && cs.length() != 0)
        {
            // A value that is not a number makes parseInt throw NumberFormatException; nothing
            // here catches it, so init ends early and the cache is never created.
            cacheSize = Integer.parseInt(cs);
            // Sizes are never below 5: "3" becomes 5, while "12" stays 12.
            if (cacheSize < 5)
            {
                cacheSize = 5;
            }
        }

        // Created once per init; the source connection methods below expect it to exist.
        _cache = new ConnectionCache(cacheSize, false);

        try
        {
            // If the project id cannot be read, m_projectId keeps its default of 0, and every
            // later attribute lookup uses project 0.
            m_projectId = m_projectService.getProjectId();
        }
        catch (Exception e)
        {
            System.out.println("EXCEPTION : "
                + "Informix7ServiceImpl.getIDOfDatabaseToMigrate() "
                + e.toString());
        }
        
    }

    /**
     * Called by the logging service for entries in the INFORMIXSERVICE category, because init
     * registered this object for that category. Only ErrorReference payloads are handled, and only
     * their type is used to choose the generator call; the other arguments are ignored.
     */
    public void viewLogEntry(
        int logId,
        int level,
        int category,
        String sourceName,
        String procName,
        int lineNo,
        int colNo,
        String detailText,
        int extra,
        Object entry)
    {
        try
        {
            if (entry instanceof ErrorReference)
            {
                // A new generator is created for each entry, so no state carries over from one log
                // entry to the next.
                Informix7GenerateErrorReference generator = new Informix7GenerateErrorReference();
                ErrorReference ref = (ErrorReference)entry;
                ref.getSourceRow();

                // Type codes outside 0 to 3 match no case and are dropped silently.
                switch (ref.getType())
                {
                    case 0: //UNKNOWN
                        System.out.println(
                            "UNKNOWN type in Informix7ServiceImpl");
                        break;
                    case 1: //PROCEDURE
                        generator.procedureFailed(ref);
                        break;
                    case 2: //TRIGGER
                        generator.triggerFailed(ref);
                        break;
                    case 3: //VIEW
                        generator.viewFailed(ref);
                        break;
                }
            }
        }
        catch (Exception e)
        {
            // Any failure in the generator is printed and swallowed, so the caller of the log
            // viewer never sees an exception.
            System.out.println(
                "EXCEPTION : " + "Informix7ServiceImpl:" + e.toString());
        }
    }

    /*
     * Called when service is closed
     */
    public synchronized void deinit()
    {
        // Closes the pooled connections; later source connection requests go back to the same
        // cache object.
        _cache.closeConnections();
    }
    
    /**
     * This method will return the CORBA name
     */
    public String getCorbaName()
    {
        return m_CORBAname;
    }

    private String _getDriverClassName()
    {
        // The class that _registerDriver loads so that DriverManager can resolve informix-sqli
        // URLs.
        return "com.informix.jdbc.IfxDriver";
    }

    /* Register the driver if it has not been registered before
     * else just continue.
     */
    private void _registerDriver()
    {
        // Tracks this attempt only; _driverRegistered is set after a successful load, so the work
        // is done at most once.
        boolean errorInit = false;
        if (!_driverRegistered)
        {
            // Call Class.forName () to load the driver class
            //  that self-registers with the driver manager
            String driverClass = _getDriverClassName();

            try
            {
                // Loading the class runs the driver's static initializer, which registers the
                // driver with DriverManager.
                Class.forName(driverClass);
            }
            catch (Exception ei)
            {
                errorInit = true;
                System.out.println(
                    "Informix JDBC: Failed to load Informix JDBC Driver.");
            }

            if (!errorInit)
                _driverRegistered = true;
        }
    }

    /**
     * Get a cached connection to the sysmaster database of the source
     * server, with the user specified by the project.
     * 
     * @return Connection The database connnection
     * @throws SQLException
     */
    public Connection getSourceConnection() throws SQLException
    {
        // The driver must be registered before the cache asks DriverManager for a connection on
        // this URL.
        _registerDriver();

        String connectionUrl =
                  "jdbc:" + "informix-sqli" + "://"
                + getSourceHostName()
                + ":"
                + getSourcePortNumber() 
                + "/sysmaster"
                + ":INFORMIXSERVER="
                + getSourceDatabaseServerName() 
                + ";";

        // User and password are read from the project attributes on each call, so changes to them
        // take effect on the next request.
        return _cache.getConnection(
            getSourceUsername(),
            getSourcePassword(),
            connectionUrl);
    }
    
    /**
     * Get a connection in the cache.
     * @param cacheNumber, an int
     * @return connection to the database 
     * @throws SQLException
     */
    public Connection getSourceConnection(int cacheNumber) throws SQLException{

        // Builds the same sysmaster URL with the same credentials as the no-argument form, so both
        // return connections from the same cache.
        _registerDriver();

        String connectionUrl =
                  "jdbc:" + "informix-sqli" + "://"
                + getSourceHostName()
                + ":"
                + getSourcePortNumber()
                + "/sysmaster"
                + ":INFORMIXSERVER="
                + getSourceDatabaseServerName() 
                + ";";

        return _cache.getConnection(
            getSourceUsername(),
            getSourcePassword(),
            connectionUrl);
    }
    
    /**
     * Get a cached connection for the given URL with the user specified by
     * the project.
     * 
     * @return Connection The database connnection
     * @throws SQLException
     */
    public Connection getSourceConnection(String cacheURL)
        throws SQLException
    { 
        // The URL is passed to the cache exactly as given; only the user and password come from
        // the project.
        _registerDriver();
        
        return _cache.getConnection(
                getSourceUsername(),
                getSourcePassword(),
                cacheURL);
    }
    
    /**
     * Give one connection back to the cache.
     * @param connection, a Connection to be released
     */
    public void releaseSourceConnection(Connection connection) 
    {
        // Returns the connection to the pool so another caller can reuse it.
        _cache.releaseConnection(connection);
    }

    public void closeSourceConnection(Connection connection)
    {
        // Closes the connection through the cache, unlike releaseSourceConnection, which keeps it
        // for reuse.
        _cache.closeConnection(connection);
    }


    public String getSourceUsername()
    {
        // Every attribute getter below starts from "" and returns it when the lookup throws, so
        // callers receive an empty string rather than an exception.
        String s = "";
        try
        {
            // The attribute is read for the current project with object id 0.
            s =
                m_projectService.getSingleAttribute(
                    m_projectId,
                    "SOURCE_USERNAME",
                    0);
        }
        catch (Exception e)
        {}
        return s;
    }

    public String getSourcePassword()
    {
        String s = "";
        try
        {
            s =
                m_projectService.getSingleAttribute(
                    m_projectId,
                    "SOURCE_PASSWORD",
                    0);
        }
        catch (Exception e)
        {}
        return s;
    }

    /**
     * Same lookup pattern for the source host name used in the JDBC URLs.
     */
    public String getSourceHostName()
    {
        String s = "";
        try
        {
            s =
                m_projectService.getSingleAttribute(
                    m_projectId,
                    "SOURCE_HOSTNAME",
                    0);
        }
        catch (Exception e)
        {}
        return s;
    }

    /**
     * The port is kept as text and placed directly into the URLs.
     */
    public String getSourcePortNumber()
    {
        String s = "";
        try
        {
            s =
                m_projectService.getSingleAttribute(
                    m_projectId,
                    "SOURCE_PORTNUMBER",
                    0);
        }
        catch (Exception e)
        {}
        return s;
    }

    /**
     * The server name goes into the INFORMIXSERVER part of every source URL.
     */
    public String getSourceDatabaseServerName()
    {
        String s = "";
        try
        {
            s =
                m_projectService.getSingleAttribute(
                    m_projectId,
                    "SOURCE_DBSERVERNAME",
                    0);
        }
        catch (Exception e)
        {}
        return s;
    }

    /**
     * This method will return the name of the source database.
     */
    public String getSourceDatabaseName()
    {
        // Reads the name stored under object id 0; the overload below reads it for a specific
        // source database id.
        String s = "";
        try
        {
            s =
                m_projectService.getSingleAttribute(
                    m_projectId,
                    "SOURCE_DATABASENAME",
                    0);
        }
        catch (Exception e)
        {}
        return s;
    }

    /**
     * This method will return the name of the source database.
     */
    public String getSourceDatabaseName(int omodelId)
    {
        String s = "";
        try
        {
            // omodelId chooses which SOURCE_DATABASENAME row of the project is read, so one
            // project can hold several source databases.
            s =
                m_projectService.getSingleAttribute(
                    m_projectId,
                    "SOURCE_DATABASENAME",
                    omodelId);
        }
        catch (Exception e)
        {}
        return s;
    }

    /**
     * DSN cache: an explicit setSourceODBCDataSource value wins, and otherwise the value is loaded
     * lazily from the project.
     */
    private String m_odbcDSN = "";

    public void setSourceODBCDataSource(String dsn)
    {
        m_odbcDSN = dsn;
    }

    public String getSourceODBCDataSource()
    {
        // A null or empty value triggers a repository read, so an empty DSN stored in the project
        // is looked up again on every call.
        if (m_odbcDSN == null || m_odbcDSN.length() == 0)
        {
            try
            {
                m_odbcDSN =
                    m_projectService.getSingleAttribute(
                        m_projectId,
                        "SOURCE_ODBC_DSN",
                        0);
            }
            catch (Exception e)
            {}
        }
        return m_odbcDSN;
    }
    
    public void setSourceJDBCConnectionURL(int source_db_id, String connURL){}
    
    /**
     * Return the JDBC URL of the sysmaster database on the source server.
     */
    public String getSourceJDBCConnectionURL()
    {
        // The same sysmaster URL that getSourceConnection builds.
        String url =
                  "jdbc:" + "informix-sqli" + "://"
                + getSourceHostName()
                + ":"
                + getSourcePortNumber()
                + "/"
                + "sysmaster"
                + ":INFORMIXSERVER="
                + getSourceDatabaseServerName()
                + ";";

        return url;
    }
    
    /*
     * Return the JDBC URL of the given source database; the URL saved in the
     * repository is read but not used.
     */
    public String getSourceJDBCConnectionURL(int source_db_id)
    {
        String url = "" ;
        try
        {
            m_projectService.getSingleAttribute(
                m_projectId,
                "SOURCE_JDBC_URL",
                source_db_id);
        }
        catch (Exception e)
        {}

        url =
                  "jdbc:" + "informix-sqli"+ "://"
                + getSourceHostName()
                + ":"
                + getSourcePortNumber()
                + "/"
                + getSourceDatabaseName(source_db_id)
                + ":INFORMIXSERVER="
                + getSourceDatabaseServerName()
                + ";";
        return url;
    }

    private static final int CACHE_SIZE = 5;

    /**
     * Upserts one row of IDS7_SYSPARSE_OPTIONS_PREF. An OBJECT_ID of "0" marks the global options
     * of an object type, keyed by database and type; any other value marks object-specific
     * options, keyed by database and object id. SQL errors are printed and not thrown.
     */
    public void saveParseOptions(String[] pValues)
    {
        //  pValues contains the following values in the same order:
        //  0  SOURCE_DB_ID
        //  1  OBJECT_ID
        //  2  OBJECT_TYPE
        //  3  COMMENTS
        //  4  SAVEPOINT_ROLLBACK
        //  5  DISPLAY_MESSAGES
        //  6  DISPLAY_WARNINGS
        //  7  EMULATE_SYSTEM
        //  8  USE_DDLMANAGER

        ResultSet rs = null;
        String sql, sql1 = null;
        PreparedStatement stmt_1 = null;
        PreparedStatement stmt_2 = null;
        Connection conn = null;

        try
        {
            // Any exception from this call is a MigrationSQLException, handled by the second catch
            // block below.
            conn= m_dbAccess.getRepositoryConnection();

            //  OBJECT_ID, global parse options, == 0
            if (pValues[1].equals("0"))
            {
                // Looks for an existing global row for this database and object type.
                sql =
                    "SELECT OBJECT_TYPE FROM IDS7_SYSPARSE_OPTIONS_PREF "
                        + "where SOURCE_DB_ID = ?"
                        + " and OBJECT_TYPE = ?";

                stmt_1 = conn.prepareStatement(sql);
                // Binds pValues[0] and pValues[2] to parameters 1 and 2, the SOURCE_DB_ID and
                // OBJECT_TYPE placeholders.
                _bindValues(stmt_1, pValues, new int[] {0, 2});
                rs = stmt_1.executeQuery();
                //  update the IDS7_SYSPARSE_OPTIONS_PREF table for global options
                if (rs.next())
                {
                    // Rewrites all nine columns, including the key columns, with the new values.
                    sql1 =
                        "   UPDATE IDS7_SYSPARSE_OPTIONS_PREF "
                            + "SET SOURCE_DB_ID = ?"
                            + ", OBJECT_ID    = ?"
                            + ", OBJECT_TYPE  = ?"
                            + ", COMMENTS = ?"
                            + ", SAVEPOINT_ROLLBACK = ?"
                            + ", DISPLAY_MESSAGES = ?"
                            + ", DISPLAY_WARNINGS = ?"
                            + ", EMULATE_SYSTEM =  ?"
                            + ", USE_DDLMANAGER = ?"
                            + " WHERE SOURCE_DB_ID = ?"
                            + " and OBJECT_TYPE = ?";
                    stmt_2 = conn.prepareStatement(sql1);
                    // Eleven parameters: the nine column values, then pValues[0] and pValues[2]
                    // again for the WHERE clause.
                    _bindValues(stmt_2, pValues,
                        new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 0, 2});
                    stmt_2.executeUpdate();
                    stmt_2.close();
                    rs.close();
                }
                //  add a new row in the IDS7_SYSPARSE_OPTIONS_PREF table for global options
                else
                {
                    // The positional INSERT relies on the table's column order matching the
                    // pValues order 0 to 8.
                    stmt_2 = conn.prepareStatement(
                            "INSERT INTO IDS7_SYSPARSE_OPTIONS_PREF "
                                + "VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                    _bindValues(stmt_2, pValues,
                        new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8});
                    stmt_2.executeUpdate();
                    stmt_2.close();
                    rs.close();
                }
                //  remove the object specific parse options (OBJECT_ID > 0) of this type
                stmt_2 = conn.prepareStatement(
                    "delete from IDS7_SYSPARSE_OPTIONS_PREF "
                        + "where SOURCE_DB_ID = ?"
                        + " and OBJECT_TYPE = ?"
                        + " and OBJECT_ID != 0");
                // Saving global options deletes every object-specific row of the same type in this
                // database, so the new global settings apply to all of those objects.
                _bindValues(stmt_2, pValues, new int[] {0, 2});
                stmt_2.executeUpdate();
                stmt_2.close();
                stmt_1.close();
            }
            else
            {
                if (!pValues[1].equals("0"))
                {
                    stmt_1 =
                        conn.prepareStatement(
                            "SELECT OBJECT_ID FROM IDS7_SYSPARSE_OPTIONS_PREF "
                                + "where SOURCE_DB_ID = ?"
                                + " and OBJECT_ID = ?");
                    // Object rows are matched on database and object id only, so OBJECT_TYPE does
                    // not take part in the lookup.
                    _bindValues(stmt_1, pValues, new int[] {0, 1});
                    rs = stmt_1.executeQuery();
                    //  update the IDS7_SYSPARSE_OPTIONS_PREF table with new option values
                    if (rs.next())
                    {
                        sql1 =
                            "   UPDATE IDS7_SYSPARSE_OPTIONS_PREF "
                                + "SET    COMMENTS = ?"
                                + ", SAVEPOINT_ROLLBACK = ?"
                                + ", DISPLAY_MESSAGES = ?"
                                + ", DISPLAY_WARNINGS = ?"
                                + ", EMULATE_SYSTEM =  ?"
                                + ", USE_DDLMANAGER = ?"
                                + " WHERE SOURCE_DB_ID = ?"
                                + " and OBJECT_ID = ?";
                        stmt_2 = conn.prepareStatement(sql1);
                        // Binds the six option values, then SOURCE_DB_ID and OBJECT_ID for the
                        // WHERE clause.
                        _bindValues(stmt_2, pValues,
                            new int[] {3, 4, 5, 6, 7, 8, 0, 1});
                        stmt_2.executeUpdate();
                        stmt_2.close();
                        rs.close();
                        stmt_1.close();
                    }
                    //  add a new row in the IDS7_SYSPARSE_OPTIONS_PREF table for object specific options
                    else
                    {
                        // First save for this object inserts a full row, including its object
                        // type.
                        stmt_2 = conn.prepareStatement(
                                "INSERT INTO IDS7_SYSPARSE_OPTIONS_PREF "
                                    + "VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                        _bindValues(stmt_2, pValues,
                            new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8});
                        stmt_2.executeUpdate();
                        stmt_2.close();
                        stmt_1.close();
                        rs.close();
                    }
                }
            }
            // The connection is only released: the repository connections
            // are managed by the cache and must stay open.
            m_dbAccess.releaseRepositoryConnection(conn);
        }
        catch (SQLException sql_e)
        {
            // On an SQL error, both statements are closed, the connection is released and the
            // message is printed; the caller gets no exception.
            try
            {
                if (stmt_1 != null)
                    stmt_1.close();
            }
            catch (SQLException closeStmt_e)
            {}
            try
            {
                if (stmt_2 != null)
                    stmt_2.close();
            }
            catch (SQLException closeStmt2_e)
            {}
            System.out.println(
                "EXCEPTION : "
                    + "Informix7ServiceImpl.recordParseOptions() "
                    + sql_e.getMessage());
            m_dbAccess.releaseRepositoryConnection(conn);

            try
            {
                if (stmt_1 != null)
                    stmt_1.close();
            }
            catch (SQLException closeStmt1_e)
            {}
            try
            {
                if (rs != null)
                    rs.close();
            }
            catch (SQLException closeRs_e)
            {}
        }
        catch (MigrationSQLException mb_e)
        {
            // Reached when the repository connection cannot be obtained or released; conn may then
            // be null when it is handed to releaseRepositoryConnection.
            System.out.println(
                "EXCEPTION : "
                    + "Informix7ServiceImpl.recordParseOptions() "
                    + ((MigrationException)mb_e).toString()
                    + "");

            try
            {
                if (stmt_2 != null)
                    stmt_2.close();
            }
            catch (SQLException closeStmt2_e)
            {}

            try
            {
                if (stmt_1 != null)
                    stmt_1.close();
            }
            catch (SQLException closeStmt1_e)
            {}
            try
            {
                if (rs != null)
                    rs.close();
            }
            catch (SQLException closeRs_e)
            {}
            m_dbAccess.releaseRepositoryConnection(conn);
        }
    }

    /**
     * Return the collection of database available on the source machine.
     * 
     * @param String
     *            for username (like dba)
     * @param String
     *            for password
     * @param String
     *            for host name
     * @param String
     *            for port number
     * @param String
     *            for database server name
     * @return Attribute[]
     */
    public Attribute[] getDatabases(
        String user,
        String password,
        String host,
        String port,
        String dbDefaultName)
        throws MigrationSQLException
    {
        // Lists the databases on a source server from a direct DriverManager connection, not a
        // cached one, and closes that connection before returning. The server must report a
        // product version starting with "7."; otherwise the call fails with NOT_7X_DATABASE.
        Connection conn = null;
        java.util.Vector tempVector = new java.util.Vector();

        Statement stmt = null;
        ResultSet rs = null;

        String connURL = null;

        try
        {
            _registerDriver();

            connURL =
                      "jdbc:"
                    + "informix-sqli" + "://"
                    + host + ":"
                    + port
                    + "/"
                    + "SYSMASTER"
                    + ":INFORMIXSERVER="
                    + dbDefaultName +";"
                    + "user=" + user + ";"
                    + "password=" + password + ";";

            conn = DriverManager.getConnection(connURL);

            // A version string such as "7.31" passes this check and "9.40" does not.
            if (!conn
                .getMetaData()
                .getDatabaseProductVersion()
                .startsWith("7."))
            {
                // The connection is closed before the error is thrown, so the rejected server
                // keeps no open session.
                conn.close();
                throw new MigrationSQLException(
                    res.getString(ResConsts.NOT_7X_DATABASE));
            }

            stmt = conn.createStatement();

            // Database names are trimmed and sorted, and the two named system databases are left
            // out; partnum becomes the id of each Attribute.
            rs =
                stmt.executeQuery(
                    "select trim(name) dbname, partnum from sysdatabases "
                        + "where name != 'sysmaster' and name != 'sysutils' "
                        + "ORDER BY dbname");
            String databaseName;
            int databaseId;
            while (rs.next())
            {
                databaseName = rs.getString(1);
                databaseId = rs.getInt(2);

                // Each Attribute pairs the numeric partnum with the database name.
                tempVector.addElement(new Attribute(databaseId, databaseName));
            }
            rs.close();
            stmt.close();
            conn.close();
        }
        catch (SQLException e)
        {
            //  close the statement and connection to the source database
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (SQLException closeStmt_e)
            {}
            try
            {
                if (conn != null)
                    conn.close();
            }
            catch (SQLException closeConn_e)
            {}
            // Only the driver's message is kept in the MigrationSQLException.
            throw new MigrationSQLException(e.getMessage());
        }

        // Copies the collected Attributes into an array of exactly the right size; an empty result
        // gives a zero-length array.
        Attribute[] retVal = new Attribute[tempVector.size()];
        int i = 0;
        for (Enumeration e = tempVector.elements(); e.hasMoreElements();)
        {
            retVal[i] = (Attribute)e.nextElement();
            i++;
        }
        tempVector.removeAllElements();
        return retVal;
    }
    
    /**
     * Binds the values at the given positions of the array, in order,
     * to the parameters of the statement.
     */
    private static void _bindValues(PreparedStatement stmt, String[] values,
        int[] positions) throws SQLException
    {
        // Parameter i+1 receives values[positions[i]]; e.g. positions {3, 0} bind values[3] to
        // parameter 1 and values[0] to parameter 2. Every value is bound as a string, whatever the
        // column type.
        for (int i = 0; i < positions.length; i++)
        {
            stmt.setString(i + 1, values[positions[i]]);
        }
    }

    /**
     * Takes an integer and creates an Integer with it.
    */
    private Integer hashKey (int i)
    {
        // Integer equality and hashCode depend only on the value, so a key boxed here finds
        // entries stored with any other Integer of the same number.
        return new Integer(i);
    }
    
    /**
     * This method will return the id and name of the source Informix
     * databases that should be migrated in the form of Attribute. It calls
     * getMultiAttribute that returns its result from the repository.
     */
    public Attribute[] getDatabasesToMigrate()
    {
        
        // Both maps are replaced on every call, so lists gathered under an earlier call are
        // dropped.
        m_indices = new Hashtable();
        m_primKeys = new Hashtable();

        Attribute[] dbsToMigrate = null;
        
        try{
            // Every SOURCE_DATABASENAME attribute of the project, each holding a database id and
            // its name.
            dbsToMigrate =
                m_projectService.getMultiAttribute(
                    m_projectId,
                    "SOURCE_DATABASENAME");

            for (int i = 0; i < dbsToMigrate.length; i++){
                // Gives each database to migrate its own empty index list and primary key list.
                m_indices.put(hashKey(dbsToMigrate[i].id), new Vector());
                m_primKeys.put(hashKey(dbsToMigrate[i].id), new Vector());
            }
            return dbsToMigrate;
        }catch(Exception e){
                System.out.println(
                        "EXCEPTION : "+"Informix7ServiceImpl.getDatabasesToMigrate() "
                            +e.toString());
        }
        // Reached only after a failure; returns null if the lookup itself threw.
        return dbsToMigrate;
    }

	// internal function: returns the attribute id of the named source database, or -1
 	private int getIDOfDatabaseToMigrate(String databaseToMigrate) {

		// Returns the id of the first attribute whose name matches exactly (case-sensitive), or -1
		// when none matches or the lookup throws.
		try {

 	        Attribute multiAttribute[] = m_projectService.getMultiAttribute(m_projectId
																		  , "SOURCE_DATABASENAME");
		    for (int i = 0; i < multiAttribute.length; i++) {

				// compareTo returns 0 only for identical strings, so "Stores" does not match
				// "stores".
				if( databaseToMigrate.compareTo(multiAttribute[i].value) == 0 ) {
					return multiAttribute[i].id;
				}
			}

		} catch( Exception e) {
			System.out.println(
				"EXCEPTION : " + "Informix7ServiceImpl.getIDOfDatabaseToMigrate() "
				+ e.toString()
			);
		}

		return -1;
	}

	// ************************************************************************
	public Dbspace[] getDbspaces()
								throws MigrationSQLException
	{
		// Lists the dbspaces with the sum of their chunk sizes. The inner join leaves out dbspaces
		// that have no chunk rows, and the row with dbsnum -1 is skipped.
		Vector           tempVector = new Vector();
		Statement        stmt       = null;
		Connection       conn       = null;

		try {
			conn = m_dbAccess.getRepositoryConnection();
    		stmt = conn.createStatement();
			ResultSet rset = stmt.executeQuery(
				  " select a.\"DBSNUM\", RTRIM(a.\"NAME\"), RTRIM(a.\"OWNER\"), "
				+ "        a.\"FCHUNK\", a.\"IS_BLOBSPACE\", a.\"IS_TEMP\", "
				+ "        SUM(b.\"CHKSIZE\") "
				+ "   from IDS7_SYSDBSPACES a, IDS7_SYSCHUNKS b "
				+ "  where a.\"DBSNUM\" = b.\"DBSNUM\" "
				+ "    and a.dbsnum != -1 "
				+ " group by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\", a.\"FCHUNK\", "
				+ "          a.\"IS_BLOBSPACE\", a.\"IS_TEMP\" "
				+ " order by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\", a.\"FCHUNK\", "
				+ "          a.\"IS_BLOBSPACE\", a.\"IS_TEMP\" "
			);
			while (rset.next()) {

				int    dbsnum           = rset.getInt(1);
				String name             = rset.getString(2);
				String owner            = rset.getString(3);
				int    fchunk           = rset.getInt(4);
				int    is_blobspace     = rset.getInt(5);
 				int    is_temp          = rset.getInt(6);
 				// The summed CHKSIZE of all chunks in the dbspace; chunks of 1000 and 500 give
 				// 1500.
 				int    size             = rset.getInt(7);

				tempVector.addElement(
						new Dbspace( dbsnum
						           , name
								   , owner
								   , fchunk
								   , is_blobspace
								   , is_temp
							       , size )
				);
			}

			// Closed only on success; the error path closes the statement and then releases the
			// connection.
			rset.close();
			stmt.close();

		} catch (SQLException e) {

			try {
				if (stmt != null) stmt.close();
			} catch (SQLException ex) {
				// ignore
			}
			// The connection is released before throwing, because the success path that releases
			// it at the end is skipped.
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(ResConsts.FAILED_TO_GET_DBSPACES) + e.getMessage());
		}

		// Copies the collected objects into an exactly sized array.
		Dbspace [] returnedValue = new Dbspace[tempVector.size()];
		int i = 0;
		Enumeration e = tempVector.elements();
		while (e.hasMoreElements()) returnedValue[i++] = (Dbspace)e.nextElement();
		tempVector.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
		return returnedValue;
	}
	// END METHOD ************************************************************

	// ************************************************************************
	public Chunk[] getChunksForDbspace(int dbspaceId)
									throws MigrationSQLException
	{
		// Lists the chunks of one dbspace. There is no ORDER BY, so chunks come back in whatever
		// order the repository returns them.
		Vector           tempVector = new Vector();
		Statement        stmt       = null;
		Connection		 conn		= null;
		
		try {
			conn = m_dbAccess.getRepositoryConnection();
    		stmt = conn.createStatement();
			ResultSet rset = stmt.executeQuery(
				  "   select a.\"CHKNUM\", a.\"NXCHKNUM\", a.\"CHKSIZE\", "
				+ "          a.\"OFFSET\", RTRIM(a.\"FNAME\") "
				+ "     from IDS7_SYSCHUNKS a "
				+ "    where  a.\"DBSNUM\" = "+dbspaceId
				);

			while (rset.next()) {

				int    chknum           = rset.getInt(1);
				int    nxchknum         = rset.getInt(2);
				int    chksize          = rset.getInt(3);	
 				int    offset           = rset.getInt(4);
				String fname            = rset.getString(5);
			
				// The dbspace id comes from the argument, not from the result row.
				tempVector.addElement(
						new Chunk( chknum
						         , dbspaceId
						         , nxchknum
								 , chksize
								 , offset
								 , fname)
				);
			}
	
			rset.close();
			stmt.close();

		} catch (SQLException e) {

			try {
				if (stmt != null) stmt.close();
			} catch (SQLException ex) {
				// ignore
			}
			// Failures are reported with the same resource key as getDbspaces.
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(ResConsts.FAILED_TO_GET_DBSPACES) + e.getMessage());
		}


		Chunk [] returnedValue = new Chunk[tempVector.size()];
		int i = 0;
		Enumeration e = tempVector.elements();
		while (e.hasMoreElements()) returnedValue[i++] = (Chunk)e.nextElement();
		tempVector.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
		return returnedValue;
	}
	// END METHOD ************************************************************

	//*************************************************************************
   	public User[] getUsers(int dbId)
						throws MigrationSQLException
	{
		// Lists the entries of IDS7_SYSUSERS that are not of type 'G', leaving out the name PUBLIC
		// in any letter case; getRoles returns the 'G' rows instead.
		Vector users = new Vector();
		User [] returnedValue;
		Statement stmt = null;

		Connection conn = null;
		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// The id is written into the SQL text as a decimal number.
			ResultSet rset = stmt.executeQuery(
				  " select RTRIM(a.\"USERNAME\"), a.\"USERTYPE\", a.\"UQ_ID\" "
				+ " from IDS7_SYSUSERS a "
				+ " where a.\"USERTYPE\" != 'G' "
				+ "   and UPPER(a.\"USERNAME\") != 'PUBLIC' "
				+ " and a.\"DB_ID\" = "+Integer.toString(dbId));

		   while (rset.next()) {
	       		 String    		user  			= rset.getString(1);
			     String     	userType        = rset.getString(2);
				 int            uqId		    = rset.getInt(3);

				 users.addElement(new User (user, userType , uqId));

	       }

	  	   rset.close();
		   stmt.close();

   		} catch (SQLException e) {

      		try {
        		if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}
		returnedValue = new User[users.size()];
		int i = 0;
        Enumeration e = users.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (User)e.nextElement();
		users.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getUsers

	//*************************************************************************
   	public User[] getRoles(int dbId)
						throws MigrationSQLException
	{
        // Mirror of getUsers for USERTYPE 'G'; PUBLIC is left out here as well, and each row still
        // becomes a User object.
        Vector roles = new Vector();
		User [] returnedValue;
		Statement stmt = null;

		Connection conn = null;
		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();
			ResultSet rset = stmt.executeQuery(
				  " select RTRIM(a.USERNAME), RTRIM(a.USERTYPE), a.UQ_ID "
				+ "   from IDS7_SYSUSERS a "
				+ "  where a.USERTYPE = 'G' "
				+ "    and UPPER(a.USERNAME) != 'PUBLIC' "
				+ "    and a.DB_ID = "+Integer.toString(dbId));

		   while (rset.next()) {
	       		 String    	role            = rset.getString(1);
				 String         userType        = rset.getString(2);
				 int            uqId		    = rset.getInt(3);

				 roles.addElement(new User (role, userType , uqId));
	       }

	  	   rset.close();
		   stmt.close();

   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_ROLES) + e.getMessage());
    	}
	    returnedValue = new User[roles.size()];
		int i = 0;
        Enumeration e = roles.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (User)e.nextElement();
		roles.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getRoles
	// *************************************************************************
   	public Table[] getTables(int dbId)
						throws MigrationSQLException
	{
		// Lists the tables of type 'T' with TABID 100 or higher, sorted by owner and name without
		// regard to letter case.
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           tables = new Vector();
		Table []         returnedValue;
		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			sql_stmt =
				"select RTRIM(a.\"TABNAME\"), a.\"TABID\", RTRIM(a.\"OWNER\") "
				+ " from  ids7_systables a "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ " and a.\"TABTYPE\" = 'T' "
				+ " and a.\"TABID\" >= 100 "
				+ " order by UPPER(a.\"OWNER\"), UPPER(a.\"TABNAME\")";

			ResultSet rset = stmt.executeQuery(sql_stmt);

		   while (rset.next()) {
				 String    	tableName		= rset.getString(1);
				 int		tableId         = rset.getInt(2);
				 String     ownerName       = rset.getString(3);

				 // Table takes the name first, then the owner, then the id, an order that differs
				 // from the query's columns.
				 tables.addElement( new Table( tableName, ownerName, tableId ) );
	       }

	  	   rset.close();
		   stmt.close();

   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLES) + e.getMessage());
    	}

		returnedValue = new Table[tables.size()];
		int i = 0;
        Enumeration e = tables.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Table)e.nextElement();
		tables.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getTables

	//*****
   	public View[] getViews(int dbId)
						throws MigrationSQLException
	{
		// Lists the rows of type 'V' with no TABID limit; unlike getTables, names and owners are
		// not trimmed.
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           views      = new Vector();
		View [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			sql_stmt =
				"select a.\"TABID\", a.\"TABNAME\", a.\"OWNER\""
				+ "   from  ids7_systables a "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ " and a.\"TABTYPE\" = 'V' "
				+ " order by UPPER(a.\"OWNER\"), UPPER(a.\"TABNAME\")";

			ResultSet rset = stmt.executeQuery(sql_stmt);

		   while (rset.next()) {
			 	 int    	    tableId         = rset.getInt(1);
				 String    	 tableName		 = rset.getString(2);
				 String			ownerName       = rset.getString(3);
				 // View takes the id first, then the name and owner.
				 views.addElement( new View( tableId, tableName, ownerName ) );

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_VIEWS) + e.getMessage());
    	}

	    returnedValue = new View[views.size()];
		int i = 0;
        Enumeration e = views.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (View)e.nextElement();
		views.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getViews

	//*****
   	public Synonym[] getSynonyms(int dbId)
						throws MigrationSQLException
	{
		// Lists both private ('P') and public ('S') synonyms. systables is joined twice: alias b
		// holds the synonym itself and alias c the object it points to through BTABID.
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           synonyms   = new Vector();
		Synonym [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// All three aliases are limited to the same DB_ID, so a synonym and the object it
			// points to must be captured in the same database.
			sql_stmt =
				" select a.\"TABID\",   b.\"TABNAME\", b.\"OWNER\", "
				+ "        b.\"TABTYPE\", a.\"BTABID\", "
				+ "        a.SERVERNAME,  a.DBNAME, "
				+ "        c.OWNER,       c.TABNAME,  c.TABTYPE "
				+ " from  ids7_syssyntable a, "
				+ "ids7_systables b, "
				+ "ids7_systables c "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ "   AND b.\"DB_ID\" = "+ dbIdStr
				+ "   AND c.\"DB_ID\" = "+ dbIdStr
				+ "   AND a.tabid = b.tabid "
				+ "   AND (b.\"TABTYPE\" = 'P' "
				+ "        OR b.\"TABTYPE\" = 'S') "
				+ "   AND a.btabid = c.tabid "
				+ "   AND a.tabid >= 100 "
				+ "   AND b.tabid >= 100 "
				+ " order by b.owner, b.\"TABNAME\" ";

			ResultSet rset = stmt.executeQuery(sql_stmt);
  			    	  
		   while (rset.next()) {
		   	    int    	synId         	=	   rset.getInt(1);
			    String  synName         = 	   rset.getString(2);
				String	synOwner        = 	   rset.getString(3);
				String	synType         = 	   rset.getString(4);
				int     btabId          = 	   rset.getInt(5);
				String  servName        = 	   rset.getString(6);
				String  dbName          = 	   rset.getString(7);
				String btabOwner        = 	   rset.getString(8);
				String btabName         = 	   rset.getString(9);
				String btabType         = 	   rset.getString(10);

				 // A row for synonym 120 pointing at table 105 yields Synonym(120, its name, owner
				 // and type, 105, server, database, then the owner, name and type of table 105).
				 synonyms.addElement( 
							    new Synonym( synId
										   , synName
										   , synOwner
										   , synType
										   , btabId
										   , servName
										   , dbName
										   , btabOwner
										   , btabName
										   , btabType))
					   ;

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}

	    returnedValue = new Synonym[synonyms.size()];
		int i = 0;
        Enumeration e = synonyms.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Synonym)e.nextElement();
		synonyms.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }	
	//end getSynonyms


	//*****
   	public Synonym[] getSynonymsPublic(int dbId)
						throws MigrationSQLException
	{
		// The same query as getSynonyms, limited to TABTYPE 'S'.
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           synonyms   = new Vector();
		Synonym [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			sql_stmt =
				" select a.\"TABID\",   b.\"TABNAME\", b.\"OWNER\", "
				+ "        b.\"TABTYPE\", a.\"BTABID\", "
				+ "        a.SERVERNAME,  a.DBNAME, "
				+ "        c.OWNER,       c.TABNAME,  c.TABTYPE "
				+ " from  ids7_syssyntable a, "
				+ "ids7_systables b, "
				+ "ids7_systables c "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ "   AND b.\"DB_ID\" = "+ dbIdStr
				+ "   AND c.\"DB_ID\" = "+ dbIdStr
				+ "   AND a.tabid = b.tabid "
				+ "   AND b.\"TABTYPE\" = 'S' "
				+ "   AND a.btabid = c.tabid "
				+ "   AND a.tabid >= 100 "
				+ "   AND b.tabid >= 100 "
				+ " order by b.owner, b.\"TABNAME\" "
			;

			ResultSet rset = stmt.executeQuery(sql_stmt);
  			    	  
		   while (rset.next()) {
		   	    int    	synId         	=	   rset.getInt(1);
			    String  synName         = 	   rset.getString(2);
				String	synOwner        = 	   rset.getString(3);
				String	synType         = 	   rset.getString(4);
				int     btabId          = 	   rset.getInt(5);
				String  servName        = 	   rset.getString(6);
				String  dbName          = 	   rset.getString(7);
				String btabOwner        = 	   rset.getString(8);
				String btabName         = 	   rset.getString(9);
				String btabType         = 	   rset.getString(10);

				 synonyms.addElement( new Synonym( synId
										   , synName
										   , synOwner
										   , synType
										   , btabId
										   , servName
										   , dbName
										   , btabOwner
										   , btabName
										   , btabType))
					   ;

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}

	    returnedValue = new Synonym[synonyms.size()];
		int i = 0;
        Enumeration e = synonyms.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Synonym)e.nextElement();
		synonyms.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }	
	//end getSynonymsPublic

	//*****
   	public Synonym[] getSynonymsPrivate(int dbId)
						throws MigrationSQLException
	{
		// The same query as getSynonyms, limited to TABTYPE 'P'.
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           synonyms   = new Vector();
		Synonym [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			sql_stmt =
				" select a.\"TABID\",   b.\"TABNAME\", b.\"OWNER\", "
				+ "        b.\"TABTYPE\", a.\"BTABID\", "
				+ "        a.SERVERNAME,  a.DBNAME, "
				+ "        c.OWNER,       c.TABNAME,  c.TABTYPE "
				+ " from  ids7_syssyntable a, "
				+ "ids7_systables b, "
				+ "ids7_systables c "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ "   AND b.\"DB_ID\" = "+ dbIdStr
				+ "   AND c.\"DB_ID\" = "+ dbIdStr
				+ "   AND a.tabid = b.tabid "
				+ "   AND b.\"TABTYPE\" = 'P' "
				+ "   AND a.btabid = c.tabid "
				+ "   AND a.tabid >= 100 "
				+ "   AND b.tabid >= 100 "
				+ " order by b.owner, b.\"TABNAME\" ";

			ResultSet rset = stmt.executeQuery(sql_stmt);
  			    	  
		   while (rset.next()) {
		   	    int    	synId         	=	   rset.getInt(1);
			    String  synName         = 	   rset.getString(2);
				String	synOwner        = 	   rset.getString(3);
				String	synType         = 	   rset.getString(4);
				int     btabId          = 	   rset.getInt(5);
				String  servName        = 	   rset.getString(6);
				String  dbName          = 	   rset.getString(7);
				String btabOwner        = 	   rset.getString(8);
				String btabName         = 	   rset.getString(9);
				String btabType         = 	   rset.getString(10);

				 synonyms.addElement( new Synonym( synId
										   , synName
										   , synOwner
										   , synType
										   , btabId
										   , servName
										   , dbName
										   , btabOwner
										   , btabName
										   , btabType))
					   ;

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}

	    returnedValue = new Synonym[synonyms.size()];
		int i = 0;
        Enumeration e = synonyms.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Synonym)e.nextElement();
		synonyms.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }	
	//end getSynonymsPrivate



    public Default[] getDefaults(int db_id) throws MigrationSQLException 
    {
        // Lists each column default together with its table's owner and name and the column's name
        // and type, by joining defaults to tables and columns on database, table id and column
        // number.
        String dbId = Integer.toString(db_id);
        Vector defaultV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // The same statement runs the whole query; the result set is closed before the
            // statement on success.
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
				" select a.tabid, RTRIM(b.owner), RTRIM(b.tabname), " +
                "        a.colno, RTRIM(c.colname), c.coltype, " +
			    "        RTRIM(a.type), RTRIM(a.\"DEFAULT\") " +
			    " from ids7_sysdefaults a, ids7_systables b, ids7_syscolumns c " +
			    " where a.\"DB_ID\" = " + dbId +
		        "   AND a.DB_ID = b.DB_ID " + 
		        "   AND a.DB_ID = c.DB_ID " + 
			    "   AND a.tabid = b.tabid " +
			    "   AND a.tabid = c.tabid " +
			    "   AND a.colno = c.colno " +
                "   AND a.tabid >= 100 " +
			    " order by b.owner, b.\"TABNAME\", c.colname ");

            while ( rs.next() ) {
                // Retrieve values
                int    tab_id   =     rs.getInt( 1 );
                String owner_hld =  rs.getString( 2 );
                String table_name = rs.getString( 3 ); 
                int    column_no =    rs.getInt( 4 ); 
                String column_name= rs.getString( 5 ); 
                int    column_type=   rs.getInt( 6 ); 
                String def_type   = rs.getString( 7 ); 
                String def_value  = rs.getString( 8 ); 

                // Cache the default value
                defaultV.addElement(new Default(tab_id, owner_hld, table_name, 
                    column_no, column_name, column_type, def_type, def_value));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            // Closing the statement also closes its open result set, so no separate rs.close is
            // needed on this path.
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DEFAULTS) + ex.getMessage()); 
        }

        // Create the resulting array
        Default defaults[] = new Default[defaultV.size()];
        int i = 0;
        Enumeration enumeration = defaultV.elements();
        while(enumeration.hasMoreElements()) 
        {
            defaults[i] = (Default)enumeration.nextElement();
            i++;
        }
        defaultV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the resulting array of defaults
        return defaults;
    }


    public String getDatabaseOwner(String dbName) throws MigrationSQLException
    {
        // Returns the login name that owns the named database, matching the name
        // case-insensitively, or the localized UNKNOWN text when no row matches.
        PreparedStatement stmt = null;
        Connection conn = null;
        String dbo = res.getString(oracle.mtg.plugin.server.ResConsts.UNKNOWN);

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.prepareStatement(
            "select L.NAME from SS7_SYSLOGINS L, SS7_SYSDATABASES D " + 
            "where L.SUID = D.SUID and UPPER(D.NAME) = ?");
            // The name is upper-cased here, and the column is upper-cased in the SQL, so both
            // sides compare in upper case.
            stmt.setString(1, dbName.toUpperCase());
            // Execute select
            ResultSet rs = stmt.executeQuery();

            // Only the first matching row is used.
            if (rs.next()) dbo = rs.getString(1); 

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DBO) + ex.getMessage()); 
        }

        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the database owner
        return dbo;
    }


    /**
     * The same owner lookup as above, keyed by the numeric DBID instead of the name.
     */
    public String getDatabaseOwner(int dbId) throws MigrationSQLException 
    {
        Statement stmt = null;
        Connection conn = null;
        String dbo = res.getString(oracle.mtg.plugin.server.ResConsts.UNKNOWN);

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "select L.NAME from SS7_SYSLOGINS L, SS7_SYSDATABASES D " + 
            "where L.SUID = D.SUID and D.DBID = " +
                 Integer.toString(dbId) );

            if (rs.next()) dbo = rs.getString(1); 

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DBO) + ex.getMessage()); 
        }

        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the database owner
        return dbo;
    }


    /**
     * Lists referential ('R') constraints together with the names of the referencing table and the
     * referenced table.
     */
    public ForeignKey[] getForeignKeys(int DB_ID) throws MigrationSQLException {

        Vector fkV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // sysreferences supplies ptabid, which is joined to a second copy of systables (alias
            // d) to obtain the referenced table's name.
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            " select a.CONSTRID, a.CONSTRNAME, a.OWNER, " + 
            "        c.tabname FKTable, d.tabname RefTable " +
            "   from ids7_sysconstraints a, ids7_sysreferences b, " + 
            "        ids7_systables c, ids7_systables d " +
            "  where a.\"DB_ID\" = " + DB_ID +
            "    and b.\"DB_ID\" = " + DB_ID +
            "    and c.\"DB_ID\" = " + DB_ID +
            "    and d.\"DB_ID\" = " + DB_ID +
            "    and a.CONSTRTYPE = 'R' " +
            "    and a.constrid   = b.constrid " +
            "    and a.tabid      = c.tabid " +
            "    and b.ptabid     = d.tabid " + 
            "  order by a.OWNER, a.CONSTRNAME ");

            while ( rs.next() ) 
            {
                // Retrieve values
                int id = rs.getInt(1);
                String name = rs.getString(2);
                String owner = rs.getString(3);
                String fkTable = rs.getString(4);
                String refTable = rs.getString(5);

                // Cache the result set value
                fkV.addElement(new ForeignKey(id, name, owner, fkTable, refTable));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_FKS) + ex.getMessage()); 
        }

        // Create the resulting array
        ForeignKey fks[] = new ForeignKey[fkV.size()];
        int i = 0;
        Enumeration enumeration = fkV.elements();
        while(enumeration.hasMoreElements()) 
        {
            fks[i] = (ForeignKey)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        fkV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the resulting array of FKs
        return fks;
    }


    /**
     * Lists the procedures whose MODE is not 'P', sorted by upper-cased name.
     */
    public Procedure[] getStoredProcedures(int dbId) throws MigrationSQLException {

        String dbId_str = Integer.toString(dbId);
        Vector procV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "select RTRIM(a.\"PROCNAME\"), a.\"PROCID\", RTRIM(a.\"OWNER\"), a.\"MODE\" " +
            " from ids7_sysprocedures a " +
            " where a.\"DB_ID\" = " + dbId_str +
            " and a.\"MODE\" != 'P' " +
            " order by UPPER(a.\"PROCNAME\")");

            while ( rs.next() ) {
                // Retrieving values
                String procName = rs.getString(1);
                int id = rs.getInt(2);
                String owner = rs.getString(3);
                String mode = rs.getString(4);

                // Cache the procedure
                procV.addElement(new Procedure(procName, owner, id, mode));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PROCS) + ex.getMessage()); 
        }

        // Create the resulting array
        // Get the list of Procedures in an array
        Procedure procs[] = new Procedure[procV.size()];
        int i = 0;
        Enumeration enumeration = procV.elements();
        while(enumeration.hasMoreElements()) 
        {
            procs[i] = (Procedure)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        procV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return procs;
    }


    /**
     * Lists every trigger of the database, sorted by owner and name.
     */
    public Trigger[] getTriggers(int dbId) throws MigrationSQLException 
    {
        String dbId_str = Integer.toString(dbId);
        Vector trigV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "SELECT a.\"TRIGID\", a.\"TRIGNAME\", a.\"OWNER\" " +
            "from   ids7_systriggers a " +
            "where  a.\"DB_ID\" = " + dbId_str +
            " order by a.OWNER, a.\"TRIGNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id = rs.getInt(1);
                String name = rs.getString(2);
                String owner = rs.getString(3);

                // Cache the result set value
                trigV.addElement(new Trigger(id, name, owner));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TRIGGERS) + ex.getMessage()); 
        }

        // Create the resulting array
        // Get the list of Triggers in an array
        Trigger triggers[] = new Trigger[trigV.size()];
        int i = 0;
        Enumeration enumeration = trigV.elements();
        while(enumeration.hasMoreElements()) 
        {
            triggers[i] = (Trigger)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        trigV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return triggers;
    }


    /**
     * Lists check constraints. Matching only the syschecks row with TYPE 'T' and SEQNO 0 yields
     * one row per constraint, even when its text is spread over many rows.
     */
    public Check[] getChecks(int dbId) throws MigrationSQLException {
        String dbId_str = Integer.toString(dbId);
        Vector checkV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "select RTRIM(a.\"CONSTRNAME\"), a.\"CONSTRID\", RTRIM(a.\"OWNER\") " +
            " from ids7_sysconstraints a, ids7_syschecks b, ids7_systables c " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and c.\"DB_ID\" = " + dbId_str +
            "   and a.\"CONSTRTYPE\" = 'C' " +
            "   and a.constrid = b.constrid " +
            "   and a.tabid = c.tabid " +
            "   and b.type = 'T' and b.seqno = 0 " +
            " order by a.owner, a.\"CONSTRNAME\" ");

            while ( rs.next() ) 
            {
                // Retrieving values
                String check_name   = rs.getString(1);
                int id = rs.getInt(2);
                String owner = rs.getString(3);

                // Cache the check
                checkV.addElement(new Check(id, check_name, owner));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_CHECKS) + ex.getMessage()); 
        }

        // Create the resulting array
        // Get the list of Checks in an array
        Check checks[] = new Check[checkV.size()];
        int i = 0;
        Enumeration enumeration = checkV.elements();
        while(enumeration.hasMoreElements()) 
        {
            checks[i] = (Check)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        checkV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return checks;
    }


    /**
     * Lists primary key constraints on tables with TABID 100 or higher, together with the name of
     * each constraint's index.
     */
    public Index[] getPrimaryKeys(int dbId) throws MigrationSQLException {
        String dbId_str = Integer.toString(dbId);
        Vector indexV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            // Get the Primary constraints and it's indexes
            ResultSet rs = stmt.executeQuery(
            "select a.\"CONSTRID\", a.\"OWNER\", a.\"CONSTRNAME\", " +
            " b.TABID, b.TABNAME, a.IDXNAME " +
            " from ids7_sysconstraints a, ids7_systables b " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and a.\"CONSTRTYPE\"='P' " +
            "   and a.tabid = b.tabid and a.tabid >= 100 " +
            " order by a.owner, a.\"CONSTRNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id             = rs.getInt(1);
                String owner       = rs.getString(2);
                String constr_name = rs.getString(3);
                int tab_id         = rs.getInt(4);
                String tab_name    = rs.getString(5);
                String idx_name    = rs.getString(6);

                // The last argument marks the Index as unique.
                indexV.addElement(new Index(id, constr_name, idx_name, owner, tab_id, tab_name, true));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PK) + ex.getMessage()); 
        }

        // Create the resulting array
        Index indexes[] = new Index[indexV.size()];
        int i = 0;
        Enumeration enumeration = indexV.elements();
        while(enumeration.hasMoreElements()) 
        {
            indexes[i] = (Index)enumeration.nextElement();
            i++;
        }

        // Clear vector before leaving
        indexV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return indexes;
    }


    /**
     * The same query as getPrimaryKeys for CONSTRTYPE 'U', with the text columns trimmed.
     */
    public Index[] getUniqueConstraints(int dbId) throws MigrationSQLException 
    {
        String dbId_str = Integer.toString(dbId);
        Vector indexV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            // Get the Unique constraints and it's indexes
            ResultSet rs = stmt.executeQuery(
            "select a.\"CONSTRID\", RTRIM(a.\"OWNER\"), RTRIM(a.\"CONSTRNAME\"), " +
            "        b.TABID,        RTRIM(b.TABNAME),   RTRIM(a.IDXNAME) " +
            " from ids7_sysconstraints a, ids7_systables b " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and a.\"CONSTRTYPE\"='U' " +
            "   and a.tabid = b.tabid " +
            "   and a.tabid >= 100 " +
            " order by a.owner, a.\"CONSTRNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id             = rs.getInt(1);
                String owner       = rs.getString(2);
                String constr_name = rs.getString(3);
                int tab_id         = rs.getInt(4);
                String tab_name    = rs.getString(5);
                String idx_name    = rs.getString(6);

                indexV.addElement(new Index(id, constr_name, idx_name, owner, tab_id, tab_name, true));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXES) + ex.getMessage()); 
        }

        // Create the resulting array
        Index indexes[] = new Index[indexV.size()];
        int i = 0;
        Enumeration enumeration = indexV.elements();
        while(enumeration.hasMoreElements()) 
        {
            indexes[i] = (Index)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        indexV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return indexes;
    }


    /**
     * Lists the indexes of tables with TABID 100 or higher whose names do not start with a space.
     */
    public Index[] getIndexes(int dbId) throws MigrationSQLException 
    {
        String dbId_str = Integer.toString(dbId);
        Vector indexV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            // Get the indexes not belonging to a system generated constraint
            ResultSet rs = stmt.executeQuery(
            "select a.UQ_ID, RTRIM(a.IDXNAME), RTRIM(a.OWNER), b.TABID, b.TABNAME, a.IDXTYPE " +
            " from ids7_sysindexes a, ids7_systables b " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and a.IDXNAME NOT LIKE ' %' " +
            "   and a.tabid = b.tabid and a.tabid >= 100 " +
            " order by a.owner, a.\"IDXNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id          = rs.getInt(1);
                String idx_name = rs.getString(2);
                String owner    = rs.getString(3);
                int tab_id      = rs.getInt(4);
                String tab_name = rs.getString(5);
                String idx_type = rs.getString(6);

                // An Index is unique only when IDXTYPE is exactly "U".
                indexV.addElement(new Index(id, idx_name, owner, tab_id, tab_name, idx_type.equals("U")));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) {

            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXES) + ex.getMessage()); 
        }

        // Create the resulting array
        Index indexes[] = new Index[indexV.size()];
        int i = 0;
        Enumeration enumeration = indexV.elements();
        while(enumeration.hasMoreElements()) 
        {
            indexes[i] = (Index)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        indexV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return indexes;
    }

  /**
   * Finds the primary key of one table; returns null when the table has none, and uses only the
   * first row when several match.
   */
  public Index getPrimaryKeyForTable(int ident, int tableId, String name)
                throws MigrationSQLException 
  {
    Index result = null;
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 

      sqlQueryStmt1 = conn.createStatement();

      sql = "select a.\"CONSTRID\", a.\"OWNER\", a.\"CONSTRNAME\","+
            "  b.TABID, b.TABNAME, a.IDXNAME "+
            " from ids7_sysconstraints a, ids7_systables b"+
            " where a.\"DB_ID\" = " + ident +
            "   and b.\"DB_ID\" = " + ident + 
            "   and a.\"CONSTRTYPE\"='P' "+
            "   and a.tabid = b.tabid and a.tabid = " + tableId;

      sqlQuery = sqlQueryStmt1.executeQuery(sql);

      if (sqlQuery.next() == true) 
      {
        Integer id = new Integer (sqlQuery.getInt(1));
        String constraint_owner = sqlQuery.getString(2);
        String constraint_name = sqlQuery.getString(3);
        Integer table_id = new Integer(sqlQuery.getInt(4));
        String table_name = sqlQuery.getString(5);
        String idxname = sqlQuery.getString(6);

        // The Index is built from the tableId and name passed in, not from the table columns of
        // the row.
        result = new Index (id.intValue(), constraint_name, 
                            idxname, constraint_owner,
                            tableId, name, true);
      } 

      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    return result;
  }

  /**
   * Resolves the columns of one index, in key order. The index row holds up to sixteen column
   * numbers in part1 to part16, and each non-zero one is looked up in syscolumns of the index's
   * table.
   */
  public Column[] getIndexColumns(int ident, 
                                  String idxname, String idxowner) 
    throws MigrationSQLException 
  {
    Column[] result = null;
    // Collects the Column objects in the order they are found.
    Vector v = new Vector();
    String sql0 = null;
    String sql = null;
    Statement  sqlQueryStmt0 = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery1 = null;
    ResultSet sqlQuery0 = null;

    Connection conn = null;

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt0 = conn.createStatement();

      // quotes are doubled so the names stay inside their literals
      sql0 = " SELECT a.part1,  a.part2,  a.part3,  a.part4, "+
             "         a.part5,  a.part6,  a.part7,  a.part8, "+
             "         a.part9,  a.part10, a.part11, a.part12,"+
             "         a.part13, a.part14, a.part15, a.part16,"+
             "         a.idxname, a.owner, a.tabid, a.idxtype "+
             " FROM ids7_sysindexes a "+ // the index definition
             " WHERE a.db_id = " + ident +
             "   AND a.owner   = '"+(idxowner == null ? null : idxowner.replace("'", "''"))+"' "+
             "   AND a.idxname = '"+(idxname == null ? null : idxname.replace("'", "''"))+"' ";

      sqlQuery0 = sqlQueryStmt0.executeQuery(sql0);

      // A second statement is needed, because running a new query on sqlQueryStmt0 would close the
      // open sqlQuery0 result set.
      sqlQueryStmt1 = conn.createStatement();

      while (sqlQuery0.next())
      {
        // One of the columns is in the name 'part1'... and so on
        // Create the array of columns
        for (int i = 1; i <= 16; i++)
        {
          // Example: parts 3, -1 and 0 give column 3, then column 1, and the loop stops at the
          // zero.
          int colNum = sqlQuery0.getInt(i);

          // To prevent unnecessary calls when the column is zero, no
          // more columns are defined...
          if (colNum == 0) break;

          // A negative column number refers to a descending
          // index on the column -colNum.
          if (colNum < 0) colNum = colNum*-1;

          // Column 19 of the index row is its tabid, so each column is looked up in the index's
          // own table.
          sql = " SELECT a.colname, a.colno, a.tabid, a.coltype "+
                " from ids7_syscolumns a "+
                " WHERE a.db_id = " + ident +
                "   AND a.tabid = " + sqlQuery0.getInt(19)+
                "   and a.colno = " + colNum;

          sqlQuery1 = sqlQueryStmt1.executeQuery(sql);

          while ( sqlQuery1.next() == true )
          {
            String name = sqlQuery1.getString(1);
            int colno = sqlQuery1.getInt(2);
            int table_id = sqlQuery1.getInt(3);
            int type = sqlQuery1.getInt(4);
            // Index columns are built with a length of 0; getTableColumns fills in the real
            // length.
            int length = 0;

            v.addElement((Object)new Column(name, colno, table_id, type, length));
          }
          // Each inner result set is closed before the statement is reused for the next column.
          sqlQuery1.close();
        }
      }

      sqlQuery0.close();
      sqlQueryStmt0.close();
      sqlQueryStmt1.close();

    } 
    catch (SQLException ex)
    {
      try 
      {
        if (sqlQueryStmt0 != null) sqlQueryStmt0.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXCOLS)
                                       + ex.getMessage());
    }
    result = new Column[v.size()];

    int i=0;
    Enumeration en = v.elements();

    while (en.hasMoreElements())
    {
      result[i] = (Column)en.nextElement();
      i++;
    }

    v.removeAllElements();

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    return result;
  }

  /**
   * Lists the columns of one table, taking the length from collength. There is no ORDER BY, so
   * columns come in whatever order the repository returns them.
   */
  public Column[] getTableColumns(int ident, int tableId)
    throws MigrationSQLException 
  {
    String sqlDbId = Integer.toString(ident);
    Column[] result = null;
    Vector v = new Vector();
    String sql = null;
    Statement  sqlQueryStmt0 = null;
    ResultSet sqlQuery0 = null;
    Connection conn = null;

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 

      sqlQueryStmt0 = conn.createStatement();

      sql = " select a.\"COLNAME\", a.\"COLNO\", a.\"TABID\", a.\"COLTYPE\", "+
            " a.collength, a.colmin, a.colmax "+
            " from ids7_syscolumns a "+
            " where a.\"DB_ID\" = " + sqlDbId +
            " and a.\"TABID\" = " + tableId;

      sqlQuery0 = sqlQueryStmt0.executeQuery(sql);

      while (sqlQuery0.next())
      {
        String identifier = sqlQuery0.getString(1);
        Integer number = new Integer(sqlQuery0.getInt(2));
        Integer tabid = new Integer(sqlQuery0.getInt(3));
        Integer type = new Integer(sqlQuery0.getInt(4));
        // collength becomes the Column length, unlike getIndexColumns, which passes 0.
        int length = sqlQuery0.getInt(5);

        v.addElement(new Column(identifier, number.intValue(), 
                                tabid.intValue(), type.intValue(),
                                length));

      }

      sqlQuery0.close();
      sqlQueryStmt0.close();

    } 
    catch (SQLException ex)
    {
      try 
      {
        if (sqlQueryStmt0 != null) sqlQueryStmt0.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException 
        (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLECOLS)
         + ex.getMessage());
    }
    result = new Column[v.size()];

    int i=0;
    Enumeration en = v.elements();

    while (en.hasMoreElements())
    {
      result[i] = (Column)en.nextElement();
      i++;
    }

    v.removeAllElements();

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    return result;
  }

  /**
   * Joins the 'T' text rows of a check constraint in SEQNO order, so pieces "a > " and "0" become
   * "a > 0".
   */
  public String getCheckText(int ident, int constraintId)
    throws MigrationSQLException 
  {
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    String checkText = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 

      sqlQueryStmt1 = conn.createStatement();

      sql = " select CHECKTEXT from IDS7_SYSCHECKS where "+
               "      DB_ID    = "+Integer.toString(ident)+
            " and CONSTRID = "+Integer.toString(constraintId)+
            " and TYPE = 'T' "+
            " order by SEQNO ";

      sqlQuery = sqlQueryStmt1.executeQuery(sql);
      while ( sqlQuery.next() == true )
      {
        String field = sqlQuery.getString(1);

        // Null pieces are skipped rather than appended as "null".
        if (field != null) checkText = checkText.concat(field);
      }

      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    // Carriage returns become spaces, so the text keeps its length but loses the CR characters.
    return checkText.replace('\r',' ');
  }

  /**
   * Returns the SQL text of a column default. Character columns keep the stored text minus its
   * last two characters; literal defaults ('L') of other types keep the text after the first
   * space; the codes N, U, C, T and S become keywords.
   */
  public String getDefaultText(int ident, int tableId, int colNo, 
    String coltypename, String defaultCode)
    throws MigrationSQLException 
  {
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    // Stays "" when no default row exists.
    String defaultText = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt1 = conn.createStatement();

      sql = " select RTRIM(a.\"DEFAULT\") from ids7_sysdefaults a where "+
               "      DB_ID = "+Integer.toString(ident)+
            " and TABID = "+Integer.toString(tableId)+
            " and COLNO = "+Integer.toString(colNo);

      sqlQuery = sqlQueryStmt1.executeQuery(sql);

      if ( sqlQuery.next() == true )
      {
        // Only the first matching row is read.
        defaultText = sqlQuery.getString(1);
      }

      // Everything is closed and the connection released inside the try, so the return statements
      // below hold no repository resources.
      sqlQuery.close();
      sqlQueryStmt1.close();
      // Release JDBC connection 
      m_dbAccess.releaseRepositoryConnection(conn);

      // For VARCHAR and NVARCHAR, a 7-character stored value returns its first 5 characters.
      if (coltypename.equals("VARCHAR") ||coltypename.equals("NVARCHAR"))
        return defaultText.substring(0,defaultText.length() -2);
      else if (defaultCode.equals("L") && !coltypename.equals("CHAR")&& 
           !coltypename.equals("CHAR") && !coltypename.equals("VARCHAR")&&
           !coltypename.equals("NVARCHAR"))
        return defaultText.substring (defaultText.indexOf(" ")+1 );
      else
      {
        // For "L" with CHAR or other types, the text is returned whole. Stored "10 42" on an
        // INTEGER literal gives "42", and a text with no space gives indexOf -1 + 1 = 0, so the
        // whole string.
        if (defaultCode.equals("N") ) return "NULL";
        else if (defaultCode.equals("U") ) return "USER";
        else if (defaultCode.equals("C") ) return "CURRENT";
        else if (defaultCode.equals("T") ) return "TODAY";
        else if (defaultCode.equals("S") ) return "DBSERVERNAME";
        else
          return defaultText;
      }
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }
  }

  /**
   * @return The definition text of the view/procedure
   *         
   */
  public String getSQLText (int ident, int textId)
    throws MigrationSQLException 
  {
    // Joins the TEXT pieces of SS7_SYSCOMMENTS in COLID order into one definition and replaces
    // carriage returns with spaces.
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    String text = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt1 = conn.createStatement();
      sql = "select \"TEXT\" from SS7_SYSCOMMENTS where "+
            "\"DB_ID\" = "+Integer.toString(ident)+
            " and \"ID\" = "+Integer.toString(textId)+
            " order by \"COLID\"";

      sqlQuery = sqlQueryStmt1.executeQuery(sql);
 
      while ( sqlQuery.next() == true )
      {
        String partialText = sqlQuery.getString(1);

        if (partialText != null) text = text.concat(partialText);
      }

      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);
    return text.replace('\r', ' ');
  }

  /**
   * Updating of the definition text of the view/procedure
   *         
   */
  public void updateSQLText (int ident, int textId, String text)
    throws MigrationSQLException 
  {
    // Replaces a definition in SS7_SYSCOMMENTS. It keeps TEXTTYPE, LANGUAGE and NUMBER from the
    // existing COLID 1 row, deletes every row for the id, then inserts the text in 255-character
    // pieces numbered from COLID 1. Errors are printed and rolled back, not thrown.
    String sql = null;
    ResultSet sqlQuery = null;
    Statement  sqlQueryStmt = null;
    Connection conn = null;
    // A 600-character text is stored as pieces of 255, 255 and 90 characters with COLIDs 1, 2 and
    // 3.
    int partlength = 255;

    // Get a connection to the Repository
    conn = m_dbAccess.getRepositoryConnection(); 

    // The connection is taken outside the try, so a MigrationSQLException from
    // getRepositoryConnection reaches the caller directly.
    try 
    {
      int txtlength = text.length();

      sqlQueryStmt = conn.createStatement();

      sql = "select \"TEXTTYPE\", \"LANGUAGE\","+
            "\"NUMBER\" from SS7_SYSCOMMENTS where "+
            "\"DB_ID\" = "+Integer.toString(ident)+
            " and \"ID\" = "+Integer.toString(textId)+
            " and \"COLID\" = 1";

      sqlQuery = sqlQueryStmt.executeQuery(sql);
      // If no COLID 1 row exists, the getInt calls below throw SQLException, which leads to the
      // rollback path before anything is deleted.
      sqlQuery.next();
      int textTypeI = sqlQuery.getInt(1);
      int languageI = sqlQuery.getInt(2);
      int numberI = sqlQuery.getInt(3);

      sqlQuery.close();
      sqlQueryStmt.close();
      // First remove the old definition
      sqlQueryStmt = conn.createStatement();

      // Deleting before inserting keeps the old pieces from mixing with the new ones.
      sqlQueryStmt.executeUpdate("delete from SS7_SYSCOMMENTS where "+
            "\"DB_ID\" = "+Integer.toString(ident)+
            " and \"ID\" = "+Integer.toString(textId));

      sqlQueryStmt.close();
      // Set to null so the catch block does not close this statement a second time.
      sqlQueryStmt = null;

      PreparedStatement insStmt = null;

      // Only COLID and the text piece are bound; the other values are written into the SQL as
      // fixed text.
      insStmt = conn.prepareStatement (
        "INSERT into SS7_SYSCOMMENTS VALUES("+
        Integer.toString(ident)+","+
        Integer.toString(textId)+","+
        Integer.toString(numberI)+","+
        "?,"+  //colid
        "0,"+
        "'',"+
        Integer.toString(textTypeI)+","+
        Integer.toString(languageI)+","+
        "0,"+
        "0,"+
        "?)"); 

      int pos = 0;
      int seqno = 0;

      // An empty text makes pos equal txtlength at once, so the old rows are deleted and none are
      // inserted.
      while (pos != txtlength)
      {
        String part = null;

        seqno++;

        // A piece is cut at full length only while more text remains after it; the rest goes into
        // the last piece.
        if (pos + partlength < txtlength)
        {
          part = text.substring (pos, pos+partlength);
          pos = pos + partlength;
        }
        else
        {
         part = text.substring (pos);
         pos = txtlength;
        }

        insStmt.setInt(1, seqno);
        insStmt.setString(2, part);
        insStmt.executeUpdate();
      }

      insStmt.close();
      // The commit makes the delete and all inserts visible together; the rollback in the catch
      // undoes them as a unit, provided the connection is not in auto-commit mode.
      conn.commit();
    } 
    catch (SQLException ex)
    {
      System.out.println("EXCEPTION : updateSQLText() "+ex.toString());
      try 
      {
        if (sqlQueryStmt != null) sqlQueryStmt.close();
        conn.rollback();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }
    }

    // Release the connection
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
   * Updating of the CheckText 
   *         
   */
  public void updateCheckText (int ident, int constraintid, String text)
    throws MigrationSQLException 
  {
    // Replaces the text of a check constraint with 32-character pieces of TYPE 'T' numbered from
    // SEQNO 0, which is the row getChecks looks for.
    Statement  sqlQueryStmt = null;
    Connection conn = null;
    // A 70-character text is stored as 32, 32 and 6 characters with SEQNO 0, 1 and 2.
    int partlength = 32;

    // Get a connection to the Repository
    conn = m_dbAccess.getRepositoryConnection(); 

    try 
    {
      int seqno = 0;
      int pos = 0;

      int txtlength = text.length();

      sqlQueryStmt = conn.createStatement();

      // First remove the old definition
      sqlQueryStmt.executeUpdate("delete from IDS7_SYSCHECKS where "+
                                 "      DB_ID    = "+Integer.toString(ident)+
                                 " and CONSTRID = "+
                                 Integer.toString(constraintid));

      // The delete removes every syschecks row of the constraint, whatever its TYPE.
      sqlQueryStmt.close();

      PreparedStatement insStmt = null;

      insStmt = conn.prepareStatement (
        "INSERT into IDS7_SYSCHECKS VALUES("+
        Integer.toString(ident)+","+
        Integer.toString(constraintid)+","+
        " 'T', "+
        " ?,   "+
        " ? )  ");

      while (pos != txtlength)
      {
        String part = null;

        if (pos + partlength < txtlength)
        {
          part = text.substring (pos, pos+partlength);
          pos = pos + partlength;
        }
        else
        {
         part = text.substring (pos);
         pos = txtlength;
        }
        
        insStmt.setInt(1, seqno);
        insStmt.setString(2, part );

        insStmt.executeUpdate();
        // SEQNO is increased after the insert, so numbering starts at 0, unlike updateSQLText,
        // which starts at 1.
        seqno++;
      }

      insStmt.close();
      conn.commit();
    } 
    catch (SQLException ex)
    {
      System.out.println("EXCEPTION : updateCheckText() "+ex.toString());
      try 
      {
        if (sqlQueryStmt != null) sqlQueryStmt.close();
        conn.rollback();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }
    }

    // Release the connection
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
   * Updating of the DefaultText 
   *         
   */
  public void updateDefaultText (int ident, int tableId, int colno, 
    String coltypename, String defaultCode, String defaultText)
    throws MigrationSQLException 
  {
    // Replaces the single default row of a column with the given code and text, inside one commit.
    Statement  sqlQueryStmt = null;
    Connection conn = null;

    // Get a connection to the Repository
    conn = m_dbAccess.getRepositoryConnection(); 

    try 
    {
      coltypename.length();

      sqlQueryStmt = conn.createStatement();

      // First remove the old definition
      sqlQueryStmt.executeUpdate("delete from IDS7_SYSDEFAULTS where "+
                                 "      DB_ID  = "+Integer.toString(ident)+
                                 " and TABID  = "+Integer.toString(tableId)+
                                 " and COLNO  = "+Integer.toString(colno));

      sqlQueryStmt.close();

      PreparedStatement insStmt = null;

      // The database, table and column ids are written into the SQL; only the code and the text
      // are bound.
      insStmt = conn.prepareStatement (
        "INSERT into IDS7_SYSDEFAULTS VALUES("+
        Integer.toString(ident)+","+
        Integer.toString(tableId)+","+
        Integer.toString(colno)+", "+
        " ?,   "+  //defaultCode, defaultText
        " ? )  ");

      insStmt.setString(1, defaultCode );
      insStmt.setString(2, defaultText );

      insStmt.executeUpdate();

      insStmt.close();
      conn.commit();
    } 
    catch (SQLException ex)
    {
      System.out.println("EXCEPTION : updateDefaultText() "+ex.toString());
      try 
      {
        if (sqlQueryStmt != null) sqlQueryStmt.close();
        conn.rollback();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }
    }

    // Release the connection
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
   * @return The definition text of the view
   *         
   */
  public String getViewText (int ident, int tableId)
    throws MigrationSQLException 
  {
    // Joins the VIEWTEXT pieces in SEQNO order and replaces carriage returns with spaces.
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    String viewText = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt1 = conn.createStatement();
      sql = " select VIEWTEXT from IDS7_SYSVIEWS where "+
               "      DB_ID    = "+Integer.toString(ident)+
            " and TABID = "+Integer.toString(tableId)+
            " order by SEQNO ";

      sqlQuery = sqlQueryStmt1.executeQuery(sql);
 
      while ( sqlQuery.next() == true )
      {
        String partialText = sqlQuery.getString(1);

        if (partialText != null) viewText = viewText.concat(partialText);
      }

      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    return viewText.replace('\r',' ');
  }

  // overwrites View Text in Repository
  public void updateViewText(int oraDBId, int tabId, String text)
      throws MigrationSQLException {
    // Replaces a view's text with 64-character pieces numbered from 0.
    Statement stmt = null;
    PreparedStatement prepStmt = null;
    Connection conn = null;

    // get a handle to the repository
    conn = m_dbAccess.getRepositoryConnection();

    try {
      // initialize the text length
      int textLen = text.length();
      // initialize the count
      int counter = 0;
      int endPrint = 0;

      // creates a statement
      stmt = conn.createStatement();

      // Delete the already existing text in IDS7_SYSVIEWS
      stmt.executeUpdate(
          "delete from IDS7_SYSVIEWS where "+
          "     DB_ID    = "+ Integer.toString(oraDBId) +
          " and TABID = "+Integer.toString(tabId)
      );

      // close the statement
      stmt.close();

      // Command to insert views.text
      prepStmt = conn.prepareStatement(
          "INSERT into IDS7_SYSVIEWS VALUES("+
          Integer.toString(oraDBId)+","+
          Integer.toString(tabId)+","+
          " ?,   "+
          " ? )  "
      );

      // prepare the count & text block to insert into IDS7_SYSVIEWS
      while (endPrint != textLen) {
        // initialize the return text
        String returnText;
        // A 130-character text becomes pieces of 64, 64 and 2 characters with numbers 0, 1 and 2.
        if (endPrint + 64 < textLen) {
          // Note : each record holds 64 characters of the text.
          returnText = text.substring(
              endPrint, endPrint + 64);

          // update the beginning location of the print
          endPrint = endPrint + 64;
        } else {
          returnText = text.substring(endPrint);
          endPrint = textLen;
        }
        prepStmt.setInt(1,counter);
        prepStmt.setString(2, returnText);
        prepStmt.executeUpdate();

        // increment the counter
        counter++;
      }
      // close the statment
      prepStmt.close();
      // COMMIT the inserted rows
      conn.commit();
    } catch (SQLException e) {
      System.out.println("EXCEPTION : updateViewText() " + e.toString());
      try {
        if (stmt != null)  stmt.close();
        // Rolls back the delete and any inserts already made; the error is printed, not thrown.
        conn.rollback();
      } catch(SQLException se) { }
    }
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  // retrieves Stored Procedure Text from the Repository
  public String getProcedureText(int oraDBId, int procId)
      throws MigrationSQLException {
    // Joins the procedure body pieces with DATAKEY 'T' in SEQNO order.
    Statement stmt = null;
    Connection conn = null;
    // holds the procedure text retrieved
    String text = "";

    try {
      conn = m_dbAccess.getRepositoryConnection();
      // create a statment to  retrieve the data
      stmt = conn.createStatement();

      // get the results from the SYS table
      ResultSet rs = stmt.executeQuery(
          " select DATA"+
          " from IDS7_SYSPROCBODY"+
          " where      DB_ID    = "+ Integer.toString(oraDBId)+
          " and DATAKEY = 'T' "+
          " and PROCID = "+Integer.toString(procId) +
          " order by SEQNO "
      );

      // repeat until there are no rows
      while ( rs.next() ) {
        // append each stored chunk of the text
        String retText = rs.getString(1);
        if( retText != null ) {
          text = text + retText;
        }
      }
      // close the statement and return the text
      rs.close();
      stmt.close();
    } catch (SQLException e) {
      System.out.println(e.toString());
      try {
        if (stmt != null) stmt.close();
      } catch(SQLException se) {
      }

      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(
          res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT) + e.getMessage());
    }

    m_dbAccess.releaseRepositoryConnection(conn);
    return text.replace('\r', ' ');
  }

  // overwrites the Source Procedure Text in Repository
  public void updateProcedureText(int oraDBId, int procId, String text)
      throws MigrationSQLException {
    // Replaces a procedure body with 256-character pieces under DATAKEY 'T', the key
    // getProcedureText reads.
    Statement stmt = null;
    PreparedStatement prepStmt = null;
    Connection conn = null;

    // get a handle to the repository
    conn = m_dbAccess.getRepositoryConnection();

    try {
      // initialize the text length
      int textLen = text.length();
      // initialize the count
      int counter = 0;
      int endPrint = 0;

      // creates a statement
      stmt = conn.createStatement();

      // Delete the already existing text in IDS7_SYSPROCBODY
      stmt.executeUpdate(
          "delete from IDS7_SYSPROCBODY where "+
          "     DB_ID    = "+ Integer.toString(oraDBId) +
          " and PROCID = "+Integer.toString(procId)
      );

      // close the statement
      stmt.close();

      // Command to insert procedure text
      prepStmt = conn.prepareStatement(
          "INSERT into IDS7_SYSPROCBODY VALUES("+
          Integer.toString(oraDBId)+","+
          Integer.toString(procId)+","+
          " 'T', "+
          " ?,   "+
          " ? )  "
      );

      // prepare the count & text block to insert into IDS7_SYSPROCBODY
      // update the source text
      // The data is inserted into IDS7_SYSPROCBODY in chunks.
      while (endPrint != textLen) {
        // initialize the return text
        String returnText;

        // A 600-character body becomes pieces of 256, 256 and 88 characters.
        if (endPrint + 256 < textLen) {
          // Note : each record holds 256 characters of the text.
          returnText = text.substring(endPrint, endPrint +
                          256);
          endPrint = endPrint + 256;
        } else {
          returnText = text.substring(endPrint);
          endPrint = textLen;
        }
        prepStmt.setInt(1,counter);
        prepStmt.setString(2, returnText);
        prepStmt.executeUpdate();
        counter++;
      }
      // close the statment
      prepStmt.close();
      // COMMIT the inserted rows
      conn.commit();
    } catch (SQLException e) {
      System.out.println("EXCEPTION : updateViewText() " + e.toString());
      try {
        if (stmt != null)  stmt.close();
        conn.rollback();
      } catch(SQLException se) { }
    }
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  // retrieves Source Trigger Text from the Repository
  public String getTriggerText(int oraDBId, int trigId)
      throws MigrationSQLException {
    // Returns a trigger's text: all 'D' pieces first, then all 'A' pieces, each group in SEQNO
    // order.
    Statement stmt = null;
    Connection conn = null;

    // holds the text retrieved
    String text = "";

    // The UNION ALL keeps every row, and the descending sort on DATAKEY places 'D' before 'A'.
    try {
      conn = m_dbAccess.getRepositoryConnection();
      // create a statement to  retrieve the data
      stmt = conn.createStatement();

      // get the results from the SYS table
      ResultSet rs = stmt.executeQuery(
          " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY where "+
          "     DB_ID  = "+ Integer.toString(oraDBId)+
          " and TRIGID = "+Integer.toString(trigId)+
          " and DATAKEY = 'D' "+
          " UNION ALL"+
          " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY where "+
          "     DB_ID  = "+ Integer.toString(oraDBId)+
          " and TRIGID = "+Integer.toString(trigId)+
          " and DATAKEY = 'A' "+
          " order by DATAKEY DESC, SEQNO ASC "
      );

      // repeat until there are no rows
      while ( rs.next() ) {
        // append each stored chunk of the text
        String retText = rs.getString(1);
        if( retText != null ) {
          text = text + retText;
        }
      }
      // close the statement and return the text
      rs.close();
      stmt.close();
    } catch (SQLException e) {
      System.out.println(e.toString());
      try {
        if (stmt != null) stmt.close();
      } catch(SQLException se) {
      }

      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(
          res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT) + e.getMessage());
    }

    m_dbAccess.releaseRepositoryConnection(conn);
    return text.replace('\r', ' ');
  }

  // overwrites Source Trigger Text in Repository
  public void updateTriggerText(int oraDBId, int trigId, String text)
      throws MigrationSQLException {
    // Deletes every body row of the trigger, both 'D' and 'A', then stores the new text only as
    // 'A' pieces of 256 characters. After this call, getTriggerText returns exactly the new text.
    Statement stmt = null;
    PreparedStatement prepStmt = null;
    Connection conn = null;

    // get a handle to the repository
    conn = m_dbAccess.getRepositoryConnection();

    try {
      // initialize the text length
      int textLen = text.length();
      // initialize the count
      int counter = 0;
      int endPrint = 0;

      // creates a statement
      stmt = conn.createStatement();

      // Delete the already existing text in IDS7_SYSTRIGBODY
      stmt.executeUpdate(
          "delete from IDS7_SYSTRIGBODY where "+
          "     DB_ID    = "+ Integer.toString(oraDBId) +
          " and TRIGID = "+Integer.toString(trigId)
      );

      // close the statement
      stmt.close();

      // Command to insert trigger text
      prepStmt = conn.prepareStatement(
          "INSERT into IDS7_SYSTRIGBODY VALUES("+
          Integer.toString(oraDBId)+","+
          Integer.toString(trigId)+","+
          " 'A', "+
          " ?,   "+
          " ? )  "
      );

      // prepare the count & text block to insert into IDS7_SYSTRIGBODY
      // update the source text
      // The data is inserted into IDS7_SYSTRIGBODY in chunks.
      while (endPrint != textLen) {
        // initialize the return text
        String returnText;

        if (endPrint + 256 < textLen) {
          // Note : each record holds 256 characters of the text.
          returnText = text.substring(endPrint, endPrint + 256);
          endPrint = endPrint + 256;
        } else {
          returnText = text.substring(endPrint);
          endPrint = textLen;
        }
        prepStmt.setInt(1,counter);
        prepStmt.setString(2, returnText);
        prepStmt.executeUpdate();
        counter++;
      }
      // close the statment
      prepStmt.close();
      // COMMIT the inserted rows
      conn.commit();
    } catch (SQLException e) {
      System.out.println("EXCEPTION : updateViewText() " + e.toString());
      try {
        if (stmt != null)  stmt.close();
        conn.rollback();
      } catch(SQLException se) { }
    }
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
  *   Returns the Informix server page size (root size divided by the
  *   size of the first chunk of the root dbspace), cached after the first call
  */
  public int getDatabaseServerPageSize()
      throws MigrationSQLException {
    // Page size is ROOTSIZE divided by the size of the lowest-numbered chunk of the root dbspace,
    // using integer division. The result is cached in m_informixServerPageSize.
    Statement stmt = null;
    Connection conn = null;

    int pageSize = 0;
    // Used when sysconfig has no ROOTSIZE row.
    String rootSizeStr = "1"; // as a safe guard
    int rootSize = 0;
    int chksize = 0;

    // Any cached value of 0 or more is returned without touching the repository.
    if (m_informixServerPageSize >= 0) {
      return m_informixServerPageSize;
    }
    try {
      conn = m_dbAccess.getRepositoryConnection();
      // create a statement to  retrieve the data
      stmt = conn.createStatement();

      // The root dbspace number is a project attribute and is written into the chunk query as
      // text.
      String rootDBSNum = m_projectService.getSingleAttribute(m_projectId,
                          "SOURCE_ROOTDBSNUM", 0);

      // get the results from the SYS table
      ResultSet rs = stmt.executeQuery(
          "select RTRIM(a.cf_effective)"+
          "   from ids7_sysconfig a"+
          "  where a.cf_name = 'ROOTSIZE' ");

      if ( rs.next() ) {
        rootSizeStr = rs.getString(1);
      }
      // close the result set
      rs.close();
      // A ROOTSIZE text that is not a number makes parseInt throw NumberFormatException.
      rootSize = Integer.parseInt(rootSizeStr);

      // get the definition of the chunk size
      // get the results from the SYS table
      rs = stmt.executeQuery(
          "select c.chksize"+
          "   from ids7_syschunks c"+
          "  where  c.dbsnum = "+rootDBSNum+
          "   and c.chknum = (select min(d.chknum) "+
          "                     from ids7_syschunks d "+
          "                    where d.dbsnum = "+rootDBSNum+")");

      // The subquery picks the lowest chunk number in the root dbspace.
      if ( rs.next() ) {
        // size of the first chunk of the root dbspace
        chksize = rs.getInt(1);
      }
      // close the result set
      rs.close();
      // Example: ROOTSIZE 30000 and a chunk size of 7000 give 4, since the remainder is dropped.
      pageSize = rootSize/chksize;
      // close the statement
      stmt.close();
    } catch (SQLException e) {
      System.out.println(e.toString());
      try {
        if (stmt != null) stmt.close();
      } catch(SQLException se) {
      }

      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(
          res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT) + e.getMessage());
    }

    m_dbAccess.releaseRepositoryConnection(conn);
    m_informixServerPageSize = pageSize;
    return pageSize;
  }

  /**
  * returns the oracle equivalent data type of the input
  * informix data type
  */
  public String mapType(String dataType, int prec, int scale) {
    // Builds the target type for a source type. When the mapped type is NUMBER, it gets
    // (precision, scale), each the larger of the given value and the map's value. Other types,
    // except BLOB and CLOB, get (precision) when either precision is positive.
    String lcType = dataType.toLowerCase();
    String oracleType;
    int precOption;

    oracleType = DataTypeMap.dataTypeLookUp(lcType);
    precOption = DataTypeMap.dataTypePrecisionOrLength(lcType);

    int decDigits = DataTypeMap.dataTypeScale(lcType);

    // Example: if the map gives NUMBER with default precision and scale of 0, then prec 10 and
    // scale 2 produce "NUMBER(10,2)".
    if (oracleType.equalsIgnoreCase("NUMBER") && (prec > 0 || precOption > 0)  ){
       oracleType += "("+ Math.max(prec, precOption) + ","+
                          Math.max(scale, decDigits)+")";
    } else if ((prec > 0 || precOption > 0) &&
               !oracleType.equalsIgnoreCase("BLOB") &&
               !oracleType.equalsIgnoreCase("CLOB")) {
       // Example: a VARCHAR2 mapping with prec 40 produces "VARCHAR2(40)"; with both precisions at
       // 0, no suffix is added.
       oracleType += "("+ Math.max(prec, precOption)+")";
    }
    return oracleType;
  }

  /**
  * returns an oracle data type given a user-defined
  * data type
  * @param type the user defined data type
  */
  public String mapUserDefinedType(String type) {
    // Maps a user-defined type through its base type in ss7_systypes and returns the input
    // unchanged when nothing maps.
    if (type == null) return null;
    PreparedStatement stmt = null;
    String name = null, prec = null, scale = null;
    String oracleType = type;

    Connection conn = null;

    try {
      // Alias b is the user type, found by lower-cased name; alias a is the row with the same type
      // code and usertype below 100, which supplies the base type name.
      conn = m_dbAccess.getRepositoryConnection();
      // create a statement
      stmt = conn.prepareStatement(
              "select a.name, b.prec, b.scale"+
               " from ss7_systypes a, ss7_systypes b" +
               " where lower(b.name) = ?"+
               " and a.type = b.type"+
               " and a.usertype < 100"
       );
      // The name is lower-cased here and the column is lower-cased in the SQL, so the lookup
      // ignores letter case.
      stmt.setString(1, type.toLowerCase());

      ResultSet rs = stmt.executeQuery();

       // get the results from the SYS table
       if (rs.next()) {
         // retrieve the base data type, size and scale of the user type
         name = rs.getString(1);
         // Precision and scale are read as text and inserted as they are into the type suffix.
         prec = rs.getString(2);
         scale = rs.getString(3);
       }
       // close the result set
       rs.close();
       // close the statement
       stmt.close();
       // The connection is released before the mapping work, which needs no repository access.
       m_dbAccess.releaseRepositoryConnection(conn);

       // map the base type to its oracle type
       oracleType = DataTypeMap.dataTypeLookUp(name);

       if (oracleType != null) {
         if (oracleType.equalsIgnoreCase("CHAR") ||
             oracleType.equalsIgnoreCase("VARCHAR2") ||
             oracleType.equalsIgnoreCase("FLOAT")) {
           // Example: a base type mapped to VARCHAR2 with prec "30" gives "VARCHAR2(30)"; NUMBER
           // with prec 8 and scale 2 gives "NUMBER(8,2)".
           oracleType += "(" + prec + ")";
         } else if (oracleType.equalsIgnoreCase("NUMBER")) {
          oracleType += "(" + prec+ "," + scale + ")";
         }
       }
    } catch (SQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    } catch (MigrationSQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    }

    // A missing or empty mapping falls back to the original type name.
    if ((oracleType == null) || (oracleType.length() == 0))
       oracleType = type;

    return oracleType;
  }


  /**
  * Returns mapped name of the input entity
  * @param oraDatabaseId repository id of the database to which the
  * input entity belongs to
  * @param name name of the entity
  * @param objType type of the entity
  * @param parentId id of the parent entity, if applicable
  */
  public String getMappedName(int oraDatabaseId, String name, String objType, int parentId) {
    // Resolves the current name of an object after mapping, registers a dependency from parentId
    // on it, and returns the input name when the object is unknown or a service call fails.
    String mappedName = name;

    // get the entity id
    int eventId = getEntityID(oraDatabaseId, name, objType);

    try {
      // get a handle to the dependency service
      DependencyManagerImpl dependencyService =
          m_serviceAccess.getDependencyService();
      // if the entity was not found then return the input name
      if (eventId == -1) return name;

      // add the dependency
      dependencyService.addDependency(
          new Dependency(1, parentId, eventId, 32));

      // look up the column information of the entity
      ColumnDependencyChange[] chg = dependencyService.getColumnInfo(eventId);

      // Only the current value of the first change record is used; with no records, the input name
      // is kept.
      if ((chg != null) && (chg.length > 0)) {
        // update the name to be returned
        mappedName = chg[0].change.currentValue;
      }
    } catch (MigrationSQLException e) {
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    }
    return mappedName;
  }

  /**
  * Returns mapped name of the input entity
  * @param dbName source database service name to which the
  * input entity belongs to
  * @param name name of the entity
  * @param objType type of the entity
  * @param parentId id of the parent entity, if applicable
  */
  public String getMappedName(String dbName, String name, String objType, int parentId) {
    // get the repository id of the database service name
    // to which the entity belongs to
    int oreDb_Id = getIDOfDatabaseToMigrate(dbName);

    // An unknown database name skips the lookup and returns the name unchanged.
    if (oreDb_Id == -1) return name;
    return getMappedName(oreDb_Id, name, objType, parentId);
  }

  /**
   * Returns mapped name of the input column used by a view, procedure or trigger
   * @param colName column name
   */
  public String getMappedColumnName(String colName) {
    String mappedName = colName;
    // get a handle to the dependencyservice
    DependencyManagerImpl dependencyService = m_serviceAccess.getDependencyService();
    // The lookup is handed entirely to the dependency service.
    return dependencyService.getMappedColumnName(colName);
  }


  /**  Returns id of the entity given its name and database service id
  * @param oraDatabaseId Oracle database service id to which the entity belongs
  * @return repository id of the entity or -1 if not found
  */
  private int getEntityID(int oraDatabaseId, String name, String objType) {
    // Finds the object's id in ss7_sysobjects, matching the name case-insensitively, the type
    // exactly and the database id, then asks the oracle model for the matching unique id.
    PreparedStatement stmt = null;
    Connection conn = null;
    // Stays -1 when no object row matches; that value is still passed to getUniqueId.
    int id = -1;
    // Stays -1 if either lookup throws.
    int uniqueId = -1;

    try {
      // Obtain handle to the repository
      conn = m_dbAccess.getRepositoryConnection();

      // create a statement
      stmt = conn.prepareStatement(
               "select id from ss7_sysobjects where upper(name) = upper(?" +
               ") and type = ? and DB_ID = " + Integer.toString(oraDatabaseId)
      );
      stmt.setString(1, name);
      stmt.setString(2, objType);

      ResultSet rs = stmt.executeQuery();
      if (rs.next()) {
        id = rs.getInt(1);
      }
      // close the result set
      rs.close();
      // close the statement
      stmt.close();

      // The TypeMappings argument tells the oracle model which source type codes to use for its
      // lookup.
      uniqueId = _oraModelService.getUniqueId(id, oraDatabaseId, objType,
        new TypeMappings("V", "U", "P"));

      // close the repository
      m_dbAccess.releaseRepositoryConnection(conn);
    } catch (SQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    } catch (MigrationSQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    }
    // A unique id of 0 is treated as not found.
    if (uniqueId == 0) {
      return -1;
    }
    return uniqueId;
  }

  /**
   * Removes one object by its type code. "S" and "PRS" both remove a private synonym and "PUS" a
   * public one, while an unknown code removes nothing. SQL and repository errors are printed, not
   * thrown.
   */
  final public void removeSchemaObject(int afterImageId,
                                       String objectType,
                                       int dbId,
                                       int columnNo) {
    Connection connection = null;
    Statement statement = null;

    try {
      connection = m_dbAccess.getRepositoryConnection();

      // Created and closed around the dispatch; the helpers below create their own statements on
      // the same connection.
      statement = connection.createStatement();

      if (objectType.compareTo("USER") == 0) {
        // user
        removeUser(connection, afterImageId, dbId)      ;
      } else if (objectType.compareTo("U") == 0) {
        // Table removal also removes the table's constraints, defaults and triggers.
        removeTable(connection, afterImageId, dbId)     ;
      } else if (objectType.compareTo("V") == 0) {
        removeView(connection, afterImageId, dbId)      ;
      } else if (objectType.compareTo("P") == 0) {
        removeProcedure(connection, afterImageId, dbId) ;
      } else if (objectType.compareTo("F") == 0) {
        removeForeignKey(connection, afterImageId, dbId);
      } else if (objectType.compareTo("PK") == 0) {
        removePrimaryKey(connection, afterImageId, dbId);
      } else if (objectType.compareTo("C") == 0) {
        removeCheck(connection, afterImageId, dbId)     ;
      } else if (objectType.compareTo("I") == 0) {
        // columnNo is passed as the index's UQ_ID, and afterImageId as its table id.
        removeIndex(connection, afterImageId, dbId, columnNo);
      } else if (objectType.compareTo("TR") == 0) {
        removeTrigger(connection, afterImageId, dbId)     ;
      } else if (objectType.compareTo("S") == 0) {
        removeSynonymPrivate(connection, afterImageId, dbId);
      } else if (objectType.compareTo("PRS") == 0) {
        removeSynonymPrivate(connection, afterImageId, dbId);
      } else if (objectType.compareTo("PUS") == 0) {
        removeSynonymPublic(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("ROLE") == 0) {
        removeRole(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("DB") == 0) {
        removeDatabase(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("DBS") == 0) {
        removeDbspace(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("UQ") == 0) {
        removeUniqueConstraint(connection, afterImageId, dbId); 	  
      }
      
      statement.close();
      
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException t) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      m_dbAccess.releaseRepositoryConnection(connection);

      System.out.println("Informix7ServiceImpl.removeSchemaObject: " + t.toString());
    }
    catch (MigrationSQLException m) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      
      System.out.println("Informix7ServiceImpl.removeSchemaObject: " + m.toString());
    }
  } 

  /**
   * Deletes a table of type 'T' and its columns, then removes each foreign key, primary key,
   * unique constraint, check, default and trigger of the table, and finally drops it from the
   * oracle model.
   */
  private void removeTable(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;
    Statement statement1 = null;
    
    ResultSet  resultSet1 = null;
    ResultSet  resultSet2 = null;
    ResultSet  resultSet3 = null;
    ResultSet  resultSet4 = null;
    ResultSet  resultSet5 = null;
    ResultSet  resultSet6 = null;

    String sql2 = null;

    String sql1 = "DELETE FROM ids7_systables "
                  + "WHERE db_id = "
                  + dbId
                  + "  AND TABID = "
                  + afterImageId
                  + "  AND TABTYPE = 'T'";
    sql2 = "DELETE FROM ids7_syscolumns " 
                  + " WHERE TABID = "
                  + afterImageId
                  + "   AND db_id = "
                  + dbId;
    try {

      // Two statements are needed: one for the deletes, and one whose result sets are iterated
      // while the helpers run their own statements.
      statement = connection.createStatement();
      statement1 = connection.createStatement();
      
      statement.execute(sql1);
     
      statement.execute(sql2);

      // sysconstraints is keyed by TABID, so these lookups still find the constraints after the
      // systables row is gone.
      resultSet1 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =     'R' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      while (resultSet1.next()) {
        removeForeignKey(connection, resultSet1.getInt(1), dbId);
      }

      // Each executeQuery on statement1 closes the previous result set, which is safe because its
      // loop has already finished.
      resultSet2 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =     'P' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      while (resultSet2.next()) {
        removePrimaryKey(connection,resultSet2.getInt(1), dbId);
      }

      resultSet3 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =    'U' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      while (resultSet3.next()) {
        removeUniqueConstraint(connection,resultSet3.getInt(1), dbId);
      }

      resultSet4 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =    'C' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);

      while (resultSet4.next()) {
        removeCheck(connection, resultSet4.getInt(1), dbId);
      }

      // Defaults are found by table id and removed one column at a time.
      resultSet5 = statement1.executeQuery("SELECT a.tabid, a.colno "
        + "  FROM ids7_sysdefaults a "
        + " WHERE a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      while (resultSet5.next()) {
        removeDefault(connection,resultSet5.getInt(1),resultSet5.getInt(2), dbId);
      }

      resultSet6 = statement1.executeQuery("SELECT trigid "
        + "  FROM ids7_systriggers a "
        + " WHERE a.db_id = " +  dbId
        + "   AND a.tabid = " + afterImageId);

      while (resultSet6.next()) {
        removeTrigger(connection, resultSet6.getInt(1), dbId);
      }
      resultSet6.close();
      statement1.close();
      
      statement.close();
      // The oracle model entry is removed only after every repository delete succeeded; an
      // SQLException skips it and is rethrown.
      _oraModelService.removeSchemaObject(
        afterImageId,
        OracleModel.TABLE, dbId);
    }
    catch (SQLException sqle) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      try {
        if (statement1 != null)
          statement1.close();
      }
      catch (SQLException s) {
      }
      System.out.println("Informix7ServiceImpl.removeTable: " + sql1);
      throw sqle;
    }
  }
  
  /**
   * Removes, for the user with this UQ_ID, every table, view, private ('P') and public ('S')
   * synonym with TABID above 99, and every procedure whose MODE is not 'P', found by matching the
   * user's name against the OWNER column.
   */
  private void removeUser(Connection connection, 
                          int afterImageId,
                          int dbId) 
    throws SQLException {
    Statement statement = null;
    Statement statement1 = null;
    
    ResultSet  resultSet = null;

    String sql = "DELETE FROM ids7_sysusers " 
                 + "  WHERE db_id = " + dbId   
                 + "   AND UQ_ID = " + afterImageId;
    try {
      statement = connection.createStatement();
      statement1 = connection.createStatement();

      // The join needs the user's row in ids7_sysusers to find the objects that user owns.
      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER"
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'T' ");
      while (resultSet.next()) {
        removeTable(connection,resultSet.getInt(1), dbId);
      }
      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'V' ");
      while (resultSet.next()) {
        removeView(connection,resultSet.getInt(1), dbId);
      }
      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'P' ");

      // TABTYPE 'P' rows are removed as private synonyms, and 'S' rows in the next step as public
      // ones.
      while (resultSet.next()) {
        removeSynonymPrivate(connection, resultSet.getInt(1), dbId); 
      }
      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'S' ");

      while (resultSet.next()) {
        removeSynonymPublic(connection,resultSet.getInt(1), dbId); 
      }
      
      // Procedures with MODE 'P' are skipped, the same filter getStoredProcedures uses.
      resultSet = statement1.executeQuery("SELECT a.procid "
        + "  FROM ids7_sysprocedures a, ids7_sysusers b " 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.\"MODE\" != 'P' ");
        
      while (resultSet.next()) {
        removeProcedure(connection,resultSet.getInt(1), dbId);
      }      
      resultSet.close();
      statement1.close();

      statement.close();
    }
    catch (SQLException sqle) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      try {
        if (statement1 != null)
          statement1.close();
      }
      catch (SQLException s) {
      }
      System.out.println("Informix7ServiceImpl.removeUser: " + sql);
      throw sqle;
    }
  }
  
  /**
   * Removes a foreign key: first its index whose name starts with a space and ends in "_" plus the
   * constraint id, then the constraint and its reference rows, then its oracle model entry.
   */
  private void removeForeignKey(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;
    Statement statement1 = null;
    
    ResultSet  resultSet = null;
    
    String sql;
    String sql1;

    sql = "DELETE FROM ids7_sysconstraints "
            + "  WHERE db_id = " + dbId 
            + "   AND CONSTRID   = " + afterImageId 
            + "   AND CONSTRTYPE = 'R'";
    sql1= "DELETE FROM ids7_sysreferences "
            + " WHERE constrid = " + afterImageId
            + " AND db_id = " + dbId;
    
    try {
      statement = connection.createStatement();
      statement1 = connection.createStatement();
      
      // The Java text yields the SQL pattern ' %\_' plus the id with ESCAPE '\', so the underscore
      // is matched literally; for id 57, a name such as " r12_57" matches.
      resultSet = statement1.executeQuery("SELECT i.uq_id "
        + ", RTRIM(i.idxname) "
        + " FROM ids7_sysconstraints a"
        + ", ids7_sysindexes i "
        + " WHERE a.constrtype ='R' "
        + "   AND a.constrid   = " + afterImageId
        + "   AND a.db_id = " + dbId
        + "   AND i.db_id = a.db_id "
        + "   AND i.idxname = a.idxname "
        + "   AND RTRIM(i.idxname) LIKE ' %\\_" 
        + afterImageId
        + "' ESCAPE '\\' ");

      // Only the first matching index row is deleted.
      if (resultSet.next()) {
        int uq_id = resultSet.getInt(1);
        statement.execute("DELETE FROM ids7_sysindexes "
          + " WHERE uq_id   = " + uq_id
          + "   AND idxname = '" + resultSet.getString(2)+"'"
          + "   AND db_id   = " + dbId);
      }
      statement.execute(sql); 
      statement.execute(sql1);

      statement.close();
      statement1.close();

      _oraModelService.removeSchemaObject(
        afterImageId,
        OracleModel.FORNKEY,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
        if (statement1 != null)
          statement1.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeForeignKey: " + sql);
      throw s;
    }
  }

  /**
   * Deletes the systables row with the TABID (without a TABTYPE filter) and the view text rows,
   * then drops the view from the oracle model.
   */
  private void removeView(Connection connection,int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql1 = null;
    String sql2 = null;

    sql1 = "DELETE FROM ids7_systables "
                  + "  WHERE db_id = " + dbId
                  + "   AND TABID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_sysviews "
                  + " WHERE TABID = " + afterImageId
                  + "   AND db_id = " + dbId;

    try {
      statement = connection.createStatement();

      statement.execute(sql1);  
      statement.execute(sql2);
      statement.close();

      _oraModelService.removeSchemaObject(
        afterImageId,
        OracleModel.VIEW,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeView: " + sql1);
      throw s;
    }
  }
  
  /**
   * Deletes the role's ids7_sysusers row and drops it from the oracle model.
   */
  private void removeRole(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql = "DELETE FROM ids7_sysusers "
                  + " WHERE db_id = " + dbId 
                  + " AND \"UQ_ID\" = " + afterImageId;
    try {
      statement = connection.createStatement();

      statement.execute(sql);
      statement.close();

      _oraModelService.removeSchemaObject(
        afterImageId,
        OracleModel.ROLE,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeRule: " + sql);
      throw s;
    }
  }
  
  /**
   * Deletes the synonym's systables and syssyntable rows and drops it from the oracle model as a
   * private synonym.
   */
  private void removeSynonymPrivate(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql1 = null;
    String sql2 = null;

    sql1 = "DELETE FROM ids7_systables "
                  + " WHERE db_id = " + dbId
                  + "   AND TABID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_syssyntable "
                  + " WHERE tabid = " + afterImageId
                  + "   AND db_id = " + dbId;

    try {
      statement = connection.createStatement();

      statement.execute(sql1);  
      statement.execute(sql2);
      statement.close();

      _oraModelService.removeSchemaObject(
        afterImageId,
        OracleModel.PRIVSYN,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeSynonymPrivate: " + sql1);
      throw s;
    }
  }

  /**
   * The same deletes as removeSynonymPrivate; only the oracle model type differs.
   */
  private void removeSynonymPublic(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql1 = null;
    String sql2 = null;

    sql1 = "DELETE FROM ids7_systables "
                  + " WHERE db_id = " + dbId
                  + "   AND TABID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_syssyntable "
                  + " WHERE tabid = " + afterImageId
                  + "   AND db_id = " + dbId;

    try {
      statement = connection.createStatement();

      statement.execute(sql1);  
      statement.execute(sql2);
      statement.close();

      _oraModelService.removeSchemaObject(
        afterImageId,
        OracleModel.PUBLSYN,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeSynonymPublic: " + sql1);
      throw s;
    }
  }
  
  /**
   * Deletes the procedure row, its body pieces and its authorization rows, then drops the
   * procedure from the oracle model.
   */
  private void removeProcedure(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;
    
    String sql1 = null;
    String sql2 = null;
    String sql3 = null;

    sql1 = "DELETE FROM ids7_sysprocedures  "
                  + " WHERE db_id  = " + dbId
                  + "   AND PROCID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_sysprocbody "
                  + " WHERE PROCID = " + afterImageId
                  + "   AND db_id  = " + dbId;
    
    sql3 = "DELETE FROM ids7_sysprocauth "
                  + " WHERE PROCID = " + afterImageId
                  + "   AND db_id  = " + dbId;

    try {
      statement = connection.createStatement();

      statement.execute(sql1);  
      statement.execute(sql2);
      statement.execute(sql3);
      statement.close();

      _oraModelService.removeSchemaObject(
        afterImageId,
        OracleModel.PROCEDURE,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeProcedure: " + sql1);
      throw s;
    }
  }


    private  void removeCheck(Connection dbconn , int cnstraid , int dbdid ) throws SQLException
    {
    /*
     *  1. delete from ids7_syschecks
     *  2. delete from ids7_sysconstraints
     *  3. remove check constraint from the oracle model
    */ 
    
    Statement checkStatement = null;
    String deleteConstraint =  "DELETE FROM ids7_sysconstraints "
                                  + "  WHERE DB_ID      = " + dbdid  
                                  + "   AND CONSTRID   = " + cnstraid
                                  + "   AND CONSTRTYPE = 'C'"      ;
    // The text rows are deleted before the constraint row.
    String deleteCheck =  "DELETE FROM ids7_syschecks"
                                  + "  WHERE constrid = " + cnstraid 
                                  + "   AND db_id = "    + dbdid    ;
    try
    {
    
      checkStatement = dbconn.createStatement();
      
      checkStatement.execute( deleteCheck ) ;
      checkStatement.execute( deleteConstraint ) ;
   
      checkStatement.close();
      
      _oraModelService.removeSchemaObject(cnstraid, OracleModel.CONSTRAINT ,dbdid);
      
    }
    catch( SQLException sqle ) 
    { 
      try {if ( checkStatement != null ) { checkStatement.close(); }} catch( SQLException sql1 ){}
      System.out.println( "Informix7ServiceImpl" + ".removeCheck: " + deleteConstraint );
      throw sqle;
      
    }
    
    }
     
    /**
     * Deletes one column default; no oracle model call is made.
     */
    private  void removeDefault(Connection dbconn , int tbid, int clno , int dbdid ) throws SQLException
    {
        /*
         *  delete from ids7_sysdefaults
         * 
         */
        
        Statement defaultStatement = null;
        String deleteDefault =  "DELETE FROM ids7_sysdefaults "
                                      + "  WHERE DB_ID  = " + dbdid 
                                      + "   AND TABID  = " + tbid
                                      + "   AND COLNO  = " + clno   ;
        
        try
        {
        
          defaultStatement = dbconn.createStatement();
          defaultStatement.execute( deleteDefault ) ;
          defaultStatement.close();
          
        }
        catch( SQLException sqle ) 
        { 
          try {if (defaultStatement != null ) { defaultStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println( "Informix7ServiceImpl" + ".removeDefault: " + deleteDefault );
          throw sqle;
          
        }
        
    }
    
    /**
     * Deletes the index row by UQ_ID, then removes the index from the oracle model using both the
     * table id and the UQ_ID.
     */
    private void removeIndex(Connection dbconn , int idxid , int dbdid ,int uqid ) throws SQLException
    {
    
    /*
     *  1. delete from ids7_sysindexes
     *  2. remove index from the oracle model
     *
     */
    Statement indexStatement = null;
    String deleteIndex =  "DELETE FROM ids7_sysindexes  "
                                  + " WHERE db_id = " + dbdid
                                  + "   AND UQ_ID = " + uqid  ;
    try
    {
    
      indexStatement = dbconn.createStatement();
      indexStatement.execute( deleteIndex ) ;
   
      indexStatement.close();
      // idxid is the table id supplied by removeIndexes or removeSchemaObject.
      _oraModelService.removeSchemaObject(idxid ,uqid, OracleModel.INDEX ,dbdid);
      
    }
    catch( SQLException sqle ) 
    { 
      try {if ( indexStatement != null ) { indexStatement.close(); }} catch( SQLException sql1 ){}
      System.out.println( "Informix7ServiceImpl" + ".removeIndex: " + deleteIndex );
      throw sqle;
      
    }
      
    }

     /**
      * Deletes the trigger row and all its body pieces, then drops the trigger from the oracle
      * model.
      */
     private  void removeTrigger(Connection dbconn , int trgid , int dbdid ) throws SQLException
    {
     /*
      *  1. delete from ids7_systriggers
      *  2. delete from ids7_systrigbody 
      *  3. remove trigger object from the oracle model
     */
     Statement triggerStatement = null;
     String deleteTrigger = "DELETE FROM ids7_systriggers  "
                                   + " WHERE  db_id = " + dbdid
                                   + "   AND TRIGID = " + trgid ;
     String deleteTriggerBody = "DELETE FROM ids7_systrigbody "
                                   + " WHERE db_id  = " + dbdid
                                   + "   AND TRIGID = " + trgid  ;
    try
    {
    
      triggerStatement = dbconn.createStatement();
      triggerStatement.execute( deleteTrigger ) ;
      triggerStatement.execute( deleteTriggerBody) ;
      triggerStatement.close();
      
      _oraModelService.removeSchemaObject(trgid ,OracleModel.TRIGGER, dbdid);
           
    }
    catch( SQLException sqle ) 
    { 
      try {if ( triggerStatement != null ) { triggerStatement.close(); }} catch( SQLException sql1 ){}
       System.out.println( "Informix7ServiceImpl" + ".removeTrigger: " + deleteTrigger );
      throw sqle;
    }
  
    }

    /**
     * Removes a primary key together with the index created for it, found as an index of the same
     * name that starts with a space.
     */
    private  void removePrimaryKey(Connection dbconn , int constrId , int dbdid ) throws SQLException
    {

        Statement pkeyStatement = null;
        Statement queryStatement = null;
        ResultSet rs = null;

        /*
         *  0. get the primary key index from IDS
         *  1. remove primary key from ids7_sysconstraints
         *  2. remove primary key from ids7_sysindexes ( get the name and the index id from the system table )
         *  3. remove primary key  from the oracle model
         */

        String deletePrimaryKey = " DELETE FROM ids7_sysconstraints a "
            + " WHERE a.\"CONSTRTYPE\" = 'P' "
            + " AND a.constrid = " + constrId
            + " AND a.db_id    = " + dbdid;
        // Stays null when no such index exists; in that case only the constraint row is deleted.
        String idxName   = null;
        int    uqId      = 0;

        try
        {
            pkeyStatement = dbconn.createStatement();
            queryStatement = dbconn.createStatement();
      
            /* 0 */
            String retrieveIndexName = "SELECT i.uq_id , i.idxname " 
                + " FROM ids7_sysconstraints a, ids7_sysindexes i "
                + " WHERE a.constrtype ='P' "
                + "   AND a.constrid   = " + constrId 
                + "   AND a.db_id = " + dbdid
                + "   AND i.db_id = a.db_id "
                + "   AND i.idxname = a.idxname "
                + "   AND i.idxname LIKE ' %' ";        
            // Only the first matching index row is used.
            rs = queryStatement.executeQuery( retrieveIndexName );
      
            if (rs.next())
            {
     
                uqId    =  rs.getInt(1);
                idxName = rs.getString(2);
          
                /* 2 */
                String deleteIndex =  "DELETE FROM ids7_sysindexes "
                    + "WHERE uq_id = " + uqId
                    + "   AND idxname = '" + (idxName == null ? null : idxName.replace("'", "''")) + "'"
                    + "   AND db_id = " + dbdid;
          
                // The name is stored untrimmed, so it is compared exactly as held in the
                // repository.
                pkeyStatement.execute( deleteIndex ) ;
            }

            /* 1 */
            pkeyStatement.execute( deletePrimaryKey );
            rs.close();
            pkeyStatement.close();
            queryStatement.close();
      
            /* 3 */
            _oraModelService.removeSchemaObject( constrId, OracleModel.PRIMKEY, dbdid);
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( pkeyStatement != null )  { pkeyStatement.close(); }}  catch( SQLException sql1 ){}
            try {if ( queryStatement != null ) { queryStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removePrimaryKey: " + deletePrimaryKey );
            throw sqle;
        }
  
    }  
  
    /**
     * Like removePrimaryKey for CONSTRTYPE 'U', except that every matching index row is deleted
     * and the index name is trimmed.
     */
    private  void removeUniqueConstraint(Connection dbconn , int cnstraid , int dbid ) throws SQLException
    {
    
        Statement cnstraStatement = null;
        Statement queryStatement = null;
        ResultSet rs = null;
      
        /*
         *  0. get the index id from ids7_sysindexes  and the index idexname from the db ids7_sysindexes
         *  1. delete from ids7_sysconstraints
         *  2. delete from ids7_sysindexes
         *  3. remove unique constraint from the oracle model
         */
      
        String deleteConstraint =  " DELETE FROM ids7_sysconstraints a "
            + " WHERE a.\"CONSTRTYPE\" = 'U' "
            + " AND a.constrid = " + cnstraid
            + " AND a.db_id    = " + dbid;
        String idxName = null;
        int    uqId    = 0;
        try
        {
            /* 0 */
            cnstraStatement = dbconn.createStatement();
            queryStatement  = dbconn.createStatement();

            // The name is trimmed with RTRIM before it goes into the delete below.
            String retrieveIndexName = "SELECT i.uq_id , RTRIM(i.idxname) " 
                + " FROM ids7_sysconstraints a, ids7_sysindexes i "
                + " WHERE a.constrtype ='U' "
                + "   AND a.constrid   = " + cnstraid
                + "   AND a.db_id = " + dbid 
                + "   AND i.db_id = a.db_id "
                + "   AND i.idxname = a.idxname "
                + "   AND i.idxname LIKE ' %' ";
        
            rs = queryStatement.executeQuery( retrieveIndexName );
            // A while loop is used, so each index with a matching name is deleted.
            while (rs.next()) {
          
                uqId = rs.getInt(1);
                idxName = rs.getString(2);
          
                /* 2 */
                String deleteIndex =  "DELETE FROM ids7_sysindexes "
                    + "WHERE uq_id = " + uqId
                    + " AND idxname = '" + (idxName == null ? null : idxName.replace("'", "''")) + "'"
                    + " AND db_id = " + dbid;
          
                cnstraStatement.execute( deleteIndex ) ;
          
            }
      
            /* 1 */
            cnstraStatement.execute( deleteConstraint );
      
            rs.close();
            cnstraStatement.close();
            queryStatement.close();
      
            /* 3 */
            _oraModelService.removeSchemaObject(cnstraid, OracleModel.PRIMKEY, dbid);
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( cnstraStatement != null ) { cnstraStatement.close(); }} catch( SQLException sql1 ){}
            try {if ( queryStatement != null ) { queryStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeUniqueConstraint: " + deleteConstraint );
            throw sqle;
        }
    }

    /**
     * Removes a source database: deletes its SOURCE_DATABASENAME project attribute, then its users
     * and its roles, leaving out PUBLIC in both groups. dsnid serves both as the attribute id and
     * as the repository DB_ID.
     */
    private  void removeDatabase(Connection dbconn , int dsnid , int dbdid ) throws SQLException
    {
        
        /*
         *  1. delete the source database name attribute of the project
         *  2. remove the users and roles of the database
         */
        Statement dbStatement = null;
        String deleteDatabase =  "DELETE FROM ss7_sysdatabases WHERE dbid = " + dsnid;
      
        try
        {

            dbStatement = dbconn.createStatement();

            // If deleting the attribute throws a MigrationSQLException, it is caught below and the
            // users and roles stay in place.
            m_projectService.deleteAttribute(m_projectId, "SOURCE_DATABASENAME", dsnid);

            /*
             * 2.1 delete all users except groups and PUBLIC
             */
            ResultSet rs = dbStatement.executeQuery("SELECT a.\"UQ_ID\"   FROM ids7_sysusers a  WHERE a.\"USERTYPE\" != 'G'    AND UPPER(a.USERNAME) != 'PUBLIC'" + "    AND a.DB_ID = " + dsnid);
            // removeUser uses its own statements, so this result set stays open while each user is
            // removed.
            while(rs.next()){
                removeUser(dbconn , rs.getInt(1) , dsnid );
            }
            rs.close();
      
            /*
             * 2.2 delete all roles except PUBLIC
             */
            rs = dbStatement.executeQuery("SELECT a.\"UQ_ID\"   FROM ids7_sysusers a  WHERE a.\"USERTYPE\" = 'G'    AND UPPER(a.USERNAME) != 'PUBLIC'" + "    AND a.DB_ID = " + dsnid);
            while (rs.next()) {
                removeRole(dbconn , rs.getInt(1) , dsnid );
            }
            rs.close();

            dbStatement.close();
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( dbStatement != null ) { dbStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDatabase );
            throw sqle;
        }catch(oracle.mtg.migration.MigrationSQLException mSqle){
            try {if ( dbStatement != null ) { dbStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDatabase +((oracle.mtg.migration.MigrationException)mSqle).toString()); 
        }
       
    }    
    
    /**
     * Drops the tablespace of the dbspace's name from the oracle model, then deletes the dbspace
     * row.
     */
    private  void removeDbspace(Connection dbconn , int dsnnum , int dbdid ) throws SQLException
    {
    
        /*
         *  1. remove the tablespace from the oracle model
         *  2. delete from ids7_sysdbspaces
         */
        Statement dbspaceStatement = null;
        String deleteDbspace =  "DELETE FROM ids7_sysdbspaces WHERE dbsnum = " + dsnnum;
      
        try
        {

            dbspaceStatement = dbconn.createStatement();

            /*
             * 1.1 get name of the dbspace
             */
            ResultSet rs = dbspaceStatement.executeQuery("SELECT RTRIM(name)   FROM ids7_sysdbspaces  WHERE dbsnum = " + dsnnum);
            // The model is updated only when the dbspace row exists; the delete runs in either
            // case.
            if(rs.next()){
                String origName  = rs.getString(1);
                _oraModelService.removeTablespace(origName);
            }

            /*
             * 2. delete the dbspace
             */
            dbspaceStatement.execute( deleteDbspace ) ;

            rs.close();

            dbspaceStatement.close();
      
        }
        catch( SQLException sqle ) 
        { 
            try {if ( dbspaceStatement != null ) { dbspaceStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDbspace );
            throw sqle;
        }catch(oracle.mtg.migration.MigrationSQLException mSqle){
            try {if ( dbspaceStatement != null ) { dbspaceStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println( "Informix7ServiceImpl" + ".removeDatabase: " + deleteDbspace +((oracle.mtg.migration.MigrationException)mSqle).toString()); 
        }
       
    }    

    /**
     * Bulk counterpart of removeSchemaObject: each type code removes every object of that kind in
     * the database. Here "S" removes both private and public synonyms, and errors are printed, not
     * thrown.
     */
    public final void removeSchemaObjects(String i_objectType,int i_dbId)
    {
      Connection dbconn = null;
      try {

          dbconn = this.m_dbAccess.getRepositoryConnection();
          
          if(i_objectType.compareTo("USER") == 0)//remove users
          {
                 this.removeUsers(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("U") == 0)//remove tables
          {
                 this.removeTables(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("V") == 0)//remove views
          {
                 this.removeViews(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("P") == 0)//remove procedures
          {
              this.removeProcedures(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("F") == 0)//remove foreign keys
          {
                 this.removeForeignKeys(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("PK") == 0)//remove primary keys
          {
              this.removePrimaryKeys(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("C") == 0)//remove checks
          {
              this.removeChecks(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("I") == 0)//remove indexes
          {
              this.removeIndexes(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("TR") == 0)//remove triggers
          {
              this.removeTriggers(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("S") == 0)//remove synonyms
          {
              // TABTYPE decides, for each row, which single-synonym remover is called.
              this.removeSynonyms(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("PRS") == 0)//remove private synonyms
          {
              this.removeSynonymsPrivate(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("PUS") == 0)//remove public synonyms
          {
              this.removeSynonymsPublic(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("ROLE") == 0)//remove roles
          {
                this.removeRoles(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("DB") == 0)//remove databases
          {
                this.removeDatabases(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("DB") == 0)//remove databases
          {
              this.removeDatabases(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("DBS") == 0)//remove dbspaces
          {
              this.removeDbspaces(dbconn ,i_dbId);
          }
          else if(i_objectType.compareTo("UQ") == 0)//remove unique constraints
          {
                this.removeUniqueConstraints(dbconn ,i_dbId);
          }
          // The connection is released after the helper finishes; on an exception the matching
          // catch releases it instead.
          this.m_dbAccess.releaseRepositoryConnection(dbconn);
      }
      catch(SQLException sqle)
      {
          this.m_dbAccess.releaseRepositoryConnection(dbconn);
          System.out.println("Informix7ServiceImpl" + ".removeSchemaObjects: "+ sqle.toString());
      }catch(oracle.mtg.migration.MigrationSQLException mSqle){
          this.m_dbAccess.releaseRepositoryConnection(dbconn);
          System.out.println("Informix7ServiceImpl" + ".removeSchemaObjects: "+ ((oracle.mtg.migration.MigrationException)mSqle).toString());
      }
    }

  /**
   * Removes every table of type 'T' in the database through removeTable, which cascades to the
   * table's constraints, defaults and triggers.
   */
  private void removeTables(Connection dbconn ,int dbid) throws SQLException
  {
      Statement tableStatement = null;
      ResultSet rs = null;
      
      try 
      {
          tableStatement = dbconn.createStatement();
          
          rs = tableStatement.executeQuery(" SELECT a.\"TABID\""   
                                           + "  FROM ids7_systables a"
                                           + "  WHERE a.\"TABTYPE\" = 'T' AND a.db_id = " + dbid);
          while ( rs.next() )
          {
              this.removeTable(dbconn,rs.getInt(1),dbid);
          }
          // Closing the statement also closes its result set.
          tableStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( tableStatement != null ) { tableStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeTables: " + sqle.toString());
          throw sqle;
      }
       
  }
    
  

 /**
  * Removes every view of the database, one row at a time.
  */
 private void removeViews(Connection dbconn ,int dbid) throws SQLException
  {
      Statement viewStatement = null;
      ResultSet rs = null;
      
      try 
      {
          viewStatement = dbconn.createStatement();
          
          rs = viewStatement.executeQuery("SELECT a.\"TABID\""   
                                           + "  FROM ids7_systables a"
                                           + "  WHERE a.\"TABTYPE\" = 'V'"
                                           + "  AND a.db_id = " + dbid);
          
          while ( rs.next() )
          {
              this.removeView(dbconn,rs.getInt(1),dbid);
          }
          viewStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( viewStatement != null ) { viewStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeViews: " + sqle.toString());
          throw sqle;
      }
  }  
 
     

  /**
   * Removes every procedure of the database, including those with MODE 'P'.
   */
  private void removeProcedures(Connection dbconn ,int dbid) throws SQLException
  {
      Statement procedureStatement = null;
      ResultSet rs = null;
      
      try 
      {
          procedureStatement = dbconn.createStatement();
          
          rs = procedureStatement.executeQuery("SELECT a.\"PROCID\""   
                                           + "  FROM ids7_sysprocedures a"
                                           + "  WHERE a.db_id = " + dbid);
          while ( rs.next() )
          {
              this.removeProcedure(dbconn,rs.getInt(1),dbid);
          }
          procedureStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( procedureStatement != null ) { procedureStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeProcedure: " + sqle.toString());
          throw sqle;
      }
       
  }
    
    /**
     * Removes every foreign key of the database.
     */
    private void removeForeignKeys(Connection dbconn ,int dbid) throws SQLException
    {

        Statement fkeyStatement = null;
        ResultSet rs = null;
      
        try 
        {
            fkeyStatement = dbconn.createStatement();
          
            rs = fkeyStatement.executeQuery("SELECT a.\"CONSTRID\""   
                                                + "  FROM ids7_sysconstraints a"
                                                + "  WHERE a.\"CONSTRTYPE\" = 'R'" 
                                                + "  AND a.db_id = " + dbid);
          
            while ( rs.next() )
            {
                this.removeForeignKey(dbconn,rs.getInt(1),dbid);
            }
            fkeyStatement.close();
        }
        catch( SQLException sqle ) 
        { 
            try {if ( fkeyStatement != null ) { fkeyStatement.close(); }} catch( SQLException sql1 ){}
            System.out.println("Informix7ServiceImpl" + ".removeForeignKeys: " + sqle.toString());
            throw sqle;
        }
    }


    /**
     * Removes every trigger of the database.
     */
    private void removeTriggers(Connection dbconn ,int dbid) throws SQLException
    {
      Statement triggerStatement = null;
      ResultSet rs = null;
      
      try 
      {
          triggerStatement = dbconn.createStatement();
          
          rs = triggerStatement.executeQuery("SELECT  a.\"TRIGID\""   
                                             + "  FROM    ids7_systriggers a"
                                             +"  WHERE   a.db_id = " + dbid);
          while ( rs.next() )
          {
              this.removeTrigger(dbconn,rs.getInt(1),dbid);
          }
          triggerStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( triggerStatement != null ) { triggerStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeTriggers: " + sqle.toString());
          throw sqle;
      }
    }

    /**
     * Removes every 'G' row of the database, including PUBLIC.
     */
    private void removeRoles(Connection dbconn ,int dbid) throws SQLException
    {
      Statement roleStatement = null;
      ResultSet rs = null;
      
      try 
      {
          roleStatement = dbconn.createStatement();
          
          rs = roleStatement.executeQuery("SELECT a.\"UQ_ID\""   
                                          + "   FROM ids7_sysusers a"
                                          + "  WHERE a.\"USERTYPE\" = 'G'"
                                          + "    AND a.DB_ID = " + dbid );
          while ( rs.next() )
          {
              this.removeRole(dbconn,rs.getInt(1),dbid);
          }
          roleStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( roleStatement != null ) { roleStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeRoles: " + sqle.toString());
          throw sqle;
      }
    }


    /**
     * Removes the private ('P') and public ('S') synonyms of the database in one pass.
     */
    private void removeSynonyms(Connection dbconn ,int dbid) throws SQLException
    {
      Statement synonymStatement = null;
      ResultSet rs = null;
      
      try 
      {
          synonymStatement = dbconn.createStatement();
          
          rs = synonymStatement.executeQuery("SELECT a.\"TABID\", a.\"TABTYPE\""   
                                             + "  FROM ids7_systables a"
                                             + "  WHERE a.db_id = " + dbid
                                             + "   AND (   a.\"TABTYPE\" = 'P'  " 
                                             + "        OR a.\"TABTYPE\" = 'S') ");
          while ( rs.next() )
          {
              // Upper-casing makes a lowercase 'p' count as private as well.
              if(rs.getString(2).toUpperCase().equals("P")){
                this.removeSynonymPrivate(dbconn,rs.getInt(1),dbid);
              }
              else{
                this.removeSynonymPublic(dbconn,rs.getInt(1),dbid);
              }
          }
          synonymStatement.close();
      }
      catch( SQLException sqle ) 
      { 
          try {if ( synonymStatement != null ) { synonymStatement.close(); }} catch( SQLException sql1 ){}
          System.out.println("Informix7ServiceImpl" + ".removeSynonyms: " + sqle.toString());
          throw sqle;
      }
    }

   /**
    * Removes every private synonym of the database.
    */
   private void removeSynonymsPrivate(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"TABID\"," +
      " a.\"TABTYPE\" " +
      " FROM ids7_systables a ";

     sqlCmd += " WHERE a.db_id = " + dbId;
     sqlCmd += "   AND a.\"TABTYPE\" = 'P' ";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int tabid = rs.getInt(1);
      removeSynonymPrivate( con, tabid, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println( "Informix7ServiceImpl.removeSynonymsPrivate: " +
                          sqlException.toString() );
      throw sqlException;
    }
   }

   /**
    * Removes every public synonym of the database.
    */
   private void removeSynonymsPublic(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"TABID\"," +
      " a.\"TABTYPE\" " +
      " FROM ids7_systables a ";

     sqlCmd += " WHERE a.db_id = " + dbId;
     sqlCmd += "   AND a.\"TABTYPE\" = 'S' ";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int tabid = rs.getInt(1);
      removeSynonymPublic( con, tabid, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println( "Informix7ServiceImpl.removeSynonymsPublic: " +
                          sqlException.toString() );
      throw sqlException;
    }
   }

   /**
    * Removes every source database recorded for the project. Each SOURCE_DATABASENAME attribute id
    * is passed to removeDatabase, which uses it as the database id.
    */
   private void removeDatabases(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT id, RTRIM(value)" +
      " FROM mtg_project_attributes ";

     // The project id comes from init; the dbId argument plays no part in the selection.
     sqlCmd += " WHERE project_id = " + m_projectId;
     sqlCmd += "  AND UPPER(name) = 'SOURCE_DATABASENAME' ";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int attributeId = rs.getInt(1);
      removeDatabase( con, attributeId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println( "Informix7ServiceImpl.removeDatabases: " +
                          sqlException.toString() );
      throw sqlException;
    }
   }

   /**
    * Removes every dbspace except the one with number -1; the dbId argument plays no part in the
    * selection.
    */
   private void removeDbspaces(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd = "SELECT DISTINCT(dbsnum) from ids7_sysdbspaces where dbsnum != -1";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int dbspaceId = rs.getInt(1);
      removeDbspace( con, dbspaceId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeDbspaces: " + sqlException.toString() );
      throw sqlException;
    }
   }

   /**
    * Removes every primary key of the database, each together with its generated index.
    */
   private void removePrimaryKeys(Connection con, int dbId)
                throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
       "SELECT a.\"CONSTRID\" " +
       " FROM ids7_sysconstraints a ";

     sqlCmd += " WHERE a.\"CONSTRTYPE\" = 'P' ";
     sqlCmd += " AND a.db_id = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int constraintId = rs.getInt(1);

      removePrimaryKey( con, constraintId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removePrimaryKeys : " + sqlException.toString() );
      throw sqlException;
    }
  }

 /**
  * Removes every unique constraint of the database, each together with its generated indexes.
  */
 private void removeUniqueConstraints(Connection con, int dbId)
               throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"CONSTRID\" " +
      " FROM ids7_sysconstraints a ";

     sqlCmd += " WHERE a.\"CONSTRTYPE\" = 'U' ";
     sqlCmd += " AND a.db_id = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int constraintId = rs.getInt(1);

      removeUniqueConstraint( con, constraintId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeForeignKeys: " + sqlException.toString() );
      throw sqlException;
    }
  }

  /**
   * Removes every non-'G' user of the database except PUBLIC, each with the objects it owns.
   */
  private void removeUsers(Connection con, int dbId)
               throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     /* Select all users*/
     String sqlCmd =
      "SELECT a.\"UQ_ID\" " +
      "  FROM ids7_sysusers a "+
      " WHERE a.\"USERTYPE\" != 'G' " +
      "   AND UPPER(a.USERNAME) != 'PUBLIC' ";

     sqlCmd += "   AND a.DB_ID = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while(rs.next()){
      int userId = rs.getInt(1);

      removeUser( con, userId, dbId );
     }
     st.close();

    }catch(SQLException sqlException){
      try {
       if(st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeUsers : " + sqlException.toString() );
      throw sqlException;
    }
   }

   /**
    * Removes every check constraint of the database, text rows first.
    */
   private void removeChecks(Connection con, int dbId)
                throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {
     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"CONSTRID\" " +
      " FROM ids7_sysconstraints a " +
      " WHERE a.\"CONSTRTYPE\" = 'C' ";

     sqlCmd += " AND a.db_id = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int constraintId = rs.getInt(1);

      removeCheck( con, constraintId, dbId);
     }
     st.close();

    }catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeChecks : " + sqlException.toString() );
      throw sqlException;
    }
   }   // removeChecks

  /**
   * Removes the indexes that getIndexes lists: names not starting with a space, on tables with
   * TABID 100 or higher.
   */
  private void removeIndexes(Connection con, int dbId)
                throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {
     st = con.createStatement();

     String sqlCmd = " select b.TABID, a.UQ_ID " +
                     "   from ids7_sysindexes a, ids7_systables b ";

     sqlCmd += "  where a.DB_ID = " + dbId ;
     sqlCmd += "    and b.DB_ID = " + dbId ;
     sqlCmd += "    and a.IDXNAME NOT LIKE ' %' ";
     sqlCmd += "    and a.tabid = b.tabid ";
     sqlCmd += "    and a.tabid >= 100 ";

     rs = st.executeQuery(sqlCmd);

      while( rs.next() ) {
       // Passes the table id and the UQ_ID in the order removeIndex expects them.
       removeIndex(con, rs.getInt(1), dbId, rs.getInt(2));
      }

      rs.close();
      st.close();
    }catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeIndexes : " + sqlException.toString() );
      throw sqlException;
    }
   }


   /**
    * Returns the same value as getDBSERVERNAME.
    */
   public String getSITENAME() {
    return getDBSERVERNAME();
   }

   /**
    * Reads DBSERVERNAME from the captured server configuration once and caches it. Returns null
    * when no row exists or the lookup fails.
    */
   public String getDBSERVERNAME() {

    Statement st = null;
    ResultSet rs = null;
    Connection con = null;

    String result=null;

    try {

     if (m_dbservername != null) result = m_dbservername;
     else {

      con = m_dbAccess.getRepositoryConnection();

      st = con.createStatement();

      // The configuration name is matched in upper case.
      String sqlCmd = " select RTRIM(a.CF_EFFECTIVE) "+
                      "   from IDS7_SYSCONFIG a " +
                      "  where UPPER(CF_NAME) = 'DBSERVERNAME' ";

       rs = st.executeQuery(sqlCmd);

       if (rs.next()) {
        result = rs.getString(1);
        m_dbservername = result;
       }
       rs.close();
       st.close();
       m_dbAccess.releaseRepositoryConnection(con);

      }

    } catch( MigrationSQLException migrationException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println(
         "Informix7ServiceImpl.getDBSERVERNAME: " + migrationException.toString() );

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println(
         "Informix7ServiceImpl.getDBSERVERNAME: " + sqlException.toString() );
    }

    return result;
   }

   /**
    * Returns the owner of a table or view from a name-to-owner map built from OM_OBJ_INFO on first
    * use. Later calls upper-case the name before looking it up.
    */
   public String getOwner(String sObjectName) {

    if (hashTablesOrViews != null) return (String)hashTablesOrViews.get(sObjectName.toUpperCase());

    createHashTables("TABLES");
    return (String)hashTablesOrViews.get(sObjectName);
   }

   /**
    * Returns the owner of a procedure from a map built from OM_OBJ_INFO on first use; later calls
    * upper-case the name before looking it up.
    */
   public String getOwnerSPR(String sObjectName) {

    if (hashProcedures != null) return (String) hashProcedures.get(sObjectName.toUpperCase());

    createHashTables("PROCEDURES");
    return (String) hashProcedures.get(sObjectName);
   }

   /**
    * Returns the date mask stored for a column, keyed as "tableId.columnName"; for table id 42 and
    * column "ts", the key is "42.ts".
    */
   public String getFormatMask(String columnName, String tableName) {

    // The table id comes from getOracleID, which returns 0 for an unknown table, so such tables
    // are looked up under keys starting with "0.".
    int tableOracleID = getOracleID(tableName,"TBL");

    if (hashFormatMask != null) {
           return (String)hashFormatMask.get(String.valueOf(tableOracleID).concat(String.valueOf(".")).concat(String.valueOf(columnName)));
    }

    createHashTables("FORMATMASK");
    return (String)hashFormatMask.get(String.valueOf(tableOracleID).concat(String.valueOf(".")).concat(String.valueOf(columnName)));
   }

   /**
    * Fills one lookup map, chosen by type: "TABLES", "PROCEDURES" or "FORMATMASK". Each call
    * replaces that map with fresh rows from the repository.
    */
   private void createHashTables(String type)
   {
    Connection con = null;
    ResultSet rs = null;
    Statement st = null;

    DatabaseAccess sysDBA = null;
    String owner = "";
    String name  = "";
    String mask  = "";

    int iTabId;
    int iScale;

    sysDBA = m_serviceAccess.getDatabaseAccess();

    try{
     con = sysDBA.getRepositoryConnection();
    }
    catch(MigrationSQLException e){
     System.out.println(" ERROR IN ServiceImpl");
    }

    try {

     st = con.createStatement();

     // Tables and views share one map, so a table and a view with the same name keep only the
     // owner of the later row.
     String sqlTables =" SELECT OBJ_NAME,OBJ_OWNER " +
		       " FROM OM_OBJ_INFO " +
		       " WHERE OBJ_TYPE = 'TBL' " +
		       " OR OBJ_TYPE = 'VIW' ";

     String sqlProcedures =" SELECT OBJ_NAME,OBJ_OWNER " +
		           " FROM OM_OBJ_INFO  " +
		           " WHERE OBJ_TYPE = 'SPR' ";

     // Only columns whose source type is DATETIME get a format mask.
     String sqlFormatMask = " SELECT col_name,src_length,table_id "+
                            " FROM  om_tbl_col_info "+
                            " WHERE src_datatype = 'DATETIME'";

      if (type.equalsIgnoreCase("TABLES")){

       hashTablesOrViews = new Hashtable();
       rs = st.executeQuery(sqlTables);

       while (rs.next()) {
        name  = rs.getString(1);
        owner = rs.getString(2);
         hashTablesOrViews.put(name,owner);
       }//while
      }//if

      if (type.equalsIgnoreCase("PROCEDURES")){
       hashProcedures = new Hashtable();
       rs = st.executeQuery(sqlProcedures);
       while (rs.next()) {
        name  = rs.getString(1);
        owner = rs.getString(2);
         hashProcedures.put(name,owner);
       }//while
      }// if

      if (type.equalsIgnoreCase("FORMATMASK")){
       hashFormatMask = new Hashtable();
       rs = st.executeQuery(sqlFormatMask);
       while (rs.next()) {
        name   = rs.getString(1);
        iScale = rs.getInt(2);
        iTabId = rs.getInt(3);

	    // The stored source length is passed to the Column as its scale, and the Column derives
	    // the mask from it.
	    Column colObj = new Column(name,"DATE",iScale);

	    mask = colObj.dateTimeDATEMask();

        // Columns for which no mask can be derived are left out, so getFormatMask returns null for
        // them.
        if (mask != null)

        hashFormatMask.put(
        String.valueOf(String.valueOf(iTabId).concat(String.valueOf("."))).concat(String.valueOf(name)),
        mask);
       }//while
      }// if

    // Statement and result set are closed after the connection is released.
    sysDBA.releaseRepositoryConnection(con);
    st.close();
    rs.close();

    } catch( SQLException sqlException ){
      System.out.println(" ERROR IN Informix7ServiceImpl");
      try {
       sysDBA.releaseRepositoryConnection(con);
       st.close();
       rs.close();
      } catch( Exception sqlPartial ) {
       System.out.println(" ERROR IN Informix7ServiceImpl");
      }
    } // try

   } //createHashTables


   /**
    * Returns a table's column names in target column order. It finds the table's obj_id for the
    * given source database, then reads its columns sorted by ora_order; on an error it returns an
    * empty array.
    */
   public String[] getColumns(int oraId, String tableName) {

    Statement st = null;
    Connection con = null;

    int oracleID = 0;
    int order = 0;

    String columnName;

    Vector vColumns  = new Vector();

    // Stays a zero-length array if any step fails.
    String columns[] = new String[0];

     try {
      con = m_dbAccess.getRepositoryConnection();
      st  = con.createStatement();

      // quotes in the name are doubled so it stays a single SQL literal
      String objIdCmd =
      " SELECT obj_id " +
      " FROM om_obj_info " +
      " WHERE UPPER(obj_name) = upper('" + (tableName == null ? null : tableName.replace("'", "''")) + "') " +
      " AND SRC_DB_ID = " + Integer.toString(oraId);

      ResultSet rs = st.executeQuery(objIdCmd) ;

      // With no match, oracleID stays 0 and the column query looks up table id 0.
      if (rs.next()) oracleID = rs.getInt(1);

      String colIdCmd =
      " SELECT col_name ,ora_order"+
      " FROM om_tbl_col_info " +
      " WHERE table_id = " + Integer.toString(oracleID) +
      " ORDER BY ora_order ";

      rs = st.executeQuery(colIdCmd);

      while (rs.next()) {
       columnName = rs.getString(1);
       order = rs.getInt(2);
       vColumns.addElement(columnName);
      }//while

      // The array is filled only after every row has been read.
      columns = new String[vColumns.size()];

      for (int i=0;i < vColumns.size();i++)
       columns[i] = (String)vColumns.elementAt(i);

      rs.close();
      st.close();
      m_dbAccess.releaseRepositoryConnection(con);


    } catch( SQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    } catch( MigrationSQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    }

    return columns;
   }


   /**
    * Returns the obj_id of the first object whose name matches case-insensitively, across all
    * source databases, or 0 when none matches or the lookup fails.
    */
   public int getOracleID(String objectName, String objectType) {

    Statement st = null;
    Connection con = null;

    int oracleID = 0;

    try {
      con = m_dbAccess.getRepositoryConnection();
      st  = con.createStatement();

      // quotes in the name are doubled so it stays a single SQL literal
      String cmd = " SELECT obj_id " +
                   " FROM om_obj_info " +
                   " WHERE UPPER(obj_name) = upper('" + (objectName == null ? null : objectName.replace("'", "''")) + "') ";

      ResultSet rs = st.executeQuery(cmd) ;

      // Only the first matching row is used.
      if (rs.next()) oracleID = rs.getInt(1);

      rs.close();
      st.close();
      m_dbAccess.releaseRepositoryConnection(con);

    } catch( SQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    } catch( MigrationSQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    }

    return oracleID;
   }

}
