// Stand-in for the database maker's class oracle.sql.OracleJdbc2SQLInput: reads the attributes
// of a STRUCT in order for SQLData.readSQL.
package oracle.sql;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.*;

/**
 * Attributes arrive as plain Java objects, not Datums, and each read converts by cast or
 * BigDecimal parsing, so an attribute of an unexpected type raises ClassCastException or
 * NumberFormatException, which are not SQLExceptions.
 */
public class OracleJdbc2SQLInput implements SQLInput
{
  private final Object[] attrs;
  private int next;
  private boolean wasNull;

  public OracleJdbc2SQLInput(Object[] attrs) { this.attrs = attrs; }

  private Object read() throws SQLException
  {
    if (next >= attrs.length)
      throw new SQLException("no more attributes to read");
    Object o = attrs[next++];
    wasNull = o == null;
    return o;
  }
  private Number num() throws SQLException
  {
    Object o = read();
    return o == null ? Integer.valueOf(0) : o instanceof Number ? (Number)o : new BigDecimal(o.toString().trim());
  }

  public String readString() throws SQLException { Object o = read(); return o == null ? null : o.toString(); }
  public boolean readBoolean() throws SQLException { return num().intValue() != 0; }
  public byte readByte() throws SQLException { return num().byteValue(); }
  public short readShort() throws SQLException { return num().shortValue(); }
  public int readInt() throws SQLException { return num().intValue(); }
  public long readLong() throws SQLException { return num().longValue(); }
  public float readFloat() throws SQLException { return num().floatValue(); }
  public double readDouble() throws SQLException { return num().doubleValue(); }
  public BigDecimal readBigDecimal() throws SQLException { Object o = read(); return o == null ? null : new BigDecimal(o.toString()); }
  public byte[] readBytes() throws SQLException { return (byte[])read(); }
  public Date readDate() throws SQLException { Object o = read(); return o == null ? null : new Date(((java.util.Date)o).getTime()); }
  public Time readTime() throws SQLException { Object o = read(); return o == null ? null : new Time(((java.util.Date)o).getTime()); }
  public Timestamp readTimestamp() throws SQLException { Object o = read(); return o == null ? null : new Timestamp(((java.util.Date)o).getTime()); }
  public Reader readCharacterStream() throws SQLException { String s = readString(); return s == null ? null : new java.io.StringReader(s); }
  public InputStream readAsciiStream() throws SQLException { String s = readString(); return s == null ? null : new java.io.ByteArrayInputStream(s.getBytes()); }
  public InputStream readBinaryStream() throws SQLException { byte[] b = readBytes(); return b == null ? null : new java.io.ByteArrayInputStream(b); }
  public Object readObject() throws SQLException { return read(); }
  public Ref readRef() throws SQLException { return (Ref)read(); }
  public Blob readBlob() throws SQLException { return (Blob)read(); }
  public Clob readClob() throws SQLException { return (Clob)read(); }
  public Array readArray() throws SQLException { return (Array)read(); }
  public boolean wasNull() { return wasNull; }
  public java.net.URL readURL() throws SQLException { throw new SQLFeatureNotSupportedException("readURL"); }
  public NClob readNClob() throws SQLException { return (NClob)read(); }
  public String readNString() throws SQLException { return readString(); }
  public SQLXML readSQLXML() throws SQLException { throw new SQLFeatureNotSupportedException("readSQLXML"); }
  public RowId readRowId() throws SQLException { return (RowId)read(); }
}
