/*
 * Runs the directory admin model against an in-memory LDAP server. A Root logs on as the server's
 * extra bind DN, its Directory runs a filter search, and the one Entry found is read and edited.
 * The edit is then checked on the server itself. Each object acts only when saveChanges(0) is
 * called, so its properties are set first and applied in one step.
 */
package oracle.ldap.admin;

import static org.junit.Assert.*;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import oracle.ldap.admin.common.IAdminProp;
import org.junit.Test;

/** The directory admin model logs in, finds an entry by a search, shows its attributes and saves an edit. */
public class DirectoryTest
{
  @Test
  public void searchesAndEditsEntry() throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.addAdditionalBindCredentials("cn=orcladmin", "welcome1");
    // Port 0 lets the listener pick a free port, which is read back with getListenPort.
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
    ds.add("dn: uid=jdoe,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: jdoe", "cn: John",
           "sn: Doe", "title: Engineer");
    ds.startListening();
    try
    {
      Root root = new Root("localhost", ds.getListenPort());
      root.setProp(Root.PR_USER, "cn=orcladmin");
      root.setProp(Root.PR_PASSWORD, "welcome1");
      root.saveChanges(0);
      assertEquals(5, ((Object[])root.getProp(273612805)).length); // waits for the root DSE
      Directory d = root.getDirectory();
      d.setProp(1061120, "dc=example,dc=com");
      d.setProp(8324195, d.writeStringToCriteria("(&(uid=jd*)(objectclass=*))", root));
      d.saveChanges(0);
      assertEquals(1, d.countChildren());
      Entry e = (Entry)d.nthChild(0);
      assertEquals("uid=jdoe,dc=example,dc=com", e.getDn());
      int title = root.getAttrPropId("title").intValue();
      assertArrayEquals(new String[] { "Engineer" }, (String[])e.getProp(title)); // multi-valued in the schema
      e.setProp(title, new String[] { "Manager" });
      e.saveChanges(0);
      // Reading the value from the server's own entry shows that saveChanges wrote it over LDAP,
      // not just into the model.
      assertEquals("Manager", ds.getEntry("uid=jdoe,dc=example,dc=com").getAttributeValue("title"));
      // An unbalanced filter gives null instead of criteria.
      assertNull(d.writeStringToCriteria("(uid=jdoe", root));
      root.shutdown();
    }
    finally
    {
      // Shuts the server down even when an assertion fails, freeing its port.
      ds.shutDown(true);
    }
  }
}
