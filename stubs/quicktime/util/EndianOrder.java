// Stand-in for QuickTime for Java: quicktime.util.EndianOrder, byte order conversions.
package quicktime.util;

import java.nio.ByteOrder;

public final class EndianOrder
{
  private EndianOrder() {}

  public static short flipNativeToBigEndian16(short s)
  { return ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN ? s : Short.reverseBytes(s); }
}
