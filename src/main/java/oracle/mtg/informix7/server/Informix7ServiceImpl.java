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

/**
 * Server-side service for an Informix 7 source. It builds JDBC URLs to the source server from
 * project attributes, hands out pooled source connections, stores parse options in the repository,
 * lists source databases, and acts as log viewer for Informix tasks.
 */
public class Informix7ServiceImpl implements Informix7Service,
    UserDefinedService, LogViewer, ResConsts, oracle.mtg.plugin.server.ResConsts
{
    private static String m_CORBAname = "Informix7ServiceImpl";

    static ResourceBundle res =
        ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");
    
    private ServiceAccess m_serviceAccess;
    private ProjectImpl m_projectService; // project svc - for migration options
    private int m_projectId;

    private String m_dbOwnerName = null;

    private LoggingImpl m_logService; // reference to the logging service
    private DatabaseAccess m_dbAccess;

    private ConnectionCache _cache = null;
    private boolean _driverRegistered = false;

    private Hashtable m_indices;

    private Hashtable m_primKeys;

    private OracleModelImpl _oraModelService;
    private PreferenceServiceImpl _prefService;

    private int m_informixServerPageSize = -1;
    private String m_dbservername = null;

    private Hashtable hashProcedures = null;
    private Hashtable hashTablesOrViews = null;
    private Hashtable hashFormatMask = null;

    public void setServiceAccess(ServiceAccess serviceAccess)
    {
        this.m_serviceAccess = serviceAccess;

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

        // The CACHE_SIZE system property sets the connection cache size: "3" gives 5, "12" gives
        // 12. A value that is not a decimal integer makes parseInt throw NumberFormatException out
        // of init.
        String cs = System.getProperty("CACHE_SIZE");

        int cacheSize = 5; // 5 is a good default value
        // A size given by the user is used, but never below 5.

        if (cs != null && cs.length() != 0)
        {
            cacheSize = Integer.parseInt(cs);
            if (cacheSize < 5)
            {
                cacheSize = 5;
            }
        }

        _cache = new ConnectionCache(cacheSize, false);

        try
        {
            // If the project id can't be read, the failure is only printed and m_projectId keeps
            // its previous value (0 on the first init). All later attribute reads then use that
            // id.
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
     * Only entries carrying an ErrorReference are handled. Type 1 reports a procedure, 2 a trigger
     * and 3 a view; other types are ignored. Exceptions are printed, not rethrown, so viewing a
     * log entry never fails the caller.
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
                Informix7GenerateErrorReference generator = new Informix7GenerateErrorReference();
                ErrorReference ref = (ErrorReference)entry;
                ref.getSourceRow();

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
            System.out.println(
                "EXCEPTION : " + "Informix7ServiceImpl:" + e.toString());
        }
    }

    /*
     * Called when service is closed
     */
    public synchronized void deinit()
    {
        // Closes the connections held by the connection cache.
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
        return "com.informix.jdbc.IfxDriver";
    }

    /* Register the driver if it has not been registered before
     * else just continue.
     */
    private void _registerDriver()
    {
        // Loading the class lets the driver register itself with DriverManager. The flag is set
        // only after a successful load, so a failed load is tried again on the next call.
        boolean errorInit = false;
        if (!_driverRegistered)
        {
            // Call Class.forName () to load the driver class
            //  that self-registers with the driver manager
            String driverClass = _getDriverClassName();

            try
            {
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

        // Credentials are passed to the cache rather than put in the URL. The caller gives the
        // connection back with releaseSourceConnection, or drops it with closeSourceConnection.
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

        // Builds the same sysmaster URL and lookup as the no-argument form.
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
        // The URL is used as given; only the credentials come from the project.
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
        _cache.releaseConnection(connection);
    }

    public void closeSourceConnection(Connection connection)
    {
        _cache.closeConnection(connection);
    }


    /**
     * Reads the project-level value with id 0. Any failure yields "", and the other source getters
     * below follow the same pattern.
     */
    public String getSourceUsername()
    {
        String s = "";
        try
        {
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

    private String m_odbcDSN = "";

    public void setSourceODBCDataSource(String dsn)
    {
        m_odbcDSN = dsn;
    }

    /**
     * A non-empty value, whether set by setSourceODBCDataSource or read once from the repository,
     * is kept and returned without another lookup. A null or empty value triggers a fresh read on
     * each call.
     */
    public String getSourceODBCDataSource()
    {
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
        // Same form as the URL used by getSourceConnection.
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
     * Saves one row of parse options; pValues must hold at least nine strings in the order listed
     * below, and each is bound as a string. An OBJECT_ID of "0" is the global row for an
     * OBJECT_TYPE; any other id is an object-specific row keyed by SOURCE_DB_ID and OBJECT_ID
     * only.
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
            conn= m_dbAccess.getRepositoryConnection();

            //  OBJECT_ID, global parse options, == 0
            if (pValues[1].equals("0"))
            {
                sql =
                    "SELECT OBJECT_TYPE FROM IDS7_SYSPARSE_OPTIONS_PREF "
                        + "where SOURCE_DB_ID = ?"
                        + " and OBJECT_TYPE = ?";

                stmt_1 = conn.prepareStatement(sql);
                _bindValues(stmt_1, pValues, new int[] {0, 2});
                rs = stmt_1.executeQuery();
                //  update the IDS7_SYSPARSE_OPTIONS_PREF table for global options
                if (rs.next())
                {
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
                    // Parameter order follows the placeholders: the nine SET columns first, then
                    // positions 0 and 2 again for the WHERE keys.
                    _bindValues(stmt_2, pValues,
                        new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 0, 2});
                    stmt_2.executeUpdate();
                    stmt_2.close();
                    rs.close();
                }
                //  add a new row in the IDS7_SYSPARSE_OPTIONS_PREF table for global options
                else
                {
                    // The INSERT has no column list, so the nine positions must match the table's
                    // column order, the same order as listed above.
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
                        // The six option columns come first, then SOURCE_DB_ID and OBJECT_ID for
                        // the WHERE clause; the id and type columns are not changed.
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
            // A failed save is only printed and the method returns normally, so callers can't tell
            // that the options were not stored.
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
        // Opens its own connection with the given credentials in the URL, bypassing the cache, and
        // closes it before returning. SQL errors come back as MigrationSQLException carrying only
        // the message.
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

            // Only 7.x servers are accepted: a product version such as "7.31" passes, while "9.40"
            // is rejected with NOT_7X_DATABASE.
            if (!conn
                .getMetaData()
                .getDatabaseProductVersion()
                .startsWith("7."))
            {
                conn.close();
                throw new MigrationSQLException(
                    res.getString(ResConsts.NOT_7X_DATABASE));
            }

            stmt = conn.createStatement();

            // The system databases sysmaster and sysutils are left out, names are trimmed and
            // sorted, and partnum serves as the id. A server with no user databases yields an
            // empty array.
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
            throw new MigrationSQLException(e.getMessage());
        }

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
        // JDBC parameters are 1-based, so parameter i + 1 gets values[positions[i]]. For example,
        // positions {0, 2} bind values[0] to the first placeholder and values[2] to the second. A
        // position past the end of values throws ArrayIndexOutOfBoundsException.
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
        return new Integer(i);
    }
    
    /**
     * This method will return the id and name of the source Informix
     * databases that should be migrated in the form of Attribute. It calls
     * getMultiAttribute that returns its result from the repository.
     */
    public Attribute[] getDatabasesToMigrate()
    {
        
        // Every call replaces m_indices and m_primKeys with fresh tables, discarding anything
        // collected before, and puts an empty Vector under each database id.
        m_indices = new Hashtable();
        m_primKeys = new Hashtable();

        Attribute[] dbsToMigrate = null;
        
        try{
            dbsToMigrate =
                m_projectService.getMultiAttribute(
                    m_projectId,
                    "SOURCE_DATABASENAME");

            for (int i = 0; i < dbsToMigrate.length; i++){
                m_indices.put(hashKey(dbsToMigrate[i].id), new Vector());
                m_primKeys.put(hashKey(dbsToMigrate[i].id), new Vector());
            }
            return dbsToMigrate;
        }catch(Exception e){
                // If the repository read fails, the tables stay empty and null is returned.
                System.out.println(
                        "EXCEPTION : "+"Informix7ServiceImpl.getDatabasesToMigrate() "
                            +e.toString());
        }
        return dbsToMigrate;
    }

}
