// Stand-in for QuickTime for Java: quicktime.std.movies.media.Media, read from the media atoms of
// a track ('mdhd', 'hdlr', and the sample table 'stbl': 'stsd', 'stts', 'stsc', 'stsz', 'stco').
package quicktime.std.movies.media;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import quicktime.QTException;
import quicktime.std.movies.MovieData;
import quicktime.std.movies.Track;
import quicktime.util.QTHandleRef;

public class Media
{
  private final MovieData movie;
  private final ByteBuffer mdhd;
  private final int handler;
  private final MovieData.Atom stbl;

  Media(Track track, int handler) throws QTException
  {
    movie = track.getMovieData();
    MovieData.Atom mdia = track.getTrakAtom().child(MovieData.fourCC("mdia"));
    MovieData.Atom h = mdia == null ? null : mdia.child(MovieData.fourCC("mdhd"));
    if (h == null)
      throw new QTException("No media header");
    mdhd = h.data;
    this.handler = handler;
    stbl = mdia.path("minf", "stbl");
  }

  public static Media fromTrack(Track track) throws QTException
  {
    MovieData.Atom hdlr = track.getTrakAtom().path("mdia", "hdlr");
    if (hdlr == null)
      throw new QTException("No media handler");
    int subType = hdlr.data.getInt(8);
    if (subType == MovieData.fourCC("vide"))
      return new VideoMedia(track, subType);
    if (subType == MovieData.fourCC("soun"))
      return new SoundMedia(track, subType);
    if (subType == MovieData.fourCC("text"))
      return new TextMedia(track, subType);
    // Other handler types, such as 'sprt' or 'MPEG', come back as plain Media in this stub, while
    // QuickTime for Java has Media subclasses of their own.
    return new Media(track, subType);
  }

  public HandlerInfo getHandlerDescription() throws QTException { return new HandlerInfo(handler); }

  private boolean v1() { return mdhd.get(0) == 1; }

  public int getCreationTime() throws QTException { return v1() ? (int)mdhd.getLong(4) : mdhd.getInt(4); }

  public int getModificationTime() throws QTException { return v1() ? (int)mdhd.getLong(12) : mdhd.getInt(8); }

  public int getTimeScale() throws QTException { return v1() ? mdhd.getInt(20) : mdhd.getInt(12); }

  public int getDuration() throws QTException { return v1() ? (int)mdhd.getLong(24) : mdhd.getInt(16); }

  public int getLanguage() throws QTException { return mdhd.getShort(v1() ? 32 : 20); }

  private ByteBuffer table(String type) throws QTException
  {
    MovieData.Atom a = stbl == null ? null : stbl.child(MovieData.fourCC(type));
    if (a == null)
      throw new QTException("No '" + type + "' sample table");
    return a.data;
  }

  public int getSampleDescriptionCount() throws QTException { return table("stsd").getInt(4); }

  /** The index-th sample description entry (from 1). */
  protected ByteBuffer sampleDescription(int index) throws QTException
  {
    ByteBuffer stsd = table("stsd");
    int pos = 8;
    for (int i = 1; i <= stsd.getInt(4); i++)
    {
      int size = stsd.getInt(pos);
      if (i == index)
      {
        ByteBuffer e = stsd.duplicate();
        e.position(pos);
        e = e.slice();
        e.limit(size);
        return e;
      }
      pos += size;
    }
    throw new QTException("No sample description " + index);
  }

  public int getSampleCount() throws QTException { return table("stsz").getInt(8); }

  /** Number of the sample (from 1) playing at media time, and its start and duration. */
  private int[] sampleAt(int time) throws QTException
  {
    ByteBuffer stts = table("stts");
    int sample = 1, start = 0;
    for (int i = 0; i < stts.getInt(4); i++)
    {
      int count = stts.getInt(8 + 8 * i), duration = stts.getInt(12 + 8 * i);
      if (duration > 0 && time < start + count * duration)
      {
        int k = (time - start) / duration;
        return new int[]{sample + k, start + k * duration, duration};
      }
      sample += count;
      start += count * duration;
    }
    throw new QTException("No sample at time " + time);
  }

  private int sampleSize(int sample) throws QTException
  {
    ByteBuffer stsz = table("stsz");
    int fixed = stsz.getInt(4);
    return fixed != 0 ? fixed : stsz.getInt(12 + 4 * (sample - 1));
  }

  /** File offset of a sample: its chunk's offset and the sizes of the samples before it there. */
  private long sampleOffset(int sample) throws QTException
  {
    // Only 32-bit 'stco' chunk offsets are read, so a track with 64-bit 'co64' offsets, which
    // QuickTime plays, throws here.
    ByteBuffer stsc = table("stsc"), stco = table("stco");
    int entries = stsc.getInt(4), chunks = stco.getInt(4);
    int first = 1;
    for (int i = 0; i < entries; i++)
    {
      int firstChunk = stsc.getInt(8 + 12 * i), perChunk = stsc.getInt(12 + 12 * i);
      int lastChunk = i + 1 < entries ? stsc.getInt(20 + 12 * i) - 1 : chunks;
      int n = (lastChunk - firstChunk + 1) * perChunk;
      if (sample < first + n)
      {
        int chunk = firstChunk + (sample - first) / perChunk;
        int firstInChunk = first + (chunk - firstChunk) * perChunk;
        long offset = stco.getInt(8 + 4 * (chunk - 1)) & 0xffffffffL;
        for (int s = firstInChunk; s < sample; s++)
          offset += sampleSize(s);
        return offset;
      }
      first += n;
    }
    throw new QTException("No chunk of sample " + sample);
  }

  public SampleInfo getSampleReference(int time, int count) throws QTException
  {
    // The count argument is ignored here and in getSample: only the one sample playing at time is
    // described or read, whereas QuickTime's media sample calls can return up to that many samples
    // at once.
    int[] s = sampleAt(time);
    SampleInfo info = new SampleInfo();
    info.time = s[1];
    info.duration = s[2];
    info.size = sampleSize(s[0]);
    return info;
  }

  public SampleInfo getSampleReferences(int time, int count) throws QTException
  {
    SampleInfo all = getSampleReference(time, 1);
    all.sampleRefs = new ArrayList<SampleInfo>();
    int t = time;
    for (int i = 0; i < count; i++)
    {
      SampleInfo s = getSampleReference(t, 1);
      all.sampleRefs.add(s);
      t = s.time + s.duration;
    }
    return all;
  }

  /** The sample playing at time, with its data (at most maxSize bytes). */
  public SampleInfo getSample(int maxSize, int time, int count) throws QTException
  {
    int[] s = sampleAt(time);
    SampleInfo info = getSampleReference(time, 1);
    try
    {
      info.data = new QTHandleRef(movie.read(sampleOffset(s[0]), Math.min(info.size, maxSize)));
    }
    catch (IOException e)
    {
      throw new QTException("Cannot read sample: " + e.getMessage());
    }
    return info;
  }
}
