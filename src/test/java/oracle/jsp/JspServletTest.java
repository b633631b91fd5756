/*
 * Runs the JSP servlet in embedded Jetty on a free port, serving a page from a temporary
 * directory. get fetches a response body. The test checks that the page's declared counter rises
 * across requests. It then rewrites the page and advances its timestamp, so the servlet translates
 * it again and the new class starts counting from the beginning.
 */
package oracle.jsp;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The JSP servlet, mapped to *.jsp in Jetty, translates, compiles and serves a page, and reloads it when changed. */
public class JspServletTest {

  /**
   * Reads the whole body as ISO-8859-1, one character per byte.
   */
  static String get(URL u) throws Exception {
    try (InputStream in = u.openStream()) {
      return new String(in.readAllBytes(), "ISO-8859-1");
    }
  }

  @Test
  public void servesAndReloadsPage() throws Exception {
    File root = Files.createTempDirectory("jspapp").toFile();
    File page = new File(root, "count.jsp");
    Files.write(page.toPath(), "<%! int n; %>Hello <%= request.getParameter(\"who\") %> #<%= ++n %>".getBytes());
    // Port 0 lets Jetty pick a free port, which is read back from the first connector after start.
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ctx.setResourceBase(root.getPath());
    // The standard servlet temp-dir attribute gives the JSP servlet a tmp folder inside the
    // temporary root.
    ctx.setAttribute("javax.servlet.context.tempdir", new File(root, "tmp"));
    ctx.addServlet(new ServletHolder(new JspServlet()), "*.jsp");
    server.start();
    try {
      int port = server.getConnectors()[0].getLocalPort();
      URL url = new URL("http://localhost:" + port + "/count.jsp?who=jsp");
      assertEquals("Hello jsp #1", get(url).trim());
      assertEquals("Hello jsp #2", get(url).trim());
      Files.write(page.toPath(), "<%! int n; %>Bye #<%= ++n %>".getBytes());
      // Moves the modification time 2 seconds ahead, so the change is seen even if the rewrite
      // falls within the file system's timestamp resolution.
      page.setLastModified(page.lastModified() + 2000);
      // "#1" shows a fresh page class whose counter n starts again.
      assertEquals("Bye #1", get(url).trim());
    } finally {
      server.stop();
    }
  }
}
