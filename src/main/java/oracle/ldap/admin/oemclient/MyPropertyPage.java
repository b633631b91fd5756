/*
 * One console property page that hosts an admin property editor and keeps its title, enabled state
 * and modified mark in step with the property object it shows. The constructor reads those values
 * and registers the page as a change listener. adminPropertyChange then refreshes them as changes
 * arrive, and shutdown removes the listener. The editor is built lazily when the page is created
 * or first activated. Each ICommitPanel call is passed to it, with a fixed default while no editor
 * exists.
 */
package oracle.ldap.admin.oemclient;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.ICommitPanel;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;

public class MyPropertyPage extends PropertyPage implements ICommitPanel, AdminPropertyChangeListener
{

  public MyPropertyPage(IAdminProp ap)
  {
    super("");
    // m_ap must be set before the setup calls, which all read from it.
    m_ap = ap;
    setupDisplayName();
    setupTabPageStatus();
    setupTabPageEnabled();
    AdminUtil.addAdminPropertyChangeListener(m_ap, this);
  }

  public MyPropertyPage(IAdminProp ap, boolean isModified)
  {
    this(ap);
    // The flag is set after the delegated constructor and only takes effect when onCreatePage runs
    // later.
    m_initiallyModified = isModified;
  }

  public String getHelpTopic()
  {
    try
      {
        return (String) m_ap.getProp(1048745);
      } catch (Exception e)
      {
        return null;
      }
  }

  public String getHelpBookName()
  {
    try
      {
        return (String) m_ap.getProp(1049873);
      } catch (Exception e)
      {
        return null;
      }
  }

  protected void initializePage()
  {
  }

  protected void onSetActive()
  {
    // Either this or onCreatePage may run first, so both build the editor behind the same null
    // check to avoid creating it twice.
    if (m_editor == null)
      {
        m_editor = EditorFactory.getEditor(m_ap, null, true);
        m_ieditor = (IEditor) AdminUtil.removeScrollBox(m_editor);
        setLayout(new BorderLayout());
      }
    if (m_ieditor != null)
      {
        // Applies the level that setupToolbar stored earlier, since setupToolbar itself does not
        // touch the editor.
        m_ieditor.setupToolbar(m_level);
      }
  }

  protected void onCreatePage()
  {
    if (m_editor == null)
      {
        m_editor = EditorFactory.getEditor(m_ap, null, true);
        m_ieditor = (IEditor) AdminUtil.removeScrollBox(m_editor);

        setLayout(new BorderLayout());
      }

    // add editor
    add("Center", m_editor);
    AdminUtil.fixup(this);

    // Marks the page modified for an object its owner flagged as modified, before any edit is
    // made.
    if (m_initiallyModified)
      {
        setModified(true);
      }
  }

  protected boolean isModified()
  {
    if (m_ieditor != null)
      {
        return m_ieditor.isModified(null);
      }
    return false;
  }

  public void notifyState(int state, Object arg)
  {
    // Only state 2 means modified; any other state clears the mark.
    setModified(state == 2);
  }

  public void setEnabled(boolean enabled)
  {
    // propagate to all components on the page
    super.setEnabled(enabled);
    // The flag reaches only the page's direct children here.
    for (int i = 0; i < getComponentCount(); i++)
    {
      getComponent(i).setEnabled(enabled);
    }
  }

  public boolean displayObject(Object obj)
  {
    if (m_ieditor == null)
      {
        return false;
      }
    return m_ieditor.displayObject(obj);
  }

  public Object getHelpObject()
  {
    if (m_ieditor == null)
      {
        return m_ap;
      }
    return m_ieditor.getHelpObject();
  }

  public Object getObject()
  {
    if (m_ieditor == null)
      {
        return m_ap;
      }
    return m_ieditor.getObject();
  }

  public boolean isModified2(StringBuffer sb)
  {
    if (m_ieditor == null)
      {
        return false;
      }
    return m_ieditor.isModified(sb);
  }

  public void revert()
  {
    if (m_ieditor == null)
      {
        return;
      }
    m_ieditor.revert();
  }

  public boolean commit()
  {
    if (m_ieditor == null)
      {
        // With no editor there is nothing to save, so the commit counts as successful.
        return true;
      }
    return m_ieditor.commit();
  }

  public void update()
  {
    if (m_ieditor == null)
      {
        return;
      }
    m_ieditor.update();
  }

  public void shutdown()
  {
    AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
    if (m_ieditor == null)
      {
        return;
      }
    m_ieditor.shutdown();
  }

  public IAdminProp properties()
  {
    if (m_ieditor == null)
      {
        return null;
      }
    return m_ieditor.properties();
  }

  public boolean setObject(Object o)
  {
    if (m_ieditor == null)
      {
        return false;
      }
    return m_ieditor.setObject(o);
  }

  public int getEditorType()
  {
    if (m_ieditor == null)
      return 0;
    else
      return m_ieditor.getEditorType();
  }

  public void setupToolbar(int level)
  {
    m_level = level;
  }

  // Implementation of AdminPropertyChangeListener interface
  public void adminPropertyChange(AdminPropertyChangeEvent ap)
  {
    // The event can carry further events. Each is handled by its property id, ids other than the
    // four listed are ignored, and the loop ends when hasMoreElements reports none left.
    while (true)
      {
        int id = ap.getPropId();
        switch (id)
          {
          case 2098293:
            {
              setupTabPageStatus();
              break;
            }
          case 8389142:
            {
              setupTabPageEnabled();
              break;
            }
          case 3080204:
            {
              setupStatus();
              break;
            }
          case 1114113:
            {
              // a display name change also refreshes the modified status
              setupDisplayName();
              setupStatus();
              break;
            }
          } // switch
        if (!ap.hasMoreElements())
          return;
        ap = (AdminPropertyChangeEvent) ap.nextElement();
      }
  }

  public void setupTabPageStatus()
  {
    // Any failure to read or cast the property is ignored, which leaves the enabled state as it
    // was.
    try
      {
        Integer i = (Integer) m_ap.getProp(2098293);

        if (i == null)
          {
            return;
          }
        // A set bit 1 disables the page: a value of 3 gives 3 & 1 = 1 and disables it, while 2
        // gives 0 and enables it.
        setEnabled((i.intValue() & 1) == 0);
      } catch (Exception e)
      {
      }
  } // setupTabPageStatus

  public void setupTabPageEnabled()
  {
    try
      {
        Boolean i = (Boolean) m_ap.getProp(8389142);

        if (i == null)
          {
            // No change, do not modify enabled state
            return;
          }
        setEnabled(i.booleanValue());
      } catch (Exception e)
      {
      }
  } // setupTabPageEnabled

  public void setupStatus()
  {
    try
      {
        Integer i = (Integer) m_ap.getProp(3080204);

        if (i == null)
          {
            return;
          }

        // Bit 2 drives the modified mark: 6 & 2 = 2 marks the page modified, while 4 & 2 = 0
        // clears it.
        setModified((i.intValue() & 2) != 0);

      } catch (Exception e)
      {
      }
  } // setupStatus

  public void setupDisplayName()
  {
    try
      {
        String s = (String) m_ap.getProp(1114113);
        if ((s == null) || s.equals(""))
          {
            // A null or empty name falls back to the general string from ClientLang instead of
            // leaving the title blank.
            s = ClientLang.getStrGeneral();
          }
        setTitle(s);
      } catch (Exception e)
      {
      }
  } // setupDisplayName

  public boolean m_initiallyModified = false;

  Component m_editor;
  IEditor m_ieditor;

  IAdminProp m_ap;
  int m_level;
}
