/*
 * Holds a byte array for out and inout parameters of the ByteArray alias, delegating marshalling
 * and the type code to ByteArrayHelper; value starts null and must be set before _write.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ByteArrayHolder
implements Streamable
{
  //      instance variable
  public byte[] value;

  //      constructor
  public ByteArrayHolder() 
  {
  }

  public ByteArrayHolder(byte[] newbyteArray) 
  {
    value = newbyteArray;
  }

  public void _read(InputStream i) 
  {
    value = ByteArrayHelper.read(i);
  }

  public void _write(OutputStream o) 
  {
    ByteArrayHelper.write(o, value);
  }

  public TypeCode _type() 
  {
    return ByteArrayHelper.type();
  }
}
