/*
 * Builds a two-sided shuttle editor for an IAdminProp. init reads an option flags property and an
 * int-array property whose first two entries name the from-side and to-side properties. It labels
 * each side with that property's name and picks a ShuttleList or ShuttleTree for it by the
 * property's type. The editor calls are forwarded to the pickers held in m_fromHeader and
 * m_toHeader, with commit and isModified using only the to-side. commit then saves the whole
 * object.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

public class ShuttleView 
       extends Shuttle 
       implements IEditor, AdminPropertyChangeListener
{
  IAdminProp m_ap;
  IEditor m_fromHeader;
  IEditor m_toHeader;

  public ShuttleView(IAdminProp ap, EditorOwner owner) 
  {
    super();

    m_ap = ap;
    AdminUtil.addAdminPropertyChangeListener(m_ap, this);
    init();
  }

  public void init()
  {
    int flags, eprops[];
    boolean singleFrom, singleTo;
    Integer iflags;

    try
    {
      // With no flags property, setMoveMode is not called at all, so move mode keeps the Shuttle
      // default.
      iflags = (Integer)m_ap.getProp(2098433);
      singleFrom = false;
      singleTo = false;

      if(iflags != null)
      {
        flags = iflags.intValue();
        // bit 1 selects move mode, bits 2 and 4 single selection
        if((flags & 1) != 0)
          setMoveMode(true);
        else
          setMoveMode(false);
        if((flags & 2) != 0)
          singleFrom = true;
        if((flags & 4) != 0)
          singleTo = true;
      }

      // Needs at least two entries: a null array throws at once, and a one-entry array throws
      // after the from-side is built; both are reported and leave the to-side empty.
      eprops = (int[])m_ap.getProp(281085184);
      setFromHeader(new AdminLabel(m_ap.getPropName(eprops[0]) + ":"));
      // Types outside these cases get a header label but no picker and no m_fromHeader, so the
      // forwarding methods skip that side.
      switch(AdminProp.getPropType(eprops[0]))
      {
      case 269484032 :
      case 270532608 :
      case 273678336 :
      case 272629760 :
       {
        ShuttleList sl = new ShuttleList(m_ap,eprops[0]);
        setFromPicker(sl);
        m_fromHeader = sl;
      }
        break;
      case 4194304 :
       {
        ShuttleTree st = new ShuttleTree(m_ap,eprops[0]);
        setFromPicker(st);
        m_fromHeader = st;
      }
        break;
      }
      setToHeader(new AdminLabel(m_ap.getPropName(eprops[1]) + ":"));
      switch(AdminProp.getPropType(eprops[1]))
      {
      case 269484032 :
      case 270532608 :
      case 273678336 :
       case 272629760 :
      {
        ShuttleList sl = new ShuttleList(m_ap,eprops[1]);
        setToPicker(sl);
        m_toHeader = sl;
      }
        break;
      }
    }
    catch(Exception e)
    {
      AdminProp.sUnexpectedException(e);
    }
  }

  public void adminPropertyChange(AdminPropertyChangeEvent e)
  {
    // Only drains the event chain; the ShuttleList pickers register their own listeners and
    // rebuild themselves.
    while(e.hasMoreElements())
      e = (AdminPropertyChangeEvent)e.nextElement();
  }

  /**
   * Standalone demo: registers two string-list properties as the from and to sides, sets flag bit
   * 1 for move mode and opens the editor.
   */
  public static void main(String args[])
  {
    AdminProp ap = new AdminProp();
    String list1[], list2[];
    int props[], p1, p2;

    try
    {
      p1 = 269496320;
      p2 = p1 + 1;
      props = new int[2];
      props[0] = p1; props[1] = p2;
      ap.registerProp(p1,"From","");
      list1 = new String[3];
      list1[0] = "One";
      list1[1] = "Two";
      list1[2] = "Three";
      ap.setProp(p1,list1);
      ap.registerProp(p2,"To","");
      list2 = new String[3];
      list2[0] = "Four";
      list2[1] = "Five";
      list2[2] = "Six";
      ap.setProp(p2,list2);
      ap.setProp(281085184,props);
      ap.setProp(2098433,new Integer(1));
      ap.setProp(3080204,new Integer(2048));
      ap.setProp(2031768,"Test Shuttle");

      AdminUtil.editStandalone(ap,null);
    }
    catch(Exception e)
    {
      AdminProp.sUnexpectedException(e);
    }
  }

  public static Component createShuttleView(IAdminProp ap, EditorOwner owner)
  {
    return new ShuttleView(ap,owner);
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


  public void setupToolbar(int type) { }


  public boolean isModified(StringBuffer msg)
  {
    // Only the to-side decides; changes on the from-side alone do not count.
    if(m_toHeader != null)
      return m_toHeader.isModified(msg);
    return false;
  }


  public void revert()
  {
    if(m_fromHeader != null)
      m_fromHeader.revert();
    if(m_toHeader != null)
      m_toHeader.revert();
  }


  public boolean commit()
  {
    boolean ret;

    ret = true;
    // saveChanges runs even when the to-side commit returned false; either that false or a failed
    // save, which also shows an ErrorAlert, makes the result false.
    if(m_toHeader != null)
      ret = m_toHeader.commit();
    try
    {
      m_ap.saveChanges(0);
    }
    catch(Exception e)
    {
      new ErrorAlert(AdminUtil.getFrame(this),e);
      ret =  false;
    }
    return ret;
  }


  public void update()
  {
    if(m_fromHeader != null)
      m_fromHeader.update();
    if(m_toHeader != null)
      m_toHeader.update();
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
    if(m_fromHeader != null)
      m_fromHeader.shutdown();
    if(m_toHeader != null)
      m_toHeader.shutdown();
    AdminUtil.removeAdminPropertyChangeListener(m_ap,this);
  }

}
