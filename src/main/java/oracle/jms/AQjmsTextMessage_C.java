/*
 * Maps the database object type SYS.AQ$_JMS_TEXT_MESSAGE to Java through a MutableStruct of four
 * attributes: header, text length, inline text and CLOB text. The shared factory instance turns a
 * fetched STRUCT into an object via create, the accessors read and write attributes by index, and
 * toDatum builds a STRUCT again for a given connection.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class AQjmsTextMessage_C implements CustomDatum, CustomDatumFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_TEXT_MESSAGE";
  public static final int _SQL_TYPECODE = 2002;
  MutableStruct _struct;
  
  /**
   * Standard java.sql.Types codes by attribute index: 2002 STRUCT for the header, 4 INTEGER for
   * the length, 12 VARCHAR for the inline text, 2005 CLOB for the large text.
   */
  static int[] _sqlType =  { 2002,4,12,2005 };
  static CustomDatumFactory[] _factory = new CustomDatumFactory[4];
  
  static
  {
    // Only the header slot, a nested object type, is given a factory.
    _factory[0] = AQjmsMessageHeaderExt.getFactory();
  }
  
  /**
   * Declared after the static block, so _factory is already filled when this instance is built.
   */
  static final AQjmsTextMessage_C _AQjmsTextMessage_CFactory = new AQjmsTextMessage_C();
  
  public AQjmsTextMessage_C()
  {
    _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    AQjmsTextMessage_C o = new AQjmsTextMessage_C();
    // The sqlType argument is not used, and a datum that is not a STRUCT fails this cast.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return  o;
  }

  public static CustomDatumFactory getFactory()
  {
    return _AQjmsTextMessage_CFactory;
  }

  public AQjmsMessageHeaderExt getHeader() throws SQLException
  {
    return (AQjmsMessageHeaderExt) _struct.getAttribute(0);
  }
  public Integer getTextLen() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }
  public CLOB getTextLob() throws SQLException
  {
    return (CLOB) _struct.getAttribute(3);
  }
  public String getTextVc() throws SQLException
  {
    return (String) _struct.getAttribute(2);
  }

  public void setHeader(AQjmsMessageHeaderExt header) throws SQLException
  {
    _struct.setAttribute(0, header);
  }
  
  public void setTextLen(Integer textLen) throws SQLException
  {
    _struct.setAttribute(1, textLen);
  }

  public void setTextLob(CLOB textLob) throws SQLException
  {
    _struct.setAttribute(3, textLob);
  }

  public void setTextVc(String textVc) throws SQLException
  {
    _struct.setAttribute(2, textVc);
  }

  void shallowCopy(AQjmsTextMessage_C d) throws SQLException
  {
    // Both objects then share one struct, so a later setter on either changes both.
    _struct = d._struct;
  }

  public Datum toDatum(OracleConnection c) throws SQLException {
     return  _struct.toDatum(c, _SQL_NAME);
  }

}
