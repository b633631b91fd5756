// Stand-in for the database server's Java objects, the part of the server that loadjava and
// dropjava talk to: the DDL CREATE/ALTER/DROP JAVA SOURCE|CLASS|RESOURCE, public synonyms and
// grants on them, DBMS_JAVA.SHORTNAME/LONGNAME/SET_COMPILER_OPTION/DEPLOY_OPEN/DEPLOY_COPY, DBMS_JAVA_LOADJAVA.VERSION, and the dictionary views
// USER_OBJECTS, ALL_OBJECTS, USER_ERRORS, ALL_ERRORS and ALL_USERS. It runs inside the JDBC
// stand-in (oracle.jdbc.driver.OracleProcedures) over plain H2 tables in schema PUBLIC:
//   JAVA$OBJ (OWNER, NAME, SHORTNAME, TYPE, STATUS, DATA, SOURCE)   the Java objects
//   JAVA$ERR (OWNER, NAME, TYPE, SEQ, TEXT)                          compile/resolve errors
//   JAVA$SYN (NAME, OWNER, TARGET)   JAVA$OPT (OWNER, WHAT, OPT, VAL)   JAVA$GRANT (OWNER, NAME, GRANTEE)
// Resolving a class checks that every class it names is a JDK class or a class object of the
// owner or a public synonym; compiling a source runs javax.tools over it, with the owner's classes
// and other sources to resolve against, and stores its classes.
package dbmsjava;

import java.io.*;
import java.security.MessageDigest;
import java.sql.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.driver.OracleProcedures;

public final class JavaObjects
{
  static final String NAME = "((?:\"[^\"]*\"|[\\w$#]+)(?:\\s*\\.\\s*(?:\"[^\"]*\"|[\\w$#/.]+))?)";
  private static boolean installed;

  static
  {
    install();
  }

  /** Registers the procedures and statement shapes with the JDBC stand-in, once. */
  public static synchronized void install()
  {
    if (installed)
      return;
    installed = true;
    OracleProcedures.registerStatement("^create\\s+or\\s+replace\\s+(?:and\\s+(resolve|compile)\\s+)?(?:noforce\\s+)?java\\s+(source|class|resource)\\s+"
      + "(?:named\\s+" + NAME + "\\s*)?(?:schema\\s+(\\S+)\\s+)?(?:authid\\s+\\w+\\s+)?(?:resolver\\s+(\\(.*\\))\\s+)?using\\s+blob\\s+(.*)$", JavaObjects::create);
    // A resolver clause is matched but ignored, unlike the server, which resolves the object's
    // names through that resolver spec; here check resolves against JDK classes, the owner's class
    // objects and public synonyms only.
    OracleProcedures.registerStatement("^alter\\s+java\\s+(source|class)\\s+" + NAME + "\\s+(?:resolver\\s+\\(.*\\)\\s+)?(resolve|compile)\\s*$", JavaObjects::alter);
    OracleProcedures.registerStatement("^drop\\s+java\\s+(source|class|resource)\\s+" + NAME + "\\s*$", JavaObjects::drop);
    OracleProcedures.registerStatement("^create\\s+public\\s+synonym\\s+" + NAME + "\\s+for\\s+" + NAME + "\\s*$", JavaObjects::createSynonym);
    OracleProcedures.registerStatement("^drop\\s+public\\s+synonym\\s+" + NAME + "\\s*$", JavaObjects::dropSynonym);
    // Grants are only recorded in JAVA$GRANT and nothing in this stub reads them, so access by
    // other schemas is never checked, unlike the server, where the EXECUTE privilege controls it.
    OracleProcedures.registerStatement("^grant\\s+execute\\s+on\\s+(?:java\\s+(?:source|class|resource)\\s*)?" + NAME + "\\s+to\\s+(.+)$", JavaObjects::grant);
    OracleProcedures.registerStatement("^select\\s+.*\\bfrom\\s+(?:user|all)_(?:objects|errors|users)\\b.*$", JavaObjects::dictionary);
    OracleProcedures.register("dbms_java.shortname", c -> { tables(c.connection); c.setResult(shortName((String)c.get(0))); });
    OracleProcedures.register("dbms_java.longname", c -> { tables(c.connection); c.setResult(longName(c.connection, (String)c.get(0))); });
    OracleProcedures.register("dbms_java_loadjava.version", c -> c.setResult(Integer.valueOf(c.oracleConnection.getVersionNumber())));
    // Options are stored in JAVA$OPT but compile never reads them, so they do not change how
    // sources are compiled, unlike the server, which applies them to later compilations.
    OracleProcedures.register("dbms_java.set_compiler_option", c -> setOption(c.connection, c.get(0), c.get(1), c.get(2)));
    OracleProcedures.registerStatement("^call\\s+dbms_java\\.set_compiler_option\\s*\\(\\s*'((?:[^']|'')*)'\\s*,\\s*'((?:[^']|'')*)'\\s*,\\s*'((?:[^']|'')*)'\\s*\\)\\s*$",
      c -> { setOption(c.connection, c.match.group(1).replace("''", "'"), c.match.group(2).replace("''", "'"), c.match.group(3).replace("''", "'")); done(c); });
    // loadjava's deployment files (jar entries under oracle/aurora/deploy/) go to the server's Deploy entry points
    OracleProcedures.register("dbms_java.deploy_open", JavaObjects::deploy);
    OracleProcedures.register("dbms_java.deploy_copy", JavaObjects::deploy);
  }

