// Stand-in for the management console SDK (adminObj.client): PropertyPage
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;

/**
 * One page of a property sheet. The sheet creates the page's controls (onCreatePage) the first
 * time it is shown, fills them (initializePage), and on apply asks it to write its changes
 * (updateObject).
 */
public abstract class PropertyPage extends EwtContainer
{
  private String        m_title;
  private ClientObject  m_obj;
  private PropertySheet m_sheet;
  private boolean       m_modified;
  private boolean       m_created;

  public PropertyPage(String title)
  {
    super(new BorderLayout());
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
    if (m_sheet != null)
      m_sheet.pageTitleChanged(this);
  }

  protected void setObj(ClientObject obj)
  {
    m_obj = obj;
  }

  public ClientObject getObj()
  {
    return m_obj;
  }

  void setPropSheet(PropertySheet sheet)
  {
    m_sheet = sheet;
  }

  public PropertySheet getPropSheet()
  {
    return m_sheet;
  }

  protected abstract void onCreatePage();

  protected abstract void initializePage();

  void create()
  {
    if (m_created)
      return;
    m_created = true;
    onCreatePage();
    initializePage();
  }

  boolean isCreated()
  {
    return m_created;
  }

  protected void onSetActive()
  {
  }

  protected void updateObject() throws GuiException
  {
  }

  protected boolean validateInput()
  {
    return true;
  }

  protected void cleanup()
  {
  }

  public void setModified(boolean modified)
  {
    m_modified = modified;
    if (m_sheet != null)
      m_sheet.pageModified();
  }

  protected boolean isModified()
  {
    return m_modified;
  }

  boolean modified()
  {
    return isModified();
  }

  /**
   * Shows a message box over the page; returns the option chosen.
   */
  public int showAlert(String message, int type, int buttons)
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    return JOptionPane.showConfirmDialog(w, message, m_title, buttons == 0
      ? JOptionPane.DEFAULT_OPTION : JOptionPane.OK_CANCEL_OPTION, type);
  }
}
