/*
 * Callback that configures a toolbar according to an integer mode.
 */
package oracle.ldap.admin.client.propEditors;

interface ISetupToolbar
{
  public void setupToolbar(int mode);
}
