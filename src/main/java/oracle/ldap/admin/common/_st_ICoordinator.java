/*
 * Forwards getServerAddresses to the inherited _call by name with no arguments and casts the
 * result to a String array.
 */
package oracle.ldap.admin.common;

/**
 * Client stub of ICoordinator: sends each call to the server object.
 */
public class _st_ICoordinator extends _IObjectImpl implements ICoordinator
{
  public _st_ICoordinator()
  {
    super(ICoordinator.class, null);
  }

  public String[] getServerAddresses()
  {
    return (String[])_call("getServerAddresses", new Object[0]);
  }
}
