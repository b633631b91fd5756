/*
 * A list-of-values editor identical to GridViewLOV, and its constructor forwards all arguments
 * unchanged.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewJavaBeanLOV extends GridViewLOV
{


  public GridViewJavaBeanLOV(GridView parent, IAdminProp ap, int propId, Object obj, Object obj2)
  {
    super(parent, ap, propId, obj, obj2);
  }
}
