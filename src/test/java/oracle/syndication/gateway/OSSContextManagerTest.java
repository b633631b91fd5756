/*
 * Tests the gateway's context manager together with the admin shell, which runs as a separate
 * entry point against the same database URL. shell feeds scripted keystrokes to OSSAdminShell.main
 * through a swapped System.in and captures what it prints. The checks therefore read the shell's
 * text. The config file names a connection descriptor test, which the shell's -u argument selects
 * after the @.
 */
package oracle.syndication.gateway;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Properties;

import oracle.syndication.ice.payload.ICESubscriptionHelper;
import oracle.syndication.server.admin.OSSAdminShell;
import oracle.xml.parser.v2.DOMParser;
import org.junit.Test;

/** Affiliates and schedulers of the gateway: a content provider added in the admin shell is the one the
    gateway's context manager adapts; a scheduler it starts is listed, shown and cancelled in the shell. */
public class OSSContextManagerTest
{
  @Test
  public void affiliatesAndSchedulers() throws Exception
  {
    File dir = Files.createTempDirectory("oss").toFile(), cfg = new File(dir, "cfg.xml"), terms = new File(dir, "terms.xml");
    // The descriptor points at the same database URL the manager below uses, so both work on one
    // set of tables.
    Files.write(cfg.toPath(), ("<OSS_ADMIN_CONFIG><OSS_CONNECTION_DESCRIPTORS><OSS_CONNECTION_DESCRIPTOR name=\"test\">"
      + "<OSS_URL>jdbc:oracle:thin:@localhost:1521:OSSJOB3</OSS_URL><OSS_POOL_SIZE>2</OSS_POOL_SIZE>"
      + "</OSS_CONNECTION_DESCRIPTOR></OSS_CONNECTION_DESCRIPTORS></OSS_ADMIN_CONFIG>").getBytes("UTF-8"));
    // The smallest business-terms document; its path is one of the shell's answers.
    Files.write(terms.toPath(), "<ice-business-term/>".getBytes("UTF-8"));
    Properties props = new Properties();
    props.setProperty("GWCTX_DBURL", "jdbc:oracle:thin:@localhost:1521:OSSJOB3");
    props.setProperty("GWCTX_USERNAME", "oss");
    props.setProperty("GWCTX_PASSWORD", "oss");
    props.setProperty("GWCTX_DBPOOLSIZE", "1");
    OSSContextManager mgr = OSSContextManager.createOSSContextManager(props);

    // After two menu choices, answers the prompts in order: provider id cp1, name, adaptor class,
    // URN, context ctx1 and the terms file. Then X twice leaves the menus.
    String text = shell("A\nA\ncp1\nNews\noracle.syndication.cpadaptor.SampleAdaptor\nurn:news\nctx1\n" + terms + "\nX\nX\n", cfg);
    assertTrue(text, text.contains("Content provider[cp1] has been created successfully"));
    // getAdaptorProperty returns a map, and the adaptor class is found among its values by the
    // ending of its name rather than by key.
    assertEquals("oracle.syndication.cpadaptor.SampleAdaptor", mgr.getAdaptorProperty("cp1").values().stream()
      .filter(v -> v.toString().endsWith("SampleAdaptor")).findFirst().orElse(null));

    // The scheduler is started through the manager, not the shell, so the listing below shows that
    // the shell reads the same state.
    mgr.addScheduler("cp1", "http://sub1.example/notify", 1, 5, 60, 0, 0, 0, 30);
    // Lists the schedulers, shows number 1, cancels it and confirms with Y, then lists again.
    text = shell("S\nL\nS\n1\nC\n1\nY\nL\nX\nX\n", cfg);
    assertTrue(text, text.contains("Scheduler[1]"));
    assertTrue(text, text.contains("provider=cp1 notify=http://sub1.example/notify"));
    // After the cancel, no scheduler is left running.
    assertTrue(text, text.contains("System currently has 0 schedulers running"));
  }


  @Test
  public void readsBackAnOfferWithAccentedText() throws Exception
  {
    Field f = OSSContextManager.class.getDeclaredField("ms_ossMgr");
    f.setAccessible(true);
    // Clears the singleton so that this test's manager is not one left by another test.
    f.set(null, null);
    Properties props = new Properties();
    props.setProperty("GWCTX_DBURL", "jdbc:oracle:thin:@localhost:1521:OSSOFFER");
    props.setProperty("GWCTX_USERNAME", "oss");
    props.setProperty("GWCTX_PASSWORD", "oss");
    props.setProperty("GWCTX_DBPOOLSIZE", "1");
    try
    {
      OSSContextManager mgr = OSSContextManager.createOSSContextManager(props);
      DOMParser p = new DOMParser();
      p.parse(new StringReader("<ice-offer offer-id=\"news@item1\" description=\"Caf\u00e9 news\"/>"));
      mgr.addSubscription("sub1", "sub1$news@item1", "ICE-INITIAL", "2030-01-01T00:00:00", "last", 5,
        ICESubscriptionHelper.createICEOffer("news@item1", "sub1$news@item1", p.getDocument()));
      // The description must come back with the accented character unchanged after being stored.
      assertEquals("Caf\u00e9 news", mgr.getSubscriptionById("sub1$news@item1").getOfferSubscribeTo().getOfferDescription());
    }
    finally
    {
      // Cleared again, even on failure.
      f.set(null, null);
    }
  }

  public static String shell(String commands, File cfg) throws Exception
  {
    // Keeps the real streams so the finally block can put them back even if main throws.
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      System.setIn(new ByteArrayInputStream(commands.getBytes("UTF-8")));
      // Autoflush with UTF-8 keeps all output in the buffer, which is decoded with the same
      // charset below.
      System.setOut(new PrintStream(shown, true, "UTF-8"));
      OSSAdminShell.main(new String[] { "-u", "ossadmin/ossadmin@test", "-c", cfg.getPath() });
    }
    finally
    {
      System.setIn(in);
      System.setOut(out);
    }
    return shown.toString("UTF-8");
  }
}
