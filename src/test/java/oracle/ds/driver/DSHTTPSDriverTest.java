/*
 * Builds a throwaway key setup with the JDK's keytool: a key pair for each of two host names, and
 * both certificates imported into one trust store that the JVM's SSL properties then point at. It
 * also registers the service package over a direct connection. Each test starts Jetty with an SSL
 * connector that holds one host's key, and calls the service through DSHTTPSDriver addressed as
 * localhost. With localhost's key the call must succeed; with otherhost's key, trusted but issued
 * for a different name, the handshake must fail.
 */
package oracle.ds.driver;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import javax.net.ssl.SSLHandshakeException;

import oracle.ds.DSException;
import oracle.ds.comm.protocol.http.DSServlet;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DirDServicePkg;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.security.SslSocketConnector;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The HTTPS driver calls a service through DSServlet behind an SSL connector; the server's certificate must name
    the host the driver was given. */
public class DSHTTPSDriverTest
{
  static final String DB = "jdbc:oracle:thin:@localhost:1521:DSHTTPS";
  /**
   * Temporary folder that holds the keystores, certificates and trust store; keytool runs with it
   * as its working directory, so its relative file names land there.
   */
  static File dir;

  static void keytool(String... args) throws Exception
  {
    String[] cmd = new String[args.length + 1];
    cmd[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
    System.arraycopy(args, 0, cmd, 1, args.length);
    // Merges stderr into stdout and reads it all before waitFor, so keytool cannot stall on a full
    // pipe; exit code 0 is required.
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    p.getInputStream().readAllBytes();
    assertEquals(0, p.waitFor());
  }

  /** A key for each host name, both certificates trusted by the client. */
  @BeforeClass
  public static void setUp() throws Exception
  {
    dir = Files.createTempDirectory("dshttps").toFile();
    for (String host : new String[] { "localhost", "otherhost" })
    {
      // The SAN extension puts the host name into the certificate as a DNS name, which HTTPS host
      // name checks match against.
      keytool("-genkeypair", "-alias", host, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + host,
        "-ext", "SAN=dns:" + host, "-validity", "30", "-keystore", host + ".p12", "-storetype", "PKCS12",
        "-storepass", "changeit", "-keypass", "changeit");
      keytool("-exportcert", "-alias", host, "-keystore", host + ".p12", "-storepass", "changeit", "-file", host + ".cer");
      keytool("-importcert", "-noprompt", "-alias", host, "-file", host + ".cer", "-keystore", "trust.p12",
        "-storetype", "PKCS12", "-storepass", "changeit");
    }
    // Set as system properties so that the default SSL setup trusts both certificates; this
    // happens before any SSL connection is made.
    System.setProperty("javax.net.ssl.trustStore", new File(dir, "trust.p12").getPath());
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

    DSConnection admin = new DSDirectDriver(DB);
    admin.connect("DSSYS", "dssys");
    DirDServicePkg p = new DirDServicePkg();
    p.init(new File(DSHTTPSDriverTest.class.getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParent(),
      ((DSAdministrator)admin).getConnectionContext().getDebugger());
    ((DSAdministrator)admin).getServiceRegistry().register(p);
    admin.close();
  }

  /** Runs the service over HTTPS with the server's key for the given host; returns the answer. */
  static String call(String key) throws Exception
  {
    Server server = new Server();
    SslSocketConnector ssl = new SslSocketConnector();
    // Port 0 lets the server choose a free port, read back with getLocalPort after start.
    ssl.setPort(0);
    ssl.setKeystore(new File(dir, key + ".p12").getPath());
    ssl.setKeystoreType("PKCS12");
    ssl.setPassword("changeit");
    ssl.setKeyPassword("changeit");
    server.addConnector(ssl);
    Context ctx = new Context(server, "/ds", Context.SESSIONS);
    ServletHolder ds = new ServletHolder(new DSServlet());
    // Tells DSServlet which database to run services in.
    ds.setInitParameter("DS_ORCL_URL", DB);
    ctx.addServlet(ds, "/DSServlet");
    server.start();
    try
    {
      // The driver is always given localhost, whichever host's key the server holds.
      DSConnection conn = new DSHTTPSDriver("https://localhost:" + ssl.getLocalPort() + "/ds/DSServlet");
      conn.connect("DSSYS", "dssys");
      StringWriter w = new StringWriter();
      // Sends an ITEMS request to the urn:shop:items service and writes the response document into
      // w.
      conn.executeSynch(conn.createDSRequest("urn:shop:items", new StringReader("<ITEMS xmlns=\"urn:shop:items:in\"/>")))
        .writeResponse(w);
      conn.close();
      return w.toString();
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  public void runsAServiceOverHttps() throws Exception
  {
    String out = call("localhost");
    assertTrue(out, out.contains("<ITEMS xmlns=\"urn:shop:items:out\"><ITEM>pencil</ITEM></ITEMS>"));
  }

  @Test
  public void refusesATrustedCertificateOfAnotherHost() throws Exception
  {
    try
    {
      // Reaching this line means the wrong host's certificate was accepted, and the service's
      // answer goes into the failure message.
      fail("accepted otherhost's certificate for localhost: " + call("otherhost"));
    }
    catch (DSException e)
    {
      // The driver reports the failure as a DSException, and the cause wrapped inside it must be
      // an SSLHandshakeException.
      assertTrue(String.valueOf(e.getException()), e.getException() instanceof SSLHandshakeException);
    }
  }
}
