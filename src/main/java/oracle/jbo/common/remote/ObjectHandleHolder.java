/*
 * Carries an ObjectHandle as a CORBA out or inout argument; its stream and TypeCode work all goes
 * through ObjectHandleHelper.
 */
package oracle.jbo.common.remote;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ObjectHandleHolder
  implements Streamable
{
  public ObjectHandle value;

  public ObjectHandleHolder()
  {
  }

  public ObjectHandleHolder(ObjectHandle value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Overwrites value with the struct decoded from the stream.
    value = ObjectHandleHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    ObjectHandleHelper.write(stream, value);
  }

  public TypeCode _type()
  {
    return ObjectHandleHelper.type();
  }
}
