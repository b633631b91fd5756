/* Stand-in for the maker's XML parser: DOM error. */
package oracle.xml.parser.v2;

import org.w3c.dom.DOMException;

public class XMLDOMException extends DOMException
{
  public XMLDOMException(short code, String msg)
  { super(code, msg); }
}
