// Stand-in for the database maker's class oracle.sql.OracleSQLOutput: collects the attributes
// SQLData.writeSQL writes, in order, to build a STRUCT.
package oracle.sql;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.*;
import java.util.ArrayList;
import java.util.List;

public class OracleSQLOutput implements SQLOutput
{
  /**
   * Values are stored exactly as passed, with no conversion to Datum: readers and streams are kept
   * unread, and booleans, bytes and shorts are widened to Integer.
   */
  private final List<Object> attrs = new ArrayList<Object>();

  public Object[] getAttributes() { return attrs.toArray(); }

  public void writeString(String x) { attrs.add(x); }
  public void writeBoolean(boolean x) { attrs.add(x ? 1 : 0); }
  public void writeByte(byte x) { attrs.add((int)x); }
  public void writeShort(short x) { attrs.add((int)x); }
  public void writeInt(int x) { attrs.add(x); }
  public void writeLong(long x) { attrs.add(x); }
  public void writeFloat(float x) { attrs.add(x); }
  public void writeDouble(double x) { attrs.add(x); }
  public void writeBigDecimal(BigDecimal x) { attrs.add(x); }
  public void writeBytes(byte[] x) { attrs.add(x); }
  public void writeDate(Date x) { attrs.add(x); }
  public void writeTime(Time x) { attrs.add(x); }
  public void writeTimestamp(Timestamp x) { attrs.add(x); }
  public void writeCharacterStream(Reader x) throws SQLException { attrs.add(x); }
  public void writeAsciiStream(InputStream x) { attrs.add(x); }
  public void writeBinaryStream(InputStream x) { attrs.add(x); }
  public void writeObject(SQLData x) { attrs.add(x); }
  public void writeRef(Ref x) { attrs.add(x); }
  public void writeBlob(Blob x) { attrs.add(x); }
  public void writeClob(Clob x) { attrs.add(x); }
  public void writeStruct(Struct x) { attrs.add(x); }
  public void writeArray(Array x) { attrs.add(x); }
  public void writeURL(java.net.URL x) { attrs.add(x); }
  public void writeNString(String x) { attrs.add(x); }
  public void writeNClob(NClob x) { attrs.add(x); }
  public void writeRowId(RowId x) { attrs.add(x); }
  public void writeSQLXML(SQLXML x) { attrs.add(x); }
}
