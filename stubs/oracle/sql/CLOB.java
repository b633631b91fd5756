// Stand-in for the database maker's class oracle.sql.CLOB: a character large object. One fetched
// from a table writes back to its row (see Locator); a new one (empty_lob) lives in memory
// until it is bound.
package oracle.sql;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

public class CLOB extends Datum implements Clob
{
  private String value;
  private final Locator loc;

  public CLOB(String value) { this(value, null); }
  CLOB(String value, Locator loc) { this.value = value == null ? "" : value; this.loc = loc; }

  /** A CLOB fetched from column of table in the row with the given H2 _ROWID_ (null: detached). */
  public static CLOB fetched(String value, Connection c, String table, String column, Object rowid)
  {
    return new CLOB(value, Locator.of(c, table, column, rowid));
  }
  public static CLOB empty_lob() throws SQLException { return new CLOB(""); }

  public byte[] getBytes() { return value.getBytes(StandardCharsets.UTF_8); }
  public Object toJdbc() throws SQLException { return value; }
  public String stringValue() throws SQLException { return value; }
  public long length() throws SQLException { return value.length(); }
  /**
   * The size is fixed here; the driver's class derives it from the LOB's chunk size.
   */
  public int getBufferSize() throws SQLException { return 32768; }

  public String getSubString(long pos, int length) throws SQLException
  {
    int from = (int)Math.min(pos - 1, value.length());
    return value.substring(from, (int)Math.min(from + (long)length, value.length()));
  }
  /** Copies up to length characters from pos (1-based) into buf; returns how many. */
  public int getChars(long pos, int length, char[] buf) throws SQLException
  {
    String s = getSubString(pos, length);
    s.getChars(0, s.length(), buf, 0);
    return s.length();
  }
  public Reader getCharacterStream() throws SQLException { return new StringReader(value); }
  public Reader getCharacterStream(long pos, long length) throws SQLException { return new StringReader(getSubString(pos, (int)length)); }
  public InputStream getAsciiStream() throws SQLException { return new ByteArrayInputStream(value.getBytes(StandardCharsets.ISO_8859_1)); }

  public long position(String pattern, long start) throws SQLException
  {
    int i = value.indexOf(pattern, (int)start - 1);
    return i < 0 ? -1 : i + 1;
  }
  public long position(Clob pattern, long start) throws SQLException
  {
    return position(pattern.getSubString(1, (int)pattern.length()), start);
  }

  /** Writes characters from pos (1-based), growing the value; the row is updated at once. */
  public int putString(long pos, String s) throws SQLException
  {
    int at = (int)pos - 1;
    StringBuilder sb = new StringBuilder(value);
    while (sb.length() < at)
      sb.append(' ');
    sb.replace(at, Math.min(sb.length(), at + s.length()), s);
    value = sb.toString();
    if (loc != null)
      loc.write(value);
    return s.length();
  }
  public int putChars(long pos, char[] chars) throws SQLException { return putString(pos, new String(chars)); }
  public int setString(long pos, String s) throws SQLException { return putString(pos, s); }
  public int setString(long pos, String s, int off, int len) throws SQLException { return putString(pos, s.substring(off, off + len)); }

  /** Writers and streams that write from the start of the value when they are closed. */
  public Writer getCharacterOutputStream() throws SQLException { return setCharacterStream(1); }
  /**
   * The text reaches the value and the row only on close, so flush writes nothing; the driver's
   * writer sends text to the LOB as its buffer fills.
   */
  public Writer setCharacterStream(final long pos) throws SQLException
  {
    return new StringWriter()
    {
      public void close() throws IOException
      {
        try
        {
          putString(pos, toString());
        }
        catch (SQLException e)
        {
          throw new IOException(e);
        }
      }
    };
  }
  public OutputStream getAsciiOutputStream() throws SQLException { return setAsciiStream(1); }
  public OutputStream setAsciiStream(final long pos) throws SQLException
  {
    return new ByteArrayOutputStream()
    {
      public void close() throws IOException
      {
        try
        {
          putString(pos, new String(toByteArray(), StandardCharsets.ISO_8859_1));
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
    value = value.substring(0, (int)Math.min(len, value.length()));
    if (loc != null)
      loc.write(value);
  }
  public void free() throws SQLException {}
  public String toString() { return value; }
}
