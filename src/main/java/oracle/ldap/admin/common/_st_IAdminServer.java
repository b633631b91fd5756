/*
 * Forwards each IAdminServer method to the inherited _call by method name with an empty argument
 * array, then casts the result to the declared return type.
 */
package oracle.ldap.admin.common;

/**
 * Client stub of IAdminServer: sends each call to the server object.
 */
public class _st_IAdminServer extends _IObjectImpl implements IAdminServer
{
  public _st_IAdminServer()
  {
    super(IAdminServer.class, null);
  }

  public IProxy getAdminRoot()
  {
    return (IProxy)_call("getAdminRoot", new Object[0]);
  }

  public Integer getWorkload()
  {
    return (Integer)_call("getWorkload", new Object[0]);
  }
}
