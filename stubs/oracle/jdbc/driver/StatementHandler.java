// Part of the stand-in for the database maker's JDBC driver: serves OracleStatement,
// OraclePreparedStatement and OracleCallableStatement. Plain SQL runs on an H2 statement;
// procedure calls and registered statement shapes (see OracleProcedures) run here with the
// binds kept by this handler.
package oracle.jdbc.driver;

import java.lang.reflect.Method;
import java.sql.*;
import java.util.*;
import oracle.sql.*;

final class StatementHandler extends Wrapper
{
  private final ConnectionHandler conn;
  private final Translator.Plan plan;
  private final Map<Integer, Object> params = new HashMap<Integer, Object>();
  private final Map<Integer, Integer> outTypes = new HashMap<Integer, Integer>();
  private final Map<Integer, Object> outs = new HashMap<Integer, Object>();
  private Object lastOut;
  private boolean rowid;
  private ResultSet result;
  private int updateCount = -1, batch, queued, prefetch = 10;

  private StatementHandler(ConnectionHandler conn, Translator.Plan plan, Statement target)
  {
    super(target);
    this.conn = conn;
    this.plan = plan;
    this.batch = conn.getDefaultExecuteBatch();
    this.prefetch = conn.prefetch;
    this.rowid = plan != null && plan.rowid;
  }

  static Statement make(ConnectionHandler c, Translator.Plan plan, Statement target, Class<? extends Statement> type) throws SQLException
  {
    StatementHandler h = new StatementHandler(c, plan, target);
    if (target != null)
      target.setFetchSize(c.prefetch);
    Statement s = h.proxy(type);
    c.statements.add(s);
    return s;
  }

  static Statement prepare(ConnectionHandler c, String sql, boolean call, int type, int concurrency) throws SQLException
  {
    Translator.Plan p = Translator.plan(sql);
    Statement target = null;
    if (p.kind == Translator.H2)
    {
      try
      {
        target = call ? c.h2.prepareCall(p.h2sql, type, concurrency) : c.h2.prepareStatement(p.h2sql, type, concurrency);
      }
      catch (SQLException e)
      {
        String raw = hexToRaw(e, p.h2sql);
        if (raw != null)
          p.h2sql = raw;
        else if (p.rowid)
        {
          p.rowid = false;
          p.h2sql = Translator.dialect(p.sql);
        }
        else
          throw e;
        target = call ? c.h2.prepareCall(p.h2sql, type, concurrency) : c.h2.prepareStatement(p.h2sql, type, concurrency);
      }
    }
    return make(c, p, target, call ? OracleCallableStatement.class : OraclePreparedStatement.class);
  }

