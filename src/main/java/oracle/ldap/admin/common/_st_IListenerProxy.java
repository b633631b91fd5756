/*
 * Forwards adminPropertyChange to the inherited _call by name, with the event as the only
 * argument; nothing comes back.
 */
package oracle.ldap.admin.common;

/**
 * Client stub of IListenerProxy: sends each call to the server object.
 */
public class _st_IListenerProxy extends _IObjectImpl implements IListenerProxy
{
  public _st_IListenerProxy()
  {
    super(IListenerProxy.class, null);
  }

  public void adminPropertyChange(AdminPropertyChangeEvent p_event)
  {
    _call("adminPropertyChange", new Object[] {p_event});
  }
}
