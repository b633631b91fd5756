/* Stand-in for the maker's XML parser: CDATA section node. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CDATASectionImpl;
import org.apache.xerces.dom.CoreDocumentImpl;

public class XMLCDATA extends CDATASectionImpl implements XMLNode
{
  public XMLCDATA(String data)
  { super(DomSupport.scratch(), data); }

  XMLCDATA(CoreDocumentImpl doc, String data)
  { super(doc, data); }
}
