/*
 * Binds SYS.AQ$_JMS_MAP_MESSAGE to Java through a MutableStruct whose slots 0 to 3 hold header,
 * bytes_len, bytes_raw and bytes_lob. The getters and setters read and write those slots by index.
 * The shared factory instance turns database STRUCTs into new objects through create, and toDatum
 * turns one back into a STRUCT of the named type on a connection.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
/** Maps the database type SYS.AQ$_JMS_MAP_MESSAGE (header, bytes_len, bytes_raw, bytes_lob). */
public class  AQjmsMapMessage_C implements CustomDatum, CustomDatumFactory
{
  static final AQjmsMapMessage_C _AQjmsMapMessage_CFactory;

  public static final String _SQL_NAME = "SYS.AQ$_JMS_MAP_MESSAGE";

  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;
  /**
   * java.sql.Types codes for each slot, in attribute order; they must stay aligned with the slot
   * indexes used below.
   */
  static int[] _sqlType =  { 2002,4,-2,2004 };
  /**
   * Only slot 0 is an object type, so only it gets a factory, the header's.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[4];

  static
  {
    _factory[0] = AQjmsMessageHeaderExt.getFactory();
    _AQjmsMapMessage_CFactory = new AQjmsMapMessage_C();
  }

  public static CustomDatumFactory getFactory()
  {
    return _AQjmsMapMessage_CFactory;
  }

  /* constructor */
  public AQjmsMapMessage_C()
  {
    _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  

  /* CustomDatumFactory interface */
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL maps to a Java null.
    if (d == null) return null;
    AQjmsMapMessage_C n = new AQjmsMapMessage_C();
    n._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return  n;
  }

  public Integer getBytesLen() throws SQLException
  {
    return (Integer)_struct.getAttribute(1);
  }

  public BLOB getBytesLob() throws SQLException
  {
    return (BLOB)_struct.getAttribute(3);
  }

  public byte[] getBytesRaw() throws SQLException
  {
    return (byte[])_struct.getAttribute(2);
  }

  public AQjmsMessageHeaderExt getHeader() throws SQLException
  {
    return (AQjmsMessageHeaderExt)_struct.getAttribute(0);
  }

  public void setBytesLen(Integer bytes_len) throws SQLException
  {
    _struct.setAttribute(1, bytes_len);
  }

  public void setBytesLob(BLOB bytes_lob) throws SQLException
  {
    _struct.setAttribute(3, bytes_lob);
  }

  public void setBytesRaw(byte[] bytes_raw) throws SQLException
  {
    _struct.setAttribute(2, bytes_raw);
  }

  public void setHeader(AQjmsMessageHeaderExt c) throws SQLException
  {
    _struct.setAttribute(0, c);
  }

  /* CustomDatum interface */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  void shallowCopy(AQjmsMapMessage_C source)
  throws SQLException
  {
    // Shares the source's struct, so later attribute changes show in both objects.
    _struct = source._struct;
  }
}
