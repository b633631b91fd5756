/*
 * An admin list of Attribute children belonging to a SubSchema parent, with one static Attribute
 * shared by every instance as the sample child and as the source of the list of values. getProp
 * answers fixed property ids with labels, help names, flag words, the four-entry command list and
 * cached column widths, and passes other ids to the superclass. When a command is run, doCommand
 * reads its id and dispatches. Decatalog and delete change the parent schema and then each
 * selected child. Create and create-like return a fresh NewAttribute, and refresh is passed to the
 * parent. enableOnSelection gates delete and decatalog on the selected items. cleanup nulls the
 * parent, so no parent-dependent call may follow it.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class Attributes extends AdminList implements ICommandParent, CommandProp.SelectionEnableFilter
{

   public void registerMessages()
   {
      super.registerMessages();
   }

   /**
    * Command id for decatalog. doCommand and enableOnSelection both compare against it, alongside
    * the literal ids -8, -9, -10 and -5.
    */
   final static int CMD_DECATALOGE = -8196;
   SubSchema m_parent;
   /**
    * Static, so every Attributes instance shares this single object, both as its sample child and
    * for the list of values under id 276758684.
    */
   static Attribute m_sampleAttribute = new Attribute();

   public Attributes(SubSchema parent, Vector list)
   {
      super(null, list);
      this.setSampleChild(m_sampleAttribute);
      m_parent = parent;
      this.setDisplayName(LDAPLang.getStrAttrsPlbl());
   }

   public Object getProp(int p) throws PropertyException
   {
      switch(p)
      {
         // The flag word is rebuilt on each call. For example, three children and a connected
         // parent give 0x100000|0x200000|0x40|4 = 0x300044, while an empty list and a disconnected
         // parent give 0x200040.
         case 3080204 :
            // 0x100000 is only set when the list has children; 4 only when connected
            return new Integer(((m_children!=null && m_children.size()!=0)?0x100000:0)
                               | 0x200000
                               | 0x40
                               | (m_parent.isConnected()?4:0));

         case 2031768 :
            return LDAPLang.getStrEditorTitle7();

         case 2686979 :
            return new Integer(33);

         case 2162725 :
         {
            // If the superclass returns a value, 0x20000 is ORed into it; if it returns null, the
            // result is 0x20000 alone.
            Integer superValue = (Integer)super.getProp(p);
            if(superValue != null)
               return new Integer(superValue.intValue() | 0x20000);
            return new Integer(0x20000);
         }

         case 1049370 :
            return RootList.getHelpBaseFileName();

         case 1049873 :
            return RootList.getEMHelpBaseFileName();

         case 1048745 :
            return "viewing_attribute_types";

         case 276758684:
            return m_sampleAttribute.getLOV(m_parent);
            
         case 1639560:
             return LDAPLang.getStrFindAttributes();
             
         case 1639586:
             return "find_attributes";
         case 1639587:
             return RootList.getHelpBaseFileName();
         case 1638408:
             return "images/ldapattrs.gif";

         case 5177493:
             // Each request builds a new NewAttribute through createChild, so command -8 and
             // create-like both receive a fresh, unattached child.
             return createChild();
         
         case 273220108 :
				// There are exactly four commands: create (-8), create-like (-10), delete (-9) and
				// decatalog. Because ii is incremented right after each store, cmdList[ii-1]
				// always refers to the command just added.
				CommandProp[] cmdList = new CommandProp[4];
				int ii = 0;
				cmdList[ii++] =
					 new CommandProp(
							this,
							-8,
							LDAPLang.getStrCreateLabel1(),
							LDAPLang.getStrCreateDescp1(),
							"images/create.gif");
				cmdList[ii++] =
					 new CommandProp(
							this,
							-10,
							LDAPLang.getStrCreateLikeLabel1(),
							LDAPLang.getStrCreateLikeDescp2(),
							"images/createlike.gif",
							1,
							1);
				cmdList[ii++] =
					 new CommandProp(
							this,
							-9,
							LDAPLang.getStrAccessDeletePlbl(),
							LDAPLang.getStrDeleteDescp2(),
							"images/delete.gif",
							1,
							0);

				// Only delete and decatalog get this list as their selection filter and a
				// confirmation message, so enableOnSelection is consulted for just those two.
				cmdList[ii-1].setSelectionEnableFilter(this);
				cmdList[ii-1].setProp(1639168, LDAPLang.getStrConfirmDelete1());
				
            cmdList[ii++] = new CommandProp(
								this,
								CMD_DECATALOGE,
								LDAPLang.getStrDeCataloge(),
								LDAPLang.getStrDeCatalogeDescp(),
								"images/decatalog.gif",1,1);
				cmdList[ii-1].setSelectionEnableFilter(this);
				cmdList[ii-1].setProp(1639168, LDAPLang.getStrConfirmDropIndex());
            
            return cmdList;
            
         case 281083936:
            return getTableColumnWidthList();

			default:
            return super.getProp(p);
		}
   }


   /**
    * The command-count and flag ids are computed by getProp, so setting them is refused. All other
    * ids go to the superclass.
    */
   public void setProp(int p, Object value) throws PropertyException
   {
      switch(p)
      {
         case 2686979:
         case 3080204:
            throw new PropertyException(LDAPLang.getStrCannotModify(), 1, p, null);
            
         default:
            super.setProp(p, value);
      }
   }

   public IAdminProp doCommand(IAdminProp command) throws PropertyException
   {
      try{
         // The command id comes from property 2687496. A missing or non-Integer value fails here,
         // and the outer catch rewraps the failure as a PropertyException.
         int cmdId = ((Integer)command.getProp(2687496)).intValue();

         if(cmdId==CMD_DECATALOGE)
         {
            IAdminProp[] selectedChildren = (IAdminProp[])command.getProp(273220105);

            if(selectedChildren==null || selectedChildren.length==0)
               return null;

            try{
               // Only items that are still cataloged are touched. Each one is first uncataloged on
               // the parent, then flagged and invalidated locally. An exception stops the loop,
               // and items processed before it stay decataloged.
               for(int i=0;i<selectedChildren.length;i++)
               {
                  Attribute attribute = (Attribute) selectedChildren[i];

                  if(attribute.isCataloged())
                  {
                     String attrName = attribute.getName();
                     m_parent.CatalogeAttr(attrName, false);
                     attribute.setCataloged(false);
                     attribute.makeInvalid();
                  }
               }
            } catch(Exception e) { throw new PropertyException(e);}

            return null;

         }
         else if(cmdId==-9)
         {

            IAdminProp[] selectedChildren = (IAdminProp[])command.getProp(273220105);

            if(selectedChildren==null || selectedChildren.length==0)
               return null;

            try{
               for(int i=0;i<selectedChildren.length;i++)
               {
                  Attribute attribute = (Attribute) selectedChildren[i];

                  // Read-only items are skipped without an error. For the others, the parent
                  // schema removal must succeed before the item leaves m_children. A false result
                  // throws, with the item's name in the message.
                  if(attribute.isReadonly() == false)
                  {
                     if(m_parent.removeAttributeType(attribute.getOriginalString())==false)
                        throw new PropertyException(getMessage(LDAPLang.getStrCannotDelete(), new Object[]{attribute.getName()}));

                     m_children.removeElement((Object)selectedChildren[i]);
                  }
               }
            }catch(PropertyException e) {throw e;} catch(Exception e) { throw new PropertyException(e);}
            finally{
               // Runs even when a deletion throws part-way, so the list reflects the items already
               // removed.
               update();
            }

            return null;

         }
         else if(cmdId==-8) return (IAdminProp)getProp(5177493);
         else if(cmdId==-10)
         {
            IAdminProp[] selectedChildren = (IAdminProp[])command.getProp(273220105);
            if(selectedChildren==null || selectedChildren.length==0)
               return null;

            // Only the first selected item is copied into the new child, even when several are
            // selected. The editor title ends with that item's 1060865 property value.
            IAdminProp createChild = (IAdminProp)getProp(5177493);

            // Copy all properties
            ((AdminProp)selectedChildren[0]).copyTo(createChild);
            createChild.setProp(2031768, LDAPLang.getStrEditorTitle17() + ": "
                                                     + LDAPLang.getStrCreateLikeLabel() + " "
                                                     + ((Attribute)selectedChildren[0]).getProp(1060865) );
            return createChild;
         }
         else if(cmdId==-5)
         {
            // Refresh goes to the parent. Any other command id falls through and returns null.
            m_parent.doRefresh(command);
            return null;
         }
         else
            return null;

			}catch(PropertyException e) { throw e;}
			catch(Exception e){ throw new PropertyException(e);}
   }

	/**
	 * A null selection, or an empty one, returns true. For delete, any read-only item returns
	 * false. For decatalog, any item that is uncataloged or read-only returns false. Any other
	 * command returns true at the first item. Example: decatalog over [cataloged, read-only]
	 * returns false on the second item.
	 */
	public boolean enableOnSelection(Object selectedIds, Object cmdDesc)
	{
		if(selectedIds!=null)
		{
			IAdminProp[] selectedItems = (IAdminProp[])selectedIds;
			for(int i=0;i<selectedItems.length;i++)
			{
				int cmdId = ((CommandProp)cmdDesc).getCmdID();

				if(cmdId==-9)
				{
					if(((Attribute)selectedItems[i]).isReadonly())
						return false;
				}
				else if(cmdId==CMD_DECATALOGE)
				{
					if( ( ((Attribute)selectedItems[i]).isCataloged() == false) ||
						((Attribute)selectedItems[i]).isReadonly() )
						return false;
					else
						continue;
				}
				else return true;
			}
		}

		return true;
	}

   public Attribute createChild(){return new NewAttribute(this, m_parent);}


   public void cleanup()
   {
      // Children are cleaned up while m_children is still set, because the list fields are nulled
      // just after.
      for(int i=0;i<countChildren();i++)
         ((Attribute)nthChild(i)).cleanup();

      m_children = null;
      m_childrenArr = null;
      m_sampleChild = null;
      m_cmdList = null;
      m_parent = null;

   }

   public int[] getTableColumnWidthList() throws PropertyException
   {
		// The ids are fetched before the cache check, so getProp(282001424) runs on every call
		// even after the widths are cached.
		int[] attrIDs = (int[]) getProp(282001424);
		int propsCnt = attrIDs.length;

		// Widths are computed once per instance. Later changes to the column ids do not alter the
		// cached array.
		if(m_tableWidthList != null)return m_tableWidthList;
   
      // an empty attribute list still gets one column of width 40
      m_tableWidthList = new int[Math.max(propsCnt, 1)];

		if(propsCnt == 0) m_tableWidthList[0] = 40;

		// Columns whose property type is 8388608 get width 7 and all others get 20. For example,
		// ids of [that type, any other type] give {7, 20}.
		for(int i=0;i<propsCnt;i++)
		{
			if(AdminProp.getPropType(attrIDs[i])==8388608)
				m_tableWidthList[i] = 7;
			else 
				m_tableWidthList[i] = 20;
		}

		return m_tableWidthList;
   }

 	/**
 	 * Stays null until the first getTableColumnWidthList call fills it.
 	 */
 	int[] m_tableWidthList;
}
