// Stand-in for the database server's syndication gateway package DS_GATEWAY_OSS: subscribers,
// content providers (affiliates), subscriptions and notification schedulers, and for the common
// gateway package DSGATEWAY.DS_GATEWAY (gateway contexts, providers, default requests), as Java procedures
// registered with oracle.jdbc.driver.OracleProcedures over tables in schema PUBLIC (OSS$...).
// install() registers them once; the tables are made on first use. Lists come back as cursors
// (function results); new rows hand back their empty CLOB (offer, content) for the caller to write.
package oracle.syndication.db;

import java.sql.*;
import oracle.jdbc.driver.OracleProcedures;
import oracle.jdbc.driver.OracleProcedures.Call;
import oracle.sql.CLOB;

public final class OSSGatewayDatabase
{
  private static boolean installed;

  private OSSGatewayDatabase() {}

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
    String p = "ds_gateway_oss.";
    OracleProcedures.register(p + "createSubscriberProfile", OSSGatewayDatabase::createSubscriber);
    OracleProcedures.register(p + "removeSubscriber", c -> update(c, 20601, "DELETE FROM PUBLIC.OSS$SUBSCRIBERS WHERE ID=?", 0));
    OracleProcedures.register(p + "verifySubscriberById", c -> value(c, 20601, "SELECT ID FROM PUBLIC.OSS$SUBSCRIBERS WHERE ID=?", 0));
    OracleProcedures.register(p + "getSubscriberIDList", c -> query(c, "SELECT ID FROM PUBLIC.OSS$SUBSCRIBERS ORDER BY ID"));
    OracleProcedures.register(p + "getSubscriberProfile",
      c -> query(c, "SELECT DESCRIPTION, EMAIL, DEFAULT_URL FROM PUBLIC.OSS$SUBSCRIBERS WHERE ID=?", 0));
    OracleProcedures.register(p + "addProviderToSubscriber", OSSGatewayDatabase::addProvider);
    OracleProcedures.register(p + "removeProviderToSubscriber",
      c -> update(c, 20601, "DELETE FROM PUBLIC.OSS$SUBSCRIBER_PROVIDERS WHERE SUBSCRIBER_ID=? AND PROVIDER_ID=?", 0, 1));
    OracleProcedures.register(p + "getCPListById",
      c -> query(c, "SELECT PROVIDER_ID FROM PUBLIC.OSS$SUBSCRIBER_PROVIDERS WHERE SUBSCRIBER_ID=? ORDER BY PROVIDER_ID", 0));
    // content providers (affiliates)
    OracleProcedures.register(p + "addContentProvider", c -> c.set(5, insert(c, 20607, "OSS$PROVIDERS", "CONTENT",
      "INSERT INTO PUBLIC.OSS$PROVIDERS VALUES (?,?,?,?,?,'')", 0, 1, 2, 3, 4)));
    OracleProcedures.register(p + "getCPProfile", c -> found(c, 20609, "SELECT DESCRIPTION, ADAPTOR, SERVICE_PREFIX, GATEWAY_CONTEXT"
      + " FROM PUBLIC.OSS$PROVIDERS WHERE ID=?", 0));
    OracleProcedures.register(p + "getCPList", c -> query(c, "SELECT ID FROM PUBLIC.OSS$PROVIDERS ORDER BY ID"));
    OracleProcedures.register(p + "removeContentProvider", c -> update(c, 20609, "DELETE FROM PUBLIC.OSS$PROVIDERS WHERE ID=?", 0));
    // subscriptions: (subscriber, subscription, state, expiration, priority, quantity) and the offer
    OracleProcedures.register(p + "addSubscription", c -> c.setResult(insert(c, 20603, "OSS$SUBSCRIPTIONS", "OFFER",
      "INSERT INTO PUBLIC.OSS$SUBSCRIPTIONS VALUES (?,?,?,?,?,?,'')", 1, 0, 2, 3, 4, 5)));
    OracleProcedures.register(p + "getSubscription", OSSGatewayDatabase::subscription);
    OracleProcedures.register(p + "getSubscriptionIds",
      c -> query(c, "SELECT ID FROM PUBLIC.OSS$SUBSCRIPTIONS WHERE SUBSCRIBER_ID=? ORDER BY ID", 0));
    OracleProcedures.register(p + "getSubscriberIds", c -> query(c, "SELECT DISTINCT SUBSCRIBER_ID FROM PUBLIC.OSS$SUBSCRIPTIONS"
      + " WHERE CAST(OFFER AS VARCHAR) LIKE '%offer-id=\"' || ? || '\"%' ORDER BY 1", 0));
    OracleProcedures.register(p + "getCurrentState", c -> c.setResult(value(c, 1403, "SELECT STATE FROM PUBLIC.OSS$SUBSCRIPTIONS WHERE ID=?", 0)));
    OracleProcedures.register(p + "updateSubscriptionState",
      c -> update(c, 20605, "UPDATE PUBLIC.OSS$SUBSCRIPTIONS SET STATE=? WHERE ID=?", 1, 0));
    OracleProcedures.register(p + "updateSubscriptionRemain", c -> {
      update(c, 20605, "UPDATE PUBLIC.OSS$SUBSCRIPTIONS SET QUANTITY = GREATEST(QUANTITY - 1, 0) WHERE ID=?", 0);
      c.setResult(Integer.valueOf(value(c, 20605, "SELECT QUANTITY FROM PUBLIC.OSS$SUBSCRIPTIONS WHERE ID=?", 0)));
    });
    OracleProcedures.register(p + "removeSubscription", c -> update(c, 20605, "DELETE FROM PUBLIC.OSS$SUBSCRIPTIONS WHERE ID=?", 0));
    // notification schedulers: (workload url, provider, notify url, cycle, max runs, interval s, tolerance,
    // offsets, offset, timeout s)
    OracleProcedures.register(p + "startNotifying", c -> update(c, 20611, "INSERT INTO PUBLIC.OSS$SCHEDULERS (WORKLOAD_URL, PROVIDER,"
      + " NOTIFY_URL, CYCLE, MAX_RUN, INTERVAL_SECONDS, TOLERANCE, NUM_OFFSET, OFFSET_SECONDS, TIMEOUT_SECONDS)"
      + " VALUES (?,?,?,?,?,?,?,?,?,?)", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9));
    OracleProcedures.register(p + "cancelScheduler", c -> update(c, 20611, "DELETE FROM PUBLIC.OSS$SCHEDULERS WHERE ID=?", 0));
    OracleProcedures.register(p + "getSchedulerIDs", c -> query(c, "SELECT ID FROM PUBLIC.OSS$SCHEDULERS ORDER BY ID"));
    OracleProcedures.register(p + "getSchedulerInfo", c -> c.setResult(value(c, 20611, "SELECT 'provider=' || PROVIDER || ' notify='"
      + " || NOTIFY_URL || ' cycle=' || CYCLE || ' maxrun=' || MAX_RUN || ' interval=' || INTERVAL_SECONDS || 's'"
      + " FROM PUBLIC.OSS$SCHEDULERS WHERE ID=?", 0)));
    installGateway();
  }

  /** The common gateway package DS_GATEWAY: gateway contexts (a row of DSGATEWAYCONTEXT each, made by the
      administrator), providers mapped to contexts, and providers' default requests of services. */
  static void installGateway()
  {
    String g = "ds_gateway.";
    OracleProcedures.register(g + "getGatewayContextById", c -> query(c, "SELECT USERNAME, PASSWORD, DSDRIVER, DSURL, POOLSIZE,"
      + " TIMEOUTVAL, TIMEOUTMSG, INRENDERERTYPE, INRENDERERRSRC, OUTRENDERERTYPE, OUTRENDERERRSRC, HELPERURL, DSEMIMETYPE,"
      + " DSERENDERERRSRC FROM PUBLIC.DSGATEWAYCONTEXT WHERE GWCTXID=?", 0));
    OracleProcedures.register(g + "getGtwCtxIdByProviderId",
      c -> c.setResult(value(c, 20301, "SELECT GWCTXID FROM PUBLIC.DSGATEWAYPROVIDER WHERE PROVIDERID=?", 0)));
    OracleProcedures.register(g + "addProviderById", c -> {
      value(c, 20301, "SELECT GWCTXID FROM PUBLIC.DSGATEWAYCONTEXT WHERE GWCTXID=?", 0);
      update(c, 20301, "MERGE INTO PUBLIC.DSGATEWAYPROVIDER KEY (PROVIDERID) VALUES (?, ?)", 1, 0);
    });
    OracleProcedures.register(g + "removeProviderById", c -> update(c, 20301, "DELETE FROM PUBLIC.DSGATEWAYPROVIDER WHERE PROVIDERID=?", 0));
    // default requests: (provider, service, request) -> the request text; a service group names its default request
    OracleProcedures.register(g + "insertDefaultRequest", c -> {
      update(c, 20301, "MERGE INTO PUBLIC.DSGATEWAYDEFREQ KEY (PROVIDERID, SERVICEID, REQUESTID) VALUES (?, ?, ?, '')", 0, 1, 2);
      c.setResult(CLOB.fetched("", c.connection, "PUBLIC.DSGATEWAYDEFREQ", "REQUEST", value(c, 20301, "SELECT _ROWID_"
        + " FROM PUBLIC.DSGATEWAYDEFREQ WHERE PROVIDERID=? AND SERVICEID=? AND REQUESTID=?", 0, 1, 2)));
    });
    OracleProcedures.register(g + "updateDefReqInServiceGroup",
      c -> update(c, 20301, "MERGE INTO PUBLIC.DSGATEWAYSERVICEGROUP KEY (PROVIDERID, SERVICEGROUP) VALUES (?, ?, ?)", 0, 1, 2));
    // (provider, service, request or null for the group's default, OUT service, OUT text, OUT length)
    OracleProcedures.register(g + "getDefaultRequest", c -> {
      String text = value(c, 20301, "SELECT REQUEST FROM PUBLIC.DSGATEWAYDEFREQ R WHERE PROVIDERID=? AND SERVICEID=? AND"
        + " REQUESTID=COALESCE(?, (SELECT REQUESTID FROM PUBLIC.DSGATEWAYSERVICEGROUP G WHERE G.PROVIDERID=R.PROVIDERID"
        + " AND G.SERVICEGROUP=R.SERVICEID))", 0, 1, 2);
      c.set(3, c.get(1));
      c.set(4, text);
      c.set(5, text.length());
      c.setResult(new CLOB(text));
    });
    OracleProcedures.register(g + "getProviderIDByRowID", c -> {
      for (int i = 0; i < 3; i++)
        c.set(i + 1, value(c, 20505, "SELECT " + new String[] { "PROVIDERID", "SERVICEID", "REQUESTID" }[i]
          + " FROM PUBLIC.DSGATEWAYDEFREQ WHERE _ROWID_=?", 0));
    });
  }

  /**
   * Each registered procedure runs these nine CREATE TABLE IF NOT EXISTS statements before its own
   * SQL, so the tables appear in the H2 database on the first call instead of existing with the
   * package.
   */
  static void tables(Connection h2) throws SQLException
  {
    try (Statement st = h2.createStatement())
    {
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.OSS$SUBSCRIBERS (ID VARCHAR(256) PRIMARY KEY,"
        + " DESCRIPTION VARCHAR(4000), EMAIL VARCHAR(256), DEFAULT_URL VARCHAR(2000))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.OSS$SUBSCRIBER_PROVIDERS (SUBSCRIBER_ID VARCHAR(256),"
        + " PROVIDER_ID VARCHAR(256), PRIMARY KEY (SUBSCRIBER_ID, PROVIDER_ID))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.OSS$PROVIDERS (ID VARCHAR(256) PRIMARY KEY, DESCRIPTION VARCHAR(4000),"
        + " ADAPTOR VARCHAR(256), SERVICE_PREFIX VARCHAR(256), GATEWAY_CONTEXT VARCHAR(256), CONTENT CLOB)");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.OSS$SUBSCRIPTIONS (ID VARCHAR(256) PRIMARY KEY, SUBSCRIBER_ID VARCHAR(256),"
        + " STATE VARCHAR(64), EXPIRATION DATE, PRIORITY VARCHAR(64), QUANTITY INT, OFFER CLOB)");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.OSS$SCHEDULERS (ID INT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,"
        + " WORKLOAD_URL VARCHAR(2000), PROVIDER VARCHAR(256), NOTIFY_URL VARCHAR(2000), CYCLE INT, MAX_RUN INT,"
        + " INTERVAL_SECONDS INT, TOLERANCE INT, NUM_OFFSET INT, OFFSET_SECONDS INT, TIMEOUT_SECONDS INT)");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.DSGATEWAYCONTEXT (GWCTXID VARCHAR(256) PRIMARY KEY, USERNAME VARCHAR(128),"
        + " PASSWORD VARCHAR(128), DSDRIVER VARCHAR(256), DSURL VARCHAR(2000), POOLSIZE INT, TIMEOUTVAL INT, TIMEOUTMSG VARCHAR(2000),"
        + " INRENDERERTYPE VARCHAR(256), INRENDERERRSRC VARCHAR(2000), OUTRENDERERTYPE VARCHAR(256), OUTRENDERERRSRC VARCHAR(2000),"
        + " HELPERURL VARCHAR(2000), DSEMIMETYPE VARCHAR(256), DSERENDERERRSRC VARCHAR(2000))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.DSGATEWAYPROVIDER (PROVIDERID VARCHAR(256) PRIMARY KEY, GWCTXID VARCHAR(256))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.DSGATEWAYDEFREQ (PROVIDERID VARCHAR(256), SERVICEID VARCHAR(256),"
        + " REQUESTID VARCHAR(256), REQUEST CLOB, PRIMARY KEY (PROVIDERID, SERVICEID, REQUESTID))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.DSGATEWAYSERVICEGROUP (PROVIDERID VARCHAR(256), SERVICEGROUP VARCHAR(256),"
        + " REQUESTID VARCHAR(256), PRIMARY KEY (PROVIDERID, SERVICEGROUP))");
    }
  }

  static SQLException error(int code, String text)
  {
    return new SQLException("ORA-" + code + ": " + text, "72000", code);
  }

  static void createSubscriber(Call c) throws SQLException
  {
    tables(c.connection);
    try (PreparedStatement ps = c.connection.prepareStatement("INSERT INTO PUBLIC.OSS$SUBSCRIBERS VALUES (?,?,?,?)"))
    {
      for (int i = 0; i < 4; i++)
        ps.setObject(i + 1, c.get(i));
      ps.executeUpdate();
    }
    catch (SQLIntegrityConstraintViolationException e)
    {
      throw error(20613, "subscriber " + c.get(0) + " already exists");
    }
  }

  static void addProvider(Call c) throws SQLException
  {
    tables(c.connection);
    try (PreparedStatement ps = c.connection.prepareStatement("SELECT 1 FROM PUBLIC.OSS$SUBSCRIBERS WHERE ID=?"))
    {
      ps.setObject(1, c.get(0));
      if (!ps.executeQuery().next())
        throw error(20601, "no subscriber " + c.get(0));
    }
    update(c, 20613, "MERGE INTO PUBLIC.OSS$SUBSCRIBER_PROVIDERS KEY (SUBSCRIBER_ID, PROVIDER_ID) VALUES (?, ?)", 0, 1);
  }

  /** Runs sql with the given arguments; no row changed is error code. */
  static void update(Call c, int code, String sql, int... args) throws SQLException
  {
    tables(c.connection);
    try (PreparedStatement ps = c.connection.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, c.get(args[i]));
      if (ps.executeUpdate() == 0)
        throw error(code, "no such entry " + c.get(args[0]));
    }
  }

  /** Inserts a row (a duplicate is error code) and gives its empty CLOB column, writing back to the row. */
  static CLOB insert(Call c, int code, String table, String column, String sql, int... args) throws SQLException
  {
    tables(c.connection);
    try (PreparedStatement ps = c.connection.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, c.get(args[i]));
      ps.executeUpdate();
    }
    catch (SQLIntegrityConstraintViolationException e)
    {
      throw error(code, c.get(args[0]) + " already exists");
    }
    try (PreparedStatement ps = c.connection.prepareStatement("SELECT _ROWID_ FROM PUBLIC." + table + " WHERE ID=?"))
    {
      ps.setObject(1, c.get(args[0]));
      ResultSet rs = ps.executeQuery();
      rs.next();
      return CLOB.fetched("", c.connection, "PUBLIC." + table, column, rs.getObject(1));
    }
  }

  /** The first column of the only row of sql; no row is error code. */
  static String value(Call c, int code, String sql, int... args) throws SQLException
  {
    tables(c.connection);
    try (PreparedStatement ps = c.connection.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, c.get(args[i]));
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw error(code, "no such entry " + c.get(args[0]));
      return rs.getString(1);
    }
  }

  /** As query, but no row is error code. */
  static void found(Call c, int code, String sql, int... args) throws SQLException
  {
    value(c, code, sql, args);
    query(c, sql, args);
  }

  /** getSubscription(id, OUT cursor (subscriber, state, expiration, priority, quantity), OUT offer). */
  static void subscription(Call c) throws SQLException
  {
    tables(c.connection);
    value(c, 1403, "SELECT ID FROM PUBLIC.OSS$SUBSCRIPTIONS WHERE ID=?", 0);
    PreparedStatement ps = c.connection.prepareStatement("SELECT SUBSCRIBER_ID, STATE, EXPIRATION, PRIORITY, QUANTITY"
      + " FROM PUBLIC.OSS$SUBSCRIPTIONS WHERE ID=?");
    ps.setObject(1, c.get(0));
    c.set(1, ps.executeQuery());
    // The offer CLOB is built with no table or row, so Locator.of gives no locator, and text
    // written to it does not go back to OSS$SUBSCRIPTIONS, unlike the CLOB that insert returns.
    c.set(2, CLOB.fetched(value(c, 1403, "SELECT OFFER FROM PUBLIC.OSS$SUBSCRIPTIONS WHERE ID=?", 0), c.connection, null, null, null));
  }

  /** The rows of sql with the given arguments as the function's cursor. */
  static void query(Call c, String sql, int... args) throws SQLException
  {
    tables(c.connection);
    PreparedStatement ps = c.connection.prepareStatement(sql);
    for (int i = 0; i < args.length; i++)
      ps.setObject(i + 1, c.get(args[i]));
    c.setResult(ps.executeQuery());
  }
}
