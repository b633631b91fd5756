/*
 * List-of-values grid editor for Long properties; it adds nothing to the inherited list-of-values
 * editor.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewLongLOV extends GridViewLOV {
  public GridViewLongLOV(GridView parent, IAdminProp ap, int propId,
			 Object initValue, Object option) {
    super(parent, ap, propId, initValue, option);
  }
}
