/*
 * Abstract base for server objects of IProxy; both constructors pass the IProxy interface class
 * and a name, null when none is given, to _IObjectImpl.
 */
package oracle.ldap.admin.common;

/**
 * Server skeleton of IProxy: the ORB hands the calls of clients to the object.
 */
public abstract class _IProxyImplBase extends _IObjectImpl
  implements IProxy, org.omg.CORBA.portable.InvokeHandler
{
  protected _IProxyImplBase()
  {
    super(IProxy.class, null);
  }

  protected _IProxyImplBase(String name)
  {
    super(IProxy.class, name);
  }
}
