/*
 * Checks the gateway context manager against a database it reaches through the GWCTX_ properties,
 * with a pool size of one. Looking up a provider that has no mapping fails with a DS-702 message.
 * A context row inserted over plain JDBC becomes reachable once a provider is mapped to it. The
 * default request stored last for a service is the one read back.
 */
package oracle.ds.gateway;

import static org.junit.Assert.*;

import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import org.junit.Test;

/** Providers mapped to a gateway context and their default requests; the service group names the default one. */
public class DSGatewayContextManagerTest
{
  @Test
  public void providersAndDefaultRequests() throws Exception
  {
    String db = "jdbc:oracle:thin:@localhost:1521:GWCTXTEST";
    Properties p = new Properties();
    p.setProperty("GWCTX_DBURL", db);
    p.setProperty("GWCTX_USERNAME", "DSGATEWAY");
    p.setProperty("GWCTX_PASSWORD", "dsgateway");
    p.setProperty("GWCTX_DBPOOLSIZE", "1");
    DSGatewayContextManager m = DSGatewayContextManager.createContextManager(p);
    try
    {
      // "nobody" is never mapped, so the lookup must throw before any context row exists.
      m.getGatewayContextId("nobody");
      fail("an unmapped provider was found");
    }
    catch (DSGObjectNotFoundException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith("DS-702"));
    }
    try (Connection c = DriverManager.getConnection(db, "DSGATEWAY", "dsgateway"))
    {
      // The row is written and committed on a separate connection, so it is visible to the manager
      // before addProvider.
      c.createStatement().executeUpdate("INSERT INTO DSGATEWAYCONTEXT (GWCTXID, USERNAME, PASSWORD, DSDRIVER, DSURL, POOLSIZE)"
        + " VALUES ('ctx1', 'DSSYS', 'dssys', 'oracle.ds.driver.DSDirectDriver', '" + db + "', 2)");
      c.commit();
    }
    m.addProvider("p1", "ctx1");
    DSGatewayContext ctx = m.getGatewayContextByProviderId("p1");
    assertEquals("oracle.ds.driver.DSDirectDriver", ctx.getDSDriver());
    // The pool size comes from the POOLSIZE column of the row (2), not from GWCTX_DBPOOLSIZE (1).
    assertEquals(2, ctx.getDSConnectionPoolSize());

    // Two requests are stored for the same provider and service. With a null name,
    // getDefaultRequest returns the second one and writes the service id into the buffer.
    m.setDefaultRequest("p1", "svc", "first", new StringReader("<REQ>1</REQ>"));
    m.setDefaultRequest("p1", "svc", "second", new StringReader("<REQ>2</REQ>"));
    StringBuffer service = new StringBuffer();
    Reader r = m.getDefaultRequest("p1", "svc", null, service);
    char[] text = new char[100];
    // read returns how many chars it filled, so the string is cut to that count.
    assertEquals("<REQ>2</REQ>", new String(text, 0, r.read(text)));
    assertEquals("svc", service.toString());
  }
}
