/*
 * Wraps a DependencyBlockStruct in a public field so CORBA streaming can read or write it as a
 * Streamable. Every operation goes through DependencyBlockStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DependencyBlockStructHolder implements Streamable
{
  public DependencyBlockStruct value;

  public DependencyBlockStructHolder ()
  {
  }

  public DependencyBlockStructHolder (DependencyBlockStruct initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    // A new struct is read and assigned here, so any earlier object stays untouched.
    value = DependencyBlockStructHelper.read (in);
  }

  public TypeCode _type ()
  {
    return DependencyBlockStructHelper.type ();
  }

  public void _write (OutputStream out)
  {
    DependencyBlockStructHelper.write (out, value);
  }
}
