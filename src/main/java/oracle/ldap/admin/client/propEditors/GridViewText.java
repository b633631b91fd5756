/*
 * Multi-line property editor built entirely by GridViewTextArea from the same five constructor
 * arguments.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewText extends GridViewTextArea
{
  public GridViewText(GridView parent,
                      IAdminProp ap,
                      int prop,
                      boolean enabled,
                      Object initValue)
  {
    super(parent, ap, prop, enabled, initValue);
  }
} // GridViewText
