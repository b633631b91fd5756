/* Stand-in for the maker's XML parser: comment node. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CommentImpl;
import org.apache.xerces.dom.CoreDocumentImpl;

public class XMLComment extends CommentImpl implements XMLNode
{
  public XMLComment(String data)
  { super(DomSupport.scratch(), data); }

  XMLComment(CoreDocumentImpl doc, String data)
  { super(doc, data); }
}
