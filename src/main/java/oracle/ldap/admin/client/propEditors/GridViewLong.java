package oracle.ldap.admin.client.propEditors;

import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ldap.admin.common.IAdminProp;

class GridViewLong extends GridViewNumTextField {
  public GridViewLong(GridView parent, IAdminProp ap, int propId,
		      boolean readOnly, Object initValue) {
    super(parent, ap, propId, readOnly, initValue);
  }

  public Class getItemType() {
    // Looks up Long's Class once and caches it in NumberTextField's static field.
    Class type = NumberTextField.class$java$lang$Long;
    return type != null ? type : (NumberTextField.class$java$lang$Long = classForName("java.lang.Long"));
  }

  public Number getDefaultValue() {
    // Zero is shown when the property has no value, and isModified counts it as unchanged.
    return new Long(0);
  }
}
