/*
 * Shows a non-modal dialog that tracks a running migration command with a message line and
 * optional image, a live logging pane, and Suspend/Resume, Stop and Help buttons. The caller must
 * call commandStarting first, because the buttons and the logging pane are only created there. It
 * then calls commandFinished or commandFailed, which block the calling thread in wait() until the
 * user dismisses the dialog. The m_bStop flag decides what Stop, closing the window and Escape do:
 * while it is true they request cancellation through CancelOperation and start a one-second
 * Periodic timer whose run() polls for the cancel to clear, and once it is false they dispose the
 * dialog and wake the waiting thread.
 */
package oracle.mtg.migrationUI;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.timer.Periodic;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.Logging;

public class ProgressDialog extends BufferedDialog

                       implements WindowListener, ActionListener, Runnable, ResConsts, KeyListener {

 /**
  * Loaded once when the class initialises, so a missing bundle fails there rather than when a
  * button label is read.
  */
 static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes"); 

 private String                   m_msgText;

 private String                   m_title;

 private String                   m_image;

 private Frame                    m_frame;

 private GridBagLayout            m_progressGridbag;

 private GridBagConstraints       m_progressImageConstraints;

 private LWLabel                  m_message = new LWLabel();

 private LoggingPane              m_loggingPane = null;

 /**
  * True while the toggle button offers Suspend, false while it offers Resume.
  */
 private  boolean                 m_suspend = true;

 private  PushButton              m_suspendResume;

 /**
  * True while a command is running, so Stop, window close and Escape mean cancel; false once the
  * command has ended or the cancel has settled, so they mean dismiss.
  */
 private boolean                  m_bStop = true;

 /**
  * The condition that the wait loops in commandFinished and commandFailed test; only the dismiss
  * paths set it.
  */
 private boolean                  m_okPressed = false;

 /**
  * Set by the Stop button so that commandFinished skips the summary alert for an aborted command.
  */
 private boolean                  m_bAborting = false;

 private PushButton               m_stop;

 private PushButton               m_help;

 /**
  * Counts timer ticks after a cancel request; run() gives up on the 60th tick.
  */
 private int                      m_count = 0;

 private Periodic                 m_timer = null;

 private MigrationUI              m_appUI = MigrationApp.APP_UI;

 private Logging           m_logService;

 public ProgressDialog(Frame frame, String title, String msgText, String image) {

    super(frame, title, false);

    m_frame = frame;

    m_title = title;

    m_msgText = msgText;

    m_image = image;

    addWindowListener(this);

    addKeyListener(this);

  }

  /**
   * Builds the dialog's contents, then passes the dialog to a ShowProgressDialog worker. A
   * MigrationException from the logging client is swallowed, which leaves m_logService null; later
   * code checks for null before using it.
   */
  public void commandStarting() {

// Get Logging Service

    try{

      m_logService = MigrationApp.APP.getLoggingClient(); 
      m_logService.startSummaryStatistics();

    }catch(MigrationException me){

    }

    m_progressGridbag = new GridBagLayout();

    setLayout(m_progressGridbag);

    // One constraints object is reused for every component; setConstraints stores a copy, so
    // overwriting c for the next component does not change earlier ones.
    GridBagConstraints c = new GridBagConstraints();

    m_message.setText(m_msgText);     

    Image progressImage = null;

    if (m_image != null)

       progressImage = MigrationApp.APP.getCachedImage(m_image);

    m_message.setImage(progressImage);

    GridBagHelper.buildConstraints(c, 0, 0, 3,1, 0, 10, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

    m_progressGridbag.setConstraints(m_message, c);

    add(m_message);



    m_loggingPane = new LoggingPane(MigrationApp.APP);

    m_loggingPane.init();

    m_loggingPane.enableSorting(false);

    m_loggingPane.setupLogTable(0,null, true);

    GridBagHelper.buildConstraints(c, 0, 1, 3, 3,  0, 80, GridBagConstraints.BOTH, GridBagConstraints.WEST);

    m_progressGridbag.setConstraints(m_loggingPane, c);

    add(m_loggingPane);



    m_suspendResume = new PushButton(res.getString(SUSPEND));

    m_suspendResume.setLeftmost(true);

    m_suspendResume.setRightmost(true);

    m_suspendResume.addActionListener(this);

    GridBagHelper.buildConstraints(c, 0, 4, 1, 1,  33, 10, GridBagConstraints.NONE, GridBagConstraints.CENTER);

    m_progressGridbag.setConstraints(m_suspendResume, c);

    AccessUtils.processMnemonic(m_suspendResume);

    add(m_suspendResume);



    m_stop = new PushButton(res.getString(SHORTCUTABORT));

    m_stop.setLeftmost(true);

    m_stop.setRightmost(true);

    m_stop.addActionListener(this);

    GridBagHelper.buildConstraints(c, 1, 4, 1, 1,  33, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER);

    m_progressGridbag.setConstraints(m_stop, c);

    AccessUtils.processMnemonic(m_stop);

    add(m_stop);



    m_help = new PushButton(res.getString(HELP));

    m_help.setLeftmost(true);

    m_help.setRightmost(true);

    m_help.addActionListener(this);

    m_help.setHelpBook(MigrationUI.ACTIVE_PLUGIN);

    m_help.setHelpTopic("prog_window");

    GridBagHelper.buildConstraints(c, 2, 4, 1, 1,  33, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER);

    m_progressGridbag.setConstraints(m_help, c);

    AccessUtils.processMnemonic(m_help);

    add(m_help);

    setSize(650, 390);

    WindowUtils.centerWindow(this, m_frame );

    MigrationApp.setWorker(new ShowProgressDialog(this));

  }

  public void setProgressTitle(String title) {

    m_title = title;

    setTitle(m_title);

  }

  public void setProgressMessage(String msgText) {

    m_msgText = msgText;

    m_message.setText(msgText);     

  }

  public void setProgressImage(String image) {

    Image progressImage = null;

    m_image = image;

    if (m_image != null)

       progressImage = MigrationApp.APP.getCachedImage(m_image);

    m_message.setImage(progressImage);

  }

  /**
   * Holds the monitor on entry, and wait() releases it so the synchronized actionPerformed can run
   * and set m_okPressed.
   */
  public synchronized void commandFinished(String summaryTitle) {

    CancelOperation.reset();

    m_stop.setLabel(res.getString(SHORTCUTOK));

    AccessUtils.processMnemonic(m_stop);

    m_loggingPane.enableSorting(true);

    m_stop.requestFocus();

    m_suspendResume.setEnabled(false);

    try{

      String summaryStats ;

      // The summary alert is shown only when statistics could be started and the user did not
      // abort.
      if((m_logService !=null) && !m_bAborting){

        summaryStats = m_logService.getSummaryStatistics(summaryTitle);

        new RunAlertTask( this, m_title, m_title+res.getString(COMPLETE)+summaryStats, m_stop );

      }

      // From here Stop, which now reads OK, dismisses instead of cancelling.
      m_bStop = false;

      // Loops rather than waiting once, so a wake-up that happens before OK is pressed does not
      // return early.
      while(!m_okPressed) {

        wait();

      }

    }catch(InterruptedException e){

    }

  }

  /**
   * Same blocking contract as commandFinished, but shows the error in a separate alert instead of
   * the summary.
   */
  public synchronized void commandFailed(String error) {

    CancelOperation.reset();

    m_bStop = false;

    m_stop.setLabel(AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTOK)));

    new RunAlertTask(MigrationApp.APP_FRAME, m_title, error, 0, 1);

    try {

      while(!m_okPressed)

        wait();

    } catch(InterruptedException e) {

    } 

}

  public void windowOpened(WindowEvent event) {

  }

  /**
   * Also used by the Stop button, which passes a null event, so the event must not be read here.
   */
  public void windowClosing(WindowEvent event) {

    if (!m_bStop) {

      dispose();

      m_bStop = true;

      m_okPressed = true;

      // This method is not synchronized, and notifyAll must be called while holding the monitor or
      // it throws IllegalMonitorStateException.
      synchronized(this) {

        notifyAll();

      }

    } else {

      // Disables both buttons so that a second cancel cannot be started while the timer waits for
      // this one to settle.
      CancelOperation.set();

      m_stop.setEnabled(false);

      m_suspendResume.setEnabled(false);

      m_timer = new Periodic(this, 1000);

   }

  }

  public void windowClosed(WindowEvent event) {}

  public void windowIconified(WindowEvent event) {}

  public void windowDeiconified(WindowEvent event) {}

  public void windowActivated(WindowEvent event) {}

  public void windowDeactivated(WindowEvent event) {}

  /**
   * Synchronized, so the dismiss branch can call notifyAll directly.
   */
  public synchronized void actionPerformed(ActionEvent event) {

    if (event.getSource() == m_help) {

      m_help.showHelp();

    } else if (event.getSource() == m_stop) {

      // While the command runs, Stop marks the abort, shows the aborting message and reuses the
      // cancel path of windowClosing.
      if (m_bStop) {

        Utils.setCursor(3, this);

        m_bAborting = true;

        setProgressMessage(res.getString(ABORTING));

        windowClosing(null);

      } else {

        dispose();

        m_bStop = true;

        m_okPressed = true;

        notifyAll();

      }

    }

    else if (event.getSource() == m_suspendResume) {

      Utils.setCursor(3, this);

      // Each press flips the label and pauses or restarts the logging pane's updates.
      if (m_suspend) {

        m_suspendResume.setLabel(res.getString(RESUME));

        m_suspend = false;

        m_loggingPane.suspend();

      } else {

        m_loggingPane.resume();

        m_suspendResume.setLabel(res.getString(SUSPEND));

        AccessUtils.processMnemonic(m_suspendResume);

        m_suspend = true;

        m_loggingPane.resume();

      }

      Utils.setCursor(0, this);
    }
  }

  /**
   * Called by the Periodic timer every 1000 ms after a cancel request.
   */
  public void run() {

    m_count++;

    // A cleared flag means commandFinished or commandFailed has reset it, so the cancel took
    // effect. Otherwise, after 60 ticks (about a minute), the dialog stops waiting, warns that the
    // command was not cancelled and re-enables exit.
    if (CancelOperation.isClear()) {

      m_timer.kill();

      m_bStop = false;

      m_stop.setLabel(AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTOK)));

      m_stop.setEnabled(true);

      Utils.setCursor(0, this);

      if(m_logService!=null)

        m_logService.writeWarningLog(res.getString(ACTION_ABORTED), 0,0,Logging.SCHEMA_OBJ_NONE,0);

    } else if (m_count == 60) {

      m_timer.kill();

      m_bStop = false;

      m_stop.setLabel(AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTOK)));

      m_stop.setEnabled(true);

      Utils.setCursor(0, this);

      if(m_logService!=null)

        m_logService.writeWarningLog(res.getString(NOT_CANCELLED),0,0,Logging.SCHEMA_OBJ_NONE,0);

      new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(NOT_CANCELLED), 0, 1);

      m_appUI.enableExit(true);

    } else {

      // Each tick appends a dot and stores the result, so the dots build up: "Aborting" becomes
      // "Aborting." and then "Aborting..".
      setProgressMessage(m_msgText+".");

    }

  }

  public void keyPressed(KeyEvent event) {

  }

  public void keyReleased(KeyEvent event) {

  }

  public void keyTyped(KeyEvent event) {

    // The escape character has the same value as VK_ESCAPE, so this compares correctly. The
    // branches below mirror windowClosing.
    if (event.getKeyChar() == KeyEvent.VK_ESCAPE) {

      if (!m_bStop) {

        dispose();

        m_bStop = true;

        m_okPressed = true;

        synchronized(this) {

          notifyAll();

        }

      } else {

        CancelOperation.set();

        m_stop.setEnabled(false);

        m_suspendResume.setEnabled(false);

        m_timer = new Periodic(this, 1000);

     }

   }

  }

}
