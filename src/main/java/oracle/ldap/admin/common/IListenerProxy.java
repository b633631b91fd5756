/*
 * Declares a remote CORBA object type that accepts AdminPropertyChangeEvent values.
 */
package oracle.ldap.admin.common;

public interface IListenerProxy extends org.omg.CORBA.Object
{
  public abstract void adminPropertyChange(AdminPropertyChangeEvent p_event);
}
