/*
 * Checks the forms plug-in's repository access and its tnsnames.ora lookup. The first test creates
 * the instance table and id sequence over plain JDBC, then works only through FormsDBManager. The
 * second builds a throwaway Oracle home in a temporary folder and points the ORACLE_HOME system
 * property at it.
 */
package oracle.sysman.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vxx.VxxOEMKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormsDBManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  // job: the plug-in keeps its listener instances in the repository through the management
  // server's database service
  @Test
  public void instancesInRepository() throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:@VIFREPO", "vif_developer", "x");
    Statement s = c.createStatement();
    s.execute("create table smp_forms_instances (instance_id number, name varchar2(64), node varchar2(64), "
              + "parameters varchar2(512), type number, pid number, version varchar2(16))");
    s.execute("create sequence smp_forms_instance_id_seq");
    c.close();
    EMClient.setBackendVboDBServer(new VboDBServer());
    FormsDBManager db = new FormsDBManager(new VxxOEMKey("vif_developer", "x", "VIFREPO"));

    FormsListenerInstanceData data = new FormsListenerInstanceData();
    data.id = db.getNextID();
    data.label = "lsnr1";
    data.node = "node1.example.com";
    data.param = "9000 socket";
    data.version = "6.0";
    data.pid = -1;
    assertEquals(1, db.addInstance(data, 0));
    // The row was stored under a fully qualified node name, yet a lookup by the short name node1
    // finds it; column 1 holds the instance name.
    String[][] rows = db.getFormsInstances(0, "node1");
    assertEquals(1, rows.length);
    assertEquals("lsnr1", rows[0][1]);
    // A name counts as taken only on its own node, so lsnr1 is still free on node2.
    assertFalse(db.isNameUnique("lsnr1", "node1", 0));
    assertTrue(db.isNameUnique("lsnr1", "node2", 0));
    // Each getNextID call advances the sequence by exactly one.
    assertEquals(data.id + 1, db.getNextID());
    db.cleanup();
  }

  // job: FormsTNSNameFinder finds a net service of $ORACLE_HOME/network/admin/tnsnames.ora
  @Test
  public void tnsNameFinder() throws Exception
  {
    File admin = tmp.newFolder("network", "admin");
    FileWriter w = new FileWriter(new File(admin, "tnsnames.ora"));
    w.write("# repository\nREPO.world =\n  (DESCRIPTION =\n    (ADDRESS = (PROTOCOL = TCP)(HOST = h1)(PORT = 1521))\n"
            + "    (CONNECT_DATA = (SID = ORCL)))\n");
    w.close();
    String old = System.getProperty("ORACLE_HOME");
    // The finder locates the Oracle home through this system property, not the environment;
    // finally restores the previous value or clears it.
    System.setProperty("ORACLE_HOME", tmp.getRoot().getPath());
    try
    {
      // Looking up repo matches the alias REPO.world regardless of case and domain. It yields the
      // descriptor with the comment, line breaks and spaces removed.
      String d = FormsTNSNameFinder.findTNSName("repo");
      assertEquals("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(CONNECT_DATA=(SID=ORCL)))", d);
      assertNull(FormsTNSNameFinder.findTNSName("other"));
      // The parser itself keeps the alias as written, with its case and domain.
      assertEquals("REPO.world", new OracleTNSNamesOraFile(new File(admin, "tnsnames.ora").getPath())
                   .getDatabaseAliases()[0].getAlias());
    }
    finally
    {
      if (old == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", old);
    }
  }
}
