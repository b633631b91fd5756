/*
 * Object property editor that adds nothing to the text-and-button editor it extends.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

/** 
 * Object property editor.
 */

class GridViewObject extends GridViewTextButton
{
  public GridViewObject(GridView parent, IAdminProp ap, int propId, 
			boolean readOnly, Object initValue)
  {
    super(parent, ap, propId, readOnly, initValue);
  }
}
