/*
 * Wraps one collected value and converts it on demand.
 */
package oracle.sysman.vtd;

/**
 * One value of a collected row.
 */
public class VtdDataItem
{
  private Object m_value;

  public VtdDataItem(Object value)
  {
    m_value = value;
  }

  public String getString()
  {
    return m_value == null ? null : m_value.toString();
  }

  /** The value as a number; text is parsed. */
  public Float getFloat()
  {
    if (m_value == null)
      return null;
    if (m_value instanceof Number)
      return Float.valueOf(((Number)m_value).floatValue());
    // Text such as " 3.5 " gives 3.5, and text that is not a number throws NumberFormatException.
    return Float.valueOf(m_value.toString().trim());
  }
}
