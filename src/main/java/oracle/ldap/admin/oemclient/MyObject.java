/*
 * Wraps one admin property object as a console GUI object, shown either as a single property page
 * or as one page per tab definition the object carries. getNumPages picks the layout and sizes
 * m_pages, and createPageAt then fills the slots on demand. The calls isModified, revert, commit,
 * update, shutdown and setupToolbar are passed on only to pages created so far. A modified flag
 * read once at construction is handed to each tab page.
 */
package oracle.ldap.admin.oemclient;

import oracle.ldap.admin.client.propEditors.GridView;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class MyObject extends GuiObject implements IEditor
{
  public MyObject(IAdminProp ap)
  {
    // The field initializer for m_initiallyModified runs after this super call and before the next
    // lines, so a true value set by checkModifiedStatus below is not reset.
    super(new MyClient());
    m_ap = GridView.doTransforms(ap);
    checkModifiedStatus();
  }

  public String getDisplayName()
  {
    try
      {
        return (String) m_ap.getProp(1114113);
      } catch (Exception e)
      {
        return "";
      }
  }

  /**
   * Must run before createPageAt, which indexes m_pages with no null check. m_pages is allocated
   * only on the first call, so its length is fixed then. If property 3080204 lacks bit 0x1000, is
   * null or fails to read, or the tab list is null, the object gets one page.
   */
  public int getNumPages()
  {
    // create only as many pages as needed for internal tabs
    try
      {
        if (m_tabObjList != null)
          {
            if (m_pages == null)
              m_pages = new MyPropertyPage[m_tabObjList.length];
            return m_tabObjList.length;
          }
        else if ((((Integer) m_ap.getProp(3080204))
                  .intValue() & 0x1000) != 0)
          { // create the tabs and then create pages
            m_tabObjList = (IAdminProp[]) m_ap.getProp(272695330);
            if (m_tabObjList != null)
              {
                if (m_pages == null)
                  m_pages = new MyPropertyPage[m_tabObjList.length];
                return m_tabObjList.length;
              }
          }
      } catch (Exception e)
      {
      }

    // no tab definitions: a single page for the whole object
    if (m_pages == null)
      m_pages = new MyPropertyPage[1];
    return 1;
  }

  public PropertyPage createPageAt(int pos)
  {
    // Pages are cached per slot, so repeated calls return the same instance. pos must lie below
    // the length getNumPages chose, for example 0 to 2 for three tabs.
    if (m_pages[pos] != null)
      return m_pages[pos];

    if (m_tabObjList == null)
      return m_pages[pos] = new MyPropertyPage(m_ap);
    else
      {
        m_pages[pos] = new MyPropertyPage(m_tabObjList[pos], m_initiallyModified);
        return m_pages[pos];
      }
  }

  protected boolean arePagesResizable()
  {
    return true;
  }

  public boolean m_initiallyModified = false;

  public PropertySheet createPropertySheet(ImageLoader iLoader)
  {
    PropertySheet ps = new MyPropertySheet(iLoader, m_ap, this);
    return ps;
  }

  protected boolean isModifiable()
  {
    try
      {
        // A clear bit 2 makes the object read-only. If reading or casting the property throws,
        // including a null value failing on intValue, the object counts as modifiable.
        if ((((Integer) m_ap.getProp(2686979)).intValue() & 2) == 0)
          {
            return false;
          }
      } catch (Exception e)
      { }

    return true;
  }

  public boolean displayObject(Object o)
  {
    return false;
  }

  public Object getHelpObject()
  {
    return m_ap;
  }

  public Object getObject()
  {
    return m_ap;
  }

  public boolean isModified(StringBuffer sb)
  {
    if (null == m_pages)
      {
        return false;
      }
    for (int i = 0; i < m_pages.length; i++)
      {
        if ((m_pages[i] != null) && (m_pages[i].isModified2(sb)))
          {
            return true;
          }
      }
    return false;
  }

  public void revert()
  {
    if (null == m_pages)
      {
        return;
      }
    for (int i = 0; i < m_pages.length; i++)
      {
        if (m_pages[i] != null)
          m_pages[i].revert();
      }
  }

  public boolean commit()
  {
    if (null == m_pages)
      {
        return true;
      }
    // Pages commit in order and the loop stops at the first failure, so earlier pages stay
    // committed and later ones are not tried.
    for (int i = 0; i < m_pages.length; i++)
      {
        if ((m_pages[i] != null) && !m_pages[i].commit())
          {
            return false;
          }
      }
    return true;
  }

  public void update()
  {
    if (null == m_pages)
      {
        return;
      }
    for (int i = 0; i < m_pages.length; i++)
      {
        if (m_pages[i] != null)
          m_pages[i].update();
      }
  }

  public void shutdown()
  {
    if (null == m_pages)
      {
        return;
      }
    for (int i = 0; i < m_pages.length; i++)
      {
        if (m_pages[i] != null)
          m_pages[i].shutdown();
      }
  }

  public IAdminProp properties()
  {
    return null;
  }

  public boolean setObject(Object o)
  {
    return false;
  }

  public int getEditorType()
  {
    // The result depends on whether getNumPages has loaded a tab list, so before that first call
    // it is 8192.
    return ((m_tabObjList == null) ? 8192 : 4096);
  }

  public void setupToolbar(int level)
  {
    if (null == m_pages)
      {
        return;
      }
    for (int i = 0; i < m_pages.length; i++)
      {
        if (m_pages[i] != null)
          m_pages[i].setupToolbar(level);
      }
  }

  public IAdminProp[] getCommandList()
  {
    return null;
  }

  public String[] getHelpBookNTopic()
  {
    System.out.println("MyObject.getHelpBookNTopic()");
    return super.getHelpBookNTopic();
  }

  public void checkModifiedStatus()
  {
    try
      {
        Integer iStatusFlags = (Integer) m_ap.getProp(3080204);

        // Only bit 2 of this flag word sets m_initiallyModified; a null value leaves it false.
        if ((iStatusFlags == null) || ((iStatusFlags.intValue() & 2) == 0))
          {
            return;
          }

        m_initiallyModified = true;

      } catch (Exception e)
      {
        AdminProp.sUnexpectedException(e);
      }
  }

  private IAdminProp m_ap;

  private IAdminProp[] m_tabObjList;

  MyPropertyPage[] m_pages;
} // MyObject
