/* Stand-in for the maker's XML parser: a node that can hold children (element, document, fragment). */
package oracle.xml.parser.v2;

public interface XMLNSNode extends XMLNode
{
}
