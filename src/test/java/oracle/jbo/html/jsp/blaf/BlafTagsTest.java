package oracle.jbo.html.jsp.blaf;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import oracle.jsp.JspServlet;

import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * The tag handlers run in a page of the tree's JSP engine in Jetty, called as a JSP container
 * calls them (setPageContext, setParent, attributes, doStartTag, doEndTag): a document with a
 * styled text renders as an HTML page holding the text.
 */
public class BlafTagsTest {
  @Test
  public void documentWithStyledText() throws Exception {
    File root = Files.createTempDirectory("blafapp").toFile();
    Files.write(new File(root, "page.jsp").toPath(), (
        "<%@ page import=\"oracle.jbo.html.jsp.blaf.*\" %>"
      + "<% DocumentTag doc = new DocumentTag(); doc.setPageContext(pageContext); doc.setParent(null);"
      + " doc.doStartTag();"
      + " StyledTextTag t = new StyledTextTag(); t.setPageContext(pageContext); t.setParent(doc);"
      + " t.setText(\"Hello \" + request.getParameter(\"who\")); t.doStartTag(); t.doEndTag();"
      + " doc.doEndTag(); %>").getBytes());
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ctx.setResourceBase(root.getPath());
    ctx.setAttribute("javax.servlet.context.tempdir", new File(root, "tmp"));
    ctx.addServlet(new ServletHolder(new JspServlet()), "*.jsp");
    server.start();
    try {
      int port = server.getConnectors()[0].getLocalPort();
      String out;
      try (InputStream in = new URL("http://localhost:" + port + "/page.jsp?who=blaf").openStream()) {
        out = new String(in.readAllBytes(), "UTF-8");
      }
      assertTrue(out, out.toLowerCase().contains("<html"));
      assertTrue(out, out.contains("Hello blaf"));
    } finally {
      server.stop();
    }
  }
}
