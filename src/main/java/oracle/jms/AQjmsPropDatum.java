/*
 * Holds one typed property value, either as a Datum or, for type 27, as a String, with the other
 * field left null.
 */
package oracle.jms;

import javax.jms.JMSException;

import oracle.sql.Datum;

class AQjmsPropDatum
{
  private int type;
  private Datum d_value;
  private String s_value;

  /**
   * Accepts any type except 27; for 27, AQjmsError.throwEx is called with code 119 instead of
   * setting the type.
   */
  AQjmsPropDatum (int type, Datum value) throws JMSException
  {
    if (type != 27) 
      {this.type = type;}
    else
      AQjmsError.throwEx(119, "type cannot be string");
    d_value = value;
    s_value = null;
  }

  // StringProperties have a different failure mode than all other
  // properties, so we distinguish this in the constructor.
  AQjmsPropDatum (int type, String value) throws JMSException
  {
    if (type == 27) 
      {this.type = type;}
    else
      AQjmsError.throwEx(119, "type must be STRING");
    d_value = null;
    s_value = value;
  }

  Datum getDatumValue() {return d_value;}
  String getStringValue() {return s_value;}
  int getType() {return type;}

  /**
   * Returns the string when one is set, otherwise the Datum, so a string holder built with a null
   * value yields null.
   */
  Object getValue() 
  {
    if (s_value != null) 
      return s_value; 
    else 
      return (Object) d_value;
  }

}
