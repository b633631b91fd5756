/*
 * Inherits everything from GridViewList; its only member is a constructor that passes its
 * arguments through.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewArrObject extends GridViewList
{
  public GridViewArrObject(GridView parent, IAdminProp ap, int propId,
                  boolean isReadOnly, Object initValue) {
    super(parent, ap, propId, isReadOnly, initValue);
  }

}
