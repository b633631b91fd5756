/*
 * Wraps a two-level DependencyBlockUnion array in a public field so it can be streamed as one
 * Streamable. Reading, writing and the type code all go through
 * DependencyBlockSequenceSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DependencyBlockSequenceSequenceHolder implements Streamable
{
  public DependencyBlockUnion[][] value;

  public DependencyBlockSequenceSequenceHolder ()
  {
  }

  public DependencyBlockSequenceSequenceHolder (DependencyBlockUnion[][] initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    // The held array is replaced, together with all of its rows, by a newly read one.
    value = DependencyBlockSequenceSequenceHelper.read (in);
  }

  public TypeCode _type ()
  {
    return DependencyBlockSequenceSequenceHelper.type ();
  }

  public void _write (OutputStream out)
  {
    DependencyBlockSequenceSequenceHelper.write (out, value);
  }
}
