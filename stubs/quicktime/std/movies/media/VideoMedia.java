// Stand-in for QuickTime for Java: quicktime.std.movies.media.VideoMedia.
package quicktime.std.movies.media;

import quicktime.QTException;
import quicktime.std.image.ImageDescription;
import quicktime.std.movies.Track;

public class VideoMedia extends Media
{
  /**
   * Package-private in this stub, unlike QuickTime for Java, where this constructor is public and
   * makes new media for the track.
   */
  VideoMedia(Track track, int handler) throws QTException { super(track, handler); }

  public ImageDescription getImageDescription(int index) throws QTException
  { return new ImageDescription(sampleDescription(index)); }
}
