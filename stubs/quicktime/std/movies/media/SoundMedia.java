// Stand-in for QuickTime for Java: quicktime.std.movies.media.SoundMedia.
package quicktime.std.movies.media;

import quicktime.QTException;
import quicktime.std.movies.Track;

public class SoundMedia extends Media
{
  /**
   * Package-private in this stub, unlike QuickTime for Java, where this constructor is public and
   * makes new media for the track.
   */
  SoundMedia(Track track, int handler) throws QTException { super(track, handler); }

  public SoundDescription getSoundDescription(int index) throws QTException
  { return new SoundDescription(sampleDescription(index)); }
}
