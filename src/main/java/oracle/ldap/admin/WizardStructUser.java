/*
 * User page for a structure access item: id 1048745 returns "acpwiz_strct_aci_2" and every other
 * id goes to StructUser.getProp.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class WizardStructUser extends StructUser {
  public WizardStructUser(WizardStructAccessItem item, String user, String bindMode) {
    super(item, user,bindMode);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
        return "acpwiz_strct_aci_2";

      default:
        return super.getProp(propId);
    }
  }
}
