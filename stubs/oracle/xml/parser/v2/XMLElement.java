/* Stand-in for the maker's XML parser: element node; one made with "new" joins whatever it is inserted into. */
package oracle.xml.parser.v2;

import java.util.ArrayList;
import java.util.List;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLElement extends ElementNSImpl implements XMLNSNode
{
  public XMLElement(String tag)
  {
    super(DomSupport.scratch(), null, tag);
  }

  /** An element named name in namespace ns, written with prefix ("" for none). */
  public XMLElement(String name, String prefix, String ns)
  {
    super(DomSupport.scratch(), ns, prefix == null || prefix.length() == 0 ? name : prefix + ":" + name);
  }

  XMLElement(CoreDocumentImpl doc, String ns, String qname)
  {
    super(doc, ns, qname);
  }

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

  public Attr setAttributeNode(Attr a) throws DOMException
  {
    DomSupport.adopt(ownerDocument, a);
    return super.setAttributeNode(a);
  }

  public Attr setAttributeNodeNS(Attr a) throws DOMException
  {
    DomSupport.adopt(ownerDocument, a);
    return super.setAttributeNodeNS(a);
  }

  /** Direct element children named name (qualified name as written). */
  public NodeList getChildrenByTagName(String name)
  {
    return getChildrenByTagName(name, null);
  }

  /** Direct element children with local name name in namespace ns; ns null matches the qualified name. */
  public NodeList getChildrenByTagName(String name, String ns)
  {
    final List<Node> found = new ArrayList<Node>();
    for (Node n = getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() != ELEMENT_NODE)
        continue;
      if (ns == null ? name.equals(n.getNodeName())
                     : name.equals(n.getLocalName()) && ns.equals(n.getNamespaceURI()))
        found.add(n);
    }
    return new NodeList() {
      public Node item(int i) { return i >= 0 && i < found.size() ? found.get(i) : null; }
      public int getLength() { return found.size(); }
    };
  }

  /** URI bound to prefix in scope here, or null. */
  public String resolveNamespacePrefix(String prefix)
  {
    return lookupNamespaceURI(prefix == null || prefix.length() == 0 ? null : prefix);
  }
}
