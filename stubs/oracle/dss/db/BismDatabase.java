// Stand-in for the database server's catalog packages BISM_CORE, BISM_UTILS and
// BISM_ACCESS_CONTROL and the PL/SQL blocks of the catalog's storage manager, on the H2 database
// of the driver stand-in: Java procedures and statement shapes registered with
// oracle.jdbc.driver.OracleProcedures over the catalog tables the session sees (its schema, then
// PUBLIC). Where they are absent when a session reads the subjects or starts, the install's scripts
// bism_procs.sql and bism_populate.sql are run first. Object ids are RAW(16) guids; the root folder
// is the id '1' (0x31), top-level aggregates hang under '0' (0x30). Privileges set are kept in
// BISM_PERMISSIONS, but every access check answers 'y'. A name bound twice in a folder fails on
// the unique index BISM_OBJECTS_UK1 with ORA-00001, as the server reports it.
package oracle.dss.db;

import java.sql.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import oracle.jdbc.driver.OracleProcedures;
import oracle.jdbc.driver.OracleProcedures.Call;
import oracle.jdbc.driver.OracleValues;

/**
 * The class's static initializer calls install once, and install registers handlers with
 * OracleProcedures in three forms: lambdas and methods keyed by a procedure name, H2 function
 * aliases for the packages' functions, and regular-expression statement shapes whose captured
 * groups are turned back into H2 SQL. Handlers read their binds through binds, which turns Readers
 * into strings and Oracle values into JDBC values, then execute single statements on the call's H2
 * connection through run and row. Folder and aggregate trees are walked breadth-first in Java over
 * children and aggregateTree, with seen-sets keyed on each id's byte string. This replaces the
 * CONNECT BY queries that query and searchSubTree match. The aggregate walk is itself exposed to
 * queries as the BISM_AGGREGATE_TREE function. The move, copy, delete_object and set_privilege
 * handlers commit the connection, while the other writes leave committing to the caller.
 */
public final class BismDatabase
{
  static final byte[] ROOT = { '1' };
  private static boolean installed;

  private BismDatabase() {}

  static
  {
    install();
  }

