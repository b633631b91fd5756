/*
 * Maps the database object type named in _SQL_NAME to a Java object with four attributes, held in
 * a MutableStruct: a message header, a length, raw bytes and a BLOB. One shared instance serves as
 * the factory. create wraps a fetched STRUCT in a new instance, and toDatum turns the attributes
 * back into a database value for a given connection.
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

/**
 * Customized java class for type 'SYS.AQ$_JMS_STREAM_MESSAGE'.
 * This class implements custom java type 'CustomDatum' and custom java 
 * type reference type 'CustomDatumFactory'. It is used to map database
 * type 'SYS.AQ$_JMS_STREAM_MESSAGE' to java.
 *
 */
public class  AQjmsStreamMessage_C implements CustomDatum, CustomDatumFactory
{
  static final AQjmsStreamMessage_C _AQjmsStreamMessage_CFactory;

  public static final String _SQL_NAME = "SYS.AQ$_JMS_STREAM_MESSAGE";

  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;


  /**
   * Positions 0 to 3 line up with the indexes used by the accessors: 0 is the header, 1 the
   * length, 2 the raw bytes and 3 the BLOB. Only position 0 gets a nested factory, in the static
   * block.
   */
  static int[] _sqlType =  { 2002,4,-2,2004 };
  static CustomDatumFactory[] _factory = new CustomDatumFactory[4];

  /**
   * Static initializers run in textual order, so _sqlType and _factory exist before this block
   * creates the shared factory instance.
   */
  static
  {
    _factory[0] = AQjmsMessageHeaderExt.getFactory();
    _AQjmsStreamMessage_CFactory = new AQjmsStreamMessage_C();
  }

  public static CustomDatumFactory getFactory()
  {
    return _AQjmsStreamMessage_CFactory;
  }

  /* constructor */
  public AQjmsStreamMessage_C()
  {
    _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  

  /* CustomDatumFactory interface */
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A null database value maps to null, not to an empty message object.
    if (d == null) return null;
    AQjmsStreamMessage_C n = new AQjmsStreamMessage_C();
    // The empty struct made by the constructor is replaced with one wrapping the fetched STRUCT.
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

  // shallow copy of internal data
  void shallowCopy(AQjmsStreamMessage_C source)
  throws SQLException
  {
    // Both objects then share one MutableStruct, so a setter on either changes the other.
    _struct = source._struct;
  }
}
