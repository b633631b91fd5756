/* Stand-in for the maker's XML parser: maps XPath prefixes to namespace URIs. */
package oracle.xml.parser.v2;

public interface NSResolver
{
  String resolveNamespacePrefix(String prefix);
}
