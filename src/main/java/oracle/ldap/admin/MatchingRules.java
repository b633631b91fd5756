/*
 * A list node holding the matching rules of a SubSchema. It uses one static MatchingRule as its
 * sample child and answers display properties itself. It refuses writes to two ids, hands saving
 * to the parent SubSchema, and on cleanup cleans each child before dropping its own references.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class MatchingRules extends AdminList implements ICommandParent
{
   public void registerMessages()
   {
      super.registerMessages();
   }

   /**
    * Static, so every MatchingRules list shares this one sample.
    */
   static MatchingRule m_sampleMatchingRule = new MatchingRule();

   public MatchingRules(SubSchema parent, Vector vtree)
   {
      super(null, vtree);
      m_parent = parent;
      setSampleChild(m_sampleMatchingRule);
      setDisplayName(LDAPLang.getStrDisplayName7());
   }

   public Object getProp(int id) throws PropertyException
   {
      switch (id)
      {
         case 1638408:
            return "images/ldapmtrls.gif";

         case 2031768:
            return LDAPLang.getStrDisplayName7();

         case 1048745:
            return "viewing_matching_rules";

         case 1049370:
            return RootList.getHelpBaseFileName();

         case 1049873:
            return RootList.getEMHelpBaseFileName();

         case 2686979:
            return new Integer(1);

         case 3080204:
            // The fixed flags are 0x200000 | 0x40 | 4 = 2097220. With at least one child, 1048576
            // is added, giving 3145796.
            return new Integer(0x200000 | 0x40 | 4
                  | ((m_children == null || m_children.size() == 0) ? 0 : 1048576));

         case 1639559:
            return LDAPLang.getStrViewProps();

         case 276758684:
            // Delegates to the sample rule, passing the parent SubSchema.
            return m_sampleMatchingRule.getLOV(m_parent);
         default:
            return super.getProp(id);
      }
   }

   // Commands are not handled; always returns null
   public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
   {
      // The command's integer property is read and discarded. Only a PropertyException is caught,
      // and it is passed to unexpectedException.
      try
      {
         ((Integer) cmd.getProp(2687496)).intValue();
      }
      catch (PropertyException ex)
      {
         unexpectedException(ex);
      }
      return null;
   }

   public void setProp(int id, Object o) throws PropertyException
   {
      switch (id)
      {
         case 3080204:
         case 2686979:
            // getProp computes these two ids, so writing them is refused.
            throw new PropertyException("Cannot modify a readonly property", 1, id, null);
         default:
            super.setProp(id, o);
      }
   }

   public void SaveChanges(int flags) throws SaveChangeException
   {
      m_parent.saveMatchingRules();
   }

   public void cleanup()
   {
      // Children are cleaned while still reachable, before the lists are released. Each child must
      // be a SchemaObject, or the cast throws.
      for (int i = 0; i < countChildren(); i++)
         ((SchemaObject) nthChild(i)).cleanup();
      m_children = null;
      m_childrenArr = null;
      m_sampleChild = null;
      m_cmdList = null;
      m_parent = null;
   }

   SubSchema m_parent;
}
