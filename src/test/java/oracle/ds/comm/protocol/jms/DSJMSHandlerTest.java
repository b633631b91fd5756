/*
 * Starts the JMS handler daemon through its command-line main with a generated config, waits on
 * its log file, and checks the answers DSJMSDriver clients get before stopping the daemon. The
 * first test also registers a second service, copied from the resource package with its ID and
 * data rewritten, and starts and stops the admin monitor. The second test counts subscriber rows
 * left after clients close. Both poll the log and the live threads for up to about ten seconds,
 * because the daemons run on their own threads.
 */
package oracle.ds.comm.protocol.jms;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDirectDriver;
import oracle.ds.driver.DSJMSDriver;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DirDServicePkg;
import oracle.ds.utils.admin.DSAdminMonHandler;
import org.junit.Test;

/** The daemons: the JMS handler, configured as the README shows, answers a JMS client's requests until stopped; the event monitor starts and stops. */
public class DSJMSHandlerTest
{
  static final String DB = "jdbc:oracle:thin:@localhost:1521:DSJMS";

  @Test
  public void daemonsServeUntilStopped() throws Exception
  {
    DSConnection admin = new DSDirectDriver(DB);
    admin.connect("DSSYS", "dssys");
    // The copy directory gets every package file with the service ID and the quoted item value
    // replaced, so the copy is a second service that answers with different data.
    File pkg = new File(getClass().getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParentFile(),
      pens = Files.createTempDirectory("pens").toFile();
    for (File f : pkg.listFiles())
      Files.write(new File(pens, f.getName()).toPath(), new String(Files.readAllBytes(f.toPath()), "UTF-8")
        .replace("urn:shop:items</ds:ID>", "urn:shop:pens</ds:ID>").replace("'pencil'", "'pen'").getBytes("UTF-8"));
    // With both packages registered, one request per service shows that each request reaches its
    // own service.
    for (File d : new File[] { pkg, pens })
    {
      DirDServicePkg p = new DirDServicePkg();
      p.init(d.getPath(), ((DSAdministrator)admin).getConnectionContext().getDebugger());
      ((DSAdministrator)admin).getServiceRegistry().register(p);
    }
    admin.close();
    File dir = Files.createTempDirectory("jmsd").toFile(), cfg = new File(dir, "cfg.xml"), log = new File(dir, "jmsd.log");
    // The descriptor is named jms, the same name that follows @ in the -u argument; it sets two
    // worker threads and the log file the test polls.
    Files.write(cfg.toPath(), ("<DS_ADMIN_CONFIG><DS_CONNECTION_DESCRIPTORS><DS_CONNECTION_DESCRIPTOR name=\"jms\">"
      + "<DS_DRIVER>oracle.ds.driver.DSDirectDriver</DS_DRIVER><DS_URL>" + DB + "</DS_URL><JMSD_NUM_THREADS>2</JMSD_NUM_THREADS>"
      + "<JMSD_LOG_FILE>" + log + "</JMSD_LOG_FILE></DS_CONNECTION_DESCRIPTOR></DS_CONNECTION_DESCRIPTORS></DS_ADMIN_CONFIG>").getBytes("UTF-8"));
    String[] args = { "-u", "DSSYS/dssys@jms", "-c", cfg.getPath(), "-e", "start" };

    DSJMSHandler.main(args);
    // Polls up to 100 times at 100 ms for the daemon to log "==> Done", which the test treats as
    // the end of startup.
    for (int i = 0; i < 100 && !new String(Files.readAllBytes(log.toPath())).contains("==> Done"); i++)
      Thread.sleep(100);
    DSConnection conn = new DSJMSDriver(DB);
    conn.connect("DSSYS", "dssys");
    // two executions, each with its own answer
    for (String[] svc : new String[][] { { "urn:shop:items", "pencil" }, { "urn:shop:pens", "pen" } })
    {
      StringWriter w = new StringWriter();
      conn.executeSynch(conn.createDSRequest(svc[0], new StringReader("<ITEMS xmlns=\"urn:shop:items:in\"/>"))).writeResponse(w);
      assertTrue(w.toString(), w.toString().contains("<ITEM>" + svc[1] + "</ITEM>"));
    }
    conn.close();
    // Reuses the start arguments with the last one changed to stop, so the stop goes to the daemon
    // started with the same user and config.
    args[5] = "stop";
    DSJMSHandler.main(args);
    DSAdminMonHandler.main(new String[] { "-u", "DSSYS/dssys@jms", "-c", cfg.getPath(), "-e", "start" });
    DSAdminMonHandler.main(new String[] { "-u", "DSSYS/dssys@jms", "-c", cfg.getPath(), "-e", "stop" });

    // the handler takes the stop message and every monitor thread ends
    for (int i = 0; i < 100 && !stopped(log); i++)
      Thread.sleep(100);
    assertTrue(stopped(log));
  }

  /** Each closed JMS client takes its durable response subscription off the topic again. */
  @Test
  public void closedClientLeavesNoSubscription() throws Exception
  {
    // A database URL of its own keeps this count apart from clients of the other test.
    String db = "jdbc:oracle:thin:@localhost:1521:DSJMSSUB";
    DSConnection admin = new DSDirectDriver(db);
    admin.connect("DSSYS", "dssys");
    admin.close();
    File dir = Files.createTempDirectory("jmsd").toFile(), cfg = new File(dir, "cfg.xml"), log = new File(dir, "jmsd.log");
    Files.write(cfg.toPath(), ("<DS_ADMIN_CONFIG><DS_CONNECTION_DESCRIPTORS><DS_CONNECTION_DESCRIPTOR name=\"jms\">"
      + "<DS_DRIVER>oracle.ds.driver.DSDirectDriver</DS_DRIVER><DS_URL>" + db + "</DS_URL><JMSD_NUM_THREADS>1</JMSD_NUM_THREADS>"
      + "<JMSD_LOG_FILE>" + log + "</JMSD_LOG_FILE></DS_CONNECTION_DESCRIPTOR></DS_CONNECTION_DESCRIPTORS></DS_ADMIN_CONFIG>").getBytes("UTF-8"));
    String[] args = { "-u", "DSSYS/dssys@jms", "-c", cfg.getPath(), "-e", "start" };
    DSJMSHandler.main(args);
    for (int i = 0; i < 100 && !new String(Files.readAllBytes(log.toPath())).contains("==> Done"); i++)
      Thread.sleep(100);
    // Two connect and close cycles; the count checked below must still be zero after both.
    for (int i = 0; i < 2; i++)
    {
      DSConnection conn = new DSJMSDriver(db);
      conn.connect("DSSYS", "dssys");
      conn.close();
    }
    args[5] = "stop";
    DSJMSHandler.main(args);
    for (int i = 0; i < 100 && !stopped(log); i++)
      Thread.sleep(100);

    // Reads the queue subscriber table directly over JDBC and counts the names that begin with
    // CONN_.
    try (Connection c = DriverManager.getConnection(db, "DSSYS", "dssys");
         ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM PUBLIC.AQ$_SUBSCRIBERS WHERE NAME LIKE 'CONN_%'"))
    {
      rs.next();
      assertEquals(0, rs.getInt(1));
    }
  }

  /**
   * True once the log shows the STOP was received and no live thread's own class has a name
   * starting with oracle.ds.; threads that are plain java.lang.Thread instances do not match this
   * check.
   */
  static boolean stopped(File log) throws Exception
  {
    return new String(Files.readAllBytes(log.toPath())).contains("receiving a STOP")
      && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getName().startsWith("oracle.ds."));
  }
}
