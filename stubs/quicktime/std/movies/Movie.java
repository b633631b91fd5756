// Stand-in for QuickTime for Java: quicktime.std.movies.Movie, read from the movie's header
// atoms ('mvhd', 'trak', 'udta'). Times are those of the file (seconds since 1904).
package quicktime.std.movies;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;

import quicktime.QTException;
import quicktime.io.OpenMovieFile;
import quicktime.qd.Pict;
import quicktime.qd.QDRect;
import quicktime.std.movies.media.DataRef;
import quicktime.std.movies.media.UserData;

public class Movie
{
  final MovieData data;
  private final ByteBuffer mvhd;

  private Movie(MovieData data) throws QTException
  {
    this.data = data;
    MovieData.Atom h = data.moov.child(MovieData.fourCC("mvhd"));
    if (h == null)
      throw new QTException("No movie header");
    mvhd = h.data;
  }

  public static Movie fromFile(OpenMovieFile file) throws QTException
  {
    return new Movie(MovieData.open(file.getFile()));
  }

  /**
   * The flags are ignored, so newMovieActive changes nothing here, unlike QuickTime, where it
   * makes the new movie active.
   */
  public static Movie fromDataRef(DataRef ref, int flags) throws QTException
  {
    try
    {
      return new Movie(MovieData.open(new URL(ref.getURL())));
    }
    catch (MalformedURLException e)
    {
      throw new QTException("Bad movie URL " + ref.getURL());
    }
  }

  private boolean v1() { return mvhd.get(0) == 1; }

  public int getCreationTime() throws QTException { return v1() ? (int)mvhd.getLong(4) : mvhd.getInt(4); }

  public int getModificationTime() throws QTException { return v1() ? (int)mvhd.getLong(12) : mvhd.getInt(8); }

  public int getTimeScale() throws QTException { return v1() ? mvhd.getInt(20) : mvhd.getInt(12); }

  public int getDuration() throws QTException { return v1() ? (int)mvhd.getLong(24) : mvhd.getInt(16); }

  public int getPosterTime() throws QTException { return mvhd.getInt(v1() ? 92 : 80); }

  public int getTrackCount() throws QTException { return data.moov.all(MovieData.fourCC("trak")).size(); }

  /** The index-th track (from 1). */
  public Track getIndTrack(int index) throws QTException
  {
    List<MovieData.Atom> traks = data.moov.all(MovieData.fourCC("trak"));
    if (index < 1 || index > traks.size())
      throw new QTException("No track " + index);
    return new Track(this, traks.get(index - 1));
  }

  /** The size of the largest visual track. */
  public QDRect getBox() throws QTException
  {
    // The box always starts at 0,0 and ignores track offsets and matrices, unlike QuickTime's
    // movie box.
    int w = 0, h = 0;
    for (int i = 1; i <= getTrackCount(); i++)
    {
      Track t = getIndTrack(i);
      w = Math.max(w, t.getWidth());
      h = Math.max(h, t.getHeight());
    }
    return new QDRect(0, 0, w, h);
  }

  public UserData getUserData() throws QTException { return new UserData(data.moov.child(MovieData.fourCC("udta"))); }

  /** No picture is decoded by the stand-in: there is no poster picture. */
  public Pict getPict(int time) throws QTException { return null; }
}