  static void deploy(OracleProcedures.Call c) throws SQLException
  {
    try
    {
      oracle.sql.BLOB[] blob = new oracle.sql.BLOB[1];
      if (c.count() == 2)
      {
        oracle.aurora.server.tools.loadjava.Deploy.open((String)c.get(0), blob);
        c.set(1, blob[0]);
      }
      else
        oracle.aurora.server.tools.loadjava.Deploy.copy((oracle.sql.BLOB)c.get(0));
    }
    catch (SQLException e) { throw e; }
    catch (Exception e) { throw new SQLException(e.toString(), e); }
  }

  // ---- tables ----

  static void tables(Connection h2) throws SQLException
  {
    try (Statement st = h2.createStatement())
    {
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.JAVA$OBJ (OWNER VARCHAR(128), NAME VARCHAR(4000), SHORTNAME VARCHAR(30),"
        + " TYPE VARCHAR(20), STATUS VARCHAR(7), DATA BLOB, SOURCE VARCHAR(4000), PRIMARY KEY (OWNER, NAME, TYPE))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.JAVA$ERR (OWNER VARCHAR(128), NAME VARCHAR(4000), TYPE VARCHAR(20), SEQ INT, TEXT VARCHAR(4000))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.JAVA$SYN (NAME VARCHAR(4000) PRIMARY KEY, OWNER VARCHAR(128), TARGET VARCHAR(4000))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.JAVA$OPT (OWNER VARCHAR(128), WHAT VARCHAR(4000), OPT VARCHAR(128), VAL VARCHAR(4000))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.JAVA$GRANT (OWNER VARCHAR(128), NAME VARCHAR(4000), GRANTEE VARCHAR(128))");
      // These views list only the Java objects of JAVA$OBJ under their short names, whereas the
      // server's ALL_OBJECTS and USER_OBJECTS list every kind of schema object.
      st.execute("CREATE VIEW IF NOT EXISTS PUBLIC.ALL_OBJECTS AS SELECT OWNER, SHORTNAME OBJECT_NAME, TYPE OBJECT_TYPE, STATUS FROM PUBLIC.JAVA$OBJ");
      st.execute("CREATE VIEW IF NOT EXISTS PUBLIC.USER_OBJECTS AS SELECT OBJECT_NAME, OBJECT_TYPE, STATUS FROM PUBLIC.ALL_OBJECTS WHERE OWNER = CURRENT_SCHEMA");
      // Only Java compile and resolve errors appear here, while the server's error views also
      // cover its other kinds of objects.
      st.execute("CREATE VIEW IF NOT EXISTS PUBLIC.ALL_ERRORS AS SELECT E.OWNER, O.SHORTNAME NAME, E.TYPE, E.SEQ SEQUENCE, E.TEXT FROM PUBLIC.JAVA$ERR E"
        + " JOIN PUBLIC.JAVA$OBJ O ON O.OWNER = E.OWNER AND O.NAME = E.NAME AND O.TYPE = E.TYPE");
      st.execute("CREATE VIEW IF NOT EXISTS PUBLIC.USER_ERRORS AS SELECT NAME, TYPE, SEQUENCE, TEXT FROM PUBLIC.ALL_ERRORS WHERE OWNER = CURRENT_SCHEMA");
      st.execute("CREATE VIEW IF NOT EXISTS PUBLIC.ALL_USERS AS SELECT SCHEMA_NAME USERNAME FROM INFORMATION_SCHEMA.SCHEMATA");
    }
  }

