/*
 * Filter page for a structure access item: id 1048745 returns "acpwiz_strct_aci_1", the same
 * string its item returns. All other ids go to StructFilter.getProp.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class WizardStructFilter extends StructFilter {

  public WizardStructFilter(WizardStructAccessItem item, String filter) {
    super(item,filter);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
        return "acpwiz_strct_aci_1";

      default:
        return super.getProp(propId);
    }
  }
}
