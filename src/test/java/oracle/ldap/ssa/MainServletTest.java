/*
 * Deploys the self-service web application in Jetty from the web.xml on the test classpath, with
 * the configuration folder set through the oracle.ldap.ssa.conf_file_loc system property. It
 * checks that the oidprefs page shows the login form and that a log naming MainServlet appears in
 * the folder's logs/ssa.log.
 */
package oracle.ldap.ssa;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.webapp.WebAppContext;

/** The self-service servlets from their descriptor, with the configuration folder named by the system property
    oracle.ldap.ssa.conf_file_loc in place of the descriptor's: the login page, and the log in the folder's logs/. */
public class MainServletTest
{
  @Test
  public void showsTheLoginPageWithTheConfigurationOfTheProperty() throws Exception
  {
    File conf = Files.createTempDirectory("ssa").toFile();
    new File(conf, "logs").mkdirs();
    Files.write(new File(conf, "oidprefs.properties").toPath(), String.join("\n", "ssadebug|on", "loginnameattr|uid",
        "corproot|dc=example,dc=com", "oidhost|localhost:389", "ssoenabled|false", "oidacctenabled|false",
        "ssopwdchange|false", "emailport|143", "ssahostport|http://localhost", "serverloc|" + conf + "/", "").getBytes());
    // BaseServlet keeps the file path and parameters in static fields, so they are cleared here to
    // make the servlet read this test's folder. They are cleared again at the end so later tests
    // do not inherit them.
    BaseServlet.m_filePath = null;
    BaseServlet.m_confParams = null;
    System.setProperty("oracle.ldap.ssa.conf_file_loc", conf.getPath());
    Server server = new Server(0);
    WebAppContext app = new WebAppContext(conf.getPath(), "/");
    // The descriptor comes from the test classpath, while the web application root is the
    // temporary configuration folder.
    app.setDescriptor(getClass().getResource("/oracle/ldap/ssa/web.xml").toString());
    server.setHandler(app);
    server.start();
    try (InputStream in = new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/servlet/oidprefs").openStream())
    {
      String page = new String(in.readAllBytes(), "ISO-8859-1");
      assertTrue(page, page.contains("<FORM ACTION=\"/servlet/root\" METHOD=\"post\" name=loginform"));
      // The log is decoded as UTF-16BE; read with any other charset, the contains check would not
      // find MainServlet.
      assertTrue(new String(Files.readAllBytes(new File(conf, "logs/ssa.log").toPath()), "UTF-16BE").contains("MainServlet"));
    }
    finally
    {
      server.stop();
      System.clearProperty("oracle.ldap.ssa.conf_file_loc");
      BaseServlet.m_filePath = null;
      BaseServlet.m_confParams = null;
    }
  }
}
