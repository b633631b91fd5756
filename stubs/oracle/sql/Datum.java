// Stand-in for the database maker's class oracle.sql.Datum: the base of the driver's value
// types. A value keeps its bytes; each subtype converts to and from the Java types it holds.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;

public abstract class Datum
{
  private byte[] data;

  protected Datum() {}
  public Datum(byte[] data) { this.data = data; }

  public byte[] getBytes() { return data; }
  public byte[] shareBytes() { return data; }
  public void setBytes(byte[] data) { this.data = data; }
  public long getLength() { return data == null ? 0 : data.length; }

  /** The value as the plain JDBC object (String, BigDecimal, Timestamp, byte[], Blob ...). */
  public abstract Object toJdbc() throws SQLException;

  /**
   * In the driver's Datum these conversions throw SQLException unless a subtype supports them;
   * here each one goes through toJdbc text, so a CHAR holding " 42 " gives intValue 42 after the
   * trim.
   */
  public String stringValue() throws SQLException
  {
    Object o = toJdbc();
    return o == null ? null : o.toString();
  }
  public BigDecimal bigDecimalValue() throws SQLException { return new BigDecimal(stringValue().trim()); }
  public int intValue() throws SQLException { return bigDecimalValue().intValue(); }
  public long longValue() throws SQLException { return bigDecimalValue().longValue(); }
  public double doubleValue() throws SQLException { return bigDecimalValue().doubleValue(); }
  public float floatValue() throws SQLException { return bigDecimalValue().floatValue(); }
  public boolean booleanValue() throws SQLException { return intValue() != 0; }
  public Timestamp timestampValue() throws SQLException { return Timestamp.valueOf(stringValue()); }
  public java.sql.Date dateValue() throws SQLException { return new java.sql.Date(timestampValue().getTime()); }
  public java.sql.Time timeValue() throws SQLException { return new java.sql.Time(timestampValue().getTime()); }
  public InputStream binaryStreamValue() throws SQLException { return new ByteArrayInputStream(getBytes()); }
  public Reader characterStreamValue() throws SQLException { return new StringReader(stringValue()); }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && Arrays.equals(data, ((Datum)o).data);
  }
  public int hashCode() { return Arrays.hashCode(data); }
}
