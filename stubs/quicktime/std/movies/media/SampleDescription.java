// Stand-in for QuickTime for Java: quicktime.std.movies.media.SampleDescription, one entry of a
// track's sample description table ('stsd'): size, data format, reserved, data reference index.
package quicktime.std.movies.media;

import java.nio.ByteBuffer;

public class SampleDescription
{
  protected final ByteBuffer entry;

  protected SampleDescription(ByteBuffer entry) { this.entry = entry; }

  public int getDataFormat() { return entry.getInt(4); }

  /** A Pascal string of at most max bytes at offset. */
  protected String pascal(int offset, int max)
  {
    if (offset >= entry.limit())
      return "";
    int n = Math.min(entry.get(offset) & 0xff, Math.min(max - 1, entry.limit() - offset - 1));
    byte[] b = new byte[n];
    for (int i = 0; i < n; i++)
      b[i] = entry.get(offset + 1 + i);
    return new String(b);
  }
}
