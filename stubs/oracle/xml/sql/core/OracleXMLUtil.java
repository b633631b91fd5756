// Stand-in for the maker's XML SQL utility class oracle.xml.sql.core.OracleXMLUtil: object values
// to and from XML, one element per attribute named as the attribute (upper case) with the value
// as text. Attribute names and types come from the type's descriptor (driver stand-in). Failures
// are unchecked, as the callers expect: IllegalArgumentException with the cause.
package oracle.xml.sql.core;

import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class OracleXMLUtil
{
  private Connection conn;

  public OracleXMLUtil(Connection conn)
  {
    this.conn = conn;
  }

  /** A value of type typeName from a document whose root holds one element per attribute. */
  public Object getStructFromXML(String xml, String typeName)
  {
    try
    {
      return structFromXML(xml, typeName);
    }
    catch (SQLException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  private Object structFromXML(String xml, String typeName) throws SQLException
  {
    Element root;
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }
    catch (Exception e)
    {
      throw new SQLException("invalid XML for " + typeName + ": " + e, e);
    }
    StructDescriptor desc = StructDescriptor.createDescriptor(typeName, conn);
    ResultSetMetaData md = desc.getMetaData();
    Object[] attrs = new Object[md.getColumnCount()];
    for (int i = 0; i < attrs.length; i++)
    {
      String name = md.getColumnName(i + 1);
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        if (n.getNodeType() == Node.ELEMENT_NODE && name.equalsIgnoreCase(n.getLocalName() != null ? n.getLocalName() : n.getNodeName()))
        {
          String text = n.getTextContent().trim();
          int t = md.getColumnType(i + 1);
          attrs[i] = t == Types.NUMERIC || t == Types.DECIMAL || t == Types.INTEGER || t == Types.BIGINT
            || t == Types.DOUBLE ? new BigDecimal(text) : text;
        }
    }
    return new STRUCT(desc, conn, attrs);
  }

  /** The attributes of s as child elements of parent. */
  public void getXMLFromStruct(STRUCT s, Node parent, String rowTag)
  {
    try
    {
      xmlFromStruct(s, parent);
    }
    catch (SQLException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  private void xmlFromStruct(STRUCT s, Node parent) throws SQLException
  {
    Document doc = parent.getOwnerDocument();
    ResultSetMetaData md = s.getDescriptor().getMetaData();
    Object[] attrs = s.getAttributes();
    for (int i = 0; i < attrs.length; i++)
    {
      String name = i < md.getColumnCount() ? md.getColumnName(i + 1) : "ATTR" + (i + 1);
      Element e = doc.createElement(name.toUpperCase());
      if (attrs[i] != null)
        e.appendChild(doc.createTextNode(attrs[i].toString()));
      parent.appendChild(e);
    }
  }

  public void close()
  {
    conn = null;
  }
}
