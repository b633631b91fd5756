/*
 * Holds the raw sign/exponent word and the mantissa of an 80-bit extended float and converts them
 * to a double on demand; toString shows that double.
 */
package oracle.ord.media.annotator.types;

/**
 * 80 bit IEEE 754 extended precision number (as the sample rate of AIFF
 * files): sign and 15 bit exponent, 64 bit mantissa with explicit integer bit.
 */
public class Extended implements AttributeType
{
  protected int  m_iExpo;
  protected long m_lMant;

  public Extended(int iExpo, long lMant)
  {
    m_iExpo = iExpo;
    m_lMant = lMant;
  }

  public double doubleValue()
  {
    if (m_iExpo == 0 && m_lMant == 0)
      return 0;

    // The bias 16383 plus 63 moves the binary point past the mantissa: exponent word 0x400E with
    // mantissa 0xAC44000000000000 gives 0xAC44 shifted left 48, times 2^-48, which is 44100.
    int iExp = (m_iExpo & 0x7fff) - 16383 - 63;
    // the mantissa is unsigned
    double dMant = (m_lMant >>> 1) * 2.0 + (m_lMant & 1);
    double d = dMant * Math.pow(2, iExp);
    return ((m_iExpo & 0x8000) != 0) ? -d : d;
  }

  public String toString()
  {
    return String.valueOf(doubleValue());
  }
}
