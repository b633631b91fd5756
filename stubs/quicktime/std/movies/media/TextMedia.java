// Stand-in for QuickTime for Java: quicktime.std.movies.media.TextMedia.
package quicktime.std.movies.media;

import quicktime.QTException;
import quicktime.std.movies.Track;

public class TextMedia extends Media
{
  /**
   * Package-private in this stub, unlike QuickTime for Java, where this constructor is public and
   * makes new media for the track.
   */
  TextMedia(Track track, int handler) throws QTException { super(track, handler); }

  public TextDescription getTextDescription(int index) throws QTException
  { return new TextDescription(sampleDescription(index)); }
}
