/*
 * Wraps one ValueDefinitionStruct reference as a CORBA Streamable. _read replaces value with what
 * ValueDefinitionStructHelper decodes from the stream, _write encodes the current value through
 * the same helper, and _type reports that helper's type code.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class ValueDefinitionStructHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null unless the second constructor supplies a value; each _read overwrites it.
   */
  public oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStruct value = null;

  public ValueDefinitionStructHolder ()
  {
  }

  public ValueDefinitionStructHolder (oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStructHelper.read (i);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStructHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStructHelper.write (o, value);
  }

}
