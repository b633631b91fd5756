// Stand-in for QuickTime for Java: quicktime.util.QTHandleRef, a block of bytes (sample or user
// data). Shorts are copied in the machine's byte order, as from native memory.
package quicktime.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class QTHandleRef
{
  private final byte[] bytes;

  public QTHandleRef(byte[] bytes) { this.bytes = bytes; }

  public int getSize() { return bytes.length; }

  public void copyToArray(int offset, byte[] dst, int dstOffset, int len)
  { System.arraycopy(bytes, offset, dst, dstOffset, len); }

  public void copyToArray(int offset, short[] dst, int dstOffset, int len)
  { ByteBuffer.wrap(bytes, offset, len * 2).order(ByteOrder.nativeOrder()).asShortBuffer().get(dst, dstOffset, len); }
}
