/*
 * Filter page for an attribute access item: id 1048745 returns "acpwiz_contnt_aci_1" and every
 * other id goes to AttrFilter.getProp.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class WizardAttrFilter extends AttrFilter {
  public WizardAttrFilter(WizardAttrAccessItem item, String filter) {
    super(item,filter);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
        return "acpwiz_contnt_aci_1";

      default:
        return super.getProp(propId);
    }
  }
}
