/*
 * Single-line text editor for a property that adds nothing to GridViewTextField and passes every
 * constructor argument through unchanged.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewString extends GridViewTextField
{
  public GridViewString(GridView parent,
                        IAdminProp ap,
                        int prop,
                        boolean enabled,
                        Object initValue)
  {
    super(parent, ap, prop, enabled, initValue);
  }
} // GridViewString
