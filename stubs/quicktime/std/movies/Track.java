// Stand-in for QuickTime for Java: quicktime.std.movies.Track, read from its track header.
package quicktime.std.movies;

import java.nio.ByteBuffer;

import quicktime.QTException;
import quicktime.qd.Pict;
import quicktime.std.movies.media.UserData;

public class Track
{
  private final Movie movie;
  private final MovieData.Atom trak;
  private final ByteBuffer tkhd;

  Track(Movie movie, MovieData.Atom trak) throws QTException
  {
    this.movie = movie;
    this.trak = trak;
    MovieData.Atom h = trak.child(MovieData.fourCC("tkhd"));
    if (h == null)
      throw new QTException("No track header");
    tkhd = h.data;
  }

  private int base() { return tkhd.get(0) == 1 ? 12 : 0; }

  public int getID() throws QTException { return tkhd.getInt(base() + 12); }

  /** Width and height: 16.16 fixed point at the end of the header. */
  int getWidth() { return tkhd.getInt(base() + 76) >>> 16; }

  int getHeight() { return tkhd.getInt(base() + 80) >>> 16; }

  public UserData getUserData() throws QTException { return new UserData(trak.child(MovieData.fourCC("udta"))); }

  /**
   * Always throws, where QuickTime returns the track's picture at that time.
   */
  public Pict getPict(int time) throws QTException
  { throw new QTException("No video decoder in the QuickTime stand-in"); }

  /** The track's atom and movie, for its Media. */
  public MovieData.Atom getTrakAtom() { return trak; }

  public MovieData getMovieData() { return movie.data; }
}