  public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
  {
    try
    {
      return call(proxy, m, args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      throw vendor(e.getCause());
    }
  }

  /** Statement settings without an H2 statement (procedure calls) are taken and dropped. */
  Object other(Method m, Object[] args) throws Throwable
  {
    if (target == null && (m.getReturnType() == void.class || m.getName().equals("getWarnings")))
      return null;
    return super.other(m, args);
  }

  private Object call(Object proxy, Method m, Object[] args) throws Throwable
  {
    String n = m.getName();
    Class<?> d = m.getDeclaringClass();
    boolean byIndex = args != null && args.length >= 1 && args[0] instanceof Integer;
    if (byIndex && args.length >= 2 && n.startsWith("set") && (d == PreparedStatement.class || d == CallableStatement.class))
    {
      Object v = n.equals("setNull") ? null : args[1];
      if (n.equals("setObject") && (v instanceof Datum || v instanceof CustomDatum || v instanceof ORAData || v instanceof SQLData))
      {
        bind((Integer)args[0], v);
        return null;
      }
      params.put((Integer)args[0], v);
      Object raw = target == null ? v : OracleValues.toParameter((PreparedStatement)target, (Integer)args[0], v);
      if (raw != v)
        ((PreparedStatement)target).setBytes((Integer)args[0], (byte[])raw);
      else if (target != null)
        m.invoke(target, args);
      return null;
    }
    if (byIndex && n.equals("registerOutParameter") && args[1] instanceof Integer)
    {
      int i = (Integer)args[0], t = (Integer)args[1];
      outTypes.put(i, t);
      if (target != null)
      {
        if (t == OracleTypes.CURSOR || t == OracleTypes.BFILE || t == OracleTypes.ROWID)
          ((CallableStatement)target).registerOutParameter(i, Types.OTHER);
        else if (args.length == 4)
          ((CallableStatement)target).registerOutParameter(i, t);
        else
          m.invoke(target, args);
      }
      return null;
    }
    if (byIndex && args.length == 1 && n.startsWith("get") && d == CallableStatement.class && handler(m) == null && plan.kind != Translator.H2)
      return Get.as(out((Integer)args[0]), m.getReturnType(), conn.self());
    return super.invoke(proxy, m, args);
  }

  /** sql with its quoted hex strings read as RAW values, as the database does, when e is H2 refusing to compare them with a RAW column; else null. */
  static String hexToRaw(SQLException e, String sql)
  {
    String raw = Translator.hexToRaw(sql);
    return e.getErrorCode() == 90110 && !raw.equals(sql) ? raw : null;
  }

  private Object out(int i) throws SQLException
  {
    if (plan.kind == Translator.H2)
      lastOut = ((CallableStatement)target).getObject(i);
    else if (!outs.containsKey(i) && !outTypes.containsKey(i))
      throw new SQLException("parameter " + i + " is not an OUT parameter");
    else
      lastOut = outs.get(i);
    return lastOut;
  }

  private void bind(int i, Object v) throws SQLException
  {
    params.put(i, v);
    if (target == null)
      return;
    Object j = OracleValues.toJdbc(v, conn.self());
    if (j == null)
      ((PreparedStatement)target).setNull(i, Types.NULL);
    else if (j instanceof Object[] && OracleValues.toDatum(v, conn.self()) instanceof STRUCT)
      // an object value's attributes, of mixed types: kept serialized (a JAVA_OBJECT column)
      ((PreparedStatement)target).setObject(i, j, Types.JAVA_OBJECT);
    else
      ((PreparedStatement)target).setObject(i, j);
  }

  public void setARRAY(int i, ARRAY x) throws SQLException { bind(i, x); }
  public void setBFILE(int i, BFILE x) throws SQLException { bind(i, x); }
  public void setBLOB(int i, BLOB x) throws SQLException { bind(i, x); }
  public void setCHAR(int i, CHAR x) throws SQLException { bind(i, x); }
  public void setCLOB(int i, CLOB x) throws SQLException { bind(i, x); }
  public void setCursor(int i, ResultSet x) throws SQLException { bind(i, x); }
  public void setCustomDatum(int i, CustomDatum x) throws SQLException { bind(i, x); }
  public void setORAData(int i, ORAData x) throws SQLException { bind(i, x); }
  public void setDATE(int i, DATE x) throws SQLException { bind(i, x); }
  public void setNUMBER(int i, NUMBER x) throws SQLException { bind(i, x); }
  public void setRAW(int i, RAW x) throws SQLException { bind(i, x); }
  public void setREF(int i, REF x) throws SQLException { bind(i, x); }
  public void setROWID(int i, ROWID x) throws SQLException { bind(i, x); }
  public void setSTRUCT(int i, STRUCT x) throws SQLException { bind(i, x); }
  /**
   * The form of use is ignored here, unlike the Oracle driver, which uses it to bind the value in
   * the national character set instead of the database character set.
   */
  public void setFormOfUse(int i, short form) {}
  public void setCheckBindTypes(boolean check) {}
  /**
   * Ignored here, unlike the Oracle driver, which takes the given type and maximum size for the
   * bind ahead of binding.
   */
  public void defineParameterType(int i, int type, int maxSize) {}
  public Object getObject(int i, Dictionary<?, ?> map) throws SQLException
  {
    return getObject(i, ResultSetHandler.typeMap(map));
  }
  /** An OUT value with its object type mapped to a class by map (none there: the STRUCT). */
  public Object getObject(int i, Map<String, Class<?>> map) throws SQLException
  {
    Object o = out(i);
    return o instanceof STRUCT ? ((STRUCT)o).toClass(map) : Get.as(o, Object.class, conn.self());
  }
  public void clearParameters() throws SQLException
  {
    params.clear();
    if (target != null)
      ((PreparedStatement)target).clearParameters();
  }

  /**
   * Column defines, and clearDefines, do nothing here: columns come back as H2 gives them, unlike
   * the Oracle driver, which fetches a defined column as the defined type and size.
   */
  public void defineColumnType(int column, int type) {}
  public void defineColumnType(int column, int type, int size) {}
  public void defineColumnType(int column, int type, String typeName) {}
  public void clearDefines() {}
  public int getRowPrefetch() { return prefetch; }
  public void setRowPrefetch(int rows) throws SQLException
  {
    if (rows < 1)
      throw new SQLException("invalid row prefetch " + rows);
    prefetch = rows;
    if (target != null)
      ((Statement)target).setFetchSize(rows);
  }
  /**
   * The key is ignored and the statement is simply closed, unlike the Oracle driver, which under
   * explicit caching keeps the statement in the connection's cache under the key for a later
   * lookup by that key.
   */
  public void closeWithKey(String key) throws SQLException { close(); }

  public Connection getConnection() { return conn.self(); }

  public void close() throws SQLException
  {
    conn.statements.remove(self);
    if (target != null)
    {
      sendBatch();
      ((Statement)target).close();
    }
  }

  // update batching: rows are queued and sent when the batch value is reached
  public void setExecuteBatch(int rows) throws SQLException
  {
    if (rows < 1)
      throw new SQLException("invalid batch value " + rows);
    batch = rows;
  }
  public int sendBatch() throws SQLException
  {
    if (queued == 0)
      return 0;
    queued = 0;
    int n = 0;
    for (int c : executeBatch())
      n += Math.max(c, 0);
    return n;
  }

  public int[] executeBatch() throws SQLException
  {
    try
    {
      return ((Statement)target).executeBatch();
    }
    catch (BatchUpdateException e)
    {
      throw new oracle.jdbc2.BatchUpdateException(e.getMessage(), e.getSQLState(), e.getErrorCode(), e.getUpdateCounts(), e);
    }
  }

  // prepared execution
  public boolean execute() throws SQLException
  {
    if (plan.kind != Translator.H2)
      return run(plan);
    OracleLog.print(plan.sql);
    rowid = plan.rowid;
    return ((PreparedStatement)target).execute();
  }
  public int executeUpdate() throws SQLException
  {
    if (plan.kind != Translator.H2)
    {
      run(plan);
      return Math.max(updateCount, 0);
    }
    OracleLog.print(plan.sql);
    if (batch <= 1)
      return ((PreparedStatement)target).executeUpdate();
    ((PreparedStatement)target).addBatch();
    return ++queued >= batch ? sendBatch() : 0;
  }
  public ResultSet executeQuery() throws SQLException
  {
    if (plan.kind != Translator.H2)
    {
      run(plan);
      return query();
    }
    OracleLog.print(plan.sql);
    rowid = plan.rowid;
    return ResultSetHandler.wrap(((PreparedStatement)target).executeQuery(), rowid, conn, self);
  }

  // plain statement execution
  public boolean execute(String sql) throws SQLException
  {
    Translator.Plan p = Translator.plan(sql);
    if (p.kind != Translator.H2)
      return run(p);
    OracleLog.print(sql);
    result = null;
    try
    {
      rowid = p.rowid;
      return ((Statement)target).execute(p.h2sql);
    }
    catch (SQLException e)
    {
      String raw = hexToRaw(e, p.h2sql);
      if (raw != null)
        return ((Statement)target).execute(raw);
      if (!p.rowid)
        throw e;
      rowid = false;
      return ((Statement)target).execute(Translator.dialect(p.sql));
    }
  }
  public int executeUpdate(String sql) throws SQLException
  {
    Translator.Plan p = Translator.plan(sql);
    if (p.kind != Translator.H2)
    {
      run(p);
      return Math.max(updateCount, 0);
    }
    OracleLog.print(sql);
    result = null;
    try
    {
      return ((Statement)target).executeUpdate(p.h2sql);
    }
    catch (SQLException e)
    {
      String raw = hexToRaw(e, p.h2sql);
      if (raw == null)
        throw e;
      return ((Statement)target).executeUpdate(raw);
    }
  }
  public ResultSet executeQuery(String sql) throws SQLException
  {
    Translator.Plan p = Translator.plan(sql);
    if (p.kind != Translator.H2)
    {
      run(p);
      return query();
    }
    OracleLog.print(sql);
    result = null;
    ResultSet rs;
    try
    {
      rs = ((Statement)target).executeQuery(p.h2sql);
    }
    catch (SQLException e)
    {
      String raw = hexToRaw(e, p.h2sql);
      if (raw != null)
        rs = ((Statement)target).executeQuery(raw);
      else if (!p.rowid)
        throw e;
      else
      {
        p.rowid = false;
        rs = ((Statement)target).executeQuery(Translator.dialect(p.sql));
      }
    }
    rowid = p.rowid;
    return ResultSetHandler.wrap(rs, rowid, conn, self);
  }
  public ResultSet getResultSet() throws SQLException
  {
    if (target == null || result != null)
      return result;
    ResultSet rs = ((Statement)target).getResultSet();
    return rs == null ? null : ResultSetHandler.wrap(rs, rowid, conn, self);
  }
  public int getUpdateCount() throws SQLException { return target == null ? updateCount : ((Statement)target).getUpdateCount(); }
  public boolean wasNull() throws SQLException { return target == null || plan.kind != Translator.H2 ? lastOut == null : ((CallableStatement)target).wasNull(); }

  /** A PL/SQL block run as a query gives no rows. */
  private ResultSet query() throws SQLException
  {
    if (result == null)
      result = ResultSetHandler.wrap(new org.h2.tools.SimpleResultSet(), false, conn, self);
    return result;
  }

  /** A procedure call or statement shape, with this statement's binds. */
  private boolean run(Translator.Plan p) throws SQLException
  {
    OracleLog.print(p.sql);
    result = null;
    updateCount = -1;
    outs.clear();
    OracleProcedures.Call c;
    if (p.kind == Translator.SHAPE)
    {
      Object[] v = new Object[Translator.marks(p.sql)];
      for (int i = 0; i < v.length; i++)
        v[i] = params.get(i + 1);
      c = new OracleProcedures.Call(conn.h2, conn.self(), p.sql, p.match, new String[v.length], v);
      p.proc.call(c);
      for (int i = 0; i < v.length; i++)
        if (outTypes.containsKey(i + 1))
          outs.put(i + 1, c.values[i]);
    }
    else
    {
      int n = p.args.size();
      Object[] v = new Object[n];
      for (int j = 0; j < n; j++)
        v[j] = arg(p.args.get(j), p.firstParam.get(j));
      c = new OracleProcedures.Call(conn.h2, conn.self(), p.sql, null, p.argNames.toArray(new String[n]), v);
      if (p.proc != null)
        p.proc.call(c);
      else
        callH2(p, c);
      for (int j = 0; j < n; j++)
        if (p.args.get(j).equals("?") && outTypes.containsKey(p.firstParam.get(j)))
          outs.put(p.firstParam.get(j), c.values[j]);
      if (p.resultParam > 0)
        outs.put(p.resultParam, c.result);
    }
    if (c.result instanceof ResultSet && p.resultParam == 0)
      result = ResultSetHandler.wrap((ResultSet)c.result, false, conn, self);
    else if (c.result instanceof Integer)
      updateCount = (Integer)c.result;
    return result != null;
  }

  /** One argument: a bind, a literal, or an expression H2 works out (else its text). */
  private Object arg(String e, int param) throws SQLException
  {
    if (e.equals("?"))
      return params.get(param);
    if (e.startsWith("'") && e.endsWith("'") && e.length() >= 2)
      return e.substring(1, e.length() - 1).replace("''", "'");
    if (e.matches("[-+]?\\d+(\\.\\d*)?"))
      return new java.math.BigDecimal(e);
    if (e.equalsIgnoreCase("true") || e.equalsIgnoreCase("false"))
      return Boolean.valueOf(e);
    if (e.equalsIgnoreCase("null"))
      return null;
    PreparedStatement st = null;
    try
    {
      st = conn.h2.prepareStatement("SELECT " + e + " FROM DUAL");
      for (int k = 0; k < Translator.marks(e); k++)
        st.setObject(k + 1, OracleValues.toJdbc(params.get(param + k), conn.self()));
      ResultSet rs = st.executeQuery();
      rs.next();
      return rs.getObject(1);
    }
    catch (SQLException x)
    {
      if (Translator.marks(e) > 0)
        throw x;
      return e;
    }
    finally
    {
      if (st != null)
        st.close();
    }
  }

  /** A call with no Java procedure: CALL name(args) on H2 (an H2 alias); IN arguments only. */
  private void callH2(Translator.Plan p, OracleProcedures.Call c) throws SQLException
  {
    StringBuilder sb = new StringBuilder("CALL ").append(p.name).append('(');
    for (int j = 0; j < c.values.length; j++)
    {
      if (p.args.get(j).equals("?") && outTypes.containsKey(p.firstParam.get(j)))
        throw new SQLException("no procedure for OUT arguments of " + p.name);
      sb.append(j > 0 ? ", ?" : "?");
    }
    PreparedStatement st = conn.h2.prepareStatement(sb.append(')').toString());
    try
    {
      for (int j = 0; j < c.values.length; j++)
        st.setObject(j + 1, OracleValues.toJdbc(c.values[j], conn.self()));
      if (st.execute())
      {
        ResultSet rs = st.getResultSet();
        c.result = rs.next() ? rs.getObject(1) : null;
      }
    }
    finally
    {
      st.close();
    }
  }

  // OUT parameters as oracle.sql values
  private Object raw(int i) throws SQLException { return out(i); }
  public Datum getOracleObject(int i) throws SQLException { return OracleValues.toDatum(raw(i), conn.self()); }
  public ARRAY getARRAY(int i) throws SQLException { return (ARRAY)getOracleObject(i); }
  public BFILE getBFILE(int i) throws SQLException { return Get.bfile(raw(i)); }
  public BLOB getBLOB(int i) throws SQLException { return Get.blob(raw(i), conn.h2, null, null, null); }
  public CLOB getCLOB(int i) throws SQLException { return Get.clob(raw(i), conn.h2, null, null, null); }
  public CHAR getCHAR(int i) throws SQLException { return (CHAR)Get.as(raw(i), CHAR.class, conn.self()); }
  public DATE getDATE(int i) throws SQLException { return (DATE)Get.as(raw(i), DATE.class, conn.self()); }
  public NUMBER getNUMBER(int i) throws SQLException { return (NUMBER)Get.as(raw(i), NUMBER.class, conn.self()); }
  public RAW getRAW(int i) throws SQLException { return (RAW)Get.as(raw(i), RAW.class, conn.self()); }
  public REF getREF(int i) throws SQLException { return (REF)getOracleObject(i); }
  public ROWID getROWID(int i) throws SQLException { return (ROWID)Get.as(raw(i), ROWID.class, conn.self()); }
  public STRUCT getSTRUCT(int i) throws SQLException { return (STRUCT)Get.as(raw(i), STRUCT.class, conn.self()); }
  public java.io.InputStream getAsciiStream(int i) throws SQLException { return (java.io.InputStream)Get.as(raw(i), java.io.InputStream.class, conn.self()); }
  public java.io.InputStream getBinaryStream(int i) throws SQLException { return getAsciiStream(i); }
  public java.io.InputStream getUnicodeStream(int i) throws SQLException { return getAsciiStream(i); }
  public ResultSet getCursor(int i) throws SQLException
  {
    Object o = raw(i);
    return o == null ? null : ResultSetHandler.wrap((ResultSet)o, false, conn, self);
  }
  public CustomDatum getCustomDatum(int i, CustomDatumFactory f) throws SQLException
  {
    Integer t = outTypes.get(i);
    return OracleValues.custom(getOracleObject(i), t == null ? Types.STRUCT : t, f, conn.self());
  }
  public ORAData getORAData(int i, ORADataFactory f) throws SQLException
  {
    Integer t = outTypes.get(i);
    return OracleValues.oraData(getOracleObject(i), t == null ? Types.STRUCT : t, f, conn.self());
  }
}
