/* Stand-in for the maker's XML parser (schema part): a complex type definition. */
package oracle.xml.parser.schema;

import java.util.Vector;

import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;

public class XSDComplexType extends XSDNode
{
  /** Content kinds; the class generator tests MIXED. */
  public static final int EMPTY = 10;
  public static final int SIMPLE = 11;
  public static final int ELEMENTS = 12;
  public static final int MIXED = 13;

  private final XSComplexTypeDefinition type;

  XSDComplexType(XSComplexTypeDefinition type)
  {
    this.type = type;
    name = type.getName();
    namespace = type.getNamespace();
  }

  public int getNodeType()
  { return COMPLEX_TYPE; }

  /** Name of the type this one derives from, or null when it derives from anyType. */
  public String getRefLocalname()
  {
    XSDNode base = getBaseType();
    return base == null ? null : type.getBaseType().getName();
  }

  public XSDNode getBaseType()
  { return XSDNode.of(type.getBaseType()); }

  /** 1 for extension, 2 for restriction. */
  public int getDerivationMethod()
  { return type.getDerivationMethod(); }

  public int getContent()
  {
    switch (type.getContentType())
    {
      case XSComplexTypeDefinition.CONTENTTYPE_MIXED: return MIXED;
      case XSComplexTypeDefinition.CONTENTTYPE_ELEMENT: return ELEMENTS;
      case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE: return SIMPLE;
      default: return EMPTY;
    }
  }

  /** Members of the top-level group of the content model (empty when there is none). */
  public XSDNode[] getElementSet()
  {
    XSParticle p = type.getParticle();
    Vector v = p != null && p.getTerm() instanceof XSModelGroup
             ? new XSDGroup((XSModelGroup)p.getTerm()).getNodeVector() : new Vector();
    XSDNode[] set = new XSDNode[v.size()];
    v.copyInto(set);
    return set;
  }

  /** The attributes, as XSDElement nodes; never null. */
  public XSDNode[] getAttributeSet()
  {
    XSObjectList uses = type.getAttributeUses();
    XSDNode[] set = new XSDNode[uses.getLength()];
    for (int i = 0; i < set.length; i++)
      set[i] = new XSDElement(((XSAttributeUse)uses.item(i)).getAttrDeclaration());
    return set;
  }
}