  public static synchronized void install()
  {
    if (installed)
      return;
    installed = true;
    // the catalog's first statements make its tables on first use
    OracleProcedures.registerStatement("^select\\s+subject_name\\s*,\\s*subject_type\\s+from\\s+bism_subjects$", c -> {
      tables(c.connection);
      Statement st = c.connection.createStatement();
      st.closeOnCompletion();
      c.setResult(st.executeQuery(c.sql));
    });
    String me = BismDatabase.class.getName() + ".";
    for (String f : new String[] { "BISM_ACCESS_CONTROL_CHECK_LIST_ACCESS", "BISM_ACCESS_CONTROL_CHECK_READ_ACCESS",
                                   "BISM_ACCESS_CONTROL_CHECK_SHOW_ENTRIES_ACCESS", "BISM_CORE_CHECK_GET_ATTRS_ACCESS",
                                   "BISM_CORE_CHECK_LOOKUP_ACCESS" })
      OracleProcedures.alias(f, me + "allow");
    OracleProcedures.alias("BISM_CORE_GET_OBJECT_FULL_NAME", me + "fullName");
    OracleProcedures.alias("BISM_AGGREGATE_TREE", me + "aggregateTree");
    OracleProcedures.register("bism_utils.init_user", BismDatabase::initUser);
    OracleProcedures.register("bism_utils.get_object_ids_and_time", c -> {
      int n = ((Number)c.get(0)).intValue();
      Object[] ids = new Object[n];
      for (int i = 0; i < n; i++)
        ids[i] = guid();
      c.setResult(new oracle.sql.ARRAY(null, c.oracleConnection, ids));
      c.set(1, new Timestamp(System.currentTimeMillis()));
    });
    OracleProcedures.register("bism_core.lookuphelper", BismDatabase::lookup);
    OracleProcedures.register("bism_core.delete_object", BismDatabase::deleteObject);
    OracleProcedures.register("bism_core.prepare_rebind", BismDatabase::prepareRebind);
    OracleProcedures.register("bism_core.delete_folder", BismDatabase::deleteFolder);
    // move(from folder, to folder, name, user), committed as the server's procedure does
    OracleProcedures.register("bism_core.move", c -> {
      Object[] v = binds(c, 0, 3);
      if (run(c.connection, "UPDATE BISM_OBJECTS SET FOLDER_ID = ? WHERE FOLDER_ID = ? AND OBJECT_NAME = ? AND USER_VISIBLE = 'Y'", v[1], v[0], v[2]) == 0)
        throw new SQLException("ORA-20200: object " + v[2] + " not found", "72000", 20200);
      c.connection.commit();
    });
    // privileges: (object, user, subject name, privilege), committed; entries: (object, acl, user, recursive, 'Y')
    OracleProcedures.register("bism_core.set_privilege", c -> {
      Object[] v = binds(c, 0, 4);
      Object[] s = row(c.connection, "SELECT SUBJECT_ID FROM BISM_SUBJECTS WHERE SUBJECT_NAME = ?", v[2]);
      if (s == null)
        throw new SQLException("ORA-20500: subject " + v[2] + " not found", "72000", 20500);
      privilege(c.connection, (byte[])v[0], (byte[])s[0], ((Number)v[3]).intValue(), false);
      c.connection.commit();
    });
    OracleProcedures.register("bism_core.add_entries", c -> entries(c, true));
    OracleProcedures.register("bism_core.remove_entries", c -> entries(c, false));
    // insert_object(bism_objects_obj_t) returns the object's id
    OracleProcedures.register("bism_core.insert_object", c -> {
      Object[] a = attributes(c.get(0));
      run(c.connection, "INSERT INTO BISM_OBJECTS VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", a);
      c.setResult(a[5]);
    });
    // copy(from folder, to folder, name, new name, user, deep), committed
    OracleProcedures.register("bism_core.copy", c -> {
      Object[] v = binds(c, 0, 6);
      Object[] r = row(c.connection, "SELECT OBJECT_ID FROM BISM_OBJECTS WHERE FOLDER_ID = ? AND OBJECT_NAME = ? AND USER_VISIBLE = 'Y'", v[0], v[2]);
      if (r == null)
        throw new SQLException("ORA-20200: object " + v[2] + " not found", "72000", 20200);
      copy(c.connection, (byte[])r[0], (byte[])v[1], (String)v[3], (byte[])v[4], null, ((Number)v[5]).intValue() == 1);
      c.connection.commit();
    });
    // blocks: an access check, then the given insert or update
    OracleProcedures.registerStatement("^declare\\s+sub_id\\s.*?then\\s+(insert into BISM_OBJECTS values .*?)\\s+returning\\s.*$", BismDatabase::saveFolder);
    OracleProcedures.registerStatement("^declare\\s+ret\\s+varchar2\\(1\\);\\s*begin\\s+(?:begin\\s+)?ret\\s*:=\\s*bism_access_control\\.check_ins_access\\(\\?,\\?\\);\\s*(?:end;\\s*)?"
      + "if\\s+ret\\s*=\\s*'y'\\s+then\\s+((?:insert|update)\\s[^;]*);.*$", c -> c.setResult(dml(c, c.match.group(1), 2)));
    OracleProcedures.registerStatement("^declare\\s+ret\\s.*?check_modify_attrs_access\\(\\?,\\?,\\?,status,\\?\\);\\s*if\\s+ret\\s*=\\s*'y'\\s+then\\s+(update\\s[^;]*);.*$", c -> {
      int n = dml(c, c.match.group(1), 4);
      c.set(c.count() - 1, n == 0 ? 3 : 0); // 3: object not found
      c.setResult(n);
    });
    // the sub-tree search: its query (the folder tree walked in Java) and the objects' row constructor
    OracleProcedures.registerStatement("^declare\\s+type\\s+uv_var_t\\s.*?\\bbegin\\s+(select\\s.*?)\\s+bulk\\s+collect\\s+into\\s+(.*?)\\s+from\\s+(bism_objects\\s.*?)"
      + "\\s+and\\s+folder_id\\s+in\\s*\\(\\s*select\\s+object_id\\s+from\\s+bism_objects\\s+where\\s+object_type_id\\s*=\\s*100\\s+start\\s+with\\s+object_id\\s*=\\s*topfolderid"
      + "\\s+connect\\s+by\\s+folder_id\\s*=\\s*prior\\s+object_id\\s*\\)\\s*(order\\s+by\\s+folder_id)\\s*;.*?:=\\s*bism_objects_obj_t\\s*\\((.*?)\\)\\s*;\\s*end\\s+if\\s*;.*$",
      BismDatabase::searchSubTree);
    // queries calling the packages' functions (as H2 aliases BISM_pkg_fn) or walking bism_aggregates
    OracleProcedures.registerStatement("^(?!\\s*(?:begin|declare)\\b)(?=.*(?:\\bbism_(?:core|access_control)\\.|\\bbism_aggregates\\s+start\\s+with\\s)).*$", BismDatabase::query);
  }

