/*
 * Holds one name, value and flags triple; PropertyBag creates and updates these, and clone copies
 * the triple while sharing the value object itself.
 */
package oracle.dss.metadataUtil;

import java.io.Serializable;

/**
 * A named value of a PropertyBag with its flags (how the value is kept, e.g. 16 for a
 * driver-supplied attribute).
 */
public class Property implements Cloneable, Serializable
{
  private String m_name;
  private Object m_value;
  private int m_flags;

  public Property()
  {
  }

  public Property(String name, Object value, int flags)
  {
    m_name = name;
    m_value = value;
    m_flags = flags;
  }

  public String getName() { return m_name; }
  public Object getObjValue() { return m_value; }
  public void setObjValue(Object value) { m_value = value; }
  public int getFlags() { return m_flags; }
  public void setFlags(int flags) { m_flags = flags; }

  /** Sets the name, the string value and the flags. */
  public void setStrValue(String name, String value, int flags)
  {
    m_name = name;
    m_value = value;
    m_flags = flags;
  }

  public String getStrValue()
  {
    // A null value stays null here instead of becoming the text "null".
    return m_value == null ? null : m_value.toString();
  }

  public int getIntValue()
  {
    // A Number is truncated, e.g. a Double of 2.9 gives 2; any other value is parsed from its
    // string, so non-numeric text or a null value throws NumberFormatException.
    return m_value instanceof Number ? ((Number)m_value).intValue() : Integer.parseInt(getStrValue());
  }

  public Object clone()
  {
    return new Property(m_name, m_value, m_flags);
  }

  public String toString()
  {
    // A null value prints as "name=null".
    return m_name + "=" + m_value;
  }
}
