// Stand-in for the maker's XSQL page processor class oracle.xml.xsql.XSQLUtil: the text of a
// named child element.
package oracle.xml.xsql;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XSQLUtil
{
  /** The text of the first child element called name, or null. */
  public static String valueOf(Element e, String name)
  {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()))
        return n.getTextContent();
    return null;
  }
}
