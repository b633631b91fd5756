/*
 * Stores an 8.8 value as a float computed once: (1, 128) gives 1.5; intValue truncates toward
 * zero.
 */
package oracle.ord.media.annotator.utils;

/**
 * 8.8 fixed point number (as QuickTime volumes).
 */
public class FixedPoint16
{
  private float m_fValue;

  public FixedPoint16(int iWhole, int iFraction)
  {
    m_fValue = iWhole + iFraction / 256f;
  }

  public String toString()
  {
    return String.valueOf(m_fValue);
  }

  public int intValue()
  {
    return (int) m_fValue;
  }
}
