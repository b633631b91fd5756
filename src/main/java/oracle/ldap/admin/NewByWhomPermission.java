/*
 * Permission entry being created: its constructor builds a NewSelectAccessByWhom from the same
 * AccessItem and m_access, and getProp returns both as the objects to edit. addChild stores the
 * chosen selections, adds the entry to its container and updates the container.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class NewByWhomPermission extends ByWhomPermission
{
  ByWhomPermissions m_container;
  NewSelectAccessByWhom m_byWhomObj;

  public NewByWhomPermission(AccessItem aci, ByWhomPermissions parent)
  {
    super(aci);

    m_byWhomObj = new NewSelectAccessByWhom(aci, this, m_access);
    m_container = parent;
  }

  public Object getProp(int propID) throws PropertyException
  {
    switch (propID) {
    case 272630384:
      // Returns the two editing objects, by-whom first and access second.
      return(new IAdminProp[]{m_byWhomObj, m_access});
    case 1114113:
      return("");
    case 2031768:
      return(LDAPLang.getStrEditorTitle2());
    case 1048745:
      return("adding_and_modifying_user_permissions");
    case 1049370:
      return(RootList.getHelpBaseFileName());
    default:
      return(super.getProp(propID));
    }
  }

  // Stores the selections and adds this permission to the container.
  void addChild(NewSelectAccessByWhom byWhom, SelectAccessPermissions access)
  {
    m_byWhom = byWhom;
    m_access = access;

    // Unique add, so adding the same permission twice does not duplicate it before the container
    // refreshes.
    m_container.addChildUnique(this);
    m_container.update();
  }

  /**
   * Intentionally empty: the permission reaches its container only through addChild.
   */
  public void saveChanges(int flag) throws SaveChangeException
  {
    // nothing to save
  }
}
