/*
 * Mutable long box used as an out parameter. It holds 0 until set, and its string form is the
 * decimal value.
 */
package oracle.mtg.msaccess.common;

/** Holder of a numeric out parameter of Registry's calls (length, type, disposition ...). */
public class NumericAttrib
{
  private long m_value;

  public long get()
  {
    return m_value;
  }

  public void set(long value)
  {
    m_value = value;
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}
