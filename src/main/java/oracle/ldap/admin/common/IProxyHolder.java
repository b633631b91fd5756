/*
 * Wraps one IProxy reference as a Streamable. Marshalling and the TypeCode both come from
 * IProxyHelper.
 */
package oracle.ldap.admin.common;

public final class IProxyHolder implements org.omg.CORBA.portable.Streamable
{
  public IProxy value;
  public IProxyHolder()
  {
  }
  public IProxyHolder(IProxy initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = IProxyHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    IProxyHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return IProxyHelper.type();
  }
}
