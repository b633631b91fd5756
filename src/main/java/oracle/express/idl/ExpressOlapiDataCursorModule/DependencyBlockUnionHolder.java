/*
 * Wraps a DependencyBlockUnion in a public field so that CORBA streaming can treat it as a
 * Streamable. Reads, writes and the type code all go through DependencyBlockUnionHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DependencyBlockUnionHolder implements Streamable
{
  public DependencyBlockUnion value;

  public DependencyBlockUnionHolder ()
  {
  }

  public DependencyBlockUnionHolder (DependencyBlockUnion initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    value = DependencyBlockUnionHelper.read (in);
  }

  public TypeCode _type ()
  {
    return DependencyBlockUnionHelper.type ();
  }

  public void _write (OutputStream out)
  {
    // value must not be null, because the helper reads its discriminator straight away.
    DependencyBlockUnionHelper.write (out, value);
  }
}
