/*
 * Common supertype of BIIOException, BIParseException and BISAXException, so callers can catch
 * every XML state error with one handler.
 */
package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;

/**
 * Base class of the errors in reading or writing XML state.
 */
public class BIXMLException extends BIBaseException
{
  public BIXMLException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
