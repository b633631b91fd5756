// Stand-in for the database server's queueing packages (dbms_aqadm queue tables and queues,
// dbms_aqin enqueue/dequeue, dbms_aqjms subscribers and JMS enqueues, the agents' database users
// of the XML servlet) on the H2 database of the
// driver stand-in: Java procedures registered with oracle.jdbc.driver.OracleProcedures over real
// tables in schema PUBLIC (ALL_QUEUE_TABLES, ALL_QUEUES, AQ$_MESSAGES, AQ$_SUBSCRIBERS), so that
// a message enqueued is the message dequeued, across connections and processes of one database.
// install() registers them once; the tables are made on first use. Object payloads are kept as
// their attribute tree (type names and values) and given back as STRUCTs of the same types.
// Simplifications: visibility IMMEDIATE commits the caller's connection; sort order is priority
// then enqueue time; a subscriber's rule sees the message's priority, corrid, msgid, enq_time and
// a JMS message's user properties by name; transformations and signatures are not evaluated. The
// enqueue and dequeue calls answer executeQuery with an empty result set, as the callers expect.
package oracle.AQ.db;

import java.io.*;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.sql.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import oracle.jdbc.driver.OracleProcedures;
import oracle.jdbc.driver.OracleProcedures.Call;
import oracle.sql.*;

public final class AQDatabase
{
  private static boolean installed;
  private static final SecureRandom random = new SecureRandom();
  /** Browse position per connection and queue/consumer: the SEQ of the message last browsed. */
  private static final Map<Connection, Map<String, Long>> browse = new WeakHashMap<Connection, Map<String, Long>>();

