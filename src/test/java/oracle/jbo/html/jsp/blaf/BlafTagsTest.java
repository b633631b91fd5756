/*
 * Each test writes a JSP into a new temporary folder, serves it from an embedded Jetty on a free
 * port, fetches it once and asserts on the HTML text. The scriptlets create the tag handlers by
 * hand, wiring each to its parent before doStartTag. Start and end calls nest, so a parent's
 * doEndTag always follows its children's. The view-object test also sets up an in-memory H2 table
 * and looks up the application module through the naming context inside the page.
 */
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
  /** Serves page.jsp written to a new folder and returns what GET page.jsp?query gives. */
  private static String serve(String page, String query) throws Exception {
    // Each call gets its own folder, so the page files and compiled output of different tests
    // never mix.
    File root = Files.createTempDirectory("blafapp").toFile();
    Files.write(new File(root, "page.jsp").toPath(), page.getBytes());
    // Port 0 lets the system pick a free port. The real port is read from the first connector once
    // the server has started.
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ctx.setResourceBase(root.getPath());
    // This is the standard servlet attribute that names the work directory. The JSP engine writes
    // its generated files into the tmp subfolder.
    ctx.setAttribute("javax.servlet.context.tempdir", new File(root, "tmp"));
    ctx.addServlet(new ServletHolder(new JspServlet()), "*.jsp");
    server.start();
    // The whole response is read before finally stops the server, and the server is stopped even
    // if the request throws.
    try (InputStream in = new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/page.jsp?" + query).openStream()) {
      return new String(in.readAllBytes(), "UTF-8");
    } finally {
      server.stop();
    }
  }

  /**
   * A table bound to the rows of a view object (a DataSource in the request), in a form in a
   * document: the nested containers render as one page and each cell shows its row's attribute.
   */
  @Test
  public void tableListsViewObjectRows() throws Exception {
    // These properties have to be set before the page looks up the application module, because the
    // module is created while the page runs.
    System.setProperty("jbo.debugoutput", "silent");
    System.setProperty("jbo.SQLBuilder", "SQL92");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive, so the page's own connection to
    // jdbc:h2:mem:jbojsp finds the DEPT table and its rows.
    java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:h2:mem:jbojsp;DB_CLOSE_DELAY=-1", "sa", "");
    c.createStatement().execute("CREATE TABLE DEPT(DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
    c.createStatement().execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING'), (20, 'RESEARCH')");
    // A range size of -1 fetches every row. The view object is wrapped in a DataSource under the
    // request attribute dept, which is the name the table tag is given.
    String out = serve(
        "<%@ page import=\"oracle.jbo.*, oracle.jbo.html.DataSource, oracle.jbo.html.jsp.blaf.*, javax.naming.*\" %>"
      + "<% java.util.Hashtable env = new java.util.Hashtable();"
      + " env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);"
      + " ApplicationModule am = ((ApplicationModuleHome) new InitialContext(env).lookup(\"jbotest.AppModule\")).create();"
      + " am.getTransaction().connect(\"jdbc:h2:mem:jbojsp\", \"sa\", \"\");"
      + " ViewObject vo = am.findViewObject(\"DeptView\"); vo.setRangeSize(-1); vo.executeQuery();"
      + " request.setAttribute(\"dept\", new DataSource(vo));"
      + " DocumentTag doc = new DocumentTag(); doc.setPageContext(pageContext); doc.setParent(null); doc.doStartTag();"
      + " FormTag form = new FormTag(); form.setPageContext(pageContext); form.setParent(doc); form.setName(\"f\"); form.doStartTag();"
      + " JboTableTag table = new JboTableTag(); table.setPageContext(pageContext); table.setParent(form);"
      + " table.setDatasource(\"dept\"); table.doStartTag();"
      + " JboStyledTextTag t = new JboStyledTextTag(); t.setPageContext(pageContext); t.setParent(table);"
      + " t.setDataitem(\"Dname\"); t.doStartTag(); t.doEndTag();"
      + " table.doEndTag(); form.doEndTag(); doc.doEndTag(); am.remove(); %>", "");
    // Nesting is checked by position: the html tag comes before the form, and the form comes
    // before the first row's name.
    assertTrue(out, out.indexOf("<html") < out.indexOf("<form") && out.indexOf("<form") < out.indexOf("ACCOUNTING"));
    // The styled text cell of the second row renders the row's Dname attribute inside a span.
    assertTrue(out, out.contains("<span>RESEARCH</span>"));
  }

  /** A submit button in a form shows the label the page gives it, set after the bean is made. */
  @Test
  public void submitButtonShowsItsLabel() throws Exception {
    // The label comes from the query string label=Save and is set on the tag after it is
    // constructed but before doStartTag.
    String out = serve(
        "<%@ page import=\"oracle.jbo.html.jsp.blaf.*\" %>"
      + "<% DocumentTag doc = new DocumentTag(); doc.setPageContext(pageContext); doc.setParent(null); doc.doStartTag();"
      + " FormTag form = new FormTag(); form.setPageContext(pageContext); form.setParent(doc); form.setName(\"f\"); form.doStartTag();"
      + " SubmitButtonTag save = new SubmitButtonTag(); save.setPageContext(pageContext); save.setParent(form);"
      + " save.setLabel(request.getParameter(\"label\")); save.doStartTag(); save.doEndTag();"
      + " form.doEndTag(); doc.doEndTag(); %>", "label=Save");
    // The button has type button and submits through a script call that names the form as
    // document.f, using the name given to FormTag.
    assertTrue(out, out.contains("onclick=\"_submitForm(document.f);return false\" type=\"button\">Save</button>"));
  }

  /** What the page sets on a layout container, a reset button and a navigation bar is rendered. */
  @Test
  public void containerResetAndNavigationBarAttributes() throws Exception {
    String out = serve(
        "<%@ page import=\"oracle.jbo.html.jsp.blaf.*\" %>"
      + "<% DocumentTag doc = new DocumentTag(); doc.setPageContext(pageContext); doc.setParent(null); doc.doStartTag();"
      + " FormTag form = new FormTag(); form.setPageContext(pageContext); form.setParent(doc); form.setName(\"f\"); form.doStartTag();"
      + " LabeledFieldLayoutTag lf = new LabeledFieldLayoutTag(); lf.setPageContext(pageContext); lf.setParent(form); lf.setWidth(\"77%\"); lf.doStartTag();"
      + " ResetButtonTag r = new ResetButtonTag(); r.setPageContext(pageContext); r.setParent(lf); r.setLabel(\"Clear\"); r.doStartTag(); r.doEndTag();"
      + " lf.doEndTag(); form.doEndTag();"
      + " NavigationBarTag nb = new NavigationBarTag(); nb.setPageContext(pageContext); nb.setParent(doc); nb.setName(\"nav\"); nb.setDestination(\"list.jsp\");"
      + " nb.setMinvalue(\"1\"); nb.setMaxvalue(\"30\"); nb.setBlocksize(\"10\"); nb.setValue(\"11\"); nb.doStartTag(); nb.doEndTag();"
      + " doc.doEndTag(); %>", "");
    assertTrue(out, out.contains("width=\"77%\""));
    assertTrue(out, out.contains(">Clear</button>"));
    // The navigation bar's links point at its destination page and carry event=goto in their
    // query.
    assertTrue(out, out.contains("href=\"list.jsp?event=goto"));
  }

  @Test
  public void documentWithStyledText() throws Exception {
    // This test builds its server inline instead of calling serve, and the query who=blaf makes
    // the page text Hello blaf.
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
      // The text is lowercased before the check, so the html tag matches whatever case it is
      // written in.
      assertTrue(out, out.toLowerCase().contains("<html"));
      assertTrue(out, out.contains("Hello blaf"));
    } finally {
      server.stop();
    }
  }
}