  /** DDL commits, as the server does. */
  static void done(OracleProcedures.Call c) throws SQLException
  {
    if (!c.connection.getAutoCommit())
      c.connection.commit();
    c.setResult(0);
  }

  static String currentSchema(Connection h2) throws SQLException
  {
    try (Statement st = h2.createStatement(); ResultSet rs = st.executeQuery("SELECT CURRENT_SCHEMA"))
    {
      rs.next();
      return rs.getString(1);
    }
  }

  /** [owner, name] of a possibly schema-qualified, possibly quoted name. */
  static String[] split(Connection h2, String qname, String schema) throws SQLException
  {
    List<String> parts = new ArrayList<String>();
    Matcher m = Pattern.compile("\"([^\"]*)\"|([^.\\s\"]+(?:[./][^.\\s\"]+)*)").matcher(qname);
    while (m.find())
      parts.add(m.group(1) != null ? m.group(1) : m.group(2));
    String owner = parts.size() > 1 ? parts.get(0) : schema != null ? unquote(schema) : currentSchema(h2);
    return new String[] { owner, parts.get(parts.size() - 1) };
  }

  static String unquote(String s)
  {
    return s.startsWith("\"") ? s.substring(1, s.length() - 1) : s.toUpperCase();
  }

  static SQLException error(int code, String msg)
  {
    return new SQLException(String.format("ORA-%05d: %s", code, msg), "72000", code);
  }

  // ---- names ----

