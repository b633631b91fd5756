/*
 * Drives DSMasterMirrorRegistry.main against an in-memory LDAP directory and a database. A
 * registered service must show up both in the lookup output and as directory entries, and
 * deregistering must remove them. The directory is seeded with the container entries and a DSSYS
 * role entry. The database's registry settings are pointed at the directory's port. The test
 * driver's static result writer is swapped by reflection so that what main prints can be searched.
 */
package oracle.ds.registry;

import static org.junit.Assert.*;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import oracle.ds.registry.utils.DSRegistryTestDriver;
import oracle.ds.utils.DSProperties;
import org.junit.Test;

/** The master-mirror registry keeps a service in the directory and in the database: register, look up and deregister. */
public class DSMasterMirrorRegistryTest
{
  /**
   * DB is used both to write the settings and as an argument to main. Every DN the test builds
   * ends in ROOT.
   */
  static final String DB = "jdbc:oracle:thin:@localhost:1521:DSMM", ROOT = "o=ds";

  @Test
  public void registersFindsAndRemovesAService() throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig(ROOT);
    // With no schema, entries that have only objectClass top and any attributes are accepted.
    cfg.setSchema(null);
    cfg.addAdditionalBindCredentials("cn=admin", "secret");
    // Port 0 picks a free port, which is read back with getListenPort when providerUrl is built.
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(cfg);
    // the containers and the DSSYS entries the README lists
    ldap.add("dn: " + ROOT, "objectClass: top", "o: ds");
    for (String c : new String[] { "OracleDynsSR", "OracleDynsUPR", "OracleDynsDocument", "OracleDynsBinObject",
      "OracleDynsPeople", "OracleDynsDefaultDomain", "OracleDynsSPOrganization" })
      ldap.add("dn: cn=" + c + "," + ROOT, "objectClass: top", "cn: " + c);
    String user = "cn=DSSYS,cn=OracleDynsUPR," + ROOT;
    ldap.add("dn: " + user, "objectClass: top", "cn: DSSYS");
    ldap.add("dn: orclDynsServiceId=NA," + user, "objectClass: top", "orclDynsServiceId: NA");
    // The entry's RDN joins two attributes with "+". It holds the modifier, the property name and
    // the value T under the NA service of DSSYS.
    ldap.add("dn: orclDynsModifier=$R$DSADMIN+orclDynsPropertyName=DSUPR$ROLE,orclDynsServiceId=NA," + user,
      "objectClass: top", "orclDynsModifier: $R$DSADMIN", "orclDynsPropertyName: DSUPR$ROLE", "orclDynsPropertyValue: T");
    ldap.startListening();
    try (Connection c = DriverManager.getConnection(DB, "DSSYS", "dssys"))
    {
      DSProperties p = new DSProperties(c);
      p.fetchProperties(null);
      // These settings give the directory root, its URL, the bind entry with its credential, and
      // the JNDI context factory for the registry.
      p.setProperty("oracle.ds.registry.ldap.rootdn", ROOT);
      p.setProperty("oracle.ds.registry.ldap.providerUrl", "ldap://localhost:" + ldap.getListenPort());
      p.setProperty("oracle.ds.registry.ldap.principal", "cn=admin");
      p.setProperty("oracle.ds.registry.ldap.credential", "secret");
      p.setProperty("oracle.ds.registry.ldap.ctxfactory", "com.sun.jndi.ldap.LdapCtxFactory");
    }
    // ms_pwResult is a private static field. setAccessible lets the test put in a writer over a
    // StringWriter, and autoflush makes each println reach out at once.
    Field f = DSRegistryTestDriver.class.getDeclaredField("ms_pwResult");
    f.setAccessible(true);
    StringWriter out = new StringWriter();
    f.set(null, new PrintWriter(out, true));
    try
    {
      File cmds = File.createTempFile("mirror", ".txt");
      // One main call runs three actions from the file: add the category, register the package
      // folder that holds the MANIFEST resource, and look up the service so its descriptor is
      // printed.
      Files.write(cmds.toPath(), ("ADDCATEGORY cn=shop\nREGISTER "
        + new File(getClass().getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParent()
        + "\nLOOKUPBYSERVICEID urn:shop:items\n").getBytes("UTF-8"));
      String[] args = { "trace", DB, "DSSYS", "dssys", "DSSYS", "-file", cmds.getPath() };
      DSMasterMirrorRegistry.main(args);
      assertTrue(out.toString(), out.toString().contains("<ID>urn:shop:items</ID>"));
      assertNotNull(ldap.getEntry("orclDynsServiceId=urn:shop:items,cn=shop,cn=OracleDynsSR," + ROOT));
      assertEquals(3, ldap.countEntriesBelow("cn=OracleDynsDocument," + ROOT)); // the container and both schemas

      DSMasterMirrorRegistry.main(new String[] { "trace", DB, "DSSYS", "dssys", "DSSYS", "DEREGISTER", "urn:shop:items" });
      // out holds the output of both runs, so neither run may have printed "Exception caught".
      assertFalse(out.toString(), out.toString().contains("Exception caught"));
      assertNull(ldap.getEntry("orclDynsServiceId=urn:shop:items,cn=shop,cn=OracleDynsSR," + ROOT));
      // Only the container remains below the document node, so deregistering removed both schema
      // entries.
      assertEquals(1, ldap.countEntriesBelow("cn=OracleDynsDocument," + ROOT));
    }
    finally
    {
      // The writer goes back to standard output and the directory shuts down even when an
      // assertion fails.
      f.set(null, new PrintWriter(System.out, true));
      ldap.shutDown(true);
    }
  }
}
