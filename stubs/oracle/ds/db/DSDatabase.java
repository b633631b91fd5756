// Stand-in for the database server's service engine packages of schema DSSYS (DS_PROPERTIES,
// DS_REGISTRY, DS_CACHEMANAGER) on the H2 database of the driver stand-in: Java procedures
// registered with oracle.jdbc.driver.OracleProcedures over real tables in H2 schema DSSYS.
// install() registers them once; the tables are made on first use. Errors carry the codes the
// callers switch on: 1 (already there), 1403 (not found), 2291 (no parent), 20090 (no privilege).
// The registry's stylesheets (oracle/ds/registry/db/register*.xsl) write a commented block of
// several DS_REGISTRY calls; it runs here call by call. User DSSYS is administrator and user.
package oracle.ds.db;

import java.sql.*;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import oracle.jdbc.driver.OracleProcedures;
import oracle.jdbc.driver.OracleProcedures.Call;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.ROWID;

public final class DSDatabase
{
  private static boolean installed;
  static final String S = "DSSYS.";
  static final String SVC_COLS = "HDR_NAMING_ID, HDR_NAMING_NAME, HDR_NAMING_DESC, HDR_PKG_VERSION, HDR_PKG_RELEASEDATE,"
    + " HDR_PKG_UPDATEURL, HDR_PKG_BIN_JARPTR, HDR_PKG_BIN_EXCRSRCBUNDLE, HDR_DEP_CLASS_CATEGORY, HDR_DEP_CLASS_KEYWORDS,"
    + " HDR_DEP_CACHE_MAXAGE, HDR_DEP_CACHE_SESSPRIV, HDR_DEP_CACHE_USEPROT, HDR_IF_NAME, HDR_IF_SCHEMAIN, HDR_IF_SCHEMAOUT,"
    + " BDY_IN_ADAPTOR_NAME, BDY_PROT_ADAPTOR_NAME, BDY_PROT_ADAPTOR_DRIVER, BDY_EXEC_ADAPTOR_NAME, BDY_OUT_ADAPTOR_NAME";

  private DSDatabase() {}

  /** Loading the class (e.g. by name from the driver stand-in) registers the procedures. */
  static
  {
    install();
  }

