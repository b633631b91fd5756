/*
 * Carries a CompoundHandle as a CORBA out or inout argument; the ORB calls _read, _write and
 * _type, each passed on to CompoundHandleHelper.
 */
package oracle.jbo.common.remote;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CompoundHandleHolder
  implements Streamable
{
  public CompoundHandle value;

  public CompoundHandleHolder()
  {
  }

  public CompoundHandleHolder(CompoundHandle value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Replaces any earlier value with the one decoded from the stream.
    value = CompoundHandleHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    CompoundHandleHelper.write(stream, value);
  }

  public TypeCode _type()
  {
    return CompoundHandleHelper.type();
  }
}
