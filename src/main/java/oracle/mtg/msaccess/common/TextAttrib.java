/*
 * Mutable String box used as an out parameter. It holds null until set, and toString returns the
 * value itself.
 */
package oracle.mtg.msaccess.common;

/** Holder of a text out parameter of Registry's calls (value name, value data ...). */
public class TextAttrib
{
  private String m_value;

  public String get()
  {
    return m_value;
  }

  public void set(String value)
  {
    m_value = value;
  }

  public String toString()
  {
    return m_value;
  }
}
