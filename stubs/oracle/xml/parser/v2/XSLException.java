/* Stand-in for the maker's XML parser: error of an XPath or XSL step. */
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
  public XSLException(String msg)
  { super(msg); }

  XSLException(Throwable cause)
  { super(cause.getMessage(), cause); }
}
