package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPanel;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressUIListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Progress Dialog for reporting progress on installation/deinstallation/link
 * of software.
 * @see OiifrProgressPanel#onStartDeinstall()
 * @see OiifrProgressPanel#onStartInstall()
 * @see OiifrProgressPanel#onStartLink()
 * @see #doModal()
 */
public class OiifdRemoveDlg extends BufferedDialog implements ActionListener
    , KeyListener, OiifrProgressActionListener, WindowListener {

  // =======================
  // PRIVATE DATA FOR CLASS
  // =======================

  final static private boolean s_debug = false;
  /**
   * Progress dialog for a removal. Progress calls are forwarded to the panel. Cancel is reached by
   * the button, Enter on the button, Escape, or the window's close box.
   */
  final static private int s_debugCategory = 32;

  public static final int CANCEL = 1;

  // Constants for layout of gui items
  private static final int INSETS = 5;

  // size of the dialog
  private static final int WIDTH = 350;

  private static final int HEIGHT = 200;

  private OiifrProgressPanel m_progress;

  private LWButton m_cancel;

  // =====================================================
  // ================== Constructors =======================
  // =====================================================

  /**
   * Constructor for class
   * @param parent the parent frame
   */
  public OiifdRemoveDlg(Frame parent) {

    super(parent, OiixResourceBundle.getString("S_REMOVE"), true);
    setBackground(Color.lightGray);

    setLayout(new BorderLayout(INSETS, INSETS));

    m_listener = null;

    // Create remove panel with progress info
    LWContainer remPanel = new LWContainer();
    remPanel.setLayout(new BorderLayout());
    remPanel.setBorderPainter(new FixedBorderPainter(INSETS, INSETS
        , INSETS, INSETS));


    this.add(remPanel, BorderLayout.CENTER);

    // Line one is progress panel and cancel button
    Container lineOne = new LWContainer();
    lineOne.setLayout(new BorderLayout(INSETS, INSETS));

    m_progress = new OiifrProgressPanel(1);
    lineOne.add(m_progress, BorderLayout.CENTER);

    // Line two has the cancel button
    Container lineTwo = new LWContainer();
    lineTwo.setLayout(new BorderLayout(INSETS, INSETS));

    // Cancel button for dialog
    m_cancel = new LWButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
    m_cancel.addActionListener(this);
    m_cancel.setRightmost(true);
    m_cancel.setLeftmost(true);
    // Key events on the Cancel button go to keyReleased, so Enter and Escape there act as Cancel.
    m_cancel.addKeyListener(this);
    m_cancel.setVisible(true);
    m_cancel.setEnabled(true);

    lineTwo.add(m_cancel, BorderLayout.WEST);

    // Add second line to progress panel
    lineOne.add(lineTwo, BorderLayout.SOUTH);

    // Add first line to the REMOVE panel
    remPanel.add(lineOne, BorderLayout.CENTER);

    // Fixed size returned by getPreferredSize, so pack() always sizes the dialog to 350 by 200.
    m_prefSize = new Dimension(WIDTH, HEIGHT);

    // Reference this dlg as the window listener
    this.addWindowListener(this);

    validate();
  } // end of constructor

  /**
   * Runs the dialog as a modal dialog
   * @see #actionPerformed(java.awt.event.ActionEvent)
   * @return always 0
   */
  public int doModal() {
    pack();
    WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));
    // The listener is told to start before the dialog is shown. If the dialog is modal,
    // setVisible(true) does not return until it is hidden.
    if (m_listener != null) {
      m_listener.onInstall();
    }
    m_cancel.requestFocus();
    setVisible(true);
    // Always 0; the outcome is reported to the listener through its callbacks instead.
    return 0;
  } // end of doModal()

  /**
   * Always return true because this dialog uses the new Progress object
   * @return boolean indicating the version of the dialog
   */
  public boolean isNewProgressUsed() {
    return true;
  } // end of isNewProgressUsed()

  // =====================================================================
  // ================ Methods implementing the ActionListener Interface
  // =====================================================================

  /**
   * Called when the cancel button is pressed.
   * @param ev the event object from the cancel button press
   * @see #CANCEL
   */
  public void actionPerformed(ActionEvent ev) {

    if (ev.getSource() == m_cancel) {
      onCancel();
    }
  } // end of actionPerformed()

  /**
   * Notifies the listener of the cancel request and prompts the user whether
   * the removal is really to be canceled.
   * @see #CANCEL
   */
  private void onCancel() {

    // The listener gets onCancel before the prompt appears. The answer then decides whether it
    // also gets onCancelConfirm(true) or onResume.
    if (m_listener != null) {
      m_listener.onCancel();
    }

    StringBuffer cancelPrompt = new StringBuffer();

    // build the confirm cancellation message
    cancelPrompt.append(OiixResourceBundle.getString("S_CONF_REMOVE_CANCEL_PROMPT"));

    int nYesno = OiifmAlert.displayAlert(WindowUtils.parentFrame(this)
        , OiixResourceBundle.getString("S_CONFIRMATION"), cancelPrompt.toString()
        , 1
        , 3
        , 4, 0);

    // A 1 confirms the cancel and hides the dialog; a 2 resumes. Any other result sends the
    // listener nothing further, and the dialog stays open.
    switch (nYesno) {
      case 1:
        {
          if (m_listener != null) {
            m_listener.onCancelConfirm(true);
          }
          // Progress is finished before hiding, matching onDoneProgress.
          m_progress.onDoneProgress();
          setVisible(false);
          break;
        }
      case 2:
        {
          if (m_listener != null) {
            m_listener.onResume();
          }
          break;
        }
      default:
        // Don't do anything
    } // switch
  } // end of onCancel()

  // ========================================
  // Implement OiifrProgressActionListener
  // ========================================

  /**
   * Redirect the onDoneProgress call to the progress panel
   * @see OiifrProgressPanel#onDoneProgress
   */
  public void onDoneProgress() {
    // Finishing progress also closes the dialog.
    m_progress.onDoneProgress();
    setVisible(false);
  } // end of onDoneProgress()

  /**
   * Return this since we also implement the OiifrProgressActionListener
   * @return OiifrProgressActionListener
   */
  public OiifrProgressActionListener getProgressActionListener() {
    // This dialog is itself the progress listener, so progress calls reach the panel through the
    // methods below.
    return this;
  } // end of getProgressActionListener()

  /**
   * Redirect the onCurrentComponent call to the progress panel
   * @param compName the name of the component currently installing
   * @see OiifrProgressPanel#onCurrentComponent
   */
  public void onCurrentComponent(String compName) {
    m_progress.onCurrentComponent(compName);
  } // End of onCurrentComponent()

  /**
   * Redirect the addPercentage call to the progress panel
   * @see OiifrProgressPanel#addPercentage
   */
  public void addPercentage(int perc) {
    m_progress.addPercentage(perc);
  } // End of addPercentage

  /**
   * Redirect the addBytes call to the progress panel
   * @see OiifrProgressPanel#addBytes
   */
  public void addBytes(int bytes) {
    m_progress.addBytes(bytes);
  } // End of addBytes

  /**
   * Redirect the onStartDeinstall call to the progress panel
   * @see OiifrProgressPanel#onStartDeinstall
   */
  public void onStartDeinstall() {
    m_progress.onStartDeinstall();
  } // End of onStartDeinstall

  /**
   * Redirect the onStartInstall call to the progress panel
   * @see OiifrProgressPanel#onStartInstall
   */
  public void onStartInstall() {
    m_progress.onStartInstall();
  } // End of onStartInstall

  /**
   * Redirect the onStartLink call to the progress panel
   * @see OiifrProgressPanel#onStartLink
   */
  public void onStartLink() {
    m_progress.onStartLink();
  } // End of onStartLink

  /**
   * Redirect the onSuspend call to the progress panel
   * @see OiifrProgressPanel#onSuspend
   */
  public void onSuspend() {
    m_progress.onSuspend();
  } // End of onSuspend

  /**
   * Redirect the onResume call to the progress panel
   * @see OiifrProgressPanel#onResume
   */
  public void onResume() {
    m_progress.onResume();
  } // End of onResume

  /**
   * Redirect the setStatus call to the progress panel
   * @param status The new status message to display
   * @see OiifrProgressPanel#setStatus
   */
  public void setStatus(String status) {
    m_progress.setStatus(status);
  } // end of setStatus()

  /**
   * Redirect the setTotalBytes call to the progress panel
   * @param totalBytes - the number of bytes that will be
   * installed/deinstalled during the current session
   * @see OiifrProgressPanel#setTotalBytes
   */
  public void setTotalBytes(long totalBytes) {
    m_progress.setTotalBytes(totalBytes);
  } // end of setTotalBytes()

  /**
   * Redirect the reemoveBytes call to the progress panel
   * @see OiifrProgressPanel#removeBytes
   */
  public void removeBytes(int bytes) {
    m_progress.removeBytes(bytes);
  } // End of removeBytes

  // ==========================================================
  // Implement method for KeyListener
  // ==========================================================

  public void keyTyped(KeyEvent ke) {
  } // end of keyTyped()

  /**
   * Cancels or do nothing depending upon state of action
   * @param ke the invoking key event
   */
  public void keyReleased(KeyEvent ke) {

    switch (ke.getKeyCode()) {

      case KeyEvent.VK_ENTER:
        {
          // Enter cancels only when it comes from the Cancel button. Escape cancels from any
          // source.
          if (ke.getSource() == m_cancel) {
            // Consumed so the key is not handled further after the cancel prompt.
            ke.consume();
            onCancel();
          }
          break;
        }
      case KeyEvent.VK_ESCAPE:
        {
          ke.consume();
          onCancel();
          break;
        } // case VK_ESCAPE
    } // switch
  } // end of keyReleased()

  public void keyPressed(KeyEvent ke) {
  }// end of keyPressed()

  // ==========================================================
  // Implement method for  WindowListener (for close button)
  // ==========================================================

  public void windowOpened(WindowEvent e) {
  }// end of windowOpened()

  public void windowClosing(WindowEvent e) {
    // Closing the window asks for confirmation like Cancel. The dialog is hidden only if the user
    // confirms.
    onCancel();
  } // end of windowClosing

  public void windowClosed(WindowEvent e) {
  } // end of windowClosed

  public void windowIconified(WindowEvent e) {
  }// end of windowIconified

  public void windowDeiconified(WindowEvent e) {
  }// end of windowDeiconified

  public void windowActivated(WindowEvent e) {
  }// end of windowActivated

  public void windowDeactivated(WindowEvent e) {
  }// end of windowDeactivated

  /**
   * Return the committed dimensions of this dialog
   * @return the committed dimensions of this dialog
   */
  public Dimension getPreferredSize() {
    // Always the size set in the constructor, whatever the content needs.
    return m_prefSize;
  }

  /**
   * Sets the visible state of the dialog
   * @param isVisible whether this dialog should be visible
   */
  public void setVisible(boolean isVisible) {

    if (isVisible) {
      // The progress panel is made visible each time the dialog is shown. Hiding the dialog does
      // not hide the panel.
      m_progress.setVisible(true);
    }

    super.setVisible(isVisible);
  } // end of setVisible()

  /**
   * Adds an OiifrProgressUIListener
   */
  public void addProgressUIListener(OiifrProgressUIListener i_listener) {
    // Only one listener is kept; a later call replaces the earlier one.
    m_listener = i_listener;
  }

  private OiifrProgressUIListener m_listener;

  private Dimension m_prefSize;

}
