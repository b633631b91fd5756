/*
 * List-of-values editor that hands the parent view, property object, id, initial value and options
 * to GridViewLOV unchanged.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewStringLOV extends GridViewLOV
{
  public GridViewStringLOV(GridView parent,
                           IAdminProp ap,
                           int prop,
                           Object initValue,
                           Object options)

  {
    super(parent, ap, prop, initValue, options);
  }
} // GridViewStringLOV
