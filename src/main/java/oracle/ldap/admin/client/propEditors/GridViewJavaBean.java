/*
 * A button editor that behaves exactly like GridViewTextButton and passes every constructor
 * argument through unchanged.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

/**
 *
 *
 * another version for a button
 */
class GridViewJavaBean extends GridViewTextButton
{


  public GridViewJavaBean(GridView parent, IAdminProp ap, int propId, boolean extra, Object obj)
  {
   super(parent, ap, propId, extra, obj);

  }

}
