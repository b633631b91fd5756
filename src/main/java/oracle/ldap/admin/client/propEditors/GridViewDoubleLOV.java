/*
 * Double list-of-values item that passes all constructor arguments unchanged to GridViewLOV and
 * adds nothing.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewDoubleLOV extends GridViewLOV
{
    public GridViewDoubleLOV(GridView parent, IAdminProp ap, int propId,
                       Object lovObj, Object value) {
        super(parent, ap, propId, lovObj, value);
    }

}
