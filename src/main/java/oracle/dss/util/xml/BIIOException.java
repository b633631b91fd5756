/*
 * Adds nothing to BIXMLException; XMLObjectReader wraps IOException in it, and XMLObjectWriter
 * throws it when given a null node.
 */
package oracle.dss.util.xml;

/**
 * An I/O error while reading or writing XML state.
 */
public class BIIOException extends BIXMLException
{
  public BIIOException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
