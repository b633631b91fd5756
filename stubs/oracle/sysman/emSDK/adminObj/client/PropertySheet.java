// Stand-in for the management console SDK (adminObj.client): property sheet of an administered object.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Tabbed pages of an object with OK, Cancel, Apply, Revert and Help buttons. OK and Apply have
 * every page write its changes (updateObject); OK and Cancel close the sheet's dialog.
 */
public class PropertySheet extends LWContainer implements ActionListener, TabPanelListener
{
  private ImageLoader m_loader;
  private Object      m_obj;
  private TabPanel    m_tabs = new TabPanel();
  private Panel       m_buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
  private Vector      m_pages = new Vector();
  private Dialog      m_dialog;
  private boolean     m_buttonsAdded;
  private String      m_helpBook;
  private String      m_helpTopic;
  private PushButton  m_ok, m_cancel, m_apply, m_revert, m_help;

  public PropertySheet(ImageLoader loader)
  {
    super(new BorderLayout());
    m_loader = loader;
    add(m_tabs, BorderLayout.CENTER);
    add(m_buttons, BorderLayout.SOUTH);
    m_tabs.addTabPanelListener(this);
  }

  public TabPanel getTabPanel()
  {
    return m_tabs;
  }

  /** A page about to be left; subclasses may cancel the event to stay. */
  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    TabPanelPage tp = m_tabs.getSelectedPage();
    if (tp != null)
    {
      PropertyPage p = (PropertyPage)tp.getContent();
      p.create();
      p.onSetActive();
    }
  }

  public ImageLoader getImageLoader()
  {
    return m_loader;
  }

  public void setObj(Object obj)
  {
    m_obj = obj;
  }

  public Object getObj()
  {
    return m_obj;
  }

  public void addPage(PropertyPage page)
  {
    page.setPropSheet(this);
    m_pages.addElement(page);
    // the first page gets selected, which creates and activates it
    m_tabs.addPage(page.getTitle(), page);
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public PropertyPage getPageAt(int index)
  {
    return (PropertyPage)m_pages.elementAt(index);
  }

  void pageTitleChanged(PropertyPage page)
  {
    for (int i = 0; i < m_tabs.getPageCount(); i++)
      if (m_tabs.getPage(i).getContent() == page)
        m_tabs.getPage(i).setLabel(page.getTitle());
  }

  void pageModified()
  {
    enableButtons();
  }

  protected boolean isModified()
  {
    for (int i = 0; i < m_pages.size(); i++)
      if (getPageAt(i).modified())
        return true;
    return false;
  }

  protected void resetModified()
  {
    for (int i = 0; i < m_pages.size(); i++)
      getPageAt(i).setModified(false);
  }

  protected void enableButtons()
  {
    boolean m = isModified();
    if (m_apply != null)
      m_apply.setEnabled(m);
    if (m_revert != null)
      m_revert.setEnabled(m);
  }

  /**
   * The buttons of a sheet that sets none itself: OK, Cancel, Apply and Help.
   */
  protected void addButtons()
  {
    addOKButton();
    addCancelButton();
    addApplyButton();
    addHelpButton();
  }

  private PushButton button(String label)
  {
    PushButton b = new PushButton(label);
    b.addActionListener(this);
    m_buttons.add(b);
    m_buttonsAdded = true;
    return b;
  }

  protected PushButton addButton(String label)
  {
    return button(label);
  }

  protected PushButton addOKButton()
  {
    return m_ok = button("OK");
  }

  protected PushButton addCancelButton()
  {
    return m_cancel = button("Cancel");
  }

  protected PushButton addApplyButton()
  {
    m_apply = button("Apply");
    m_apply.setEnabled(false);
    return m_apply;
  }

  protected PushButton addRevertButton()
  {
    m_revert = button("Revert");
    m_revert.setEnabled(false);
    return m_revert;
  }

  protected void addHelpButton()
  {
    m_help = button("Help");
  }

  public void setHelpBook(String book)
  {
    m_helpBook = book;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  /**
   * Has every created page check and write its changes; false when a page refuses.
   */
  protected void updateObject() throws GuiException
  {
    for (int i = 0; i < m_pages.size(); i++)
    {
      PropertyPage p = getPageAt(i);
      if (!p.isCreated())
        continue;
      if (!p.validateInput())
        throw new GuiException(p.getTitle());
      p.updateObject();
    }
  }

  public void onApply()
  {
    try
    {
      updateObject();
      resetModified();
    }
    catch (GuiException e)
    {
      return;
    }
  }

  public void onOK()
  {
    try
    {
      updateObject();
      resetModified();
    }
    catch (GuiException e)
    {
      return;
    }
    dismissPropertySheet();
  }

  public void onCancel()
  {
    dismissPropertySheet();
  }

  public void onRevert()
  {
    for (int i = 0; i < m_pages.size(); i++)
    {
      PropertyPage p = getPageAt(i);
      if (p.isCreated())
        p.initializePage();
    }
    resetModified();
  }

  /**
   * Lets each page release what it holds.
   */
  protected void cleanup()
  {
    for (int i = 0; i < m_pages.size(); i++)
      getPageAt(i).cleanup();
  }

  /**
   * Closes the dialog the sheet is shown in; false when it is not in one.
   */
  public boolean dismissPropertySheet()
  {
    if (m_dialog == null)
      return false;
    for (int i = 0; i < m_pages.size(); i++)
      getPageAt(i).cleanup();
    m_dialog.dispose();
    m_dialog = null;
    return true;
  }

  /**
   * Shows the object's pages in a modal dialog over the frame; the buttons come before the
   * pages.
   */
  public void createModal(GuiObject object, Frame owner)
  {
    if (!m_buttonsAdded)
      addButtons();
    object.fillPropertySheet(this);
    launch(owner, object.getDisplayName(), true);
  }

  public void createModeless(GuiObject object, Frame owner)
  {
    if (!m_buttonsAdded)
      addButtons();
    object.fillPropertySheet(this);
    launch(owner, object.getDisplayName(), false);
  }

  /**
   * Shows the sheet in a dialog over the frame.
   */
  public void launch(Frame owner, String title, boolean modal)
  {
    if (!m_buttonsAdded)
      addButtons();
    m_dialog = new Dialog(owner, title, modal);
    m_dialog.add(this);
    m_dialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        onCancel();
      }
    });
    m_dialog.pack();
    m_dialog.setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object s = e.getSource();
    if (s == m_ok)
      onOK();
    else if (s == m_cancel)
      onCancel();
    else if (s == m_apply)
      onApply();
    else if (s == m_revert)
      onRevert();
    else if (s == m_help && m_helpTopic != null)
      WebApplication.showHelpTopic(m_helpBook, m_helpTopic);
  }
}
