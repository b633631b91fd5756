/*
 * Wraps a Table editor in a bordered panel that forwards the editor calls, other than
 * setupToolbar, to that child, and shows a group box title and a multi-line label taken from its
 * property object. It listens to that property object so a change to either label property
 * rebuilds the labels. add must be called before the forwarding methods are used, and shutdown
 * shuts down the child and removes this panel's listener.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminMultiLineLabel;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

class TablePanel extends AdminBorderPanel
  implements IEditor, AdminPropertyChangeListener
{
    Table  m_child;
    IAdminProp  m_ap;
    AdminMultiLineLabel m_mll;

  public TablePanel(IAdminProp ap)
  {
    ((Container)this).setLayout(new BorderLayout());

    m_ap = ap;
    m_ap.addAdminPropertyChangeListener(this);

    setupGroupLabel();
  }

  /**
   * Places the component in the center and records the table that the editor methods forward to.
   */
  public void add(Component comp, Table child)
  {
    super.add("Center", comp);
    m_child = child;
  }

   public boolean displayObject(Object obj)
     { return(m_child.displayObject(obj)); }

   public Object getHelpObject()
     { return(m_child.getHelpObject()); }

   public Object getObject()
     { return(m_child.getObject()); }
    public boolean setObject(Object obj)
     { return(m_child.setObject(obj)); }
   public int getEditorType()
     { return(m_child.getEditorType()); }
    public void setupToolbar(int enableFlags)
     { }
   public boolean isModified(StringBuffer errs)
     { return(m_child.isModified(errs)); }
   public void revert()
     { m_child.revert(); }
   public boolean commit()
     { return(m_child.commit()); }
   public void update()
     { m_child.update(); }
   public IAdminProp [] getCommandList()
     { return(m_child.getCommandList()); }
   public IAdminProp properties()
     { return(m_child.properties()); }
   public void shutdown()
     { m_child.shutdown(); m_ap.removeAdminPropertyChangeListener(this); }

  /**
   * Rebuilds labels only for changes to the box title or label text properties; other events and
   * any exception are ignored.
   */
  public void adminPropertyChange(AdminPropertyChangeEvent evt)
  { 
    try
    {
    do
    {
    switch(evt.getPropId())
    {
    case 2032706:
    case 2032708:
        setupGroupLabel();
    break;
    }
    } 
    while (evt.hasMoreElements() && (evt = (AdminPropertyChangeEvent)evt.nextElement()) != null);
    }
    catch (Exception ex)
    {
    }
   }

   /**
    * A non-null box title sets the group border; new label text replaces any earlier label at the
    * top, and null label text removes the earlier one.
    */
   public void setupGroupLabel()
   {
    try
    {
    String boxLabel = (String)m_ap.getProp(2032706);
    if (boxLabel != null)
       this.setGroupBoxBorder(boxLabel, 2);
    String label;
    label = (String) m_ap.getProp(2032708);
    if (label != null)
    {
      if (m_mll != null) 
       remove(m_mll);
      m_mll = new AdminMultiLineLabel(label);
      m_mll.setAlignment(3);
      add("North", m_mll);
    }
    else
    if (m_mll != null) 
    {
    remove(m_mll);        
    }   
    }
    catch (Exception ex)
    {
      new ErrorAlert(AdminUtil.getFrame(this), ex);
    }
   }
}
