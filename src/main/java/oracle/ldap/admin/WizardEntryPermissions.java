/*
 * Entry-permissions page for a structure access item: id 1048745 returns "acpwiz_strct_aci_3" and
 * every other id goes to EntryPermissions.getProp.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class WizardEntryPermissions extends EntryPermissions {
  public WizardEntryPermissions(WizardStructAccessItem item, String accessRights) {
    super(item,accessRights);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
        return "acpwiz_strct_aci_3";

      default:
        return super.getProp(propId);
    }
  }
}
