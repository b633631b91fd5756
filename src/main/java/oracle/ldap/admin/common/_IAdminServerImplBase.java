/*
 * Ties the IAdminServer interface to the reflective dispatch in _IObjectImpl, so a subclass only
 * implements the interface's methods, optionally under a name.
 */
package oracle.ldap.admin.common;

/**
 * Server skeleton of IAdminServer: the ORB hands the calls of clients to the object.
 */
public abstract class _IAdminServerImplBase extends _IObjectImpl
  implements IAdminServer, org.omg.CORBA.portable.InvokeHandler
{
  protected _IAdminServerImplBase()
  {
    super(IAdminServer.class, null);
  }

  protected _IAdminServerImplBase(String name)
  {
    super(IAdminServer.class, name);
  }
}
