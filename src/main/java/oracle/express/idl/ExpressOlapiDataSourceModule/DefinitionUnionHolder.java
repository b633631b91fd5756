/*
 * Wraps a DefinitionUnion as a Streamable so it can serve as an out or inout argument; _read
 * replaces value with a newly decoded union, while _write and _type delegate to
 * DefinitionUnionHelper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DefinitionUnionHolder implements org.omg.CORBA.portable.Streamable
{
  public DefinitionUnion value;

  public DefinitionUnionHolder ()
  {
  }

  public DefinitionUnionHolder (DefinitionUnion initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = DefinitionUnionHelper.read (in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DefinitionUnionHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    DefinitionUnionHelper.write (out, value);
  }

}
