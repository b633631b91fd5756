/*
 * Covers the subscriber side of the ICE flow from start to finish: subscribing to a provider's
 * offer, asking for the status of that subscription and pulling a package. The test first builds
 * the gateway state directly: it creates the context manager from properties, adds gateway rows
 * through stored procedure calls and a context row, and registers two service packages for the
 * provider. The subscribe and get-status handlers are then called in process on parsed payloads,
 * while the get-package handler's main reads a payload file and prints its response to the error
 * stream. The static context manager is cleared before and after the test so that no other test
 * inherits it.
 */
package oracle.syndication.server.handler.ice;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDriverManager;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DirDServicePkg;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.server.message.ice.ICEMessageManager;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.server.manager.OSSAffiliateManagerImpl;
import oracle.syndication.server.manager.OSSSubscriptionManagerImpl;
import oracle.xml.parser.v2.XMLElement;
import org.junit.Test;

/** A subscriber subscribes to a content provider's offer and gets its package: the ICE handlers reach the
    provider's services through the gateway context the provider names. */
public class ICEGetpkgHandlerTest
{
  static final String DB = "jdbc:oracle:thin:@localhost:1521:DB9I16"; // the database the handlers' mains use

  /** A copy of the test service package under another service id, answering with its rows as items. */
  static String service(String id) throws Exception
  {
    // The test service package is found on the classpath by its MANIFEST resource; its parent
    // directory holds all of the package's files.
    File from = new File(ICEGetpkgHandlerTest.class.getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParentFile();
    File to = Files.createTempDirectory("svc").toFile();
    // Every file is copied as UTF-8 text, and only the exact original ID element is replaced, so
    // the new package differs from the original in its service id alone.
    for (File f : from.listFiles())
      Files.write(new File(to, f.getName()).toPath(), new String(Files.readAllBytes(f.toPath()), "UTF-8")
        .replace("<ds:ID>urn:shop:items</ds:ID>", "<ds:ID>" + id + "</ds:ID>").getBytes("UTF-8"));
    return to.getPath();
  }

  /**
   * Binds each argument as a string to placeholders 1..n, in order.
   */
  static void call(Connection c, String sql, String... args) throws Exception
  {
    try (CallableStatement cs = c.prepareCall(sql))
    {
      for (int i = 0; i < args.length; i++)
        cs.setString(i + 1, args[i]);
      // addContentProvider has six placeholders but gets only five values; the sixth is registered
      // as an OUT parameter of JDBC type 2005, which is CLOB.
      if (sql.contains("addContentProvider"))
        cs.registerOutParameter(6, 2005);
      cs.execute();
    }
  }

  /**
   * Clears the private static singleton through reflection, so that the next
   * createOSSContextManager builds a new manager from new settings instead of reusing an earlier
   * one.
   */
  static void resetContextManager() throws Exception
  {
    Field f = OSSContextManager.class.getDeclaredField("ms_ossMgr");
    f.setAccessible(true);
    f.set(null, null);
  }

  static String payload(String request)
  {
    return "<ice-payload payload-id=\"p1\" timestamp=\"2001-06-01T10:00:00\" ice.version=\"1.1\"><ice-header>"
      + "<ice-sender sender-id=\"sub1\" name=\"Subscriber\" role=\"subscriber\"/><ice-receiver receiver-id=\"oss\" name=\"OSS\"/>"
      + "</ice-header><ice-request request-id=\"r1\">" + request + "</ice-request></ice-payload>";
  }

  // job: ICESubscribeHandler, ICEGetStatusHandler and java ICEGetpkgHandler request.xml
  @Test
  public void subscribesAndGetsAPackageThroughTheGatewayContext() throws Exception
  {
    resetContextManager();
    Properties props = new Properties();
    props.setProperty("GWCTX_DBURL", DB);
    props.setProperty("GWCTX_USERNAME", "DSGATEWAY");
    props.setProperty("GWCTX_PASSWORD", "dsgateway");
    props.setProperty("GWCTX_DBPOOLSIZE", "1");
    // The manager is built from these four settings before any handler runs, because the handlers
    // reach the gateway database through it.
    OSSContextManager.createOSSContextManager(props);
    try (Connection c = DriverManager.getConnection(DB, "DSGATEWAY", "dsgateway"))
    {
      // The last profile field is passed as an empty string.
      call(c, "begin ds_gateway_oss.createSubscriberProfile(?, ?, ?, ?); end;", "sub1", "Subscriber", "sub1@example.com", "");
      // The fifth argument, ctx1, names the gateway context row that is inserted below.
      call(c, "begin ds_gateway_oss.addContentProvider(?, ?, ?, ?, ?, ?); end;", "news", "News",
        "oracle.syndication.server.cpa.ice.ds.ICEDSSimpleContentProviderAdaptor", "news", "ctx1");
      call(c, "begin ds_gateway_oss.addProviderToSubscriber(?, ?); end;", "sub1", "news");
      // The context row holds the credentials, driver and URL that the provider's services are
      // reached with.
      c.createStatement().executeUpdate("INSERT INTO DSGATEWAYCONTEXT (GWCTXID, USERNAME, PASSWORD, DSDRIVER, DSURL, POOLSIZE)"
        + " VALUES ('ctx1', 'DSSYS', 'dssys', 'oracle.ds.driver.DSDirectDriver', '" + DB + "', 1)");
      // Committed so that the rows are in the database before the handlers read them over their
      // own connections.
      c.commit();
    }
    DSConnection ds = DSDriverManager.getConnection(DB);
    ds.connect("DSSYS", "dssys");
    // One copy of the package is registered under each of the provider's two service ids,
    // on-subscribe and get-package.
    for (String id : new String[] { "urn:com.news:on-subscribe.oss", "urn:com.news:get-package.oss" })
    {
      DirDServicePkg p = new DirDServicePkg();
      p.init(service(id), ((DSAdministrator)ds).getConnectionContext().getDebugger());
      ((DSAdministrator)ds).getServiceRegistry().register(p);
    }
    ds.close();

    // The offer id is provider@item; only pull delivery is requested.
    Ice_payload subscribe = new ICEMessageManager().parsePayload(new StringReader(payload("<ice-offer offer-id=\"news@item1\""
      + " description=\"Items\" expiration-date=\"2030-01-01T00:00:00\"><ice-delivery-policy><ice-delivery-rule mode=\"pull\"/>"
      + "</ice-delivery-policy></ice-offer>")));
    OSSHandlerResponse r = new ICESubscribeHandler(new OSSSubscriptionManagerImpl(), new OSSAffiliateManagerImpl())
      .execute(subscribe.getPayloadHeader().getSender(), (Ice_request)subscribe.getICERequests().iterator().next());
    String sid = ((XMLElement)r.getResponse()).getAttribute("subscription-id");
    // The subscription id joins the sender and the offer id with a dollar sign: sub1 plus
    // news@item1 gives sub1$news@item1.
    assertEquals("sub1$news@item1", sid);
    // get-status gives the stored expiry date of the offer
    Ice_payload status = new ICEMessageManager().parsePayload(new StringReader(payload("<ice-get-status subscription-id=\"" + sid + "\"/>")));
    r = new ICEGetStatusHandler(new OSSSubscriptionManagerImpl(), new OSSAffiliateManagerImpl())
      .execute(status.getPayloadHeader().getSender(), (Ice_request)status.getICERequests().iterator().next());
    // Only the date part of the offer's expiration timestamp comes back.
    assertEquals("2030-01-01", ((XMLElement)((XMLElement)r.getResponse()).getElementsByTagName("ice-subscription").item(0))
      .getAttribute("expiration-date"));

    // The get-package main takes the path of a payload file as its only argument.
    File f = File.createTempFile("getpkg", ".xml");
    Files.write(f.toPath(), payload("<ice-get-package subscription-id=\"" + sid + "\" current-state=\"ICE-INITIAL\"/>").getBytes("UTF-8"));
    PrintStream err = System.err;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      // The main's response is read from the error stream, so that stream is captured while it
      // runs.
      System.setErr(new PrintStream(shown, true, "UTF-8"));
      ICEGetpkgHandler.main(new String[] { f.getPath() });
    }
    finally
    {
      System.setErr(err);
      resetContextManager();
    }
    String s = shown.toString("UTF-8");
    // numeric="201" is the code the response is expected to carry.
    assertTrue(s, s.contains("numeric=\"201\""));
    // (?s) lets .* span line breaks, and the dollar sign is escaped in the regex; the package must
    // wrap the service's rows as ITEM elements in the renamed output namespace.
    assertTrue(s, s.matches("(?s).*<ice-package [^>]*subscription-id=\"sub1\\$news@item1\"><ITEMS xmlns=\"urn:shop:items:out\">"
      + "<ITEM>pencil</ITEM></ITEMS></ice-package>.*"));
  }
}
