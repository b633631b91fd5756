// Part of the stand-in for the database maker's JDBC driver: serves OracleResultSet over an H2
// result set. When the statement was a simple single-table select, H2 also gave the row's
// _ROWID_ as a hidden last column, so LOBs read from the row can be written back to it.
package oracle.jdbc.driver;

import java.lang.reflect.Proxy;
import java.sql.*;
import oracle.sql.*;

final class ResultSetHandler extends Wrapper
{
  private final ResultSet rs;
  private final boolean rowid;
  private final ConnectionHandler conn;
  private final Object stmt;

  private ResultSetHandler(ResultSet rs, boolean rowid, ConnectionHandler conn, Object stmt)
  {
    super(rs);
    this.rs = rs; this.rowid = rowid; this.conn = conn; this.stmt = stmt;
  }

  static ResultSet wrap(ResultSet rs, boolean rowid, ConnectionHandler conn, Object stmt)
  {
    if (rs == null || Proxy.isProxyClass(rs.getClass()))
      return rs;
    return new ResultSetHandler(rs, rowid, conn, stmt).proxy(OracleResultSet.class);
  }

  public Statement getStatement() { return (Statement)stmt; }

  public ResultSetMetaData getMetaData() throws SQLException
  {
    final ResultSetMetaData md = rs.getMetaData();
    final int n = md.getColumnCount() - (rowid ? 1 : 0);
    // Only getColumnCount changes, so the other metadata calls still answer for the hidden _ROWID_
    // column at index n + 1, while the database maker's driver rejects any index past the column
    // count as an invalid column index.
    return new Wrapper(md)
    {
      public int getColumnCount() { return n; }
    }.proxy(OracleResultSetMetaData.class);
  }

  /**
   * The index goes to H2 unchanged, so index count + 1 still reads the hidden _ROWID_ column in
   * this stub, while the database maker's driver fails such an index with an invalid column index
   * error.
   */
  private Object raw(int i) throws SQLException { return rs.getObject(i); }

  private LOB locator(int i) throws SQLException
  {
    ResultSetMetaData md = rs.getMetaData();
    String t = md.getTableName(i);
    if (!rowid || t == null || t.length() == 0)
      return new LOB(null, null, null);
    return new LOB("\"" + md.getSchemaName(i) + "\".\"" + t + "\"", "\"" + md.getColumnName(i) + "\"",
      rs.getObject(md.getColumnCount()));
  }
  private static final class LOB
  {
    final String table, column;
    final Object rowid;
    LOB(String table, String column, Object rowid) { this.table = table; this.column = column; this.rowid = rowid; }
  }

  /** A number as the database gives it: plain digits, no exponent, no trailing zeros. */
  public String getString(int i) throws SQLException
  {
    Object o = raw(i);
    return o instanceof java.math.BigDecimal ? new NUMBER(o).stringValue() : rs.getString(i);
  }
  public String getString(String c) throws SQLException { return getString(rs.findColumn(c)); }

  public Object getObject(int i) throws SQLException
  {
    Object o = raw(i);
    return o instanceof Blob ? getBLOB(i) : o instanceof Clob ? getCLOB(i) : o;
  }
  public Object getObject(String c) throws SQLException { return getObject(rs.findColumn(c)); }
  /** The column with its object type mapped to a class by map (none there: the STRUCT). */
  public Object getObject(int i, java.util.Dictionary<?, ?> map) throws SQLException
  {
    Object o = getObject(i);
    return o instanceof STRUCT ? ((STRUCT)o).toClass(typeMap(map)) : o;
  }
  /** A SQL type name to class map as a Map. */
  static java.util.Map<String, Class<?>> typeMap(java.util.Dictionary<?, ?> d)
  {
    java.util.Map<String, Class<?>> map = new java.util.HashMap<String, Class<?>>();
    for (java.util.Enumeration<?> e = d.keys(); e.hasMoreElements();)
    {
      Object k = e.nextElement();
      map.put((String)k, (Class<?>)d.get(k));
    }
    return map;
  }
  public BLOB getBLOB(int i) throws SQLException
  {
    LOB l = locator(i);
    return Get.blob(raw(i), conn.h2, l.table, l.column, l.rowid);
  }
  public BLOB getBLOB(String c) throws SQLException { return getBLOB(rs.findColumn(c)); }
  public Blob getBlob(int i) throws SQLException { return getBLOB(i); }
  public Blob getBlob(String c) throws SQLException { return getBLOB(c); }
  public CLOB getCLOB(int i) throws SQLException
  {
    LOB l = locator(i);
    return Get.clob(raw(i), conn.h2, l.table, l.column, l.rowid);
  }
  public CLOB getCLOB(String c) throws SQLException { return getCLOB(rs.findColumn(c)); }
  public Clob getClob(int i) throws SQLException { return getCLOB(i); }
  public Clob getClob(String c) throws SQLException { return getCLOB(c); }

  public Datum getOracleObject(int i) throws SQLException
  {
    Object o = raw(i);
    return o instanceof Blob ? getBLOB(i) : o instanceof Clob ? getCLOB(i) : OracleValues.toDatum(o, conn.self());
  }
  public ARRAY getARRAY(int i) throws SQLException { return (ARRAY)getOracleObject(i); }
  public BFILE getBFILE(int i) throws SQLException { return Get.bfile(raw(i)); }
  public REF getREF(int i) throws SQLException { return (REF)getOracleObject(i); }
  public CHAR getCHAR(int i) throws SQLException { return (CHAR)Get.as(raw(i), CHAR.class, conn.self()); }
  public DATE getDATE(int i) throws SQLException { return (DATE)Get.as(raw(i), DATE.class, conn.self()); }
  public NUMBER getNUMBER(int i) throws SQLException { return (NUMBER)Get.as(raw(i), NUMBER.class, conn.self()); }
  public RAW getRAW(int i) throws SQLException { return (RAW)Get.as(raw(i), RAW.class, conn.self()); }
  public ROWID getROWID(int i) throws SQLException { return (ROWID)Get.as(raw(i), ROWID.class, conn.self()); }
  public STRUCT getSTRUCT(int i) throws SQLException { return (STRUCT)Get.as(raw(i), STRUCT.class, conn.self()); }
  public ResultSet getCursor(int i) throws SQLException { return wrap((ResultSet)raw(i), false, conn, stmt); }
  public CustomDatum getCustomDatum(int i, CustomDatumFactory f) throws SQLException
  {
    return OracleValues.custom(getOracleObject(i), rs.getMetaData().getColumnType(i), f, conn.self());
  }
  public ORAData getORAData(int i, ORADataFactory f) throws SQLException
  {
    return OracleValues.oraData(getOracleObject(i), rs.getMetaData().getColumnType(i), f, conn.self());
  }
}
