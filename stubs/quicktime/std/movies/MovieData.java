// Part of the stand-in for QuickTime for Java (quicktime.std.movies): reads the atoms of a
// QuickTime movie. The movie atom is loaded and split into its atoms; media data stays in the
// source and is read by offset.
package quicktime.std.movies;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import quicktime.QTException;

public final class MovieData
{
  /** One atom: its type and content (after the 8 byte header), and its atoms for containers. */
  public static final class Atom
  {
    public final int type;
    public final ByteBuffer data;
    public final List<Atom> children = new ArrayList<Atom>();

    Atom(int type, ByteBuffer data) { this.type = type; this.data = data; }

    public Atom child(int t)
    {
      for (Atom a : children)
        if (a.type == t)
          return a;
      return null;
    }

    public List<Atom> all(int t)
    {
      List<Atom> l = new ArrayList<Atom>();
      for (Atom a : children)
        if (a.type == t)
          l.add(a);
      return l;
    }

    /** Follows a path of container types, as "mdia", "minf", "stbl". */
    public Atom path(String... types)
    {
      Atom a = this;
      for (int i = 0; a != null && i < types.length; i++)
        a = a.child(fourCC(types[i]));
      return a;
    }
  }

  private static final String CONTAINERS = "moov trak mdia minf stbl edts dinf udta";

  private RandomAccessFile file;
  private byte[] bytes;
  final Atom moov;

  private MovieData(RandomAccessFile file, byte[] bytes) throws IOException, QTException
  {
    this.file = file;
    this.bytes = bytes;
    Atom m = null;
    long pos = 0, end = length();
    while (pos + 8 <= end)
    {
      ByteBuffer h = ByteBuffer.wrap(read(pos, 8));
      long size = h.getInt() & 0xffffffffL;
      int type = h.getInt();
      int header = 8;
      if (size == 1)
      {
        size = ByteBuffer.wrap(read(pos + 8, 8)).getLong();
        header = 16;
      }
      else if (size == 0)
        size = end - pos;
      if (size < header)
        throw new QTException("Invalid atom size at " + pos);
      if (type == fourCC("moov"))
        m = parse(type, ByteBuffer.wrap(read(pos + header, (int)(size - header))));
      pos += size;
    }
    if (m == null)
      throw new QTException("No movie atom");
    moov = m;
  }

  static MovieData open(File f) throws QTException
  {
    try
    {
      return new MovieData(new RandomAccessFile(f, "r"), null);
    }
    catch (IOException e)
    {
      throw new QTException("Cannot read movie " + f + ": " + e.getMessage());
    }
  }

  static MovieData open(URL url) throws QTException
  {
    try (InputStream in = url.openStream())
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] b = new byte[8192];
      for (int n; (n = in.read(b)) > 0; )
        out.write(b, 0, n);
      return new MovieData(null, out.toByteArray());
    }
    catch (IOException e)
    {
      throw new QTException("Cannot read movie " + url + ": " + e.getMessage());
    }
  }

  private long length() throws IOException
  {
    return file != null ? file.length() : bytes.length;
  }

  /** len bytes at offset of the movie. */
  public synchronized byte[] read(long offset, int len) throws IOException
  {
    byte[] b = new byte[len];
    if (file != null)
    {
      file.seek(offset);
      file.readFully(b);
    }
    else
      System.arraycopy(bytes, (int)offset, b, 0, len);
    return b;
  }

  private static Atom parse(int type, ByteBuffer data)
  {
    Atom a = new Atom(type, data);
    if (CONTAINERS.indexOf(toString(type)) >= 0)
    {
      ByteBuffer b = data.duplicate();
      while (b.remaining() >= 8)
      {
        int size = b.getInt();
        int t = b.getInt();
        if (size < 8 || size - 8 > b.remaining())
          break;
        ByteBuffer content = b.slice();
        content.limit(size - 8);
        a.children.add(parse(t, content));
        b.position(b.position() + size - 8);
      }
    }
    return a;
  }

  public static int fourCC(String s)
  {
    return (s.charAt(0) << 24) | (s.charAt(1) << 16) | (s.charAt(2) << 8) | s.charAt(3);
  }

  public static String toString(int t)
  {
    return new String(new char[]{(char)(t >>> 24), (char)((t >> 16) & 0xff), (char)((t >> 8) & 0xff), (char)(t & 0xff)});
  }
}
