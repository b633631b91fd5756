package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;

/**
 * Base tabbed property sheet. Subclasses supply pages through getNumPages and createPageAt, and
 * buttons through addButtons. The sheet listens to tab changes, to its dialog window and to its
 * buttons.
 */
public abstract class OiifdPropertySheet extends LWContainer implements TabPanelListener, WindowListener, ActionListener
{
  /**
   * MODAL has no initializer and so is 0, the same value m_mode holds before createModal or
   * createModeless sets it.
   */
  static short MODAL;
  static short MODELESS = 1;
  static short EMBEDDED = 2;

  private Frame                   m_parentFrame;
  private BufferedDialog          m_dialog;
  private boolean                 m_modified = false;
  private boolean                 m_success = false;
  private short                   m_mode;
  private PushButton              m_okBtn;
  private PushButton              m_cancelBtn;
  private PushButton              m_applyBtn;
  private PushButton              revertButton;
  protected LWContainer           clientPanel;
  private OiifdButtonPanel        m_buttonPanel;
  private TabPanel                m_tabPanel;
  private boolean                 m_okPressed;
  private ScrollBox               m_scrollBox;

  public OiifdPropertySheet()
  {
    // The tab panel fills the centre, with the button panel below it. Pages and buttons are added
    // later, by internalInit.
    this.setLayout(new BorderLayout());

    m_buttonPanel = new OiifdButtonPanel();
    clientPanel = new LWContainer();

    // Component hosting the button panel
    EwtComponent buttonSite = new EwtComponent();

    EwtComponent pageSite = new EwtComponent();
    pageSite.setLayout(new BorderLayout());
    m_tabPanel = new TabPanel();
    m_tabPanel.addTabPanelListener(this);
    pageSite.add(BorderLayout.CENTER, m_tabPanel);
    pageSite.add(BorderLayout.SOUTH, buttonSite);

    buttonSite.setLayout(new BorderLayout());
    buttonSite.add(BorderLayout.SOUTH, m_buttonPanel);

    // Add spacing above the buttons and around the tabs.
    buttonSite.setBorderPainter(new FixedBorderPainter(5, 0, 0, 0));
    pageSite.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    this.add(BorderLayout.CENTER, pageSite);

    this.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
  }

  public TabPanel getTabPanel()
  {
    return m_tabPanel;
  }

  /**
   * Complete initialization of the property sheet.  Add the pages and buttons
   * to the tab panel.
   */
  private void internalInit()
  {
    // Add buttons
    addButtons();
    // Add pages
    addPages();
    // Make sure buttons are in the correct enabled state
    enableButtons();
  }

  public void setDialogTitle(String title)
  {
    if (m_dialog != null)
      m_dialog.setTitle(title);
  }

  public String getDialogTitle()
  {
    return m_dialog != null ? m_dialog.getTitle() : "";
  }

  public void toFront()
  {
    if (m_dialog != null)
      m_dialog.toFront();
  }

  /**
   * Call to actually create the property sheet dialog.  This method must be
   * called when the mode is set to OiifdPropertySheet.MODAL or OiifdPropertySheet.MODELESS.
   * @param modal Set this to true to run a modal dialog
   * @param frame  The parent frame for this dialog.
   */
  private void createDialog(boolean modal, Frame frame)
  {
    m_parentFrame = frame;
    // The sheet size is clamped through the overridden setSize. The dialog gets the unclamped
    // preferred size and cannot be resized.
    Dimension size = getPreferredPageSize();
    this.setSize(size);
    m_dialog = new BufferedDialog(m_parentFrame, getDefaultDialogTitle(), modal);
    m_dialog.setLayout(new BorderLayout());
    m_scrollBox = new ScrollBox(this, 0, 0);
    m_dialog.add(m_scrollBox, BorderLayout.CENTER);
    m_dialog.setResizable(false);
    m_dialog.setSize(size);
    m_dialog.addWindowListener(this);

    // The window is centred on the parent frame before it is shown.
    WindowUtils.centerWindow(m_dialog, frame);

    m_dialog.setVisible(true);
  }

