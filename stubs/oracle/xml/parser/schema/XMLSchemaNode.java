/* Stand-in for the maker's XML parser (schema part): the global components of one target namespace. */
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSSimpleTypeDefinition;

public class XMLSchemaNode
{
  private final XSModel model;
  private final String ns;

  XMLSchemaNode(XSModel model, String ns)
  {
    this.model = model;
    this.ns = ns;
  }

  public XSDNode[] getElementSet()
  {
    XSNamedMap m = model.getComponentsByNamespace(XSConstants.ELEMENT_DECLARATION, ns);
    XSDNode[] set = new XSDNode[m.getLength()];
    for (int i = 0; i < set.length; i++)
      set[i] = new XSDElement((XSElementDeclaration)m.item(i));
    return set;
  }

  public XSDNode[] getSimpleTypeSet()
  { return types(true); }

  public XSDNode[] getComplexTypeSet()
  { return types(false); }

  private XSDNode[] types(boolean simple)
  {
    XSNamedMap m = model.getComponentsByNamespace(XSConstants.TYPE_DEFINITION, ns);
    java.util.List<XSDNode> l = new java.util.ArrayList<XSDNode>();
    for (int i = 0; i < m.getLength(); i++)
      if (simple ? m.item(i) instanceof XSSimpleTypeDefinition : m.item(i) instanceof XSComplexTypeDefinition)
        l.add(XSDNode.of((org.apache.xerces.xs.XSTypeDefinition)m.item(i)));
    return l.toArray(new XSDNode[l.size()]);
  }
}
