/*
 * Serves the Sybase plug-in's view of a source server and of its captured model. Source
 * connections come from a ConnectionCache created by init, using the project's stored username,
 * password and ODBC data source, so setServiceAccess and then init must run before any other call.
 * Model queries go through _rows, which borrows a repository connection, returns each row as an
 * Object array and turns SQLException into MigrationSQLException; the public getters convert those
 * rows with _s and _i. The removal and save methods share _exec and commit only when the
 * repository connection is not in auto-commit mode.
 */
package oracle.mtg.sybase.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.plugin.server.ConnectionCache;

import sun.jdbc.odbc.JdbcOdbcDriver;

/**
 * Sybase plug-in service: the source connection (ODBC data source of the project) and the
 * source model as captured into the SYBASE_* tables of the repository.
 */
public class SybaseServiceImpl implements SybaseService, oracle.mtg.plugin.server.ResConsts,
  oracle.mtg.sybase.ui.SybaseCaptureWizard.SourceService
{
  /**
   * Loaded once per class; it supplies the failure texts put in front of repository errors and the
   * UNKNOWN user name.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.server.SybaseServerRes");

  // sysusers UIDs from this value upwards are roles (groups)
  private static final int ROLE_DOMAIN = 16384;
  /**
   * Default pool size; a CACHE_SIZE system property overrides it only when the property is larger
   * than 3.
   */
  private static final int CACHE_SIZE = 5;

  private ServiceAccess m_serviceAccess;
  private DatabaseAccess m_dbAccess;
  private ProjectImpl m_projectService;
  private ConnectionCache _cache;
  /**
   * Cached data source name; while it is empty, getSourceODBCDataSource loads it from the project
   * attributes.
   */
  private String m_odbcDSN = "";
  /**
   * Set after the first source connection request has instantiated the JDBC-ODBC driver, so later
   * requests skip that step.
   */
  private boolean _driverRegistered = false;

  public void setServiceAccess(ServiceAccess serviceAccess)
  {
    m_serviceAccess = serviceAccess;
  }

  ServiceAccess getServiceAccess()
  {
    return m_serviceAccess;
  }

  /**
   * Must follow setServiceAccess, because it reads the database and project services from it. A
   * non-numeric CACHE_SIZE property throws NumberFormatException from parseInt. For example, "8"
   * gives a pool of 8, while "2" keeps 5.
   */
  public synchronized void init()
  {
    m_dbAccess = m_serviceAccess.getDatabaseAccess();
    m_projectService = m_serviceAccess.getProjectService();
    String prop = System.getProperty("CACHE_SIZE");
    int size = CACHE_SIZE;
    if (prop != null && prop.length() != 0 && Integer.parseInt(prop) > 3)
      size = Integer.parseInt(prop);
    _cache = new ConnectionCache(size, true);
  }

  /**
   * Requires init to have run, because it uses the pool that init creates.
   */
  public synchronized void deinit()
  {
    _cache.closeConnections();
  }

  //==========================================================================
  // Source connection
  //==========================================================================
  public Connection getSourceConnection() throws SQLException
  {
    // Username and password are read from the project on every call; the data source name is read
    // once and then cached.
    return getSourceConnection(getSourceUsername(), getSourcePassword(), getSourceODBCDataSource());
  }

  private Connection getSourceConnection(String user, String password, String source) throws SQLException
  {
    // Instantiating the driver registers it with DriverManager, as JDBC drivers do on creation, so
    // jdbc:odbc URLs can be resolved.
    if (!_driverRegistered)
    {
      new JdbcOdbcDriver();
      _driverRegistered = true;
    }
    // The URL is "jdbc:odbc:" plus the data source name; for example, source "SYB11" gives
    // "jdbc:odbc:SYB11".
    return _cache.getConnection(user, password, "jdbc:odbc:" + source);
  }

  /**
   * Returns a connection to the pool for reuse, whereas closeSourceConnection closes it.
   */
  public void releaseSourceConnection(Connection conn)
  {
    _cache.releaseConnection(conn);
  }

  public void closeSourceConnection(Connection conn)
  {
    _cache.closeConnection(conn);
  }

  /**
   * Reads one project attribute (value index 0) and turns null or any exception into the empty
   * string, so callers never see null or an error.
   */
  private String _attribute(String name)
  {
    try
    {
      String value = m_projectService.getSingleAttribute(m_projectService.getProjectId(), name, 0);
      return value == null ? "" : value;
    }
    catch (Exception e)
    {
      return "";
    }
  }

  public String getSourceUsername()
  {
    return _attribute("SOURCE_USERNAME");
  }

  public String getSourcePassword()
  {
    return _attribute("SOURCE_PASSWORD");
  }

  public void setSourceODBCDataSource(String odbcDS)
  {
    m_odbcDSN = odbcDS;
  }

  /**
   * Loads the name lazily from the SOURCE_ODBC_DSN attribute. If that attribute is empty, the name
   * stays empty and is read again on the next call.
   */
  public String getSourceODBCDataSource()
  {
    if (m_odbcDSN == null || m_odbcDSN.length() == 0)
      m_odbcDSN = _attribute("SOURCE_ODBC_DSN");
    return m_odbcDSN;
  }

  /**
   * The user databases of the source server (the system databases left out).
   * @return array of Attribute[id=dbid, value=name]
   */
  public Attribute[] getDatabases(String username, String password, String source)
    throws MigrationSQLException
  {
    Vector v = new Vector();
    Connection conn = null;
    try
    {
      // Connects with the given credentials instead of the project attributes.
      conn = getSourceConnection(username, password, source);
      // System databases are excluded by name and the rest are sorted by name; each Attribute
      // pairs a dbid with its name.
      ResultSet rs = conn.createStatement().executeQuery(
        "SELECT dbid, name FROM master..sysdatabases WHERE name NOT IN "
        + "('master', 'model', 'tempdb', 'sybsystemprocs', 'sybsecurity', 'sybsyntax') ORDER BY name");
      while (rs.next())
        v.addElement(new Attribute(rs.getInt(1), rs.getString(2)));
      rs.close();
      // The data source is remembered only after a successful query, so later getSourceConnection
      // calls use it.
      m_odbcDSN = source;
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      if (conn != null)
        releaseSourceConnection(conn);
    }
    Attribute[] a = new Attribute[v.size()];
    v.copyInto(a);
    return a;
  }

  /** The source databases chosen for migration in the project. */
  public Attribute[] getDatabasesToMigrate()
  {
    try
    {
      // Failures are printed and an empty array is returned, so callers cannot tell an error from
      // an empty selection.
      return m_projectService.getMultiAttribute(m_projectService.getProjectId(), "SOURCE_DATABASE");
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : SybaseServiceImpl.getDatabasesToMigrate() " + e.toString());
      return new Attribute[0];
    }
  }

  //==========================================================================
  // Source model in the repository
  //==========================================================================

  /** Runs a query on the repository; a failure is reported with the text of failKey. */
  private Vector _rows(String failKey, String sql, Object... args) throws MigrationSQLException
  {
    // Binds args by position with setObject, so Integer and String values pass through as given.
    // Each row becomes an Object array sized by the result's column count. The repository
    // connection is released in every case.
    Vector rows = new Vector();
    Connection repos = m_dbAccess.getRepositoryConnection();
    try
    {
      PreparedStatement st = repos.prepareStatement(sql);
      for (int i = 0; i < args.length; i++)
        st.setObject(i + 1, args[i]);
      ResultSet rs = st.executeQuery();
      int n = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        Object[] row = new Object[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getObject(i + 1);
        rows.addElement(row);
      }
      rs.close();
      st.close();
    }
    catch (SQLException e)
    {
      // The message is the localized failKey text followed directly by the driver message, with no
      // separator added.
      throw new MigrationSQLException(res.getString(failKey) + e.getMessage());
    }
    finally
    {
      m_dbAccess.releaseRepositoryConnection(repos);
    }
    return rows;
  }

  /**
   * Null stays null; any other value becomes its trimmed toString, so "dbo   " gives "dbo".
   */
  private static String _s(Object o)
  {
    return o == null ? null : o.toString().trim();
  }

  /**
   * Null maps to 0; any other value must be a Number, or the cast throws ClassCastException.
   */
  private static int _i(Object o)
  {
    return o == null ? 0 : ((Number) o).intValue();
  }

  public Login[] getLogins() throws MigrationSQLException
  {
    Vector v = _rows(FAILED_TO_GET_LOGINS,
      "SELECT \"NAME\", \"DBNAME\", \"ACCDATE\", \"SUID\" FROM SYBASE_SYSLOGINS ORDER BY UPPER(\"NAME\")");
    Login[] a = new Login[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new Login(_s(r[0]), _s(r[1]), _s(r[2]), _i(r[3]));
    }
    return a;
  }

  public String getUsername(int dbId, int uid) throws MigrationSQLException
  {
    Vector v = _rows(FAILED_TO_GET_USERS,
      "SELECT \"NAME\" FROM SYBASE_SYSUSERS WHERE \"UID\" = ? AND \"DB_ID\" = ?", uid, dbId);
    // An unmatched uid yields the localized UNKNOWN text, never null; if several rows match, the
    // first one wins.
    return v.isEmpty() ? res.getString(UNKNOWN) : _s(((Object[]) v.elementAt(0))[0]);
  }

  /** The groups of a database: public (uid 0) and the uids of the group domain. */
  public Group[] getGroups(int dbId) throws MigrationSQLException
  {
    // The range test admits uid 0 and every uid from ROLE_DOMAIN up, so 0 and 16390 pass but 5
    // does not. ROLE_DOMAIN is concatenated into the SQL text, not bound.
    Vector v = _rows(FAILED_TO_GET_GROUPS, "SELECT \"NAME\", \"UID\" FROM SYBASE_SYSUSERS WHERE \"DB_ID\" = ? "
                     + "AND (\"UID\" = 0 OR \"UID\" >= " + ROLE_DOMAIN + ") ORDER BY UPPER(\"NAME\")", dbId);
    Group[] a = new Group[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new Group(_s(r[0]), _i(r[1]));
    }
    return a;
  }

  /** The users of a group with their logins. */
  public User[] getUsers(int dbId, int gid) throws MigrationSQLException
  {
    // Users are the uids strictly between 0 and ROLE_DOMAIN with the given gid. The inner join
    // drops users whose suid has no captured login, and each User receives gid as passed.
    Vector v = _rows(FAILED_TO_GET_USERS, "SELECT u.\"NAME\", u.\"UID\", l.\"NAME\" FROM SYBASE_SYSUSERS u, SYBASE_SYSLOGINS l "
                     + "WHERE u.\"DB_ID\" = ? AND u.\"GID\" = ? AND u.\"UID\" > 0 AND u.\"UID\" < " + ROLE_DOMAIN
                     + " AND l.\"SUID\" = u.\"SUID\" ORDER BY UPPER(u.\"NAME\")", dbId, gid);
    User[] a = new User[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new User(_s(r[0]), _i(r[1]), _s(r[2]), gid);
    }
    return a;
  }

  public Rule[] getRules(int dbId) throws MigrationSQLException
  {
    Vector v = _objects(FAILED_TO_GET_RULES, dbId, "R");
    Rule[] a = new Rule[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new Rule(_i(r[0]), _s(r[1]), _s(r[2]));
    }
    return a;
  }

  /** id, name and owner of the objects of one sysobjects type of a database. */
  private Vector _objects(String failKey, int dbId, String type) throws MigrationSQLException
  {
    // The owner join matches on uid within the same database, so objects whose uid has no captured
    // sysusers row are left out.
    return _rows(failKey,
      "SELECT a.\"ID\", a.\"NAME\", c.\"NAME\" FROM SYBASE_SYSOBJECTS a, SYBASE_SYSUSERS c "
      + "WHERE a.\"DB_ID\" = ? AND c.\"DB_ID\" = a.\"DB_ID\" AND a.\"TYPE\" = ? AND a.\"UID\" = c.\"UID\" "
      + "ORDER BY UPPER(a.\"NAME\")", dbId, type);
  }

  public Table[] getTables(int dbId) throws MigrationSQLException
  {
    Vector v = _objects(FAILED_TO_GET_TABLES, dbId, "U");
    Table[] a = new Table[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      // The arguments go name, owner, id here, unlike the other holders, which take the id first.
      a[i] = new Table(_s(r[1]), _s(r[2]), _i(r[0]));
    }
    return a;
  }

  public View[] getViews(int dbId) throws MigrationSQLException
  {
    Vector v = _objects(FAILED_TO_GET_VIEWS, dbId, "V");
    View[] a = new View[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new View(_i(r[0]), _s(r[1]), _s(r[2]));
    }
    return a;
  }

  public Trigger[] getTriggers(int dbId) throws MigrationSQLException
  {
    Vector v = _objects(FAILED_TO_GET_TRIGGERS, dbId, "TR");
    Trigger[] a = new Trigger[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new Trigger(_i(r[0]), _s(r[1]), _s(r[2]));
    }
    return a;
  }

  public Procedure[] getStoredProcedures(int dbId) throws MigrationSQLException
  {
    Vector v = _objects(FAILED_TO_GET_PROCS, dbId, "P");
    Procedure[] a = new Procedure[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new Procedure(_i(r[0]), _s(r[1]), _s(r[2]));
    }
    return a;
  }

  public Check[] getChecks(int dbId) throws MigrationSQLException
  {
    Vector v = _objects(FAILED_TO_GET_CHECKS, dbId, "C");
    Check[] a = new Check[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new Check(_i(r[0]), _s(r[1]), _s(r[2]));
    }
    return a;
  }

  public Column[] getTableColumns(int dbId, int tableId) throws MigrationSQLException
  {
    // Types are joined by usertype within the same database, so a column whose usertype was not
    // captured is omitted; rows follow colid order.
    Vector v = _rows(FAILED_TO_GET_TABLECOLS,
      "SELECT c.\"NAME\", c.\"COLID\", t.\"NAME\", c.\"LENGTH\" FROM SYBASE_SYSCOLUMNS c, SYBASE_SYSTYPES t "
      + "WHERE c.\"DB_ID\" = ? AND c.\"ID\" = ? AND t.\"DB_ID\" = c.\"DB_ID\" AND t.\"USERTYPE\" = c.\"USERTYPE\" "
      + "ORDER BY c.\"COLID\"", dbId, tableId);
    Column[] a = new Column[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new Column(_s(r[0]), _i(r[1]), _s(r[2]), _i(r[3]));
    }
    return a;
  }

  public ForeignKey[] getForeignKeys(int dbId) throws MigrationSQLException
  {
    // Five-way join: o is the RI constraint, u its owner and r the sysreferences row keyed by
    // constrid. f is the referencing table and t the referenced table.
    Vector v = _rows(FAILED_TO_GET_FKS,
      "SELECT o.\"ID\", o.\"NAME\", u.\"NAME\", f.\"NAME\", t.\"NAME\" "
      + "FROM SYBASE_SYSOBJECTS o, SYBASE_SYSUSERS u, SYBASE_SYSREFERENCES r, SYBASE_SYSOBJECTS f, SYBASE_SYSOBJECTS t "
      + "WHERE o.\"TYPE\" = 'RI' AND o.\"DB_ID\" = ? AND u.\"DB_ID\" = o.\"DB_ID\" AND u.\"UID\" = o.\"UID\" "
      + "AND r.\"DB_ID\" = o.\"DB_ID\" AND r.\"CONSTRID\" = o.\"ID\" AND f.\"DB_ID\" = o.\"DB_ID\" "
      + "AND f.\"ID\" = r.\"TABLEID\" AND t.\"DB_ID\" = o.\"DB_ID\" AND t.\"ID\" = r.\"REFTABID\" "
      + "ORDER BY UPPER(o.\"NAME\")", dbId);
    ForeignKey[] a = new ForeignKey[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new ForeignKey(_i(r[0]), _s(r[1]), _s(r[2]), _s(r[3]), _s(r[4]));
    }
    return a;
  }

  /**
   * The indexes of the user tables of a database; primaryKeys selects those that back a
   * primary key or unique constraint (bit 2 set in both status and status2), or the others.
   */
  private Index[] _indexes(String failKey, int dbId, boolean primaryKeys, int tableId)
    throws MigrationSQLException
  {
    // A tableId of 0 turns off the table filter through the (? = 0 OR ...) test, which is why
    // tableId is bound twice. getIndices passes 0, while getPrimaryKeyForTable passes a real id.
    Vector v = _rows(failKey,
      "SELECT i.\"ID\", i.\"INDID\", i.\"NAME\", o.\"NAME\", i.\"STATUS\", i.\"STATUS2\" "
      + "FROM SYBASE_SYSINDEXES i, SYBASE_SYSOBJECTS o WHERE o.\"TYPE\" = 'U' AND o.\"ID\" = i.\"ID\" "
      + "AND o.\"DB_ID\" = i.\"DB_ID\" AND i.\"DB_ID\" = ? AND i.\"KEYCNT\" > 0 "
      + "AND i.\"INDID\" > 0 AND i.\"INDID\" < 255 AND (? = 0 OR i.\"ID\" = ?) "
      + "ORDER BY i.\"INDID\", UPPER(i.\"NAME\")", dbId, tableId, tableId);
    Vector keys = new Vector();
    for (int i = 0; i < v.size(); i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      boolean unique = (_i(r[4]) & 2) != 0;
      // A row is kept when its primary-key test equals primaryKeys. Status 2 with status2 2 goes
      // to getPrimaryKeys, while status 2 with status2 0 goes to getIndices as a unique index.
      if ((unique && (_i(r[5]) & 2) != 0) == primaryKeys)
        keys.addElement(new Index(_i(r[0]), _i(r[1]), _s(r[2]), _s(r[3]), unique));
    }
    Index[] a = new Index[keys.size()];
    keys.copyInto(a);
    return a;
  }

  public Index[] getIndices(int dbId) throws MigrationSQLException
  {
    return _indexes(FAILED_TO_GET_INDEXES, dbId, false, 0);
  }

  public Index[] getPrimaryKeys(int dbId) throws MigrationSQLException
  {
    return _indexes(FAILED_TO_GET_PK, dbId, true, 0);
  }

  public Index getPrimaryKeyForTable(int dbId, int tableId, String tableName) throws MigrationSQLException
  {
    // Rows are ordered by indid, so if several keys qualify, the lowest indid is returned;
    // tableName is not used.
    Index[] keys = _indexes(FAILED_TO_GET_PK, dbId, true, tableId);
    return keys.length == 0 ? null : keys[0];
  }

  /** The key columns captured for an index (MTG_SYSIDXCOL) or primary key (MTG_SYSPRIMKEY). */
  public Column[] getIndexColumns(int dbId, int tableId, int indId, boolean primaryKey)
    throws MigrationSQLException
  {
    // Primary key columns are found by PK_ID, which SybaseIndexKeyStore fills with the table id,
    // so indId plays no part there.
    Vector v = primaryKey
      ? _rows(FAILED_TO_GET_INDEXCOLS, "SELECT KEY_COL, KEY_COLID FROM MTG_SYSPRIMKEY "
              + "WHERE DB_ID = ? AND PK_ID = ? ORDER BY KEY_COLID", dbId, tableId)
      : _rows(FAILED_TO_GET_INDEXCOLS, "SELECT KEY_COL, KEY_COLID FROM MTG_SYSIDXCOL "
              + "WHERE DB_ID = ? AND TABLE_ID = ? AND INDEX_NUM = ? ORDER BY KEY_COLID", dbId, tableId, indId);
    Column[] a = new Column[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      // Only the name and position are known, so type stays null and length 0.
      a[i] = new Column(_s(r[0]), _i(r[1]), null, 0);
    }
    return a;
  }

  /** The user-defined types (usertype 100 and up) with the name of their base type. */
  public UserType[] getUserTypes(int dbId) throws MigrationSQLException
  {
    // Among the system types (usertype below 100) with the same type code, the scalar subquery
    // picks the alphabetically first name as the base type. It gives null when none matches.
    Vector v = _rows(FAILED_TO_GET_USERTYPES,
      "SELECT u.\"NAME\", (SELECT MIN(b.\"NAME\") FROM SYBASE_SYSTYPES b WHERE b.\"DB_ID\" = u.\"DB_ID\" "
      + "AND b.\"TYPE\" = u.\"TYPE\" AND b.\"USERTYPE\" < 100), u.\"USERTYPE\", u.\"LENGTH\", u.\"PREC\", "
      + "u.\"SCALE\", u.\"ALLOWNULLS\" FROM SYBASE_SYSTYPES u WHERE u.\"DB_ID\" = ? AND u.\"USERTYPE\" >= 100 "
      + "ORDER BY UPPER(u.\"NAME\")", dbId);
    UserType[] a = new UserType[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      Object[] r = (Object[]) v.elementAt(i);
      a[i] = new UserType(_s(r[0]), _s(r[1]), _i(r[2]), _i(r[3]), _i(r[4]), _i(r[5]), _i(r[6]));
    }
    return a;
  }

  /** The source text of a procedure, trigger, view or check, joined from its syscomments rows. */
  public String getSQLText(int dbId, int id) throws MigrationSQLException
  {
    // Chunks are joined in colid2-then-colid order, the same layout that updateSQLText writes.
    // Null chunks are skipped, and no rows give an empty string.
    Vector v = _rows(FAILED_TO_GET_TEXT, "SELECT \"TEXT\" FROM SYBASE_SYSCOMMENTS "
                     + "WHERE \"DB_ID\" = ? AND \"ID\" = ? ORDER BY \"COLID2\", \"COLID\"", dbId, id);
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < v.size(); i++)
    {
      Object t = ((Object[]) v.elementAt(i))[0];
      if (t != null)
        text.append(t.toString());
    }
    return text.toString();
  }

  /** Replaces the source text of an object, stored again in rows of 255 characters. */
  public void updateSQLText(int dbId, int id, String text) throws MigrationSQLException
  {
    Connection repos = m_dbAccess.getRepositoryConnection();
    try
    {
      // The old rows are deleted first on the same connection, so without auto-commit the delete
      // and the inserts commit together.
      _exec(repos, "DELETE FROM SYBASE_SYSCOMMENTS WHERE \"DB_ID\" = ? AND \"ID\" = ?", dbId, id);
      PreparedStatement st = repos.prepareStatement("INSERT INTO SYBASE_SYSCOMMENTS (\"DB_ID\", \"ID\", "
        + "\"NUMBER\", \"COLID\", \"TEXTTYPE\", \"LANGUAGE\", \"TEXT\", \"COLID2\") VALUES (?, ?, 0, ?, 0, 0, ?, ?)");
      // The text is cut into chunks of 255 characters. colid cycles from 1 to 256 and colid2
      // counts the completed cycles, so chunk 0 is (colid 1, colid2 0), chunk 255 is (256, 0) and
      // chunk 256 is (1, 1). An empty text deletes the old rows and inserts none.
      for (int row = 0; row * 255 < text.length(); row++)
      {
        st.setInt(1, dbId);
        st.setInt(2, id);
        st.setInt(3, row % 256 + 1);
        st.setString(4, text.substring(row * 255, Math.min(text.length(), row * 255 + 255)));
        st.setInt(5, row / 256);
        st.executeUpdate();
      }
      st.close();
      if (!repos.getAutoCommit())
        repos.commit();
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      m_dbAccess.releaseRepositoryConnection(repos);
    }
  }

  /**
   * Binds args in order with setObject and returns the number of affected rows.
   */
  private static int _exec(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement(sql);
    for (int i = 0; i < args.length; i++)
      st.setObject(i + 1, args[i]);
    int n = st.executeUpdate();
    st.close();
    return n;
  }

  /**
   * Stores the parse options of a database's objects of one type (object id 0, replacing the
   * object specific ones of that type) or of one object. The 16 values are in the column order
   * of SYB_PARSE_OPTIONS_PREF.
   */
  public void saveParseOptions(String[] options)
  {
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      // options[0] is the source database id, options[1] the object id and options[2] the object
      // type. An object id of "0" clears every stored row of that type in the database; any other
      // id clears only that object's row.
      if (options[1].equals("0"))
        _exec(repos, "DELETE FROM SYB_PARSE_OPTIONS_PREF WHERE SOURCE_DB_ID = ? AND OBJECT_TYPE = ?",
              options[0], options[2]);
      else
        _exec(repos, "DELETE FROM SYB_PARSE_OPTIONS_PREF WHERE SOURCE_DB_ID = ? AND OBJECT_ID = ?",
              options[0], options[1]);
      // The array itself is passed as the varargs array, so its 16 strings fill the 16
      // placeholders in order. Any other length makes the binding or the insert fail, and that
      // failure is only printed.
      _exec(repos, "INSERT INTO SYB_PARSE_OPTIONS_PREF VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            (Object[]) options);
      if (!repos.getAutoCommit())
        repos.commit();
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : SybaseServiceImpl.saveParseOptions() " + e.toString());
    }
    finally
    {
      if (repos != null)
        m_dbAccess.releaseRepositoryConnection(repos);
    }
  }

  /** sysobjects type of a tree node's object type. */
  private static String _sysType(String objectType)
  {
    // Tree nodes use "F" for foreign keys, which sysobjects stores as "RI"; all other codes pass
    // through unchanged.
    return objectType.equals("F") ? "RI" : objectType;
  }

  /**
   * Removes an object from the source model: a database ("DB", id is the database id), a user,
   * an index or key ("I", "K": id is the table id) or an object of sysobjects with its columns,
   * text, indexes, constraints and permissions.
   */
  public void removeSchemaObject(int id, String objectType, int dbId, int indId)
  {
    // All deletes run on one connection and commit together when auto-commit is off; any exception
    // is printed, not rethrown.
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      _remove(repos, id, objectType, dbId, indId);
      if (!repos.getAutoCommit())
        repos.commit();
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : SybaseServiceImpl.removeSchemaObject() " + e.toString());
    }
    finally
    {
      if (repos != null)
        m_dbAccess.releaseRepositoryConnection(repos);
    }
  }

  private void _remove(Connection repos, int id, String objectType, int dbId, int indId)
    throws Exception
  {
    // For a whole database, every source-model table whose name starts with SYBASE_ is cleared for
    // that DB_ID, then the key-column tables. Finally the database is dropped from the project's
    // SOURCE_DATABASE attribute.
    if (objectType.equals("DB"))
    {
      String[] tables = new oracle.mtg.sybase.Sybase().getSourceModelTableList();
      for (int i = 0; i < tables.length; i++)
        if (tables[i].startsWith("SYBASE_"))
          _exec(repos, "DELETE FROM " + tables[i] + " WHERE \"DB_ID\" = ?", id);
      SybaseIndexKeyStore.truncate(repos, id);
      m_projectService.deleteAttribute(m_projectService.getProjectId(), "SOURCE_DATABASE", id);
    }
    else if (objectType.equals("USER"))
      _exec(repos, "DELETE FROM SYBASE_SYSUSERS WHERE \"DB_ID\" = ? AND \"UID\" = ?", dbId, id);
    else if (objectType.equals("I") || objectType.equals("K"))
    {
      // Indexes are keyed by table id plus indid. For a key ("K"), the MTG_SYSPRIMKEY rows are
      // removed by table id, because PK_ID holds the table id.
      _exec(repos, "DELETE FROM SYBASE_SYSINDEXES WHERE \"DB_ID\" = ? AND \"ID\" = ? AND \"INDID\" = ?", dbId, id, indId);
      _exec(repos, "DELETE FROM MTG_SYSIDXCOL WHERE DB_ID = ? AND TABLE_ID = ? AND INDEX_NUM = ?", dbId, id, indId);
      if (objectType.equals("K"))
        _exec(repos, "DELETE FROM MTG_SYSPRIMKEY WHERE DB_ID = ? AND PK_ID = ?", dbId, id);
    }
    else
    {
      // Any other type is an object of sysobjects: its rows keyed by id are deleted from these
      // tables. Constraint and reference rows are removed whether the object is the constraint or
      // the table it belongs to.
      String[] byId = {"SYBASE_SYSOBJECTS", "SYBASE_SYSCOLUMNS", "SYBASE_SYSCOMMENTS", "SYBASE_SYSINDEXES",
                       "SYBASE_SYSPROTECTS", "SYBASE_SYSDEPENDS", "SYBASE_SYSKEYS"};
      for (int i = 0; i < byId.length; i++)
        _exec(repos, "DELETE FROM " + byId[i] + " WHERE \"DB_ID\" = ? AND \"ID\" = ?", dbId, id);
      _exec(repos, "DELETE FROM SYBASE_SYSCONSTRAINTS WHERE \"DB_ID\" = ? AND (\"CONSTRID\" = ? OR \"TABLEID\" = ?)", dbId, id, id);
      _exec(repos, "DELETE FROM SYBASE_SYSREFERENCES WHERE \"DB_ID\" = ? AND (\"CONSTRID\" = ? OR \"TABLEID\" = ?)", dbId, id, id);
    }
  }

  /** Removes all objects of one type of a database (all databases for "DB"). */
  public void removeSchemaObjects(String objectType, int dbId)
  {
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      // For "DB" the dbId argument is ignored and every database chosen for migration is removed.
      // "USER" removes the uids strictly between 0 and ROLE_DOMAIN, while "GROUP" clears every
      // sysusers row of the database, users included.
      if (objectType.equals("DB"))
      {
        Attribute[] dbs = getDatabasesToMigrate();
        for (int i = 0; i < dbs.length; i++)
          _remove(repos, dbs[i].id, "DB", 0, 0);
      }
      else if (objectType.equals("USER"))
        _exec(repos, "DELETE FROM SYBASE_SYSUSERS WHERE \"DB_ID\" = ? AND \"UID\" > 0 AND \"UID\" < " + ROLE_DOMAIN, dbId);
      else if (objectType.equals("GROUP"))
        _exec(repos, "DELETE FROM SYBASE_SYSUSERS WHERE \"DB_ID\" = ?", dbId);
      else
      {
        Vector v;
        if (objectType.equals("I") || objectType.equals("K"))
        {
          // For indexes and keys, the matching _indexes list supplies the table id and indid
          // pairs. Other types collect the object ids of the mapped sysobjects type, with a
          // constant 0 as indid.
          Index[] keys = _indexes(FAILED_TO_GET_INDEXES, dbId, objectType.equals("K"), 0);
          v = new Vector();
          for (int i = 0; i < keys.length; i++)
            v.addElement(new Object[] {keys[i].id, keys[i].indId});
        }
        else
          v = _rows(FAILED_TO_GET_TABLES, "SELECT \"ID\", 0 FROM SYBASE_SYSOBJECTS WHERE \"DB_ID\" = ? AND \"TYPE\" = ?",
                    dbId, _sysType(objectType));
        for (int i = 0; i < v.size(); i++)
        {
          Object[] r = (Object[]) v.elementAt(i);
          // Each object goes through _remove on the same connection, so the whole batch commits
          // once below.
          _remove(repos, _i(r[0]), objectType, dbId, _i(r[1]));
        }
      }
      if (!repos.getAutoCommit())
        repos.commit();
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : SybaseServiceImpl.removeSchemaObjects() " + e.toString());
    }
    finally
    {
      if (repos != null)
        m_dbAccess.releaseRepositoryConnection(repos);
    }
  }
}