  private AQDatabase() {}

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
    OracleProcedures.register("dbms_aqadm.create_queue_table", AQDatabase::createQueueTable);
    OracleProcedures.register("dbms_aqadm.drop_queue_table", AQDatabase::dropQueueTable);
    OracleProcedures.register("dbms_aqadm.create_queue", AQDatabase::createQueue);
    OracleProcedures.register("dbms_aqadm.drop_queue", AQDatabase::dropQueue);
    OracleProcedures.register("dbms_aqadm.start_queue", c -> enable(c, true));
    OracleProcedures.register("dbms_aqadm.stop_queue", c -> enable(c, false));
    OracleProcedures.register("dbms_aqadm.add_subscriber", c -> addSubscriber(c, "subscriber", "rule"));
    OracleProcedures.register("dbms_aqjms.aq$_add_subscriber", c -> addSubscriber(c, null, null));
    OracleProcedures.register("dbms_aqadm.remove_subscriber", c -> removeSubscriber(c, "queue_name"));
    OracleProcedures.register("dbms_aqjms.aq$_remove_subscriber", c -> removeSubscriber(c, "queue"));
    OracleProcedures.register("dbms_aqjms.aq$_alter_subscriber", AQDatabase::alterSubscriber);
    for (String p : new String[] { "aq$_enqueue_raw", "aq$_enqueue_raw_no_recpl", "aq$_enqueue_obj",
                                   "aq$_enqueue_obj_no_recpl", "aq$_jms_enqueue_text_message",
                                   "aq$_jms_enqueue_bytes_message", "aq$_jms_enqueue_map_message",
                                   "aq$_jms_enqueue_object_message", "aq$_jms_enqueue_stream_message" })
      OracleProcedures.register("dbms_aqin." + p, AQDatabase::enqueue);
    OracleProcedures.register("dbms_aqjms.aq$_register", c -> register(c, true));
    OracleProcedures.register("dbms_aqjms.aq$_unregister", c -> register(c, false));
    OracleProcedures.register("dbms_aqin.aq$_dequeue_raw", AQDatabase::dequeue);
    OracleProcedures.register("dbms_aqin.aq$_dequeue_in", AQDatabase::dequeue);
    OracleProcedures.register("dbms_aqadm.enable_db_access", AQDatabase::enableDbAccess);
    OracleProcedures.register("dbms_aqjms.get_db_username_for_agent", AQDatabase::dbUserForAgent);
    OracleProcedures.register("dbms_aqix.get_db_username_for_agent", AQDatabase::dbUserForAgent);
  }

  // ---------------------------------------------------------------------------------------------
  // tables
  // ---------------------------------------------------------------------------------------------
  static void tables(Connection h2) throws SQLException
  {
    try (Statement st = h2.createStatement())
    {
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.ALL_QUEUE_TABLES (OWNER VARCHAR(128), QUEUE_TABLE VARCHAR(128),"
        + " TYPE VARCHAR(7), OBJECT_TYPE VARCHAR(256), SORT_ORDER VARCHAR(30), RECIPIENTS VARCHAR(8),"
        + " MESSAGE_GROUPING VARCHAR(13), COMPATIBLE VARCHAR(5), PRIMARY_INSTANCE INT, SECONDARY_INSTANCE INT,"
        + " OWNER_INSTANCE INT, USER_COMMENT VARCHAR(2000), PRIMARY KEY (OWNER, QUEUE_TABLE))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.ALL_QUEUES (OWNER VARCHAR(128), NAME VARCHAR(128),"
        + " QUEUE_TABLE VARCHAR(128), QID BIGINT GENERATED BY DEFAULT AS IDENTITY, QUEUE_TYPE VARCHAR(20), MAX_RETRIES INT,"
        + " RETRY_DELAY INT, ENQUEUE_ENABLED VARCHAR(7), DEQUEUE_ENABLED VARCHAR(7), RETENTION VARCHAR(40),"
        + " USER_COMMENT VARCHAR(2000), PRIMARY KEY (OWNER, NAME))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.AQ$_SUBSCRIBERS (OWNER VARCHAR(128), QUEUE VARCHAR(128),"
        + " NAME VARCHAR(128), ADDRESS VARCHAR(1024), PROTOCOL INT, RULE VARCHAR(4000))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.AQ$_MESSAGES (SEQ BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,"
        + " MSGID VARBINARY(16), OWNER VARCHAR(128), QUEUE VARCHAR(128), CONSUMER VARCHAR(128),"
        + " CORRID VARCHAR(128), PRIORITY INT, STATE INT, DELAY INT, EXPIRATION BIGINT, ENQ_TIME TIMESTAMP,"
        + " ATTEMPTS INT, EXCEPTION_QUEUE VARCHAR(257), SENDER_NAME VARCHAR(128), SENDER_ADDRESS VARCHAR(1024),"
        + " SENDER_PROTOCOL INT, ORIG_MSGID VARBINARY(16), RAW_DATA VARBINARY, OBJ_DATA VARBINARY)");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.AQ$_AGENT_DB_ACCESS (AGENT VARCHAR(128), DB_USERNAME VARCHAR(128))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.AQ$_REGISTRATIONS (OWNER VARCHAR(128), SUBSCRIPTION VARCHAR(300),"
        + " LOCATION VARCHAR(1024))");
    }
  }

  /** OWNER and NAME of "owner.name" or "name" (the caller's schema). */
  static String[] name(Call c, Object n) throws SQLException
  {
    if (n == null)
      throw error(24010, "queue name must be given");
    // Double quotes are stripped and the whole name is upper-cased, so a quoted mixed-case queue
    // name is stored and looked up in upper case. Oracle instead keeps the case of a quoted
    // identifier.
    String s = n.toString().replace("\"", "").toUpperCase();
    int dot = s.indexOf('.');
    return dot < 0 ? new String[] { c.connection.getSchema(), s } : new String[] { s.substring(0, dot), s.substring(dot + 1) };
  }

  static SQLException error(int code, String text)
  {
    return new SQLException("ORA-" + code + ": " + text, "72000", code);
  }

  static String str(Object o) { return o == null ? null : o.toString(); }
  static int num(Object o, int dflt) { return o == null ? dflt : new BigDecimal(o.toString()).intValue(); }
  static boolean flag(Object o, boolean dflt) { return o == null ? dflt : o instanceof Boolean ? (Boolean)o : num(o, 0) != 0; }

  // ---------------------------------------------------------------------------------------------
  // dbms_aqadm
  // ---------------------------------------------------------------------------------------------
  static void createQueueTable(Call c) throws SQLException
  {
    tables(c.connection);
    String[] qt = name(c, c.get("queue_table", 0));
    String type = str(c.get("queue_payload_type", 1));
    boolean raw = type == null || type.equalsIgnoreCase("RAW");
    try (PreparedStatement ps = c.connection.prepareStatement("INSERT INTO PUBLIC.ALL_QUEUE_TABLES VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"))
    {
      ps.setString(1, qt[0]);
      ps.setString(2, qt[1]);
      ps.setString(3, raw ? "RAW" : "OBJECT");
      ps.setString(4, raw ? null : type.toUpperCase());
      ps.setString(5, str(c.get("sort_list", 3)) == null ? "ENQUEUE_TIME" : str(c.get("sort_list", 3)).toUpperCase());
      ps.setString(6, flag(c.get("multiple_consumers", 4), false) ? "MULTIPLE" : "SINGLE");
      // The grouping is only recorded, because dequeue never reads MESSAGE_GROUPING. Messages of a
      // TRANSACTIONAL queue table therefore come out one at a time in sort order. Oracle instead
      // treats the messages of one enqueuing transaction as a group.
      ps.setString(7, num(c.get("message_grouping", 5), 0) == 1 ? "TRANSACTIONAL" : "NONE");
      ps.setString(8, str(c.get("compatible", 10)) == null ? "8.1" : str(c.get("compatible", 10)));
      ps.setInt(9, num(c.get("primary_instance", 8), 0));
      ps.setInt(10, num(c.get("secondary_instance", 9), 0));
      ps.setInt(11, 1);
      ps.setString(12, str(c.get("comment", 6)));
      ps.executeUpdate();
    }
    catch (SQLIntegrityConstraintViolationException e)
    {
      throw error(24001, "cannot create QUEUE_TABLE, " + qt[0] + "." + qt[1] + " already exists");
    }
    commit(c, "auto_commit");
  }

  static void dropQueueTable(Call c) throws SQLException
  {
    tables(c.connection);
    String[] qt = name(c, c.get("queue_table", 0));
    boolean force = flag(c.get("force", 1), false);
    try (PreparedStatement ps = c.connection.prepareStatement("SELECT COUNT(*) FROM PUBLIC.ALL_QUEUES WHERE OWNER=? AND QUEUE_TABLE=?"))
    {
      ps.setString(1, qt[0]);
      ps.setString(2, qt[1]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      if (rs.getInt(1) > 0 && !force)
        throw error(24005, "must use DBMS_AQADM.DROP_QUEUE_TABLE with force to drop queue table " + qt[1]);
    }
    update(c, "DELETE FROM PUBLIC.AQ$_MESSAGES WHERE (OWNER, QUEUE) IN (SELECT OWNER, NAME FROM PUBLIC.ALL_QUEUES WHERE OWNER=? AND QUEUE_TABLE=?)", qt[0], qt[1]);
    update(c, "DELETE FROM PUBLIC.AQ$_SUBSCRIBERS WHERE (OWNER, QUEUE) IN (SELECT OWNER, NAME FROM PUBLIC.ALL_QUEUES WHERE OWNER=? AND QUEUE_TABLE=?)", qt[0], qt[1]);
    update(c, "DELETE FROM PUBLIC.ALL_QUEUES WHERE OWNER=? AND QUEUE_TABLE=?", qt[0], qt[1]);
    if (update(c, "DELETE FROM PUBLIC.ALL_QUEUE_TABLES WHERE OWNER=? AND QUEUE_TABLE=?", qt[0], qt[1]) == 0)
      throw error(24002, "QUEUE_TABLE " + qt[0] + "." + qt[1] + " does not exist");
    commit(c, "auto_commit");
  }

  static void createQueue(Call c) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get("queue_name", 0));
    String[] qt = name(c, c.get("queue_table", 1));
    if (update(c, "SELECT 1 FROM PUBLIC.ALL_QUEUE_TABLES WHERE OWNER=? AND QUEUE_TABLE=?", qt[0], qt[1]) == 0)
      throw error(24002, "QUEUE_TABLE " + qt[0] + "." + qt[1] + " does not exist");
    Object retention = c.get("retention_time", 5);
    try (PreparedStatement ps = c.connection.prepareStatement("INSERT INTO PUBLIC.ALL_QUEUES"
      + " (OWNER, NAME, QUEUE_TABLE, QUEUE_TYPE, MAX_RETRIES, RETRY_DELAY, ENQUEUE_ENABLED, DEQUEUE_ENABLED, RETENTION, USER_COMMENT)"
      + " VALUES (?,?,?,?,?,?,'  NO  ','  NO  ',?,?)"))
    {
      ps.setString(1, q[0]);
      ps.setString(2, q[1]);
      ps.setString(3, qt[1]);
      ps.setString(4, num(c.get("queue_type", 2), 0) == 1 ? "EXCEPTION_QUEUE" : "NORMAL_QUEUE");
      // MAX_RETRIES and RETRY_DELAY are only stored. Nothing here delays a message after a failed
      // attempt or moves it to an exception queue once the retries are used up, as Oracle does.
      ps.setInt(5, num(c.get("max_retries", 3), 5));
      ps.setInt(6, num(c.get("retry_delay", 4), 0));
      // The retention is only stored, because a REMOVE dequeue deletes the message row at once.
      // Oracle instead keeps processed messages in the queue table for the retention time.
      ps.setString(7, retention == null ? "0" : num(retention, 0) < 0 ? "FOREVER" : String.valueOf(num(retention, 0)));
      ps.setString(8, str(c.get("comment", 6)));
      ps.executeUpdate();
    }
    catch (SQLIntegrityConstraintViolationException e)
    {
      throw error(24006, "cannot create QUEUE, " + q[0] + "." + q[1] + " already exists");
    }
    commit(c, "auto_commit");
  }

  static void dropQueue(Call c) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get("queue_name", 0));
    update(c, "DELETE FROM PUBLIC.AQ$_MESSAGES WHERE OWNER=? AND QUEUE=?", q[0], q[1]);
    update(c, "DELETE FROM PUBLIC.AQ$_SUBSCRIBERS WHERE OWNER=? AND QUEUE=?", q[0], q[1]);
    if (update(c, "DELETE FROM PUBLIC.ALL_QUEUES WHERE OWNER=? AND NAME=?", q[0], q[1]) == 0)
      throw error(24010, "QUEUE " + q[0] + "." + q[1] + " does not exist");
    commit(c, "auto_commit");
  }

  static void enable(Call c, boolean on) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get("queue_name", 0));
    String v = on ? "  YES  " : "  NO  ";
    boolean enq = flag(c.get("enqueue", 1), true), deq = flag(c.get("dequeue", 2), true);
    String sql = "UPDATE PUBLIC.ALL_QUEUES SET " + (enq ? "ENQUEUE_ENABLED=?" : "ENQUEUE_ENABLED=ENQUEUE_ENABLED")
      + ", " + (deq ? "DEQUEUE_ENABLED=?" : "DEQUEUE_ENABLED=DEQUEUE_ENABLED") + " WHERE OWNER=? AND NAME=?";
    List<Object> binds = new ArrayList<Object>();
    if (enq) binds.add(v);
    if (deq) binds.add(v);
    binds.add(q[0]);
    binds.add(q[1]);
    if (update(c, sql, binds.toArray()) == 0)
      throw error(24010, "QUEUE " + q[0] + "." + q[1] + " does not exist");
  }

  /** The subscriber is a SYS.AQ$_AGENT (name, address, protocol). */
  static void addSubscriber(Call c, String agentArg, String ruleArg) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get(agentArg == null ? "queue" : "queue_name", 0));
    Object[] agent = agent(c.get(agentArg == null ? "subscriber" : agentArg, 1));
    if (!str(queue(c, q)[2]).equals("MULTIPLE"))
      throw error(24039, "Queue " + q[1] + " not created for multiple consumers");
    if (update(c, "SELECT 1 FROM PUBLIC.AQ$_SUBSCRIBERS WHERE OWNER=? AND QUEUE=? AND NAME=?", q[0], q[1], agent[0]) > 0)
      throw error(24034, "application " + agent[0] + " is already a subscriber for queue " + q[1]);
    update(c, "INSERT INTO PUBLIC.AQ$_SUBSCRIBERS VALUES (?,?,?,?,?,?)", q[0], q[1], agent[0], agent[1], agent[2],
           str(c.get(ruleArg == null ? "rule" : ruleArg, 2)));
  }

  /** dbms_aqjms by position: queue, agent, new rule (transformation not kept). */
  static void alterSubscriber(Call c) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get(0));
    Object[] agent = agent(c.get(1));
    if (update(c, "UPDATE PUBLIC.AQ$_SUBSCRIBERS SET RULE=? WHERE OWNER=? AND QUEUE=? AND NAME=?", str(c.get(2)), q[0], q[1], agent[0]) == 0)
      throw error(24035, "application " + agent[0] + " is not a subscriber for queue " + q[1]);
  }

  static void removeSubscriber(Call c, String queueArg) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get(queueArg, 0));
    Object[] agent = agent(c.get("subscriber", 1));
    if (update(c, "DELETE FROM PUBLIC.AQ$_SUBSCRIBERS WHERE OWNER=? AND QUEUE=? AND NAME=?", q[0], q[1], agent[0]) == 0)
      throw error(24035, "application " + agent[0] + " is not a subscriber for queue " + q[1]);
    update(c, "DELETE FROM PUBLIC.AQ$_MESSAGES WHERE OWNER=? AND QUEUE=? AND CONSUMER=?", q[0], q[1], agent[0]);
  }

  /**
   * dbms_aqjms registration for notifications by position: owner, subscription ("queue" or
   * "queue:consumer"), protocol, host, port; the JMS client's event listener then polls.
   */
  static void register(Call c, boolean add) throws SQLException
  {
    tables(c.connection);
    String location = str(c.get(2)) + c.get(3) + ":" + c.get(4);
    update(c, "DELETE FROM PUBLIC.AQ$_REGISTRATIONS WHERE OWNER=? AND SUBSCRIPTION=? AND LOCATION=?",
           c.get(0), c.get(1), location);
    if (add)
      update(c, "INSERT INTO PUBLIC.AQ$_REGISTRATIONS VALUES (?,?,?)", c.get(0), c.get(1), location);
    c.setResult(new org.h2.tools.SimpleResultSet());
  }

  /** dbms_aqadm: agent_name may act as db_username. */
  static void enableDbAccess(Call c) throws SQLException
  {
    tables(c.connection);
    String agent = str(c.get("agent_name", 0)).toUpperCase(), user = str(c.get("db_username", 1)).toUpperCase();
    if (update(c, "SELECT 1 FROM PUBLIC.AQ$_AGENT_DB_ACCESS WHERE AGENT=? AND DB_USERNAME=?", agent, user) == 0)
      update(c, "INSERT INTO PUBLIC.AQ$_AGENT_DB_ACCESS VALUES (?,?)", agent, user);
  }

  /**
   * dbms_aqjms by position: agent, owner, queue, operation, current db user; out db user (the
   * current one when the agent may act as it, else the first), enqueue and dequeue privilege
   * (not kept: 1). dbms_aqix: agent; out db user. No db user for an unknown agent.
   */
  static void dbUserForAgent(Call c) throws SQLException
  {
    tables(c.connection);
    String user = null, curr = c.count() > 2 ? str(c.get(4)) : null;
    try (PreparedStatement ps = c.connection.prepareStatement(
           "SELECT DB_USERNAME FROM PUBLIC.AQ$_AGENT_DB_ACCESS WHERE AGENT=? ORDER BY DB_USERNAME"))
    {
      ps.setString(1, str(c.get(0)) == null ? null : str(c.get(0)).toUpperCase());
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        if (user == null || rs.getString(1).equalsIgnoreCase(curr))
          user = rs.getString(1);
    }
    if (c.count() == 2)
    {
      c.set(1, user);
      return;
    }
    c.set(5, user);
    c.set(6, user == null ? 0 : 1);
    c.set(7, user == null ? 0 : 1);
  }

  /** NAME (upper case), ADDRESS, PROTOCOL of an agent value. */
  static Object[] agent(Object v) throws SQLException
  {
    if (v instanceof CustomDatum || v instanceof SQLData)
      v = oracle.jdbc.driver.OracleValues.toDatum(v, null);
    if (!(v instanceof STRUCT))
      throw error(24033, "no recipients for message");
    Object[] a = ((STRUCT)v).getAttributes();
    return new Object[] { a[0] == null ? null : a[0].toString().toUpperCase(), a.length > 1 ? a[1] : null,
                          a.length > 2 && a[2] != null ? num(a[2], 0) : 0 };
  }

  /** QUEUE_TABLE, TYPE, RECIPIENTS, ENQUEUE_ENABLED, DEQUEUE_ENABLED, QUEUE_TYPE of a queue. */
  static Object[] queue(Call c, String[] q) throws SQLException
  {
    try (PreparedStatement ps = c.connection.prepareStatement("SELECT Q.QUEUE_TABLE, T.TYPE, T.RECIPIENTS,"
      + " TRIM(Q.ENQUEUE_ENABLED), TRIM(Q.DEQUEUE_ENABLED), Q.QUEUE_TYPE, T.SORT_ORDER FROM PUBLIC.ALL_QUEUES Q,"
      + " PUBLIC.ALL_QUEUE_TABLES T WHERE Q.OWNER=? AND Q.NAME=? AND T.OWNER=Q.OWNER AND T.QUEUE_TABLE=Q.QUEUE_TABLE"))
    {
      ps.setString(1, q[0]);
      ps.setString(2, q[1]);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw error(24010, "QUEUE " + q[0] + "." + q[1] + " does not exist");
      Object[] r = new Object[7];
      for (int i = 0; i < r.length; i++)
        r[i] = rs.getString(i + 1);
      return r;
    }
  }

  static int update(Call c, String sql, Object... binds) throws SQLException
  {
    try (PreparedStatement ps = c.connection.prepareStatement(sql))
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      if (sql.startsWith("SELECT"))
      {
        ResultSet rs = ps.executeQuery();
        return rs.next() ? 1 : 0;
      }
      return ps.executeUpdate();
    }
  }

  static void commit(Call c, String arg) throws SQLException
  {
    if (flag(c.get(arg, 999), true) && !c.connection.getAutoCommit())
      c.connection.commit();
  }

  // ---------------------------------------------------------------------------------------------
  // dbms_aqin enqueue: named arguments queue_name, sender_name, sender_addr, sender_protocol,
  // original_msgid, correlation, visibility, priority, delay, expiration, relative_msgid,
  // sequence_deviation, exception_queue, payload_type, raw_user_data, object_user_data (or the
  // JMS message), recipients, msgid OUT
  // ---------------------------------------------------------------------------------------------
  static final String[] PAYLOADS = { "object_user_data", "text_message", "bytes_message", "map_message",
                                     "object_message", "stream_message" };

  static void enqueue(Call c) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get("queue_name", 0));
    Object[] info = queue(c, q);
    if (!"YES".equals(info[3]))
      throw error(25207, "enqueue failed, queue " + q[0] + "." + q[1] + " is disabled from enqueueing");
    byte[] raw = (byte[])toBytes(c.get("raw_user_data", 999));
    Object obj = null;
    for (String p : PAYLOADS)
      if (c.has(p, 999))
        obj = c.get(p, 999);
    if ("RAW".equals(info[1]) ? raw == null : obj == null)
      throw error(25215, "user_data type and queue type do not match");
    byte[] msgid = new byte[16];
    random.nextBytes(msgid);
    Datum payload = oracle.jdbc.driver.OracleValues.toDatum(obj, c.connection);
    Object priority = num(c.get("priority", 7), 1), corrid = str(c.get("correlation", 5));
    Timestamp now = new Timestamp(System.currentTimeMillis());
    List<String> consumers = new ArrayList<String>();
    consumers.add(null);
    if ("MULTIPLE".equals(info[2]))
    {
      consumers.clear();
      Object rcpts = c.get("recipients", 999);
      if (rcpts instanceof ARRAY)
        for (Datum a : ((ARRAY)rcpts).getOracleArray())
          consumers.add((String)agent(a)[0]);
      else
        try (PreparedStatement ps = c.connection.prepareStatement("SELECT NAME, RULE FROM PUBLIC.AQ$_SUBSCRIBERS WHERE OWNER=? AND QUEUE=?"))
        {
          ps.setString(1, q[0]);
          ps.setString(2, q[1]);
          ResultSet rs = ps.executeQuery();
          while (rs.next())
            if (rs.getString(2) == null || rule(c, rs.getString(2), payload, priority, corrid, msgid, now))
              consumers.add(rs.getString(1));
        }
      if (consumers.isEmpty())
        throw error(24033, "no recipients for message");
    }
    byte[] frozen = obj == null ? null : freeze(payload);
    int delay = num(c.get("delay", 8), 0);
    for (String consumer : consumers)
      update(c, "INSERT INTO PUBLIC.AQ$_MESSAGES (MSGID, OWNER, QUEUE, CONSUMER, CORRID, PRIORITY, STATE, DELAY,"
             + " EXPIRATION, ENQ_TIME, ATTEMPTS, EXCEPTION_QUEUE, SENDER_NAME, SENDER_ADDRESS, SENDER_PROTOCOL,"
             + " ORIG_MSGID, RAW_DATA, OBJ_DATA) VALUES (?,?,?,?,?,?,?,?,?,?,0,?,?,?,?,?,?,?)",
             msgid, q[0], q[1], consumer, corrid, priority,
             delay > 0 ? 1 : 0, delay, (long)num(c.get("expiration", 9), 999), now,
             str(c.get("exception_queue", 12)), str(c.get("sender_name", 1)), str(c.get("sender_addr", 2)),
             num(c.get("sender_protocol", 3), 0), toBytes(c.get("original_msgid", 4)), raw, frozen);
    c.set("msgid", 999, msgid);
    c.setResult(new org.h2.tools.SimpleResultSet());
    if (num(c.get("visibility", 6), 2) == 1 && !c.connection.getAutoCommit())
      c.connection.commit();
  }

  /** Whether a subscriber's rule holds for the message (user properties from a JMS message's header). */
  static boolean rule(Call c, String rule, Datum payload, Object priority, Object corrid, byte[] msgid, Timestamp now) throws SQLException
  {
    StringBuilder cols = new StringBuilder("CAST(? AS INT) PRIORITY, CAST(? AS VARCHAR) CORRID, CAST(? AS VARBINARY) MSGID, CAST(? AS TIMESTAMP) ENQ_TIME");
    List<Object> binds = new ArrayList<Object>(java.util.Arrays.asList(priority, corrid, msgid, now));
    Datum[] a = payload instanceof STRUCT ? ((STRUCT)payload).getOracleAttributes() : new Datum[0];
    Datum[] header = a.length > 0 && a[0] instanceof STRUCT ? ((STRUCT)a[0]).getOracleAttributes() : new Datum[0];
    if (header.length > 6 && header[6] instanceof ARRAY)
      for (Datum d : ((ARRAY)header[6]).getOracleArray())
      {
        // name, type, str_value, num_value, java_type
        Datum[] p = ((STRUCT)d).getOracleAttributes();
        cols.append(p[3] != null ? ", CAST(? AS DECFLOAT) \"" : ", CAST(? AS VARCHAR) \"").append(p[0].stringValue().toUpperCase().replace("\"", "")).append('"');
        binds.add(p[3] != null ? p[3].bigDecimalValue() : p[2] == null ? null : p[2].stringValue());
      }
    return update(c, "SELECT 1 FROM (SELECT " + cols + ") TAB WHERE " + rule, binds.toArray()) > 0;
  }

  static Object toBytes(Object v) throws SQLException
  {
    return v instanceof Datum ? ((Datum)v).getBytes() : v;
  }

  // ---------------------------------------------------------------------------------------------
  // dbms_aqin dequeue, by position: 1 queue, 2 consumer, 3 msgid, 4 correlation, 5 dequeue mode,
  // 6 navigation, 7 visibility, 8 wait (seconds, -1 forever); OUT 9 enqueue time, 10 state,
  // 11 msgid, 12 correlation, 13 priority, 14 delay, 15 expiration, 16 attempts, 17 exception
  // queue, 18 recipients, 19-21 sender, 22 original msgid; 23 payload type; OUT 24 raw, 25 object
  // ---------------------------------------------------------------------------------------------
  static final int BROWSE = 1, LOCKED = 2, REMOVE = 3, REMOVE_NODATA = 4, FIRST_MESSAGE = 1;

  static void dequeue(Call c) throws SQLException
  {
    tables(c.connection);
    String[] q = name(c, c.get(0));
    Object[] info = queue(c, q);
    if (!"YES".equals(info[4]))
      throw error(25226, "dequeue failed, queue " + q[0] + "." + q[1] + " is not enabled for dequeue");
    String consumer = str(c.get(1));
    if ("MULTIPLE".equals(info[2]) && consumer == null)
      throw error(25231, "cannot dequeue because CONSUMER_NAME not specified");
    byte[] msgid = (byte[])toBytes(c.get(2));
    String corr = str(c.get(3));
    int mode = num(c.get(4), REMOVE), nav = num(c.get(5), 3), wait = num(c.get(7), 999);
    String key = q[0] + "." + q[1] + ":" + consumer;
    Map<String, Long> cursors;
    synchronized (browse)
    {
      cursors = browse.get(c.connection);
      if (cursors == null)
        browse.put(c.connection, cursors = new java.util.HashMap<String, Long>());
    }
    long after = mode == BROWSE && nav != FIRST_MESSAGE && cursors.containsKey(key) ? cursors.get(key) : -1;
    String order = str(info[6]) != null && str(info[6]).startsWith("PRIORITY") ? "PRIORITY, SEQ" : "SEQ";
    long deadline = wait < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + wait * 1000L;
    while (true)
    {
      StringBuilder sql = new StringBuilder("SELECT SEQ, ENQ_TIME, STATE, MSGID, CORRID, PRIORITY, DELAY, EXPIRATION,"
        + " ATTEMPTS, EXCEPTION_QUEUE, SENDER_NAME, SENDER_ADDRESS, SENDER_PROTOCOL, ORIG_MSGID, RAW_DATA, OBJ_DATA"
        + " FROM PUBLIC.AQ$_MESSAGES WHERE OWNER=? AND QUEUE=? AND STATE IN (0, 1)"
        + " AND (DELAY = 0 OR DATEADD('SECOND', DELAY, ENQ_TIME) <= CURRENT_TIMESTAMP)"
        + " AND (EXPIRATION < 0 OR DATEADD('SECOND', DELAY + EXPIRATION, ENQ_TIME) > CURRENT_TIMESTAMP)");
      List<Object> binds = new ArrayList<Object>();
      binds.add(q[0]);
      binds.add(q[1]);
      if (consumer != null && "MULTIPLE".equals(info[2])) { sql.append(" AND CONSUMER=?"); binds.add(consumer.toUpperCase()); }
      if (msgid != null) { sql.append(" AND MSGID=?"); binds.add(msgid); }
      if (corr != null) { sql.append(" AND CORRID LIKE ?"); binds.add(corr); }
      if (after >= 0) { sql.append(" AND SEQ > ?"); binds.add(after); }
      sql.append(" ORDER BY ").append(order).append(" FETCH FIRST 1 ROWS ONLY");
      if (mode != BROWSE)
        sql.append(" FOR UPDATE SKIP LOCKED");  // a message another session is taking is not offered
      try (PreparedStatement ps = c.connection.prepareStatement(sql.toString()))
      {
        for (int i = 0; i < binds.size(); i++)
          ps.setObject(i + 1, binds.get(i));
        ResultSet rs = ps.executeQuery();
        if (rs.next())
        {
          long seq = rs.getLong(1);
          if (mode == BROWSE)
            cursors.put(key, seq);
          else if (mode == LOCKED)
            update(c, "UPDATE PUBLIC.AQ$_MESSAGES SET ATTEMPTS = ATTEMPTS + 1 WHERE SEQ=?", seq);
          else if (update(c, "DELETE FROM PUBLIC.AQ$_MESSAGES WHERE SEQ=?", seq) == 0)
            continue;  // another session dequeued it first
          c.set(8, rs.getTimestamp(2));
          c.set(9, 0);
          c.set(10, rs.getBytes(4));
          c.set(11, rs.getString(5));
          c.set(12, rs.getInt(6));
          c.set(13, rs.getInt(7));
          c.set(14, rs.getLong(8));
          c.set(15, rs.getInt(9) + (mode == REMOVE || mode == REMOVE_NODATA ? 1 : 0));
          c.set(16, rs.getString(10));
          c.set(17, null);
          c.set(18, rs.getString(11));
          c.set(19, rs.getString(12));
          c.set(20, rs.getInt(13));
          c.set(21, rs.getBytes(14));
          if (c.count() > 23)
            c.set(23, rs.getBytes(15));
          if (c.count() > 24 && num(c.get(22), 2) == 1)
            c.set(24, thaw(rs.getBytes(16), c.connection));
          if (num(c.get(6), 2) == 1 && mode != BROWSE && !c.connection.getAutoCommit())
            c.connection.commit();
          c.setResult(new org.h2.tools.SimpleResultSet());
          return;
        }
      }
      if (mode == BROWSE && after >= 0 || System.currentTimeMillis() >= deadline)
        throw error(25228, "timeout or end-of-fetch during message dequeue from " + q[0] + "." + q[1]);
      try
      {
        Thread.sleep(Math.min(200, Math.max(1, deadline - System.currentTimeMillis())));
      }
      catch (InterruptedException e)
      {
        throw error(25228, "dequeue interrupted");
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // object payloads
  // ---------------------------------------------------------------------------------------------
  /** An object value as its type name and attribute (element) values. */
  static final class Obj implements Serializable
  {
    String type;
    boolean array;
    Object[] values;
  }

  static Object toTree(Datum d) throws SQLException
  {
    if (d instanceof STRUCT || d instanceof ARRAY)
    {
      Obj o = new Obj();
      o.array = d instanceof ARRAY;
      o.type = o.array ? ((ARRAY)d).getSQLTypeName() : ((STRUCT)d).getSQLTypeName();
      Datum[] parts = o.array ? ((ARRAY)d).getOracleArray() : ((STRUCT)d).getOracleAttributes();
      o.values = new Object[parts.length];
      for (int i = 0; i < parts.length; i++)
        o.values[i] = toTree(parts[i]);
      return o;
    }
    if (d instanceof BLOB || d instanceof CLOB || d instanceof RAW)
      return d instanceof CLOB ? ((CLOB)d).getSubString(1, (int)((CLOB)d).length()) : d.getBytes();
    return d == null ? null : d.toJdbc();
  }

  static Object fromTree(Object v, Connection c) throws SQLException
  {
    if (!(v instanceof Obj))
      return v;
    Obj o = (Obj)v;
    Object[] parts = new Object[o.values.length];
    for (int i = 0; i < parts.length; i++)
      parts[i] = fromTree(o.values[i], c);
    return o.array ? new ARRAY(o.type == null ? null : ArrayDescriptor.createDescriptor(o.type, c), c, parts)
      : new STRUCT(o.type == null ? null : StructDescriptor.createDescriptor(o.type, c), c, parts);
  }

  static byte[] freeze(Datum d) throws SQLException
  {
    try
    {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(b);
      out.writeObject(toTree(d));
      out.close();
      return b.toByteArray();
    }
    catch (IOException e)
    {
      throw new SQLException("cannot store payload: " + e, e);
    }
  }

  static Object thaw(byte[] b, Connection c) throws SQLException
  {
    if (b == null)
      return null;
    try
    {
      return fromTree(new ObjectInputStream(new ByteArrayInputStream(b)).readObject(), c);
    }
    catch (IOException | ClassNotFoundException e)
    {
      throw new SQLException("cannot read payload: " + e, e);
    }
  }
}
