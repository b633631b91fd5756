/* Stand-in for the maker's XML parser: document fragment node. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentFragmentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

public class XMLDocumentFragment extends DocumentFragmentImpl implements XMLNSNode
{
  public XMLDocumentFragment()
  { super(DomSupport.scratch()); }

  XMLDocumentFragment(CoreDocumentImpl doc)
  { super(doc); }

  public Node insertBefore(Node child, Node ref) throws DOMException
  {
    DomSupport.adopt(ownerDocument, child);
    return super.insertBefore(child, ref);
  }

  public Node replaceChild(Node child, Node old) throws DOMException
  {
    DomSupport.adopt(ownerDocument, child);
    return super.replaceChild(child, old);
  }
}
