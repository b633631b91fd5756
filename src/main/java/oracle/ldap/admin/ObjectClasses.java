package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

//
// This is the list of object classes; from here we'll allow
// the user to add object classes
//
public class ObjectClasses extends AdminList  implements ICommandParent, CommandProp.SelectionEnableFilter
{
    SubSchema m_parent;

    public void registerMessages()
    {
        // Register messages of the superclass
        super.registerMessages();
    }

    /**
     * A single sample instance is shared by every ObjectClasses list.
     */
    static ObjectClass m_sampleObjectClass = new ObjectClass();
    // Cached table column widths
    int [] m_tableWidthList;
    /**
     * Default constructor.
     * @param parent subschema pseudo node instance.
     * @param children The children of this list.
     */
    public ObjectClasses(SubSchema parent, Vector children)
    {
        super(null, children);

        setSampleChild(m_sampleObjectClass);

        m_parent = parent;

        setDisplayName(LDAPLang.getStrObjclassObjPlbl());
    }

    /**
     * Get the propid value. This method overrides
     * <code>Clonable.getProp()</code> to allow for custom behavior.
     * @param propId Identifies the property to get.
     * @return The property value.
     * @exception PropertyException If problem getting property.
     */
    public Object getProp(int propId) throws PropertyException
    {
        switch(propId)
        {
            case 1048745:
                return "schmamngmntobjclss";

            case 1049370:
                // Hard coding base filename. No string client encoding.
                return
                    RootList.getHelpBaseFileName();

            case 1049873:
                // Hard coding base filename. No string client encoding.
                return RootList.getEMHelpBaseFileName();

            case 1638408:
                return "images/ldapobjclss.gif";

            case 281083936:
                return getTableColumnWidthList();

            case 2162725: {
                Integer value = (Integer)super.getProp(propId);
                if( value != null )
                {
                    // Adds 0x20000 to the superclass value, or returns 0x20000 alone when the
                    // superclass has none.
                    return new Integer(value.intValue() | 0x20000);
                }
                return new Integer(0x20000);  }

            case 3080204: {
                // Rebuilt on every call. With children and a live connection this is 0x100000 |
                // 0x200000 | 0x40 | 4 = 0x300044.
                int flag = (m_children != null && m_children.size() != 0)
                                    ? 1048576 : 0;
                flag |= 0x200000 | 0x40 |
                    (m_parent.isConnected() ? 4 : 0);
                return new Integer(flag); }

            case 1639560:
                return LDAPLang.getStrFindObjectClasses();

            case 1639586:
                return "find_object_classes";

            case 1639587:
                return RootList.getHelpBaseFileName();

            case 2031768:
                return LDAPLang.getStrEditorTitle22();

            case 2686979:
                return new Integer(35);

            case 5177493:
                return createChild();

            case 273220108: {
                // The ids -8, -10 and -9 here must match the cases handled in doCommand.
                CommandProp[] menuList = new CommandProp [3];
                int tArrayPos = 0;

                // Add the create command
                menuList[tArrayPos++] = new CommandProp (this,
                            -8,
                             LDAPLang.getStrCreateLabel1(),
                             LDAPLang.getStrCreateDescp2(),
                            "images/create.gif");

                menuList[tArrayPos++] = new CommandProp (this,
                                                         -10,
                                                         LDAPLang.getStrCreateLikeLabel1(),
                                                         LDAPLang.getStrCreateLikeDescp4(),
                                                         "images/createlike.gif", // icon name
                                                         1,
                                                         1);
                menuList[tArrayPos++] = new CommandProp (this,
                                                        -9,
                                                        LDAPLang.getStrAccessDeletePlbl(),
                                                        LDAPLang.getStrDeleteDescp3(),
                                                        "images/delete.gif",
                                                        1,
                                                        0);
                // Delete is added last, so tArrayPos-1 is its slot; the filter turns delete off
                // when any selected class is read-only.
                menuList[tArrayPos-1].setSelectionEnableFilter(this);
                menuList[tArrayPos-1].setProp(1639168,
                                                            LDAPLang.getStrConfirmDelete1());

                return menuList; }

            default:
                return super.getProp(propId);
        }
    }

