/* Stand-in for the maker's XML parser: attribute node. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.AttrNSImpl;
import org.apache.xerces.dom.CoreDocumentImpl;

public class XMLAttr extends AttrNSImpl implements XMLNode
{
  public XMLAttr(String name, String value)
  {
    super(DomSupport.scratch(), null, name);
    setValue(value);
  }

  XMLAttr(CoreDocumentImpl doc, String ns, String qname)
  { super(doc, ns, qname); }

  /** An unprefixed attribute has the empty prefix, never null. */
  public String getPrefix()
  {
    String p = super.getPrefix();
    return p == null ? "" : p;
  }
}
