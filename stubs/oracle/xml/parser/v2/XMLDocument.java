/* Stand-in for the maker's XML parser: the document; builds this package's node classes. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XMLDocument extends DocumentImpl implements XMLNSNode
{
  NodeFactory factory;

  public XMLDocument()
  {
    super();
  }

  public Element createElement(String tag) throws DOMException
  {
    // In this stub the node factory is asked only here, for elements without a namespace URI;
    // namespaced elements, text, CDATA sections, comments and processing instructions are all
    // built directly. The library's DOMParser asks a registered NodeFactory for the nodes of the
    // whole tree it builds.
    if (factory != null)
    {
      Element e = factory.createElement(tag);
      adoptNode(e);
      return e;
    }
    boolean check = errorChecking;
    errorChecking = check && tag.indexOf(':') < 0;   // a plain name may hold a colon
    try
    {
      return new XMLElement(this, null, tag);
    }
    finally
    {
      errorChecking = check;
    }
  }

  public Element createElementNS(String ns, String qname) throws DOMException
  {
    return ns == null || ns.length() == 0 ? createElement(qname) : new XMLElement(this, ns, qname);
  }

  public Element createElementNS(String ns, String qname, String local) throws DOMException
  {
    return createElementNS(ns, qname);
  }

  public Attr createAttribute(String name) throws DOMException
  {
    boolean check = errorChecking;
    errorChecking = check && name.indexOf(':') < 0 && !name.equals("xmlns");   // a plain attribute may declare a namespace
    try
    {
      return new XMLAttr(this, null, name);
    }
    finally
    {
      errorChecking = check;
    }
  }

  public Attr createAttributeNS(String ns, String qname) throws DOMException
  {
    return ns == null || ns.length() == 0 ? createAttribute(qname) : new XMLAttr(this, ns, qname);
  }

  public Attr createAttributeNS(String ns, String qname, String local) throws DOMException
  {
    return createAttributeNS(ns, qname);
  }

  public Text createTextNode(String data)
  { return new XMLText(this, data); }

  public CDATASection createCDATASection(String data) throws DOMException
  { return new XMLCDATA(this, data); }

  public Comment createComment(String data)
  { return new XMLComment(this, data); }

  public ProcessingInstruction createProcessingInstruction(String target, String data)
    throws DOMException
  { return new XMLPI(this, target, data); }

  public DocumentFragment createDocumentFragment()
  { return new XMLDocumentFragment(this); }

  public DocumentType createDocumentType(String name, String publicId, String systemId)
    throws DOMException
  { return new DTD(this, name, publicId, systemId); }

  /** A copy is again an XMLDocument, with this one's node factory. */
  public Node cloneNode(boolean deep)
  {
    XMLDocument d = new XMLDocument();
    d.factory = factory;
    callUserDataHandlers(this, d, org.w3c.dom.UserDataHandler.NODE_CLONED);
    cloneNode(d, deep);
    return d;
  }

  public Node insertBefore(Node child, Node ref) throws DOMException
  {
    DomSupport.adopt(this, child);
    return super.insertBefore(child, ref);
  }

  public Node replaceChild(Node child, Node old) throws DOMException
  {
    DomSupport.adopt(this, child);
    return super.replaceChild(child, old);
  }

  /** Puts a DOCTYPE naming root and the DTD's system and public ids before the root element. */
  public void setDoctype(String root, String sysid, String pubid)
  {
    DocumentType old = getDoctype();
    DocumentType dt = createDocumentType(root, pubid, sysid);
    if (old != null)
      replaceChild(dt, old);
    else
      insertBefore(dt, getFirstChild());
  }

  public DTD getDoctype()
  {
    DocumentType dt = super.getDoctype();
    return dt instanceof DTD ? (DTD)dt : null;
  }

  public void setEncoding(String enc)
  { setXmlEncoding(DomSupport.javaToIana(enc)); }

  public String getEncoding()
  { return getXmlEncoding(); }

  public void setVersion(String version)
  { setXmlVersion(version); }
}
