/*
 * Wraps one ICoordinator reference as a Streamable. _read and _write delegate to
 * ICoordinatorHelper, and _type reports that helper's TypeCode, so a reference can travel as a
 * single stream value.
 */
package oracle.ldap.admin.common;

public final class ICoordinatorHolder implements org.omg.CORBA.portable.Streamable
{
  public ICoordinator value;
  public ICoordinatorHolder()
  {
  }
  public ICoordinatorHolder(ICoordinator initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = ICoordinatorHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    ICoordinatorHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return ICoordinatorHelper.type();
  }
}
