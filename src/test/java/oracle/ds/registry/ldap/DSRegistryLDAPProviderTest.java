/*
 * Builds an in-memory directory with the registry's containers and three users, each with an
 * accessible-service entry. DSSYS also gets a role property, and bob gets one service with an
 * account property. The directory's URL and credentials are set as registry properties through a
 * database connection. Each check runs the provider's main as some consumer and reads what it
 * printed, captured by pointing the test driver's static writer at a string. Whether the consumer
 * may read bob's data decides whether the output holds bob's values or a DS-222 security
 * exception. The finally block restores the writer and stops the server.
 */
package oracle.ds.registry.ldap;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import oracle.ds.registry.utils.DSRegistryTestDriver;
import oracle.ds.utils.DSProperties;
import org.junit.Test;

/** The directory registry's user properties and service lists: a user reads his own, the administrator anyone's, another user none. */
public class DSRegistryLDAPProviderTest
{
  /**
   * DB is the database whose properties point the registry at the directory; ROOT is the root
   * entry under which every entry here is added.
   */
  static final String DB = "jdbc:oracle:thin:@localhost:1521:DSLDAP", ROOT = "o=ds";

  @Test
  public void onlyTheUserOrAnAdminReadsAllOfHisProperties() throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig(ROOT);
    // Without a schema, the in-memory server accepts the orclDyns object classes and attributes,
    // which its default schema does not define.
    cfg.setSchema(null);
    cfg.addAdditionalBindCredentials("cn=admin", "secret");
    // Port 0 lets the listener take a free port, which getListenPort reads back when the provider
    // URL is built.
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(cfg);
    ldap.add("dn: " + ROOT, "objectClass: top", "o: ds");
    for (String c : new String[] { "OracleDynsSR", "OracleDynsUPR", "OracleDynsPeople" })
      ldap.add("dn: cn=" + c + "," + ROOT, "objectClass: top", "cn: " + c);
    for (String u : new String[] { "DSSYS", "bob", "alice" })
    {
      ldap.add("dn: cn=" + u + ",cn=OracleDynsUPR," + ROOT, "objectClass: top", "objectClass: person", "cn: " + u);
      ldap.add("dn: orclDynsServiceId=NA,cn=" + u + ",cn=OracleDynsUPR," + ROOT, "objectClass: top",
        "objectClass: orclDynsAccessibleService", "orclDynsServiceId: NA");
    }
    // The "+" makes a multi-valued RDN from the modifier and the property name; this entry gives
    // DSSYS the property DSUPR$ROLE with value T.
    ldap.add("dn: orclDynsModifier=$R$DSADMIN+orclDynsPropertyName=DSUPR$ROLE,orclDynsServiceId=NA,cn=DSSYS,cn=OracleDynsUPR," + ROOT,
      "objectClass: top", "orclDynsModifier: $R$DSADMIN", "orclDynsPropertyName: DSUPR$ROLE", "orclDynsPropertyValue: T");
    String bob = "orclDynsServiceId=urn:shop:items,cn=bob,cn=OracleDynsUPR," + ROOT;
    ldap.add("dn: " + bob, "objectClass: top", "objectClass: orclDynsAccessibleService", "orclDynsServiceId: urn:shop:items");
    // Bob's account value bob-4711 is the marker the checks below look for in the printed output.
    ldap.add("dn: orclDynsModifier=NA+orclDynsPropertyName=account," + bob, "objectClass: top",
      "objectClass: orclDynsServiceModProperty", "orclDynsModifier: NA", "orclDynsPropertyName: account",
      "orclDynsPropertyValue: bob-4711");
    // All entries exist before the listener starts, so the tree is complete when the provider
    // first binds.
    ldap.startListening();
    try (Connection c = DriverManager.getConnection(DB, "DSSYS", "dssys"))
    {
      DSProperties p = new DSProperties(c);
      // Properties are fetched before they are set, so these five settings are applied on top of
      // what the connection already holds.
      p.fetchProperties(null);
      p.setProperty("oracle.ds.registry.ldap.rootdn", ROOT);
      p.setProperty("oracle.ds.registry.ldap.providerUrl", "ldap://localhost:" + ldap.getListenPort());
      p.setProperty("oracle.ds.registry.ldap.principal", "cn=admin");
      p.setProperty("oracle.ds.registry.ldap.credential", "secret");
      p.setProperty("oracle.ds.registry.ldap.ctxfactory", "com.sun.jndi.ldap.LdapCtxFactory");
    }
    // setAccessible lets the test write the static field whatever its declared access; run uses it
    // to redirect output.
    Field f = DSRegistryTestDriver.class.getDeclaredField("ms_pwResult");
    f.setAccessible(true);
    try
    {
      // Bob reading his own properties and DSSYS reading bob's must both see bob-4711, and neither
      // output may report a caught exception.
      for (String consumer : new String[] { "bob", "DSSYS" })
      {
        String out = run(f, consumer, "GETALLPROPERTIES", "bob", "urn:shop:items");
        assertTrue(out, out.contains("bob-4711"));
        assertFalse(out, out.contains("Exception caught"));
      }
      // Alice asking for bob's properties gets the security exception and none of his values.
      String out = run(f, "alice", "GETALLPROPERTIES", "bob", "urn:shop:items");
      assertFalse(out, out.contains("bob-4711"));
      assertTrue(out, out.contains("DSRSecurityException(DS-222)"));
      out = run(f, "bob", "GETALLSERVICEIDS", "bob");
      assertTrue(out, out.contains("urn:shop:items"));
      out = run(f, "alice", "GETALLSERVICEIDS", "bob");
      assertFalse(out, out.contains("urn:shop:items"));
      assertTrue(out, out.contains("DSRSecurityException(DS-222)"));
    }
    finally
    {
      // Puts the writer back on System.out so later runs do not print into this test's
      // StringWriter, then stops the server and closes its connections.
      f.set(null, new PrintWriter(System.out, true));
      ldap.shutDown(true);
    }
  }

  /**
   * Points the static writer at a fresh autoflushing StringWriter and calls main with five fixed
   * arguments, followed by the command words. The fixed arguments are the word trace, the database
   * URL, user DSSYS, its password and the consumer. For example, run(f, "bob", "GETALLSERVICEIDS",
   * "bob") passes seven arguments in all. Returns everything main printed.
   */
  static String run(Field result, String consumer, String... command) throws Exception
  {
    StringWriter out = new StringWriter();
    result.set(null, new PrintWriter(out, true));
    String[] args = new String[5 + command.length];
    System.arraycopy(new String[] { "trace", DB, "DSSYS", "dssys", consumer }, 0, args, 0, 5);
    System.arraycopy(command, 0, args, 5, command.length);
    DSRegistryLDAPProvider.main(args);
    return out.toString();
  }
}