  static final String SCRIPTS = "/oracle/dss/persistence/storagemanager/bi/scripts/";

  /** The catalog's tables and seed rows, from the install's scripts, when the session sees none. */
  static void tables(Connection h2) throws SQLException
  {
    try (Statement st = h2.createStatement())
    {
      try
      {
        st.executeQuery("SELECT 1 FROM BISM_OBJECTS WHERE 1 = 0").close();
        return;
      }
      catch (SQLException e)
      {
        if (e.getErrorCode() != org.h2.api.ErrorCode.TABLE_OR_VIEW_NOT_FOUND_1
            && e.getErrorCode() != org.h2.api.ErrorCode.TABLE_OR_VIEW_NOT_FOUND_WITH_CANDIDATES_2)
          throw e;
      }
      // statements end at a line holding only "/"; "--" lines are comments
      for (String script : new String[] { "bism_procs.sql", "bism_populate.sql" })
        try (java.util.Scanner in = new java.util.Scanner(BismDatabase.class.getResourceAsStream(SCRIPTS + script), "UTF-8"))
        {
          StringBuilder sb = new StringBuilder();
          while (in.hasNextLine())
          {
            String line = in.nextLine().trim();
            if (line.equals("/") && sb.length() > 0)
            {
              st.execute(sb.toString());
              sb.setLength(0);
            }
            else if (!line.startsWith("--"))
              sb.append(line).append('\n');
          }
        }
    }
    if (!h2.getAutoCommit())
      h2.commit();
  }

  static byte[] guid()
  {
    UUID u = UUID.randomUUID();
    return java.nio.ByteBuffer.allocate(16).putLong(u.getMostSignificantBits()).putLong(u.getLeastSignificantBits()).array();
  }

