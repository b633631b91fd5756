/*
 * Maps the database object type named in _SQL_NAME to Java as a five-attribute record for one user
 * property: name, type, string value, numeric value and Java type. Values live by position in a
 * MutableStruct. The static factory instance builds wrappers from fetched STRUCTs through create,
 * and toDatum converts back to a STRUCT for binding. The getters for type, both values and Java
 * type turn a NullPointerException from the struct into a null result; getName does not.
 */
package oracle.jms;

import java.math.BigDecimal;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class AQjmsProperty implements CustomDatum, CustomDatumFactory{

  public static final String _SQL_NAME = "SYS.AQ$_JMS_USERPROPERTY";
  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;

  /**
   * JDBC type codes per slot are VARCHAR name, INTEGER type, VARCHAR string value, NUMERIC numeric
   * value and INTEGER Java type. No slot is an object type, so the factory array stays all null.
   */
  static int[] _sqlType =  { 12,4,12,2,4 };
  static CustomDatumFactory[] _factory = new CustomDatumFactory[5];
  static final AQjmsProperty _AQjmsPropertyFactory = new AQjmsProperty();

  public AQjmsProperty()
  {
    _struct = new MutableStruct(new Object[5], _sqlType, _factory);

  }
  public static CustomDatumFactory getFactory()
  { 
    return _AQjmsPropertyFactory;
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    AQjmsProperty o = new AQjmsProperty();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public Integer getJavaType() throws SQLException 
  { 
    Integer jtype = null;
    try 
    {
      jtype = (Integer)_struct.getAttribute(4);
    }
    catch (NullPointerException e)
    {
      jtype = null;
    }
    return jtype;
  }

  public String getName() throws SQLException 
  { 
    return (String) _struct.getAttribute(0); 
  }

  /**
   * The NUMERIC slot comes back as a BigDecimal, and a NullPointerException during the read yields
   * null.
   */
  public BigDecimal getNumValue() throws SQLException 
  { 
    BigDecimal numval = null;
    try
    {
      numval = (BigDecimal) _struct.getAttribute(3); 
    }
    catch (NullPointerException e) 
    {
      numval = null;
    }
    return numval;
  }

  public String getStrValue() throws SQLException 
  { 
    String strval = null;
    try
    {
      strval = (String) _struct.getAttribute(2); 
    }
    catch (NullPointerException e) 
    {
      strval = null;
    }
    return strval;
  }

  public Integer getType() throws SQLException 
  { 
    Integer type = null;
    try 
    {
      type = (Integer) _struct.getAttribute(1);
    }
    catch (NullPointerException e)
    {
      type = null;
    }
    return type;
  }

  public void setJavaType(Integer javaType) throws SQLException 
  { 
    _struct.setAttribute(4, javaType); 
  }

  public void setName(String name) throws SQLException 
  { 
    _struct.setAttribute(0, name); 
  }

  public void setNumValue(BigDecimal numValue) throws SQLException 
  { 
    _struct.setAttribute(3, numValue); 
  }

  public void setStrValue(String strValue) throws SQLException 
  { 
    _struct.setAttribute(2, strValue); 
  }

  public void setType(Integer type) throws SQLException 
  { 
    _struct.setAttribute(1, type); 
  }

  /**
   * Shares the other object's struct, so both objects then read and write the same attribute
   * values.
   */
  void shallowCopy(AQjmsProperty o) throws SQLException
  {
    _struct = o._struct;
  }

  /**
   * Converts using the given connection and labels the resulting STRUCT with _SQL_NAME.
   */
  public Datum toDatum(OracleConnection c) throws SQLException 
  { 
    return _struct.toDatum(c, _SQL_NAME); 
  }
}