  /** Names longer than 30 characters get a short form: "/" + hash + "_" + their last 20 characters. */
  static String shortName(String name)
  {
    if (name == null || name.length() <= 30)
      return name;
    try
    {
      byte[] h = MessageDigest.getInstance("MD5").digest(name.getBytes("UTF8"));
      return String.format("/%02x%02x%02x%02x_", h[0], h[1], h[2], h[3]) + name.substring(name.length() - 20);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  static String longName(Connection h2, String shortName) throws SQLException
  {
    try (PreparedStatement ps = h2.prepareStatement("SELECT NAME FROM PUBLIC.JAVA$OBJ WHERE SHORTNAME = ?"))
    {
      ps.setString(1, shortName);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : shortName;
    }
  }

  /** The internal name (a/b/C) a class file defines, and the classes its constant pool names. */
  static String className(byte[] bytes, Set<String> refs) throws IOException
  {
    DataInputStream d = new DataInputStream(new ByteArrayInputStream(bytes));
    if (d.readInt() != 0xCAFEBABE)
      throw new IOException("not a class file");
    d.readInt();
    int n = d.readUnsignedShort();
    String[] utf = new String[n];
    int[] cls = new int[n];
    for (int i = 1; i < n; i++)
    {
      int tag = d.readUnsignedByte();
      switch (tag)
      {
        case 1: utf[i] = d.readUTF(); break;
        case 7: cls[i] = d.readUnsignedShort(); break;
        case 8: case 16: case 19: case 20: d.readUnsignedShort(); break;
        case 15: d.readUnsignedByte(); d.readUnsignedShort(); break;
        case 5: case 6: d.readLong(); i++; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: d.readInt(); break;
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    d.readUnsignedShort();
    String self = utf[cls[d.readUnsignedShort()]];
    if (refs != null)
      for (int i = 1; i < n; i++)
        if (cls[i] != 0)
        {
          String r = utf[cls[i]].replaceFirst("^\\[+", "");
          if (r.startsWith("L") && r.endsWith(";"))
            r = r.substring(1, r.length() - 1);
          if (r.length() > 1 && !r.equals(self))
            refs.add(r);
        }
    return self;
  }

  // ---- DDL ----

  static void create(OracleProcedures.Call c) throws SQLException
  {
    Connection h2 = c.connection;
    tables(h2);
    Matcher m = c.match;
    String type = "JAVA " + m.group(2).toUpperCase();
    byte[] data;
    try (Statement st = h2.createStatement(); ResultSet rs = st.executeQuery("SELECT " + m.group(6)))
    {
      if (!rs.next())
        throw error(29512, "no data for the java " + m.group(2));
      data = rs.getBytes(1);
    }
    String[] on;
    if (type.equals("JAVA CLASS"))
    {
      try
      {
        on = new String[] { m.group(4) != null ? unquote(m.group(4)) : currentSchema(h2), className(data, null) };
      }
      catch (IOException e)
      {
        throw error(29532, "bad class file: " + e.getMessage());
      }
    }
    else if (m.group(3) != null)
      on = split(h2, m.group(3), m.group(4));
    else
      throw error(29512, "java " + m.group(2) + " needs a name");
    store(h2, on[0], on[1], type, data, null);
    // The result of check is ignored and the noforce and authid clauses of the statement are never
    // read. A failed resolve or compile therefore leaves the object stored as INVALID. The server
    // instead rolls the creation back under NOFORCE and records invoker or definer rights under
    // AUTHID.
    if (m.group(1) != null && !type.equals("JAVA RESOURCE"))
      check(h2, on[0], on[1], type);
    done(c);
  }

  static void store(Connection h2, String owner, String name, String type, byte[] data, String source) throws SQLException
  {
    delete(h2, owner, name, type);
    try (PreparedStatement ps = h2.prepareStatement("INSERT INTO PUBLIC.JAVA$OBJ VALUES (?, ?, ?, ?, ?, ?, ?)"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.setString(3, shortName(name));
      ps.setString(4, type);
      ps.setString(5, type.equals("JAVA RESOURCE") ? "VALID" : "INVALID");
      ps.setBytes(6, data);
      ps.setString(7, source);
      ps.executeUpdate();
    }
  }

  static int delete(Connection h2, String owner, String name, String type) throws SQLException
  {
    for (String t : new String[] { "JAVA$ERR", "JAVA$OBJ" })
      try (PreparedStatement ps = h2.prepareStatement("DELETE FROM PUBLIC." + t + " WHERE OWNER = ? AND NAME = ? AND TYPE = ?"))
      {
        ps.setString(1, owner);
        ps.setString(2, name);
        ps.setString(3, type);
        if (t.equals("JAVA$OBJ"))
          return ps.executeUpdate();
        ps.executeUpdate();
      }
    return 0;
  }

  static void alter(OracleProcedures.Call c) throws SQLException
  {
    tables(c.connection);
    String[] on = split(c.connection, c.match.group(2), null);
    String type = "JAVA " + c.match.group(1).toUpperCase();
    if (find(c.connection, on[0], on[1], type) == null)
      throw error(4043, "object " + on[1] + " does not exist");
    if (!check(c.connection, on[0], on[1], type))
      throw error(24344, "success with compilation error");
    done(c);
  }

  static void drop(OracleProcedures.Call c) throws SQLException
  {
    tables(c.connection);
    String[] on = split(c.connection, c.match.group(2), null);
    String type = "JAVA " + c.match.group(1).toUpperCase();
    if (delete(c.connection, on[0], on[1], type) == 0)
      throw error(4043, "object " + on[1] + " does not exist");
    if (type.equals("JAVA SOURCE"))
      try (PreparedStatement ps = c.connection.prepareStatement("DELETE FROM PUBLIC.JAVA$OBJ WHERE OWNER = ? AND SOURCE = ?"))
      {
        ps.setString(1, on[0]);
        ps.setString(2, on[1]);
        ps.executeUpdate();
      }
    done(c);
  }

  static byte[] find(Connection h2, String owner, String name, String type) throws SQLException
  {
    try (PreparedStatement ps = h2.prepareStatement("SELECT DATA FROM PUBLIC.JAVA$OBJ WHERE OWNER = ? AND NAME = ? AND TYPE = ?"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.setString(3, type);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getBytes(1) : null;
    }
  }

  /** The bytes of an owner's class object (a/b/C), for the in-database class lookup; null when absent. */
  public static byte[] classBytes(Connection c, String owner, String name) throws SQLException
  {
    tables(c);
    return find(c, owner, name, "JAVA CLASS");
  }

  /** The bytes of an owner's resource object (a/b/x.res); null when absent. */
  public static byte[] resourceBytes(Connection c, String owner, String name) throws SQLException
  {
    tables(c);
    return find(c, owner, name, "JAVA RESOURCE");
  }

  /** Resolves a class or compiles a source; sets its status and errors. True when VALID. */
  static boolean check(Connection h2, String owner, String name, String type) throws SQLException
  {
    byte[] data = find(h2, owner, name, type);
    List<String> errors = new ArrayList<String>();
    if (type.equals("JAVA CLASS"))
    {
      Set<String> refs = new TreeSet<String>();
      try
      {
        className(data, refs);
      }
      catch (IOException e)
      {
        errors.add(e.getMessage());
      }
      for (String r : refs)
        if (ClassLoader.getSystemResource(r + ".class") == null && find(h2, owner, r, type) == null && synonym(h2, r) == null)
          errors.add("ORA-29521: referenced name " + r + " could not be found");
    }
    else
      compile(h2, owner, name, new String(data, java.nio.charset.StandardCharsets.UTF_8), errors);
    try (PreparedStatement ps = h2.prepareStatement("UPDATE PUBLIC.JAVA$OBJ SET STATUS = ? WHERE OWNER = ? AND NAME = ? AND TYPE = ?"))
    {
      ps.setString(1, errors.isEmpty() ? "VALID" : "INVALID");
      ps.setString(2, owner);
      ps.setString(3, name);
      ps.setString(4, type);
      ps.executeUpdate();
    }
    int seq = 1;
    for (String e : errors)
      try (PreparedStatement ps = h2.prepareStatement("INSERT INTO PUBLIC.JAVA$ERR VALUES (?, ?, ?, ?, ?)"))
      {
        ps.setString(1, owner);
        ps.setString(2, name);
        ps.setString(3, type);
        ps.setInt(4, seq++);
        ps.setString(5, e);
        ps.executeUpdate();
      }
    return errors.isEmpty();
  }

  static String synonym(Connection h2, String name) throws SQLException
  {
    try (PreparedStatement ps = h2.prepareStatement("SELECT TARGET FROM PUBLIC.JAVA$SYN WHERE NAME = ?"))
    {
      ps.setString(1, name);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** Compiles a source with the owner's classes on the class path and its other sources on the source path; stores the classes it makes. */
  static void compile(Connection h2, String owner, String name, String text, List<String> errors) throws SQLException
  {
    javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
    if (javac == null)
    {
      errors.add("no Java compiler in this server");
      return;
    }
    File dir = null;
    try
    {
      dir = java.nio.file.Files.createTempDirectory("javaobj").toFile();
      File src = new File(dir, "src/" + name + ".java"), out = new File(dir, "out"), cp = new File(dir, "cp"), sp = new File(dir, "sp");
      src.getParentFile().mkdirs();
      out.mkdirs();
      try (Writer w = new OutputStreamWriter(new FileOutputStream(src), "UTF8"))
      {
        w.write(text);
      }
      try (PreparedStatement ps = h2.prepareStatement("SELECT NAME, DATA FROM PUBLIC.JAVA$OBJ WHERE OWNER = ? AND TYPE = 'JAVA CLASS'"))
      {
        ps.setString(1, owner);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
        {
          File f = new File(cp, rs.getString(1) + ".class");
          f.getParentFile().mkdirs();
          java.nio.file.Files.write(f.toPath(), rs.getBytes(2));
        }
      }
      try (PreparedStatement ps = h2.prepareStatement("SELECT NAME, DATA FROM PUBLIC.JAVA$OBJ WHERE OWNER = ? AND TYPE = 'JAVA SOURCE' AND NAME <> ?"))
      {
        ps.setString(1, owner);
        ps.setString(2, name);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
        {
          File f = new File(sp, rs.getString(1) + ".java");
          f.getParentFile().mkdirs();
          java.nio.file.Files.write(f.toPath(), rs.getBytes(2));
        }
      }
      StringWriter msgs = new StringWriter();
      int rc = javac.run(null, null, new PrintStream(new OutputStream() {
          public void write(int b) { msgs.write(b); }
        }), "-nowarn", "-encoding", "UTF8", "-classpath", cp.getPath(), "-sourcepath", sp.getPath(), "-implicit:none", "-d", out.getPath(), src.getPath());
      if (rc != 0)
      {
        for (String line : msgs.toString().split("\\R"))
          if (line.contains(": error:"))
            errors.add(name + line.substring(line.indexOf(".java") + 5));
        if (errors.isEmpty())
          errors.add("compilation of " + name + " failed");
        return;
      }
      List<File> made = new ArrayList<File>();
      collect(out, made);
      for (File f : made)
      {
        byte[] b = java.nio.file.Files.readAllBytes(f.toPath());
        store(h2, owner, className(b, null), "JAVA CLASS", b, name);
        try (PreparedStatement ps = h2.prepareStatement("UPDATE PUBLIC.JAVA$OBJ SET STATUS = 'VALID' WHERE OWNER = ? AND NAME = ? AND TYPE = 'JAVA CLASS'"))
        {
          ps.setString(1, owner);
          ps.setString(2, className(b, null));
          ps.executeUpdate();
        }
      }
    }
    catch (IOException e)
    {
      errors.add(e.toString());
    }
    finally
    {
      if (dir != null)
        remove(dir);
    }
  }

  static void collect(File f, List<File> out)
  {
    File[] list = f.listFiles();
    if (list != null)
      for (File g : list)
        if (g.isDirectory())
          collect(g, out);
        else if (g.getName().endsWith(".class"))
          out.add(g);
  }

  static void remove(File f)
  {
    File[] list = f.listFiles();
    if (list != null)
      for (File g : list)
        remove(g);
    f.delete();
  }

  // ---- synonyms, grants, options, views ----

  static void createSynonym(OracleProcedures.Call c) throws SQLException
  {
    tables(c.connection);
    String[] syn = split(c.connection, c.match.group(1), "PUBLIC");
    String[] target = split(c.connection, c.match.group(2), null);
    if (synonym(c.connection, syn[1]) != null)
      throw error(955, "name is already used by an existing object");
    try (PreparedStatement ps = c.connection.prepareStatement("INSERT INTO PUBLIC.JAVA$SYN VALUES (?, ?, ?)"))
    {
      ps.setString(1, syn[1]);
      ps.setString(2, target[0]);
      ps.setString(3, target[1]);
      ps.executeUpdate();
    }
    done(c);
  }

  static void dropSynonym(OracleProcedures.Call c) throws SQLException
  {
    tables(c.connection);
    String[] syn = split(c.connection, c.match.group(1), "PUBLIC");
    try (PreparedStatement ps = c.connection.prepareStatement("DELETE FROM PUBLIC.JAVA$SYN WHERE NAME = ?"))
    {
      ps.setString(1, syn[1]);
      if (ps.executeUpdate() == 0)
        throw error(1432, "public synonym to be dropped does not exist");
    }
    done(c);
  }

  static void grant(OracleProcedures.Call c) throws SQLException
  {
    tables(c.connection);
    String[] on = split(c.connection, c.match.group(1), null);
    for (String grantee : c.match.group(2).split(","))
      try (PreparedStatement ps = c.connection.prepareStatement("INSERT INTO PUBLIC.JAVA$GRANT VALUES (?, ?, ?)"))
      {
        ps.setString(1, on[0]);
        ps.setString(2, on[1]);
        ps.setString(3, unquote(grantee.trim()));
        ps.executeUpdate();
      }
    done(c);
  }

  static void setOption(Connection h2, Object what, Object opt, Object val) throws SQLException
  {
    tables(h2);
    try (PreparedStatement ps = h2.prepareStatement("INSERT INTO PUBLIC.JAVA$OPT VALUES (CURRENT_SCHEMA, ?, ?, ?)"))
    {
      ps.setString(1, String.valueOf(what));
      ps.setString(2, String.valueOf(opt));
      ps.setString(3, String.valueOf(val));
      ps.executeUpdate();
    }
  }

  /** A query of a dictionary view, run once the views exist. */
  static void dictionary(OracleProcedures.Call c) throws SQLException
  {
    tables(c.connection);
    PreparedStatement ps = c.connection.prepareStatement(c.sql);
    for (int i = 0; i < c.count(); i++)
      ps.setObject(i + 1, c.get(i));
    c.setResult(ps.executeQuery());
  }
}
