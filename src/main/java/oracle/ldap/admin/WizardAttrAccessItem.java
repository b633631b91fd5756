/*
 * Supplies the property values for an attribute access item and builds its four child pages. Each
 * child page is a Wizard subclass that returns its own string for property 1048745. getProp
 * answers a fixed set of ids itself and passes every other id to AttrAccessItem.getProp. The
 * children are kept in inherited fields, so they are built on the first call and reused after
 * that.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class WizardAttrAccessItem extends AttrAccessItem {
   boolean passFilter = false;
   boolean passUser = false;
   boolean passAttr = false;
   boolean passPerm = false;

   public WizardAttrAccessItem() {
   }

   public WizardAttrAccessItem(ACPStructList parent, String filter, String op, String attr, String user, String accessRights, String bindMode) {
      super(parent,filter,op,attr,user,accessRights,bindMode);
   }

   public Object getProp(int propId) throws PropertyException {
      switch(propId) {
         case 1049730:
         case 2031768:
            return LDAPLang.getStrTitle1();

         case 1114113:
            // Id 1114113 joins filter, operator, attribute, user and access rights with single
            // spaces, so "a","b","c","d","e" gives "a b c d e".
            StringBuffer buf = new StringBuffer();
            buf.append(m_filter).append(" ").append(m_op).append(" ");
            buf.append(m_attr).append(" ").append(m_user).append(" ").append(m_accessRights);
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
         if (m_filterObj==null) m_filterObj=new WizardAttrFilter(this,m_filter);
         if (m_userObj==null) m_userObj=new WizardAttrUser(this,m_user,m_bindMode);
         if (m_attrSelectObj==null) m_attrSelectObj=new WizardAttrSelector(this,m_attr,m_op);
         if (m_attrPermObj==null) m_attrPermObj=new WizardAttrPermissions(this,m_accessRights);
         // The order is fixed: filter, user, attribute selector, then permissions.
         IAdminProp[] children = {m_filterObj,m_userObj,m_attrSelectObj,m_attrPermObj};
                 return children;
      }
      return super.getProp(propId);
   }
   
}
