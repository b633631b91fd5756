/* Stand-in for the maker's XML parser (schema part): a compiled W3C XML Schema, for validation and for reading its components. */
package oracle.xml.parser.schema;

import java.util.Hashtable;

import javax.xml.validation.Schema;

import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSModel;

public class XMLSchema
{
  private final Schema schema;
  private final Hashtable nodes = new Hashtable();   // target namespace ("" for none) -> XMLSchemaNode

  XMLSchema(Schema schema, XSModel model)
  {
    this.schema = schema;
    StringList nss = model == null ? null : model.getNamespaces();
    for (int i = 0; nss != null && i < nss.getLength(); i++)
      if (!XSDSimpleType.XSD_NS.equals(nss.item(i)))   // the built-in types
        nodes.put(nss.item(i) == null ? "" : nss.item(i), new XMLSchemaNode(model, nss.item(i)));
  }

  /** The compiled schema, for the parser's validation. */
  public Schema schema()
  { return schema; }

  public Hashtable getXMLSchemaNodeTable()
  { return nodes; }

  public String[] getAllTargetNS()
  { return (String[])nodes.keySet().toArray(new String[nodes.size()]); }

  public XMLSchemaNode getSchemaByTargetNS(String ns)
  { return (XMLSchemaNode)nodes.get(ns == null ? "" : ns); }
}
