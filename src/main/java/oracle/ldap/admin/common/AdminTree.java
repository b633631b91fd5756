package oracle.ldap.admin.common;

/**
 * Wraps a root IAdminProp. A few ids are kept on this object and the selection is held in
 * m_selection; every other id is passed through to m_root.
 */
public class AdminTree extends AdminProp  {

    /**
     *  m_root      - the tree that contains the nodes
     *  m_selection - the current tree node selection
     */

    IAdminProp m_root, m_selection;
    /**
     * Zero means unset. In that case saveChanges falls back to the id stored under 2162855.
     */
    int m_prop;

    public AdminTree(IAdminProp root)
    {
       super();

       m_root = root;
    }

    public AdminTree(IAdminProp root, int prop)
    {
       super();

       m_root = root;
       m_prop = prop;
    }

    // override getProp & setprop, so child get their root resposibilites
    // restored
    public Object getProp(int propId)
        throws PropertyException
    {
        switch(propId) {
          // These three ids live in this object's own AdminProp storage, never in m_root.
          case 2162850:
          case 4260001:
          case 4784134:
                return super.getProp(propId);
          case 3080204:
                // This is a fixed answer. setProp has no case for this id, so setting it reaches
                // m_root while reads here still return 36.
                return new Integer(36);
          case 4194830:
                // current selection
                return m_selection;
          default:
                return m_root.getProp(propId);
        }
    }

    public void setProp(int propId, Object val)
        throws PropertyException
    {
        switch(propId) {
          case 2162850:
          case 4260001:
          case 4784134:
                super.setProp(propId, val);
                break;
          case 4194830:
                m_selection = (IAdminProp)val;
                break;
          default:
                m_root.setProp(propId, val);
                break;
        }
    }

    /**
     * Writes the selection into the object held under 4260001, or returns with no change when
     * either is null. Exceptions come back as SaveChangeException carrying only the message.
     */
    public void saveChanges(int flag)
        throws SaveChangeException
    {
        IAdminProp object;
        int propId, type;

        try
        {
            if (m_selection == null)
                return;
     
            object = (IAdminProp)getProp(4260001);
            if (object == null)
                return;

            //
            // set selection, in any event, save the selection in the
            // adminobject, even if don't have to set it in the parent
            // object
            //
            IAdminProp arr[] = new IAdminProp[1];
            arr[0] = m_selection;

            // This is stored before any type check, so it is written even when 2162850 is absent
            // or its type matches no case.
            object.setProp(272695458, arr);

            Integer prop = (Integer)getProp(2162850);
            if (prop == null)
               return;
   
            propId = prop.intValue();
    
            //
            // if we can identify the type to be set in the parent
            // object, do just that
            //
            type = AdminProp.getPropType(propId);
           
            switch(type)
            {
                case 4194304:
                    // single object property
                    object.setProps(new int[] { propId },
                                    new Object[] { arr[0] });
                    break;
     
                // Appends the selection only if that same instance (compared with ==) is not
                // already present, and keeps the existing order. Example: [A, B] with selection C
                // gives [A, B, C]; with selection A nothing is set.
                case 272629760:
                {
                    //
                    // object array property: if the array in management
                    // object is populated (non-null etc), then append to it
                    //
                    IAdminProp arr1[] = (IAdminProp[])object.getProp(propId);
                    if (arr1 == null || arr1.length == 0)
                    {
                        object.setProps(new int[] { propId },
                                        new Object[] { arr });
                        return;
                    }

                    // count the selected entries not yet in the array
                    int diff = 0;
                    // arr has one entry, so diff ends as 0 or 1.
                    for (int i = 0; i < arr.length; i++)
                    {
                        int j;
                        for (j = 0; j < arr1.length; j++)
                            if (arr1[j] == arr[i])
                                break;
                        if (j == arr1.length)
                            diff++;
                    }

                    if (diff > 0)
                    {
                        IAdminProp arr2[] = new IAdminProp[arr1.length + diff];
                        for (int i = 0; i < arr1.length; i++)
                            arr2[i] = arr1[i];
                        diff = 0;
                        for (int i = 0; i < arr.length; i++)
                        {
                            int j;
                            for (j = 0; j < arr1.length; j++)
                                if (arr1[j] == arr[i])
                                    break;
                            if (j == arr1.length)
                                arr2[arr1.length + diff++] = arr[i];
                        }

                        object.setProps(new int[] { propId },
                                        new Object[] { arr2 });
                        return;
                    }
                    break;
                }
     
                default:
                    // Array ids not matched above are left unchanged. When m_prop is set it wins
                    // over the id from 2162855.
                    if (!AdminProp.isPropArray(propId))
                    {
                        //
                        // if there is a prop set on the adminTree
                        // then fetch it from the obj and set it onto self
                        //
                        if (m_prop != 0)
                        {
                            object.setProps(new int[] {propId},
                                            new Object[] { 
                                                           arr[0].getProp(m_prop)
                                                         });
                            break;
                        }

                        //
                        // there is an intermediate instruction
                        // that specifies what property to pull from the
                        // management object before setting it onto self
                        //
                        Integer result = (Integer)getProp(2162855);
                        if (result == null)
                            return;

                        object.setProps(new int[]{propId},
                                        new Object[]{
                                                     arr[0].getProp(result)});
                    }
                    break;
            }
        }
        catch(Exception ex)
        {
            throw new SaveChangeException(ex.getMessage());
        }
    }
}
