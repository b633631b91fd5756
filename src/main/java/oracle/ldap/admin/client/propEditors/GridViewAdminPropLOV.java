/*
 * Only a constructor that hands the grid, owner object, property id, property value and initial
 * value to GridViewLOV.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewAdminPropLOV extends GridViewLOV
{
  public GridViewAdminPropLOV(GridView parent, IAdminProp ap, int propId,
                 Object propValue,
                 Object initValue) {
    super(parent, ap, propId, propValue, initValue);
  }

}
