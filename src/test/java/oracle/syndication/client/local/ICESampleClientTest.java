/*
 * Sets up a syndication provider end to end and asks the subscriber client for its catalog. A test
 * data-service package is copied and rewritten into a get-catalog service that answers with an
 * ice-offer-group, then registered in the service registry. The gateway's stored procedures and
 * context table wire it to a subscriber. The OSS servlet runs in embedded Jetty on a free port.
 * The gateway's static context manager is cleared before and after the test so that no manager
 * from another test is reused.
 */
package oracle.syndication.client.local;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDriverManager;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DirDServicePkg;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.ice.payload.Ice_catalog;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_offer_group;
import oracle.syndication.ice.payload.Ice_response;
import oracle.syndication.server.servlet.OSS;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The subscriber client gets the catalog of the syndication server (OSS in Jetty) and validates it against ice.dtd. */
public class ICESampleClientTest
{
  /**
   * One database holds both the service registry and the gateway tables.
   */
  static final String DB = "jdbc:oracle:thin:@localhost:1521:OSSCAT";

  static void resetContextManager() throws Exception
  {
    // Sets the private static ms_ossMgr to null by reflection.
    Field f = OSSContextManager.class.getDeclaredField("ms_ossMgr");
    f.setAccessible(true);
    f.set(null, null);
  }

  @Test
  public void getsAValidCatalog() throws Exception
  {
    // the provider's get-catalog service: the test service package answering with an offer group
    File from = new File(getClass().getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParentFile();
    File to = Files.createTempDirectory("catalog").toFile();
    // Copies each file as UTF-8 text with two exact replacements. The service ID becomes the
    // get-catalog ID, and the stylesheet emits one ice-offer per ROW with the row's NAME as its
    // offer-id. Text that does not match exactly is copied unchanged.
    for (File f : from.listFiles())
      Files.write(new File(to, f.getName()).toPath(), new String(Files.readAllBytes(f.toPath()), "UTF-8")
        .replace("<ds:ID>urn:shop:items</ds:ID>", "<ds:ID>urn:com.news:get-catalog.oss</ds:ID>")
        .replace("<ITEMS xmlns=\"urn:shop:items:out\"><xsl:for-each select=\"//ROW\"><ITEM><xsl:value-of select=\"NAME\"/></ITEM>"
          + "</xsl:for-each></ITEMS>", "<ice-offer-group description=\"News\"><xsl:for-each select=\"//ROW\"><ice-offer"
          + " offer-id=\"{NAME}\" description=\"Items\"/></xsl:for-each></ice-offer-group>").getBytes("UTF-8"));
    DSConnection ds = DSDriverManager.getConnection(DB);
    ds.connect("DSSYS", "dssys");
    DirDServicePkg p = new DirDServicePkg();
    // The package is read from the rewritten copy, never from the resource folder.
    p.init(to.getPath(), ((DSAdministrator)ds).getConnectionContext().getDebugger());
    ((DSAdministrator)ds).getServiceRegistry().register(p);
    ds.close();
    try (Connection c = DriverManager.getConnection(DB, "DSGATEWAY", "dsgateway"))
    {
      // Creates subscriber sub1, then provider news using context ctx1, then the link between
      // them.
      c.prepareCall("begin ds_gateway_oss.createSubscriberProfile('sub1', 'Subscriber', 'sub1@example.com', ''); end;").execute();
      CallableStatement cs = c.prepareCall("begin ds_gateway_oss.addContentProvider('news', 'News',"
        + " 'oracle.syndication.server.cpa.ice.ds.ICEDSSimpleContentProviderAdaptor', 'news', 'ctx1', ?); end;");
      // 2005 is java.sql.Types.CLOB, the type of the procedure's out parameter.
      cs.registerOutParameter(1, 2005);
      cs.execute();
      c.prepareCall("begin ds_gateway_oss.addProviderToSubscriber('sub1', 'news'); end;").execute();
      // The gateway context row ctx1 points the provider at this same database as DSSYS, with a
      // pool of one.
      c.createStatement().executeUpdate("INSERT INTO DSGATEWAYCONTEXT (GWCTXID, USERNAME, PASSWORD, DSDRIVER, DSURL, POOLSIZE)"
        + " VALUES ('ctx1', 'DSSYS', 'dssys', 'oracle.ds.driver.DSDirectDriver', '" + DB + "', 1)");
      // Committed so that the servlet's own connections see the setup.
      c.commit();
    }

    resetContextManager();
    // Port 0 lets Jetty choose a free port, which is read back from the connector below.
    Server server = new Server(0);
    ServletHolder oss = new ServletHolder(new OSS());
    oss.setInitParameter("GWCTX_DBURL", DB);
    oss.setInitParameter("GWCTX_USERNAME", "DSGATEWAY");
    oss.setInitParameter("GWCTX_PASSWORD", "dsgateway");
    oss.setInitParameter("GWCTX_DBPOOLSIZE", "1");
    oss.setInitParameter("OSS_PUSH_GWCTX_ID", "ctx1");
    new Context(server, "/", Context.SESSIONS).addServlet(oss, "/OSS");
    server.start();
    try
    {
      ICESampleClient client = new ICESampleClient();
      // The client posts to the servlet's actual port on /OSS, as subscriber sub1.
      client.init(new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/OSS"), "http://localhost/sub1",
        "sub1", "Subscriber", 2, 60);
      Ice_catalog cat = ((Ice_response)client.getCatalog("p1", "r1").getICEResponses().get(0)).getOfferCatalog();
      assertEquals("DefaultCatalogName", cat.getCatalogName());
      // The first offer of the first group comes from the rewritten stylesheet.
      Ice_offer offer = (Ice_offer)((Ice_offer_group)cat.getOfferGroups().get(0)).getICEOffers().get(0);
      assertEquals("news@pencil", offer.getOfferId());
    }
    finally
    {
      server.stop();
      // Cleared again, even on failure, so later tests start without this manager.
      resetContextManager();
    }
  }
}
