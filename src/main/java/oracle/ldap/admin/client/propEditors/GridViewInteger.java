/*
 * Numeric text field for Integer properties: it reports Integer as its item type and 0 as its
 * default, and leaves editing to GridViewNumTextField.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

class GridViewInteger extends GridViewNumTextField
{
    public GridViewInteger(GridView parent, IAdminProp ap, int propId,
                           boolean isReadOnly, Object value) {
        super(parent, ap, propId, isReadOnly, value);

    }

    public Class getItemType() {
        return Integer.class;
    }

    public Number getDefaultValue() {
        return new Integer(0);
    }
}
