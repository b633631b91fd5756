/* Stand-in for the maker's XML parser: text node. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.TextImpl;

public class XMLText extends TextImpl implements XMLNode
{
  public XMLText(String data)
  { super(DomSupport.scratch(), data); }

  XMLText(CoreDocumentImpl doc, String data)
  { super(doc, data); }
}
