// Stand-in for QuickTime for Java: quicktime.std.movies.media.SoundDescription (channels at 24,
// sample size at 26, 16.16 sample rate at 32).
package quicktime.std.movies.media;

import java.nio.ByteBuffer;

public class SoundDescription extends SampleDescription
{
  SoundDescription(ByteBuffer entry) { super(entry); }

  public int getNumberOfChannels() { return entry.getShort(24); }

  public int getSampleSize() { return entry.getShort(26); }

  public float getSampleRate() { return (entry.getInt(32) & 0xffffffffL) / 65536f; }
}
