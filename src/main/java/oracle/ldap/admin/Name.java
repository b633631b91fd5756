/*
 * Holds an attribute name and the display name that replaces it, exposed through the AdminProp
 * property interface. PR_ATTR_NAME and 1114113 both read and write m_name, PR_REPLACE_NAME reads
 * and writes m_replaceName, and other ids fall through to the base class.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class Name extends AdminProp
{
   static final int PR_ATTR_NAME = 1454080;

   static final int PR_REPLACE_NAME = 1060865;

   public void registerMessages()
   {
      super.registerMessages();
      registerProp(PR_ATTR_NAME, LDAPLang.getStrAttrNamePlbl(), LDAPLang.getStrAttrNamePdsc());
      registerProp(PR_REPLACE_NAME, LDAPLang.getStrAttrDisplayNamePlbl(), LDAPLang.getStrReplaceNamePdsc());
   }

   public String getName()
   {
      return m_name;
   }

   public String getReplaceName()
   {
      return m_replaceName;
   }

   public Name()
   {
      ;
   }

   /**
    * Nothing is validated here, so either field can start out null.
    */
   public Name(String str, String replaceName)
   {
      m_name = str;
      m_replaceName = replaceName;
   }

   public Object getProp(int id) throws PropertyException
   {
      switch (id)
      {
         case PR_ATTR_NAME:
         case 1114113:
            return m_name;
         case 1638408:
            return "images/ldapname.gif";
         case 2031768:
            return "Attribute Display Name";
         case 2686979:
            return new Integer(3);
         case 3080204:
            return new Integer(8196);
         case PR_REPLACE_NAME:
            return m_replaceName;
         default:
            return super.getProp(id);
      }
   }

   public void setProp(int id, Object val) throws PropertyException
   {
      switch (id)
      {
         case PR_ATTR_NAME:
         case 1114113:
            // Casts without checking, so a non-String value throws ClassCastException.
            m_name = (String) val;
            break;
         case PR_REPLACE_NAME:
            m_replaceName = (String) val;
            // Prints every change of the replacement name to standard output.
            System.out.println("replaceName=" + m_replaceName);
            break;
         default:
            super.setProp(id, val);
            break;
      }
   }

   public void SaveChanges(int flags) throws SaveChangeException
   {
      // Nothing is written anywhere; the values live only in the two fields.
      System.out.println("save changes called");
   }

   public void cleanup()
   {
      // After cleanup, both getters and the matching getProp ids return null.
      m_name = null;
      m_replaceName = null;
   }

   public String m_name;

   public String m_replaceName;
}
