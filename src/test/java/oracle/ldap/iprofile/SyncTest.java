/*
 * Runs the change-log export agent end to end against an in-memory directory server and checks the
 * file it writes and the change number it records. The sync helper seeds a change log, a domain
 * entry and the agent's subscriber profile, writes the agent's map and info files, then drives the
 * agent through parseArgs, initialise, map and end in that order. The tests call sync in plain
 * LDIF and TAGGED modes and with a value that contains a colon. A separate test calls parseArgs
 * alone with no conf folder, to check the failure that gets written to the agent's error file.
 */
package oracle.ldap.iprofile;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchRequest;
import org.junit.Test;

/** The export agent reads the change log of a directory server and writes the mapped changes as LDIF. */
public class SyncTest
{
  @Test
  public void exportsChangesAndMarksThemApplied() throws Exception
  {
    // Change 1 equals MinChgNum and change 3 targets o=elsewhere, outside Domain, so only change 2
    // is expected in the output. Its targetdn "cn=John, dc=example,dc=com" comes out lowercased
    // and without the space.
    String ldif = sync("LDIF");
    assertTrue(ldif, ldif.contains("dn: cn=john,dc=example,dc=com"));
    assertTrue(ldif, ldif.contains("email: john@example.com"));
    assertFalse("entries outside the domain are skipped", ldif.contains("ann@"));
    assertFalse(ldif, ldif.contains("stale@"));
  }

  @Test
  public void taggedChangesAreKeyedByTheEntrysSyncKey() throws Exception
  {
    String tagged = sync("TAGGED");
    // IDRule=uid makes the agent key the change by the uid of the entry whose orclguid is G1. That
    // entry is found through a root search, which the interceptor redirects to dc=example,dc=com.
    assertTrue(tagged, tagged.contains("changetype: modify\nuid: jdoe\nmodify: email\nemail: john@example.com"));
  }

  @Test
  public void aMissingInfoFileFailsTheParseAndIsReported() throws Exception
  {
    // Only the log folder is created, so ldap/odi/conf/agent1.inf does not exist when parseArgs
    // runs.
    File base = Files.createTempDirectory("odi").toFile();
    new File(base, "ldap/odi/log").mkdirs();
    // parseArgs is reached through reflection, and its Boolean result tells whether the arguments
    // and info file were accepted.
    Method parse = Sync.class.getDeclaredMethod("parseArgs", String[].class);
    parse.setAccessible(true);
    assertFalse((Boolean)parse.invoke(new Sync(), (Object)new String[] { "agent1", base.getPath() }));
    String err = Files.readString(new File(base, "ldap/odi/log/agent1.err").toPath());
    assertTrue(err, err.contains("agent1.inf"));
  }

  @Test
  public void taggedValuesKeepTheirColons() throws Exception
  {
    String tagged = sync("TAGGED", "sip:john@example.com");
    assertTrue(tagged, tagged.contains("\nemail: sip:john@example.com\n"));
  }

  private String sync(String fileType) throws Exception
  {
    return sync(fileType, "john@example.com");
  }

