// Part of the stand-in for the database maker's JDBC driver: sorts each statement text into a
// PL/SQL procedure call, a registered statement shape (see OracleProcedures) or plain SQL for H2,
// after turning binds written :1 or :name into ?.
package oracle.jdbc.driver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Translator
{
  static final int H2 = 0, PROC = 1, SHAPE = 2;

  static final class Plan
  {
    int kind = H2;
    String sql;
    /** H2 text; for a simple single-table select, with the row's _ROWID_ added as a last column. */
    String h2sql;
    boolean rowid;
    // PROC
    String name;
    int resultParam;
    List<String> argNames = new ArrayList<String>(), args = new ArrayList<String>();
    List<Integer> firstParam = new ArrayList<Integer>();
    OracleProcedures.Procedure proc;
    // SHAPE
    Matcher match;
  }

  private static final Pattern BLOCK = Pattern.compile("(?is)^\\s*begin\\s+(.*?)\\s*;?\\s*end\\s*;?\\s*$");
  private static final Pattern ESCAPE = Pattern.compile("(?is)^\\s*\\{\\s*(\\?\\s*=\\s*)?call\\s+(.*?)\\s*\\}\\s*$");
  private static final Pattern CALL = Pattern.compile("(?s)^(\\?\\s*:=\\s*)?([A-Za-z_\"][\\w$#\"]*(?:\\s*\\.\\s*[A-Za-z_\"][\\w$#\"]*)*)\\s*(?:\\((.*)\\))?$");
  private static final Pattern NAMED = Pattern.compile("(?s)^\\s*([A-Za-z_][\\w$#]*)\\s*=>\\s*(.*?)\\s*$");
  private static final Pattern SELECT = Pattern.compile("(?is)^\\s*select\\s+(.+?)\\s+from\\s+([\\w$#.\"]+)(\\s+(?!where\\b|for\\b|order\\b)[\\w$#\"]+)?(\\s+(?:where|for|order)\\b.*)?$");
  private static final Pattern NOT_SIMPLE = Pattern.compile("(?is).*(\\b(count|sum|min|max|avg)\\s*\\(|\\bdistinct\\b|\\bunique\\b|\\bgroup\\s+by\\b|\\bunion\\b|\\bintersect\\b|\\bminus\\b|\\bjoin\\b|\\bconnect\\s+by\\b).*");

  private static final Pattern ROWID = Pattern.compile("(?i)(?<![\\w$#])rowid\\b");
  private static final Pattern LONG = Pattern.compile("(?i)\\blong\\b(?!\\s+raw\\b)");
  private static final Pattern DDL = Pattern.compile("(?is)^\\s*(create|alter)\\s+(global\\s+temporary\\s+)?table\\b.*");

  private static final Pattern CREATE_USER = Pattern.compile("(?is)^\\s*create\\s+user\\s+(\"[^\"]+\"|[\\w$#]+)\\s+identified\\b(?:\\s+by\\s+(\"[^\"]*\"|[^\\s;]+))?.*");
  private static final Pattern TABLESPACE = Pattern.compile("(?i)\\s+tablespace\\s+(\"[^\"]*\"|[\\w$#]+)");
  private static final Pattern STORED = Pattern.compile("(?is)^\\s*(create|alter)\\s+(unique\\s+)?(table|index)\\b.*");
  private static final Pattern NO_OP = Pattern.compile("(?is)^\\s*(create\\s+tablespace|grant)\\b.*");

  /**
   * Words of the maker's dialect H2 lacks, outside quotes: ROWID, and LONG as a column type.
   * TABLESPACE clauses of tables and indexes go (H2 has one store);
   * CREATE USER makes a user (an administrator, as every user here) with its password and its schema;
   * tablespaces and grants have no counterpart: they only commit, as the server's DDL does.
   */
  static String dialect(String sql)
  {
    Matcher u = CREATE_USER.matcher(sql);
    if (u.matches())
    {
      String bare = u.group(1).startsWith("\"") ? u.group(1).replace("\"", "") : u.group(1).toUpperCase(), name = "\"" + bare + "\"";
      // The H2 user gets an empty password, and the IDENTIFIED BY password is kept only as a
      // digest in a comment on the user, where the server would make it the login password.
      return "CREATE USER IF NOT EXISTS " + name + " PASSWORD '' ADMIN; CREATE SCHEMA IF NOT EXISTS " + name + " AUTHORIZATION " + name
        + (u.group(2) == null ? "" : "; COMMENT ON USER " + name + " IS '" + OracleDriver.digest(bare, u.group(2).replace("\"", "")) + "'");
    }
    if (NO_OP.matcher(sql).matches())
      return "COMMIT";
    boolean ddl = DDL.matcher(sql).matches(), stored = STORED.matcher(sql).matches();
    StringBuilder sb = new StringBuilder();
    String[] parts = sql.split("'", -1);
    for (int i = 0; i < parts.length; i++)
    {
      String t = parts[i];
      if (i % 2 == 0)
      {
        t = ROWID.matcher(t).replaceAll("_ROWID_");
        if (ddl)
          t = LONG.matcher(t).replaceAll("CLOB");
        if (stored)
          t = TABLESPACE.matcher(t).replaceAll("");
      }
      sb.append(i > 0 ? "'" : "").append(t);
    }
    return sb.toString();
  }

  private static final Pattern HEX = Pattern.compile("(?<!')'((?:[0-9A-Fa-f]{2})+)'(?!')");

  /** Quoted hex strings as RAW values. */
  static String hexToRaw(String sql)
  {
    return HEX.matcher(sql).replaceAll("HEXTORAW('$1')");
  }

  private static final Pattern MARKER = Pattern.compile("(?<![\\w:]):\\w+");

  /** Binds written :1, :name as ?, outside quotes (each is the next bind, in order). */
  static String markers(String sql)
  {
    StringBuilder sb = new StringBuilder();
    String[] parts = sql.split("'", -1);
    for (int i = 0; i < parts.length; i++)
      sb.append(i > 0 ? "'" : "").append(i % 2 == 0 ? MARKER.matcher(parts[i]).replaceAll("?") : parts[i]);
    return sb.toString();
  }

  static Plan plan(String sql) throws java.sql.SQLException
  {
    if (sql == null)
      throw new java.sql.SQLException("SQL statement to execute cannot be empty or null");
    sql = markers(sql);
    Plan p = new Plan();
    p.sql = sql;
    p.h2sql = dialect(sql);
    Object[] shape = OracleProcedures.shape(sql);
    if (shape != null)
    {
      p.kind = SHAPE;
      p.match = (Matcher)shape[0];
      p.proc = (OracleProcedures.Procedure)shape[1];
      return p;
    }
    String body = null;
    Matcher m = BLOCK.matcher(sql);
    if (m.matches())
      body = m.group(1);
    else if ((m = ESCAPE.matcher(sql)).matches())
      body = (m.group(1) != null ? "? := " : "") + m.group(2);
    Matcher c = body == null ? null : CALL.matcher(body.trim());
    if (c != null && c.matches())
    {
      p.kind = PROC;
      p.name = c.group(2).replaceAll("\\s", "");
      int param = 1;
      if (c.group(1) != null)
        p.resultParam = param++;
      for (String a : split(c.group(3)))
      {
        Matcher n = NAMED.matcher(a);
        p.argNames.add(n.matches() ? n.group(1) : null);
        String e = n.matches() ? n.group(2) : a.trim();
        p.args.add(e);
        p.firstParam.add(param);
        param += marks(e);
      }
      p.proc = OracleProcedures.find(p.name);
      return p;
    }
    m = SELECT.matcher(sql);
    if (m.matches() && !NOT_SIMPLE.matcher(sql).matches() && !m.group(2).equalsIgnoreCase("dual"))
    {
      String alias = m.group(3) == null ? m.group(2) : m.group(3).trim();
      p.h2sql = dialect(sql.substring(0, m.end(1)) + ", " + alias + "._ROWID_" + sql.substring(m.end(1)));
      p.rowid = true;
    }
    return p;
  }

  /** Arguments split at top-level commas. */
  static List<String> split(String s)
  {
    List<String> out = new ArrayList<String>();
    if (s == null || s.trim().length() == 0)
      return out;
    int depth = 0, start = 0;
    boolean quote = false;
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      if (ch == '\'')
        quote = !quote;
      else if (!quote && ch == '(')
        depth++;
      else if (!quote && ch == ')')
        depth--;
      else if (!quote && depth == 0 && ch == ',')
      {
        out.add(s.substring(start, i).trim());
        start = i + 1;
      }
    }
    out.add(s.substring(start).trim());
    return out;
  }

  /** Number of bind marks outside quotes. */
  static int marks(String s)
  {
    int n = 0;
    boolean quote = false;
    for (int i = 0; i < s.length(); i++)
      if (s.charAt(i) == '\'')
        quote = !quote;
      else if (!quote && s.charAt(i) == '?')
        n++;
    return n;
  }
}
