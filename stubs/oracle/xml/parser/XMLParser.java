// Stand-in for the maker's SAX 1 parser oracle.xml.parser.XMLParser, which the installer loads by
// name (OixsSAXXmlParser): Apache Xerces's SAX parser under that name.
package oracle.xml.parser;

public class XMLParser extends org.apache.xerces.parsers.SAXParser
{
}
