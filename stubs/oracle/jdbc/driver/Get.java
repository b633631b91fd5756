// Part of the stand-in for the database maker's JDBC driver: a fetched value (from H2 or from a
// Java procedure's OUT argument) as the type a getter returns.
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.sql.*;
import oracle.sql.*;

final class Get
{
  private Get() {}

  /**
   * The whole value is read into memory when fetched here, whereas the driver's BLOB is a locator
   * that reads its bytes from the server on demand.
   */
  static BLOB blob(Object o, Connection c, String table, String column, Object rowid) throws SQLException
  {
    if (o == null || o instanceof BLOB)
      return (BLOB)o;
    byte[] b = o instanceof Blob ? ((Blob)o).getBytes(1, (int)((Blob)o).length()) : o instanceof byte[] ? (byte[])o
      : OracleValues.toDatum(o, c).getBytes();
    return BLOB.fetched(b, c, table, column, rowid);
  }

  /**
   * The whole text is read into memory when fetched here, whereas the driver's CLOB is a locator
   * that reads its characters from the server on demand.
   */
  static CLOB clob(Object o, Connection c, String table, String column, Object rowid) throws SQLException
  {
    if (o == null || o instanceof CLOB)
      return (CLOB)o;
    String s = o instanceof Clob ? ((Clob)o).getSubString(1, (int)((Clob)o).length()) : OracleValues.toDatum(o, c).stringValue();
    return CLOB.fetched(s, c, table, column, rowid);
  }

  /** A BFILE kept in H2 as the text DIR/NAME. */
  static BFILE bfile(Object o) throws SQLException
  {
    if (o == null || o instanceof BFILE)
      return (BFILE)o;
    String s = o.toString();
    if (s.indexOf('/') < 0)
      throw new SQLException("not a file value: " + s);
    return new BFILE(s.substring(0, s.indexOf('/')), s.substring(s.indexOf('/') + 1));
  }

  /** o as an instance of type t (a getter's return type). */
  static Object as(Object o, Class<?> t, Connection c) throws SQLException
  {
    if (o == null)
      return !t.isPrimitive() ? null : t == boolean.class ? Boolean.FALSE : t == double.class ? 0d
        : t == float.class ? 0f : t == long.class ? 0L : t == short.class ? (short)0 : t == byte.class ? (byte)0 : (Object)0;
    if (t == Blob.class || t == BLOB.class)
      return blob(o, c, null, null, null);
    if (t == Clob.class || t == CLOB.class)
      return clob(o, c, null, null, null);
    if (t.isInstance(o) && !(t == Object.class && o instanceof Datum))
      return o;
    if (t == Object.class)
      return OracleValues.toJdbc(o, c);
    Datum d = OracleValues.toDatum(o, c);
    if (t.isInstance(d))
      return d;
    if (t == String.class) return d.stringValue();
    if (t == int.class || t == Integer.class) return d.intValue();
    if (t == long.class || t == Long.class) return d.longValue();
    if (t == short.class) return (short)d.intValue();
    if (t == byte.class) return (byte)d.intValue();
    if (t == double.class || t == Double.class) return d.doubleValue();
    if (t == float.class) return d.floatValue();
    if (t == boolean.class) return d.booleanValue();
    if (t == BigDecimal.class) return d.bigDecimalValue();
    if (t == Timestamp.class) return d.timestampValue();
    if (t == java.sql.Date.class) return d.dateValue();
    if (t == Time.class) return d.timeValue();
    if (t == byte[].class) return d.getBytes();
    if (t == NUMBER.class) return new NUMBER(d.bigDecimalValue());
    if (t == DATE.class) return new DATE(d.timestampValue());
    if (t == CHAR.class) return new CHAR(d.stringValue(), CHAR.DEFAULT_CHARSET);
    if (t == RAW.class) return new RAW(d.getBytes());
    if (t == ROWID.class) return new ROWID(d.stringValue());
    if (t == STRUCT.class) return OracleValues.toSTRUCT(d, c);
    if (t == java.io.InputStream.class) return d.binaryStreamValue();
    if (t == java.io.Reader.class) return d.characterStreamValue();
    throw new SQLException("cannot convert " + o.getClass().getName() + " to " + t.getName());
  }
}
