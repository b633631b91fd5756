/*
 * Provides the AQStructData accessors, by attribute name, for a struct payload. As written, each
 * getter returns a fixed null or zero and each setter keeps nothing, so a value that is set is
 * never returned by a later get.
 */
package oracle.AQ;

import java.util.Hashtable;

class AQOracleStructData implements AQStructData {

  /**
   * Distinct codes 1 to 8, one for each kind of value the accessor pairs handle.
   */
  final static int DATE      = 1;
  final static int BIGDECIMAL= 2;
  final static int DOUBLE    = 3;
  final static int FLOAT     = 4;
  final static int INTEGER   = 5;
  final static int STRING    = 6;
  final static int BYTE_ARRAY= 7;
  final static int STRUCTDATA= 8;
  /**
   * Declared without an initializer, so it stays null until some code assigns it.
   */
  Hashtable nv_pairs;

  public java.math.BigDecimal getBigDecimal(String attrName)
                                              throws AQException
  {
     return null;
  }
  public byte[] getBytes(String attrName) throws AQException
  {
     return null;
  }
  /**
   * Primitive getters return zero for any name, so a stored zero cannot be told apart from an
   * absent attribute.
   */
  public double getDouble(String attrName) throws AQException
  {
     return 0.0;
  }
  public float getFloat(String attrName) throws AQException
  {
     return 0.0f;
  }
  public int getInt(String attrName) throws AQException
  {
     return 0;
  }
  public String getString(String attrName) throws AQException
  {
     return null;
  }
  public AQStructData getStruct(String attrName, Class cls) throws AQException
  {
     return null;
  }
  public java.util.Date getTimestamp(String attrName) throws AQException
  {
     return null;
  }
  /**
   * Setters ignore both arguments, including a null name or value, and throw nothing.
   */
  public void setBigDecimal(String attrName, java.math.BigDecimal bigDecimal)
                                              throws AQException
  {
  }
  public void setBytes(String attrName, byte[] byteArray) throws AQException
  {
  }
  public void setDouble(String attrName, double d) throws AQException
  {
  }
  public void setFloat(String attrName, float f) throws AQException
  {
  }
  public void setInt(String attrName, int i) throws AQException
  {
  }
  public void setString(String attrName, String s) throws AQException
  {
  }
  public void setStruct(String attrName, AQStructData struct)
                           throws AQException
  {
  }
  public void setTimestamp(String attrName, java.util.Date timestamp)
                            throws AQException
  {
  }

}
