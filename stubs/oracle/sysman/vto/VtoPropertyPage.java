// Stand-in for the console's administration-object front end (oracle.sysman.vto): one page of a
// property sheet. The sheet makes the controls (onCreatePage) and fills them (initializePage) the
// first time the page is shown.
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtoPropertyPage extends EwtContainer
{
  private String           m_title;
  private VboObject        m_obj;
  private VtoPropertySheet m_ps;
  private boolean          m_modified;
  private boolean          m_created;
  private String           m_lastError;

  public VtoPropertyPage(String title)
  {
    super(new BorderLayout());
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  public void setObject(VboObject obj)
  {
    m_obj = obj;
  }

  public VtoPropertySheet getPS()
  {
    return m_ps;
  }

  void setPS(VtoPropertySheet ps)
  {
    m_ps = ps;
  }

  protected abstract void onCreatePage();

  protected void initializePage() throws VtoException
  {
  }

  /** Makes and fills the controls once. */
  public void create() throws VtoException
  {
    if (m_created)
      return;
    m_created = true;
    onCreatePage();
    initializePage();
  }

  public boolean isCreated()
  {
    return m_created;
  }

  public void onSetActive()
  {
  }

  public void setModified(boolean modified)
  {
    m_modified = modified;
  }

  public boolean isModified()
  {
    return m_modified;
  }

  /** Shows an error of the page (traced only without a display). */
  public void reportError(String message, Object detail, Object extra)
  {
    m_lastError = message;
    VxxtTRACE.out(m_title + ": " + message);
    if (!GraphicsEnvironment.isHeadless() && isShowing())
    {
      Window w = SwingUtilities.getWindowAncestor(this);
      JOptionPane.showMessageDialog(w, message, m_title, JOptionPane.ERROR_MESSAGE);
    }
  }

  public String getLastError()
  {
    return m_lastError;
  }
}
