/*
 * Checks that the password change servlet only replaces the password when the old one is given
 * correctly. The test logs in as jdoe through "root" with a shared cookie jar, posts a change with
 * a wrong old password and then one with the right one. After each post, binds checks against the
 * directory itself which password is in force.
 */
package oracle.ldap.ssa;

import static org.junit.Assert.*;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.LDAPConnection;
import org.junit.Test;
import org.mortbay.jetty.Server;

/** The self-service password change: a user logged in through "root" sets a new password with the old one. */
public class ProcesschangeServletTest
{
  /**
   * Tells whether jdoe can bind with the given password. It returns true on a successful bind and
   * false when the bind throws an LDAPException. The connection is closed either way.
   */
  static boolean binds(InMemoryDirectoryServer ds, String password) throws Exception
  {
    try (LDAPConnection c = ds.getConnection())
    {
      c.bind("uid=jdoe,dc=example,dc=com", password);
      return true;
    }
    catch (com.unboundid.ldap.sdk.LDAPException e)
    {
      return false;
    }
  }

  @Test
  public void changesThePasswordOnlyWithTheOldOne() throws Exception
  {
    InMemoryDirectoryServer ds = RootServletTest.directory();
    File conf = RootServletTest.conf(ds);
    Server server = RootServletTest.serveWithRoot(conf, "/servlet/processChange", new ProcesschangeServlet());
    CookieHandler.setDefault(new CookieManager());
    try
    {
      int port = server.getConnectors()[0].getLocalPort();
      assertTrue(RootServletTest.post(port, "/servlet/root", "username=jdoe&password=secret1").contains("Doe"));
      // The new password is given twice, and both copies match, so only the wrong old password can
      // cause the refusal.
      String page = RootServletTest.post(port, "/servlet/processChange", "oldpasswd=wrong1&newpasswd=newpass2&confirmpasswd=newpass2");
      assertTrue(page, page.contains(SSALang.getStrWrongOldPassword()));
      // After the refused change the old password still binds and the new one does not, so nothing
      // was written.
      assertTrue(binds(ds, "secret1"));
      assertFalse(binds(ds, "newpass2"));
      page = RootServletTest.post(port, "/servlet/processChange", "oldpasswd=secret1&newpasswd=newpass2&confirmpasswd=newpass2");
      assertTrue(page, page.contains(SSALang.getStrPasswordChangeSuccessfully()));
      assertTrue(binds(ds, "newpass2"));
    }
    finally
    {
      CookieHandler.setDefault(null);
      server.stop();
      ds.shutDown(true);
      RootServletTest.reset();
    }
  }
}
