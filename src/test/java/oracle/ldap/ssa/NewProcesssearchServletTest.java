package oracle.ldap.ssa;

import static org.junit.Assert.*;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The people search of a user logged in through "root", shown 25 entries a page. */
public class NewProcesssearchServletTest
{
  @Test
  public void newSearchStartsOnTheFirstPage() throws Exception
  {
    InMemoryDirectoryServer ds = RootServletTest.directory();
    for (int i = 10; i < 40; i++)
      ds.add("dn: uid=p" + i + ",dc=example,dc=com", "objectClass: inetOrgPerson", "uid: p" + i,
             "cn: Person " + i, "sn: P" + i);
    File conf = RootServletTest.conf(ds);
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ServletHolder root = new ServletHolder(new RootServlet());
    root.setInitParameter("conf_file_loc", conf.getPath());
    ctx.addServlet(root, "/servlet/root");
    ServletHolder search = new ServletHolder(new NewProcesssearchServlet());
    search.setInitParameter("conf_file_loc", conf.getPath());
    ctx.addServlet(search, "/servlet/newprocesssearch");
    server.start();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      int port = server.getConnectors()[0].getLocalPort();
      assertTrue(RootServletTest.post(port, "/servlet/root", "username=jdoe&password=secret1").contains("Doe"));
      String page = RootServletTest.post(port, "/servlet/newprocesssearch?1", "searchname=Person");
      assertTrue(page, page.contains("26-30 of 30"));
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
