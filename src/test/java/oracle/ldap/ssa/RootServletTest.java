/*
 * Provides the fixtures the ssa servlet tests share, plus a login test for "root". Call directory
 * first, then conf(ds), which needs the directory's listen port. Then call serveWithRoot and post
 * requests against the server's port. reset clears BaseServlet's static settings, so that each
 * test's conf folder is read afresh.
 */
package oracle.ldap.ssa;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The self-service "root" servlet logs a user in against the directory and shows the user's own entry. */
public class RootServletTest
{
  /**
   * Sends body as a POST and returns the response text. Both are read as ISO-8859-1. Any default
   * CookieHandler applies, which is how a login session carries across calls. An error status
   * makes getInputStream throw instead of returning a page.
   */
  static String post(int port, String path, String body) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection)new URL("http://localhost:" + port + path).openConnection();
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes("ISO-8859-1")); }
    try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), "ISO-8859-1"); }
  }

  /** jdoe, password secret1, in a directory listening on a free port. */
  static InMemoryDirectoryServer directory() throws Exception
  {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    // Turns off schema checking, so entries such as jdoe's manager value, which names no existing
    // entry, are accepted as given.
    cfg.setSchema(null);
    // Port 0 lets the listener take a free port, which conf later reads back with getListenPort.
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
    ds.add("dn: uid=jdoe,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: jdoe", "cn: John",
           "sn: Doe", "title: Engineer", "userPassword: secret1", "manager: uid=boss,dc=example,dc=com");
    ds.startListening();
    return ds;
  }

  /** The conf folder the servlets read, pointing at ds, with BaseServlet's cached settings cleared. */
  static File conf(InMemoryDirectoryServer ds) throws Exception
  {
    File conf = Files.createTempDirectory("ssa").toFile();
    new File(conf, "logs").mkdirs();
    // Writes one "key|value" setting per line. oidhost points at the directory's actual port, and
    // serverloc is the conf folder with a trailing slash. The final empty element ends the file
    // with a newline.
    Files.write(new File(conf, "oidprefs.properties").toPath(), String.join("\n",
        "ssadebug|off", "loginnameattr|uid", "corproot|dc=example,dc=com", "oidhost|localhost:" + ds.getListenPort(),
        "serverloc|" + conf + "/", "ssoenabled|false", "oidacctenabled|false", "ssopwdchange|false",
        "emailport|143", "ssahostport|http://localhost", "").getBytes());
    // Maps the manager attribute to the label "Manager", which logsInAndShowsOwnEntry expects to
    // appear exactly once.
    Files.write(new File(conf, "oidprefs_attrmap.properties").toPath(), "manager|Manager\n".getBytes());
    // BaseServlet caches the settings in static fields, so without clearing them a servlet would
    // keep those of an earlier test's folder.
    reset();
    return conf;
  }

  /** A started server with "root" and servlet at path, both reading conf. */
  static Server serveWithRoot(File conf, String path, javax.servlet.Servlet servlet) throws Exception
  {
    // Port 0 picks a free port. SESSIONS gives both servlets one session store, so a login through
    // "root" is seen by the second servlet.
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ServletHolder root = new ServletHolder(new RootServlet());
    root.setInitParameter("conf_file_loc", conf.getPath());
    ctx.addServlet(root, "/servlet/root");
    ServletHolder h = new ServletHolder(servlet);
    h.setInitParameter("conf_file_loc", conf.getPath());
    ctx.addServlet(h, path);
    server.start();
    return server;
  }

  static void reset()
  {
    BaseServlet.m_filePath = null;
    BaseServlet.m_confParams = null;
    BaseServlet.m_attrMap = null;
  }

  @Test
  public void logsInAndShowsOwnEntry() throws Exception
  {
    InMemoryDirectoryServer ds = directory();
    File conf = conf(ds);
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ServletHolder h = new ServletHolder(new RootServlet());
    h.setInitParameter("conf_file_loc", conf.getPath());
    ctx.addServlet(h, "/servlet/root");
    server.start();
    try
    {
      int port = server.getConnectors()[0].getLocalPort();
      // An empty password, which LDAP treats as an unauthenticated bind, must not reveal the
      // entry.
      assertFalse(post(port, "/servlet/root", "username=jdoe&password=").contains("Engineer"));
      String page = post(port, "/servlet/root", "username=jdoe&password=secret1");
      assertTrue(page, page.contains("Engineer"));
      assertTrue(page, page.contains("Doe"));
      // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
      // number of occurrences. For example, "a>Manager<b" splits into 2 pieces, which gives 1.
      assertEquals(page, 1, page.split(">Manager<", -1).length - 1);
      assertFalse(post(port, "/servlet/root", "username=jdoe&password=wrong").contains("Engineer"));
    }
    finally
    {
      server.stop();
      ds.shutDown(true);
      reset();
    }
  }
}
