/*
 * List-of-values editor for time properties that forwards its arguments unchanged to GridViewLOV.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewTimeLOV extends GridViewLOV
{
  public GridViewTimeLOV(GridView parent,
			 IAdminProp ap,
			 int prop,
			 Object initValue,
			 Object options)

  {
    super(parent, ap, prop, initValue, options);
  }
} // GridViewTimeLOV
