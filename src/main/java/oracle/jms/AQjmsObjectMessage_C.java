/*
 * Maps the database object type named in _SQL_NAME to Java as a four-attribute record: a message
 * header, a byte length, a raw byte array and a BLOB. A MutableStruct holds the values by
 * position, and each getter and setter reads or writes one fixed slot. The static factory instance
 * turns a fetched STRUCT into a new wrapper through create, and toDatum turns the wrapper back
 * into a STRUCT for binding.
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

public class AQjmsObjectMessage_C implements CustomDatum, CustomDatumFactory{

  public static final String _SQL_NAME = "SYS.AQ$_JMS_OBJECT_MESSAGE";
  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;

  /**
   * JDBC type codes per attribute slot are STRUCT for the header, INTEGER for the length, BINARY
   * for the raw bytes and BLOB for the large bytes. The index into this array is the index the
   * accessors pass.
   */
  static int[] _sqlType =  { 2002,4,-2,2004 };
  static CustomDatumFactory[] _factory = new CustomDatumFactory[4];
  /**
   * Only slot 0 gets a factory, because only the header is an object type that must be built as
   * AQjmsMessageHeaderExt.
   */
  static
  {
    _factory[0] = oracle.jms.AQjmsMessageHeaderExt.getFactory();
  }
  static final AQjmsObjectMessage_C _AQjmsObjectMessage_CFactory 
    = new AQjmsObjectMessage_C(); 

  public AQjmsObjectMessage_C()
  {
    _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }

  public static CustomDatumFactory getFactory()
  { 
    return _AQjmsObjectMessage_CFactory;
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    AQjmsObjectMessage_C o = new AQjmsObjectMessage_C();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public Integer getBytesLen() throws SQLException 
  { 
    return (Integer) _struct.getAttribute(1); 
  }

  public BLOB getBytesLob() throws SQLException 
  { 
    return (BLOB) _struct.getAttribute(3); 
  }

  public byte[] getBytesRaw() throws SQLException 
  { 
    return (byte[]) _struct.getAttribute(2); 
  }

  public AQjmsMessageHeaderExt getHeader() throws SQLException 
  { 
    return (AQjmsMessageHeaderExt) _struct.getAttribute(0); 
  }

  public void setBytesLen(Integer bytesLen) throws SQLException 
  { 
    _struct.setAttribute(1, bytesLen); 
  }

  public void setBytesLob(BLOB bytesLob) throws SQLException 
  { 
    _struct.setAttribute(3, bytesLob); 
  }

  public void setBytesRaw(byte[] bytesRaw) throws SQLException 
  { 
    _struct.setAttribute(2, bytesRaw); 
  }

  public void setHeader(AQjmsMessageHeaderExt header) throws SQLException 
  { 
    _struct.setAttribute(0, header); 
  }

  /**
   * Shares the other object's struct rather than copying it, so later setters on either object
   * change the same attribute values.
   */
  void shallowCopy(AQjmsObjectMessage_C o) throws SQLException
  {
    _struct = o._struct;
  }

  public Datum toDatum(OracleConnection c) throws SQLException 
  { 
    return _struct.toDatum(c, _SQL_NAME); 
  }
}
