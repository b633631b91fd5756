/* Stand-in for the maker's XML parser: the DOCTYPE node with the element, attribute and entity declarations read. */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentTypeImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DTD extends DocumentTypeImpl implements XMLNode
{
  private final DeclMap elems = new DeclMap();
  private final List<String> decls = new ArrayList<String>();   // declarations as written, in order

  DTD(CoreDocumentImpl doc, String name, String publicId, String systemId)
  {
    super(doc, name, publicId, systemId);
  }

  void own(CoreDocumentImpl doc)
  {
    if (getParentNode() != null)
      getParentNode().removeChild(this);
    setOwnerDocument(doc);
  }

  void setSystemId(String id)
  { systemID = id; }

  void addElementDecl(String name, String model)
  {
    elems.map.put(name, new ElementDecl(ownerDocument, name, model));
    decls.add("<!ELEMENT " + name + " " + model + ">");
  }

  void addAttrDecl(String elem, String name, String type, String[] values, String presence, String dflt)
  {
    ElementDecl e = findElementDecl(elem);
    if (e == null)    // attributes may be declared before their element
      elems.map.put(elem, e = new ElementDecl(ownerDocument, elem, "ANY"));
    if (e.attrs.map.containsKey(name))
      return;         // the first declaration binds
    e.attrs.map.put(name, new AttrDecl(ownerDocument, name, type, values, presence, dflt));
    String t = values == null ? type : "(" + String.join("|", values) + ")";
    if ("NOTATION".equals(type))
      t = "NOTATION " + t;
    String d = presence == null ? "" : presence;
    if (dflt != null)
      d = (d + " \"" + dflt.replace("\"", "&quot;") + "\"").trim();
    decls.add("<!ATTLIST " + elem + " " + name + " " + t + " " + d + ">");
  }

  void addEntityDecl(String name, String value, String publicId, String systemId)
  {
    if (name.startsWith("%"))
      return;         // parameter entities are already expanded in the other declarations
    String def = value != null ? "\"" + value.replace("\"", "&#34;").replace("%", "&#37;") + "\""
               : publicId != null ? "PUBLIC \"" + publicId + "\" \"" + systemId + "\""
               : "SYSTEM \"" + systemId + "\"";
    decls.add("<!ENTITY " + name + " " + def + ">");
  }

  public ElementDecl findElementDecl(String name)
  {
    return (ElementDecl)elems.map.get(name);
  }

  public NamedNodeMap getElementDecls()
  {
    return elems;
  }

  /** The general entity name (parameter entities are not kept), or null. */
  public Node findEntity(String name, boolean parameter)
  {
    // With parameter true this stub always returns null, whereas the library's DTD looks the name
    // up among its parameter entities.
    return parameter ? null : getEntities().getNamedItem(name);
  }

  /** Writes the declarations as an external DTD. */
  public void printExternalDTD(OutputStream out) throws IOException
  {
    Writer w = new OutputStreamWriter(out, "UTF-8");
    printExternalDTD(new PrintWriter(w));
    w.flush();
  }

  public void printExternalDTD(PrintWriter out)
  {
    out.print(text());
    out.flush();
  }

  String text()
  {
    StringBuilder sb = new StringBuilder();
    for (String d : decls)
      sb.append(d).append('\n');
    return sb.toString();
  }

  /** Read-only map of declarations in declaration order. */
  static class DeclMap implements NamedNodeMap, java.io.Serializable
  {
    final Map<String, Node> map = new LinkedHashMap<String, Node>();

    public Node getNamedItem(String name) { return map.get(name); }
    public Node item(int i) { return i >= 0 && i < map.size() ? new ArrayList<Node>(map.values()).get(i) : null; }
    public int getLength() { return map.size(); }
    public Node getNamedItemNS(String ns, String local) { return ns == null ? map.get(local) : null; }
    public Node setNamedItem(Node n) { throw readOnly(); }
    public Node removeNamedItem(String name) { throw readOnly(); }
    public Node setNamedItemNS(Node n) { throw readOnly(); }
    public Node removeNamedItemNS(String ns, String local) { throw readOnly(); }

    private DOMException readOnly()
    { return new DOMException(DOMException.NO_MODIFICATION_ALLOWED_ERR, "declarations are read-only"); }
  }
}
