/*
 * Streamable holder for a ValueData struct. It delegates marshalling and its TypeCode to
 * ValueDataHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;

public final class ValueDataHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public ValueData value;

  public ValueDataHolder()
  {
  }

  public ValueDataHolder(ValueData utValue)
  {
    this.value = utValue;

  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = ValueDataHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    ValueDataHelper.write(output, value);
  }

  public TypeCode _type()
  {
    return(ValueDataHelper.type());
  }

}
