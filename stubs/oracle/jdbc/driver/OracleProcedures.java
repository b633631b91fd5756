// Part of the stand-in for the database maker's JDBC driver: the database-side procedures and
// statement shapes that H2 cannot run, done in Java. A part of the tree that needs one registers
// it once (e.g. in a static block of its stand-in) and the driver routes matching calls to it:
//   OracleProcedures.register("dbms_java.init_btl", c -> ...);      // begin dbms_java.init_btl(?); end;
//   OracleProcedures.registerStatement("^\\s*drop\\s+java\\s+class\\s+(.*)$", c -> ...);
//   OracleProcedures.alias("DBMS_X.F", "my.pkg.Cls.f");            // H2 CREATE ALIAS at connect time
// A call of a name with no Java procedure goes to H2 as CALL name(args), so an H2 alias also works.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OracleProcedures
{
  public interface Procedure
  {
    void call(Call c) throws SQLException;
  }

  /** One call: the arguments in order, by position (0-based) or name; OUT ones are set back. */
  public static final class Call
  {
    /** The H2 connection, and the stand-in connection the caller used. */
    public final Connection connection;
    public final OracleConnection oracleConnection;
    public final String sql;
    /** For a statement shape, the match of its pattern; null for a procedure. */
    public final Matcher match;
    final String[] names;
    final Object[] values;
    Object result;

    Call(Connection connection, OracleConnection oc, String sql, Matcher match, String[] names, Object[] values)
    {
      this.connection = connection; this.oracleConnection = oc; this.sql = sql;
      this.match = match; this.names = names; this.values = values;
    }

    public int count() { return values.length; }
    public String name(int i) { return names[i]; }
    public Object get(int i) { return values[i]; }
    public void set(int i, Object v) { values[i] = v; }
    private int index(String name, int pos)
    {
      for (int i = 0; i < names.length; i++)
        if (name.equalsIgnoreCase(names[i]))
          return i;
      return pos < values.length && names[pos] == null ? pos : -1;
    }
    /** The argument given by name, or else at position pos (0-based) when it has no name; null if absent. */
    public Object get(String name, int pos) { int i = index(name, pos); return i < 0 ? null : values[i]; }
    public boolean has(String name, int pos) { return index(name, pos) >= 0; }
    public void set(String name, int pos, Object v) throws SQLException
    {
      int i = index(name, pos);
      if (i < 0)
        throw new SQLException("no argument " + name);
      values[i] = v;
    }
    /** A function's return value; for a statement shape, an update count (Integer) or a ResultSet. */
    public void setResult(Object v) { result = v; }
  }

  private static final Map<String, Procedure> procs = new ConcurrentHashMap<String, Procedure>();
  private static final List<Object[]> shapes = new CopyOnWriteArrayList<Object[]>();
  static final Map<String, String> aliases = new ConcurrentHashMap<String, String>();

  private OracleProcedures() {}

  static
  {
    // dbms_lob's temporary LOBs live in the caller's memory until bound; freeing drops nothing
    register("dbms_lob.createtemporary", c -> c.set(0, c.get(0) instanceof oracle.sql.CLOB
      ? new oracle.sql.CLOB("") : oracle.sql.BLOB.empty_lob()));
    // The ids this gives are "SESSION" followed by H2's session number, not the database's own
    // format for them.
    register("dbms_lob.freetemporary", c -> {});
    // the session's name, unique among the sessions of the database
    registerStatement("^select\\s+dbms_session\\.unique_session_id\\s+from\\s+dual$", c -> c.setResult(
      c.connection.createStatement().executeQuery("SELECT 'SESSION' || SESSION_ID() FROM DUAL")));
  }

  /** name is pkg.proc or proc, any case; a schema before it in a call is ignored when unmatched. */
  public static void register(String name, Procedure p) { procs.put(name.toLowerCase(), p); }
  /** Statements matching regex (case-insensitive, whole text) are done by p with the binds in order. */
  public static void registerStatement(String regex, Procedure p)
  {
    shapes.add(new Object[] { Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL), p });
  }
  /** An H2 Java function alias made in every database the driver opens. */
  public static void alias(String name, String javaMethod) { aliases.put(name, javaMethod); }

  static Procedure find(String name)
  {
    String n = name.replace("\"", "").toLowerCase();
    Procedure p = procs.get(n);
    int dot = n.indexOf('.');
    if (p == null && dot >= 0 && n.indexOf('.', dot + 1) > 0)
      p = procs.get(n.substring(dot + 1));
    return p;
  }

  static Object[] shape(String sql)
  {
    for (Object[] s : shapes)
    {
      Matcher m = ((Pattern)s[0]).matcher(sql.trim());
      if (m.matches())
        return new Object[] { m, s[1] };
    }
    return null;
  }
}
