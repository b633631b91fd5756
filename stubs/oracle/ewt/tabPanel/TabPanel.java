// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): pages under a row of tabs; clicking a tab shows its page.
package oracle.ewt.tabPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.tabBar.TabBarEvent;

public class TabPanel extends LWContainer
{
  public TabPanel()
  {
    super(new BorderLayout());
    add(_tabs, BorderLayout.NORTH);
    add(_cards, BorderLayout.CENTER);
    _cards.setBorderPainter(new SeparatorBorderPainter(null, 1, false, 15));
  }

  public TabPanelPage addPage(String label, Component content)
  {
    TabPanelPage p = new TabPanelPage(label, content);
    addPage(p);
    return p;
  }

  public void addPage(TabPanelPage page)
  {
    _pages.addElement(page);
    page.setTabPanel(this);
    if (page.getContent() != null)
      _cards.add(page.getContent(), _key(page));
    tabsChanged();
    if (_selected == null)
      selectPage(page);
  }

  public void removePage(TabPanelPage page)
  {
    _pages.removeElement(page);
    page.setTabPanel(null);
    if (page.getContent() != null)
      _cards.remove(page.getContent());
    if (page == _selected)
      _selected = null;
    tabsChanged();
  }

  public void removeAllPages()
  {
    while (!_pages.isEmpty())
      removePage((TabPanelPage)_pages.lastElement());
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public TabPanelPage getPage(int index)
  {
    return (TabPanelPage)_pages.elementAt(index);
  }

  int indexOf(TabPanelPage page)
  {
    return _pages.indexOf(page);
  }

  public TabPanelPage getSelectedPage()
  {
    return _selected;
  }

  /** Shows page, unless a listener cancels the change. */
  public void selectPage(TabPanelPage page)
  {
    if (page == _selected || !page.isEnabled())
      return;
    if (!_fire(TabPanelEvent.SELECTION_CHANGING, page))
      return;
    _selected = page;
    _layout.show(_cards, _key(page));
    tabsChanged();
    _fire(TabPanelEvent.SELECTION_CHANGED, page);
    tabBarSelectionChanged(new TabBarEvent(this, TabBarEvent.SELECTION_CHANGED, page));
    // the window is laid out again from the top, or the native fields of the page shown stay cut away
    java.awt.Window w = javax.swing.SwingUtilities.getWindowAncestor(this);
    if (w != null)
      w.validate();
  }

  /** Called after the tab bar selected an item; subclasses may follow it. */
  public void tabBarSelectionChanged(TabBarEvent e)
  {
  }

  public void setOrientation(int orientation)
  {
    _orientation = orientation;
    remove(_tabs);
    add(_tabs, orientation == 1 ? BorderLayout.SOUTH : BorderLayout.NORTH);
    revalidate();
  }

  public int getOrientation()
  {
    return _orientation;
  }

  void contentChanged(TabPanelPage page, Component old)
  {
    if (old != null)
      _cards.remove(old);
    if (page.getContent() != null)
      _cards.add(page.getContent(), _key(page));
    if (page == _selected)
      _layout.show(_cards, _key(page));
    _cards.validate();
  }

  void tabsChanged()
  {
    _tabs.removeAll();
    for (int i = 0; i < _pages.size(); i++)
    {
      final TabPanelPage p = getPage(i);
      LWLabel tab = new LWLabel(p.getLabel());
      tab.setImage(p.getIcon());
      tab.setEnabled(p.isEnabled());
      tab.setBorderPainter(new SeparatorBorderPainter(null, 1, false, p == _selected ? 11 : 15));
      if (p == _selected)
        tab.setBackground(Color.white);
      tab.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          selectPage(p);
        }
      });
      _tabs.add(tab);
    }
    _tabs.validate();
    _tabs.repaint();
  }

  private String _key(TabPanelPage p)
  {
    return String.valueOf(System.identityHashCode(p));
  }

  public void addTabPanelListener(TabPanelListener l)
  {
    _listeners.addListener(l);
  }

  public void removeTabPanelListener(TabPanelListener l)
  {
    _listeners.removeListener(l);
  }

  private boolean _fire(int id, TabPanelPage page)
  {
    TabPanelEvent e = new TabPanelEvent(this, id, page);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
    {
      TabPanelListener l = (TabPanelListener)en.nextElement();
      if (id == TabPanelEvent.SELECTION_CHANGING)
        l.tabPanelSelectionChanging(e);
      else
        l.tabPanelSelectionChanged(e);
    }
    return !e.isCancelled();
  }

  private Vector _pages = new Vector();
  private TabPanelPage _selected;
  private int _orientation;
  private LWContainer _tabs = new LWContainer(new FlowLayout(FlowLayout.LEFT, 0, 0));
  private CardLayout _layout = new CardLayout();
  private LWContainer _cards = new LWContainer(_layout);
  private ListenerManager _listeners = new ListenerManager();
}
