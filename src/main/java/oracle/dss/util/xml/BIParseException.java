/*
 * Keeps the line and column given at construction; XMLObjectReader takes them from the
 * SAXParseException, or uses 1 and 1 for a wrong root element.
 */
package oracle.dss.util.xml;

/**
 * Malformed XML state, with the position of the error.
 */
public class BIParseException extends BIXMLException
{
  private int m_line;
  private int m_column;

  public BIParseException(String msg, int line, int column, Throwable previous)
  {
    super(msg, previous);
    m_line = line;
    m_column = column;
  }

  public int getLineNumber()
  {
    return m_line;
  }

  public int getColumnNumber()
  {
    return m_column;
  }
}
