/*
 * Wraps one boolean as a difference value. m_value is set only by the constructor, so the shared
 * TRUE and FALSE can be reused, and getValue boxes it as a Boolean.
 */
package oracle.sysman.vbz.vbzu;

/**
 * A yes/no value, e.g. whether a constraint exists or is enabled.
 */
public class VbzuBoolDiffValue extends VbzuDiffValue
{
  public static final VbzuBoolDiffValue TRUE = new VbzuBoolDiffValue(true);
  public static final VbzuBoolDiffValue FALSE = new VbzuBoolDiffValue(false);

  private boolean m_value;

  public VbzuBoolDiffValue(boolean value)
  {
    m_value = value;
  }

  public boolean booleanValue()
  {
    return m_value;
  }

  public Object getValue()
  {
    return Boolean.valueOf(m_value);
  }
}
