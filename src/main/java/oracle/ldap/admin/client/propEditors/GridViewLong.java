/*
 * Numeric grid editor whose values are typed as Long, reusing all editing, saving and change
 * checks of the number text field.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ldap.admin.common.IAdminProp;

class GridViewLong extends GridViewNumTextField {
  public GridViewLong(GridView parent, IAdminProp ap, int propId,
		      boolean readOnly, Object initValue) {
    super(parent, ap, propId, readOnly, initValue);
  }

  public Class getItemType() {
    return Long.class;
  }

  /**
   * Shown by the inherited revert when the property has no value, so the field displays 0.
   */
  public Number getDefaultValue() {
    return new Long(0);
  }
}
