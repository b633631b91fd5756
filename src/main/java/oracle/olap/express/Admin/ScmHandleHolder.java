/*
 * Holds one ScmHandle as a Streamable and hands reading, writing and the TypeCode to
 * ScmHandleHelper.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScmHandleHolder implements Streamable
{
  public int value;

  public ScmHandleHolder()
  {
  }

  public ScmHandleHolder(int initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with the next ulong on the stream, read as a signed int.
    value = ScmHandleHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    ScmHandleHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return ScmHandleHelper.type();
  }
}
