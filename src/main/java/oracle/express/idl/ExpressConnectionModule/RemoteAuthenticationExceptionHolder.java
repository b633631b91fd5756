/*
 * Wraps one RemoteAuthenticationException in a public value field so it can be passed as a CORBA
 * out or inout argument. Marshaling and the TypeCode come from
 * RemoteAuthenticationExceptionHelper, so _read rejects a stream whose leading ID differs.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class RemoteAuthenticationExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException value = null;

  public RemoteAuthenticationExceptionHolder ()
  {
  }

  public RemoteAuthenticationExceptionHolder (oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.type ();
  }

}
