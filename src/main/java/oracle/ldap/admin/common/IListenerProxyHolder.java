/*
 * Wraps one IListenerProxy reference as a Streamable. _read and _write delegate to
 * IListenerProxyHelper, and _type reports that helper's TypeCode, so the reference can be
 * marshalled as one value.
 */
package oracle.ldap.admin.common;

public final class IListenerProxyHolder implements org.omg.CORBA.portable.Streamable
{
  public IListenerProxy value;
  public IListenerProxyHolder()
  {
  }
  public IListenerProxyHolder(IListenerProxy initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = IListenerProxyHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    IListenerProxyHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return IListenerProxyHelper.type();
  }
}
