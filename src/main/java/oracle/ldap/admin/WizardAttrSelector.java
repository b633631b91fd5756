/*
 * Attribute-selector page for an attribute access item: id 1048745 returns "acpwiz_contnt_aci_3"
 * and all other ids go to AttrSelector.getProp.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class WizardAttrSelector extends AttrSelector {
  public WizardAttrSelector(WizardAttrAccessItem item, String attr, String op) {
    super(item,attr,op);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
        return "acpwiz_contnt_aci_3";

      default:
        return super.getProp(propId);
    }
  }
}
