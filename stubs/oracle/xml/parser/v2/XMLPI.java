/* Stand-in for the maker's XML parser: processing instruction node. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ProcessingInstructionImpl;

public class XMLPI extends ProcessingInstructionImpl implements XMLNode
{
  XMLPI(CoreDocumentImpl doc, String target, String data)
  { super(doc, target, data); }
}