  public static synchronized void install()
  {
    if (installed)
      return;
    installed = true;
    OracleProcedures.registerStatement("^--[^\\n]*\\n\\s*begin\\s+(.*?)\\s*end\\s*;?\\s*$", DSDatabase::block);
    String p = "dssys.ds_properties.";
    reg(p + "getproperties", c -> query(c, "SELECT NAME, VAL, DESCRIPTION FROM DSSYS.DS$PROPERTIES ORDER BY NAME"));
    reg(p + "setproperty", c -> update(c, "MERGE INTO DSSYS.DS$PROPERTIES (NAME, VAL) KEY (NAME) VALUES (?, ?)", 0, 1));
    String r = "dssys.ds_registry.";
    // properties, users and privileges: (service, name, engine, user) -> value
    reg(r + "addProperty", c -> insert(c, "INSERT INTO DSSYS.DS$USER_PROPERTIES VALUES (?, ?, ?, ?, ?)", 0, 1, 2, 4, 3));
    reg(r + "getProperty", c -> c.setResult(value(c, "SELECT VAL FROM DSSYS.DS$USER_PROPERTIES"
      + " WHERE SERVICE_ID=? AND NAME=? AND ENGINE=? AND USER_NAME=?", 0, 1, 2, 3)));
    reg(r + "getPropertyTrusted", c -> c.setResult(value(c, "SELECT VAL FROM DSSYS.DS$USER_PROPERTIES"
      + " WHERE SERVICE_ID=? AND NAME=? AND ENGINE=? AND USER_NAME=?", 0, 1, 2, 3)));
    // (user, service): modifier, name and value of the user's properties of the service, not the privilege itself
    reg(r + "getAllPropertiesTrusted", c -> query(c, "SELECT ENGINE, NAME, VAL FROM DSSYS.DS$USER_PROPERTIES"
      + " WHERE USER_NAME=? AND SERVICE_ID=? AND NOT (NAME='NA' AND ENGINE='NA') ORDER BY NAME", 0, 1));
    reg(r + "removeProperty", c -> delete(c, "DELETE FROM DSSYS.DS$USER_PROPERTIES"
      + " WHERE SERVICE_ID=? AND NAME=? AND ENGINE=? AND USER_NAME=?", 0, 1, 2, 3));
    reg(r + "removeUser", c -> delete(c, "DELETE FROM DSSYS.DS$USER_PROPERTIES WHERE USER_NAME=?", 0));
    reg(r + "revokeServicePrivilege", c -> delete(c, "DELETE FROM DSSYS.DS$USER_PROPERTIES"
      + " WHERE USER_NAME=? AND SERVICE_ID=? AND NAME='NA' AND ENGINE='NA'", 0, 1));
    reg(r + "checkAdminPrivilege", c -> {
      if (!admin(c, (String)c.get(0)))
        throw error(20090, "insufficient privileges: " + c.get(0));
    });
    reg(r + "getAllUserNamesTrusted", c -> query(c, "SELECT DISTINCT USER_NAME FROM DSSYS.DS$USER_PROPERTIES"
      + " WHERE NAME='DSUPR$TYPE' ORDER BY USER_NAME"));
    // categories
    reg(r + "addCategory", DSDatabase::addCategory);
    reg(r + "removeCategory", c -> delete(c, "DELETE FROM DSSYS.DS$CATEGORIES WHERE NAME=?", 0));
    reg(r + "getSubCategories", c -> query(c, "SELECT NAME FROM DSSYS.DS$CATEGORIES WHERE PARENT=? ORDER BY NAME", 0));
    // engines
    reg(r + "registerEngine", c -> insert(c, "INSERT INTO DSSYS.DS$ENGINES VALUES (?, ?)", 0, 1));
    reg(r + "deRegisterEngine", c -> delete(c, "DELETE FROM DSSYS.DS$ENGINES WHERE NAME=?", 0));
    reg(r + "getEngineMetadata", DSDatabase::engineMetadata);
    // documents and binaries, shared by services and counted
    reg(r + "InsertDocument", c -> c.setResult(insertLob(c, "DS$DOCUMENTS", "DOC", c.get(1))));
    reg(r + "InsertBinary", c -> c.setResult(insertLob(c, "DS$BINARIES", "BIN", null)));
    reg(r + "getDocument", c -> c.setResult(lob(c, "DS$DOCUMENTS", "DOC", c.get(0))));
    reg(r + "getBinary", c -> c.setResult(lob(c, "DS$BINARIES", "BIN", c.get(0))));
    // services
    reg(r + "insertService", DSDatabase::insertService);
    reg(r + "insertResource", c -> insert(c, "INSERT INTO DSSYS.DS$RESOURCES VALUES (?, ?, ?, ?)", 0, 1, 2, 3));
    reg(r + "insertContact", DSDatabase::insertContact);
    reg(r + "insertOrganization", DSDatabase::insertOrganization);
    reg(r + "setClassification", c -> update(c, "UPDATE DSSYS.DS$SERVICES SET HDR_DEP_CLASS_CATEGORY=?,"
      + " HDR_DEP_CLASS_KEYWORDS=? WHERE HDR_NAMING_ID=?", 1, 2, 0));
    reg(r + "getAdaptorParamForUpload", DSDatabase::adaptorParam);
    reg(r + "lookupByServiceID", c -> query(c, "SELECT * FROM DSSYS.DS$SERVICES WHERE HDR_NAMING_ID=?", 0));
    reg(r + "getServiceResource", c -> query(c, "SELECT RSRCNAME, RSRCVALUE FROM DSSYS.DS$RESOURCES"
      + " WHERE SERVICE_ID=? AND TYPE=? ORDER BY _ROWID_", 0, 1));
    reg(r + "getContacts", DSDatabase::contacts);
    reg(r + "getOrganizationInfo", c -> query(c, "SELECT NAME, COPYRIGHT, LOGOURL FROM DSSYS.DS$ORGANIZATIONS WHERE URL=?", 0));
    // the services a user is granted; all services for none
    reg(r + "getAllServiceIDsTrusted", c -> query(c, "SELECT HDR_NAMING_ID FROM DSSYS.DS$SERVICES WHERE ? IS NULL OR HDR_NAMING_ID IN"
      + " (SELECT SERVICE_ID FROM DSSYS.DS$USER_PROPERTIES WHERE USER_NAME=? AND NAME='NA' AND ENGINE='NA') ORDER BY 1", 0, 0));
    reg(r + "getServiceIDsByCATEGORY", c -> query(c, "SELECT HDR_NAMING_ID FROM DSSYS.DS$SERVICES"
      + " WHERE HDR_DEP_CLASS_CATEGORY=? OR HDR_DEP_CLASS_CATEGORY LIKE ? || '/%' ORDER BY 1", 0, 0));
    reg(r + "getServiceIDsByKEYWORD", c -> query(c, "SELECT HDR_NAMING_ID FROM DSSYS.DS$SERVICES"
      + " WHERE COALESCE(HDR_DEP_CLASS_KEYWORDS, '') LIKE '%' || REPLACE(?, '*', '%') || '%' ORDER BY 1", 0));
    reg(r + "getServiceIDsByINTERFACE", c -> query(c, "SELECT HDR_NAMING_ID FROM DSSYS.DS$SERVICES WHERE HDR_IF_NAME=? ORDER BY 1", 0));
    reg(r + "getServiceIDsBySERVICENAME", c -> query(c, "SELECT HDR_NAMING_ID FROM DSSYS.DS$SERVICES"
      + " WHERE COALESCE(HDR_NAMING_NAME, '') LIKE '%' || REPLACE(?, '*', '%') || '%' ORDER BY 1", 0));
    reg(r + "DeregisterService", DSDatabase::deregister);
    reg(r + "reset", c -> {
      admin(c);
      try (Statement st = c.connection.createStatement())
      {
        for (String t : new String[] { "DS$RESOURCES", "DS$SERVICES", "DS$DOCUMENTS", "DS$BINARIES", "DS$CACHE" })
          st.executeUpdate("DELETE FROM DSSYS." + t);
        st.executeUpdate("DELETE FROM DSSYS.DS$USER_PROPERTIES WHERE SERVICE_ID <> 'NA'");
      }
    });
    String m = "dssys.ds_cachemanager.";
    reg(m + "createTempClobReq", DSDatabase::tempRequest);
    reg(m + "deleteTempClobReq", c -> delete(c, "DELETE FROM DSSYS.DS$TEMP_REQUESTS WHERE _ROWID_=?", 0));
    reg(m + "putResponseWithReqAsStr", c -> putResponse(c, c.get(4)));
    reg(m + "putResponseWithReqInClob", c -> putResponse(c, value(c, "SELECT REQUEST FROM DSSYS.DS$TEMP_REQUESTS WHERE _ROWID_=?", 4)));
    reg(m + "getResponseFromCacheWithStr", c -> getResponse(c, c.get(3)));
    reg(m + "getResponseFromCacheWithClob", c -> getResponse(c, value(c, "SELECT REQUEST FROM DSSYS.DS$TEMP_REQUESTS WHERE _ROWID_=?", 3)));
    reg(m + "deleteSessionResponses", c -> update(c, "DELETE FROM DSSYS.DS$CACHE WHERE SESSION_ID=?", 0));
    reg(m + "deleteResponsesForService", c -> update(c, "DELETE FROM DSSYS.DS$CACHE WHERE SERVICE_ID=?", 0));
    reg(m + "deleteAllResponses", c -> update(c, "DELETE FROM DSSYS.DS$CACHE"));
  }

