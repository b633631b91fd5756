/*
 * Serves a migration plug-in for captured SQL Server 6.5 catalogs. Query methods read catalog rows
 * held in repository tables such as sysobjects, sysusers, sysindexes and syscomments, and return
 * them as arrays of plug-in model objects. Remove methods delete those rows with cascades and
 * mirror each deletion in the Oracle model service. setServiceAccess and then init must run first,
 * since together they fill every service field, the source connection cache and the project id
 * that all project attribute lookups use. getDatabasesToMigrate resets the per-database index and
 * primary key tables, which getIndices and getPrimaryKeys fill lazily and drain on read.
 */
package oracle.mtg.sqlserver6.server;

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

import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.ColumnDependencyChange;
import oracle.mtg.migrationServer.DataTypeMap;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Dependency;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.UserDefinedService;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.TypeMappings;
import oracle.mtg.plugin.server.ConnectionCache;
import oracle.mtg.plugin.server.ErrorReference;
import oracle.mtg.sqlserver6.ui.SQLServer6GenerateErrorReference;

import sun.jdbc.odbc.JdbcOdbcDriver;

/**
 * SQLServer6 plug-in Service Implementation
 */

public class SQLServer6ServiceImpl
     implements SQLServer6Service, UserDefinedService, LogViewer, ResConsts,
      oracle.mtg.plugin.server.ResConsts, oracle.mtg.sybase.ui.SybaseCaptureWizard.SourceService
{
  /**
   * Fixed name that getCorbaName hands back to the server; being static, every instance reports
   * the same name.
   */
  private static String m_CORBAname = "SQLServer6ServiceImpl";

  /**
   * Loaded once per class; every localized error prefix and the UNKNOWN placeholder returned by
   * the owner and username lookups are read from it, using keys from both ResConsts interfaces
   * this class implements.
   */
  static ResourceBundle res =
  ResourceBundle.getBundle("oracle.mtg.sqlserver6.server.SQLServer6ServerRes");

  /**
   * Set by setServiceAccess before init; init and the getMappedName methods pull their services
   * from it, so init fails at its first line if this is still null.
   */
  private ServiceAccess m_serviceAccess = null;
  private ProjectImpl m_projectService;
  /**
   * Filled once in init and used as the project key for every getSingleAttribute and
   * getMultiAttribute call and for the attribute delete in removeDatabase; if getProjectId throws
   * it keeps the int default 0.
   */
  private int m_projectId;
  private String m_dbOwnerName = null;
  private LoggingImpl m_logService;
  private DatabaseAccess m_dbAccess;
  /**
   * Starts empty, which getSourceODBCDataSource treats as not yet loaded; once a non-empty name is
   * set by setSourceODBCDataSource or loaded from the SOURCE_ODBC_DSN attribute, it is kept for
   * the life of the instance.
   */
  private String m_odbcDSN = "";

  /**
   * Pool of source connections, sized and created in init; getSourceConnection borrows from it,
   * the release and close methods hand connections back through it, and deinit closes whatever it
   * still holds.
   */
  private ConnectionCache _cache;
  /**
   * Guards _registerDriver so the bridge driver is constructed at most once per instance;
   * getDatabases constructs its own driver on each call without consulting this flag.
   */
  private boolean _driverRegistered = false;

  /**
   * Maps hashKey(database id) to a Vector of Index objects; the whole table is replaced by
   * getDatabasesToMigrate, and getIndices dereferences it without a null check, so that method
   * must have run first.
   */
  private Hashtable m_indices;      // indices per source database
  /**
   * Same keying as m_indices but holding primary keys; getIndices and getPrimaryKeys each seed the
   * other table from one shared query so that the next call for the same id can skip the
   * repository.
   */
  private Hashtable m_primKeys;     // primary keys per source database
  /**
   * Target model that every single-object remove helper updates after deleting repository rows,
   * and that getEntityID asks for unique ids.
   */
  private OracleModelImpl _oraModelService;
  private PreferenceServiceImpl _prefService;
  /**
   * Default pool size, used unless the CACHE_SIZE system property parses to a value above 3.
   */
  private static final int CACHE_SIZE = 5;

  /**
   * Set the service access instance
   * @param serviceAccess - the service access instance
   * @see oracle.mtg.migrationServer.ServiceAccess
   */
  public void setServiceAccess(ServiceAccess serviceAccess)
  {
    // The Oracle model service is fetched at once so it is usable even before init runs; init
    // fetches it again from the same access point.
    m_serviceAccess = serviceAccess;
    _oraModelService = m_serviceAccess.getOracleModelService();
  }

  /**
   * Called by the server to initialise the service
   */
  public synchronized void init()
  {
    // The service fields are filled before the cache and project id, and every later method
    // assumes all of them are non-null.
    m_logService = m_serviceAccess.getLoggingService();
    // Registering under the SQLSERVER6SERVICE category routes log entries of that category to
    // viewLogEntry on this instance.
    m_logService.registerLogViewer(LoggingImpl.SQLSERVER6SERVICE, this);
    m_dbAccess = m_serviceAccess.getDatabaseAccess();
    m_projectService = m_serviceAccess.getProjectService();
    _prefService = m_serviceAccess.getPreferenceService();
    _oraModelService = m_serviceAccess.getOracleModelService();
    // A CACHE_SIZE property overrides the default only when it parses above 3: "8" gives a pool of
    // 8, "3" or "2" keeps 5, and a non-numeric value lets NumberFormatException escape init before
    // the cache is created.
    String prop = System.getProperty("CACHE_SIZE");
    int size = CACHE_SIZE;
    if (prop != null && prop.length() != 0)
    {
      int i = Integer.parseInt(prop);
      if (i > 3)
          size = i;
    }
    _cache = new ConnectionCache(size, true);

    try
    {
      // The project id is read once here; on failure the message is printed and m_projectId keeps
      // 0, which every later attribute lookup then uses.
      m_projectId = m_projectService.getProjectId();
    }
    catch(Exception e)
    { System.out.println("EXCEPTION : SQLServer6ServiceImpl.getIDOfDatabaseToMigrate() " + e.toString()); }
  }


  /**
   * Called to view a log entry
   * @param severity - the severity of the log entry
   * @param category - the category of the log entry
   * @param subCategory - application sub category
   * @param source - source of the entry: typically the calling method
   * @param message - message text
   * @param line - line number in source file
   * @param column - column number in source file
   * @param file - source file name (may be null)
   * @param code - error code representing the log entry, 0=no code
   * @param entry - application defined object
   */

  public void viewLogEntry(int severity, int category, int subCategory,
          String source, String message, int line,
          int column, String file, int code, Object entry)
  {
  // Exceptions raised while building or showing a screen are printed to standard output and not
  // rethrown to the logging service that called this viewer.
  try
  {
   // Only entries carrying an ErrorReference open a screen; any other entry object, including
   // null, falls through without output.
   if(entry instanceof ErrorReference)
   {
     //Display the UserError Reference Screen
     SQLServer6GenerateErrorReference errRef = new SQLServer6GenerateErrorReference();
     ErrorReference refer = (ErrorReference)entry;
     refer.getSourceRow();
     // The type code picks the failure screen to show; code 0 only prints to standard output and
     // codes outside 0 to 3 do nothing.
     int type = refer.getType();
     //Type constants defined in ErrorReference package
     switch(type)
     {
       //UNKNOWN = 0
       //PROCEDURE  = 1
       //TRIGGER  = 2
       //VIEW  = 3

       case 0: System.out.println("UNKNOWN type in SQLServer6ServiceImpl");
               break;
       case 1: errRef.procedureFailed(refer);
               break;
       case 2: errRef.triggerFailed(refer);
               break;
       case 3: errRef.viewFailed(refer);
               break;
       default: break ;
     }
   }
 }
 catch(Exception e)
 { System.out.println("EXCEPTION : SQLServer6ServiceImpl " + e.toString()); }


  }

  /**
   * Called by the server to de-initialise the service
   */
  public synchronized void deinit()
  {
    // close cached connections before being unbonded
    _cache.closeConnections();
  }

  /**
   * Get the corba name for this service
   * @return corba name
   */
  public String getCorbaName()
  {
    return m_CORBAname;
  }

  /**
   * Registers a Driver implementation with the DriverManager
   */
  private void _registerDriver()
  {
    // Constructing JdbcOdbcDriver loads the driver class so DriverManager can serve jdbc:odbc
    // URLs; the flag makes every later call return at once.
    if (!_driverRegistered)
    {
        new JdbcOdbcDriver();
        _driverRegistered = true;
    }
  }

  public Connection getSourceConnection()
            throws SQLException
  {
    // The driver must be loaded before the cache opens a connection by URL, so registration comes
    // first.
    _registerDriver();

    // The URL is the bridge prefix plus the data source name, so DSN "pubs6" gives
    // "jdbc:odbc:pubs6"; username and password are read from the project attributes on each call,
    // and the caller must hand the connection back through releaseSourceConnection or
    // closeSourceConnection.
    String url = "jdbc:odbc:" + getSourceODBCDataSource();
    return _cache.getConnection(getSourceUsername(),
                           getSourcePassword(), url);
  }

  /**
   * Returns a borrowed connection to the cache for reuse, while closeSourceConnection has the
   * cache close it instead.
   */
  public void releaseSourceConnection(Connection conn)
  { _cache.releaseConnection(conn); }

  public void closeSourceConnection(Connection conn)
  { _cache.closeConnection(conn); }

  public String getSourceUsername()
  {
    // Reads the SOURCE_USERNAME project attribute afresh on every call; any lookup failure is
    // swallowed and yields an empty string.
    String src = "";
    try
    { src = m_projectService.getSingleAttribute(m_projectId, "SOURCE_USERNAME", 0) ; }
    catch(Exception e) { }
    return src ;
  }

  public String getSourcePassword()
  {
    // Same lookup as getSourceUsername for SOURCE_PASSWORD, also falling back to an empty string
    // on failure.
    String pwd = "";
    try
    { pwd = m_projectService.getSingleAttribute(m_projectId, "SOURCE_PASSWORD", 0) ; }
    catch(Exception e) { }
    return pwd ;
  }

  public void setSourceODBCDataSource(String odbcDS)
  { m_odbcDSN = odbcDS; }

  public String getSourceODBCDataSource()
  {
    // Lazy load: the attribute is read only while no name is held; a failed read leaves the field
    // unchanged, so the next call tries again.
    if (m_odbcDSN == null || m_odbcDSN.length() == 0)
    {
      try
      { m_odbcDSN = m_projectService.getSingleAttribute(m_projectId, "SOURCE_ODBC_DSN", 0) ; }
      catch(Exception e) { }
    }
    return m_odbcDSN;
  }


  private PreparedStatement prepareOptions(Connection con, String sql,
                                           String[] options, int[] indexes)
    throws SQLException
  {
    // Binds options[indexes[i]] to placeholder i + 1, letting one options array feed statements
    // that list columns in different orders; with indexes {0, 2}, options[0] fills the first
    // placeholder and options[2] the second. indexes.length must equal the placeholder count, and
    // the caller closes the returned statement.
    PreparedStatement ps = con.prepareStatement(sql);
    for (int i = 0; i < indexes.length; i++)
      ps.setString(i + 1, options[indexes[i]]);
    return ps;
  }

  public void saveParseOptions(String[] options)
  { ResultSet resultSet = null ;
    // options follows the table's column order: [0] source database id, [1] object id, [2] object
    // type, [3] to [15] the option columns from FUNCTION_PROCEDURE to REPLICATE_TRANCOUNT. It
    // therefore needs at least 16 entries, and the positional INSERTs rely on
    // SYSPARSE_OPTIONS_PREF having exactly these 16 columns in this order.
    PreparedStatement statement = null;
    Connection repos = null;
    String query ;
    // Both catch blocks below print and swallow their exception, so a caller gets no signal that
    // the save failed.
    try
    { repos = m_dbAccess.getRepositoryConnection();

      // Object id "0" marks a default row for a whole object type in one source database; any
      // other id marks a row for a single object.
      if (options[1].equals("0"))
      {
         // First step of an upsert: look for an existing type default by database id and object
         // type.
         statement = prepareOptions(repos, "SELECT OBJECT_TYPE FROM SYSPARSE_OPTIONS_PREF where "
              + "SOURCE_DB_ID = ? and OBJECT_TYPE = ?", options, new int[] {0, 2});
         resultSet = statement.executeQuery();

          // A hit rewrites every column; the 18 bindings list indexes 0 to 15 for the SET clause
          // and then 0 and 2 again for the WHERE clause, so the row is found by the same database
          // id and type it is rewritten with.
          if(resultSet.next())
          { query =  "   UPDATE SYSPARSE_OPTIONS_PREF"
                        + " SET SOURCE_DB_ID = ?"
                        + ", OBJECT_ID    = ?"
                        + ", OBJECT_TYPE  = ?"
                        + ", FUNCTION_PROCEDURE = ?"
                        + ", FUNCTION_RETURN = ?"
                        + ", RESULT_SET = ?"
                        + ", EXCEPTIONS = ?"
                        + ", DEBUG = ?"
                        + ", VARIABLE_PREFIX =  ?"
                        + ", COMMENTS = ?"
                        + ", ALIAS = ?"
                        + ", IN_OUT = ?"
                        + ", APPEND_PROC_NAME = ?"
                        + ", O8I_TEMP_TABLE = ?"
                        + ", MORE_RESERVED_WORDS = ?"
                        + ", REPLICATE_TRANCOUNT = ?"
                        + " WHERE SOURCE_DB_ID = ?"
                        + " and OBJECT_TYPE = ?" ;

             // The lookup's result set and statement are closed before statement is reassigned,
             // since the old reference is overwritten by the next prepareOptions call.
             resultSet.close() ;
             statement.close();
             statement = prepareOptions(repos, query, options,
                 new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0, 2});
             statement.executeUpdate() ;
         }
         else
         {
          resultSet.close() ;
          statement.close();
          // No default row exists yet, so all 16 options are inserted positionally.
          statement = prepareOptions(repos, "INSERT INTO SYSPARSE_OPTIONS_PREF"
           + " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )", options,
           new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
          statement.executeUpdate();
         }
         statement.close();

         // remove the object specific entries of this type
         statement = prepareOptions(repos, "delete from SYSPARSE_OPTIONS_PREF where "
          + "SOURCE_DB_ID = ?"
          + " and OBJECT_TYPE = ?"
          + " and OBJECT_ID != " + "0", options, new int[] {0, 2});
         // Running this delete after the default is written means that saving a type default
         // discards every earlier per-object row for that type, while the default row itself, with
         // OBJECT_ID 0, survives the OBJECT_ID != 0 filter.
         statement.executeUpdate() ;

          statement.close();
        }
        else
           if (!options[1].equals("0"))
           {
              statement = prepareOptions(repos, "SELECT OBJECT_ID FROM SYSPARSE_OPTIONS_PREF where "
              + "SOURCE_DB_ID = ? and OBJECT_ID = ?", options, new int[] {0, 1});
              resultSet = statement.executeQuery();
              //Check whether it exists in SYSPARSE_OPTIONS_PREF table

             if(resultSet.next())
             {
                // Only the 13 option columns are rewritten and the identifying columns stay as
                // stored; the bindings are indexes 3 to 15 for SET, then 0 and 1 for the WHERE
                // clause.
                query =  "   UPDATE SYSPARSE_OPTIONS_PREF"
                        + " SET    "
                        + "FUNCTION_PROCEDURE = ?"
                        + ", FUNCTION_RETURN = ?"
                        + ", RESULT_SET = ?"
                        + ", EXCEPTIONS = ?"
                        + ", DEBUG = ?"
                        + ", VARIABLE_PREFIX =  ?"
                        + ", COMMENTS = ?"
                        + ", ALIAS = ?"
                        + ", IN_OUT = ?"
                        + ", APPEND_PROC_NAME = ?"
                        + ", O8I_TEMP_TABLE = ?"
                        + ", MORE_RESERVED_WORDS = ?"
                        + ", REPLICATE_TRANCOUNT = ?"
                        + " WHERE SOURCE_DB_ID = ?"
                        + " and OBJECT_ID = ?" ;

                 resultSet.close() ;
                 statement.close();
                 statement = prepareOptions(repos, query, options,
                     new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0, 1});
                 statement.executeUpdate() ;
                 statement.close();
             }

              else

              {
                // No row for this object yet, so a full 16-column row is inserted in the same form
                // as a new type default.
                resultSet.close();
                statement.close();
                statement = prepareOptions(repos, "INSERT INTO SYSPARSE_OPTIONS_PREF"
                 + " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )", options,
                 new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
                statement.executeUpdate();

                statement.close();
              }

           }
       // Reached only when nothing threw; each catch block below releases the connection itself.
       m_dbAccess.releaseRepositoryConnection(repos);
        }

    catch(SQLException e)
    { try {
         if (statement != null)
              statement.close ();
      }
      catch (SQLException new_e)
      { }
      System.out.println ("EXCEPTION : " + "PreferenceServiceImpl.recordParseOptions() " + e.getMessage());
      m_dbAccess.releaseRepositoryConnection(repos) ;
      try {
        if (statement != null)
              statement.close ();
      }
        catch (SQLException new_e) { }
      try {
        if (resultSet != null)
              resultSet.close ();
      }
        catch (SQLException new_e) { }

    }
    catch(MigrationSQLException e)
    { System.out.println ("EXCEPTION : " + "PreferenceServiceImpl.recordParseOptions() "
     + ((MigrationException)e).toString () + "") ;
      try {
        if (statement != null)
              statement.close ();
      }
        catch (SQLException new_e) { }
      try {
        if (resultSet != null)
              resultSet.close ();
      }
        catch (SQLException new_e) { }
      m_dbAccess.releaseRepositoryConnection(repos) ;
    }

  }


  /**
   * Get the details of the databases available on the
   * related source database service
   * @param username Connect username of source database
   * @param password Connect password of source database
   * @param source ODBC data source name
   * @return - array of Attribute[id=dbid, value=name]
   */
  public Attribute[] getDatabases(String username, String password,
                 String source)
                      throws MigrationSQLException
  {
    // Works against the live source, not the repository: a fresh DriverManager connection with the
    // caller's credentials is opened and closed here, bypassing both the connection cache and the
    // project attributes.
    Connection conn = null;
    Vector v = new Vector();
    Statement st = null;
    try
    {
      new JdbcOdbcDriver();
      conn = DriverManager.getConnection("jdbc:odbc:" + source,
                          username, password);

      //Check if it is a SQL Server 6.5 Database
      if(!conn.getMetaData().getDatabaseProductVersion().startsWith("06.50"))
      { conn.close();
        // Any product version string not starting with "06.50" is rejected after closing the
        // connection, with the localized NOT_65_DATABASE text as the message.
        throw new MigrationSQLException(res.getString(ResConsts.NOT_65_DATABASE));
      }

      st = conn.createStatement ();

      // Names come back sorted case-insensitively; tempdb is skipped in any letter case, and every
      // other database becomes an Attribute of its dbid and name.
      ResultSet rs = st.executeQuery
   ("select name, dbid from master..sysdatabases order by UPPER(name)");
      while (rs.next ())
      {
        String name = rs.getString (1);
        if (!name.equalsIgnoreCase ("tempdb"))
        {
          int dbid = rs.getInt (2);
          v.addElement(new Attribute (dbid, name));
        }
      }
      rs.close ();
      st.close ();
      conn.close ();
    }
    catch(SQLException e)
    {
      // On a SQL failure the statement and connection are closed on a best-effort basis and the
      // driver message is rethrown as a MigrationSQLException.
      try
      {
        if (st != null)
          st.close();
      }
      catch(SQLException e2)
      {
      }
      try
      {
        if (conn != null)
          conn.close();
      }
      catch(SQLException e2)
      {
      }
      throw new MigrationSQLException(e.getMessage());
    }

    // The Vector is copied into a typed array in enumeration order, keeping the query's sort; the
    // same copy-then-clear pattern ends every list method below.
    Attribute a[] = new Attribute[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Attribute)e.nextElement();
    v.removeAllElements();
    return a;
  }
    
  private Integer hashKey(int i )  
  {
     // Integer keys compare by value, so two calls with the same id address the same Hashtable
     // entry.
     return new Integer( i ) ; 
  }
     
  
    
  /**
   * Get the list of source databases to be migrated.
   * @return - list of attributes
   */
   
  public Attribute[] getDatabasesToMigrate()
  { m_indices = new Hashtable() ;
    // Both cache tables are replaced on every call, dropping any lists cached earlier, and each
    // SOURCE_DATABASE attribute id gets one empty Vector; getIndices and getPrimaryKeys treat an
    // empty Vector as not yet loaded.
    m_primKeys = new Hashtable() ;
    Attribute[] att =  null ;
    try
    { att = m_projectService.getMultiAttribute(m_projectId, "SOURCE_DATABASE");
      for ( int i = 0 ; i < att.length; i++ )
      {
        m_indices.put(hashKey(att[i].id), new Vector()) ;
        m_primKeys.put(hashKey(att[i].id), new Vector()) ;
      }
      return att ;
    }
    catch(Exception e)
    { System.out.println("EXCEPTION : SQLServer6ServiceImpl.getDatabasesToMigrate() " + e.toString()); }
    // On failure the message is printed and att is returned as far as it was assigned, which is
    // null when the attribute lookup itself threw.
    return att ;
  }



  /**
   * Get the ID of a database being migrated
   * @param dbName - database name
   * @return - database id, -1 if not found
   */
   private int getIDOfDatabaseToMigrate( String dbName)
  {
  // The SOURCE_DATABASE attributes are re-read on every call and names compared with compareTo, so
  // the match is exact and case-sensitive; the first matching id wins, and no match or any
  // exception yields -1.
  try
  { Attribute[] att = m_projectService.getMultiAttribute(m_projectId, "SOURCE_DATABASE");
    for(int i = 0; i < att.length; i++)
      if(dbName.compareTo(att[i].value) == 0)
        return att[i].id;
    return -1;
  }
  catch(Exception e)
  { System.out.println("EXCEPTION : SQLServer6ServiceImpl.getIDOfDatabaseToMigrate() " + e.toString());
        return -1; }
  }



  /**
   * Get the details of the logins available on the source database
   * @return - array of Logins
   */
  public Login[] getLogins()
                      throws MigrationSQLException
  {
    // Reads the captured SYSLOGINS copy in the repository, not the live source, sorted
    // case-insensitively by name; each row becomes a Login of name, default database, ACCDATE text
    // and SUID.
    Vector v = new Vector();
    Statement st = null;
    Connection repos =null ;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      ResultSet rs = st.executeQuery
  ("select \"NAME\", \"DBNAME\", \"ACCDATE\", \"SUID\" from SYSLOGINS order by UPPER(\"NAME\")");
      while (rs.next ())
      {
        String name = rs.getString ("NAME");
        String dbname = rs.getString ("DBNAME");
        String date = rs.getString ("ACCDATE");
        int uid = rs.getInt ("SUID");
        v.addElement(new Login(name, dbname, date, uid));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      // On failure the statement is closed, the connection released, and a MigrationSQLException
      // is thrown whose message is the localized prefix followed by the driver text; the other
      // list methods below handle errors the same way.
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_LOGINS) + e.getMessage());
    }

    Login a[] = new Login[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Login)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the name of the login paired with the user
   * @param db_id - database id
   * @param username - user name
   * @return - login name, the user name if none is found
   */
  public String getLogin(int db_id, String username)
  {
    PreparedStatement st = null;
    Connection repos = null ;
    ResultSet rs = null ;
    // result starts as the user name, so no match, a SQL error or a repository error all return
    // the name unchanged.
    String result = username;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      // The user row in db_id is joined to its login through suid; the name is bound as a
      // parameter while db_id, an int, is concatenated into the text.
      String query = "select b.name from sysusers a, syslogins b " +
                     "where a.name = ? and a.db_id = " +
                     Integer.toString(db_id) +
                     " and a.suid = b.suid";
      st = repos.prepareStatement (query);
      st.setString(1, username);
      rs = st.executeQuery
    ();
      // When several rows match, each overwrites result, so the last row returned wins.
      while (rs.next ())
      {
        result = rs.getString (1);
      }
    }
    catch(SQLException e) { }
    catch(MigrationSQLException e) { }

      // This cleanup runs after both catches as well as on success, so the connection is released
      // on every path that reaches it.
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
    m_dbAccess.releaseRepositoryConnection(repos);

    return result;
  }

  /**
   * Get the details of the groups available on the source database
   * @param db_id - database id
   * @return - array of Groups
   */
  public Group[] getGroups(int db_id)
                      throws MigrationSQLException
  {
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // Rows whose UID is 0 or above 16383 in this database are returned as Group objects;
      // removeUsers and removeDatabase use the complementary range 1 to 16383 to pick the users
      // they cascade over.
      ResultSet rs = st.executeQuery
  ("select \"NAME\", \"UID\" from SYSUSERS" +
                       " where (\"UID\" = 0 or \"UID\" > 16383)" +
                       " and \"DB_ID\" = " + Integer.toString(db_id) +
                       " order by UPPER(\"NAME\")");

      while (rs.next ())
      {
        String name = rs.getString (1);
        int uid = rs.getInt (2);
        v.addElement(new Group(name, uid));
      }
      rs.close ();
      st.close();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
    throw new MigrationSQLException(
  res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_GROUPS) + e.getMessage());
    }

    Group a[] = new Group[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Group)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the users available on the source database
   * @param db_id - database id
   * @param gid - group id
   * @return - array of Users
   */
  public User[] getUsers(int db_id, int gid)
                      throws MigrationSQLException
  {
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // Members of group gid in this database are joined to SYSLOGINS through SUID, so a user row
      // without a matching login row is left out; each User carries its login name and the gid
      // passed in.
      ResultSet rs = st.executeQuery
     ("select a.\"NAME\", a.\"UID\",  b.\"NAME\" from SYSUSERS a, SYSLOGINS b" +
                         " where a.\"GID\" = " + Integer.toString(gid) +
                         " and a.\"SUID\" = b.\"SUID\" and " +
                         "a.\"DB_ID\" = " + Integer.toString(db_id) +
                         " order by UPPER(a.\"NAME\")");

      while (rs.next ())
      {
        String name = rs.getString (1);
        int uid = rs.getInt (2);
        String loginname = rs.getString (3);
        v.addElement(new User(name, uid, loginname, gid));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
    throw new MigrationSQLException(
  res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    }

    User a[] = new User[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (User)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the dbo username
   * @param dbname - database name
   * @return - login
   */
  public String getDatabaseOwner(String dbname)
                      throws MigrationSQLException
  {
    PreparedStatement st = null;
    Connection repos = null;
    // dbo starts as the localized UNKNOWN text and is returned unchanged when no database matches.
    String dbo = res.getString(oracle.mtg.plugin.server.ResConsts.UNKNOWN);
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      // Both sides are upper-cased, UPPER in SQL and toUpperCase in Java, so "Pubs" and "PUBS"
      // find the same row; only the first row's login name is used.
      st = repos.prepareStatement
      ("select L.NAME from SYSLOGINS L, SYSDATABASES D where L.SUID = D.SUID and UPPER(D.NAME) = ?");
      st.setString(1, dbname.toUpperCase());
      ResultSet rs = st.executeQuery ();
      if (rs.next ())
      {
        dbo = rs.getString (1);
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) { }
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
      res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DBO) + e.getMessage());
    }
    m_dbAccess.releaseRepositoryConnection(repos);
    return dbo;
  }

  /**
   * Get the dbo username
   * @param db_id - database id
   * @return - login
   */
  public String getDatabaseOwner(int db_id)
                      throws MigrationSQLException
  {
    Statement st = null;
    Connection repos = null;
    String dbo = res.getString(oracle.mtg.plugin.server.ResConsts.UNKNOWN);
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      // Same owner lookup keyed by DBID instead of name, with the int concatenated into the query.
      ResultSet rs = st.executeQuery
      ("select L.NAME from SYSLOGINS L, SYSDATABASES D where L.SUID = D.SUID and D.DBID = "
       + Integer.toString(db_id));
      if (rs.next ())
      {
        dbo = rs.getString (1);
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) { }
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
      res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DBO) + e.getMessage());
    }
    m_dbAccess.releaseRepositoryConnection(repos);
    return dbo;
  }

  /**
   * Get the user name.
   * @param db_id - database id
   * @param uid - user id
   * @return - user name
   */
  public String getUsername(int db_id, int uid)
                      throws MigrationSQLException
  {
    Statement st = null;
    Connection repos = null;
    String name = res.getString(oracle.mtg.plugin.server.ResConsts.UNKNOWN);
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      // Looks up one user name by uid within db_id; no row leaves the UNKNOWN text, and failures
      // reuse the FAILED_TO_GET_USERS message key.
      ResultSet rs = st.executeQuery
       ("select \"NAME\" from SYSUSERS where \"UID\" = " + Integer.toString(uid)
         + " and \"DB_ID\" = " + Integer.toString(db_id));
      if (rs.next ())
      {
        name = rs.getString (1);
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) { }
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) +
      e.getMessage());
    }
    m_dbAccess.releaseRepositoryConnection(repos);
    return name;
  }

  /**
   * Get the details of the foreign keys available on the source database
   * @param db_id - database id
   * @return - array of foreign keys
   */
  public ForeignKey[] getForeignKeys(int db_id)
                      throws MigrationSQLException
  {
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // o is the constraint object of type F, r its sysreferences row found by constid, f the
      // referencing table through fkeyid and t the referenced table through rkeyid; all of them
      // must share o's db_id, and the owning user is joined to its login by SUID.
      ResultSet rs = st.executeQuery
     ("select  o.id, o.name , u.name, l.name, f.name, t.name " +
                         " from   sysobjects o, sysusers u, syslogins l, " +
                         "               sysreferences r, sysobjects f, sysobjects t " +
                         "   where  o.type = 'F' " +
                         "            and    o.db_id = " + db_id +
                         " AND    o.DB_ID = u.DB_ID " +
                         " AND    u.\"UID\" = o.\"UID\" " +
                         " AND    u.\"SUID\" = l.\"SUID\" " +
                         " and    r.constid = o.id " +
                         " AND    o.DB_ID = r.DB_ID " +
                         " AND    o.DB_ID = f.DB_ID " +
                         " AND    o.DB_ID = t.DB_ID " +
                         " and    f.id = r.fkeyid " +
                         " and    t.id = r.rkeyid " +
                         " and    f.type =  t.type " +
                         " and    t.type = 'U' order by UPPER(o.name)");

  //NOTE: assumes type of referenced table and fk table are same!

      while (rs.next ())
      {
        int id = rs.getInt (1);
        String constraint = rs.getString (2);
        String username = rs.getString (3);
        String lname = rs.getString (4);
        // A constraint owned by the user dbo, in any letter case, is reported under the login
        // mapped to that user, otherwise under the user name: user dbo with login admin gives
        // owner admin, while user joe gives joe.
        String owner;
        if(username.equalsIgnoreCase("dbo"))
          owner = lname;
        else
          owner = username;

        String fkTable = rs.getString (5);
        String refTable = rs.getString (6);
        v.addElement(new ForeignKey( id, constraint,
               owner, fkTable, refTable));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_FKS) + e.getMessage());
    }

    ForeignKey a[] = new ForeignKey[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (ForeignKey)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the views available on the source database
   * @param db_id - database id
   * @return - array of views
   */
  public View[] getViews(int db_id)
                      throws MigrationSQLException
  {
   String dbid = Integer.toString(db_id);
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // Selects objects of type V with their owner's user name; both rows are restricted to this
      // database and joined on UID, and results are sorted case-insensitively by name.
      ResultSet rs = st.executeQuery
    ("SELECT a.\"ID\", a.\"NAME\", c.\"NAME\" from   sysobjects a,  sysusers c " +
                         "where  a.\"DB_ID\" = " + dbid + " and c.\"DB_ID\" = " + dbid +
                         " and   a.\"TYPE\"=\'V\' and   a.\"UID\" = c.\"UID\" " +
                         " order by UPPER(a.\"NAME\")");

     while (rs.next ())
      {
        int id = rs.getInt(1);
        String name = rs.getString(2);
        String owner = rs.getString(3);
        v.addElement(new View(id, name, owner));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_VIEWS) + e.getMessage());
    }

    View a[] = new View[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (View)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the triggers available on the source database
   * @param db_id - database id
   * @return - array of triggers
   */
  public Trigger[] getTriggers(int db_id)
                      throws MigrationSQLException
  {
  String dbid = Integer.toString(db_id);
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {

      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // Identical in shape to getViews, except that the object type is TR.
      ResultSet rs = st.executeQuery
      ("SELECT a.\"ID\", a.\"NAME\", c.\"NAME\" from   sysobjects a,  sysusers c " +
                          "where  a.\"DB_ID\" = " + dbid + " and c.\"DB_ID\" = " + dbid +
                          " and   a.\"TYPE\"=\'TR\' and   a.\"UID\" = c.\"UID\" " +
                          " order by UPPER(a.\"NAME\")");

      while (rs.next ())
      {
        int id = rs.getInt(1);
        String name = rs.getString(2);
        String owner = rs.getString(3);
        v.addElement(new Trigger(id, name, owner));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TRIGGERS) + e.getMessage());
    }

    Trigger a[] = new Trigger[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Trigger)e.nextElement();

    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the indices available on the source database
   * @param objectId - database id
   * @return - array of indices
   */
  public Index[] getIndices(int objectId)
                      throws MigrationSQLException
  {
    // Lazy cache: a missing or empty Vector for this id triggers one getIndexAndPKeys call that
    // fetches indexes and primary keys together, with objectId used as the database id there.
    Vector flat = (Vector) m_indices.get(hashKey(objectId));
    if (flat == null || flat.isEmpty())
    {
      try
      {
        Vector[] v = getIndexAndPKeys(objectId);
        flat = v[1];

        // The primary key half of that result is stored only when the other table has nothing for
        // this id, so a later getPrimaryKeys can answer without a query; the index half itself is
        // not stored here.
        Vector pKeys = (Vector) m_primKeys.get(hashKey(objectId));
        if (pKeys == null || pKeys.isEmpty())
           m_primKeys.put(hashKey(objectId), v[0]);

      }
      catch(MigrationSQLException e)
      {
        String message =
         res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXES) +
         ((MigrationException)e).toString();
        //NOTE: repository connection is CLOSED in getIndexAndPKeys.
        throw new MigrationSQLException(message);
      }
    }

    Index a[] = new Index[flat.size()];
    int count = 0;
    for(Enumeration e = flat.elements(); e.hasMoreElements(); count++)
      a[count] = (Index)e.nextElement();
    // Emptying the Vector after the copy means each cached list is served once: getPrimaryKeys(7)
    // stores the indexes for 7, the next getIndices(7) returns them from the cache and empties
    // them, and the getIndices(7) after that queries again.
    flat.removeAllElements();
    return a;
  }

  /**
   * Get the details of the primary keys available on the source database
   * @param objectId - database id
   * @return - array of indices
   */
  public Index[] getPrimaryKeys(int objectId)
                      throws MigrationSQLException
  {
    // Mirror of getIndices with the roles swapped: a miss fetches both lists, returns the primary
    // keys, and seeds m_indices with the indexes when that entry is missing or empty.
    Vector flat = (Vector) m_primKeys.get(hashKey(objectId));
    if (flat == null || flat.isEmpty())
    {
      try
      {
        Vector[] v = getIndexAndPKeys(objectId);
        flat = v[0];

        Vector indices = (Vector) m_indices.get(hashKey(objectId));
        if (indices == null || indices.isEmpty())
           m_indices.put(hashKey(objectId), v[1]);

      }
      catch(MigrationSQLException e)
      {
        //NOTE: repository connection is CLOSED in getIndexAndPKeys.
        String message =
         res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PK) +
         ((MigrationException)e).toString();
        throw new MigrationSQLException(message);
      }
    }

    Index a[] = new Index[flat.size()];
    int count = 0;
    for(Enumeration e = flat.elements(); e.hasMoreElements(); count++)
      a[count] = (Index)e.nextElement();
    // As in getIndices, the cached Vector is emptied after copying, so a repeated call for the
    // same id goes back to the repository.
    flat.removeAllElements();
    return a;
  }

  /**
   * Gets primary keys and indices in one hit from the repository.
   * @param db_id - database id
   * @return - array of a vector for primary keys and one for indices
   */
  private Vector[] getIndexAndPKeys(int db_id)
                      throws MigrationSQLException
  {
    String dbid = Integer.toString(db_id) ;
    Vector flat_primKeys = new Vector(); // primKeys
    Vector flat_indices = new Vector();  // indices
    Statement st = null;
    Statement st1 = null;
    Connection repos = null;

    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      st1 = repos.createStatement();
      // First query: indexes of user tables in this database with KEYCNT above 0 and INDID from 1
      // to 254, together with the table name; bit 2 of STATUS is tested and passed on as the
      // Index's boolean.
      ResultSet rs = st.executeQuery
      ("SELECT i.\"ID\", i.\"INDID\" ,i.\"NAME\",               " +
       "i.\"STATUS\", o.\"NAME\"  FROM  sysobjects o, sysindexes i " +
       " WHERE o.\"TYPE\"=\'U\'  AND   o.\"ID\" = i.\"ID\"  AND   i.\"KEYCNT\" >" +
       " 0  AND   i.\"INDID\" > 0 and i.\"INDID\" < 255 " +
       " AND   o.\"DB_ID\" = i.\"DB_ID\"   " +
        " AND   o.\"DB_ID\" = " + dbid +
       " order by UPPER(i.\"NAME\")");

      while (rs.next ())
      {
        int id = rs.getInt(1);
        int indid = rs.getInt(2);
        String name = rs.getString(3);
        int status = rs.getInt(4);
        String tableName =  rs.getString(5);
        flat_indices.addElement(new Index(id, indid, name, tableName, (status &2)==2 ) );
      }
      rs.close();
      st.close();

      // Second query: objects of type K in this database joined to the sysindexes row of the same
      // name, giving the key's object id, that index's INDID and the owning table's name; every
      // such Index is given true as its boolean.
      ResultSet rs1 = st1.executeQuery( "SELECT k.ID, i.\"INDID\" , k.NAME, t.name " +
           " FROM sysobjects k , sysobjects t, sysindexes i " +
           " WHERE k.type = 'K' " +
           " AND k.db_id = " + dbid +
           " and k.name = i.name " +
           " and k.db_id = i.db_id " +
           " and i.db_id = t.db_id " +
           " and i.id = t.id  order by UPPER(k.NAME)");

      while (rs1.next ())
      {
        int id = rs1.getInt(1);
        int indid = rs1.getInt(2);
        String name = rs1.getString(3);
        String tableName =  rs1.getString(4);
        flat_primKeys.addElement(new Index(id, indid, name, tableName, true ));
      }
      rs1.close();
      st1.close();

    }
    catch(SQLException e)
    {
      try
      {
        st.close();
        st1.close();
      }
      catch(SQLException ex) { }
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException( e.getMessage());
    }
    // The connection goes back before the in-memory filtering, which needs no database access.
    m_dbAccess.releaseRepositoryConnection(repos);

    //Remove the primkey entry with is in indices vector
    Vector flat_cl = (Vector) flat_indices.clone();
    // Removals go to a shallow clone while the original is enumerated, so the enumeration is not
    // disturbed and removeElement finds the same Index objects. Any index whose name equals some
    // primary key name is dropped: indexes [pk_emp, ix_name] with primary keys [pk_emp] leave
    // [ix_name].
    for(Enumeration e = flat_indices.elements(); e.hasMoreElements(); )
    {
      Index ndx = (Index) e.nextElement();
      for(Enumeration e1 = flat_primKeys.elements(); e1.hasMoreElements(); )
      { Index primKey = (Index) e1.nextElement();
        if ( ndx.name.equals(primKey.name) )
          if ( ! flat_cl.removeElement(ndx) ) {
              // Printed when removeElement finds nothing, for instance when two primary key rows
              // carry the same name and the index was already removed for the first of them.
              System.out.println("BOH."+ "it was not found there !." + primKey.name);
           }
       }
     }


  // Slot 0 holds the primary keys and slot 1 the remaining indexes; getIndices and getPrimaryKeys
  // depend on this order.
  Vector[] returnV = new Vector[2];
  returnV[0] = flat_primKeys;
  returnV[1] = flat_cl;
  return returnV;
  }


  /**
   * Get the primary key for a table,
   * this returns a single PK as opposed to getPrimaryKeys which returns then
   * all.
   * @param db_id - database id
   * @param table_id - table id
   * @param table_name - table name
   * @return - primary key
   */
  public Index getPrimaryKeyForTable(int db_id, int table_id, String table_name)
                      throws MigrationSQLException
  {
    Index key = null;
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // Joins the K object to the sysindexes row of the same name for table_id with INDID 1 in
      // db_id; a key held under any other INDID, or no key at all, leaves the result null. Only
      // the first row is used, and table_name is passed unchecked into the Index.
      ResultSet rs = st.executeQuery
      ( "select p.id, i.indid, p.name" +
                        "         from  sysindexes i, sysobjects p " +
                        "    where i.name = p.name " +
                        "   and   i.db_id = p.db_id " +
                        "   and   p.type = 'K' " +
                        "   and   i.id = " + table_id +
                        "   and   i.db_id = " + db_id +
                        "   and   i.indid = 1"
                        );
      if (rs.next ())
      {
        int object_id = rs.getInt(1);
        int ind_id = rs.getInt(2);
        String name = rs.getString(3);
        key = new Index(object_id, ind_id, name, table_name, true);
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try { st.close(); }
      catch(SQLException ex) { }
      m_dbAccess.releaseRepositoryConnection(repos);
    throw new MigrationSQLException(e.getMessage());
    }
    m_dbAccess.releaseRepositoryConnection(repos);
    return key;
  }

  /**
   * Get the details of the tables available on the source database
   * @param db_id - database id
   * @return - array of tables
   */
  public Table[] getTables(int db_id)
                      throws MigrationSQLException
  { String dbid = Integer.toString(db_id);
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      // User tables (type U) of the database with their owner names, sorted case-insensitively;
      // the Table constructor takes name, owner and id, a different order from the selected
      // columns.
      ResultSet rs = st.executeQuery
      ("select a.\"NAME\", a.\"ID\", b.\"NAME\"   from  sysobjects a, sysusers b" +
                        "           where a.\"DB_ID\" = " + dbid + " and b.\"DB_ID\" = " + dbid +
                        " and a.\"TYPE\"=\'U\' and a.\"UID\" = b.\"UID\" " +
                        " order by UPPER(a.\"NAME\")");

      while (rs.next ())
      {
        String name = rs.getString(1);
        int table_id = rs.getInt(2);
        String owner = rs.getString(3);
        v.addElement(new Table(name, owner , table_id));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try { st.close(); }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLES) + e.getMessage());
    }

    Table a[] = new Table[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Table)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }


  /**
   * Get the details of the columns (for indices) available on the source
   * database
   * @param db_id - database id
   * @param table_id - object id for table (primary key id for a primary key)
   * @param index_num - this number is a unique identifier for the index
   * @param primaryKey - whether the columns of a primary key are wanted
   * @return - array of columns
   */
  public Column[] getIndexColumns(int db_id, int table_id,
                  int index_num, boolean primaryKey)
                      throws MigrationSQLException
  {
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;

    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      ResultSet rs = null;
      String query ;
      // A primary key's columns are read from mtg_sysprimkey by pk_id, so table_id must then carry
      // the key's object id and index_num is ignored; ordinary index columns come from
      // mtg_sysidxcol by table id and index_num. Both are ordered by key_colid.
      if (primaryKey)
      query = " SELECT key_col, key_colid" +
                   "   FROM   mtg_sysprimkey" +
                   "       WHERE  db_id = " + db_id +
                   " AND pk_id = " + table_id +
                   " order by key_colid";
          else
      query = " SELECT key_col, key_colid" +
                   "   FROM   mtg_sysidxcol" +
                   "       WHERE  db_id = " + db_id +
                   " AND table_id = " + table_id +
                   " AND index_num = " + index_num +
                   " order by key_colid";
      rs = st.executeQuery(query);

      while (rs.next ())
      {
        String name = rs.getString(1);
        int colid = rs.getInt(2);
        // Only name and column id are known here, so the type is null and the length 0.
        v.addElement(new Column(name, colid, null, 0));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try { st.close(); }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXCOLS) + e.getMessage());
    }

    Column a[] = new Column[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Column)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the columns (for tables) available on the
   * source database
   * @param db_id - database id
   * @param table_id - object id for table
   * @return - array of columns
   */
  public Column[] getTableColumns(int db_id, int table_id)
                      throws MigrationSQLException
  { String dbid = Integer.toString(db_id);
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // Columns of one table in COLID order, each with the systypes name matched on USERTYPE, so a
      // user-defined type appears under its own name rather than its base; the table also needs an
      // owner row in sysusers for the same database.
      ResultSet rs = st.executeQuery
    ("select c.\"NAME\", c.\"COLID\", d.\"NAME\", c.\"LENGTH\" " +
                          " from sysobjects a, sysusers b, syscolumns c, systypes d" +
                          " where a.\"DB_ID\" = " + dbid + " and b.\"DB_ID\" = " + dbid +
                          " and c.\"DB_ID\" = " + dbid + " " +
                          " and d.\"DB_ID\" = " + dbid + " and a.\"ID\" = " + new Integer(table_id).toString() +
                          " and b.\"UID\" = a.\"UID\"" +
                          " and a.\"ID\" = c.\"ID\" and d.\"USERTYPE\" = c.\"USERTYPE\"" +
                          " order by c.\"COLID\" ");

      while (rs.next ())
      {
        String name = rs.getString(1);
        int colid = rs.getInt(2);
        String type = rs.getString(3);
        int length = rs.getInt(4);
        v.addElement(new Column(name,  colid, type, length));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try { st.close(); }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLECOLS) + e.getMessage());
    }

    Column a[] = new Column[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Column)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the user-defined types on the source database
   * @param db_id - database id
   * @return - array of user defined type
   */
  public UserType[] getUserTypes(int db_id)
                      throws MigrationSQLException
  {
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    // this code does not work for user-defined types based
    // on user-defined types
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      // Each type row a with USERTYPE above 100 is paired with every row b with USERTYPE below 100
      // that shares its storage TYPE in the same database, so one user type can yield several
      // rows; sorting by upper-cased name, then a.USERTYPE, then b.USERTYPE makes those rows
      // adjacent.
      ResultSet rs = st.executeQuery
      ( "select a.\"NAME\", a.\"USERTYPE\", a.\"LENGTH\", " +
                          "a.\"PREC\", a.\"SCALE\", a.\"ALLOWNULLS\", " +
                          "b.\"USERTYPE\", b.\"NAME\", b.\"TYPE\" "+
                          "from SYSTYPES a, " +
                          "SYSTYPES b " +
                          "where a.\"USERTYPE\" > 100" +
                          " and a.\"TYPE\" = b.\"TYPE\" " +
                          "and b.\"USERTYPE\" < 100" +
                          " and a.\"DB_ID\" = b.\"DB_ID\" " +
                          "and a.\"DB_ID\" = " + Integer.toString(db_id) +
                          " order by UPPER(a.\"NAME\")"+
                          ", a.\"USERTYPE\", b.\"USERTYPE\", a.\"TYPE\"");

       String prevName = null ;
      while (rs.next())
      {
           String name = rs.getString(1);
           // Only the first row for each name is kept, which is the one with the smallest
           // b.USERTYPE: given rows (ssn, b = 2) and (ssn, b = 18), the base type comes from the b
           // = 2 row.
           if(   !name.equals(prevName) )
           {
            int id = rs.getInt(2);
            int length = rs.getInt(3);
            int precision = rs.getInt(4);
            int scale = rs.getInt(5);
            // ALLOWNULLS is read as raw bytes, and its first byte is passed on as the nullability
            // flag.
            byte[] isNullable =  rs.getBytes(6);
            String baseType = rs.getString(8);
            v.addElement(new UserType(name, baseType, id, length,
                precision, scale, isNullable[0]));
           }
           prevName = name;
      }


      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      System.out.println(e.toString());
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERTYPES) + e.getMessage());
    }

    UserType a[] = new UserType[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (UserType)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the stored procedures available on the
   * source database
   * @param db_id - database id from which procedures are required
   * @return - array of stored procedures
   */

  public Procedure[] getStoredProcedures(int db_id)
                      throws MigrationSQLException
  { String dbid = Integer.toString(db_id) ;
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      // Objects of type P with their owner names, in the same shape as getTables; getChecks and
      // getRules below differ only in the type code, C and R.
      ResultSet rs = st.executeQuery
     ("select a.\"NAME\", a.\"ID\", b.\"NAME\" " +
                         "from sysobjects a, sysusers b where a.\"DB_ID\" = " + dbid +
                         " and b.\"DB_ID\" = " + dbid +
                         " and a.\"TYPE\"=\'P\' and a.\"UID\" = b.\"UID\" order by UPPER(a.\"NAME\")");

      while (rs.next ())
      {
        String name = rs.getString(1);
        int id = rs.getInt(2);
        String owner = rs.getString(3);
        v.addElement(new Procedure(name, owner, id));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try { st.close(); }
      catch(SQLException ex) { }
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PROCS) + e.getMessage());
    }

    Procedure a[] = new Procedure[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Procedure)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }


  /**
   * Get the details of the checks available on the source database
   * @param db_id - database id from which checks are required
   * @return - array of checks
   */
  public Check[] getChecks(int db_id)
                      throws MigrationSQLException
  {
    String dbid = Integer.toString(db_id) ;
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      ResultSet rs = st.executeQuery
    ("select a.\"NAME\", a.\"ID\", b.\"NAME\" " +
                         "from sysobjects a, sysusers b where a.\"DB_ID\" = " + dbid +
                         " and b.\"DB_ID\" = " + dbid +
                         " and a.\"TYPE\"=\'C\' and a.\"UID\" = b.\"UID\" order by UPPER(a.\"NAME\")");

      while (rs.next ())
      {
        String name = rs.getString(1);
        int id = rs.getInt(2);
        String owner = rs.getString(3);
        v.addElement(new Check(name, owner, id));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    { try { st.close(); }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_CHECKS) + e.getMessage());
    }

    Check a[] = new Check[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
     a[count] = (Check)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }

  /**
   * Get the details of the rules available on the source database
   * @param db_id - database id from which rules are required
   * @return - array of rules
   */
  public Rule[] getRules(int db_id)
                      throws MigrationSQLException
  { String dbid = Integer.toString(db_id);
    Vector v = new Vector();
    Statement st = null;
    Connection repos = null ;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();
      ResultSet rs = st.executeQuery
    ("select a.\"NAME\", a.\"ID\", b.\"NAME\" " +
                         "from sysobjects a, sysusers b where a.\"DB_ID\" = " + dbid +
                         " and b.\"DB_ID\" = " + dbid +
                         " and a.\"TYPE\"=\'R\' and a.\"UID\" = b.\"UID\" order by UPPER(a.\"NAME\")");

      while (rs.next ())
      {
        String name = rs.getString(1);
        int id = rs.getInt(2);
        String owner = rs.getString(3);
        v.addElement(new Rule(name, owner, id));
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try { st.close(); }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
    res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_RULES) + e.getMessage());
    }

    Rule a[] = new Rule[v.size()];
    int count = 0;
    for(Enumeration e = v.elements(); e.hasMoreElements(); count++)
      a[count] = (Rule)e.nextElement();
    v.removeAllElements();
    m_dbAccess.releaseRepositoryConnection(repos);
    return a;
  }


  /**
   * Get the text of a piece of SQL.
   * This is used to extract a SQL script from the repository database.
   * @param db_id - database id
   * @param sourceid - id of source object from which to get text
   * @return - source code of trigger/procedure etc.
   */
  public String getSQLText(int db_id, int sourceid)
                      throws MigrationSQLException
  {
    Statement st = null;
    Connection repos = null;
    String text = "";
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      st = repos.createStatement ();

      // Source text is stored as chunks, one syscomments row per COLID; reading the rows in COLID
      // order and concatenating them rebuilds the whole text, with null chunks skipped and no rows
      // giving an empty string.
      ResultSet rs = st.executeQuery
   ("select \"TEXT\" from SYSCOMMENTS where \"DB_ID\" = " + Integer.toString(db_id) +
     " and \"ID\" = " + Integer.toString(sourceid) + " order by \"COLID\"");
      while (rs.next ())
      {
        String stext = rs.getString(1);
        if(stext != null)
          text += stext;
      }
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      System.out.println(e.toString());
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) { }
      m_dbAccess.releaseRepositoryConnection(repos);
      throw new MigrationSQLException(
  res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT) + e.getMessage());
    }

    m_dbAccess.releaseRepositoryConnection(repos);
    // Each carriage return becomes a space, so positions and length are kept: "a\r\nb" becomes "a
    // \nb".
    return text.replace('\r',' ');
  }

  /**
   * Change the text of a piece of SQL.
   * This is used to refresh the source code in the repository database
   * @param db_id - database id
   * @param id - id of source object whose text is replaced
   * @param text - the new text
   */
  public void updateSQLText(int db_id, int id, String text)
                      throws MigrationSQLException
  {
    PreparedStatement pst = null;
    Statement st = null;
    ResultSet rs = null;
    // The connection is taken outside the try, so a MigrationSQLException from
    // getRepositoryConnection propagates unchanged; both the normal and the SQLException path
    // release it afterwards.
    Connection con = m_dbAccess.getRepositoryConnection();
    //reset texts in syscomments
    try
    {
      int current = 0;
      int buffsz = 255;
      int max = text.length();
      int commentNo = 0;
      st = con.createStatement();
      // TEXTTYPE, LANGUAGE and NUMBER of the first chunk (COLID 1) are saved so that every
      // rewritten chunk carries the same values; this read must precede the delete below, which
      // removes that row.
      rs = st.executeQuery
         ("select \"TEXTTYPE\", \"LANGUAGE\",\"NUMBER\" from SYSCOMMENTS where \"DB_ID\" = " +
          Integer.toString(db_id) + " and \"ID\" = " + Integer.toString(id) + " and \"COLID\" = 1");
      rs.next () ;
      int tt = rs.getInt(1);
      int ln = rs.getInt(2);
      int num = rs.getInt(3);
      rs.close ();
      st.close();
      // delete all the old rows for that object
      st = con.createStatement ();
      // All old chunks of the object are deleted, so no stale trailing chunk survives when the new
      // text is shorter.
      st.executeUpdate
         ("delete from SYSCOMMENTS where \"DB_ID\" = " +
          Integer.toString(db_id) + " and \"ID\" = " + Integer.toString(id));
      st.close ();
      // Positional insert of db_id, id, the saved NUMBER, the chunk number, the saved TEXTTYPE and
      // LANGUAGE, and the chunk text; only the chunk number and the text vary per row and are
      // bound.
      pst = con.prepareStatement
        ("INSERT into SYSCOMMENTS VALUES(" +
         Integer.toString(db_id) + "," + Integer.toString(id) + "," +
         Integer.toString(num) + "," + "?," + Integer.toString(tt) + "," +
         Integer.toString(ln) + "," + "?" + ")");
        // Splits text into 255-character chunks numbered from 1. With 510 characters, chunk 1
        // holds 0 to 254, and since 255 + 255 is not below 510 chunk 2 takes the rest; 600
        // characters give chunks of 255, 255 and 90. Empty text skips the loop and leaves the
        // object with no chunks.
        while(current != max)
        {
          commentNo++;
          String part2write;
          if(current + buffsz < max)
          {
            part2write = text.substring(current, current + buffsz);
            current += buffsz;
          }
          else
          {
            part2write = text.substring(current);
            current = max;
          }
          pst.setInt(1, commentNo);
          pst.setString(2, part2write);
          pst.executeUpdate ();
        }
        pst.close();
        // The delete and all inserts are committed together; on a SQLException a rollback is
        // attempted before the connection is released and the message rethrown.
        con.commit();
    }
    catch(SQLException e)
    {
      System.out.println("EXCEPTION : updateSQLText() " + e.toString());
      try
      {
        if (st != null) st.close();
        con.rollback();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(con);
      throw new MigrationSQLException(e.getMessage());
    }
    m_dbAccess.releaseRepositoryConnection(con);
  }

  /**
   * Map a data-type name onto an Oracle data-type name
   * @param datatype - a name for a user defined datatype or a system defaded one
   * @param prec - the precision, valid for some types
   * @param scale - the scale, valid for some types
   * @return - an Oracle data type
   */
  public String mapType(String datatype, int prec, int scale)
  {
    String result = null;
    // The name is lowercased before the three DataTypeMap lookups, which supply the target name, a
    // default precision or length, and a default scale.
    datatype = datatype.toLowerCase();
    result = DataTypeMap.dataTypeLookUp(datatype);
    int prec_len = DataTypeMap.dataTypePrecisionOrLength(datatype);
    int nscale = DataTypeMap.dataTypeScale(datatype);
    // NUMBER gets (precision,scale) whenever either precision is positive, each the larger of the
    // caller's and the table's value: a NUMBER lookup with defaults 0 and 0, called with 10 and 2,
    // yields NUMBER(10,2). Other types except BLOB and CLOB get (length) alone, so VARCHAR2 with
    // table length 30 and caller 0 yields VARCHAR2(30); with both precisions 0 the bare name is
    // returned.
    if(result.equalsIgnoreCase("NUMBER") && (prec > 0 || prec_len > 0))
      result = result + "(" + Math.max(prec, prec_len) + "," + Math.max(scale, nscale) + ")";
    else
    if((prec > 0 || prec_len > 0) && !result.equalsIgnoreCase("BLOB") && !result.equalsIgnoreCase("CLOB"))
      result = result + "(" + Math.max(prec, prec_len) + ")";
    return result;
  }

  /**
   * Map a type defined by the user
   * @param datatype - a name for a user defined datatype
   * @return - a type known to Oracle
   */
  public String mapUserDefinedType(String datatype)
  {
    // A null input returns null at once; type starts as the input so that failures fall back to
    // it.
    if(datatype == null)
      return null;
    PreparedStatement st = null;
    String dt = null;
    String pr = null;
    String sc = null;
    String type = datatype;

    Connection con = null;
    try
    {
      con = m_dbAccess.getRepositoryConnection();
      // Finds a system type (USERTYPE below 100) with the same storage TYPE as the named type,
      // matched case-insensitively; the named type's own PREC and SCALE are read as strings, no
      // database filter is applied, and only the first row is used.
      st = con.prepareStatement
        ("select a.name, b.prec, b.scale from systypes a, systypes b " +
         "where lower(b.name) = ? " +
         "and a.type = b.type and a.usertype < 100");
      st.setString(1, datatype.toLowerCase());
      ResultSet rs = st.executeQuery ();
      if(rs.next ())
      {
        dt = rs.getString(1);
        pr = rs.getString(2);
        sc = rs.getString(3);
      }
      rs.close ();
      st.close ();
      // The connection is released before the DataTypeMap lookup, which needs no database access.
      m_dbAccess.releaseRepositoryConnection(con);
      type = DataTypeMap.dataTypeLookUp(dt);
      // CHAR, VARCHAR2 and FLOAT get (PREC) and NUMBER gets (PREC,SCALE): a base that maps to
      // NUMBER with PREC 9 and SCALE 2 gives NUMBER(9,2). Any other mapped name is returned bare.
      if(type != null)
      {
        if(type.equalsIgnoreCase("CHAR") || type.equalsIgnoreCase("VARCHAR2") ||
           type.equalsIgnoreCase("FLOAT"))
          type += "(" + pr + ")";
        else
        if(type.equalsIgnoreCase("NUMBER"))
          type += "(" + pr + "," + sc + ")";
      }
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println ("EXCEPTION : getOracleType() " + e.toString());
    }
    catch(MigrationSQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println ("EXCEPTION : getOracleType() " + ((MigrationException)e).toString());
    }
    // When the mapping yields null or an empty name, the caller's original name is returned; after
    // a caught SQL failure type still holds that name anyway.
    if(type == null || type.length() == 0)
      return datatype;
    else
      return type;
  }

  /**
   * Get a name mapped in Oracle for a name in SQL server.
   * Need to add a dependency record.
   * @param dbid - unique id for database to be migrated
   * @param name - object name
   * @param type - SQL server object type
   * @param dependentId - id of schema object in OracleModel that depends on the mapping
   * @return string - the Oracle name
   */
   public String getMappedName( int dbid, String name, String type, int dependentId )
   {
     // dest defaults to the source name, which is what comes back when no entity exists, the
     // dependency service throws, or it reports no column change.
     String dest = name;
    //Get the entity Id for the object
     int eid = getEntityID( dbid, name, type);
        try
    {
     DependencyManagerImpl dms = m_serviceAccess.getDependencyService();
     // An unknown object (-1) returns the name before any dependency is recorded; otherwise every
     // call records a new Dependency from dependentId to eid, with the fixed values 1 and 32 as
     // given, before reading the mapping.
     if ( eid == - 1 ) return name;
     //create a dependency.
     dms.addDependency(new Dependency ( 1, dependentId,
        eid, 32));
     //get dependency .
     ColumnDependencyChange[] columnDeps = dms.getColumnInfo(eid);
     // The first ColumnDependencyChange's currentValue is taken as the mapped name; a null or
     // empty array keeps the source name.
     if (columnDeps != null && columnDeps.length > 0)
       dest = columnDeps[0].change.currentValue;
    }
    catch(MigrationSQLException e)
    {
     System.out.println ("EXCEPTION : getOracleType() " + ((MigrationException)e).toString());
    }
     return dest;
    }


  /**
   * Get a name mapped in Oracle for a name in SQL server.
   * Need to add a dependency record.
   * @param databaseName - name of database to be migrated
   * @param name - object name
   * @param type - SQL server object type
   * @param dependentId - id of schema object in OracleModel that depends on the mapping
   * @return string - the Oracle name
   */
  public String getMappedName(String databaseName, String name, String type, int dependentId)
  {
    // Resolves the database name to its id through the project attributes by exact, case-sensitive
    // match; an unknown database returns the name unmapped without touching the dependency
    // service.
    int did = getIDOfDatabaseToMigrate( databaseName);
    if ( did == -1 ) return name;
   return getMappedName(did, name, type, dependentId);
  }

  /**
   * Get a name mapped in Oracle for a name in SQL server.
   * @param name - column name
   * @return string - the Oracle name
   */
  public String getMappedColumnName(String name)
  {
   String dest = name;
   // The lookup is delegated entirely to the dependency service, and its return value replaces the
   // initial name whatever it is.
   DependencyManagerImpl dms = m_serviceAccess.getDependencyService();
   dest = dms.getMappedColumnName(name);
   return dest ;
  }

  /**
   * Get the entity ID for schema object given the source database ID, name and object type.
   * @param db_id - unique id for database to be migrated
   * @param name - object name
   * @param type - SQL server object type
   * @return int - the unique ID, -1 if not found
   */
  private int getEntityID( int db_id, String name, String type)
  {
    PreparedStatement st = null;
    Connection con = null;
    int entityId = -1;
    int id = -1;
    try
    {
      con = m_dbAccess.getRepositoryConnection();
      // Name matching is case-insensitive through upper on both sides, while the type must match
      // exactly; db_id is concatenated as an int.
      st = con.prepareStatement
      ("select id from sysobjects where upper(name) = upper(?) and type = ?" +
      " and DB_ID = " + Integer.toString(db_id));
      st.setString(1, name);
      st.setString(2, type);
      ResultSet rs = st.executeQuery();
      // With no matching row, id stays -1 and is still passed to getUniqueId together with db_id,
      // the type and a TypeMappings built from "V", "U" and "P".
      if(rs.next ())
      {
         id = rs.getInt(1);
      }
      rs.close ();
      st.close ();
      //get uniqueId for the entity
      entityId = _oraModelService.getUniqueId( id, db_id, type,	new TypeMappings( "V", "U", "P" ) );
      m_dbAccess.releaseRepositoryConnection(con);
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    }
    catch(MigrationSQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println ("EXCEPTION : getOracleType() " + ((MigrationException)e).toString());
    }//catch
    // A unique id of 0 is folded into -1 so callers test a single not-found value; SQL and
    // repository failures also leave -1.
    if ( entityId == 0 )
      entityId = -1;
    return entityId;
  }

  /**
   * Remove a schema object.
   * @param objectId - the schema object id
   * @param objectType - the schema object type
   * @param dbid - the unique id for the database that owns the object
   * @param indId - optional parameter for use when removing indices
   */
  public final void removeSchemaObject(int objectId, String objectType, int dbid, int indId )
  {
    Connection con = null;
    Statement st = null;
    try
    {
      // Dispatches on the exact codes USER, U, V, P, F, K, C, I, TR, R, L, DB and G, and any other
      // code deletes nothing; for I, objectId is the table id and indId the index, and for DB,
      // objectId is the database to remove. All helpers share this connection, and their
      // SQLExceptions reach the catch below, which prints and releases without rethrowing.
      con = m_dbAccess.getRepositoryConnection();
      st = con.createStatement();
      if(objectType.compareTo("USER") == 0)
        removeUser(con, objectId, dbid);
      else
      if( objectType.compareTo("U") == 0)
        removeTable(con, objectId, dbid);
      else
      if(objectType.compareTo("V") == 0)
        removeView(con, objectId, dbid);
      else
      if(objectType.compareTo("P") == 0)
        removeProcedure(con, objectId, dbid);
      else
      if(objectType.compareTo("F") == 0)
        removeForeignKey(con, objectId, dbid);
      else
      if(objectType.compareTo("K") == 0)
        removePrimaryKey(con, objectId, dbid);
      else
      if(objectType.compareTo("C") == 0)
        removeCheck(con, objectId, dbid);
      else
      if(objectType.compareTo("I") == 0)
        removeIndex(con, objectId, dbid, indId);
      else
      if(objectType.compareTo("TR") == 0)
        removeTrigger(con, objectId, dbid);
      else
      if(objectType.compareTo("R") == 0)
        removeRule(con, objectId, dbid);
      else
      if(objectType.compareTo("L") == 0)
        removeLogin(con, objectId, dbid);
      else
      if(objectType.compareTo("DB") == 0)
        removeDatabase(con, objectId, dbid);
      else
      if(objectType.compareTo("G") == 0)
        removeGroup(con, objectId, dbid);
      st.close ();
      m_dbAccess.releaseRepositoryConnection(con);
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println("SQLServer6ServiceImpl.removeSchemaObject: " + e.toString());
    }
    catch(MigrationSQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println("SQLServer6ServiceImpl.removeSchemaObject: " +
        ((MigrationException)e).toString());
    }
  }

  /**
   * Remove an index.
   * @param con - the open database connection
   * @param object_id - the identity of the table
   * @param dbid - the unique id for the database that owns the index
   * @param ind_id - the index id
   */
  private void removeIndex(Connection con, int object_id, int dbid, int ind_id) throws SQLException
  {
    Statement st = null;
    // Deletes the single sysindexes row for table object_id and index ind_id, then removes the
    // INDEX from the model using the same two ids.
    String query =
        " DELETE FROM sysindexes " +
        " WHERE db_id = " + dbid + " AND ID = " + object_id + " AND indid = " + ind_id;
    try
    {
      st = con.createStatement ();
      st.execute(query);
      st.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( object_id, ind_id, OracleModel.INDEX,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      // The failure handlers in these helpers close their statement, print the statement text and
      // rethrow, leaving the connection release to the public caller.
      System.out.println("SQLServer6ServiceImpl.removeIndex: " + query);
      throw e;
    }
  }

  /**
   * Remove a trigger.
   * @param con - the open database connection
   * @param id - the identity of the trigger
   * @param dbid - the unique id for the database that owns the trigger
   */
  private void removeTrigger(Connection con, int id, int dbid) throws SQLException
  {
    Statement st = null;
    // Both the trigger's object row and its syscomments text chunks are deleted before the TRIGGER
    // is removed from the model.
    String query1 =
      " DELETE FROM sysobjects " +
      " WHERE type = 'TR' AND db_id = " + dbid + " AND ID = " +  id;
    String query2 =
      " DELETE FROM syscomments " +
      " WHERE db_id = " + dbid + " AND ID = " +  id;
    try
    {
      st = con.createStatement ();
      st.execute(query1);
      st.execute(query2);
      st.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( id, OracleModel.TRIGGER,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeTrigger: " + query1);
      throw e;
    }
  }

  /**
   * Remove a check.
   * @param con - the open database connection
   * @param object_id - the identity of the check
   * @param dbid - the unique id for the database that owns the check
   */
  private void removeCheck(Connection con, int object_id, int dbid) throws SQLException
  {
    Statement st = null;
    String query1 =
      " DELETE FROM sysobjects " +
      " WHERE db_id = " + dbid + " AND ID = " + object_id + " AND TYPE = 'C'";
    String query2 =
      " DELETE FROM syscomments " +
      " WHERE id = " + object_id + " AND db_id = " + dbid;
    String query3 =
      " DELETE FROM sysconstraints " +
      " WHERE constid = " + object_id + " AND db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      // Deletion order is text chunks, then the sysconstraints link, then the check object itself;
      // the model removes the check as a CONSTRAINT.
      st.execute(query2);
      st.execute(query3);
      st.execute(query1);
      st.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( object_id, OracleModel.CONSTRAINT,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeCheck: " + query1);
      throw e;
    }
  }

  /**
   * Remove a rule.
   * @param con - the open database connection
   * @param id - the identity of the rule
   * @param dbid - the unique id for the database that owns the rule
   */
  private void removeRule(Connection con, int id, int dbid) throws SQLException
  {
    Statement st = null;
    String deleteFromsysobjectsS =
      " DELETE FROM sysobjects " +
      " WHERE db_id = " + dbid + " AND ID = " + id + " AND TYPE = 'R'";
    String deleteFromsyscommentsS =
      " DELETE FROM syscomments " +
      " WHERE id = " + id + " AND db_id = " + dbid;

    try
    {
      st = con.createStatement ();
      // The rule's object row and its text chunks are deleted, and the model removes it as a
      // CONSTRAINT, the same kind a check uses.
      st.execute(deleteFromsysobjectsS);
      st.execute(deleteFromsyscommentsS);
      st.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( id, OracleModel.CONSTRAINT,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeRule: " + deleteFromsysobjectsS);
      throw e;
    }
  }

  /**
   * Remove a stored procedure.
   * @param con - the open database connection
   * @param object_id - the identity of the procedure
   * @param dbid - the unique id for the database that owns the procedure
   */
  private void removeProcedure(Connection con, int object_id, int dbid) throws SQLException
  {
    Statement st = null;
    String deleteFromsysobjectsP =
      " DELETE FROM sysobjects " +
      " WHERE db_id = " + dbid + " AND ID = " + object_id + " AND TYPE = 'P'";
    String deleteFromsyscommentsP =
      " DELETE FROM syscomments " +
      " WHERE id = " + object_id + " AND db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      // Object row first, then its text chunks; only after both succeed is the PROCEDURE removed
      // from the model.
      st.execute( deleteFromsysobjectsP );
      st.execute( deleteFromsyscommentsP );
      st.close();

      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( object_id, OracleModel.PROCEDURE,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeProcedure: " + deleteFromsysobjectsP);

      throw e;
    }
  }

    /**
   * Remove a view.
   * @param con - the open database connection
   * @param object_id - the identity of the view
   * @param dbid - the unique id for the database that owns the view
   */
  private void removeView(Connection con, int object_id, int dbid) throws SQLException
  {
    Statement st = null;

    String deleteFromsysobjectsV =
      " DELETE FROM sysobjects " +
      " WHERE db_id = " + dbid + " AND ID = " + object_id + " AND TYPE = 'V'";
    String deleteFromsyscommentsV =
      " DELETE FROM syscomments " +
      " WHERE id = " + object_id + " AND db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      // Same two deletes as removeProcedure with type V; the model entry removed is a VIEW.
      st.execute(deleteFromsysobjectsV);
      st.execute(deleteFromsyscommentsV);
      st.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( object_id, OracleModel.VIEW,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeView: " + deleteFromsysobjectsV );

      throw e;
    }
  }

  /**
   * Remove a foreign key.
   * @param con - the open database connection
   * @param object_id - the identity of the foreign key
   * @param dbid - the unique id for the database that owns the foreign key
   */
  private void removeForeignKey(Connection con, int object_id, int dbid) throws SQLException
  {
    Statement st = null;
    String deleteFromsysobjectsF =
      " DELETE FROM sysobjects " +
      " WHERE db_id = " + dbid + " AND ID = " + object_id + " AND TYPE = 'F'";
    String deleteFromsysreferencesF =
      " DELETE FROM sysreferences " +
      " WHERE constid = " + object_id + " AND db_id = " + dbid;

    try
    {
      st = con.createStatement ();
      // The F object row and the sysreferences row linked to it through constid are both deleted
      // before the FORNKEY entry leaves the model.
      st.execute(deleteFromsysobjectsF );
      st.execute(deleteFromsysreferencesF );
      st.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( object_id, OracleModel.FORNKEY ,dbid);
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeForeignKey: " + deleteFromsysobjectsF );
      throw e;
    }
  }

  /**
   * Remove a table (associated objects are deleted).
   * @param con - the open database connection
   * @param object_id - the identity of the table
   * @param dbid - the unique id for the database that owns the table
   */
  private void removeTable(Connection con, int object_id, int dbid) throws SQLException
  {
     Statement st = null;
     Statement st1 = null;
     ResultSet rs = null;
     String deleteFromsysobjectsT =
      " DELETE FROM sysobjects " +
      " WHERE db_id = " + dbid + " AND ID = " + object_id + " AND TYPE = 'U'";
     String deleteFromsyscolumnsT =
      " DELETE FROM syscolumns " +
      " WHERE ID = " + object_id + " AND db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      st1 = con.createStatement();
      // The table row and its columns are deleted first; none of the dependent lookups below needs
      // them, so deleting them up front hides no dependents.
      st.execute(deleteFromsysobjectsT);
      st.execute(deleteFromsyscolumnsT);

      // foreign key and indices and constraint associated has to be removed
      rs = st1.executeQuery
      (" SELECT constid FROM sysreferences " +
       " WHERE (rkeyid = " + object_id + " OR fkeyid = " + object_id + ") " +
       " AND db_id = " + dbid);
      // Foreign keys where this table is either the referencing side (fkeyid) or the referenced
      // side (rkeyid) are removed one by one, so constraints pointing at the table go too.
      while (rs.next ())
        removeForeignKey(con, rs.getInt(1), dbid);

      // Primary keys are found as K objects whose name matches an index on this table, and
      // removePrimaryKey deletes them together with their index rows.
      rs = st1.executeQuery
      ("SELECT a.id FROM sysobjects a, sysindexes b " +
        "WHERE b.id =" + object_id +
       " AND b.db_id = " + dbid + " AND a.db_id = " + dbid +
       " AND a.name = b.name " +
       " AND a.type = 'K'");
      while (rs.next ())
        removePrimaryKey(con, rs.getInt(1), dbid);

      // Checks come from this table's sysconstraints rows whose constid is a C object.
      // Re-executing st1 closes its previous ResultSet, which is why each loop finishes before the
      // next query starts.
      rs = st1.executeQuery
      ("SELECT b.constid FROM sysobjects a, sysconstraints b " +
        "WHERE b.id =" + object_id +
        " AND a.id = b.constid " +
        " AND b.db_id = " + dbid + " AND a.db_id = " + dbid +
        " AND a.type = 'C'");
      while (rs.next ())
        removeCheck(con, rs.getInt(1), dbid);

      rs.close ();
      st1.close();
      st.close ();

     // remove schema object from OracleModelService
     _oraModelService.removeSchemaObject( object_id, OracleModel.TABLE,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      try
      {
        if ( st1 != null ) st1.close();
       }
       catch ( SQLException ex ) {}

      System.out.println("SQLServer6ServiceImpl.removeTable: " + deleteFromsysobjectsT );
      throw e;
    }
  }

  /**
   * Remove a primary key.
   * @param con - the open database connection
   * @param object_id - the identity of the primary key
   * @param dbid - the unique id for the database that owns the primary key
   */
  private void removePrimaryKey(Connection con, int object_id, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    Statement st1 = null;
    String deleteObjects =
      " DELETE FROM sysobjects " +
      " WHERE db_id = " + dbid + " AND ID = " + object_id + " AND TYPE = 'K'";
    try
    {
      st = con.createStatement ();
      st1 = con.createStatement ();
      // Finds every sysindexes row that shares the key's name in the same database; each is
      // deleted by table id and name while st1's results are still open, which is why the deletes
      // go through the separate statement st.
      rs = st1.executeQuery
      ( " SELECT i.id , i.name " +
        " FROM sysobjects a, " +
        " sysindexes i " +
        " WHERE a.type='K' " +
        " AND i.db_id = a.db_id " +
        " AND i.name = a.name " +
        " AND a.id = " + object_id +
        " AND a.db_id = " + dbid
       );
      while (rs.next ())
      {
        String query =
         " DELETE FROM sysindexes WHERE id = " + rs.getInt(1) +
         " AND name = \'" + rs.getString(2) + "\' AND db_id = " + dbid;
        st.execute(query );
      }
      // The K object row goes last, after the select that matched on its name has been read
      // through.
      st.execute(deleteObjects );
      rs.close ();
      st.close ();
      st1.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( object_id, OracleModel.PRIMKEY,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st1 != null) st1.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removePrimaryKey: " + deleteObjects);
      throw e;
    }
  }

  /**
   * Remove a database (all schema objects are also removed).
   * WARNING : time consuming!
   * @param con - the open database connection
   * @param dbid2Remove - the identity of the database to remove
   * @param dbid - the unique id for the database
   */
  private void removeDatabase(Connection con, int dbid2Remove, int dbid) throws SQLException
  {
    Statement st = null; // used to delete stuff
    Statement st1 = null; // used to find stuff
    Statement st2 = null; // used to find stuff
    String deleteFromsysdatabases =
      " DELETE FROM sysdatabases " +
      " WHERE dbid = " + dbid2Remove;
    try
    {
      st = con.createStatement ();
      st1 = con.createStatement ();
      st2 = con.createStatement ();

      // When dbid2Remove has no sysdatabases row, only the final sysusers delete runs.
      ResultSet rs = st2.executeQuery("SELECT name FROM sysdatabases " +
        "WHERE dbid = " + dbid2Remove);
      if(rs.next ())
      {
        // When found, the project attribute row naming this database is deleted for the current
        // project, then the sysdatabases row, then the model tablespace named after the database.
        String databaseName = rs.getString(1);

        // remove database name from project attributes
        st.execute ("delete from MTG_PROJECT_ATTRIBUTES " +
          "where PROJECT_ID = " + m_projectId +
          " AND id = " + dbid2Remove +
          " AND value = \'" + databaseName + "\'");
        st.execute (deleteFromsysdatabases);
        _oraModelService.removeTablespace( databaseName );


        // to remove user from an exisitng project
        ResultSet r1 = st1.executeQuery(" SELECT \"UID\" FROM sysusers " +
          "WHERE db_id = " + dbid2Remove + " " +
          " AND \"UID\" < 16384 AND \"UID\" > 0");
        // Each user with a UID from 1 to 16383 is removed through removeUser, cascading to that
        // user's tables, views, procedures, triggers and rules.
        while (r1.next ())
        {
          int uid = r1.getInt(1);
          removeUser(con, uid, dbid2Remove);
        }
        r1.close ();
      }
      // All remaining sysusers rows of the database, including UID 0 and the values above 16383
      // that the loop skipped, are deleted without any further cascade.
      st.execute ("DELETE FROM sysusers WHERE db_id = " + dbid2Remove);

      rs.close ();
      st2.close ();
      st1.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st1 != null) st1.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st2 != null) st2.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeDatabase: " + deleteFromsysdatabases );
      throw e;
    }
    catch(MigrationSQLException e)
    {
      // A MigrationSQLException is printed after the statements are closed and is not rethrown, so
      // deletes not yet run for this database are skipped.
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st1 != null) st1.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st2 != null) st2.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeDatabase: " +
                    deleteFromsysdatabases + ((MigrationException)e).toString());
    }
  }

  /**
   * Remove a group and the users in it
   * @param con - the open database connection
   * @param gid - the identity of the group
   * @param dbid - the unique id for the database that owns the group
   */
  private void removeGroup(Connection con, int gid, int dbid) throws SQLException
  {
     Statement st = null;
     Statement st1 = null;
     ResultSet rs = null;
     String deleteFromsysusers =
       " DELETE FROM sysusers WHERE \"UID\" = " + gid +
       " AND db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      st1 = con.createStatement ();
      // The group's own row (UID equal to gid) is deleted first; then every member whose GID is
      // gid is removed through removeUser along with the objects it owns.
      st.execute(deleteFromsysusers );
      rs = st1.executeQuery(" SELECT \"UID\" FROM sysusers " +
                            " WHERE \"GID\" = " + gid + " AND db_id = " + dbid);

      while (rs.next ())
      {
        removeUser(con, rs.getInt(1), dbid);
      }
      rs.close ();
      st1.close();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st1 != null) st1.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeGroup: " + deleteFromsysusers );
      throw e;
    }
  }

  /**
   * Remove a user (associated objects are deleted)
   * @param con - the open database connection
   * @param uid - the identity of the user
   * @param dbid - the unique id for the database that owns the user
   */
  private void removeUser(Connection con, int uid, int dbid) throws SQLException
  {
     Statement st = null;
     Statement st1 = null;
     ResultSet rs = null;
     String deleteFromsysusers =
      " DELETE FROM sysusers " +
      " WHERE db_id = " + dbid + " AND \"UID\" = " + uid;

    try
    {
      st = con.createStatement ();
      st1 = con.createStatement ();
      // The user row goes first; then tables, views, procedures, triggers and rules owned by this
      // UID in the database are each removed through their single-object helper, so tables also
      // lose their keys and checks.
      st.execute(deleteFromsysusers );

      rs = st1.executeQuery(" SELECT id FROM sysobjects " +
                            " WHERE \"UID\"= " + uid + " AND type = 'U' " +
                            " AND db_id = " + dbid);
      while (rs.next ())
      {
        removeTable(con, rs.getInt(1), dbid);
      }

      // Re-executing st1 closes the previous ResultSet, so each object type's loop completes
      // before the next query.
      rs = st1.executeQuery(" SELECT id FROM sysobjects " +
                            " WHERE \"UID\" = " + uid + " AND db_id = " + dbid +
                            " AND type = 'V'");
      while (rs.next ())
      {
        removeView(con, rs.getInt(1), dbid);
      }

      rs = st1.executeQuery(" SELECT id FROM sysobjects " +
                            " WHERE \"UID\" = " + uid + " AND db_id = " + dbid +
                            " AND type = 'P'");
      while (rs.next ())
      {
        removeProcedure(con, rs.getInt(1), dbid);
      }

      rs = st1.executeQuery(" SELECT id FROM sysobjects " +
                            " WHERE \"UID\" = " + uid + " AND db_id = " + dbid +
                            " AND type = 'TR'");
      while (rs.next ())
      {
        removeTrigger(con, rs.getInt(1), dbid);
      }

      rs = st1.executeQuery(" SELECT id FROM sysobjects " +
                            " WHERE \"UID\" = " + uid + " AND db_id = " + dbid +
                            " AND type = 'R'");
      while (rs.next ())
      {
        removeRule(con, rs.getInt(1), dbid);
      }
      rs.close ();
      st1.close();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st1 != null) st1.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeUser: " + deleteFromsysusers );
      throw e;
    }
  }

  /**
   * Remove a login.
   * @param con - the open database connection
   * @param suid - the login's identity
   * @param dbid - the unique id for the database
   */
  private void removeLogin(Connection con, int suid, int dbid) throws SQLException
  {
    Statement st = null;
    String deleteFromsyslogins =
      " DELETE FROM syslogins " +
      " WHERE SUID = " + suid;

    try
    {
      st = con.createStatement ();
      // Logins are deleted by SUID alone, with no database filter, and the model's USER entry is
      // removed using the SUID as its id.
      st.execute(deleteFromsyslogins );
      st.close();
      // remove schema object from OracleModelService
      _oraModelService.removeSchemaObject( suid, OracleModel.USER,dbid );
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeLogin: " + deleteFromsyslogins );
      throw e;
    }
  }

  /**
   * Remove any schema objects matching the given type.
   * @param objectType - the schema object type
   * @param dbid - the unique id for the database
   */
  public final void removeSchemaObjects(String objectType, int dbid)
  {
    Connection con = null;
    try
    {
      // Bulk counterpart of removeSchemaObject with the same type codes; each bulk helper selects
      // ids and calls the single-object helper, so cascades and model updates happen per object.
      // Failures are printed and the connection released, not rethrown.
      con = m_dbAccess.getRepositoryConnection();
      if(objectType.compareTo("USER") == 0)
        removeUsers(con, dbid);
      else
      if( objectType.compareTo("U") == 0)
        removeTables(con, dbid);
      else
      if(objectType.compareTo("V") == 0)
        removeViews(con, dbid);
      else
      if(objectType.compareTo("P") == 0)
        removeProcedures(con, dbid);
      else
      if(objectType.compareTo("F") == 0)
        removeForeignKeys(con, dbid);
      else
      if(objectType.compareTo("K") == 0)
        removePrimaryKeys( con,dbid);
      else
      if(objectType.compareTo("C") == 0)
        removeChecks(con, dbid);
      else
      if(objectType.compareTo("I") == 0)
        removeIndexes(con, dbid);
      else
      if(objectType.compareTo("TR") == 0)
        removeTriggers(con, dbid);
      else
      if(objectType.compareTo("R") == 0)
        removeRules(con, dbid);
      else
      if(objectType.compareTo("L") == 0)
        removeLogins(con, dbid);
      else
      if(objectType.compareTo("DB") == 0)
        removeDatabases(con, dbid);
      else
      if(objectType.compareTo("G") == 0)
        removeGroups(con, dbid);
      m_dbAccess.releaseRepositoryConnection(con);
    }
    catch(SQLException e)
    {
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println("SQLServer6ServiceImpl.removeSchemaObjects: " + e.toString());
    }
    catch(MigrationSQLException e)
    {
      m_dbAccess.releaseRepositoryConnection(con);
      System.out.println("SQLServer6ServiceImpl.removeSchemaObjects: " + ((MigrationException)e).toString());
    }
  }

  /**
   * Remove any logins.
   * @param con - the open database connection
   * @param dbid - the unique id for the database
   */
  private void removeLogins(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectFromsyslogins =
      "" ;

    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectFromsyslogins );
      // Each row's first column is taken as a login SUID and handed to removeLogin.
      while (rs.next ())
        removeLogin( con, rs.getInt(1), dbid);
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeLogins: " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any indices for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeIndexes(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    Statement st1 = null;
    ResultSet rs = null;
    ResultSet rs1 = null;
    // Candidates are indexes of user tables in this database with KEYCNT above 0 and INDID from 1
    // to 254 whose table owner has a login row.
    String query =
        " SELECT i.\"ID\", i.\"INDID\", i.\"NAME\", " +
        "        i.\"DB_ID\", i.\"STATUS\", o.\"NAME\", l.\"NAME\"" +
        " FROM  sysindexes i, sysobjects o, sysusers u, syslogins l" +
        " WHERE o.\"TYPE\" = \'U\' " +
        "           AND   o.\"ID\" = i.\"ID\" " +
        "        AND   o.\"DB_ID\" = " + dbid + " " +
        " AND   i.\"KEYCNT\" > 0 " +
        " AND   o.\"UID\" = u.\"UID\" " +
        " AND   u.\"SUID\" = l.\"SUID\" " +
        " AND   u.\"DB_ID\" = " + dbid + " " +
        " AND   i.\"INDID\" >0 and i.\"INDID\" < 255 ";
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( query );
      st1 = con.createStatement();

      while (rs.next ())
      {// an index that has the name of a primary key is not removed here
        // An index sharing its name with a K object of this database is left for removePrimaryKey;
        // the inner lookup runs on st1 because re-executing st would close rs in the middle of the
        // loop.
        String query1= " SELECT * FROM sysobjects WHERE NAME = \'" + rs.getString(3) + "\'" +
                        " AND TYPE = \'K\' AND DB_ID = "+ dbid ;
        rs1 = st1.executeQuery ( query1 );
        if (!rs1.next ())
        removeIndex(con, rs.getInt(1), dbid, rs.getInt(2));
        rs1.close();
      }
      st1.close();
      rs.close ();
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      try
      {
        if (st1 != null) st1.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeIndexes : " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any checks for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeChecks(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectCheck =
      " SELECT a.\"ID\"  FROM sysobjects a " +
      " WHERE a.\"TYPE\" = 'C' " +
      " AND a.db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectCheck );
      // Every C object in the database goes through removeCheck, which also deletes its text
      // chunks and sysconstraints link.
      while (rs.next ())
        removeCheck(con, rs.getInt(1), dbid);
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeChecks : " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any users for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeUsers(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    // Selects UIDs from 1 to 16383, the same range removeDatabase cascades over; UID 0 and higher
    // values are not touched here.
    String selectUsers =
      " SELECT a.\"UID\" " +
      " FROM sysusers a" +
      " WHERE a.\"UID\" > 0 " +
      " AND a.DB_ID = " + dbid +
      " AND a.\"UID\" < "+ 16384 ;


    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectUsers );
      while (rs.next ())
        removeUser(con, rs.getInt(1), dbid);
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeUsers : " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any groups for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeGroups(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    // Every distinct GID used in the database is passed to removeGroup, which deletes the row
    // whose UID equals it and all of its members.
    String selectGroups =
      " SELECT DISTINCT(\"GID\") FROM sysusers " +
      " WHERE db_id = " + dbid ;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectGroups );
      while (rs.next ())
        removeGroup(con, rs.getInt(1), dbid);
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeGroups: " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any databases being migrated in a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeDatabases(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    // Distinct db_id values are read from all sysusers rows with no filter on dbid, so every
    // database with at least one user row is removed, while dbid itself is only passed through.
    String selectDatabases =
       " SELECT DISTINCT(db_id) from sysusers";
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectDatabases );
      while (rs.next ())
      {
          removeDatabase(con, rs.getInt(1), dbid);
      }
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeDatabases: " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any rules for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeRules(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectRules =
      " SELECT a.\"ID\"  FROM sysobjects a " +
      " WHERE a.\"TYPE\" = 'R' " +
      " AND a.db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectRules );
      // Every R object in the database goes through removeRule, deleting its text and its
      // CONSTRAINT model entry.
      while (rs.next ())
        removeRule(con, rs.getInt(1), dbid);
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeRules: " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any triggers for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeTriggers(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectTriggers =
      " SELECT  a.\"ID\"  FROM    sysobjects a " +
      " WHERE   a.\"TYPE\" = 'TR' " +
      " AND a.db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectTriggers );
      while (rs.next ())
      {
        // Each TR object goes through removeTrigger, which deletes its text chunks as well.
        removeTrigger(con, rs.getInt(1), dbid);
      }
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeTriggers: " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any foreign keys for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeForeignKeys(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectForeignKeys =
      " SELECT a.\"ID\"  FROM sysobjects a " +
      " WHERE a.\"TYPE\" = 'F' " +
      " AND a.db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectForeignKeys );
      while (rs.next ())
      {
        // Each F object goes through removeForeignKey, which also deletes its sysreferences link.
        removeForeignKey(con, rs.getInt(1), dbid);
      }
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeForeignKeys: " + e.toString() );
      throw e;
    }
  }

    /**
     * Remove any procedures for a given database.
     * @param con - the open database connection
     * @param dbid - the identity of the database
     */
  private void removeProcedures(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectProcedures =
      " SELECT a.\"ID\"  FROM sysobjects a " +
      " WHERE a.\"TYPE\" = 'P' " +
      " AND a.db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectProcedures );
      while (rs.next ())
      {
        // Each P object goes through removeProcedure, which deletes its text chunks as well.
        removeProcedure(con, rs.getInt(1), dbid);
      }
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeProcedure: " + e.toString() );
      throw e;
    }
  }

    /**
     * Remove any views for a given database.
     * @param con - the open database connection
     * @param dbid - the identity of the database
     */
  private void removeViews(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectViews =
      " SELECT a.\"ID\"  FROM sysobjects a " +
      " WHERE a.\"TYPE\" = 'V' " +
      " AND a.db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectViews );
      while (rs.next ())
      {
        // Each V object goes through removeView, which deletes its text chunks as well.
        removeView(con, rs.getInt(1), dbid);
      }
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removeViews: " + e.toString() );
      throw e;
    }
  }

  /**
   * Remove any tables for a given database.
   * @param con - the open database connection
   * @param dbid - the identity of the database
   */
  private void removeTables(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    String selectTables =
       " SELECT a.\"ID\"  FROM sysobjects a " +
       " WHERE a.\"TYPE\" = \'U\' " +
       " AND a.db_id = " + dbid;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectTables );
      while (rs.next ())
      {
        // Each table goes through removeTable, so its foreign keys, primary keys and checks are
        // removed together with it.
        removeTable(con, rs.getInt(1), dbid);
      }
      st.close ();
    }
    catch(SQLException e)
    {
      try { if (st != null) st.close(); }
      catch(SQLException ex) { }
      System.out.println("SQLServer6ServiceImpl.removeTables: " + e.toString() );
      throw e;
    }
  }

    /**
     * Remove any primary keys for a given database.
     * @param con - the open database connection
     * @param dbid - the identity of the database
     */
  private void removePrimaryKeys(Connection con, int dbid) throws SQLException
  {
    Statement st = null;
    ResultSet rs = null;
    // Selects K objects whose name matches an index on a user table of this database; a key is
    // listed once for each matching index row.
    String selectPrimaryKeys =
      " SELECT   a.\"ID\"  FROM sysobjects a, sysindexes i, sysobjects b " +
      " WHERE a.\"TYPE\" = 'K' " +
      "   AND i.name = a.name  " +
      "   AND i.DB_ID = " + dbid +
      " AND i.id = b.id      " +
      "    AND i.DB_ID = b.DB_ID " +
      "    AND b.type = " + "\'" + "U" + "\'" + " " ;
    try
    {
      st = con.createStatement ();
      rs = st.executeQuery ( selectPrimaryKeys );
      while (rs.next ())
      {
              removePrimaryKey(con, rs.getInt(1), dbid);
      }
      st.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (st != null) st.close();
      }
      catch(SQLException ex) {}
      System.out.println("SQLServer6ServiceImpl.removePrimaryKeys : " + e.toString() );
      throw e;
    }
  }

}
