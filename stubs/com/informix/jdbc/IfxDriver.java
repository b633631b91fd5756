// Stand-in for the Informix JDBC driver (com.informix.jdbc.IfxDriver), which reaches an Informix
// server over its SQLI protocol; no server of the 7.x line can be had. It accepts
// jdbc:informix-sqli://HOST:PORT[/DATABASE][:INFORMIXSERVER=NAME][;user=U;password=P] and serves
// server NAME from the JDBC database named by -Dinformix.server.NAME=URL (host and port are not
// used). Each Informix database (sysmaster, stores ...) is a schema, or on a server without
// schemas a database, of that name there, holding the catalog tables (sysdatabases, systables,
// syscolumns ...) with their Informix columns; the user and password log in to it. Statements
// have Informix's DATABASE:TABLE and DATABASE:OWNER.TABLE names turned into DATABASE.TABLE
// (owners are not kept), result sets name column types by Informix's type names, and the server
// reports the version set with -Dinformix.server.NAME.version (else that database's own).
package com.informix.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IfxDriver implements java.sql.Driver
{
  private static final String PREFIX = "jdbc:informix-sqli://";

  /** A quoted string or name (left as it is), or DATABASE[@SERVER]:[OWNER.]TABLE. */
  private static final Pattern NAME = Pattern.compile(
    "'(?:[^']|'')*'|\"(?:[^\"]|\"\")*\"|\\b([A-Za-z_][\\w$]*)(?:@[\\w$]+)?:(?:(?:\"[^\"]*\"|[A-Za-z_][\\w$]*)\\.)?([A-Za-z_][\\w$]*)");

  static
  {
    try { DriverManager.registerDriver(new IfxDriver()); }
    catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  public boolean acceptsURL(String url) { return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length()); }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    // HOST:PORT[/DATABASE][:INFORMIXSERVER=NAME] then ;KEY=VALUE settings
    String[] parts = url.substring(PREFIX.length()).split(";");
    Properties props = new Properties();
    if (info != null)
      for (String k : info.stringPropertyNames())
        props.setProperty(k.toUpperCase(), info.getProperty(k));
    String head = parts[0];
    int colon = head.indexOf(':', head.indexOf('/') < 0 ? head.indexOf(':') + 1 : head.indexOf('/'));
    if (colon > 0)
    {
      parts[0] = head.substring(colon + 1);
      head = head.substring(0, colon);
    }
    else
      parts[0] = "";
    for (String p : parts)
    {
      int eq = p.indexOf('=');
      if (eq > 0)
        props.setProperty(p.substring(0, eq).trim().toUpperCase(), p.substring(eq + 1));
    }
    String database = head.indexOf('/') < 0 ? null : head.substring(head.indexOf('/') + 1);
    String server = props.getProperty("INFORMIXSERVER");
    String target = server == null ? null : System.getProperty("informix.server." + server);
    if (target == null)
      throw new SQLException("Unable to connect to the server " + server + " (set informix.server." + server + ")", "08001", -908);

    Properties login = new Properties();
    if (props.getProperty("USER") != null)
      login.setProperty("user", props.getProperty("USER"));
    if (props.getProperty("PASSWORD") != null)
      login.setProperty("password", props.getProperty("PASSWORD"));
    Connection conn = DriverManager.getConnection(target, login);
    if (database != null && database.length() > 0)
    {
      DatabaseMetaData md = conn.getMetaData();
      String name = md.storesUpperCaseIdentifiers() ? database.toUpperCase() : database.toLowerCase();
      try
      {
        if (md.supportsSchemasInDataManipulation())
          conn.setSchema(name);
        else
          conn.setCatalog(name);
      }
      catch (SQLException e)
      {
        conn.close();
        throw new SQLException("Database not found or no system permission: " + database, "IX000", -329, e);
      }
    }
    // Callers get a java.lang.reflect.Proxy implementing only java.sql.Connection, and its
    // statements and result sets are proxies too. The real driver returns its own
    // com.informix.jdbc classes, which carry Informix extensions, so casts to those classes fail
    // here.
    return (Connection)wrap(Connection.class, conn, null, System.getProperty("informix.server." + server + ".version"));
  }

  /** The statement with Informix's database-qualified names written as the target database's. */
  static String translate(String sql)
  {
    Matcher m = NAME.matcher(sql);
    StringBuffer sb = new StringBuffer();
    while (m.find())
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) == null ? m.group() : m.group(1) + "." + m.group(2)));
    m.appendTail(sb);
    return sb.toString();
  }

  /** Informix's name of a column's type. */
  static String typeName(ResultSetMetaData md, int column) throws SQLException
  {
    switch (md.getColumnType(column))
    {
      case Types.CHAR: case Types.NCHAR: return "char";
      case Types.VARCHAR: case Types.NVARCHAR: return "varchar";
      case Types.BIT: case Types.BOOLEAN: case Types.TINYINT: case Types.SMALLINT: return "smallint";
      case Types.INTEGER: return md.isAutoIncrement(column) ? "serial" : "integer";
      case Types.BIGINT: case Types.DECIMAL: case Types.NUMERIC: return "decimal";
      case Types.REAL: return "smallfloat";
      case Types.FLOAT: case Types.DOUBLE: return "float";
      case Types.DATE: return "date";
      case Types.TIME: case Types.TIMESTAMP: return "datetime";
      case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB: return "byte";
      case Types.LONGVARCHAR: case Types.LONGNVARCHAR: case Types.CLOB: case Types.NCLOB: return "text";
      default: return md.getColumnTypeName(column);
    }
  }

  /** An object of the target database seen through this driver. */
  private static Object wrap(Class<?> type, Object target, Object connection, String version)
  {
    Object[] self = new Object[1];
    InvocationHandler h = (proxy, method, args) -> {
      String name = method.getName();
      if (args != null && args.length > 0 && args[0] instanceof String
          && (name.startsWith("execute") || name.equals("addBatch") || name.startsWith("prepare") || name.equals("nativeSQL")))
        args[0] = translate((String)args[0]);
      if (name.equals("getDatabaseProductVersion") && version != null)
        return version;
      if (name.equals("getColumnTypeName"))
        return typeName((ResultSetMetaData)target, ((Integer)args[0]).intValue());
      if (name.equals("getConnection") && connection != null)
        return connection;
      Object result;
      try
      {
        result = method.invoke(target, args);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      Class<?> r = method.getReturnType();
      if (result != null && (Statement.class.isAssignableFrom(r) || r == ResultSet.class || r == ResultSetMetaData.class
                             || r == DatabaseMetaData.class))
        return wrap(r, result, connection == null ? self[0] : connection, version);
      return result;
    };
    self[0] = Proxy.newProxyInstance(IfxDriver.class.getClassLoader(), new Class[] {type}, h);
    return self[0];
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 2; }
  public int getMinorVersion() { return 11; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
