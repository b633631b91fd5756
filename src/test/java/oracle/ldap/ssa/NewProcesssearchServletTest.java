/*
 * Checks that the people search restarts at the first page when a request carries no page marker.
 * The test logs in through "root" with a shared cookie jar so that both servlets see one session.
 * It then fills the directory with thirty matching entries and posts the same search twice, with
 * and without "?1".
 */
package oracle.ldap.ssa;

import static org.junit.Assert.*;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import org.junit.Test;
import org.mortbay.jetty.Server;

/** The people search of a user logged in through "root", shown 25 entries a page. */
public class NewProcesssearchServletTest
{
  @Test
  public void newSearchStartsOnTheFirstPage() throws Exception
  {
    InMemoryDirectoryServer ds = RootServletTest.directory();
    // Adds thirty entries, p10 to p39, whose cn contains "Person" while jdoe's ("John") does not.
    // At 25 a page, the second page holds entries 26-30.
    for (int i = 10; i < 40; i++)
      ds.add("dn: uid=p" + i + ",dc=example,dc=com", "objectClass: inetOrgPerson", "uid: p" + i,
             "cn: Person " + i, "sn: P" + i);
    File conf = RootServletTest.conf(ds);
    Server server = RootServletTest.serveWithRoot(conf, "/servlet/newprocesssearch", new NewProcesssearchServlet());
    // Keeps the session cookie from the login so that the search runs as jdoe. It is cleared in
    // finally so that later tests start without it.
    CookieHandler.setDefault(new CookieManager());
    try
    {
      int port = server.getConnectors()[0].getLocalPort();
      assertTrue(RootServletTest.post(port, "/servlet/root", "username=jdoe&password=secret1").contains("Doe"));
      // With "?1" the servlet answers with the second page, "26-30 of 30".
      String page = RootServletTest.post(port, "/servlet/newprocesssearch?1", "searchname=Person");
      assertTrue(page, page.contains("26-30 of 30"));
      // The same search without the marker must go back to "1-25 of 30" rather than stay on the
      // page reached before.
      page = RootServletTest.post(port, "/servlet/newprocesssearch", "searchname=Person");
      assertTrue(page, page.contains("1-25 of 30"));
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
