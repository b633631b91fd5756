/* Stand-in for the maker's XML parser (schema part): a named component of a schema. */
package oracle.xml.parser.schema;

public abstract class XSDNode
{
  /** Node kinds, as the class generator reads them. */
  public static final int COMPLEX_TYPE = 1;
  public static final int SIMPLE_TYPE = 2;
  public static final int ELEMENT = 3;
  public static final int ATTRIBUTE = 4;
  public static final int GROUP = 5;

  String name;
  String namespace;

  public String getName()
  { return name; }

  /** Target namespace ("" for none). */
  public String getNamespaceURI()
  { return namespace == null ? "" : namespace; }

  public abstract int getNodeType();

  /** Wrapper of a Xerces type definition; null for anyType. */
  static XSDNode of(org.apache.xerces.xs.XSTypeDefinition t)
  {
    if (t == null || ("anyType".equals(t.getName()) && XSDSimpleType.XSD_NS.equals(t.getNamespace())))
      return null;
    if (t instanceof org.apache.xerces.xs.XSComplexTypeDefinition)
      return new XSDComplexType((org.apache.xerces.xs.XSComplexTypeDefinition)t);
    return new XSDSimpleType((org.apache.xerces.xs.XSSimpleTypeDefinition)t);
  }
}
