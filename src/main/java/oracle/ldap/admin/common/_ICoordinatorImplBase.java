/*
 * Ties the ICoordinator interface to the reflective dispatch in _IObjectImpl, so a subclass only
 * implements the interface's methods, optionally under a name.
 */
package oracle.ldap.admin.common;

/**
 * Server skeleton of ICoordinator: the ORB hands the calls of clients to the object.
 */
public abstract class _ICoordinatorImplBase extends _IObjectImpl
  implements ICoordinator, org.omg.CORBA.portable.InvokeHandler
{
  protected _ICoordinatorImplBase()
  {
    super(ICoordinator.class, null);
  }

  protected _ICoordinatorImplBase(String name)
  {
    super(ICoordinator.class, name);
  }
}
