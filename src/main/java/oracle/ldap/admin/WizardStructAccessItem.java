/*
 * Supplies the property values for a structure access item and builds its three child pages:
 * filter, user and entry permissions. getProp answers a fixed set of ids itself and passes every
 * other id to StructAccessItem.getProp. The child pages are cached in inherited fields, so
 * repeated calls reuse the same objects.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class WizardStructAccessItem extends StructAccessItem {
   boolean passFilter = false;
   boolean passUser = false;
   boolean passPerm = false;

  public WizardStructAccessItem() {
  }

  public WizardStructAccessItem(ACPStructList parent, String filter, String user, String accessRights, String bindMode) {

     super(parent,filter,user,accessRights,bindMode);
  }

  public Object getProp(int propId) throws PropertyException {
    switch(propId) {
      case 1048745:
         return "acpwiz_strct_aci_1";

      case 1049370:
         return "odm";

      case 1049873:
         return "ods";

      case 1049371:
         return LDAPLang.getStrHelpTitle();
      case 1049730:
      case 2031768:
         return LDAPLang.getStrTitle();
      case 1114113:
         // Id 1114113 joins filter, user and access rights with single spaces, so "a", "b", "c"
         // gives "a b c".
         StringBuffer buf = new StringBuffer();
         buf.append(m_filter).append(" ").append(m_user).append(" ").append(m_accessRights);
         return buf.toString();

      case 1638408:
         return "images/ldapaci.gif";

      case 2098305:
         return new Integer(3);

      case 3080204:
         return new Integer(262144);
      case 8389763:
        return new Boolean(true);

      case 272696448:
   // child pages are created lazily
   if (m_filterObj==null) m_filterObj=new WizardStructFilter(this,m_filter);
   if (m_userObj==null) m_userObj=new WizardStructUser(this,m_user,m_bindMode);
   if (m_entryPermObj==null) m_entryPermObj=new WizardEntryPermissions(this,m_accessRights);
   // Only the permissions page is wrapped, in an AdminPropView that gives ids 1114113 and 2032706
   // the access-right label and null. The view is built anew on each call, but the page inside it
   // is cached.
   IAdminProp[] children ={m_filterObj,m_userObj,
                       new AdminPropView(m_entryPermObj,
                                         new int[] {1114113,2032706},
                                         new Object[] {LDAPLang.getStrAccessRightPlbl(),null})
                      };
   return children;
    }

    return super.getProp(propId);
  }

}
