/*
 * Shows one array-valued property of an IAdminProp as a list and writes the edited list back to
 * that property. addObject keeps m_objects and the shown labels at matching indexes, and every
 * lookup by index relies on that pairing. init reads the array into m_list and fills both. Change
 * events for m_propId, update and revert clear both and rebuild them. commit turns the shown items
 * into an array typed by the property and stores it. Change listening starts in the constructor
 * and ends in shutdown.
 */
package oracle.ldap.admin.client.propEditors;

import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

class ShuttleList
    extends AdminList
    implements IEditor, AdminPropertyChangeListener, IShuttleList
{
  IAdminProp m_ap;
  int m_propId;
  /**
   * Snapshot from the last init; isModified and revert compare against it rather than rereading
   * the property.
   */
  Object[] m_list;

  public ShuttleList(IAdminProp ap, int propId)
  {
    super();
    m_ap = ap;
    m_propId = propId;
    AdminUtil.addAdminPropertyChangeListener(m_ap,this);
    init();
  }

  public void init()
  {
    try
    {
      m_list = (Object[])m_ap.getProp(m_propId);
      if(m_list != null)
      {
        for(int i = 0; i < m_list.length; i++)
          addObject(m_list[i]);
      }
    }
    catch(Exception e)
    {
      AdminProp.sUnexpectedException(e);
    }
  }

  public void adminPropertyChange(AdminPropertyChangeEvent e)
  {
    // Walks a chain of events linked through nextElement, rebuilding once for every event that
    // names m_propId, so a chain naming it twice rebuilds twice.
    while(true)
    {
      if(e.getPropId() == m_propId)
      {
        removeAll();
        // Both must be cleared because addObject appends to each; a leftover in either would shift
        // the index pairing.
        m_objects.removeAllElements();
        init();
      }

      if(!e.hasMoreElements())
        return;
      e = (AdminPropertyChangeEvent)e.nextElement();
    }
  }


  public boolean displayObject(Object ap)
  {
    if(getObject() != ap)
      return false;
    else
      return true;
  }


  public Object getHelpObject()
  {
    return getObject();
  }


  public Object getObject()
  {
    return m_ap;
  }


  public boolean setObject(Object ap)
  {
    return false;
  }


  public int  getEditorType()
  {
    return 2048;
  }


  public void setupToolbar(int type)
  {
  }


  /**
   * Modified when the count differs from the snapshot or any position differs, with IAdminProp
   * elements compared by identity and others by toString against the shown label. Order counts:
   * snapshot "One","Two" against shown "Two","One" is modified.
   */
  public boolean isModified(StringBuffer msg)
  {
    int i, cnt = 0;
    if(m_list != null)
      cnt = m_list.length;
    if(cnt != getItemCount())
      return true;
    for(i = 0; i < cnt; i++)
    {
      if(m_list[i] instanceof IAdminProp)
      {
        if(m_list[i] != getObjectItem(i))
          return true;
      }
      else
      {
        if(!m_list[i].toString().equals(getItem(i)))
          return true;
      }
    }

    return false;
  }


  public void revert()
  {
    removeAll();
    m_objects.removeAllElements();
    if(m_list != null)
    {
      for(int i = 0; i < m_list.length; i++)
        addObject(m_list[i]);
    }
  }


  public boolean commit()
  {
    Integer iobjs[];
    Double dobjs[];
    String sobjs[];
    IAdminProp oobjs[];
    Object co;
    int count, i;

    if(isModified(null) == false)
      return true;

    try
    {
      count = this.getItemCount();
      // The property's type chooses the array's element class; a type with no case writes nothing
      // yet still reloads and returns true.
      switch(AdminProp.getPropType(m_propId))
      {
      case 269484032:
        sobjs = new String[count];
        for(i = 0; i < count; i++)
          sobjs[i] = getItem(i);
          m_ap.setProp(m_propId,sobjs);
        break;

      case 270532608:
        iobjs = new Integer[count];
        for(i = 0; i < count; i++)
        {
          co = getObjectItem(i);
          // Items added as Integer are kept; others are parsed from their label, so "42" becomes
          // 42, while a label such as "abc" throws into the catch and commit returns false.
          if(co instanceof Integer)
            iobjs[i] = (Integer)co;
          else
            iobjs[i] = Integer.valueOf(getItem(i));
        }
        m_ap.setProp(m_propId,iobjs);
        break;

      case 273678336:
        dobjs = new Double[count];
        for(i = 0; i < count; i++)
        {
          co = getObjectItem(i);
          if(co instanceof Double)
            dobjs[i] = (Double)co;
          else
            dobjs[i] = Double.valueOf(getItem(i));
        }
        m_ap.setProp(m_propId,dobjs);
        break;

      case 272629760:
        oobjs = new IAdminProp[count];
        for(i = 0; i < count; i++)
          oobjs[i] = (IAdminProp)getObjectItem(i);
          m_ap.setProp(m_propId,oobjs);
        break;
      }

      // Rereads the property so m_list and later isModified checks follow what is now stored.
      update();
      return true;
    }
    catch(Exception e)
    {
      AdminProp.sUnexpectedException(e);
    }

    return false;
  }


  public void update()
  {
    removeAll();
    m_objects.removeAllElements();
    init();
  }


  public IAdminProp[] getCommandList()
  {
    return null;
  }


  public IAdminProp properties()
  {
    return null;
  }


  public void shutdown()
  {
    AdminUtil.removeAdminPropertyChangeListener(m_ap,this);
  }

  //------------------------------------------------------
  // IShuttleList methods
  Vector  m_objects = new Vector();

  public Object[] getSelectedObjectItems()
  {
    int indexes[] = getSelectedIndexes();
    Object items[];

    if(indexes == null)
      return null;

    if(indexes.length == 0)
      return new Object[0];
    items = new Object[indexes.length];
    for(int i = 0; i < indexes.length; i++)
      items[i] = getObjectItem(indexes[i]);
    return items;
  }


  public void removeObject(Object obj)
  {
    int i = -1;

    // Strings are matched with equals through Vector.indexOf; only the first match is removed,
    // from both m_objects and the widget.
    if(obj instanceof String)
      i = m_objects.indexOf(obj);
    else
      i = AdminProp.vectorIndexOf(m_objects,obj);
    if(i >= 0)
    {
      m_objects.removeElementAt(i);
      remove(i);
    }
  }


  public Object[] getObjectItems()
  {
    return AdminProp.vectorToObjectArray(m_objects);
  }


  public Object getObjectItem(int index)
  {
    return m_objects.elementAt(index);
  }


  public void addObject(Object o, int index)
  {
    String label;

    m_objects.insertElementAt(o,index);
    label = null;
    if(o instanceof IAdminProp)
    {
      try
      {
        label = (String)((IAdminProp)o).getProp(1114113);
      }
      catch(Exception e) { };
    }
    if(label == null)
      label = o.toString();
    // Same index as the insert into m_objects, keeping the pairing; an index past the end throws
    // before any label is added.
    super.add(label,index);
  }


  public void addObject(Object o)
  {
    String label;

    m_objects.addElement(o);
    label = null;
    if(o instanceof IAdminProp)
    {
      try
      {
        label = (String)((IAdminProp)o).getProp(1114113);
      }
      catch(Exception e) { };
    }
    if(label == null)
      label = o.toString();
    super.add(label);
  }
}
