/*
 * Password grid editor that takes all of its behaviour from the password field editor.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewPassword extends GridViewPasswordField
{
  public GridViewPassword(GridView gv, IAdminProp ap, int propId, 
			  boolean readOnly, Object initValue)
  {
    super(gv, ap, propId, readOnly, initValue);
  }
}