  private static void reg(String name, OracleProcedures.Procedure p)
  {
    OracleProcedures.register(name, c -> {
      tables(c);
      p.call(c);
    });
  }

  static synchronized void tables(Call c) throws SQLException
  {
    try (Statement st = c.connection.createStatement())
    {
      if (st.executeQuery("SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA='DSSYS' AND TABLE_NAME='DS$CACHE'").next())
        return;
      st.execute("CREATE SCHEMA IF NOT EXISTS DSSYS");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$PROPERTIES (NAME VARCHAR(256) PRIMARY KEY, VAL VARCHAR(4000), DESCRIPTION VARCHAR(4000))");
      st.execute("MERGE INTO DSSYS.DS$PROPERTIES KEY (NAME) VALUES ('oracle.ds.registry.defaultRegistry',"
        + " 'oracle.ds.registry.DSSimpleRegistry', 'registry implementation'), ('debugLevel', 'OFF', 'TERSE, VERBOSE, TRACE or OFF'),"
        + " ('proxySet', 'false', 'use an HTTP proxy'), ('cacheSet', 'true', 'cache responses')");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$USER_PROPERTIES (SERVICE_ID VARCHAR(256), NAME VARCHAR(256),"
        + " ENGINE VARCHAR(256), USER_NAME VARCHAR(128), VAL VARCHAR(4000), PRIMARY KEY (SERVICE_ID, NAME, ENGINE, USER_NAME))");
      st.execute("MERGE INTO DSSYS.DS$USER_PROPERTIES KEY (SERVICE_ID, NAME, ENGINE, USER_NAME)"
        + " VALUES ('NA', 'DSUPR$TYPE', 'NA', 'DSSYS', 'U'), ('NA', 'DSUPR$ROLE', '$R$DSADMIN', 'DSSYS', 'T')");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$CATEGORIES (NAME VARCHAR(1000) PRIMARY KEY, PARENT VARCHAR(1000))");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$ENGINES (NAME VARCHAR(256) PRIMARY KEY, METADATA VARCHAR(4000))");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$DOCUMENTS (ID VARCHAR(1000) PRIMARY KEY, TYPE INT, REFS INT, DOC CLOB)");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$BINARIES (ID VARCHAR(1000) PRIMARY KEY, TYPE INT, REFS INT, BIN BLOB)");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$SERVICES (" + SVC_COLS.replace(",", " VARCHAR(2000),")
        .replace("HDR_DEP_CACHE_MAXAGE VARCHAR(2000)", "HDR_DEP_CACHE_MAXAGE INT") + " VARCHAR(2000), HDR_PROV_ORGURL VARCHAR(2000),"
        + " BDY_IN_ADAPTOR_PARAM CLOB, BDY_PROT_ADAPTOR_PARAM CLOB, BDY_EXEC_ADAPTOR_PARAM CLOB, BDY_OUT_ADAPTOR_PARAM CLOB,"
        + " OWNER VARCHAR(128), PRIMARY KEY (HDR_NAMING_ID))");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$RESOURCES (SERVICE_ID VARCHAR(256), TYPE INT, RSRCNAME VARCHAR(2000), RSRCVALUE VARCHAR(4000))");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$CONTACTS (EMAIL VARCHAR(256) PRIMARY KEY, NAME VARCHAR(256),"
        + " PHONE VARCHAR(64), FAX VARCHAR(64), PAGER VARCHAR(64), MOBILE VARCHAR(64))");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$ORGANIZATIONS (URL VARCHAR(2000) PRIMARY KEY, NAME VARCHAR(256),"
        + " COPYRIGHT VARCHAR(2000), LOGOURL VARCHAR(2000))");
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$TEMP_REQUESTS (REQUEST CLOB)");
    }
    // the engine's event topic and the JMS request queue and response topic
    String[][] queues = { { "DSE_EVENT", "RAW", "TRUE", "TOPIC" }, { "DS_JMS_REQ", "SYS.AQ$_JMS_TEXT_MESSAGE", "FALSE", "QUEUE" },
                          { "DS_JMS_RESP", "SYS.AQ$_JMS_TEXT_MESSAGE", "TRUE", "TOPIC" } };
    for (String[] q : queues)
    {
      call(c, "begin dbms_aqadm.create_queue_table(queue_table => 'DSSYS." + q[0] + "_QT', queue_payload_type => '" + q[1]
        + "', multiple_consumers => " + q[2] + "); end;");
      call(c, "begin dbms_aqadm.create_queue(queue_name => 'DSSYS." + q[0] + "_" + q[3] + "', queue_table => 'DSSYS." + q[0] + "_QT'); end;");
      call(c, "begin dbms_aqadm.start_queue(queue_name => 'DSSYS." + q[0] + "_" + q[3] + "'); end;");
    }
    // the event monitor's consumers
    for (String agent : new String[] { "DS_EV_LOGGING", "DS_EV_PROFILE", "DS_EV_WARNING" })
      try (CallableStatement cs = c.oracleConnection.prepareCall("begin dbms_aqadm.add_subscriber("
        + "queue_name => 'DSSYS.DSE_EVENT_TOPIC', subscriber => ?); end;"))
      {
        cs.setObject(1, new oracle.sql.STRUCT(new oracle.sql.StructDescriptor("SYS.AQ$_AGENT", c.connection),
          c.connection, new Object[] { agent, null, null }));
        cs.execute();
      }
    // made last: its presence tells the schema is installed
    try (Statement st = c.connection.createStatement())
    {
      st.execute("CREATE TABLE IF NOT EXISTS DSSYS.DS$CACHE (SERVICE_ID VARCHAR(256), REQ_KEY BIGINT, EXPIRES TIMESTAMP,"
        + " SESSION_ID VARCHAR(256), REQUEST CLOB, RESPONSE CLOB)");
    }
  }

  private static void call(Call c, String sql) throws SQLException
  {
    try (CallableStatement cs = c.oracleConnection.prepareCall(sql))
    {
      cs.execute();
    }
  }

  static SQLException error(int code, String text)
  {
    return new SQLException("ORA-" + String.format("%05d", code) + ": " + text, code == 1 ? "23000" : "72000", code);
  }

  private static PreparedStatement prepare(Call c, String sql, int... args) throws SQLException
  {
    PreparedStatement ps = c.connection.prepareStatement(sql);
    for (int i = 0; i < args.length; i++)
    {
      Object v = c.get(args[i]);
      // Unlike an Oracle rowid, a row here is found by H2's numeric _ROWID_, so an
      // oracle.sql.ROWID argument is bound by its string form. A BigDecimal with no fraction, such
      // as a whole NUMBER of 5, is bound as the long 5.
      ps.setObject(i + 1, v instanceof ROWID ? ((ROWID)v).stringValue() : v instanceof java.math.BigDecimal
        && ((java.math.BigDecimal)v).scale() <= 0 ? (Object)((java.math.BigDecimal)v).longValue() : v);
    }
    return ps;
  }

  static int update(Call c, String sql, int... args) throws SQLException
  {
    try (PreparedStatement ps = prepare(c, sql, args))
    {
      return ps.executeUpdate();
    }
  }

  static void insert(Call c, String sql, int... args) throws SQLException
  {
    try
    {
      update(c, sql, args);
    }
    catch (SQLIntegrityConstraintViolationException e)
    {
      throw error(1, "unique constraint violated: " + c.get(args[0]));
    }
  }

  static void delete(Call c, String sql, int... args) throws SQLException
  {
    if (update(c, sql, args) == 0)
      throw error(1403, "no data found: " + c.get(args[0]));
  }

  static void query(Call c, String sql, int... args) throws SQLException
  {
    c.setResult(prepare(c, sql, args).executeQuery());
  }

  /** The first column of the first row; none is error 1403. */
  static String value(Call c, String sql, int... args) throws SQLException
  {
    try (PreparedStatement ps = prepare(c, sql, args))
    {
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw error(1403, "no data found: " + c.get(args[0]));
      return rs.getString(1);
    }
  }

  static boolean admin(Call c, String user) throws SQLException
  {
    try (PreparedStatement ps = c.connection.prepareStatement("SELECT 1 FROM DSSYS.DS$USER_PROPERTIES"
      + " WHERE SERVICE_ID='NA' AND NAME='DSUPR$ROLE' AND ENGINE='$R$DSADMIN' AND USER_NAME=?"))
    {
      ps.setString(1, user == null ? null : user.toUpperCase());
      if (ps.executeQuery().next())
        return true;
      ps.setString(1, user);
      return ps.executeQuery().next();
    }
  }

  /** The caller (last argument) must be an administrator. */
  static void admin(Call c) throws SQLException
  {
    String user = (String)c.get(c.count() - 1);
    if (!admin(c, user))
      throw error(20090, "insufficient privileges: " + user);
  }

  /** A commented block of calls as the registry stylesheets write it: each call in turn. */
  static void block(Call c) throws SQLException
  {
    // An Oracle anonymous block runs as one statement, and an unhandled error undoes its changes.
    // Here each call in the block runs separately, so an error stops the calls after it, and this
    // method does not undo the calls before it. Only a flat list of calls works. A nested
    // construct such as IF ... END IF would be cut at its inner semicolons.
    String body = c.match.group(1);
    int start = 0;
    boolean quote = false;
    for (int i = 0; i < body.length(); i++)
    {
      char ch = body.charAt(i);
      if (ch == '\'')
        quote = !quote;
      else if (ch == ';' && !quote)
      {
        String stmt = body.substring(start, i).trim();
        start = i + 1;
        if (stmt.length() == 0)
          continue;
        call(c, "BEGIN " + stmt + "; END;");
      }
    }
  }

  static void addCategory(Call c) throws SQLException
  {
    admin(c);
    Object parent = c.get(1);
    if (parent != null && parent.toString().length() > 0)
      value(c, "SELECT NAME FROM DSSYS.DS$CATEGORIES WHERE NAME=?", 1);
    try
    {
      update(c, "INSERT INTO DSSYS.DS$CATEGORIES VALUES (?, ?)", 0, 1);
    }
    catch (SQLIntegrityConstraintViolationException e)
    {
      throw error(1, "category exists: " + c.get(0));
    }
  }

  static void engineMetadata(Call c) throws SQLException
  {
    try (PreparedStatement ps = c.connection.prepareStatement("SELECT NAME, METADATA FROM DSSYS.DS$ENGINES ORDER BY NAME"))
    {
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw error(1403, "no engine registered");
      c.set(1, rs.getString(1));
      c.set(2, rs.getString(2));
    }
  }

  /** A new entry's empty LOB to write into, or null (reference count raised) if id is there. */
  static Object insertLob(Call c, String table, String column, Object type) throws SQLException
  {
    Object id = c.get(0);
    if (id == null)
      throw error(1400, "cannot insert NULL into " + table + ".ID");
    PreparedStatement ps = c.connection.prepareStatement("UPDATE DSSYS." + table + " SET REFS=REFS+1 WHERE ID=?");
    ps.setObject(1, id);
    if (ps.executeUpdate() > 0)
      return null;
    ps = c.connection.prepareStatement("INSERT INTO DSSYS." + table + " (ID, TYPE, REFS) VALUES (?, ?, 1)");
    ps.setObject(1, id);
    ps.setObject(2, type);
    ps.executeUpdate();
    return lob(c, table, column, id);
  }

  /** The LOB of an entry, writing back to its row. */
  static Object lob(Call c, String table, String column, Object id) throws SQLException
  {
    PreparedStatement ps = c.connection.prepareStatement("SELECT " + column + ", _ROWID_ FROM DSSYS." + table + " WHERE ID=?");
    ps.setObject(1, id);
    ResultSet rs = ps.executeQuery();
    if (!rs.next())
      throw error(1403, "no data found: " + id);
    return locator(c, table, column, rs.getObject(1), rs.getObject(2));
  }

  static Object locator(Call c, String table, String column, Object v, Object rowid) throws SQLException
  {
    if (column.equals("BIN"))
      return BLOB.fetched(v == null ? new byte[0] : ((Blob)v).getBytes(1, (int)((Blob)v).length()), c.connection, S + table, column, rowid);
    String s = v == null ? "" : v instanceof Clob ? ((Clob)v).getSubString(1, (int)((Clob)v).length()) : v.toString();
    return CLOB.fetched(s, c.connection, S + table, column, rowid);
  }

  /** insertService(id, name, desc, version, date, url, jar, bundle, category, keywords, maxage,
   *  sessionPrivate, useProtocol, ifName, schemaIn, schemaOut, in, protocol, driver, exec, out, user) */
  static void insertService(Call c) throws SQLException
  {
    int n = SVC_COLS.split(",").length;
    int[] args = new int[n + 1];
    for (int i = 0; i <= n; i++)
      args[i] = i;
    StringBuilder marks = new StringBuilder();
    for (int i = 0; i <= n; i++)
      marks.append(i > 0 ? ", ?" : "?");
    insert(c, "INSERT INTO DSSYS.DS$SERVICES (" + SVC_COLS + ", OWNER) VALUES (" + marks + ")", args);
  }

  static void insertContact(Call c) throws SQLException
  {
    update(c, "MERGE INTO DSSYS.DS$CONTACTS KEY (EMAIL) VALUES (?, ?, ?, ?, ?, ?)", 1, 2, 3, 4, 5, 6);
    update(c, "INSERT INTO DSSYS.DS$RESOURCES VALUES (?, 2, ?, NULL)", 0, 1);
  }

  static void insertOrganization(Call c) throws SQLException
  {
    update(c, "MERGE INTO DSSYS.DS$ORGANIZATIONS KEY (URL) VALUES (?, ?, ?, ?)", 1, 2, 3, 4);
    update(c, "UPDATE DSSYS.DS$SERVICES SET HDR_PROV_ORGURL=? WHERE HDR_NAMING_ID=?", 1, 0);
  }

  /** The parameters CLOB of the adaptor column given by label, on the service's row. */
  static void adaptorParam(Call c) throws SQLException
  {
    String label = String.valueOf(c.get(1));
    if (!label.matches("BDY_(IN|PROT|EXEC|OUT)_ADAPTOR_PARAM"))
      throw error(904, "invalid identifier " + label);
    PreparedStatement ps = prepare(c, "SELECT _ROWID_ FROM DSSYS.DS$SERVICES WHERE HDR_NAMING_ID=?", 0);
    ResultSet rs = ps.executeQuery();
    if (!rs.next())
      throw error(1403, "no data found: " + c.get(0));
    c.setResult(locator(c, "DS$SERVICES", label, null, rs.getObject(1)));
  }

  /** Contacts whose e-mail is in the list written ( 'a', 'b'). */
  static void contacts(Call c) throws SQLException
  {
    List<String> keys = new ArrayList<String>();
    Matcher m = Pattern.compile("'((?:[^']|'')*)'").matcher(String.valueOf(c.get(0)));
    while (m.find())
      keys.add(m.group(1).replace("''", "'"));
    PreparedStatement ps = c.connection.prepareStatement("SELECT NAME, EMAIL, PHONE, FAX, PAGER, MOBILE FROM DSSYS.DS$CONTACTS"
      + " WHERE ARRAY_CONTAINS(?, EMAIL) ORDER BY EMAIL");
    ps.setObject(1, keys.toArray(new String[0]));
    c.setResult(ps.executeQuery());
  }

  static void deregister(Call c) throws SQLException
  {
    admin(c);
    if (update(c, "DELETE FROM DSSYS.DS$SERVICES WHERE HDR_NAMING_ID=?", 0) == 0)
      throw error(1403, "no data found: " + c.get(0));
    update(c, "DELETE FROM DSSYS.DS$RESOURCES WHERE SERVICE_ID=?", 0);
    update(c, "DELETE FROM DSSYS.DS$USER_PROPERTIES WHERE SERVICE_ID=?", 0);
    update(c, "DELETE FROM DSSYS.DS$CACHE WHERE SERVICE_ID=?", 0);
  }

  static void tempRequest(Call c) throws SQLException
  {
    PreparedStatement ps = c.connection.prepareStatement("INSERT INTO DSSYS.DS$TEMP_REQUESTS VALUES ('')", Statement.RETURN_GENERATED_KEYS);
    ps.executeUpdate();
    ResultSet rs = c.connection.createStatement().executeQuery("SELECT MAX(_ROWID_) FROM DSSYS.DS$TEMP_REQUESTS");
    rs.next();
    Object rowid = rs.getObject(1);
    // Unlike a real Oracle rowid, this ROWID only wraps H2's row number as text. The row is taken
    // as the highest _ROWID_ in the table, not read back from the insert. deleteTempClobReq and
    // the *WithClob calls pass it back, and prepare binds it again against _ROWID_.
    c.set(0, new ROWID(String.valueOf(rowid)));
    c.setResult(locator(c, "DS$TEMP_REQUESTS", "REQUEST", null, rowid));
  }

  /** (service, key, expires, session, request): a new entry, its response CLOB to write. */
  static void putResponse(Call c, Object request) throws SQLException
  {
    PreparedStatement ps = prepare(c, "INSERT INTO DSSYS.DS$CACHE VALUES (?, ?, ?, ?, ?, '')", 0, 1, 2, 3);
    ps.setObject(5, request);
    ps.executeUpdate();
    ResultSet rs = c.connection.createStatement().executeQuery("SELECT MAX(_ROWID_) FROM DSSYS.DS$CACHE");
    rs.next();
    c.setResult(locator(c, "DS$CACHE", "RESPONSE", null, rs.getObject(1)));
  }

  /** (service, key, session, request, OUT portion, OUT size): the live entry's response, or nulls. */
  static void getResponse(Call c, Object request) throws SQLException
  {
    PreparedStatement ps = prepare(c, "SELECT RESPONSE, _ROWID_ FROM DSSYS.DS$CACHE WHERE SERVICE_ID=? AND REQ_KEY=?"
      + " AND (SESSION_ID=? OR SESSION_ID IS NULL AND ? IS NULL) AND (EXPIRES IS NULL OR EXPIRES > CURRENT_TIMESTAMP)"
      + " AND CAST(REQUEST AS VARCHAR) = ? ORDER BY _ROWID_ DESC", 0, 1, 2, 2);
    ps.setObject(5, request);
    ResultSet rs = ps.executeQuery();
    if (!rs.next())
    {
      c.set(4, null);
      c.set(5, 0);
      return;
    }
    CLOB clob = (CLOB)locator(c, "DS$CACHE", "RESPONSE", rs.getObject(1), rs.getObject(2));
    String s = clob.stringValue();
    c.set(4, s.substring(0, Math.min(s.length(), 4000)));
    c.set(5, s.length());
    c.setResult(clob);
  }
}
