/*
 * Appends each written node, after an XML declaration, to one buffer; indentation is a single flag
 * that all three setters change.
 */
package oracle.dss.util.xml;

/**
 * Writes an ObjectNode tree as XML text; toString returns what was written.
 */
public class XMLObjectWriter
{
  private StringBuffer m_buffer = new StringBuffer();
  private boolean m_indent = false;

  public XMLObjectWriter()
  {
  }

  public void setIndentEnabled(boolean indent)
  {
    m_indent = indent;
  }

  /** 0 writes on one line; any other mode indents. */
  public void setIndentMode(int mode)
  {
    m_indent = mode != 0;
  }

  public void setIndentMode(boolean indent)
  {
    m_indent = indent;
  }

  public void writeObjectNode(ObjectNode node) throws BIIOException
  {
    if (node == null)
      throw new BIIOException("No object to write", null);
    m_buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    // An empty indent turns on line breaks starting at the left margin, so a newline follows the
    // declaration; null writes the whole tree on the declaration's line.
    node.write(m_buffer, m_indent ? "" : null);
    if (m_indent)
      m_buffer.append('\n');
  }

  public void close()
  {
  }

  public String toString()
  {
    return m_buffer.toString();
  }
}
