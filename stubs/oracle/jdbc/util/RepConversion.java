// Stand-in for the database maker's JDBC driver class oracle.jdbc.util.RepConversion: bytes as
// hexadecimal text.
package oracle.jdbc.util;

public class RepConversion
{
  public static String bArray2String(byte[] b)
  {
    if (b == null)
      return null;
    StringBuilder sb = new StringBuilder(b.length * 2);
    for (byte x : b)
      sb.append(Character.toUpperCase(Character.forDigit((x >> 4) & 15, 16))).append(Character.toUpperCase(Character.forDigit(x & 15, 16)));
    return sb.toString();
  }
}
