/*
 * Builds a tab panel that adds pages with an optional icon and reads or changes a page's
 * selection, enabled state and label by index. It also remembers the last index the tab bar
 * reported. Index methods ignore indexes at or past the page count and null pages.
 * tabBarSelectionChanged records the index and then calls the empty selectionChanged hook for
 * subclasses.
 */
package oracle.ldap.admin.client.common;

import java.awt.Image;

import oracle.ewt.tabBar.TabBarEvent;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;

public class AdminTabPanel extends TabPanel
{
  public AdminTabPanel()
  {
  }

  public  void addTabPage(String tabName, Image icon, AdminPanel panel)
  {
    TabPanelPage ps = addPage(tabName,panel);

    // A null icon leaves the page without one.
    if (icon != null)
    {
      ps.setIcon(icon);
    }
  }

  public void setSelectedIndex(int i)
  {
    if(i < this.getPageCount())
    {
      TabPanelPage p = getPage(i);
      if( p != null )
        p.setSelected(true);
    }
  }

  public void setPageEnabled(int i, boolean b)
  {
    if(i < this.getPageCount())
    {
      TabPanelPage p = getPage(i);
      if(p != null)
          p.setEnabled(b);
    }
  }

  public void setPageLabel(int i, String s)
  {
    if(i < this.getPageCount())
    {
      TabPanelPage p = getPage(i);
      if(p != null)
          p.setLabel(s);
    }
  }

  public String getPageLabel(int i)
  {
    if(i < this.getPageCount())
    {
      TabPanelPage p = getPage(i);
      if(p != null)
          return p.getLabel();
    }
    // Empty string when the index is at or past the page count or the page is null.
    return "";
  }

  /**
   * Stays -1 until the tab bar reports a selected item; setSelectedIndex does not write it.
   */
  int m_selectedIdx = -1;

  public int getSelectedIndex()
  {
    return m_selectedIdx;
  }

  public void tabBarSelectionChanged(TabBarEvent tabbarevent)
  {
    // The superclass handles the change first; an event with no item leaves the recorded index
    // unchanged.
    super.tabBarSelectionChanged(tabbarevent);
    TabBarItem tabbaritem = tabbarevent.getItem();
    if(tabbaritem == null)
        return;
    int i = tabbaritem.indexOf();
    m_selectedIdx = i;
    selectionChanged(i);
  }

  public void selectionChanged(int i)
  {
  }
}