  static int run(Connection h2, String sql, Object... binds) throws SQLException
  {
    try (PreparedStatement ps = h2.prepareStatement(sql))
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      return ps.executeUpdate();
    }
    catch (SQLException e)
    {
      // a duplicate key as the server reports it, naming the index
      if (e.getErrorCode() == 23505)
        throw new SQLException("ORA-00001: unique constraint violated\n" + e.getMessage(), "23000", 1, e);
      throw e;
    }
  }

  static Object[] row(Connection h2, String sql, Object... binds) throws SQLException
  {
    try (PreparedStatement ps = h2.prepareStatement(sql))
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        return null;
      Object[] r = new Object[rs.getMetaData().getColumnCount()];
      for (int i = 0; i < r.length; i++)
        r[i] = rs.getObject(i + 1);
      return r;
    }
  }

  /** The binds of a call from position from on, as H2 takes them. */
  static Object[] binds(Call c, int from, int count) throws SQLException
  {
    Object[] v = new Object[count];
    for (int i = 0; i < count; i++)
    {
      Object o = c.get(from + i);
      v[i] = o instanceof java.io.Reader ? read((java.io.Reader)o) : OracleValues.toJdbc(o, c.oracleConnection);
    }
    return v;
  }

  static String read(java.io.Reader r) throws SQLException
  {
    try
    {
      StringBuilder sb = new StringBuilder();
      char[] b = new char[4096];
      for (int n; (n = r.read(b)) > 0; )
        sb.append(b, 0, n);
      return sb.toString();
    }
    catch (java.io.IOException e)
    {
      throw new SQLException(e.toString(), e);
    }
  }

  /** sql with its binds taken from the call's binds at from. */
  static int dml(Call c, String sql, int from) throws SQLException
  {
    return run(c.connection, sql, binds(c, from, count(sql)));
  }

  static int count(String s)
  {
    int n = 0;
    for (int i = 0; i < s.length(); i++)
      if (s.charAt(i) == '?')
        n++;
    return n;
  }

  // ---- BISM_ACCESS_CONTROL / BISM_CORE functions used in queries ----

  public static String allow(String a, String b) { return "y"; }
  public static String allow(String a, String b, String c) { return "y"; }
  public static String allow(String a, String b, String c, String d) { return "y"; }
  public static String allow(String a, String b, String c, String d, String e) { return "y"; }

  /** The object's path from the root, /a/b. */
  public static String fullName(Connection h2, byte[] id) throws SQLException
  {
    StringBuilder sb = new StringBuilder();
    for (int depth = 0; id != null && !Arrays.equals(id, ROOT) && depth < 1000; depth++)
    {
      Object[] r = row(h2, "SELECT OBJECT_NAME, FOLDER_ID FROM BISM_OBJECTS WHERE OBJECT_ID = ?", id);
      if (r == null)
        break;
      sb.insert(0, "/" + r[0]);
      id = (byte[])r[1];
    }
    return sb.length() == 0 ? "/" : sb.toString();
  }

  /** The rows of bism_aggregates reached from those whose containee is start (and container top). */
  public static ResultSet aggregateTree(Connection h2, byte[] start, byte[] top) throws SQLException
  {
    org.h2.tools.SimpleResultSet rs = new org.h2.tools.SimpleResultSet();
    rs.addColumn("CONTAINER_ID", Types.VARBINARY, 16, 0);
    rs.addColumn("CONTAINEE_ID", Types.VARBINARY, 16, 0);
    rs.addColumn("AGGREGATE_INFO", Types.NUMERIC, 16, 0);
    if (h2.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    Deque<Object[]> todo = new ArrayDeque<Object[]>();
    try (PreparedStatement ps = h2.prepareStatement("SELECT CONTAINER_ID, CONTAINEE_ID, AGGREGATE_INFO FROM BISM_AGGREGATES WHERE CONTAINEE_ID = ?"
                                                    + (top == null ? "" : " AND CONTAINER_ID = ?")))
    {
      ps.setBytes(1, start);
      if (top != null)
        ps.setBytes(2, top);
      add(ps.executeQuery(), todo);
    }
    Set<String> seen = new HashSet<String>();
    try (PreparedStatement ps = h2.prepareStatement("SELECT CONTAINER_ID, CONTAINEE_ID, AGGREGATE_INFO FROM BISM_AGGREGATES WHERE CONTAINER_ID = ?"))
    {
      while (!todo.isEmpty())
      {
        Object[] r = todo.poll();
        if (!seen.add(Arrays.toString((byte[])r[0]) + Arrays.toString((byte[])r[1])))
          continue;
        rs.addRow(r);
        ps.setBytes(1, (byte[])r[1]);
        add(ps.executeQuery(), todo);
      }
    }
    return rs;
  }

  static void add(ResultSet rs, Deque<Object[]> to) throws SQLException
  {
    while (rs.next())
      to.add(new Object[] { rs.getBytes(1), rs.getBytes(2), rs.getBigDecimal(3) });
    rs.close();
  }

  // ---- statement shapes ----

  static final Pattern TREE = Pattern.compile("(?is)from\\s+bism_aggregates\\s+start\\s+with\\s+containee_id\\s*=\\s*\\?(\\s+and\\s+container_id\\s*=\\s*'(\\w+)')?"
                                              + "\\s+connect\\s+by\\s+container_id\\s*=\\s*prior\\s+containee_id");

  /** A query calling the packages' functions or walking bism_aggregates with CONNECT BY (over aggregateTree). */
  static void query(Call c) throws SQLException
  {
    Matcher m = TREE.matcher(c.sql.replaceAll("(?i)\\bbism_(core|access_control)\\.(\\w+)\\s*\\(", "BISM_$1_$2("));
    StringBuffer sb = new StringBuffer();
    while (m.find())
      // the start id compared with containee_id, so that a hex string bound there is read as the RAW
      m.appendReplacement(sb, "FROM BISM_AGGREGATE_TREE((SELECT MAX(CONTAINEE_ID) FROM BISM_AGGREGATES WHERE CONTAINEE_ID = ?), "
                          + (m.group(2) == null ? "NULL" : "X'" + m.group(2) + "'") + ")");
    m.appendTail(sb);
    PreparedStatement ps = c.connection.prepareStatement(sb.toString());
    Object[] v = binds(c, 0, c.count());
    for (int i = 0; i < v.length; i++)
      ps.setObject(i + 1, OracleValues.toParameter(ps, i + 1, v[i]));
    ps.closeOnCompletion();
    c.setResult(ps.execute() ? ps.getResultSet() : (Object)ps.getUpdateCount());
  }

  /**
   * The sub-tree search block: binds 1-2 the top folder and the user, then the query's, last the
   * out collection. The query's rows in the folders at and below the top (every access check
   * answers 'y'), each made a bism_objects_obj_t by the block's constructor: a column variable
   * (var(i)) gives the row's value, objfullname the object's path below the top, a/b/c.
   */
  static void searchSubTree(Call c) throws SQLException
  {
    byte[] top = (byte[])binds(c, 0, 1)[0];
    Set<String> folders = new HashSet<String>(Collections.singleton(Arrays.toString(top)));
    List<byte[]> walk = new ArrayList<byte[]>(Collections.singletonList(top));
    for (int i = 0; i < walk.size(); i++)
      try (ResultSet rs = children(c.connection, walk.get(i)))
      {
        while (rs.next())
          if (rs.getInt(2) == 100 && folders.add(Arrays.toString(rs.getBytes(1))))
            walk.add(rs.getBytes(1));
      }
    List<String> into = Arrays.asList(c.match.group(2).trim().toLowerCase().split("\\s*,\\s*"));
    List<Object> objects = new ArrayList<Object>();
    try (PreparedStatement ps = c.connection.prepareStatement(c.match.group(1) + " from " + c.match.group(3) + " " + c.match.group(4)))
    {
      Object[] v = binds(c, 2, c.count() - 3);
      for (int i = 0; i < v.length; i++)
        ps.setObject(i + 1, OracleValues.toParameter(ps, i + 1, v[i]));
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        if (!folders.contains(Arrays.toString(rs.getBytes(into.indexOf("fid_var") + 1))))
          continue;
        List<Object> values = new ArrayList<Object>();
        for (String a : c.match.group(5).split(","))
        {
          String arg = a.replaceAll("\\s", "").toLowerCase();
          if (arg.endsWith("(i)"))
          {
            int column = into.indexOf(arg.substring(0, arg.length() - 3)) + 1;
            int type = rs.getMetaData().getColumnType(column);
            values.add(type == Types.DATE || type == Types.TIMESTAMP ? rs.getTimestamp(column) : rs.getObject(column));
          }
          else if (arg.equals("objfullname"))
            values.add(path(c.connection, rs.getBytes(into.indexOf("oid_var") + 1), top));
          else
            values.add(arg.equals("empty_clob()") ? oracle.sql.CLOB.empty_lob() : null);
        }
        objects.add(new oracle.sql.STRUCT(null, c.oracleConnection, values.toArray()));
      }
    }
    c.set(c.count() - 1, new oracle.sql.ARRAY(null, c.oracleConnection, objects.toArray()));
  }

  /** The names from below top down to the object, a/b/c; past 2000 characters cut with "...". */
  static String path(Connection h2, byte[] id, byte[] top) throws SQLException
  {
    List<String> names = new ArrayList<String>();
    for (Object[] r; id != null && !Arrays.equals(id, top) && (r = row(h2, "SELECT OBJECT_NAME, FOLDER_ID FROM BISM_OBJECTS WHERE OBJECT_ID = ?", id)) != null; id = (byte[])r[1])
      names.add(0, (String)r[0]);
    StringBuilder sb = new StringBuilder();
    for (String n : names)
    {
      if (n.length() + Math.max(sb.length(), 1) > 2000)
        return sb.append("...").toString();
      sb.append(sb.length() == 0 ? "" : "/").append(n);
    }
    return sb.toString();
  }

  /** The folder block: binds 1-2 the access check, 3-16 the row, 17-19 out id, name and folder. */
  static void saveFolder(Call c) throws SQLException
  {
    String sql = c.match.group(1).replaceAll("(?i)bism_utils\\.get_guid", "?");
    byte[] id = guid();
    Object[] v = binds(c, 2, 14), all = new Object[15];
    all[0] = v[0];
    all[1] = id;
    System.arraycopy(v, 1, all, 2, 13);
    run(c.connection, sql, all);
    c.set(16, id);
    c.set(17, v[4]);
    c.set(18, v[1]);
    c.setResult(1);
  }

  // ---- procedures ----

  /** The user's subject id; a user first seen is added. */
  static void initUser(Call c) throws SQLException
  {
    String name = (String)c.get(0);
    tables(c.connection);
    Object[] r = row(c.connection, "SELECT SUBJECT_ID FROM BISM_SUBJECTS WHERE SUBJECT_NAME = ?", name);
    byte[] id = r == null ? guid() : (byte[])r[0];
    if (r == null)
    {
      run(c.connection, "INSERT INTO BISM_SUBJECTS VALUES (?, ?, 'u')", id, name);
      if (!c.connection.getAutoCommit())
        c.connection.commit();
    }
    c.setResult(id);
  }

  /** lookuphelper(start, path, out name, out id, out type, user): the object at path a\b below start. */
  static void lookup(Call c) throws SQLException
  {
    Object[] r = resolve(c.connection, (byte[])OracleValues.toJdbc(c.get(0), c.oracleConnection), (String)c.get(1));
    c.set(2, r[0]);
    c.set(3, r[1]);
    c.set(4, r[2]);
  }

  /** name, id and type of the object at path below folder start. */
  static Object[] resolve(Connection h2, byte[] id, String path) throws SQLException
  {
    Object[] found = { null, id, 100 };
    for (String p : path.split("\\\\"))
    {
      if (p.length() == 0)
        continue;
      Object[] r = row(h2, "SELECT OBJECT_ID, OBJECT_TYPE_ID FROM BISM_OBJECTS WHERE FOLDER_ID = ? AND OBJECT_NAME = ? AND USER_VISIBLE = 'Y'", found[1], p);
      if (r == null)
        throw new SQLException("ORA-20200: object " + p + " not found", "72000", 20200);
      found = new Object[] { p, r[0], r[1] };
    }
    return found;
  }

  /** delete_object(folder, name, user): the object, its hidden parts and their links, committed. */
  static void deleteObject(Call c) throws SQLException
  {
    Object[] r = named(c);
    if (r == null)
      throw new SQLException("ORA-20200: object " + c.get(1) + " not found", "72000", 20200);
    remove(c.connection, (byte[])r[0], true);
    c.connection.commit();
  }

  /** The visible object (id, type) named by a call's first two arguments, folder and name. */
  static Object[] named(Call c) throws SQLException
  {
    return row(c.connection, "SELECT OBJECT_ID, OBJECT_TYPE_ID FROM BISM_OBJECTS WHERE FOLDER_ID = ? AND OBJECT_NAME = ? AND USER_VISIBLE = 'Y'",
               OracleValues.toJdbc(c.get(0), c.oracleConnection), c.get(1));
  }

  /** The object's hidden parts and links; with all, the object and its privileges too. */
  static void remove(Connection h2, byte[] top, boolean all) throws SQLException
  {
    List<byte[]> ids = new ArrayList<byte[]>();
    ids.add(top);
    try (ResultSet rs = aggregateTree(h2, top, null))
    {
      while (rs.next())
        ids.add(rs.getBytes(2));
    }
    for (byte[] id : ids)
    {
      run(h2, "DELETE FROM BISM_AGGREGATES WHERE CONTAINER_ID = ? OR CONTAINEE_ID = ? AND (CONTAINEE_ID <> ? OR ?)", id, id, top, all);
      run(h2, "DELETE FROM BISM_PERMISSIONS WHERE OBJECT_ID = ? AND (OBJECT_ID <> ? OR ?)", id, top, all);
      run(h2, "DELETE FROM BISM_OBJECTS WHERE OBJECT_ID = ? AND (USER_VISIBLE = 'N' OR OBJECT_ID = ? AND ?)", id, top, all);
    }
  }

  /**
   * prepare_rebind(folder, name, user, out ids, out time, count, out code) returns the id the
   * object keeps: an object of that name loses its parts and gives back its id (code 5); a folder
   * cannot be rebound (code 4); else code 0 and count new ids.
   */
  static void prepareRebind(Call c) throws SQLException
  {
    Object[] r = named(c);
    int n = ((Number)c.get(5)).intValue(), code = r == null ? 0 : ((Number)r[1]).intValue() == 100 ? 4 : 5;
    if (code == 5)
    {
      remove(c.connection, (byte[])r[0], false);
      n--;
    }
    Object[] ids = new Object[Math.max(n, 0)];
    for (int i = 0; i < ids.length; i++)
      ids[i] = guid();
    c.setResult(code == 5 ? r[0] : null);
    c.set(3, new oracle.sql.ARRAY(null, c.oracleConnection, ids));
    c.set(4, new Timestamp(System.currentTimeMillis()));
    c.set(6, code);
  }

  /** delete_folder(id, user) or delete_folder(parent, path, user): the folder and all below it. */
  static void deleteFolder(Call c) throws SQLException
  {
    byte[] id = (byte[])OracleValues.toJdbc(c.get(0), c.oracleConnection);
    if (c.count() == 3)
    {
      Object[] r = resolve(c.connection, id, (String)c.get(1));
      if (((Number)r[2]).intValue() != 100)
        throw new SQLException("ORA-20304: " + c.get(1) + " is not a folder", "72000", 20304);
      id = (byte[])r[1];
    }
    if (Arrays.equals(id, ROOT))
      throw new SQLException("ORA-20300: the root folder cannot be deleted", "72000", 20300);
    List<byte[]> folders = new ArrayList<byte[]>(Collections.singletonList(id));
    for (int i = 0; i < folders.size(); i++)
      try (ResultSet rs = children(c.connection, folders.get(i)))
      {
        while (rs.next())
          if (rs.getInt(2) == 100)
            folders.add(rs.getBytes(1));
          else
            remove(c.connection, rs.getBytes(1), true);
      }
    for (int i = folders.size() - 1; i >= 0; i--)
      remove(c.connection, folders.get(i), true);
  }

  /** The subject's privilege on the object (and with recursive all below it); 0 takes it away. */
  static void privilege(Connection h2, byte[] id, byte[] subject, int privilege, boolean recursive) throws SQLException
  {
    List<byte[]> ids = new ArrayList<byte[]>(Collections.singletonList(id));
    for (int i = 0; recursive && i < ids.size(); i++)
      try (ResultSet rs = children(h2, ids.get(i)))
      {
        while (rs.next())
          ids.add(rs.getBytes(1));
      }
    for (byte[] o : ids)
    {
      run(h2, "DELETE FROM BISM_PERMISSIONS WHERE OBJECT_ID = ? AND SUBJECT_ID = ?", o, subject);
      if (privilege > 0)
        run(h2, "INSERT INTO BISM_PERMISSIONS VALUES (?, ?, ?)", subject, o, privilege);
    }
  }

  /** The visible objects in a folder: id, type, name. */
  static ResultSet children(Connection h2, byte[] folder) throws SQLException
  {
    PreparedStatement ps = h2.prepareStatement("SELECT OBJECT_ID, OBJECT_TYPE_ID, OBJECT_NAME FROM BISM_OBJECTS WHERE FOLDER_ID = ? AND USER_VISIBLE = 'Y'");
    ps.setBytes(1, folder);
    ps.closeOnCompletion();
    return ps.executeQuery();
  }

  /** A value of an object type (STRUCT) as its attributes. */
  static Object[] attributes(Object o) throws SQLException
  {
    return o instanceof Struct ? ((Struct)o).getAttributes() : (Object[])o;
  }

  /**
   * add_entries returns the entries set as (name, privilege, subject id); remove_entries the names
   * it did not know. Subjects not in BISM_SUBJECTS are left out.
   */
  static void entries(Call c, boolean add) throws SQLException
  {
    byte[] id = (byte[])OracleValues.toJdbc(c.get(0), c.oracleConnection);
    Object acl = c.get(1);
    List<Object> out = new ArrayList<Object>();
    for (Object e : acl instanceof Array ? (Object[])((Array)acl).getArray() : (Object[])acl)
    {
      Object[] a = attributes(e);
      Object[] s = row(c.connection, "SELECT SUBJECT_ID FROM BISM_SUBJECTS WHERE SUBJECT_NAME = ?", a[0]);
      if (s != null)
        privilege(c.connection, id, (byte[])s[0], add ? ((Number)a[1]).intValue() : 0, "Y".equals(c.get(3)));
      if (add && s != null)
        out.add(new oracle.sql.STRUCT(null, c.oracleConnection, new Object[] { a[0], a[1], s[0] }));
      else if (!add && s == null)
        out.add(a[0]);
    }
    c.setResult(new Acl(c.oracleConnection, out.toArray()));
  }

  /** The entries' collection, which the storage manager reads with getObject as an ARRAY. */
  static final class Acl extends oracle.sql.ARRAY
  {
    Acl(Connection c, Object[] elements) throws SQLException { super(null, c, elements); }
    public Object toJdbc() { return this; }
  }

  /**
   * A copy of the object id, named name in folder (a hidden part under container), made by user:
   * its hidden parts are copied, its links to visible objects kept; with deep, a folder's contents.
   */
  static byte[] copy(Connection h2, byte[] id, byte[] folder, String name, byte[] user, byte[] container, boolean deep) throws SQLException
  {
    Object[] r = row(h2, "SELECT USER_VISIBLE, OBJECT_TYPE_ID FROM BISM_OBJECTS WHERE OBJECT_ID = ?", id);
    List<Object[]> contents = new ArrayList<Object[]>();
    if (deep && ((Number)r[1]).intValue() == 100)
      try (ResultSet rs = children(h2, id))
      {
        while (rs.next())
          contents.add(new Object[] { rs.getBytes(1), rs.getString(3) });
      }
    byte[] to = guid();
    StringBuilder hex = new StringBuilder("SYS-");
    for (byte b : to)
      hex.append(String.format("%02X", b));
    run(h2, "INSERT INTO BISM_OBJECTS SELECT USER_VISIBLE, OBJECT_TYPE_ID, VERSION, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, ?, COALESCE(?, CONTAINER_ID), ?, ?, ?, ?,"
        + " TITLE, APPLICATION, DATABASE, DESCRIPTION, KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2, COMP_SUBTYPE3 FROM BISM_OBJECTS WHERE OBJECT_ID = ?",
        to, container, folder, user, user, "N".equals(r[0]) ? hex.toString() : name, id);
    // a top-level object hangs under '0'
    run(h2, "INSERT INTO BISM_AGGREGATES SELECT CONTAINER_ID, ?, AGGREGATE_INFO FROM BISM_AGGREGATES WHERE CONTAINEE_ID = ? AND CONTAINER_ID = ?", to, id, new byte[] { '0' });
    List<Object[]> links = new ArrayList<Object[]>();
    try (PreparedStatement ps = h2.prepareStatement("SELECT A.CONTAINEE_ID, A.AGGREGATE_INFO, O.USER_VISIBLE FROM BISM_AGGREGATES A, BISM_OBJECTS O WHERE A.CONTAINER_ID = ? AND O.OBJECT_ID = A.CONTAINEE_ID"))
    {
      ps.setBytes(1, id);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        links.add(new Object[] { rs.getBytes(1), rs.getBigDecimal(2), rs.getString(3) });
    }
    for (Object[] l : links)
      run(h2, "INSERT INTO BISM_AGGREGATES VALUES (?, ?, ?)", to, "N".equals(l[2]) ? copy(h2, (byte[])l[0], folder, null, user, to, deep) : l[0], l[1]);
    for (Object[] o : contents)
      copy(h2, (byte[])o[0], to, (String)o[1], user, null, deep);
    return to;
  }
}
