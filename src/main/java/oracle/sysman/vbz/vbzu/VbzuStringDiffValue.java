package oracle.sysman.vbz.vbzu;

/**
 * A text (or number as text) value of an attribute.
 */
public class VbzuStringDiffValue extends VbzuDiffValue
{
  private String m_value;

  public VbzuStringDiffValue(String value)
  {
    m_value = value;
  }

  public Object getValue()
  {
    return m_value;
  }

  public String stringValue()
  {
    return m_value;
  }
}
