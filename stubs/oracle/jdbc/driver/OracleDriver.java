// Stand-in for the database maker's JDBC driver class oracle.jdbc.driver.OracleDriver. The
// database server is not available; the driver accepts the maker's URLs
//   jdbc:oracle:thin:@host:port:sid   jdbc:oracle:thin:@//host:port/service
//   jdbc:oracle:oci8:@alias   jdbc:oracle:oci:@alias   jdbc:oracle:kprb:   jdbc:default:connection:
// and opens an H2 database in Oracle mode named after the sid (service, alias), ignoring host
// and port. System properties:
//   oracle.jdbc.database  directory of the database files, shared by the processes of one run
//                         (H2 AUTO_SERVER); unset, the databases live in memory in this process
//   oracle.jdbc.sid       database name when the URL gives none (default ORCL)
//   oracle.jdbc.user      user of defaultConnection() (default SYS)
//   oracle.jdbc.procedures  comma-separated classes that register the database's packages with
//                         OracleProcedures when loaded (default: the stand-ins named below)
// Each user logs in as an H2 user of its name (USER gives it) with an H2 schema of its name as its
// default schema. A user's first login (or CREATE USER ... IDENTIFIED BY) sets its password, kept as
// a digest in the H2 user's remarks; a login with another one, or with an empty user or password,
// or a thin one with none, is refused with ORA-01017. Passwords are case-insensitive, as in this
// release; server-side (kprb) sessions give none. The dictionary
// views ALL_TABLES and ALL_SEQUENCES show H2's tables and sequences.
package oracle.jdbc.driver;

