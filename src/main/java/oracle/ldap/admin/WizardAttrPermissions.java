/*
 * Permissions page for an attribute access item: id 1048745 returns "acpwiz_contnt_aci_4" and
 * every other id goes to AttrPermissions.getProp.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class WizardAttrPermissions extends AttrPermissions {
  public WizardAttrPermissions(WizardAttrAccessItem item, String accessRights) {
    super(item,accessRights);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
        return "acpwiz_contnt_aci_4";

      default:
        return super.getProp(propId);
    }
  }
}
