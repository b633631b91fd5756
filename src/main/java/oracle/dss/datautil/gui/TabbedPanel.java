/*
 * Wraps a list of page objects in a JTabbedPane, adding a tab for each TabbedPanelComponent or
 * StandardPanel and skipping any other object. With exactly one page, that page's component is
 * placed directly in this panel and the tabbed pane is left out of view. The selection accessors
 * use the tab index as an index into the page list.
 */
package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.dss.datautil.gui.panel.StandardPanel;

/**
 * A panel showing its pages (TabbedPanelComponents or StandardPanels) in tabs;
 * a single page is shown without a tab.
 */
public class TabbedPanel extends JPanel
{
  private JTabbedPane m_tabbedPane = new JTabbedPane();
  private Vector m_pages;

  public TabbedPanel(Vector pages)
  {
    super(new BorderLayout());
    // A null list counts as no pages and gives an empty tabbed pane.
    m_pages = pages != null ? pages : new Vector();
    for (int i = 0; i < m_pages.size(); i++)
    {
      Object page = m_pages.elementAt(i);
      if (page instanceof TabbedPanelComponent)
      {
        TabbedPanelComponent t = (TabbedPanelComponent)page;
        m_tabbedPane.addTab(t.getTitle(), t.getImageIcon(), t.getComponent());
      }
      else if (page instanceof StandardPanel)
      {
        StandardPanel p = (StandardPanel)page;
        m_tabbedPane.addTab(p.getTitle(), p.getImage() == null ? null : new ImageIcon(p.getImage()), (Component)p);
      }
    }
    // Adding the lone page's component here takes it out of the tabbed pane, whose
    // remove(Component) also drops the tab, so the tab count falls to 0; getSelectedIndex depends
    // on this.
    if (m_pages.size() == 1 && m_tabbedPane.getTabCount() == 1)
      add(m_tabbedPane.getComponentAt(0), BorderLayout.CENTER);
    else
      add(m_tabbedPane, BorderLayout.CENTER);
  }

  public JTabbedPane getTabbedPane()
  {
    return m_tabbedPane;
  }

  public void setSelectedIndex(int index)
  {
    // Out-of-range indexes are ignored, as is every index when a lone page is shown without a tab.
    if (index >= 0 && index < m_tabbedPane.getTabCount())
      m_tabbedPane.setSelectedIndex(index);
  }

  /** The page shown; a single page, shown without its tab, is page 0. */
  public int getSelectedIndex()
  {
    // No tabs and not exactly one page means nothing is shown, so the answer is -1.
    if (m_tabbedPane.getTabCount() == 0)
      return m_pages.size() == 1 ? 0 : -1;
    return m_tabbedPane.getSelectedIndex();
  }

  /** The builder panel shown, or null. */
  public StandardPanel getSelectedComponent()
  {
    int i = getSelectedIndex();
    // Also null when the shown page is a TabbedPanelComponent rather than a StandardPanel;
    // getSelectedComponentEx handles that kind.
    return i >= 0 && m_pages.elementAt(i) instanceof StandardPanel ? (StandardPanel)m_pages.elementAt(i) : null;
  }

  /** The page shown, or null. */
  public TabbedPanelComponent getSelectedComponentEx()
  {
    int i = getSelectedIndex();
    return i >= 0 && m_pages.elementAt(i) instanceof TabbedPanelComponent ? (TabbedPanelComponent)m_pages.elementAt(i) : null;
  }
}
