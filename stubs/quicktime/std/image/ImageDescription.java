// Stand-in for QuickTime for Java: quicktime.std.image.ImageDescription, a video sample
// description (16.16 resolutions at 36 and 40, compressor name at 50, depth at 82).
package quicktime.std.image;

import java.nio.ByteBuffer;

import quicktime.std.movies.media.SampleDescription;

public class ImageDescription extends SampleDescription
{
  public ImageDescription(ByteBuffer entry) { super(entry); }

  public float getHRes() { return (entry.getInt(36) & 0xffffffffL) / 65536f; }

  public float getVRes() { return (entry.getInt(40) & 0xffffffffL) / 65536f; }

  public String getName() { return pascal(50, 32); }

  public int getDepth() { return entry.getShort(82); }
}
