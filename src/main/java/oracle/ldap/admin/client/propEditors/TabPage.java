/*
 * A tab panel that builds its real editor only once, either straight from the constructor or later
 * through init or initReal. The constructor reads status bits from the property: bit 4 builds the
 * page at once and bit 2 adds a scroll pane. Building uses the supplied default component or asks
 * EditorFactory for one, possibly after wrapping the property in a TabPageWrapper. If no editor is
 * found, an error label is shown instead. Every IEditor call is forwarded to the inner editor
 * found by unwrapping any scroll box; without one, each call returns a fixed default.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.EditorPanel;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminScrollBox;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * A wrapper for a Tabbed panel view.
 * This object is used by the <code>TabView</code> objects to create
 * a panel for its "lazy" initialization capabilities.
 *
 * @see oracle.ldap.admin.client.propEditors.TabView
 * @see oracle.ldap.admin.client.propEditors.IEditor
 */
public class TabPage extends AdminPanel implements IEditor
{
  static public boolean DISALLOW_SUBTAB_VIEW = false;
  public TabPage(IAdminProp ap, EditorOwner owner, Component defaultcomp,
                            TabView parent)
  {
    m_ap=ap;
    m_parent = parent;
    m_owner = owner;
    m_defaultPage = defaultcomp;

    // Status bit 4 requests immediate initialization.
    initStatus();
    if ((m_tabPageStatus&4) != 0) initReal();
  }

  public void initStatus()
  {
    Integer tabPageStatus;
    try {
      // If the property is null or reading it throws, m_tabPageStatus keeps its current value,
      // which is 0 on first construction, so neither bit 4 nor bit 2 applies.
      tabPageStatus = (Integer) m_ap.getProp(2098293);
      if (tabPageStatus == null)
        return;
      m_tabPageStatus = tabPageStatus.intValue();
    } catch (Exception e) {
      return;
    }
  }

  public void init()
  {
    Component c = AdminUtil.getFrame(this);
    if (NavigatorFrame.DEBUG_CURSOR)
      System.out.println("init():  WAIT_CURSOR");
    // The cursor is reset in the finally block, so it goes back to default even if initReal
    // throws.
    c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try {
      initReal();
    } finally {
      if (NavigatorFrame.DEBUG_CURSOR)
        System.out.println("init():  DEFAULT_CURSOR");
      c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

  }

  public boolean m_bInitialized = false;
  public void initReal() {
    /* Only the first call builds the page. */
    if (m_bInitialized) return;
    // The flag is set before any work is done, so a build that throws part way is never retried.
    m_bInitialized = true;

    Component c = m_defaultPage;
    if (c == null) {
      String menuTabName = null;
      try {
        menuTabName = (String)m_ap.getProp(1115212);
      } catch (Exception e) {}


      // Wraps AdminProp with TabPageWrapper
      if (DISALLOW_SUBTAB_VIEW || (menuTabName != null)) {
        try {
          Integer ops = (Integer)m_ap.getProp(3080204);
          if (ops != null && ((ops.intValue() & 0x1000) != 0))
            m_ap = new TabPageWrapper(m_ap, menuTabName);
        } catch (Exception e) {}
      }
      c = EditorFactory.getEditor(m_ap, m_owner, true);
    }


    // m_ieditor stays null on this path, so the forwarding methods below fall back to their
    // defaults.
    if (c == null) {
      AdminPanel errPanel = new AdminPanel();
      errPanel.setLayout(new BorderLayout());
      String tabName = "Unknown Object";
      try {
        tabName = (String) m_ap.getProp(1114113);
      } catch (PropertyException e) {
        AdminProp.sUnexpectedException(e);
      }
      AdminLabel label = new AdminLabel("could not find editor for "+tabName
                                        + " javaClass=" + m_ap.getClass().getName());
      errPanel.add("Center", label);
      c = errPanel;
    } else {
      // The factory result may be a scroll box around the editor, so it is unwrapped before the
      // IEditor check.
      Component c2 = AdminUtil.removeScrollBox(c);
      if (c2 instanceof IEditor) {
        try {
          m_ieditor=(IEditor)c2;
        } catch (Exception e) {
          AdminProp.sUnexpectedException(e);
        }
      }

      Object o = (Object) c2;
      if (o instanceof EditorPanel)   // when this component is an EditorPanel, check its editor
          o = ((EditorPanel)o).getEditor();
      if (o instanceof TabView)
        ((TabView)o).hackFix1stPageName();
    }

    setLayout(new BorderLayout());

    // A status of 6 sets both bit 4 and bit 2: the page is built in the constructor and wrapped in
    // a scroll pane. Components that are already scrollable are never wrapped a second time.
    if ( ((m_tabPageStatus&2) != 0)
         && (!(c instanceof AdminScrollBox))
         && (!(c instanceof AdminScrollPane)) )
    {
      c = new AdminScrollPane(c);
    }

    add("Center", c);

    validate();
  }

  public boolean displayObject(Object target)
  {
    // A match on this page's own property counts even before the page is built.
    if (getObject() == target)
      return true;
    if (m_ieditor != null)
      return m_ieditor.displayObject(target);
    return false;
  }

  public Object getHelpObject()
  {
    if (m_ieditor == null)
      return m_ap;
    return m_ieditor.getHelpObject();
  }

  public Object getObject()
  {
    return m_ap;
  }

  public boolean setObject(Object object)
  {
    return false;
  }

  public int getEditorType()
  {
    return 4096;
  }

  int m_level = -1;
  public void setupToolbar(int id){
    if (m_ieditor != null) {
      m_ieditor.setupToolbar(id);
    }
    // The id is stored even when there is no inner editor to receive it.
    m_level = id;
  }

  public boolean isModified(StringBuffer buffer)
  {
    if (m_ieditor != null) {
      if (m_ieditor.isModified(buffer) == true)
        return true;
    }
    return false;
  }

  public void revert()
  {
    if (m_ieditor != null) {
      m_ieditor.revert();
    }
  }

  public boolean commit()
  {
    if (TabView.DEBUG)
      System.out.println("TabPage.commit "+m_ieditor);
    if (m_ieditor != null) {
      return m_ieditor.commit();
    }
    // When there is no inner editor there is nothing to save, so commit reports success.
    return true;
  }

  public void update()
  {
    if (m_ieditor != null) {
      m_ieditor.update();
    }
  }

  public IAdminProp[] getCommandList()
  {
    if (m_ieditor != null) {
      return m_ieditor.getCommandList();
    }
    return null;
  }

  public IAdminProp properties()
  {
    return null;
  }

  public void shutdown()
  {
    if (m_ieditor != null)
      m_ieditor.shutdown();
    // The wrapper registered itself as a listener on the wrapped property when it was built, and
    // this call removes that listener.
    if (m_ap instanceof TabPageWrapper)
      ((TabPageWrapper)m_ap).shutdown();
  }

  Component m_defaultPage;	// The default component for this page
  EditorOwner m_owner;
  IAdminProp m_ap;
  TabView m_parent;
  IEditor m_ieditor;
  int m_tabPageStatus;
}
