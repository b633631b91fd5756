/*
 * Immutable pair of a numeric status code and its text, both fixed by the constructor.
 */
package oracle.sysman.vtd;

/**
 * Status of a collection the gatherer reports between rows.
 */
public class VtdCallbackStatus
{
  private int    m_status;
  private String m_text;

  public VtdCallbackStatus(int status, String text)
  {
    m_status = status;
    m_text = text;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getText()
  {
    return m_text;
  }
}
