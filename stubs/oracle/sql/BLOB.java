// Stand-in for the database maker's class oracle.sql.BLOB: a binary large object. One fetched
// from a table writes back to its row (see Locator); a new one (empty_lob) lives in memory
// until it is bound.
package oracle.sql;

import java.io.*;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

public class BLOB extends Datum implements Blob
{
  private byte[] value;
  private final Locator loc;

  public BLOB(byte[] value) { this(value, null); }
  BLOB(byte[] value, Locator loc) { this.value = value == null ? new byte[0] : value; this.loc = loc; }

  /** A BLOB fetched from column of table in the row with the given H2 _ROWID_ (null: detached). */
  public static BLOB fetched(byte[] value, Connection c, String table, String column, Object rowid)
  {
    return new BLOB(value, Locator.of(c, table, column, rowid));
  }
  public static BLOB empty_lob() throws SQLException { return new BLOB(new byte[0]); }

  public byte[] getBytes() { return value; }
  public Object toJdbc() throws SQLException { return value; }
  public long length() throws SQLException { return value.length; }
  /**
   * The size is fixed here; the driver's class derives it from the LOB's chunk size.
   */
  public int getBufferSize() throws SQLException { return 32768; }

  public byte[] getBytes(long pos, int length) throws SQLException
  {
    int from = (int)Math.min(pos - 1, value.length);
    return Arrays.copyOfRange(value, from, (int)Math.min(from + (long)length, value.length));
  }
  public InputStream getBinaryStream() throws SQLException { return new ByteArrayInputStream(value); }
  public InputStream getBinaryStream(long pos, long length) throws SQLException { return new ByteArrayInputStream(getBytes(pos, (int)length)); }

  public long position(byte[] pattern, long start) throws SQLException
  {
    outer:
    for (int i = (int)start - 1; i >= 0 && i + pattern.length <= value.length; i++)
    {
      for (int j = 0; j < pattern.length; j++)
        if (value[i + j] != pattern[j])
          continue outer;
      return i + 1;
    }
    return -1;
  }
  public long position(Blob pattern, long start) throws SQLException
  {
    return position(pattern.getBytes(1, (int)pattern.length()), start);
  }

  /** Writes bytes from pos (1-based), growing the value; the row is updated at once. */
  public int putBytes(long pos, byte[] bytes) throws SQLException
  {
    return setBytes(pos, bytes, 0, bytes.length);
  }
  public int setBytes(long pos, byte[] bytes) throws SQLException { return setBytes(pos, bytes, 0, bytes.length); }
  public int setBytes(long pos, byte[] bytes, int off, int len) throws SQLException
  {
    int at = (int)pos - 1;
    byte[] v = Arrays.copyOf(value, Math.max(value.length, at + len));
    System.arraycopy(bytes, off, v, at, len);
    value = v;
    if (loc != null)
      loc.write(value);
    return len;
  }

  /** A stream that writes from the start of the value when it is closed. */
  public OutputStream getBinaryOutputStream() throws SQLException { return setBinaryStream(1); }
  /**
   * Nothing reaches the value or the row until close, and flush does nothing; the driver's stream
   * writes to the LOB as its buffer fills.
   */
  public OutputStream setBinaryStream(final long pos) throws SQLException
  {
    return new ByteArrayOutputStream()
    {
      public void close() throws IOException
      {
        try
        {
          setBytes(pos, toByteArray());
        }
        catch (SQLException e)
        {
          throw new IOException(e);
        }
      }
    };
  }
  public void truncate(long len) throws SQLException
  {
    value = Arrays.copyOf(value, (int)len);
    if (loc != null)
      loc.write(value);
  }
  public void free() throws SQLException {}
}
