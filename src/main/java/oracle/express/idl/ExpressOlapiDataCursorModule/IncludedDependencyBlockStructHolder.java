/*
 * Wraps an IncludedDependencyBlockStruct in a public field so CORBA streaming can read or write it
 * as a Streamable. The helper does all of the encoding.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IncludedDependencyBlockStructHolder implements Streamable
{
  public IncludedDependencyBlockStruct value;

  public IncludedDependencyBlockStructHolder ()
  {
  }

  public IncludedDependencyBlockStructHolder (IncludedDependencyBlockStruct initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    // Reading creates a new struct, with a new spans array, and assigns it to value.
    value = IncludedDependencyBlockStructHelper.read (in);
  }

  public TypeCode _type ()
  {
    return IncludedDependencyBlockStructHelper.type ();
  }

  public void _write (OutputStream out)
  {
    // Both value and its fields must be non-null, because the helper writes them directly.
    IncludedDependencyBlockStructHelper.write (out, value);
  }
}
