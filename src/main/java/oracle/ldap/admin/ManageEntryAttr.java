/*
 * Lets the user choose which optional attributes an Entry carries, using two lists. The
 * constructor fills the 'to' list from the entry's deletable attributes and the 'from' list from
 * its addable ones, and getProp serves both as arrays. setProp with PR_TO_LIST compares the chosen
 * names with the existing list, removes or adds attributes on the entry straight away, and then
 * calls update on it. Other ids fall back to the AdminProp base class.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class ManageEntryAttr extends AdminProp
{
   static final int PR_FROM_LIST = 269496320;

   static final int PR_TO_LIST = 269496321;

   Vector m_existingAttrs;

   Vector m_availableAttrs;

   Entry m_entry;

   public void registerMessages()
   {
      super.registerMessages();

      registerProp(PR_TO_LIST, LDAPLang.getStrToListPlbl1(), LDAPLang.getStrToListPdsc1());
      registerProp(PR_FROM_LIST, LDAPLang.getStrFromListPlbl1(), LDAPLang.getStrFromListPdsc1());

   }

   public Object getProp(int id) throws PropertyException
   {
      switch (id)
      {

         case 2031768:
            return LDAPLang.getStrEditorTitle11();

         case 3080204:
            return new Integer(2048);

         case 2098433:
            return new Integer(1);

         case 1049370:
            return RootList.getHelpBaseFileName();

         case 1049873:
            return RootList.getEMHelpBaseFileName();

         case 1114113:
            return m_entry.getProp(1114113);
         case 1048745:
            return "managing_optional_attributes";

         case PR_FROM_LIST:
            return AdminProp.vectorToObjectArray(m_availableAttrs);
         case PR_TO_LIST:
            return AdminProp.vectorToObjectArray(m_existingAttrs);
         case 281085184:
            // Returns the two list ids, from-list first and to-list second.
            return new int[] { PR_FROM_LIST, PR_TO_LIST };
      }
      return super.getProp(id);
   }

   public ManageEntryAttr(Entry newEntry)
   {
      m_entry = newEntry;
      m_existingAttrs = m_entry.getDeletableAttrs();
      m_availableAttrs = m_entry.getAddableAttrs();
   }

   public void setProp(int id, Object val) throws PropertyException
   {
      boolean delete;

      switch (id)
      {
         case PR_TO_LIST:

            String vs[] = (String[]) val;
            // A null selection counts as empty, so every existing attribute is removed.
            if (vs == null)
               vs = new String[0];
            int sz = m_existingAttrs.size();
            delete = false;
            for (int j = 0; j < sz; j++)
            {
               String s = (String) m_existingAttrs.elementAt(j);

               int i = 0;
               // Names match case-insensitively, and i reaches vs.length only when no selected
               // name equals s. For example, existing [a, b] with selection [b, c] removes a here,
               // adds c below, then calls update(true).
               while (i < vs.length && !vs[i].equalsIgnoreCase(s))
                  i++;
               if (i == vs.length)
               { // delete this one
                  m_entry.removeAttr(s, false, false, true);
                  delete = true;
               }
            }
            for (int j = 0; j < vs.length; j++)
            {
               if (!m_existingAttrs.contains(vs[j]))
               {
                  m_entry.addAttr(vs[j], false);
                  delete = true;
               }
            }
            // The flag is true when at least one attribute was removed or added, and false when
            // the selection matched the existing list.
            m_entry.update(delete);
         default:
            break;
      }
      // Reached for every id, including PR_TO_LIST after the entry has been changed.
      super.setProp(id, val);
   }

   public void saveChanges(int flags) throws SaveChangeException
   {
      // Nothing to save here.
   }
}
