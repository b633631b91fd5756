/* Stand-in for the maker's XML parser (schema part): a value in its lexical form. */
package oracle.xml.parser.schema;

public class XSDDataValue
{
  private final String lexical;

  public XSDDataValue(String lexical)
  { this.lexical = lexical; }

  public String getLexicalValue()
  { return lexical; }
}