  /**
   * Returns the agent's output file. It also asserts that the subscriber profile's last applied
   * change number moved from 1 to MaxChgNum, 3.
   */
  private String sync(String fileType, String mail) throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig(
        "cn=changes", "cn=oracle internet directory", "dc=example,dc=com");
    // With no schema, the server accepts entries such as changelogentry and orclODIPAgentName
    // without any object class checks.
    cfg.setSchema(null);
    cfg.addAdditionalBindCredentials("cn=orcladmin", "welcome");
    // the server keeps cn=changelog for its own log, so the product's change log lives at cn=changes
    cfg.addInMemoryOperationInterceptor(new InMemoryOperationInterceptor()
    {
      public void processSearchRequest(InMemoryInterceptedSearchRequest r) throws LDAPException
      {
        // and searches from the root (an entry's sync key by its guid) don't see it
        String base = r.getRequest().getBaseDN();
        // Only searches based at cn=changelog or at the empty root DN are rewritten; every other
        // request passes through unchanged.
        if (base.equalsIgnoreCase("cn=changelog") || base.isEmpty())
        {
          SearchRequest s = r.getRequest().duplicate();
          s.setBaseDN(base.isEmpty() ? "dc=example,dc=com" : "cn=changes");
          r.setRequest(s);
        }
      }
    });
    // Port 0 lets the listener pick a free port, which is read back with getListenPort when the
    // info file is written.
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.add("dn: cn=changes", "objectClass: top", "cn: changes");
    // change 1 is the last one applied (MinChgNum)
    ds.add("dn: changenumber=1,cn=changes", "objectClass: changelogentry", "changenumber: 1",
           "server: localhost", "targetdn: cn=John, dc=example,dc=com", "changetype: modify",
           "orclguid: G1", "changes: Replace:mail^\nmail:stale@example.com\n-\n");
    ds.add("dn: changenumber=2,cn=changes", "objectClass: changelogentry", "changenumber: 2",
           "server: localhost", "targetdn: cn=John, dc=example,dc=com", "changetype: modify",
           "orclguid: G1", "changes: Replace:mail^\nmail:" + mail + "\n-\n");
    ds.add("dn: changenumber=3,cn=changes", "objectClass: changelogentry", "changenumber: 3",
           "server: localhost", "targetdn: cn=Ann,o=elsewhere", "changetype: modify",
           "orclguid: G2", "changes: Replace:mail^\nmail:ann@example.com\n-\n");
    ds.add("dn: dc=example,dc=com", "objectClass: top", "dc: example");
    // This entry's orclguid matches the changes' G1 and supplies the uid jdoe used as the sync
    // key.
    ds.add("dn: cn=John,dc=example,dc=com", "objectClass: top", "cn: John", "uid: jdoe", "orclguid: G1");
    ds.add("dn: cn=oracle internet directory", "objectClass: top", "cn: oracle internet directory");
    ds.add("dn: cn=changelog subscriber,cn=oracle internet directory", "objectClass: top", "cn: changelog subscriber");
    ds.add("dn: cn=subscriber profile,cn=changelog subscriber,cn=oracle internet directory", "objectClass: top",
           "cn: subscriber profile");
    // The agent starts from this value and is expected to overwrite it with 3 once the run ends.
    ds.add("dn: orclODIPAgentName=agent1,cn=subscriber profile,cn=changelog subscriber,cn=oracle internet directory",
           "objectClass: top", "orclODIPAgentName: agent1", "orcllastappliedchangenumber: 1");
    ds.startListening();
    try
    {
      File base = Files.createTempDirectory("odi").toFile();
      new File(base, "ldap/odi/log").mkdirs();
      new File(base, "ldap/odi/conf").mkdirs();
      File out = new File(base, "out.ldif"), map = new File(base, "agent1.map"), inf = new File(base, "ldap/odi/conf/agent1.inf");
      // The mapping line maps the mail attribute of person to email of person, which is why the
      // output shows email rather than mail.
      Files.writeString(map.toPath(), "# person mapping\nperson:mail:string:person:email\n");
      Files.writeString(inf.toPath(), "Host=localhost\nPort=" + ds.getListenPort() + "\nBindDN=cn=orcladmin\nBindPwd=welcome\n"
          + "Domain=dc=example,dc=com\nIDRule=uid\nMinChgNum=1\nMaxChgNum=3\nMapFilter=null\nFileType=" + fileType + "\n"
          + "OutFile=" + out + "\nMapFile=" + map + "\nTraceFile=" + new File(base, "trace.log") + "\n");

      Sync sync = new Sync();
      Method parse = Sync.class.getDeclaredMethod("parseArgs", String[].class);
      parse.setAccessible(true);
      assertTrue((Boolean)parse.invoke(sync, (Object)new String[] { "agent1", base.getPath() }));
      // parseArgs consumes the info file, so a second run needs a freshly written one.
      assertFalse("info file is removed once read", inf.exists());
      assertTrue(sync.initialise());
      sync.map();
      sync.end();

      // end must have run before this read, because the last applied change number is written back
      // to the profile in that step.
      assertEquals("3", ds.getEntry("orclODIPAgentName=agent1,cn=subscriber profile,cn=changelog subscriber,"
          + "cn=oracle internet directory").getAttributeValue("orcllastappliedchangenumber"));
      return Files.readString(out.toPath());
    }
    finally
    {
      // Passing true also closes any client connections the agent left open.
      ds.shutDown(true);
    }
  }
}
