/*
 * Ties the IListenerProxy interface to the reflective dispatch in _IObjectImpl, so a subclass only
 * implements the interface's methods, optionally under a name.
 */
package oracle.ldap.admin.common;

/**
 * Server skeleton of IListenerProxy: the ORB hands the calls of clients to the object.
 */
public abstract class _IListenerProxyImplBase extends _IObjectImpl
  implements IListenerProxy, org.omg.CORBA.portable.InvokeHandler
{
  protected _IListenerProxyImplBase()
  {
    super(IListenerProxy.class, null);
  }

  protected _IListenerProxyImplBase(String name)
  {
    super(IListenerProxy.class, name);
  }
}
