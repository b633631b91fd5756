/*
 * Declares a remote CORBA object type whose one operation returns a string array.
 */
package oracle.ldap.admin.common;

public interface ICoordinator extends org.omg.CORBA.Object
{
  public abstract String[] getServerAddresses();
}
