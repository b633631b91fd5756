/*
 * Carries a SessionInfo as a CORBA out or inout argument, passing stream and TypeCode work to
 * SessionInfoHelper.
 */
package oracle.jbo.common.remote;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SessionInfoHolder
  implements Streamable
{
  public SessionInfo value;

  public SessionInfoHolder()
  {
  }

  public SessionInfoHolder(SessionInfo value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Overwrites value with the struct decoded from the stream.
    value = SessionInfoHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    SessionInfoHelper.write(stream, value);
  }

  public TypeCode _type()
  {
    return SessionInfoHelper.type();
  }
}
