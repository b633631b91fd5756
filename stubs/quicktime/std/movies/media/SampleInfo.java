// Stand-in for QuickTime for Java: quicktime.std.movies.media.SampleInfo, where a media sample
// lies (time, duration, size) and, when read, its data; sampleRefs lists references of a range.
package quicktime.std.movies.media;

import java.util.List;

import quicktime.util.QTHandleRef;

public class SampleInfo
{
  public int time;
  public int duration;
  public int size;
  public QTHandleRef data;
  public List<SampleInfo> sampleRefs;

  public int getDurationPerSample() { return duration; }
}
