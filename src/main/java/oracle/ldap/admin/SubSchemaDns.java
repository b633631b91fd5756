/*
 * Presents the sub-schema entries under a Root as one list, setting its display name at
 * construction and otherwise answering fixed values or values derived from its children. The
 * access value for id 3080204 depends on how many children there are, and id 7929867 uses it to
 * reject editing when the lowest bit is set. The only command is refresh (-5), which doCommand
 * carries out by calling update on each selected SubSchema.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class SubSchemaDns extends List implements ICommandParent
{

   public void registerMessages()
   {
       super.registerMessages();
   }

   /**
    * Static, so every instance shares one template child.
    */
   static SubSchema m_sampleSubSchema  = new SubSchema();

   public SubSchemaDns(Root parent, Vector children)
   {
      super(parent, children);

      setSampleChild(m_sampleSubSchema);

      try
      {
         setProp(1114113,
                 LDAPLang.getStrDisplayName20());
      }
      catch (PropertyException e)
      {
         unexpectedException(e);
      }

   }
   public Object getProp(int propertyId) throws PropertyException
   {
      switch (propertyId)
      {
         case 2162846:
            return new Integer(1);

         // Example: no children gives 1; exactly one child that itself has children gives 4100;
         // otherwise the first child's own value is returned, even when there are several
         // children.
         case 3080204:
            return  ((m_children == null) || (m_children.size() == 0))
                  ? new Integer(1)
               : ((m_children != null) && (m_children.size() == 1)
                  && (((List)m_children.elementAt(0)).countChildren() > 0))
                     ? new Integer(4100)
                     : ((IAdminProp)m_children.elementAt(0)).getProp(3080204);

         case 1048745:
               return "understanding_directory_schema";

         case 1115212:
               return LDAPLang.getStrTabSubTitle();

         case 1049370:
               return RootList.getHelpBaseFileName();

         case 1049873:
               return RootList.getEMHelpBaseFileName();

         case  2031768:
               return LDAPLang.getStrEditorTitle();

         case 1638408:
               return "images/schemamgmnt.gif";

         case 3081366:
               return new Integer(12);

         // Delegated only when there is exactly one child; otherwise null.
         case 273613313:
            return ((m_children != null) && (m_children.size() == 1))
               ? ((IAdminProp)m_children.elementAt(0)).getProp( 273613313 )
               : null;

         case 272695330:
            // Always reads the first child, so this requires at least one child.
            return ((IAdminProp)m_children.elementAt(0)).getProp( 272695330 );

         case 7929867:
             {
                  // Bit 0 is set only by the value 1 returned for an empty list (4100 has it
                  // clear), so editing an empty list raises a reminder exception; otherwise the
                  // break falls through to the superclass.
                  if (( ((Integer)getProp( 3080204 )).intValue() & 1) == 1)
                  {
                     PropertyException accessException = new PropertyException(LDAPLang.getStrErrInsufficientAccessRights());
                     accessException.setReminder();
                     throw accessException;
                  }

             }
             break;

         case 273220108: {
            int m = 0;
            IAdminProp[] _cmdList = new IAdminProp[1];
            // Command type -5 is the value doCommand dispatches on.
            _cmdList[m++] = new CommandProp( this, -5,
               LDAPLang.getStrCmdRefresh(),
               LDAPLang.getStrRefreshDescp7(),
               "images/refresh.gif",
               1,
               0);
            return _cmdList;
         }

         case 282001424:
               return new int[] {1114113};


         case 269549601:
               return new String[] {LDAPLang.getStrAdminPoint()};

         default:
            break;

      }
      return super.getProp(propertyId);
   }

   public IAdminProp doCommand(IAdminProp command) throws PropertyException
   {
      try
      {
         // Any failure, including a bad cast of the type or of a selected item, is wrapped in a
         // PropertyException.
         int cmdType = ((Integer)command.getProp(2687496)).intValue();

         switch (cmdType)
         {
         case -5:
         {
            // Each selected item is cast to SubSchema, so selections must come from this list's
            // children; an empty or missing selection does nothing.
            IAdminProp[] selSchemaArr = (IAdminProp[])command.getProp(273220105);
            if ((selSchemaArr == null) || (selSchemaArr.length == 0))
               return null;

             for (int p = 0; p < selSchemaArr.length; ++p)
                ((SubSchema)selSchemaArr[p]).update();

            return null;
         }
         } //  end command switch

      }
      catch (Exception e)
      {
         throw new PropertyException(e);
      }

      return null;

   } // end function: doCommand


}
