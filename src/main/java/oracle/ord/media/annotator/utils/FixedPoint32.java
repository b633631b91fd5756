/*
 * Keeps a 16.16 fixed-point value as a float, with the fraction counted in steps of 1/65536.
 */
package oracle.ord.media.annotator.utils;

/**
* 32bit fixed-point number (16bit for whole number and 16bit for fraction)
 */
public class FixedPoint32
{
  private float m_fValue;

  public FixedPoint32(float value)
  {
    m_fValue = value;
  }

  public FixedPoint32(int iWhole, int iFraction)
  {
    // For example, whole 1 and fraction 32768 give 1.5.
    m_fValue = iWhole + iFraction / 65536f;
  }

  public String toString()
  {
    return String.valueOf(m_fValue);
  }

  public static FixedPoint32 valueOf(String strFractPoint32)
  {
    return new FixedPoint32(Float.valueOf(strFractPoint32).floatValue());
  }

  public long longValue()
  {
    return new Float(m_fValue).longValue();
  }

  public int intValue()
  {
    // The float is truncated toward zero.
    return new Float(m_fValue).intValue();
  }
}
