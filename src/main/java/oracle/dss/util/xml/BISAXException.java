/*
 * XMLObjectReader throws it for SAX errors that have no position and for parser setup failures.
 */
package oracle.dss.util.xml;

/**
 * An error of the XML parser while reading XML state.
 */
public class BISAXException extends BIXMLException
{
  public BISAXException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
