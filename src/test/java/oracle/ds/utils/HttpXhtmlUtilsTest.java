/*
 * Serves a fixed, loosely written HTML page from a local HTTP server, runs HttpXhtmlUtils.main on
 * its URL and returns what the tool prints on standard error. With -onlyForms only the form and
 * its inputs are printed. Without it the whole page comes out as well-formed XHTML under the xhtml
 * prefix.
 */
package oracle.ds.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

/** An HTML page fetched over HTTP and tidied into XHTML, whole or its forms only, as the tool prints it. */
public class HttpXhtmlUtilsTest
{
  /**
   * The page leaves h1, p and br unclosed, leaves input elements open and has an unquoted
   * attribute. The expected output closes h1 before p, puts br inside p as an empty element and
   * closes each input as empty.
   */
  static final String PAGE = "<html><head><title>Shop</title></head><body><h1>Order<p>pencil<br>"
    + "<form action=\"/buy\" method=\"post\"><input name=\"qty\" value=\"2\"><input type=submit></form></body></html>";

  @Test
  public void printsTheFormsOfAPage() throws Exception
  {
    String text = run(true);
    assertTrue(text, text.contains("<xhtml:form action=\"/buy\" method=\"post\">"));
    assertTrue(text, text.contains("<xhtml:input name=\"qty\" value=\"2\"/>"));
    assertFalse(text, text.contains("pencil"));
  }

  @Test
  public void printsTheWholePageAsXhtml() throws Exception
  {
    String text = run(false);
    assertTrue(text, text.contains("<xhtml:h1>Order</xhtml:h1><xhtml:p>pencil<xhtml:br/></xhtml:p>"));
  }

  static String run(boolean onlyForms) throws Exception
  {
    final byte[] page = PAGE.getBytes("UTF-8");
    // Port 0 picks a free port, and backlog 0 leaves the queue length to the system.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      ex.getResponseHeaders().set("Content-Type", "text/html");
      // The page is a fixed byte array, so its exact length can be sent as the content length.
      ex.sendResponseHeaders(200, page.length);
      OutputStream o = ex.getResponseBody();
      o.write(page);
      o.close();
    });
    server.start();
    PrintStream err = System.err;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    try
    {
      System.setErr(new PrintStream(shown, true, "UTF-8"));
      // The "/" context matches every path by prefix, so /shop gets the same page.
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/shop";
      HttpXhtmlUtils.main(onlyForms ? new String[] { "-onlyForms", url } : new String[] { url });
    }
    finally
    {
      // Error output is restored and the server stopped even if main throws.
      System.setErr(err);
      server.stop(0);
    }
    return shown.toString("UTF-8");
  }
}
