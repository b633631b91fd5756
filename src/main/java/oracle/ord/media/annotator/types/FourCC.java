/*
 * Wraps a four-character code packed big-endian into one int, as read by
 * MADataInputStream.readFourCC or parsed from a four-character string by valueOf. toString unpacks
 * the int back into its four characters, while toRichString maps a fixed set of known codes to
 * readable format names. The equals overloads compare the packed int directly.
 */
package oracle.ord.media.annotator.types;

public class FourCC implements AttributeType
{
  protected int               m_iFourCC;

  public FourCC(int iFourCC)
  {
    m_iFourCC = iFourCC;
  }

  /**
   * This overload takes a FourCC, so it does not override Object.equals(Object); a null argument
   * fails on the intValue call.
   */
  public boolean equals(FourCC objFourCC)
  {
    if (m_iFourCC != objFourCC.intValue())
      return false;
    else return true;
  }

  /**
   * Compares against a raw packed value, such as an int read straight from a file header.
   */
  public boolean equals(int iFourCC)
  {
    if (m_iFourCC != iFourCC)
      return false;
    else return true;
  }

  public int intValue()
  {
    return m_iFourCC;
  }

  public String toString()
  {
    return Type2String();
  }

  /**
  *  Returns rich string representation for the certain identifier.
  *
  *@return    The richString value
  */
  public String toRichString()
  {
    // Each case matches a whole packed int; any other code falls to the default, which puts its
    // decimal value in the message.
    switch (m_iFourCC) {
      case 1297307203:
        return new String("Microsoft Video 1");
      case 1785750887:
        return new String("JPEG");
      case 1919706400:
        return new String("Animation: Run Length Encoded");
      case 1835692129:
        return new String("Motion-JPEG (Format A)");
      case 1835692130:
        return new String("Motion-JPEG (Format B)");
      case 1668704612:
        return new String("Cinepak");
      case 1129464141:
        return new String("Microsoft Video 1");
      case 1230385969:
        return new String("Intel Indeo 3.1");
      case 1230385970:
        return new String("Intel Indeo 3.2");
      case 1230386224:
        return new String("Intel Indeo 4.0");
      case 1230386225:
        return new String("Intel Indeo 4.1");
      case 1230386480:
        return new String("Intel Indeo 5.0");
      case 1230386481:
        return new String("Intel Indeo 5.1");
      case 1498764850:
        return new String("Uncompressed YUV422");
      case 1919973985:
        return new String("Apple Video Compression");
      case 1902405496:
        return new String("QuickDraw GX");
      case 1918990112:
        return new String("Uncompressed RGB");
      case 1802527588:
        return new String("Kodak Photo CD");
      case 1836082535:
        return new String("MPEG Still Image");
      case 1936548640:
        return new String("Graphics");
      default:
        return new String("Unknown Format Encoding(" + m_iFourCC + ")");
    }
  }

  /**
  *  Created using int with 4 different character codes for each
  *  type. This method returns each of these 4 values in 4-character string.
  *
  *@return    Printable 4CC identifier
  */
  private String Type2String()
  {
    int iByte;
    String strValue = new String();

    // Bytes are taken high byte first, so the first character is the most significant byte; for
    // example 0x41424344 yields "ABCD". Each byte, 0 to 255, becomes one char with no charset
    // decoding.
    iByte = (m_iFourCC >> 24) & 0xFF;
    strValue = strValue + new Character((char) iByte).toString();

    iByte = (m_iFourCC >> 16) & 0xFF;
    strValue = strValue + new Character((char) iByte).toString();

    iByte = (m_iFourCC >> 8) & 0xFF;
    strValue = strValue + new Character((char) iByte).toString();

    iByte = m_iFourCC & 0xFF;
    strValue = strValue + new Character((char) iByte).toString();

    return strValue;
  }

  public static Object valueOf(String strFourCC) throws AttributeTypeException
  {
    // Only exactly four characters are accepted; null or any other length throws
    // AttributeTypeException.
    if (strFourCC == null || strFourCC.length() != 4)
      throw new AttributeTypeException("Invalid FourCC syntax");

    // getBytes uses the platform default charset, and only b[0] to b[3] are used.
    byte b[] = strFourCC.getBytes();
    int  iFourCC = (b[0] << 24) | (b[1] << 16) + (b[2] << 8) + b[3];

    return new FourCC(iFourCC);
  }

}