  /**
   * Call this method to create a modal dialog for the property sheet.
   */
  public void createModal(Frame parentFrame)
  {
    // The parent shows a wait cursor while pages and dialog are built, and the default cursor
    // comes back once createDialog returns.
    OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR, parentFrame);
    // The mode is set before pages are added, because the tab listeners read m_mode to choose
    // where to set the cursor.
    m_mode = OiifdPropertySheet.MODAL;
    internalInit();
    createDialog(true, parentFrame);
    OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
  }

  /**
   * Call this method to create a modeless dialog for the property sheet.
   */
  public void createModeless(Frame parentFrame)
  {
    OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR, parentFrame);
    m_mode = OiifdPropertySheet.MODELESS;
    internalInit();
    createDialog(false, parentFrame);
    OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(0, 0);
  }

  public Dimension getMaximumPageSize()
  {
    // 32767 in each direction.
    return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
  }

  private Dimension getAdjustedSize(int width, int height)
  {
    Dimension minSize = getMinimumPageSize();
    // The minimum is applied first and the maximum second, so the maximum wins if they conflict. A
    // maximum of 0 or less means no upper bound. With a minimum of 200x200 and a maximum of
    // 500x500, a request of 600x100 becomes 500x200.
    width = Math.max(width, (int)minSize.getWidth());
    height = Math.max(height, (int)minSize.getHeight());
    Dimension maxSize = getMaximumPageSize();
    if (maxSize.getWidth() > 0)
      width = Math.min(width, (int)maxSize.getWidth());
    if (maxSize.getHeight() > 0)
      height = Math.min(height, (int)maxSize.getHeight());
    return new Dimension(width, height);
  }

  /**
   * This method sets the size of the property sheet, bounded by the minimum and maximum page sizes.
   * @param width  The width of the sheet.
   * @param height  The height of the sheet.
   */
  public void setSize(int width, int height)
  {
    Dimension dim = getAdjustedSize(width, height);
    super.setSize((int)dim.getWidth(), (int)dim.getHeight());
  }

  public void setSize(Dimension dim)
  {
    super.setSize(getAdjustedSize((int)dim.getWidth(), (int)dim.getHeight()));
  }

  public Dimension getPreferredPageSize()
  {
    // Default sheet size. Subclasses override it.
    Dimension size = new Dimension(550, 430);
    return size;
  }

  protected boolean isModified()
  {
    return m_modified;
  }

  int getDlgMode()
  {
    return this.m_mode;
  }

  /**
   * Perform any clean up required to remove the page.
   */
  protected void cleanup()
  {
    // The dialog is disposed, then each page cleans up, and only then are the pages removed, since
    // the loop needs them still in the tab panel. Every tab's content must be an
    // OiifdPropertyPage.
    if (m_dialog != null)
    {
      m_dialog.dispose();
    }
    TabPanel tabPanel = getTabPanel();
    for (int i = 0; i< tabPanel.getPageCount(); i++)
    {
      OiifdPropertyPage page = (OiifdPropertyPage)tabPanel.getPage(i).getContent();
      page.cleanup();
    }
    tabPanel.removeAllPages();
  }

  /**
   * This method further exposes a tab panels selectPage method selecting a specific property page.
   * @param page
   */
  public void selectPage(OiifdPropertyPage page)
  {
    TabPanelPage tabPage=null;
    OiifdPropertyPage currPage=null;
    int numPages = m_tabPanel.getPageCount();
    // Pages are matched by identity. If the page is not in the panel, the selection is left
    // unchanged.
    for (int i=0; i < numPages; i++)
    {
      // Get a handle on the current page
      tabPage = m_tabPanel.getPage(i);
      currPage = (OiifdPropertyPage)tabPage.getContent();

      // If the current page is the specified page, select it
      if (currPage == page)
      {
        tabPage.setSelected(true);
        return;
      }
    }
  }

  /**
   * This method creates the appropriate dialog.
   * @param modal Indicates if a modal dialog is wanted
   */
  public int launchDialog(Component parentComp, boolean modal)
  {
    // Always returns 0. No dialog is created when getNumPages is 0, which is the default here.
    int rc = 0;
    int numPgs = getNumPages();

    if (numPgs > 0)
    {
      // Retrieve the frame and create the property sheet
      if (modal)
        createModal(WindowUtils.parentFrame(parentComp));
      else
        createModeless(WindowUtils.parentFrame(parentComp));
    }
    return rc;
  }

  public void onOK()
  {
      updateAndClose();
  }

  private void updateAndClose()
  {
    cleanup();
  }

  public void onCancel()
  {
    cleanup();
  }

  public void onApply()
  {
    updateAndDisplay();
  }

  private void updateAndDisplay()
  {
    // Reset the initialization need on all pages that should be reinitialized on apply
    for (int i = 0; i < m_tabPanel.getPageCount(); i++)
   {
      OiifdPropertyPage page = (OiifdPropertyPage)m_tabPanel.getPage(i).getContent();
      if (page.getReinitForApply())
      page.setInitNeed(true);
    }

    // Re-intialize the currently selected page (if necessary)
    OiifdPropertyPage page = (OiifdPropertyPage)(m_tabPanel.getSelectedPage().getContent());
    // Because the init flag was just set, onSetActive reruns initializePage.
    if (page.getReinitForApply())
      page.reinitializePage();

    // Reset all of the page modified flags
    resetModified();
  }

  public void onRevert()
  {
    reinitPages();
    resetModified();
  }

  /**
   * As we're getting ready to leave the page, set the cursor corresponding to the app's mode.
   */
  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
    Container comp;

    TabPanelPage pSelectedPage = m_tabPanel.getSelectedPage();
    // Nothing is selected, for example when the panel has no pages.
    if (pSelectedPage == null)
      return;
    OiifdPropertyPage pPage = (OiifdPropertyPage)(pSelectedPage.getContent());

    // In modal and modeless modes the cursor goes on the dialog. When embedded there is no dialog,
    // so it goes on the page.
    if (m_mode != EMBEDDED)
      comp = m_dialog;
    else
      comp = pPage;

    OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR, comp);
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    Container comp;

    TabPanelPage pSelectedPage = m_tabPanel.getSelectedPage();
    if (pSelectedPage == null)
      return;

    OiifdPropertyPage pPage = (OiifdPropertyPage)(pSelectedPage.getContent());
    // onCreatePage runs once per page, before that page's first onSetActive.
    if (!pPage.isDisplayed())
    {
      pPage.onCreatePage();
      pPage.setDisplayed(true);
    }
    pPage.onSetActive();

    if (m_mode != EMBEDDED)
      comp = m_dialog;
    else
      comp = pPage;

    OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR, comp);
  }

  public void actionPerformed(ActionEvent event)
  {
    Object o = event.getSource();
    // Sources are compared by identity. Buttons a subclass never created stay null, and clicks on
    // other buttons added through addButton are ignored here.
    if (o == m_okBtn)
    {
      // Handle OK button
      onOK();
    }
    else if (o == m_cancelBtn)
    {
      // Handle Cancel button
      onCancel();
    }
    else if (o == m_applyBtn)
    {
      // Handle Apply button
      onApply();
    }
    else if (o == revertButton)
    {
      // Handle Revert button
      onRevert();
    }
  }

  protected void addPage(OiifdPropertyPage page)
  {
    m_tabPanel.addPage(page.getTitle(), page);
  }

  private void addPages()
  {
    int cnt = getNumPages();
    int i;
    // Pages are added in index order, 0 to cnt-1. createPageAt must return a page, since addPage
    // calls getTitle on it.
    for (i = 0; i < cnt; i++)
      addPage(createPageAt(i));
  }

  abstract public OiifdPropertyPage createPageAt(int iPage);

  public int getNumPages()
  {
    return 0;
  }

  protected String getFullDisplayName()
  {
    return null;
  }

  abstract public String getDisplayName();

  private String getDefaultDialogTitle()
  {
    String title = "";
    // A non-null full display name takes precedence over getDisplayName.
    if (getFullDisplayName() != null)
      title = getFullDisplayName();
    else
      title = getDisplayName();
    return title;
  }

  private void reinitPages()
  {
    int cnt = m_tabPanel.getPageCount();
    for (int i = 0; i < cnt; i++)
    {
      OiifdPropertyPage page = (OiifdPropertyPage)m_tabPanel.getPage(i).getContent();
      page.setInitNeed(true);
    }

    // Only the selected page is reactivated, and a page must be selected here.
    OiifdPropertyPage selectedPage = (OiifdPropertyPage)(m_tabPanel.getSelectedPage().getContent());
    selectedPage.onSetActive();
  }

  private void replacePages()
  {
    int cnt = m_tabPanel.getPageCount();
    // Repaints are frozen during removal. Removing from the last index down keeps the remaining
    // indices valid.
    m_tabPanel.freezeRepaints();

    // Clean up any property pages
    for (int i = cnt - 1; i >= 0; i--)
    {
      // Remove any property pages from the property pages array
      m_tabPanel.removePage(m_tabPanel.getPage(i));
    }

    m_tabPanel.unfreezeRepaints();

    // Add pages for the new selection
    addPages();
    ((OiifdPropertyPage)m_tabPanel.getPage(0).getContent()).onSetActive();
  }

  protected PushButton addButton(String label)
  {
    PushButton btn = m_buttonPanel.addButton(label);
    // Every button added this way routes its clicks to actionPerformed.
    btn.addActionListener(this);
    return btn;
  }
  protected PushButton addOKButton()
  {
    m_okBtn = addButton("OK");
    return m_okBtn;
  }
  protected PushButton addOKButton(String label)
  {
    m_okBtn = addButton(label);
    return m_okBtn;
  }
  protected PushButton addCancelButton()
  {
    m_cancelBtn = addButton("Cancel");
    return m_cancelBtn;
  }
  protected PushButton addCancelButton(String label)
  {
    m_cancelBtn = addButton(label);
    return m_cancelBtn;
  }
  protected PushButton addApplyButton()
  {
    m_applyBtn = addButton("Apply");
    return m_applyBtn;
  }
  protected PushButton addApplyButton(String label)
  {
    m_applyBtn = addButton(label);
    return m_applyBtn;
  }
  protected PushButton addRevertButton()
  {
    revertButton = addButton("Revert");
    return revertButton;
  }
  protected PushButton addRevertButton(String label)
  {
    revertButton = addButton(label);
    return revertButton;
  }
  protected void addHelpButton()
  {}

  protected void addButtons()
  {
    // The base sheet has only a Close button. It is stored as the cancel button, so clicking it
    // runs onCancel.
    m_cancelBtn = addButton("Close");
    addHelpButton();
  }

  private void removeButtons()
  {
    m_buttonPanel.removeAll();
  }

  /**
   * Determine the modified flag for all pages and enable/disable the apply button
   */
  void updateModifiedPage()
  {
    // The result is the OR of all page flags, so Apply and Revert are enabled if any page is
    // modified.
    m_modified = false;

    int numPages = getTabPanel().getPageCount();

    for (int i = 0; i < numPages; i++)
    {
      OiifdPropertyPage page = (OiifdPropertyPage)getTabPanel().getPage(i).getContent();
      m_modified |= page.isModified();
    }
    enableButtons();
  }

  /**
   * Reset modified flag for all pages and disable apply/revert buttons
   */
  protected void resetModified()
  {
    OiifdPropertyPage page;
    m_modified = false;

    int numPages = m_tabPanel.getPageCount();

    for (int i = 0; i < numPages; i++)
    {
      page = (OiifdPropertyPage)m_tabPanel.getPage(i).getContent();
      // Each page's setModified calls back into updateModifiedPage, which recomputes m_modified
      // across all pages. After the loop every page is false.
      page.setModified(false);
    }
    enableButtons();
  }

  /**
   * Enable/disable the apply and revert buttons basaed on the modified flag
   */
  protected void enableButtons()
  {
    // These buttons exist only if a subclass added them.
    if (m_applyBtn != null)
      m_applyBtn.setEnabled(m_modified);

    if (revertButton != null)
    revertButton.setEnabled(m_modified);
  }

  public void windowOpened(WindowEvent event)
  {
  }

  public void windowClosing(WindowEvent event)
  {
    // Closing the window runs the same cleanup as Cancel.
    cleanup();
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {

  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }
}
