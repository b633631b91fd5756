/* Stand-in for the maker's XML parser: constants shared by the parser's users. */
package oracle.xml.parser.v2;

public interface XMLConstants
{
}
