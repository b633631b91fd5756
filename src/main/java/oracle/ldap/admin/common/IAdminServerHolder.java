/*
 * Wraps an IAdminServer reference in a mutable value field so it can be passed where CORBA expects
 * a Streamable. Reading, writing and the type code are all delegated to IAdminServerHelper.
 */
package oracle.ldap.admin.common;

/**
 *  basic holder for admin server
 */
public final class IAdminServerHolder implements org.omg.CORBA.portable.Streamable
{

  public IAdminServer value;

  public IAdminServerHolder()
  {
  }

  public IAdminServerHolder(IAdminServer value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = IAdminServerHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    IAdminServerHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IAdminServerHelper.type();
  }
}