    /**
     * Invoke an operation on this node. This method overrides
     * <code>Clonable.doCommand()</code> to allow for custom behavior.
     * @param cmdObj command properties.
     * @return The new object for create commands, otherwise null.
     * @exception PropertyException If problem getting property.
     */
     public IAdminProp doCommand(IAdminProp cmdObj) throws PropertyException
     {
        IAdminProp newObj = null;
        try
        {
            int cmd = ((Integer)cmdObj.getProp(2687496)).intValue();
            switch (cmd)
            {
                // Read-only classes are skipped without error. The first class that fails stops
                // the loop, so classes removed before it stay removed and later ones are not
                // tried.
                case -9: {


                        // get the list of selected objects
                        IAdminProp[] objects = (IAdminProp[])cmdObj.getProp(273220105);
                        if (objects == null || objects.length == 0)
                            return null;

                        try
                        {
                            for (int i = 0; i < objects.length; i++)
                            {
                                ObjectClass objClass = (ObjectClass)objects[i];

                                // don't try to remove readonly
                                //
                                if (objClass.isReadonly())
                                    continue;

                                if (m_parent.removeObjectClass(objClass.getOriginalString()))
                                {
                                    m_children.removeElement(objects[i]);
                                }
                                else
                                {
                                    String errMsg = m_parent.getErrorMessage();
                                    if (errMsg != null && !errMsg.equals(""))
                                    {
                                        Object[] args = {objClass.getName(), errMsg};
                                        throw new PropertyException(
                                            getMessage(LDAPLang.getStrCannotDelete2(), args));
                                    } else {
                                        Object[] args = {objClass.getName()};
                                        throw new PropertyException(
                                            getMessage(LDAPLang.getStrCannotDelete1(), args));
                                    }
                                }
                            }
                            update();
                        }
                        catch (PropertyException p)
                        {
                            // The list is refreshed on every path, so the view matches the server
                            // after a partial delete.
                            update();
                            throw p;
                        }
                        catch (Exception e)
                        {
                            update();
                            throw new PropertyException(e);
                        }
                    }
                     break;
                 case -10: {

                    // Only the first selected class is copied; any others are ignored.
                    IAdminProp[] objClasses = (IAdminProp[])cmdObj.getProp(273220105);

                    if((objClasses == null) || (objClasses.length == 0))
                    {
                        return null;
                    }

                    // get the usual object
                    newObj = (IAdminProp)getProp(5177493);

                    // copy the stuff from the selected object
                    ((AdminProp)objClasses[0]).copyTo(newObj);

                    // this is different - it's the "(Create like)" version of the name
                    newObj.setProp(2031768,
                        LDAPLang.getStrEditorTitle19() + ": " + LDAPLang.getStrCreateLikeLabel() + " " + (String)((ObjectClass)objClasses[0]).getProp(1114113));

                    break; }

                case -8:

                    // get the new object
                    newObj = (IAdminProp)getProp(5177493);
                    break;

                case -5:
                    // Refresh returns null; a command id not listed here also falls through and
                    // returns null.
                    m_parent.doRefresh(cmdObj);
                    break;
            }

        }
        catch(PropertyException pe)
        {
            throw pe;
        }
        catch(Exception e)
        {
            throw new PropertyException(e);
        }

        return newObj;
    }

    /**
     * Sets a property by calling {@link  AdminProp#setProp(int,Object) setProp }
     * and then performs operations necessary to update the list when
     * a property is changed.
     * @param propId Identifies the property to set.
     * @param value Data value of the property.
     * @see #getProp
     * @exception PropertyException If problem with propId.
     */
    public void setProp(int propId, Object value) throws PropertyException
    {

        switch (propId)
        {
            case 2686979:
            // These values are computed in getProp, so setting them is refused.
            case 3080204: // should not have tried to set this
                throw new PropertyException(
                LDAPLang.getStrCannotModify(),
                1, propId, null);

            default:
                super.setProp(propId, value);
        }
    }

    public boolean enableOnSelection(Object context1, Object context2)
    {
      // A null selection keeps the command on; every selected element must be an ObjectClass.
      if (context1 == null) return true;
      IAdminProp[] props = (IAdminProp[])context1;

      for (int i = 0; i < props.length; i++) {
         // not enable if readonly flag is on
         if (((ObjectClass)props[i]).isReadonly())
            return false;
      }
      return true;
    }

    /**
    * Override Clonable interface.
    * If we're creating a new object, we need to use other parameters to
    * instantiate through our OWN SUBSCHEMA instance.
    * @return an empty instance of the child type
    * @see #m_parent
    */
    public ObjectClass createChild()
    {
        // The new class is bound to this list and to the list's own subschema.
        return new NewObjectClass(this, m_parent);
    }

    public void cleanup()
    {
       // Each child is cleaned before the child list is dropped; after this call the list has no
       // parent and cannot be used.
       for (int i = 0; i < countChildren(); i++) {
          ObjectClass oClass = (ObjectClass)nthChild(i);
          oClass.cleanup();
       }
       m_children = null;
       m_childrenArr = null;
       m_sampleChild = null;
       m_cmdList = null;

       m_parent = null;
    }

    /**
     * Return width in percentage for each column.
     * Assign width based on property type.
     */
    public int[] getTableColumnWidthList() throws PropertyException
    {

      int [] propIdList = (int[])getProp(282001424);
      int listLen = propIdList.length;

      // Computed once; later changes to the column list are not reflected.
      if( m_tableWidthList != null )
      {
         return m_tableWidthList;
      }

      // One slot more than the columns. The extra slot stays 0 unless there are no columns, in
      // which case slot 0 gets 40. For example, three columns with the middle one of type 8388608
      // give {20, 7, 20, 0}.
      m_tableWidthList = new int[listLen + 1];
      if (listLen == 0) {
         m_tableWidthList[0] = 40;
      }
      for(int i =0; i < listLen; i++) {
         if (AdminProp.getPropType(propIdList[i]) == 8388608) {
            // narrow column for this property type
            m_tableWidthList[i] = 7;
         } else {
            m_tableWidthList[i] = 20;
         }
      }
      return m_tableWidthList;
    }
}
