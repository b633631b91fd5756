/*
 * Object list-of-values editor that takes all of its behaviour from the list-of-values editor.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

/** 
 * Object LOV property editor.
 */

class GridViewObjectLOV extends GridViewLOV
{
  public GridViewObjectLOV(GridView parent, IAdminProp ap, int propId, 
			   Object initValue, Object option)
  {
    super(parent, ap, propId, initValue, option);
  }
}
