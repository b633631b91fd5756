package oracle.sysman.oii.oiif.oiifw;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifd.OiifdCreditsDlg;
import oracle.sysman.oii.oiif.oiifd.OiifdInventoryDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifm.OiifmSplashScreen;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwWizDialog
 extends LWContainer
 implements WindowListener, OiixProgressListener
{

  /**
   * debugging flag
   */
  private static final boolean s_debug = false;

  /**
   * debugging category
   */
  private static final int s_debugCategory = 1024;

  /**
   * constants which specify the width of the main frame (in char units)
   */
  private static final int BUFFER_WIDTH = 50;

  /**
   * constants which specify the height of the main frame (in char units)
   */
  private static final int BUFFER_HEIGHT = 5;

  public static final String DLG_PROG_LEN_STR = "8888888888888888888888888888888888888888888888888888"; // sample text used to size the progress dialog

  public static final String PANEL_PROG_LEN_STR = "8888888888888888888888888888888888888888"; // sample text used to size the progress panel

  /**
   * Return value for the <code>onNext</code>, <code>onBack</code>,
   * <code>onHelp</code>, and <code>onExit</code> commands.
   */
  public final static int NONE = -1;

  /**
   * NEXT, BACK and EXIT are the values doModal returns; NONE is what a failed Next leaves behind.
   */
  public final static int NEXT = 0;

  public final static int BACK = 1;

  public final static int HELP = 2;

  public final static int EXIT = 3;

  public final static int OPTIONS = 4;

  public final static int VIEW = 5;

  /**
   * management control
   */
  private boolean m_autoHide;

  private OiifbSyncObject syncObj;

  private OiifbCancelException m_cancEx;

  private LWContainer m_firstPanel;

  private LWContainer m_wizardPanel;

  private int m_buttonPressed;

  private boolean m_viewOnly;

  private OiifwNavigationPanel m_navPanel;

  private LWContainer m_progressPanel;

  private LWContainer m_placeHolderPanel;

  private LWContainer m_wholePanel;

  private LWContainer m_mainPanel;

  private LWContainer m_northPanel;

  private LWContainer m_dlgPanel;

  private OiifmMainFrame m_frame;

  private ProgressBar m_progressBar;

  private BoundedRangeModelImpl m_oRangemodel;

  private boolean m_bDlgProgressBar;

  private LWLabel m_statusLabel;

  private Color m_defColor;

  private boolean m_bProgPanelAdded = false;

  private OiifmSplashScreen m_splashScr;

  private BufferedDialog m_progressDlg;

  // alerts & dialogs
  private OiifmAlert m_exitAlert;

  private OiifdCreditsDlg m_creditsDlg;

  private static final int HGAP = 5;

  private static final int VGAP = 5;

  private static final int INSET = 5;

  private static final int WIDTH = 640;

  private static final int HEIGHT = 480;

  private Dimension m_prefSize;

  // window constants
  private Cursor waitCursor;

  private Cursor defCursor;

  private OiifwWizActionListener _listener;

  private OiifwExitEventListener m_exitActions;

  private StatusBar m_statusBar;

  private boolean m_bDialogShown = false;

  //	 Maximum progress value, it can correspond to total bytes or max count.
  private long m_totalBytes;

  //	 Added progress value.
  private long m_addedBytes;


  public OiifwWizDialog(OiifmMainFrame frame)
  {
    m_frame = frame;
    m_viewOnly = false;

    // initialize cursor management
    waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    defCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

    // size
    m_prefSize = new Dimension(WIDTH, HEIGHT);

    // alerts and dialogs
    m_exitAlert = null;
    m_creditsDlg = null;

    // main layout
    setLayout(new BorderLayout(HGAP, VGAP));
    setBorderPainter(new FixedBorderPainter(INSET, INSET, INSET, INSET));

    // whole panel
    m_wholePanel = new LWContainer();
    m_wholePanel.setLayout(new BorderLayout());
    add(m_wholePanel, BorderLayout.CENTER);

    // main panel
    m_mainPanel = new LWContainer();
    m_mainPanel.setLayout(new BorderLayout(HGAP, VGAP));
    m_mainPanel
        .setBorderPainter(new FixedBorderPainter(INSET, INSET, INSET + 12, INSET));

    //north panel, which contains the progress bar
    m_northPanel = new LWContainer();
    m_northPanel.setLayout(new BorderLayout(HGAP, VGAP));
    m_northPanel
        .setBorderPainter(new FixedBorderPainter(0, 50, 0, 10));
    m_mainPanel.add(m_northPanel, BorderLayout.NORTH);

    // progress panel for placement within the north panel. Contains label above a progress bar
    m_progressPanel = new LWContainer();
    m_progressPanel.setLayout(new BorderLayout(HGAP, VGAP));

    // Contains status label above a progress bar
    m_statusLabel = new LWLabel(" ");
    Font oFontFont = new Font("Dialog", Font.PLAIN, 10);
    m_statusLabel.setFont(oFontFont);
    m_defColor = m_statusLabel.getForeground();
    m_progressPanel.add(m_statusLabel, BorderLayout.CENTER);

    m_progressBar = new ProgressBar();
    m_progressPanel.add(m_progressBar, BorderLayout.SOUTH);

    m_placeHolderPanel = new LWContainer();
    m_placeHolderPanel
        .setBorderPainter(new FixedBorderPainter(INSET, 50, 20, 20));
    // place-holder panel, which is initially shown. It is swapped for the progress panel, when the progress is shown
    m_northPanel.add(m_placeHolderPanel, BorderLayout.EAST);

    // instantiate the wizard holder panel
    m_wizardPanel = new LWContainer();
    // A null layout means the page panel keeps its own bounds and is not resized by a layout
    // manager.
    m_wizardPanel.setLayout(null);
    m_mainPanel.add(m_wizardPanel, BorderLayout.CENTER);

    // navigation panel
    m_navPanel = new OiifwNavigationPanel(this);
    m_mainPanel.add(m_navPanel, BorderLayout.SOUTH);

    m_wholePanel.add(m_mainPanel, BorderLayout.CENTER);

    //Initialize the status bar
    m_statusBar = new StatusBar(1);
    StatusBarTextItem item = new StatusBarTextItem("");
    m_statusBar.addItem(item);
    m_statusBar.setVisible(false);
    m_wholePanel.add(m_statusBar, BorderLayout.SOUTH);
    // validate all
    m_mainPanel.validate();

    // instantiate the sync object
    syncObj = new OiifbSyncObject();

    // control management
    m_autoHide = true;
    m_frame.addWizardDialog(this);

    // instantiate the progress dialog
    m_progressDlg = new BufferedDialog(m_frame);
    m_progressDlg.setLayout(new BorderLayout(HGAP, VGAP));
    m_dlgPanel = new LWContainer();
    m_dlgPanel.setLayout(new BorderLayout(HGAP, VGAP));
    m_dlgPanel.setBorderPainter(new FixedBorderPainter(INSET * 2, INSET * 2,
        INSET * 3, INSET * 2));
    m_progressDlg.add(m_dlgPanel, BorderLayout.CENTER);

    // reset properties
    m_bDlgProgressBar = false;

    // initialize button pressed representation
    m_buttonPressed = NONE;
  }

  public OiifwWizDialog(OiifmMainFrame frame, boolean autoHide,
      OiifmSplashScreen splashScr)
  {
    this(frame);
    m_autoHide = autoHide;
    m_splashScr = splashScr;
  }

  /**
   * Calls the listener and, on success, hides the dialog if auto-hide is set, records NEXT and
   * releases doModal. On failure the dialog stays up with NONE recorded.
   */
  public void onNext()
  {
    boolean bStat;

    // set wait cursor
    OiifmCursorUtil.setCursor(waitCursor, m_wholePanel);

    // process and signal
    try
    {
      bStat = _listener.onNext();
    }
    catch (OiifbCancelException e)
    {
      // canceled, so leave
      m_cancEx = e;
      bStat = false;
      syncObj.signal();
    }

    if (bStat)
    {
      // successful
      if (m_autoHide)
        setVisible(false);
      m_buttonPressed = NEXT;
      syncObj.signal();
    }
    else
    {
      // failed
      m_buttonPressed = NONE;
      OiifmCursorUtil.setCursor(defCursor, m_wholePanel);
    }
  }

  public void onBack()
  {

    // set wait cursor
    OiifmCursorUtil.setCursor(waitCursor, m_wholePanel);

    if (_listener.onBack())
    {
      // successful
      if (m_autoHide)
        setVisible(false);
      m_buttonPressed = BACK;
      syncObj.signal();
    }
  }

  /**
   * Re-entry is blocked while the confirmation alert is up, because m_exitAlert is non-null until
   * the alert returns.
   */
  public void onExit()
  {
    // only process if the exit confirmation is not already displayed
    if (m_exitAlert == null)
    {
      OiifmCursorUtil.setCursor(waitCursor, this);

      m_buttonPressed = EXIT;

      // display an exit confirmation dialog
      m_exitAlert = new OiifmAlert(m_frame,
          OiixResourceBundle.getString("S_EXIT_CONFIRM_PROMPT"), 1,
          3, 0);
      m_exitAlert.setTitle(OiixResourceBundle.getString("S_EXIT_TITLE"));
      m_exitAlert.setBackground(Color.lightGray);

      m_exitAlert.setDefaultButton(4);
      // Defaults to the confirm value, so when the exit confirmation is suppressed by the session
      // context the installer exits without asking.
      int actNum = 1;
      OiifmCursorUtil.setCursor(defCursor, this);
      if (_listener != null)
        _listener.onExit();

      // display the alert
      if (OiicSessionContext.isDlgToBeShown(OiicSessionContext.SHOW_EXITCONFIRM))
        actNum = m_exitAlert.runAlert();

      switch (actNum)
      {
      // exit confirmed
      case 1:
        if (m_autoHide)
          setVisible(false);
        m_buttonPressed = EXIT;

        // exit
        setVisible(false);
        m_frame.setVisible(false);
        if (_listener != null)
          _listener.onExitConfirm();
        syncObj.signal();
        // Ends the JVM with the session exit code; code after this call in the case never runs.
        System.exit(OiicExitCode.getExitCode());
        break;
      default:
        break;
      }
      // Cleared so a later exit request can show the alert again.
      m_exitAlert = null;
    }
  }

  public void onView()
  {
    // The flag is tested and set under the lock so two quick View requests open only one inventory
    // dialog.
    synchronized (this)
    {
      if (m_bDialogShown)
        return;
      else
        m_bDialogShown = true;
    }
    OiifmCursorUtil.setCursor(waitCursor, this);
    OiifdInventoryDlg oViewDlg = new OiifdInventoryDlg(m_frame, m_viewOnly);
    oViewDlg.doModal();
    OiifmCursorUtil.setCursor(defCursor, this);
    _listener.onView(oViewDlg.getDeinstallComps());
    oViewDlg.dispose();
    m_bDialogShown = false;
  }

  public void onCredits()
  {
    this.onAbout(true);
  }

  public void onAbout()
  {
    this.onAbout(false);
  }

  private void onAbout(boolean helpPeople)
  {

    // A non-null m_creditsDlg means runAlert is still blocking, so a second About or Credits
    // request is ignored until it returns.
    if (m_creditsDlg == null)
    {
      OiifmCursorUtil.setCursor(waitCursor, this);
      m_creditsDlg = new OiifdCreditsDlg(m_frame);
      m_creditsDlg.setPeopleVisible(helpPeople);
      OiifmCursorUtil.setCursor(defCursor, this);
      m_creditsDlg.runAlert();
      m_creditsDlg = null;
    }
  }

  public void onHelp()
  {
    _listener.onHelp();
  }

  /**
   * Shows the current panel and blocks in syncObj.sync() until onNext, onBack or a confirmed exit
   * signals. It returns NEXT, BACK or EXIT, or throws the cancel exception caught in onNext. In
   * silent mode nothing is shown and onNext runs directly on this thread.
   */
  public int doModal() throws OiifbCancelException
  {
    m_cancEx = null;
    if (!OiicPullSession.isSilentMode())
    {
      if (m_frame != null)
      {
        if (m_frame.isVisible() == false)
        {
          // First display: the splash screen goes away and the current page is recorded as the
          // first one, which keeps Back disabled on it.
          hideSplashScr();
          m_frame.show();
          m_frame.repaint();
          // Set the FirstPanel only when we are displaying dialog
          // for the first time and it is not set explicitly
          m_firstPanel = m_wizardPanel;
        }
        else if (m_firstPanel == null)
          m_firstPanel = m_wizardPanel;
      }

      if (m_firstPanel == m_wizardPanel)
      {
        setEnabledBack(false);
      }

      // A new sync object for each showing, so that signals from onNext calls made while no page
      // waited (pages passed without being shown) do not release this wait.
      syncObj = new OiifbSyncObject();
      setVisible(true);
      // Must come after setVisible(true); the navigation handlers release this wait by calling
      // syncObj.signal().
      syncObj.sync();
      OiifmCursorUtil.setCursor(waitCursor, m_wholePanel);
    }
    else
    {
      // silent mode: proceed as if Next had been pressed
      onNext();
    }
    // onNext stores a cancel exception and signals; it is rethrown here so the caller sees the
    // cancel instead of a button code.
    if (m_cancEx != null)
      throw m_cancEx;
    return m_buttonPressed;
  }

  public void clearCancelException()
  {
    m_cancEx = null;
  }

  public OiifbCancelException getCancelException()
  {
    return m_cancEx;
  }

  public int getButtonPressed()
  {
    return m_buttonPressed;
  }

  public void hideSplashScr()
  {
    // Cleared after hiding so later calls do nothing.
    if (m_splashScr != null) {
      m_splashScr.setVisible(false);
      m_splashScr = null;
    }
  }

  public void addWizardActionListener(OiifwWizActionListener listener)
  {
    _listener = listener;
  }

  /**
   * Sets the exit event listener.
   * @param listener OiifwExitEventListener
   */
  public void setExitActions(OiifwExitEventListener listener)
  {
    m_exitActions = listener;
  }

  /**
   * Sets the state image for the navigation panel
   *
   * @param stateImage java.awt.Image
   */
  public void setStateImage(Image stateImage)
  {

  }

  /**
   * Swaps in the next page. The main panel is hidden during the swap and shown after validation,
   * so the half-built layout is never painted.
   */
  public void addWizardPanel(LWContainer panel)
  {
    // add the new one
    m_mainPanel.setVisible(false);
    // A progress panel left by the previous page is replaced with the placeholder, so each page
    // starts without a progress bar.
    if (m_bProgPanelAdded)
    {
      m_bProgPanelAdded = false;
      m_northPanel.remove(m_progressPanel);
      m_northPanel.add(m_placeHolderPanel, BorderLayout.EAST);
    }

    m_mainPanel.remove(m_wizardPanel);

    m_wizardPanel = panel;

    m_mainPanel.add(m_wizardPanel, BorderLayout.CENTER);

    m_frame.addWizardDialog(this);
    m_wizardPanel.validate();
    m_mainPanel.setVisible(true);
    StatusBarTextItem statusBarItem = (StatusBarTextItem)m_statusBar.getItem(0);
    // The panel must be an OiifpWizPanel; any other LWContainer fails this cast after the swap has
    // already happened.
    String pageLabel = ((OiifpWizPanel)m_wizardPanel).getTitleLabel();

    statusBarItem.setText(OiixResourceBundle.getString("S_WIZARD_PAGE_ACCESSIBLE_NAME", new String[]{pageLabel}));
    // reset the cursor management flag
    OiifmCursorUtil.setCursor(defCursor, m_wholePanel);
    m_frame.toFront();
  }

  /**
   * Sets the enabled back button flag
   *
   * @param enabled boolean
   */
  public void setEnabledBack(boolean enabled)
  {
    m_navPanel.setEnabledBack(enabled);
  }

  /**
   * Sets the enabled next button flag
   *
   * @param enabled boolean
   */
  public void setEnabledNext(boolean enabled)
  {
    m_navPanel.setEnabledNext(enabled);
  }

  /**
   * Sets the enabled exit button flag
   *
   * @param enabled boolean
   */
  public void setEnabledExit(boolean enabled)
  {
    m_navPanel.setEnabledExit(enabled);
  }

  /**
   * Sets the enabled help button flag
   *
   * @param enabled boolean
   */
  public void setEnabledHelp(boolean enabled)
  {
    m_navPanel.setEnabledHelp(enabled);
  }

  public void setEnabledView(boolean enabled)
  {
    m_navPanel.setEnabledView(enabled);
  }

  /**
   * Sets the busy flag
   *
   * @param busy boolean
   */
  public void setBusy(boolean busy)
  {
    OiifmCursorUtil.setCursor(waitCursor, m_wholePanel);
  }

  public void setViewOnly(boolean viewOnly)
  {
    m_viewOnly = viewOnly;
  }

  public void toggleNextAndInstall(boolean isNextEnabled, boolean isNextNow)
  {
    m_navPanel.toggleNextAndInstall(isNextEnabled, isNextNow);
  }

  // WindowListener interface implementation
  public void windowActivated(WindowEvent e) {
  }

  public void windowClosed(WindowEvent e) {
  }

  /**
   * Closing the window goes through the same exit confirmation as the Exit button.
   */
  public void windowClosing(WindowEvent e)
  {
    onExit();
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e)
  {
    /* move the focus to the next button */
    this.setFocusToNextButton();
  }

  public void setFocusToNextButton()
  {
    m_navPanel.setFocusToNextButton();
  }

  /**
   * Fixed at WIDTH x HEIGHT, whatever the page content.
   */
  public Dimension getPreferredSize()
  {
    return m_prefSize;
  }

  private boolean bDoneProg = false;

  /**
   * Starts a progress run, shown in a separate dialog or in the north panel. Values are
   * percentages on a 0..100 model; totalBytes is the divisor used by addBytes.
   */
  public void setTotalBytes(long totalBytes)
  {
    if (isProgressShown())
    {
      if (m_bDlgProgressBar)
      {
        m_bProgPanelAdded = true;

        if (!m_progressDlg.isVisible())
        {

          // Reset the color to default
          m_statusLabel.setForeground(m_defColor);

          // Set the cleared status text
          String stemp = m_statusLabel.getText();
          // The dialog is packed with the long sample text, so its width does not depend on the
          // current status text. The real text is put back after pack.
          m_statusLabel.setText(DLG_PROG_LEN_STR);
          m_dlgPanel.add(m_progressPanel, BorderLayout.CENTER);
          m_progressDlg.pack();
          m_statusLabel.setText(stemp);
          m_progressDlg.setTitle(OiixResourceBundle.getString("S_STGINV_PROG_TITLE"));
          WindowUtils.centerWindow(m_progressDlg, m_frame);

          m_progressDlg.setVisible(true);
        }
        else
        {
          // To support multiple installs
          m_addedBytes = 0;
          m_oRangemodel.setValue(0);
          m_progressBar.paintImmediate();
          m_totalBytes = totalBytes; // remember the total bytes
          return;
        }
      }
      else
      // To avoid the duplication of progress panel when doing multiple
      // product installs
      if (!m_bProgPanelAdded)
      {
        m_bProgPanelAdded = true;
        // Reset the color to default
        m_statusLabel.setForeground(m_defColor);

        // Initialize the progress bar
        m_northPanel.setVisible(false);
        m_northPanel.remove(m_placeHolderPanel);
        // Set the cleared status text
        String stemp = m_statusLabel.getText();
        // Same sizing trick as the dialog: validate with the sample text, then restore the real
        // status.
        m_statusLabel.setText(PANEL_PROG_LEN_STR);
        m_northPanel.add(m_progressPanel, BorderLayout.EAST);
        m_northPanel.validate();
        m_statusLabel.setText(stemp);
        m_northPanel.setVisible(true);
      }
      // To support multiple installs
      m_addedBytes = 0;

      // a fresh model is set on the bar each time
      m_oRangemodel = new BoundedRangeModelImpl(0, 100, 1);
      m_progressBar.setModel(m_oRangemodel);
      m_progressBar.paintImmediate();

      m_totalBytes = totalBytes; // remember the total bytes
    }
  }

  public void setStatus(String statusText)
  {
    if (isProgressShown())
    {
      m_statusLabel.setText(statusText);

    }
  }

  /**
   * Fills the bar to 100 when a total was set, then takes the progress display down and resets
   * both counters to zero.
   */
  public void onDoneProgress()
  {
    if (isProgressShown())
    {
      if (m_totalBytes > 0)
      {
        m_oRangemodel.setValue(100);
        m_progressBar.paintImmediate();
      }

      if (m_bDlgProgressBar)
      {
        m_bProgPanelAdded = false;
        // With the load-progress property set, the dialog is kept up on the first completion and
        // only hidden from the second one on. bDoneProg is never reset.
        if (bDoneProg || !isProgPropSet())
        {
          m_progressDlg.setVisible(false);
          m_dlgPanel.remove(m_progressPanel);

        }
        bDoneProg = true;

      }
      else if (m_bProgPanelAdded)
      {
        m_bProgPanelAdded = false;
        m_northPanel.setVisible(false);
        m_northPanel.remove(m_progressPanel);
        m_northPanel.add(m_placeHolderPanel, BorderLayout.EAST);
        m_northPanel.validate();
        m_northPanel.setVisible(true);
      }
      // Reset status
      m_totalBytes = 0;
      m_addedBytes = 0;
    }
  }

  /**
   * Lowers the running count, clamped at zero. The bar is not repainted until the next addBytes.
   */
  public void removeBytes(int difference)
  {
    if (isProgressShown())
    {
      m_addedBytes = m_addedBytes - difference;
      if (m_addedBytes < 0)
        m_addedBytes = 0;
    }
  }

  /**
   * Shows the progress panel on first use. When a total is known, it adds difference and sets the
   * bar to addedBytes * 100 / totalBytes, e.g. 250 of 1000 gives 25.
   */
  public void addBytes(int difference)
  {
    if (isProgressShown())
    {
      // show the progress panel if it is not already shown
      if (!m_bProgPanelAdded)
      {
        m_bProgPanelAdded = true;
        // Initialize the progress bar
        m_northPanel.setVisible(false);

        // addBytes may come before the total is known; calculate based on the total set so far
        if (m_totalBytes != 0)
        {
          // The long arithmetic keeps addedBytes * 100 from overflowing int for large byte counts;
          // the result is cast back to int for the model.
          int percentageCompleted = (int)((m_addedBytes * 100) / m_totalBytes);
          m_oRangemodel.setValue(percentageCompleted);
        }

        m_northPanel.remove(m_placeHolderPanel);
        // Set the cleared status text
        String stemp = m_statusLabel.getText();
        m_statusLabel.setText(PANEL_PROG_LEN_STR);
        m_northPanel.add(m_progressPanel, BorderLayout.EAST);
        m_northPanel.validate();
        m_statusLabel.setText(stemp);
        m_northPanel.setVisible(true);
      }
      // With no total set, added bytes are not accumulated, so bytes reported before setTotalBytes
      // are not counted.
      if (m_totalBytes > 0)
      {
        m_addedBytes = m_addedBytes + difference;
        int percentageCompleted = (int)((m_addedBytes * 100) / m_totalBytes);
        m_oRangemodel.setValue(percentageCompleted);
        if (new OiipgBootstrap().isRepaintRequired())
        {
          m_statusLabel.paintImmediate();
          m_progressBar.paintImmediate();
        }
      }
    }
  }

  public boolean isDialogProgressBar()
  {
    return m_bDlgProgressBar;
  }

  public void setDialogProgressBar(boolean bDialog)
  {
    m_bDlgProgressBar = bDialog;
  }

  /**
   * True only when the system property is "true" (case-insensitive, per Boolean.getBoolean) and a
   * response file is in use.
   */
  public boolean isProgPropSet()
  {
    boolean bProp = Boolean.getBoolean("oracle.installer.showLoadProgress");
    boolean useRsp = OiicSessionContext.isResponseFileUsed();
    if (bProp && useRsp)
    {
      return true;
    }

    return false;
  }

  /**
   * Progress is shown only outside silent mode and only when the frame is visible or the
   * load-progress property is set. It also switches to the dialog form when that property is set;
   * nothing here switches it back.
   */
  public boolean isProgressShown()
  {
    boolean bProgPropSet = isProgPropSet();
    boolean bProgressShown = false;
    if (!OiicPullSession.isSilentMode() && (m_frame.isVisible() || bProgPropSet))
    {
      bProgressShown = true;
      if (bProgPropSet)
      {
        m_bDlgProgressBar = true;
      }
    }
    return bProgressShown;
  }

  public void setFirstPanel(LWContainer wizPanel)
  {
    m_firstPanel = wizPanel;
  }

  /**
   * True once a first panel has been recorded by doModal or setFirstPanel.
   */
  public boolean isAnyPanelVisible()
  {
    if (m_firstPanel == null)
      return false;
    else
      return true;
  }

  /**
   * A null title falls back to the default installer title; without a frame nothing happens.
   */
  public void setTitle(String title)
  {
    if (m_frame != null)
    {
      if (title != null)
        m_frame.setTitle(title);
      else
        m_frame.setTitle(OiixResourceBundle.getString("S_TITLE"));
    }
  }
}
