/*
 * Chooses which attributes a Directory uses in its search, using the same two-list scheme as an
 * attribute editor. The constructor takes a copy of the directory's deletable attributes as the
 * 'to' list and its addable attributes as the 'from' list, and getProp serves both as arrays.
 * setProp with PR_TO_LIST removes each existing attribute that is missing from the new selection,
 * adds each selected attribute not already present, and then raises a change event on the
 * directory. Other ids go to the AdminProp base class.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class ManageTableColumns extends AdminProp
{
   static final int PR_FROM_LIST = 269496320;

   static final int PR_TO_LIST = 269496321;

   Vector m_existingAttrs;

   Vector m_availableAttrs;

   Directory m_directory;

   public void registerMessages()
   {
      super.registerMessages();

      registerProp(PR_FROM_LIST, LDAPLang.getStrFromListPlbl(), LDAPLang.getStrFromListPdsc());
      registerProp(PR_TO_LIST, LDAPLang.getStrToListPlbl(), LDAPLang.getStrToListPdsc());
   }

   public Object getProp(int id) throws PropertyException
   {
      switch (id)
      {

         case 2031768:
            return LDAPLang.getStrEditorTitle10();

         case 3080204:
            return new Integer(2048);

         case 2098433:
            return new Integer(1);

         case 1049370:
            return RootList.getHelpBaseFileName();

         case 1114113:
            return m_directory.getProp(1114113);
         case 1048745:
            return "managing_search_results";

         case PR_FROM_LIST:
            return AdminProp.vectorToObjectArray(m_availableAttrs);
         case PR_TO_LIST:
            return AdminProp.vectorToObjectArray(m_existingAttrs);
         case 281085184:
            return new int[] { PR_FROM_LIST, PR_TO_LIST };
      }
      return super.getProp(id);
   }

   public ManageTableColumns(Directory newEntry)
   {
      m_directory = newEntry;
      // Cloning gives this object its own Vector, so later additions or removals in the vector the
      // directory returned do not change the list iterated in setProp.
      m_existingAttrs = (Vector) m_directory.getDeletableAttrs().clone();
      m_availableAttrs = m_directory.getAddableAttrs();
   }

   public void setProp(int id, Object val) throws PropertyException
   {
      switch (id)
      {
         case PR_TO_LIST:
            String vs[] = (String[]) val;
            if (vs == null)
               vs = new String[0];

            // Look for and remove attributes needed to be deleted
            int sz = m_existingAttrs.size();
            for (int j = 0; j < sz; j++)
            {
               String s = (String) m_existingAttrs.elementAt(j);

               int i = 0;
               // Case-insensitive scan, where i == vs.length means s is absent from the selection.
               // With existing [cn, mail] and selection [mail, sn], cn is removed and sn is added.
               while (i < vs.length && !vs[i].equalsIgnoreCase(s))
                  i++;

               if (i == vs.length) // delete this one
                  m_directory.removeAttr(s, false);
            }

            // Add newly added attributes to the search
            for (int j = 0; j < vs.length; j++)
            {
               if (!m_existingAttrs.contains(vs[j]))
                  m_directory.addAttr(vs[j]);
            }

            // Notify listeners that the columns changed
            m_directory.sendAdminPropertyChangeEvents(282001424, null);

         default:
            break;
      }
      // Runs for every id, after the directory has been changed for PR_TO_LIST.
      super.setProp(id, val);
   }

   public void saveChanges(int flags) throws SaveChangeException
   {
      // Nothing to save here.
   }
}
