// Stand-in for the database server's syndication gateway package DS_GATEWAY_OSS, subscriber part:
// Java procedures registered with oracle.jdbc.driver.OracleProcedures over tables in schema PUBLIC
// (OSS$SUBSCRIBERS, OSS$SUBSCRIBER_PROVIDERS). install() registers them once; the tables are made
// on first use. Lists come back as cursors (function results).
package oracle.syndication.db;

import java.sql.*;
import oracle.jdbc.driver.OracleProcedures;
import oracle.jdbc.driver.OracleProcedures.Call;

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
    OracleProcedures.register(p + "removeSubscriber", c -> update(c, 20701, "DELETE FROM PUBLIC.OSS$SUBSCRIBERS WHERE ID=?", 0));
    OracleProcedures.register(p + "getSubscriberIDList", c -> query(c, "SELECT ID FROM PUBLIC.OSS$SUBSCRIBERS ORDER BY ID"));
    OracleProcedures.register(p + "getSubscriberProfile",
      c -> query(c, "SELECT DESCRIPTION, EMAIL, DEFAULT_URL FROM PUBLIC.OSS$SUBSCRIBERS WHERE ID=?", 0));
    OracleProcedures.register(p + "addProviderToSubscriber", OSSGatewayDatabase::addProvider);
    OracleProcedures.register(p + "removeProviderToSubscriber",
      c -> update(c, 20702, "DELETE FROM PUBLIC.OSS$SUBSCRIBER_PROVIDERS WHERE SUBSCRIBER_ID=? AND PROVIDER_ID=?", 0, 1));
    OracleProcedures.register(p + "getCPListById",
      c -> query(c, "SELECT PROVIDER_ID FROM PUBLIC.OSS$SUBSCRIBER_PROVIDERS WHERE SUBSCRIBER_ID=? ORDER BY PROVIDER_ID", 0));
  }

  static void tables(Connection h2) throws SQLException
  {
    try (Statement st = h2.createStatement())
    {
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.OSS$SUBSCRIBERS (ID VARCHAR(256) PRIMARY KEY,"
        + " DESCRIPTION VARCHAR(4000), EMAIL VARCHAR(256), DEFAULT_URL VARCHAR(2000))");
      st.execute("CREATE TABLE IF NOT EXISTS PUBLIC.OSS$SUBSCRIBER_PROVIDERS (SUBSCRIBER_ID VARCHAR(256),"
        + " PROVIDER_ID VARCHAR(256), PRIMARY KEY (SUBSCRIBER_ID, PROVIDER_ID))");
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
      throw error(20700, "subscriber " + c.get(0) + " already exists");
    }
  }

  static void addProvider(Call c) throws SQLException
  {
    tables(c.connection);
    try (PreparedStatement ps = c.connection.prepareStatement("SELECT 1 FROM PUBLIC.OSS$SUBSCRIBERS WHERE ID=?"))
    {
      ps.setObject(1, c.get(0));
      if (!ps.executeQuery().next())
        throw error(20701, "no subscriber " + c.get(0));
    }
    update(c, 20700, "MERGE INTO PUBLIC.OSS$SUBSCRIBER_PROVIDERS KEY (SUBSCRIBER_ID, PROVIDER_ID) VALUES (?, ?)", 0, 1);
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
