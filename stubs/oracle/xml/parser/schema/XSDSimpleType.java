/* Stand-in for the maker's XML parser (schema part): a simple type, its built-in base and own facets; checks values. */
package oracle.xml.parser.schema;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSFacet;
import org.apache.xerces.xs.XSMultiValueFacet;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;
import org.xml.sax.SAXException;

public class XSDSimpleType extends XSDNode
{
  static final String XSD_NS = XMLConstants.W3C_XML_SCHEMA_NS_URI;
  private static final List<String> TYPES = Arrays.asList(XSDTypeConstants.sTypes);
  private static final List<String> FACETS = Arrays.asList(XSDTypeConstants.sFacets);
  /** Xerces facet kinds in the order of XSDTypeConstants.sFacets. */
  private static final short[] KINDS = { XSSimpleTypeDefinition.FACET_LENGTH,
    XSSimpleTypeDefinition.FACET_MINLENGTH, XSSimpleTypeDefinition.FACET_MAXLENGTH,
    XSSimpleTypeDefinition.FACET_PATTERN, XSSimpleTypeDefinition.FACET_ENUMERATION,
    XSSimpleTypeDefinition.FACET_WHITESPACE, XSSimpleTypeDefinition.FACET_MAXINCLUSIVE,
    XSSimpleTypeDefinition.FACET_MAXEXCLUSIVE, XSSimpleTypeDefinition.FACET_MININCLUSIVE,
    XSSimpleTypeDefinition.FACET_MINEXCLUSIVE, XSSimpleTypeDefinition.FACET_TOTALDIGITS,
    XSSimpleTypeDefinition.FACET_FRACTIONDIGITS };

  private int basic;
  private final XSDConstrainingFacet[] facets = new XSDConstrainingFacet[FACETS.size()];
  private transient Schema check;     // the type as a one-element schema, for validateValue

  public XSDSimpleType()
  {
  }

  XSDSimpleType(XSSimpleTypeDefinition t)
  {
    name = t.getAnonymous() ? null : t.getName();
    namespace = t.getNamespace();
    XSSimpleTypeDefinition b = t;
    while (b != null && !XSD_NS.equals(b.getNamespace()))
    {
      XSTypeDefinition up = b.getBaseType();
      b = up instanceof XSSimpleTypeDefinition ? (XSSimpleTypeDefinition)up : null;
    }
    basic = b == null ? 0 : Math.max(0, TYPES.indexOf(b.getName()));
    Map<Integer, List<String>> inherited = b == null ? new LinkedHashMap<Integer, List<String>>() : facetsOf(b);
    for (Map.Entry<Integer, List<String>> f : facetsOf(t).entrySet())
      for (String v : f.getValue())
        if (!inherited.containsKey(f.getKey()) || !inherited.get(f.getKey()).contains(v))
          put(f.getKey(), v);
  }

  /** Facet values of t by index in XSDTypeConstants.sFacets. */
  private static Map<Integer, List<String>> facetsOf(XSSimpleTypeDefinition t)
  {
    Map<Integer, List<String>> m = new LinkedHashMap<Integer, List<String>>();
    XSObjectList fs = t.getFacets();
    for (int i = 0; i < fs.getLength(); i++)
      values(m, ((XSFacet)fs.item(i)).getFacetKind()).add(((XSFacet)fs.item(i)).getLexicalFacetValue());
    fs = t.getMultiValueFacets();
    for (int i = 0; i < fs.getLength(); i++)
    {
      StringList vs = ((XSMultiValueFacet)fs.item(i)).getLexicalFacetValues();
      for (int j = 0; j < vs.getLength(); j++)
        values(m, ((XSMultiValueFacet)fs.item(i)).getFacetKind()).add(vs.item(j));
    }
    return m;
  }

  private static List<String> values(Map<Integer, List<String>> m, short kind)
  {
    int i = 0;
    while (i < KINDS.length && KINDS[i] != kind)
      i++;
    if (!m.containsKey(i))
      m.put(i, new ArrayList<String>());
    return m.get(i);
  }

  private void put(int i, String value)
  {
    if (i >= KINDS.length)
      return;
    if (facets[i] == null || !(FACETS.get(i).equals("enumeration") || FACETS.get(i).equals("pattern")))
      facets[i] = new XSDConstrainingFacet(value);
    else
      facets[i].add(value);
    check = null;
  }

  public int getNodeType()
  { return SIMPLE_TYPE; }

  /** Index in XSDTypeConstants.sTypes of the built-in type this one derives from. */
  public int getBasicType()
  { return basic; }

  /** Facets set on this type, indexed as XSDTypeConstants.sFacets; null where none. */
  public XSDConstrainingFacet[] getFacets()
  { return facets; }

  /** The built-in types by name. */
  public static Hashtable getBuiltInDatatypes()
  {
    Hashtable h = new Hashtable();
    for (int i = 0; i < TYPES.size(); i++)
    {
      XSDSimpleType t = new XSDSimpleType();
      t.name = TYPES.get(i);
      t.namespace = XSD_NS;
      t.basic = i;
      h.put(t.name, t);
    }
    return h;
  }

  /** A new type named name restricting base; facets are added with setFacet. */
  public static XSDSimpleType derivedFrom(XSDSimpleType base, String name, String unused)
  {
    XSDSimpleType t = new XSDSimpleType();
    t.name = name;
    t.basic = base.basic;
    for (int i = 0; i < t.facets.length; i++)
      if (base.facets[i] != null)
        for (Object v : base.facets[i].getLexicalEnumeration())
          t.put(i, (String)v);
    return t;
  }

  public void setFacet(String facet, String value)
  {
    int i = FACETS.indexOf(facet);
    if (i < 0 || i >= KINDS.length)
      throw new IllegalArgumentException("unknown facet " + facet);
    put(i, value);
  }

  /** Throws when value is not a valid lexical value of this type. */
  public void validateValue(String value) throws SAXException
  {
    try
    {
      if (check == null)
      {
        StringBuilder s = new StringBuilder("<xs:schema xmlns:xs='" + XSD_NS + "'><xs:element name='v'>"
          + "<xs:simpleType><xs:restriction base='xs:" + TYPES.get(basic) + "'>");
        for (int i = 0; i < KINDS.length; i++)
          if (facets[i] != null)
            for (Object v : facets[i].getLexicalEnumeration())
              s.append("<xs:").append(FACETS.get(i)).append(" value='").append(escape((String)v)).append("'/>");
        s.append("</xs:restriction></xs:simpleType></xs:element></xs:schema>");
        check = SchemaFactory.newInstance(XSD_NS).newSchema(new StreamSource(new StringReader(s.toString())));
      }
      check.newValidator().validate(new StreamSource(new StringReader("<v>" + escape(value) + "</v>")));
    }
    catch (java.io.IOException e)
    {
      throw new SAXException(e);
    }
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;");
  }
}
