/*
 * Declares the remote CORBA interface for the admin server, obtained through IAdminServerHelper.
 */
package oracle.ldap.admin.common;

public interface IAdminServer extends org.omg.CORBA.Object
{

  public IProxy getAdminRoot();

    /**
   * @return server workload
   */
  public Integer getWorkload();

}
