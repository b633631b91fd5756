/*
 * Shows a modal or modeless dialog with a Close button and a Help button at the bottom. The dialog
 * locks its own dismissal while shuttle work runs. It registers as a shuttle-object listener.
 * processStarted disables Close and processDone enables it again. onDismiss, reached from the
 * Close button or the window's close box, closes the dialog only while Close is enabled. Call
 * createButtonPanel before any of these, because it creates the Close button they all use. Call
 * showDialog last to size, centre and display the dialog.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtzShuttleDialog extends BufferedDialog implements WindowListener, ActionListener, VtzShuttleObjectListener
{

  private VtxButtonPanel buttonPanel = new VtxButtonPanel();
  private PushButton m_closeButton;
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  /**
   * Stays null until setLeftShuttle is called; onDismiss checks for null before releasing
   * sessions.
   */
  private VtzLeftShuttle m_leftShuttle = null;

  public static final int WIDTH  = 640;
  public static final int HEIGHT = 480;

  public VtzShuttleDialog(BufferedFrame frame, boolean modal)
  {
    super(frame, modal);

    setLayout(new BorderLayout());

    setTitle(m_vtzMsgBundle.getMessage("9245", false));

    // Registering itself is what routes the title-bar close through windowClosing to onDismiss.
    addWindowListener(this);

    setHelpProvider(VtzApp.getAttachedHelpBookObject());
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_closeButton)
    {
      onDismiss();
    }
  }

  /**
   * Lets the adapter deliver processStarted and processDone here, which drive the Close button's
   * enabled state.
   */
  public void addShuttleEventListener(VtzShuttleObjectEventAdapter adapter)
  {
    adapter.addVtzShuttleObjectListener(this);
  }

  /**
   * Must run before any shuttle event or dismissal, since m_closeButton is first assigned here.
   */
  public void createButtonPanel()
  {
    HelpButton helpButton = new HelpButton();

    setHelpBook("master");
    setHelpTopic("vtzUpdate_Change_Requests_dialog_box");

    m_closeButton = buttonPanel.add(m_vtzMsgBundle.getMessage("1015", false));

    m_closeButton.addActionListener(this);

    buttonPanel.add(helpButton);

    add(buttonPanel, BorderLayout.SOUTH);
  }

  public void expansionDone(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {

  }

  public void expansionStarted(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {

  }

  public void itemsSelectedOnLeftShuttle(oracle.sysman.vtz.VtzShuttleObjectEvent event, boolean selected)
  {

  }

  public void itemsSelectedOnRightShuttle(oracle.sysman.vtz.VtzShuttleObjectEvent event, boolean selected)
  {

  }

  public void objectModified(VtzShuttleObjectEvent event)
  {

  }

  /**
   * The enabled state of Close doubles as the "no work running" flag, so closing is ignored
   * between processStarted and processDone.
   */
  private void onDismiss()
  {
    if (m_closeButton.isEnabled())
    {
      if (m_leftShuttle != null)
      {
        // Sessions are released before dispose, while the shuttle can still reach them.
        m_leftShuttle.releaseSessions();
      }

      setVisible(false);

      dispose();

    }
  }

  public void processDone(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {

    m_closeButton.setEnabled(true);

  }

  public void processStarted(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {

    m_closeButton.setEnabled(false);

  }

  public void setLeftShuttle(VtzLeftShuttle leftShuttle)
  {
    m_leftShuttle = leftShuttle;
  }

  private void showCenter()
  {
    Toolkit  tk = Toolkit.getDefaultToolkit();
    Dimension d = tk.getScreenSize();
    // Centres the fixed 640 by 480 size: on a 1280 by 1024 screen the origin is 640-320 = 320 and
    // 512-240 = 272.
    setBounds(d.width/2-WIDTH/2, d.height/2-HEIGHT/2, WIDTH, HEIGHT);
  }

  public void showDialog()
  {
    setSize(WIDTH, HEIGHT);
    
    showCenter();
    
    setVisible(true);
  }

  public void windowActivated(WindowEvent event)
  {

  }

  public void windowClosed(WindowEvent event)
  {

  }

  /**
   * Sends the close box through the same lock as the Close button.
   */
  public void windowClosing(WindowEvent event)
  {
    onDismiss();
  }

  public void windowDeactivated(WindowEvent event)
  {

  }

  public void windowDeiconified(WindowEvent event)
  {

  }

  public void windowIconified(WindowEvent event)
  {

  }

  public void windowOpened(WindowEvent event)
  {

  }
}
