package oracle.ds.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

/** The forms of an HTML page fetched over HTTP, tidied into XHTML, as the tool prints them. */
public class HttpXhtmlUtilsTest
{
  @Test
  public void printsTheFormsOfAPage() throws Exception
  {
    final byte[] page = ("<html><head><title>Shop</title></head><body><h1>Order<p>pencil<br>"
      + "<form action=\"/buy\" method=\"post\"><input name=\"qty\" value=\"2\"><input type=submit></form></body></html>")
      .getBytes("UTF-8");
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      ex.getResponseHeaders().set("Content-Type", "text/html");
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
      HttpXhtmlUtils.main(new String[] { "-onlyForms", "http://127.0.0.1:" + server.getAddress().getPort() + "/shop" });
    }
    finally
    {
      System.setErr(err);
      server.stop(0);
    }
    String text = shown.toString("UTF-8");
    assertTrue(text, text.contains("<xhtml:form action=\"/buy\" method=\"post\">"));
    assertTrue(text, text.contains("<xhtml:input name=\"qty\" value=\"2\"/>"));
    assertFalse(text, text.contains("pencil"));
  }
}
