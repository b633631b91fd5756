/*
 * Streamable wrapper that lets a DynamicDefinitionStruct travel as an out or inout argument; _read
 * overwrites value with a freshly decoded struct, and _write and _type forward to
 * DynamicDefinitionStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DynamicDefinitionStructHolder implements org.omg.CORBA.portable.Streamable
{
  public DynamicDefinitionStruct value;

  public DynamicDefinitionStructHolder ()
  {
  }

  public DynamicDefinitionStructHolder (DynamicDefinitionStruct initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = DynamicDefinitionStructHelper.read (in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DynamicDefinitionStructHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    DynamicDefinitionStructHelper.write (out, value);
  }

}
