/* Stand-in for the maker's XML parser: makes the nodes of parsed documents; subclasses may make their own elements. */
package oracle.xml.parser.v2;

public class NodeFactory
{
  public XMLElement createElement(String tag)
  { return new XMLElement(tag); }

  public XMLText createTextNode(String data)
  { return new XMLText(data); }

  public XMLCDATA createCDATASection(String data)
  { return new XMLCDATA(data); }

  public XMLComment createComment(String data)
  { return new XMLComment(data); }

  public XMLPI createProcessingInstruction(String target, String data)
  { return (XMLPI)DomSupport.scratch().createProcessingInstruction(target, data); }

  public XMLDocument createDocument()
  { return new XMLDocument(); }
}
