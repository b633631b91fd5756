package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmConstrainedMLLabel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The App panel choice panel
 */
public class OiifdReadmeAppPanel extends LWContainer implements ActionListener {
  // constant declaration section

  // the distance between elements of the outermost panel
  private static final int INSETS = 15;

  private static final int TEXT_BUTTON_GAP = 10;

  private LWTextField m_appText;

  private LWButton m_browse;

  private ActionListener m_listener;

  /**
   * constructs an OiifdReadmeAppPanel with the specified text
   * @param bArg boolean
   * @param text the text in the editable label
   */
  public OiifdReadmeAppPanel(boolean bArg, String text) {
    // The boolean argument is not used; this behaves exactly like the single-string constructor.
    this(text);
  }

  /**
   * Creates an OiifdReadmeAppPanel
   */
  public OiifdReadmeAppPanel() {
    this("");
  }

  /**
   * Constructs an OiifdReadmeAppPanel with the specified text
   * @param text the text in the editable label
   */
  public OiifdReadmeAppPanel(String text) {
    super();

    setLayout(new BorderLayout());

    // set borders around the panel
    setBorderPainter(new FixedBorderPainter(INSETS, INSETS, INSETS, INSETS));

    // layer for the label and textfield
    Container pan = new LWContainer();
    pan.setLayout(new BorderLayout(0, TEXT_BUTTON_GAP));
    add(pan, BorderLayout.CENTER);

    // The resource string is a MessageFormat pattern, and text fills its {0} placeholder. Single
    // quotes in the pattern are treated as quoting by MessageFormat.
    String strLabel = OiixResourceBundle.getString("S_README_VIEWER");
    String[] params = new String[1];
    params[0] = text;
    strLabel = MessageFormat.format(strLabel, params);

    // label
    MultiLineLabel cdrLabel = new OiifmConstrainedMLLabel(WordWrapper.getTextWrapper(), strLabel);
    // Plain 12-point font. Only the family name comes from the resource bundle.
    cdrLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT")
        , Font.PLAIN, 12));
    pan.add(cdrLabel, BorderLayout.NORTH);

    Container fillPanel = new LWContainer();
    fillPanel.setLayout(new BorderLayout(TEXT_BUTTON_GAP, 1));
    pan.add(fillPanel, BorderLayout.CENTER);

    // The text field sits in the NORTH slot of its own BorderLayout panel. This keeps it at its
    // preferred height instead of stretching to fill the centre.
    Container tPanel = new LWContainer(new BorderLayout());

    m_appText = new LWTextField();
    tPanel.add(m_appText, BorderLayout.NORTH);
    // Pressing Enter in the field fires an action event, which is forwarded as a simulated OK
    // below.
    m_appText.addActionListener(this);

    fillPanel.add(tPanel, BorderLayout.CENTER);

    // The button uses the same NORTH wrapping as the text field, so both stay on one row at their
    // preferred heights.
    Container bPanel = new LWContainer(new BorderLayout());
    m_browse = new LWButton(OiixResourceBundle.getString("S_BROWSE_BUTTON"));
    m_browse.setRightmost(true);
    m_browse.addActionListener(this);
    bPanel.add(m_browse, BorderLayout.NORTH);

    fillPanel.add(bPanel, BorderLayout.EAST);

    // Layout is validated before focus is requested on the text field.
    validate();
    setDefaultFocus();
  }

  /**
   * Sets the application to view the Readme File
   * @param sel the application shown in the text field
   */
  public void setSelApp(String sel) {
    if (m_appText != null) {
      m_appText.setText(sel);
    }
  }

  /**
   * Gets the application to view the Readme File
   * @return the app to look at the Readme file
   */
  public String getSelApp() {
    return m_appText.getText();
  }

  /**
   * Receive the actionEvent from the UI components
   * @param event the ActionEvent
   */
  public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    if (source == m_browse) {
      // do browse button
      FileDialog f = new FileDialog (WindowUtils.parentFrame(this)
          , OiixResourceBundle.getString("S_PREDEF_INSTALL"), FileDialog.LOAD);
      // If the typed path exists, the file dialog opens in its parent directory. For an existing
      // directory, that is the directory above it.
      String dirName = m_appText.getText();
      if (dirName != null) {
        // chop off file name
        File file = new File(dirName);
        if (file.exists()) {
          // getParent returns null for a bare name with no directory part. The home-directory
          // fallback below then applies.
          dirName = file.getParent();
        } else {
          dirName = null;
        }
      }

      if (dirName == null) {
        // use the user's home directory if we don't have anything or the file doesn't exist
        dirName = System.getProperty("user.home");
      }

      f.setDirectory(dirName);
      // show() displays the file dialog, and the result is read right after it returns.
      f.show();
      // Both values are null when the user cancels, and the text is then left unchanged. Otherwise
      // the directory and file name are joined as returned.
      if ((f.getDirectory() != null) && (f.getFile() != null)) {
        m_appText.setText(f.getDirectory() + f.getFile());
      }
    } else if (source == m_appText) {
      // The event's source is this panel, not the text field. It goes to the one registered
      // listener as if OK were pressed.
      ActionEvent oKAE = new ActionEvent(this
          , ActionEvent.ACTION_PERFORMED, "simulate an OK button pressed event");
      m_listener.actionPerformed(oKAE);
    }
  }

  /**
   * This method sets the text field to be the focus owner.
   */
  public void setDefaultFocus() {
    m_appText.requestFocus();
  }

  /**
   * Register the OiifdGenericDlg as a listener.
   * @param listener the dialog to register as the listener
   */
  public void addActionListener(ActionListener listener) {
    // Only one listener is kept; a later call replaces the earlier one.
    m_listener = listener;
  }
}
