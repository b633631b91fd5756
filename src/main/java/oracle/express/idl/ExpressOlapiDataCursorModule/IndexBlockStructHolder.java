/*
 * Wraps an IndexBlockStruct in a public field so it can be streamed as a Streamable. _read, _write
 * and _type all go through IndexBlockStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IndexBlockStructHolder implements Streamable
{
  public IndexBlockStruct value;

  public IndexBlockStructHolder ()
  {
  }

  public IndexBlockStructHolder (IndexBlockStruct initial)
  {
    value = initial;
  }

  public void _read (InputStream in)
  {
    // value is replaced by a newly read struct, with new arrays of its own.
    value = IndexBlockStructHelper.read (in);
  }

  public TypeCode _type ()
  {
    return IndexBlockStructHelper.type ();
  }

  public void _write (OutputStream out)
  {
    IndexBlockStructHelper.write (out, value);
  }
}
