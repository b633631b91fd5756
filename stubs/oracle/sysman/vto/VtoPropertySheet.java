// Stand-in for the console's administration-object front end (oracle.sysman.vto): the tabbed pages
// of an object, embedded in a container or shown in a dialog by VtoPSManager.
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtoPropertySheet extends LWContainer implements TabPanelListener
{
  private ImageLoader m_loader;
  private VtoObject   m_obj;
  private TabPanel    m_tabs = new TabPanel();
  private Vector      m_pages = new Vector();
  private boolean     m_adv;

  public VtoPropertySheet(ImageLoader loader)
  {
    super(new BorderLayout());
    m_loader = loader;
    add(m_tabs, BorderLayout.CENTER);
    m_tabs.addTabPanelListener(this);
  }

  public ImageLoader getImageLoader()
  {
    return m_loader;
  }

  public VtoObject getObject()
  {
    return m_obj;
  }

  /** Takes the object's pages and puts the sheet in the container, which it fills. */
  public void createEmbedded(VtoObject obj, Container into)
  {
    m_obj = obj;
    if (into.getLayout() == null)
      into.setLayout(new BorderLayout());
    for (int i = 0; ; i++)
    {
      VtoPropertyPage p = obj.getPageAt(i);
      if (p == null)
        break;
      addPage(p);
    }
    into.add(this, BorderLayout.CENTER);
    activate(m_tabs.getSelectedPage());
  }

  public void addPage(VtoPropertyPage page)
  {
    page.setPS(this);
    m_pages.addElement(page);
    m_tabs.addPage(page.getTitle(), page);
  }

  public void removePage(int index)
  {
    VtoPropertyPage p = (VtoPropertyPage)m_pages.elementAt(index);
    m_pages.removeElementAt(index);
    for (int i = 0; i < m_tabs.getPageCount(); i++)
      if (m_tabs.getPage(i).getContent() == p)
      {
        m_tabs.removePage(m_tabs.getPage(i));
        break;
      }
    if (m_tabs.getPageCount() > 0 && m_tabs.getSelectedPage() == null)
      m_tabs.selectPage(m_tabs.getPage(0));
    activate(m_tabs.getSelectedPage());
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return (VtoPropertyPage)m_pages.elementAt(index);
  }

  public void setAdvMode(boolean adv)
  {
    m_adv = adv;
  }

  public boolean isAdvMode()
  {
    return m_adv;
  }

  public boolean isModified()
  {
    for (int i = 0; i < m_pages.size(); i++)
      if (getPageAt(i).isModified())
        return true;
    return false;
  }

  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    activate(m_tabs.getSelectedPage());
  }

  private void activate(TabPanelPage tp)
  {
    if (tp == null || !(tp.getContent() instanceof VtoPropertyPage))
      return;
    VtoPropertyPage p = (VtoPropertyPage)tp.getContent();
    try
    {
      p.create();
      p.onSetActive();
    }
    catch (VtoException ex)
    {
      p.reportError(ex.getMessage(), null, null);
    }
  }
}
