/*
 * Wraps a DependencyBlockUnion array in a public field so that CORBA streaming can send or fill it
 * as one Streamable. Its _read, _write and _type methods hand off to
 * DependencyBlockSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DependencyBlockSequenceHolder implements Streamable
{
  public DependencyBlockUnion[] value;

  public DependencyBlockSequenceHolder ()
  {
  }

  public DependencyBlockSequenceHolder (DependencyBlockUnion[] initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    // The held array is replaced by a newly read one rather than filled in place.
    value = DependencyBlockSequenceHelper.read (in);
  }

  public TypeCode _type ()
  {
    return DependencyBlockSequenceHelper.type ();
  }

  public void _write (OutputStream out)
  {
    DependencyBlockSequenceHelper.write (out, value);
  }
}
