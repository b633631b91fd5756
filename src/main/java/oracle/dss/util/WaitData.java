/*
 * Placeholder cell value holding one message; getCellMessage and toString both return that same
 * string, so a view that prints the cell shows the message.
 */
package oracle.dss.util;

/**
 * Stands in a cell whose value is still being fetched; views show its message.
 */
public class WaitData implements java.io.Serializable
{
  private String m_message;

  public WaitData(String cellMessage)
  {
    m_message = cellMessage;
  }

  public String getCellMessage()
  {
    return m_message;
  }

  public String toString()
  {
    return m_message;
  }
}
