/* Stand-in for the maker's XML parser (schema part): an element or attribute declaration. */
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSTypeDefinition;

public class XSDElement extends XSDNode
{
  private final XSTypeDefinition type;
  private final int kind;

  XSDElement(XSElementDeclaration e)
  {
    name = e.getName();
    namespace = e.getNamespace();
    type = e.getTypeDefinition();
    kind = ELEMENT;
  }

  XSDElement(XSAttributeDeclaration a)
  {
    name = a.getName();
    namespace = a.getNamespace();
    type = a.getTypeDefinition();
    kind = ATTRIBUTE;
  }

  public int getNodeType()
  { return kind; }

  /** Local name of the named type declared, or null for an anonymous type. */
  public String getRefLocalname()
  { return type.getAnonymous() ? null : type.getName(); }

  public String getRefNamespace()
  { return type.getAnonymous() ? null : type.getNamespace(); }

  /** The declared type (an XSDComplexType or XSDSimpleType). */
  public XSDNode getType()
  { return XSDNode.of(type); }
}
