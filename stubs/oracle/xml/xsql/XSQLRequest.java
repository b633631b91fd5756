// Stand-in for the maker's XSQL page processor class oracle.xml.xsql.XSQLRequest: runs an XSQL
// page. The document element names its connection (connection="name"); each xsql:query element
// (namespace urn:oracle-xsql) is replaced by the rows of its SELECT as ROWSET/ROW/column
// elements, each xsql:dml by <xsql-status action="xsql:dml" rows="n"/>. {@param} in the SQL is
// replaced by the request parameter, bind-params="a b" binds parameters to the ? marks. A failing
// statement leaves <xsql-error action=".."><statement/><message/></xsql-error> in its place.
package oracle.xml.xsql;

import java.net.URL;
import java.sql.*;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import oracle.xml.parser.v2.XMLDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XSQLRequest implements XSQLPageRequest
{
  static final String NS = "urn:oracle-xsql";
  private final XSQLConnectionManagerFactory factory;
  private final XMLDocument page;
  private Dictionary params;

  public XSQLRequest(XSQLConnectionManagerFactory factory, XMLDocument page, URL context)
  {
    this.factory = factory;
    this.page = page;
  }

  public static String getPageProcessorVersion() { return "1.0.4.0"; }

  public String getParameter(String name)
  {
    Object v = params == null ? null : params.get(name);
    return v == null ? null : v.toString();
  }

  /** The result document: a copy of the page with its actions replaced by their results. */
  public Document processToXML(Dictionary params)
  {
    this.params = params;
    XMLDocument out = new XMLDocument();
    out.appendChild(out.importNode(page.getDocumentElement(), true));
    Element root = out.getDocumentElement();
    List<Element> actions = new ArrayList<Element>();
    collect(root, actions);
    XSQLConnectionManager mgr = factory.create();
    XSQLConnection xc = null;
    try
    {
      xc = mgr.getConnection(root.getAttribute("connection"), this);
      for (Element a : actions)
        a.getParentNode().replaceChild(run(out, xc.getConnection(), a), a);
    }
    catch (SQLException e)
    {
      root.appendChild(error(out, "xsql:connection", root.getAttribute("connection"), e));
    }
    finally
    {
      if (xc != null)
        mgr.releaseConnection(xc, this);
    }
    return out;
  }

  private static void collect(Node n, List<Element> out)
  {
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
      if (c.getNodeType() == Node.ELEMENT_NODE)
      {
        String local = c.getLocalName() != null ? c.getLocalName() : c.getNodeName().replaceFirst("^xsql:", "");
        boolean xsql = NS.equals(c.getNamespaceURI()) || c.getNodeName().startsWith("xsql:");
        if (xsql && (local.equals("query") || local.equals("dml")))
          out.add((Element)c);
        else
          collect(c, out);
      }
  }

  private Node run(Document doc, Connection conn, Element action)
  {
    String sql = substitute(action.getTextContent().trim());
    boolean query = action.getNodeName().endsWith("query");
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      String binds = action.getAttribute("bind-params").trim();
      if (binds.length() > 0)
      {
        String[] names = binds.split("\\s+");
        for (int i = 0; i < names.length; i++)
          ps.setString(i + 1, getParameter(names[i]));
      }
      if (!query)
      {
        Element status = doc.createElement("xsql-status");
        status.setAttribute("action", "xsql:dml");
        status.setAttribute("rows", String.valueOf(ps.executeUpdate()));
        return status;
      }
      Element rowset = doc.createElement(attr(action, "rowset-element", "ROWSET"));
      try (ResultSet rs = ps.executeQuery())
      {
        ResultSetMetaData md = rs.getMetaData();
        for (int n = 1; rs.next(); n++)
        {
          Element row = doc.createElement(attr(action, "row-element", "ROW"));
          row.setAttribute("num", String.valueOf(n));
          for (int c = 1; c <= md.getColumnCount(); c++)
          {
            String v = rs.getString(c);
            if (v == null)
              continue;
            Element col = doc.createElement(md.getColumnLabel(c).toUpperCase());
            col.appendChild(doc.createTextNode(v));
            row.appendChild(col);
          }
          rowset.appendChild(row);
        }
      }
      return rowset;
    }
    catch (SQLException e)
    {
      return error(doc, query ? "xsql:query" : "xsql:dml", sql, e);
    }
  }

  private static Element error(Document doc, String action, String statement, SQLException e)
  {
    Element err = doc.createElement("xsql-error");
    err.setAttribute("action", action);
    Element st = doc.createElement("statement");
    st.appendChild(doc.createTextNode(statement));
    Element msg = doc.createElement("message");
    msg.appendChild(doc.createTextNode(e.getMessage()));
    err.appendChild(st);
    err.appendChild(msg);
    return err;
  }

  private static String attr(Element e, String name, String dflt)
  {
    String v = e.getAttribute(name);
    return v.length() == 0 ? dflt : v;
  }

  private String substitute(String sql)
  {
    Matcher m = Pattern.compile("\\{@([\\w.-]+)\\}").matcher(sql);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      String v = getParameter(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? "" : v));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
