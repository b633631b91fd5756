/*
 * A message whose payload is a byte array. It also holds the hex conversions used for message ids
 * and raw payloads: bArray2String writes two upper-case digits per byte, and string2bArray reads
 * them back.
 */
package oracle.AQ.xml;

/** A message with a raw payload, written in the document as hex. */
public class AQxmlRawMessage extends AQxmlMessage
{
  byte[] data;

  public AQxmlRawMessage(AQxmlMessageHeader header, byte[] data)
  {
    super(header);
    this.data = data;
  }

  public byte[] getBytes() { return data; }

  /** The bytes in upper-case hex; null gives null */
  public static String bArray2String(byte[] b)
  {
    if (b == null)
      return null;
    StringBuffer buf = new StringBuffer(2 * b.length);
    for (int i = 0; i < b.length; i++)
    {
      // The mask is needed because bytes are signed: for -1 (0xFF), b >> 4 is still -1, and & 0xf
      // gives 15, written as "F".
      buf.append(Character.toUpperCase(Character.forDigit((b[i] >> 4) & 0xf, 16)));
      buf.append(Character.toUpperCase(Character.forDigit(b[i] & 0xf, 16)));
    }
    return buf.toString();
  }

  /** Hex text back to bytes; an odd length or a non-hex digit is error 401 */
  static byte[] string2bArray(String hex) throws AQxmlException
  {
    // Surrounding whitespace is trimmed before the length is checked.
    hex = hex.trim();
    // Each byte needs two digits, so "ABC" fails here.
    if (hex.length() % 2 != 0)
      AQxmlError.throwAQEx(401, "invalid hex: " + hex);
    byte[] b = new byte[hex.length() / 2];
    for (int i = 0; i < b.length; i++)
    {
      int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
      // Character.digit returns -1 for a character that is not a hex digit.
      if (hi < 0 || lo < 0)
        AQxmlError.throwAQEx(401, "invalid hex: " + hex);
      // For example "7F" gives 7*16 + 15 = 127, and "FF" gives 255, which the cast stores as -1.
      b[i] = (byte) (hi * 16 + lo);
    }
    return b;
  }
}
