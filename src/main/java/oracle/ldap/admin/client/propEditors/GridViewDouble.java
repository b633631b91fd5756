/*
 * Numeric text field for Double properties: it reports Double as its item type and 0.0 as its
 * default, and leaves editing to GridViewNumTextField.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewDouble extends GridViewNumTextField
{
    public GridViewDouble(GridView parent, IAdminProp ap, int propId,
                          boolean isReadOnly, Object value) {
         super(parent, ap, propId, isReadOnly, value);

    }

    public Class getItemType() {
        return Double.class;
    }

    public Number getDefaultValue() {
        return new Double(0.0D);
    }
}
