/* Stand-in for the maker's XML parser (schema part): one facet of a simple type. */
package oracle.xml.parser.schema;

import java.util.Vector;

public class XSDConstrainingFacet
{
  private final Vector values = new Vector();

  XSDConstrainingFacet(String value)
  { values.addElement(value); }

  public String getLexicalValue()
  { return (String)values.elementAt(0); }

  /** All values, for enumeration (and pattern). */
  public Vector getLexicalEnumeration()
  { return values; }

  void add(String value)
  { values.addElement(value); }
}
