/*
 * A schema matching rule node with its own icon, title and help id. It registers five labelled
 * properties from LDAPLang and lets SchemaObject answer all other ids.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

public class MatchingRule extends SchemaObject
{
   public void registerMessages()
   {
      super.registerMessages();
      registerProp(1060883, LDAPLang.getStrOidPlbl(), LDAPLang.getStrOidPdsc());
      registerProp(1060864, LDAPLang.getStrDisplayNamePlbl(), LDAPLang.getStrNamePdsc2());
      registerProp(1060866, LDAPLang.getStrDescPlbl(), LDAPLang.getStrDescPdsc());
      registerProp(8466448, LDAPLang.getStrObsoletePlbl(), LDAPLang.getStrObsoletePdsc());
      registerProp(1060867, LDAPLang.getStrSyntaxPlbl(), LDAPLang.getStrSyntaxPdsc());
   }

   /**
    * Used to build the shared sample instance that MatchingRules registers as its sample child.
    */
   public MatchingRule()
   {
      ;
   }

   public MatchingRule(String str, int b[], SubSchema v)
   {
      super(str, b, v);
      m_subSchema = v;
   }

   public void SaveChanges(int flags)
   {
      // Saving is delegated by calling saveMatchingRules on the SubSchema passed to the
      // constructor.
      m_subSchema.saveMatchingRules();
   }

   public Object getProp(int id) throws PropertyException
   {
      switch (id)
      {
         case 1638408:
            return "images/ldapmtrl.gif";

         case 2031768:
            return LDAPLang.getStrDisplayName7();

         case 2686979:
            return new Integer(1);

         case 1048745:
            return "viewing_matching_rules";

         default:
            return super.getProp(id);
      }
   }
}