import java.sql.*;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver
{
  private static OracleConnection defaultConn;
  private static final String MODE = ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE,OFFSET";

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
    String procs = System.getProperty("oracle.jdbc.procedures",
      "oracle.AQ.db.AQDatabase,oracle.syndication.db.OSSGatewayDatabase,dbmsjava.JavaObjects,oracle.ds.db.DSDatabase,oracle.ord.db.OrdDatabase,oracle.dss.db.BismDatabase");
    for (String name : procs.split(","))
    {
      try
      {
        Class.forName(name.trim());
      }
      catch (ClassNotFoundException e)
      {
        // that package is not installed in this database
      }
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && (url.startsWith("jdbc:oracle:") || url.startsWith("jdbc:default:connection"));
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String rest = url.startsWith("jdbc:oracle:") ? url.substring(12) : "kprb:";
    int colon = rest.indexOf(':');
    String protocol = colon < 0 ? rest : rest.substring(0, colon);
    if (protocol.equals("oci"))
      protocol = "oci8";
    String db = colon < 0 ? "" : rest.substring(colon + 1);
    String user = info == null ? null : info.getProperty("user");
    String password = info == null ? null : info.getProperty("password");
    int at = db.indexOf('@');
    if (at >= 0)
    {
      // user/password@db in the URL
      String up = db.substring(0, at);
      if (up.length() > 0)
      {
        user = up.indexOf('/') < 0 ? up : up.substring(0, up.indexOf('/'));
        password = up.indexOf('/') < 0 ? null : up.substring(up.indexOf('/') + 1);
      }
      db = db.substring(at + 1);
    }
    if (user == null && protocol.equals("kprb"))
      user = System.getProperty("oracle.jdbc.user", "SYS");  // the server-side driver runs as the session's user
    return open(protocol, database(db), user, protocol.equals("kprb") ? null : password);
  }

  /** The database name in what follows the @ of a URL. */
  static String database(String db)
  {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)\\((?:SID|SERVICE_NAME)\\s*=\\s*([^)\\s]+)\\)").matcher(db);
    if (m.find())
      db = m.group(1);
    else if (db.startsWith("//"))
      db = db.indexOf('/', 2) < 0 ? "" : db.substring(db.indexOf('/', 2) + 1);
    else if (db.indexOf(':') >= 0)
      db = db.substring(db.lastIndexOf(':') + 1);
    db = db.trim();
    if (db.length() == 0)
      db = System.getProperty("oracle.jdbc.sid", "ORCL");
    if (!db.matches("[\\w$#.]+"))
      throw new IllegalArgumentException("invalid database name " + db);
    return db.toUpperCase();
  }

  static OracleConnection open(String protocol, String db, String user, String password) throws SQLException
  {
    String dir = System.getProperty("oracle.jdbc.database");
    String url = dir == null ? "jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1"
      : "jdbc:h2:file:" + new java.io.File(dir, db).getAbsolutePath() + ";AUTO_SERVER=TRUE";
    Connection h2 = org.h2.Driver.load().connect(url + MODE, new Properties());
    if (h2 == null)
      throw new SQLException("cannot open database " + url);
    try (Statement st = h2.createStatement())
    {
      // This view has only three of the dictionary view's columns, and its TABLESPACE_NAME is
      // always null.
      st.execute("CREATE VIEW IF NOT EXISTS PUBLIC.ALL_TABLES AS SELECT TABLE_SCHEMA OWNER, TABLE_NAME,"
                 + " CAST(NULL AS VARCHAR) TABLESPACE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE'");
      // This view has only five of the dictionary view's columns; flags such as CYCLE_FLAG and
      // CACHE_SIZE are missing.
      st.execute("CREATE VIEW IF NOT EXISTS PUBLIC.ALL_SEQUENCES AS SELECT SEQUENCE_SCHEMA SEQUENCE_OWNER, SEQUENCE_NAME,"
                 + " MINIMUM_VALUE MIN_VALUE, MAXIMUM_VALUE MAX_VALUE, INCREMENT INCREMENT_BY FROM INFORMATION_SCHEMA.SEQUENCES");
      st.execute("CREATE ALIAS IF NOT EXISTS PUBLIC.EMPTY_BLOB FOR '" + OracleValues.class.getName() + ".emptyBlob'");
      st.execute("CREATE ALIAS IF NOT EXISTS PUBLIC.EMPTY_CLOB FOR '" + OracleValues.class.getName() + ".emptyClob'");
      for (Map.Entry<String, String> a : OracleProcedures.aliases.entrySet())
      {
        String name = a.getKey();
        if (name.indexOf('.') > 0)
          st.execute("CREATE SCHEMA IF NOT EXISTS " + name.substring(0, name.indexOf('.')));
        st.execute("CREATE ALIAS IF NOT EXISTS " + name + " FOR '" + a.getValue().replace("'", "''") + "'");
      }
      if (user != null)
      {
        // the session logs in as the user (USER gives its name), an administrator like every user here
        String name = user.toUpperCase().replace("\"", ""), schema = "\"" + name + "\"";
        if (name.length() == 0 || "".equals(password) || password == null && protocol.equals("thin"))
          throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);
        st.execute("CREATE USER IF NOT EXISTS " + schema + " PASSWORD '' ADMIN");
        if (password != null)
          logon(h2, name, password);
        Properties login = new Properties();
        login.setProperty("user", name);
        login.setProperty("password", "");
        Connection own = org.h2.Driver.load().connect(url + MODE, login);
        h2.close();
        h2 = own;
        try (Statement ost = own.createStatement())
        {
          ost.execute("CREATE SCHEMA IF NOT EXISTS " + schema);
          ost.execute("SET SCHEMA " + schema);
          ost.execute("SET SCHEMA_SEARCH_PATH " + schema + ", PUBLIC");
        }
      }
    }
    catch (SQLException e)
    {
      h2.close();
      throw e;
    }
    return ConnectionHandler.wrap(h2, protocol, user == null ? null : user.toUpperCase());
  }

  /** The user's password checked against the one it has, or, for a user without one, set. */
  static void logon(Connection h2, String name, String password) throws SQLException
  {
    try (PreparedStatement ps = h2.prepareStatement("SELECT REMARKS FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = ?"))
    {
      ps.setString(1, name);
      ResultSet rs = ps.executeQuery();
      String known = rs.next() ? rs.getString(1) : null;
      if (known != null && known.length() > 0 && !known.equals(digest(name, password)))
        throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);
      if (known == null || known.length() == 0)
        try (PreparedStatement set = h2.prepareStatement("COMMENT ON USER \"" + name + "\" IS ?"))
        {
          set.setString(1, digest(name, password));
          set.execute();
        }
    }
  }

  static String digest(String name, String password)
  {
    try
    {
      return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256")
        .digest((name + "/" + password.toUpperCase()).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }
    catch (java.security.NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The session's own connection of code running inside the server: one per process. */
  public synchronized Connection defaultConnection() throws SQLException
  {
    if (defaultConn == null || defaultConn.isClosed())
      defaultConn = open("kprb", database(""), System.getProperty("oracle.jdbc.user", "SYS"), null);
    return defaultConn;
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  /**
   * Fixed at 8.1 here, whereas the driver's class reports the numbers of its own release.
   */
  public int getMajorVersion() { return 8; }
  public int getMinorVersion() { return 1; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
