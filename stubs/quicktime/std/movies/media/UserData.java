// Stand-in for QuickTime for Java: quicktime.std.movies.media.UserData, the items of a user data atom.
package quicktime.std.movies.media;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import quicktime.QTException;
import quicktime.std.movies.MovieData;
import quicktime.util.QTHandleRef;

public class UserData
{
  private final List<MovieData.Atom> items;

  public UserData(MovieData.Atom udta)
  {
    items = udta == null ? new ArrayList<MovieData.Atom>() : udta.children;
  }

  /** The item type after type in the order of first appearance (0: the first); 0 after the last. */
  public int getNextType(int type)
  {
    List<Integer> types = new ArrayList<Integer>();
    for (MovieData.Atom a : items)
      if (!types.contains(a.type))
        types.add(a.type);
    int i = type == 0 ? 0 : types.indexOf(type) + 1;
    return i > 0 || type == 0 ? (i < types.size() ? types.get(i) : 0) : 0;
  }

  public int countType(int type)
  {
    int n = 0;
    for (MovieData.Atom a : items)
      if (a.type == type)
        n++;
    return n;
  }

  /** Content of the index-th item (from 1) of type. */
  public QTHandleRef getData(int type, int index) throws QTException
  {
    int n = 0;
    for (MovieData.Atom a : items)
      if (a.type == type && ++n == index)
      {
        ByteBuffer b = a.data.duplicate();
        byte[] bytes = new byte[b.remaining()];
        b.get(bytes);
        return new QTHandleRef(bytes);
      }
    throw new QTException("No user data item " + index + " of type " + MovieData.toString(type));
  }
}
