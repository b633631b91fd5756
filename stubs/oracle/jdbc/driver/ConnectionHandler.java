// Part of the stand-in for the database maker's JDBC driver: serves OracleConnection over an H2
// connection (see Wrapper); statements it makes are the driver's statement types.
package oracle.jdbc.driver;

import java.sql.*;
import java.util.*;

final class ConnectionHandler extends Wrapper
{
  final Connection h2;
  final String protocol, user;
  private final Map<Object, Object> clientData = new HashMap<Object, Object>();
  final List<Statement> statements = new ArrayList<Statement>();
  private Map<String, Class<?>> typeMap = new Hashtable<String, Class<?>>();
  private boolean xa;
  private int batch = 1;
  int prefetch = 10;

  private ConnectionHandler(Connection h2, String protocol, String user)
  {
    super(h2);
    this.h2 = h2; this.protocol = protocol; this.user = user;
  }

  static OracleConnection wrap(Connection h2, String protocol, String user)
  {
    return new ConnectionHandler(h2, protocol, user).proxy(OracleConnection.class);
  }

  OracleConnection self() { return (OracleConnection)self; }

  /**
   * The number comes from the oracle.jdbc.version system property, default 8170, and not from the
   * database as in the driver, so H2's own release never shows here.
   */
  public short getVersionNumber() { return Short.parseShort(System.getProperty("oracle.jdbc.version", "8170")); }
  public String getUserName() throws SQLException { return user != null ? user : h2.getSchema(); }
  public String getProtocolType() { return protocol; }
  /** The database's description, naming this connection's user and giving back this connection. */
  public DatabaseMetaData getMetaData() throws SQLException
  {
    final String u = getUserName();
    return new Wrapper(h2.getMetaData())
    {
      public String getUserName() { return u; }
      public Connection getConnection() { return self(); }
    }.proxy(DatabaseMetaData.class);
  }
  /** OCI handles; the stand-in has none. */
  public Properties getDBAccessProperties() { return null; }
  /**
   * Always 0 here, as no statements are cached; the driver's connection reports the size its
   * statement cache was given.
   */
  public int getStmtCacheSize() { return 0; }
  public boolean getUsingXAFlag() { return xa; }
  public void setUsingXAFlag(boolean value) { xa = value; }
  public int getDefaultExecuteBatch() { return batch; }
  public void setDefaultExecuteBatch(int b) throws SQLException
  {
    if (b < 1)
      throw new SQLException("invalid batch value " + b);
    batch = b;
  }

  public void setDefaultRowPrefetch(int rows) throws SQLException
  {
    if (rows < 1)
      throw new SQLException("invalid row prefetch " + rows);
    prefetch = rows;
  }

  public Map<String, Class<?>> getTypeMap() { return typeMap; }
  public void setTypeMap(Map<String, Class<?>> map) { typeMap = map; }

  public synchronized Object getClientData(Object key) { return clientData.get(key); }
  public synchronized Object setClientData(Object key, Object value) { return clientData.put(key, value); }
  public synchronized Object removeClientData(Object key) { return clientData.remove(key); }

  public void close_statements() throws SQLException
  {
    for (Statement s : new ArrayList<Statement>(statements))
      s.close();
    statements.clear();
  }

  /** Work not yet committed is committed, as the database does when a session ends. */
  public void close() throws SQLException
  {
    close_statements();
    if (!h2.isClosed() && !h2.getAutoCommit())
      h2.commit();
    h2.close();
  }

  public Statement createStatement() throws SQLException
  {
    return StatementHandler.make(this, null, h2.createStatement(), OracleStatement.class);
  }
  public Statement createStatement(int type, int concurrency) throws SQLException
  {
    return StatementHandler.make(this, null, h2.createStatement(type, concurrency), OracleStatement.class);
  }
  public PreparedStatement prepareStatement(String sql) throws SQLException
  {
    return (PreparedStatement)StatementHandler.prepare(this, sql, false, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
  }
  public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException
  {
    return (PreparedStatement)StatementHandler.prepare(this, sql, false, type, concurrency);
  }
  public CallableStatement prepareCall(String sql) throws SQLException
  {
    return (CallableStatement)StatementHandler.prepare(this, sql, true, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
  }
  public CallableStatement prepareCall(String sql, int type, int concurrency) throws SQLException
  {
    return (CallableStatement)StatementHandler.prepare(this, sql, true, type, concurrency);
  }
}
