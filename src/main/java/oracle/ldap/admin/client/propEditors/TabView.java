/*
 * Pages are made in a fixed order at construction: the default component first, then one page per
 * sub-object. Each page becomes a TabPanelPage labeled by pageName. isModified, revert, commit and
 * update skip pages that were never built, so a tab the user never opened is neither checked nor
 * saved; shutdown reaches every page. The selected page supplies the command list, the toolbar and
 * the help object.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;

/**
 * Tabbed editor of an object: one TabPage per sub-object (272695330), each page built when first
 * shown; with a default component, that component is the first page, for the object itself.
 * Editor calls go to the pages.
 */
public class TabView extends AdminPanel implements IEditor, TabPanelListener
{
  /**
   * When on, commit prints one line per page.
   */
  public static boolean DEBUG = false;

  IAdminProp m_ap;
  EditorOwner m_owner;
  TabPanel m_tabs = new TabPanel();
  /**
   * Page order matches tab order; index 0 holds the default component's page when there is one.
   */
  TabPage[] m_pages;

  /** A tab view of the object's sub-objects. */
  public static Component createTabView(IAdminProp prop, EditorOwner owner)
  {
    return createTabView(prop, owner, null);
  }

  /** The object's own editor (defaultComp) on the first tab, then its sub-objects; defaultComp alone when there are none. */
  public static Component createTabView(IAdminProp prop, EditorOwner owner, Component defaultComp)
  {
    IAdminProp[] subs = null;
    try {
      // A failed read is treated the same as having no sub-objects.
      subs = (IAdminProp[])prop.getProp(272695330);
    } catch (Exception e) { }
    if ((subs == null || subs.length == 0) && defaultComp != null)
      return defaultComp;
    // With neither sub-objects nor a default component, a TabView with no pages is still made.
    return new TabView(prop, owner, defaultComp, subs);
  }

  TabView(IAdminProp prop, EditorOwner owner, Component defaultComp, IAdminProp[] subs)
  {
    m_ap = prop;
    m_owner = owner;
    // Example: three sub-objects and a default component give four pages, with the default at
    // index 0 and the sub-objects at 1 to 3.
    int n = (subs == null ? 0 : subs.length) + (defaultComp == null ? 0 : 1);
    m_pages = new TabPage[n];
    int i = 0;
    if (defaultComp != null)
      m_pages[i++] = new TabPage(prop, owner, defaultComp, this);
    for (int j = 0; subs != null && j < subs.length; j++)
      m_pages[i++] = new TabPage(subs[j], owner, null, this);
    for (i = 0; i < n; i++)
      m_tabs.addPage(new TabPanelPage(pageName(m_pages[i].m_ap), m_pages[i]));
    setLayout(new BorderLayout());
    add("Center", m_tabs);
    m_tabs.addTabPanelListener(this);
    // Only the first page is built now; the others wait until their tab is selected.
    if (n > 0)
      m_pages[0].initReal();
  }

  static String pageName(IAdminProp ap)
  {
    try {
      // The label is property 1115212 when set, else 1114113. A null from both, or any failure,
      // gives an empty label.
      Object s = ap.getProp(1115212);
      if (s == null)
        s = ap.getProp(1114113);
      return s == null ? "" : s.toString();
    } catch (Exception e) {
      return "";
    }
  }

  /** The first tab shows the object's own tab name, which it may know only once its page is built. */
  public void hackFix1stPageName()
  {
    if (m_tabs.getPageCount() > 0)
      m_tabs.getPage(0).setLabel(pageName(m_pages[0].m_ap));
  }

  TabPage selected()
  {
    // Before any tab is selected the first page stands in; the result is null only when there are
    // no pages.
    TabPanelPage p = m_tabs.getSelectedPage();
    return p == null ? (m_pages.length > 0 ? m_pages[0] : null) : (TabPage)p.getContent();
  }

  /** Shows the page of the object, if it is this view's object or one of its pages'. */
  public boolean display(IAdminProp prop)
  {
    for (int i = 0; i < m_pages.length; i++)
      if (m_pages[i].m_ap == prop || (i == 0 && m_ap == prop)) {
        // The page is built before its tab is shown, so it has content when it appears.
        m_pages[i].initReal();
        m_tabs.selectPage(m_tabs.getPage(i));
        return true;
      }
    return false;
  }

  public void tabPanelSelectionChanging(TabPanelEvent e) { }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    // Each selection calls init on the shown page; this is how pages other than the first get
    // built.
    if (e.getPage() != null)
      ((TabPage)e.getPage().getContent()).init();
  }

  public boolean displayObject(Object obj) { return obj instanceof IAdminProp && display((IAdminProp)obj); }
  /**
   * With no pages, the help object is this view's own object.
   */
  public Object getHelpObject() { TabPage p = selected(); return p == null ? m_ap : p.getHelpObject(); }
  public Object getObject() { return m_ap; }
  /**
   * The object is fixed when the view is made, so a request to change it is refused.
   */
  public boolean setObject(Object obj) { return false; }
  public int getEditorType() { return 4096; }
  public IAdminProp properties() { return null; }

  public IAdminProp[] getCommandList()
  {
    TabPage p = selected();
    return p == null ? null : p.getCommandList();
  }

  public void setupToolbar(int toolbarType)
  {
    TabPage p = selected();
    if (p != null) p.setupToolbar(toolbarType);
  }

  public boolean isModified(StringBuffer errMsg)
  {
    // Only built pages are asked. The first one that reports a change answers true, and the rest
    // are not asked.
    for (int i = 0; i < m_pages.length; i++)
      if (m_pages[i].m_bInitialized && m_pages[i].isModified(errMsg))
        return true;
    return false;
  }

  public void revert()
  {
    for (int i = 0; i < m_pages.length; i++)
      if (m_pages[i].m_bInitialized) m_pages[i].revert();
  }

  /** Commits the built pages in order; stops at the first that fails. */
  public boolean commit()
  {
    for (int i = 0; i < m_pages.length; i++) {
      if (DEBUG)
        System.out.println("TabView.commit page " + i);
      if (m_pages[i].m_bInitialized && !m_pages[i].commit())
        return false;
    }
    // Pages of one object split over tabs skip their own save (GridView.handleTabPageTransform):
    // the object is saved once here, after its pages.
    if (m_pages.length > 0 && m_pages[0].m_ap instanceof AdminPropView
        && ((AdminPropView)m_pages[0].m_ap).isSkipSaveChange()) {
      // The whole-object save uses this view's object with flag 0. On failure an alert shows over
      // the view's frame and the commit counts as failed, although the pages' own commits have
      // already run.
      try {
        m_ap.saveChanges(0);
      } catch (Exception e) {
        new ErrorAlert(AdminUtil.getFrame(this), e);
        return false;
      }
    }
    return true;
  }

  public void update()
  {
    for (int i = 0; i < m_pages.length; i++)
      if (m_pages[i].m_bInitialized) m_pages[i].update();
  }

  public void shutdown()
  {
    // Every page is shut down, built or not.
    for (int i = 0; i < m_pages.length; i++)
      m_pages[i].shutdown();
  }
}
