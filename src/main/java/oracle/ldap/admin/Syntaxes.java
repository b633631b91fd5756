/*
 * Lists the Syntax children of one SubSchema, answering fixed help, icon and view values. Its
 * access value depends on whether any children exist. Saving delegates to the SubSchema, and
 * cleanup tears down the children before dropping every reference.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class Syntaxes extends AdminList
{

   public void registerMessages()
   {
      super.registerMessages();
   }

   /**
    * Static, so all instances share one template child.
    */
   static Syntax   m_sampleSyntax  = new Syntax();
   SubSchema       m_parent;

   public Syntaxes(SubSchema parent, Vector children)
   {
      // The superclass gets a null parent; the owning SubSchema is kept in m_parent for saving.
      super(null, children);

      m_parent = parent;
      setSampleChild(m_sampleSyntax);

      setDisplayName(LDAPLang.getStrDisplayName21());
   }

   public Object getProp(int propertyId) throws PropertyException
   {
      switch (propertyId)
      {
         case 3080204:
               // Example: with no children this is 0x200000 | 0x40 | 4 = 2097220; with children
               // 1048576 is added, giving 3145796.
               return new Integer (

                           (((m_children == null) || (m_children.size() == 0))
                           ? ( 0 )
                           : ( 1048576 ))
                                | 0x200000
                                | 0x40 | 4                                );

         case 1048745:
            return "schmamngmntsyntax";

         case 1049370:
            return RootList.getHelpBaseFileName();

         case 1049873:
            return RootList.getEMHelpBaseFileName();

         case 1638408:
            return "images/syntaxlist.gif";

         case 1639559:
            return LDAPLang.getStrViewProps();

         case 2686979:
            return new Integer(1);

         default:
             break;
      }
   return super.getProp(propertyId);
   }

   public void saveChanges(int componentFilter) throws SaveChangeException
   {
      m_parent.saveSyntaxes();
   }

   public void cleanup()
   {
      int i;
      // Children are cleaned up while the list still holds them, since countChildren and nthChild
      // depend on them; after this the object is no longer usable.
      for (i = 0; i < countChildren(); i++)
      {
         SchemaObject obj = (SchemaObject) nthChild(i);
         obj.cleanup();
      }
      m_children = null;
      m_childrenArr = null;
      m_sampleChild = null;
      m_cmdList = null;
      m_parent = null;
   }
}
