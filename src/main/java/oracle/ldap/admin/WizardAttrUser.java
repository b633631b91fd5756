/*
 * User page for an attribute access item: id 1048745 returns "acpwiz_contnt_aci_2" and every other
 * id goes to AttrUser.getProp.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class WizardAttrUser extends AttrUser {
  public WizardAttrUser(WizardAttrAccessItem item, String user, String bindMode) {
    super(item, user,bindMode);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
        return "acpwiz_contnt_aci_2";

      default:
        return super.getProp(propId);
    }
  }
}
