/*
 * Wraps a ClientAuthenticationException in a mutable value field so it can travel as a CORBA
 * Streamable. _read, _write and _type all delegate to ClientAuthenticationExceptionHelper, so the
 * wire format is defined only there.
 */
package oracle.jbo.common.remote.corba;

public final class ClientAuthenticationExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public ClientAuthenticationException value = null;

  public ClientAuthenticationExceptionHolder ()
  {
  }

  public ClientAuthenticationExceptionHolder (ClientAuthenticationException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ClientAuthenticationExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ClientAuthenticationExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ClientAuthenticationExceptionHelper.type ();
  }

}
