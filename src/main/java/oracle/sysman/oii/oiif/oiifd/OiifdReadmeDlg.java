package oracle.sysman.oii.oiif.oiifd;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 *  shows the README document.
 */
public class OiifdReadmeDlg extends OiifdTextFileDlg {

  /**
   * FILE_VIEWED and SPAWN_VIEWER are the two values doModal can return.
   */
  public static int FILE_VIEWED = 0;

  public static int SPAWN_VIEWER = 1;

  private int m_status;

  private LWButton m_viewer;

  /**
   * Static, so the chosen viewer application carries over between instances of this dialog.
   */
  private static String m_app;

  /**
   * Creates an OiifdReadmeDlg.
   * @param frame The parent frame for this dialog
   * @param file The readme file to be viewed
   */
  public OiifdReadmeDlg(Frame frame, File file) {
    super(frame, file
        , OiixResourceBundle.getString("S_README_TITLE"), "");
    // take out the OK button, add the viewer button, then re-add OK as the done button
    m_buttonPanel.remove(m_ok);

    m_viewer = new LWButton(OiixResourceBundle.getString("S_PICKAPP_BUTTON"));
    m_viewer.setRightmost(true);
    m_viewer.setLeftmost(true);
    m_buttonPanel.add("Top Left", m_viewer);
    m_viewer.addActionListener(this);

    m_ok.setLabel(OiixResourceBundle.getString("S_DONE_BUTTON"));
    m_ok.setRightmost(true);
    m_ok.setLeftmost(true);
    m_buttonPanel.add("Top Right", m_ok);
  }

  /**
   * This method runs the README dialog
   * @return int to indicate what the user did
   */
  public int doModal() {
    // Reset so that closing without picking an application returns FILE_VIEWED.
    m_status = FILE_VIEWED;

    pack();

    WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));
    ((AbstractButton) m_ok).requestFocus();
    setVisible(true);
    return m_status;
  }

  /**
   * Listener method for the various buttons in the dialog
   * @param event event that caused this method to be called
   */
  public void actionPerformed(ActionEvent event) {
    // Every event starts as FILE_VIEWED. Only a confirmed application choice below changes it.
    m_status = FILE_VIEWED;

    super.actionPerformed(event);

    if (event.getSource() == m_viewer) {
      //decide which App with which to view the README document.
      OiifdReadmeAppPanel readmePanel = new OiifdReadmeAppPanel(m_file.getName());
      OiifdGenericDlg dlg = new OiifdGenericDlg(WindowUtils.parentFrame(this), readmePanel
          , true, 3);
      dlg.setTitle(OiixResourceBundle.getString("S_README_TITLE"));
      dlg.setPrefSize(300, 200);
      readmePanel.addActionListener(dlg);

      // Prefills the picker with the last application chosen.
      if (m_app != null) {
        readmePanel.setSelApp(m_app);
      }

      // A result of 1 stores the typed application and hides this dialog, leaving SPAWN_VIEWER for
      // doModal to return.
      if (dlg.runDialog() == 1) {
        m_app = readmePanel.getSelApp();
        m_status = SPAWN_VIEWER;
        this.setVisible(false);
      }
    }
  }

  /**
   * Gets the applciation used to view the README file.
   * @return the application
   */
  public String getApp() {
    return m_app;
  }

  /**
   * Sets the application used to view the README.
   * @param aApp the application
   */
  public void setApp(String aApp) {
    m_app = aApp;
  }
  public void dispose() {}
}
