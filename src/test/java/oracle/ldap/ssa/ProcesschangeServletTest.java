package oracle.ldap.ssa;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.LDAPConnection;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The self-service password change: a user logged in through "root" sets a new password with the old one. */
public class ProcesschangeServletTest
{
  static String post(int port, String path, String body) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection)new URL("http://localhost:" + port + path).openConnection();
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes("ISO-8859-1")); }
    try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), "ISO-8859-1"); }
  }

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
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    cfg.setSchema(null);
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
    InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
    ds.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
    ds.add("dn: uid=jdoe,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: jdoe", "cn: John",
           "sn: Doe", "userPassword: secret1");
    ds.startListening();
    File conf = Files.createTempDirectory("ssa").toFile();
    new File(conf, "logs").mkdirs();
    Files.write(new File(conf, "oidprefs.properties").toPath(), String.join("\n",
        "ssadebug|off", "loginnameattr|uid", "corproot|dc=example,dc=com", "oidhost|localhost:" + ds.getListenPort(),
        "serverloc|" + conf + "/", "ssoenabled|false", "oidacctenabled|false", "ssopwdchange|false",
        "emailport|143", "ssahostport|http://localhost", "").getBytes());
    Files.write(new File(conf, "oidprefs_attrmap.properties").toPath(), "sn|Last Name\n".getBytes());
    BaseServlet.m_filePath = null;
    BaseServlet.m_confParams = null;
    BaseServlet.m_attrMap = null;
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ServletHolder root = new ServletHolder(new RootServlet());
    root.setInitParameter("conf_file_loc", conf.getPath());
    ctx.addServlet(root, "/servlet/root");
    ServletHolder change = new ServletHolder(new ProcesschangeServlet());
    change.setInitParameter("conf_file_loc", conf.getPath());
    ctx.addServlet(change, "/servlet/processChange");
    server.start();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      int port = server.getConnectors()[0].getLocalPort();
      assertTrue(post(port, "/servlet/root", "username=jdoe&password=secret1").contains("Doe"));
      String page = post(port, "/servlet/processChange", "oldpasswd=wrong1&newpasswd=newpass2&confirmpasswd=newpass2");
      assertTrue(page, page.contains(SSALang.getStrWrongOldPassword()));
      assertTrue(binds(ds, "secret1"));
      assertFalse(binds(ds, "newpass2"));
      page = post(port, "/servlet/processChange", "oldpasswd=secret1&newpasswd=newpass2&confirmpasswd=newpass2");
      assertTrue(page, page.contains(SSALang.getStrPasswordChangeSuccessfully()));
      assertTrue(binds(ds, "newpass2"));
    }
    finally
    {
      CookieHandler.setDefault(null);
      server.stop();
      ds.shutDown(true);
      BaseServlet.m_filePath = null;
      BaseServlet.m_confParams = null;
      BaseServlet.m_attrMap = null;
    }
  }
}
