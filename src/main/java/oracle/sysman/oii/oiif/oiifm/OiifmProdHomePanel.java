/*
 * Shows, and lets the user edit, the home location of one component installation. A prompt label
 * takes the first GridBag row. The second row holds either a read-only label or, when the
 * installation's home variable is editable, a text field plus a browse button. setDisplayProdHome
 * swaps these widgets only when the editable state changes. setCompInstall must run before the
 * other home methods, since they read m_compInstall. Enter in the field, or a directory picked in
 * the browse dialog, notifies the listener, and validateProdHome writes the trimmed,
 * path-normalised text back into the home variable.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisProdHomeVar;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifmProdHomePanel extends EwtContainer
   implements ActionListener
{
  private static final int    HGAP = 2, VGAP = 0;

  private LWTextField          m_prodHomeText;
  private LWLabel              m_prodHomeLabel;
  private LWButton             m_browseButton;
  private LWLabel              m_prompt;
  private boolean              m_editable;
  private GridBagLayout        m_gridbag;
  private GridBagConstraints   m_constraints;
  private OiisCompInstallation m_compInstall;
  private Cursor               waitCursor, defCursor;
  private String               m_compName;

  public OiifmProdHomePanel()
  {
    // The text field starts with a placeholder, but it is only added to the panel once
    // setDisplayProdHome sees an editable home.
    String prodHome = OiixResourceBundle.getString("S_LOC_PLACEHOLDER");
    m_prodHomeText = new LWTextField(prodHome);
    m_prodHomeText.addActionListener(this);
    m_prodHomeText.setFont(font);

    String browse = OiixResourceBundle.getString("S_CHANGE_LOC_BUTTON");
    m_browseButton = new LWButton(browse);
    m_browseButton.addActionListener(this);
    m_browseButton.setFont(font);
    m_browseButton.setRightmost(true);

    m_gridbag = new GridBagLayout();
    m_constraints = new GridBagConstraints();

    // VGAP is 0, so the only space between cells is 2 pixels on the left and right of each one.
    m_constraints.insets = new Insets(VGAP, HGAP, VGAP, HGAP);
    m_constraints.weighty = 1.0;

    String str = OiixResourceBundle.getString("S_PRODHOME_LABEL");
    // The prompt first names a generic product; setCompName replaces it with the real component
    // name.
    Object[] params = { OiixResourceBundle.getString("S_SEL_PRODUCT") };
    String name = MessageFormat.format(str, params);
    m_prompt = new LWLabel(name);
    m_prompt.setFont(font_bold);
    m_constraints.weightx = 1.0;
    // REMAINDER ends the row, so the prompt sits alone on the first row.
    m_constraints.gridwidth = GridBagConstraints.REMAINDER;
    m_constraints.anchor = GridBagConstraints.SOUTHWEST;
    m_gridbag.setConstraints(m_prompt, m_constraints);
    add(m_prompt);

    // The layout is installed after add, which works because the prompt's constraints were already
    // registered on m_gridbag directly.
    setLayout(m_gridbag);

    String naStr = OiixResourceBundle.getString("S_NOT_APPLICABLE");
    m_prodHomeLabel = new LWLabel(naStr);
    m_prodHomeLabel.setFont(font);
    m_constraints.weightx = 1.0;
    m_constraints.gridwidth = GridBagConstraints.REMAINDER;
    m_constraints.anchor = GridBagConstraints.NORTHWEST;
    m_constraints.fill = GridBagConstraints.HORIZONTAL;
    m_gridbag.setConstraints(m_prodHomeLabel, m_constraints);
    add(m_prodHomeLabel);

    // Starting false matches the label being the visible child; setDisplayProdHome relies on this
    // to decide whether to swap widgets.
    m_editable = false;

    waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    defCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

    // validateProdHome does nothing once setVisible(false) clears this flag.
    m_bVisible = true;
    validate();
  }

  /**
   * These are field initialisers, and Java runs them before the constructor body, so the
   * constructor already sees both fonts as non-null.
   */
  private Font font = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),
                               Font.PLAIN, 11);
  private Font font_bold =
    new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 11);
  private boolean         m_bVisible;
  private OiifmProdHomeListener m_listener;

  public void setDisplayProdHome(String home, boolean editable)
  {
  }

  public void setDisplayProdHome()
  {
    // The previous state decides whether the row's widgets must be swapped or only their text
    // updated.
    boolean wasEditable = m_editable;
    OiisProdHomeVar prodHome = m_compInstall.getProdHome();
    m_editable = prodHome.isEditable();
    // The home variable's value is cast to String, so it is expected to hold one.
    String homeURI = (String)prodHome.getValue();

    if (m_editable)
    {
      m_prodHomeText.setText(homeURI);
      if (!wasEditable)
      {
        remove(m_prodHomeLabel);
        m_constraints.weightx = 1.0;
        // RELATIVE makes the text field next-to-last in the row, and the button's REMAINDER below
        // closes it.
        m_constraints.gridwidth = GridBagConstraints.RELATIVE;
        m_constraints.anchor = GridBagConstraints.NORTHWEST;
        m_constraints.fill = GridBagConstraints.HORIZONTAL;
        m_gridbag.setConstraints(m_prodHomeText, m_constraints);
        add(m_prodHomeText);

        // Weight 0 with no fill keeps the button at its preferred width, so the text field takes
        // all the extra width.
        m_constraints.weightx = 0;
        m_constraints.gridwidth = GridBagConstraints.REMAINDER;
        m_constraints.anchor = GridBagConstraints.NORTHEAST;
        m_constraints.fill = GridBagConstraints.NONE;
        m_gridbag.setConstraints(m_browseButton, m_constraints);
        add(m_browseButton);
      }
    }
    else
    {
      m_prodHomeLabel.setText(homeURI);
      // The label row is rebuilt only when switching from editable to read-only; otherwise only
      // its text changes.
      if (wasEditable)
      {
        remove(m_prodHomeText);
        remove(m_browseButton);

        m_constraints.weightx = 1.0;
        m_constraints.gridwidth = GridBagConstraints.REMAINDER;
        m_constraints.anchor = GridBagConstraints.NORTHWEST;
        m_constraints.fill = GridBagConstraints.HORIZONTAL;
        m_gridbag.setConstraints(m_prodHomeLabel, m_constraints);
        add(m_prodHomeLabel);
      }
    }

    validate();
  }

  /**
   * Reads whichever widget is current, trims it, and turns null into "", so "  dir  " comes back
   * as "dir".
   */
  public String getDisplayProdHome()
  {
    String result;

    if (m_editable)
    {
      result = m_prodHomeText.getText();
    }
    else
    {
      result = m_prodHomeLabel.getText();
    }
    if (result != null)
    {
      result = result.trim();
    }
    else
    {
      result = "";
    }

    return result;
  }

  public void setCompName(String name)
  {
    // The name is kept for the browse dialog's message as well as the prompt.
    m_compName = name;

    String str = OiixResourceBundle.getString("S_PRODHOME_LABEL");
    Object[] params = { name };
    String prompt = MessageFormat.format(str, params);
    m_prompt.setText(prompt);
  }

  public void setCompInstall(OiisCompInstallation compInstall)
  {
    m_compInstall = compInstall;
    // The display refreshes at once, so compInstall must not be null here.
    setDisplayProdHome();
  }

  public void validateProdHome()
    throws OiisVarSettingException
  {
    // A read-only or hidden home is never written back, so the variable keeps its value.
    if (!m_editable || !m_bVisible)
    {
      return;
    }

    String loc = m_prodHomeText.getText();
    if (loc != null)
    {
      loc = loc.trim();
    }
    else
    {
      loc = "";
    }

    // The text is first put into standard form and then into native form before it is stored.
    loc = OiixPathOps.getStandardForm(loc);
    loc = OiixPathOps.getNativeForm(loc);

    OiisVariable prodHome = m_compInstall.getProdHome();
    try
    {
      // An OiisVarSettingException from setValue reaches the caller, which can reject the
      // location.
      prodHome.setValue(loc);
    }
    catch (OiifbCancelException ex)
    {
    }
  }

  public void setProdHomeListener(OiifmProdHomeListener l)
  {
    m_listener = l;
  }

  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();

    // The wait cursor is set first; it is reset before the modal dialog opens and again at the end
    // on every path.
    OiifmCursorUtil.setCursor(waitCursor, this);
    if (source == m_browseButton)
    {
      OiipgFileSystem fs = new OiipgFileSystem();
      String title = OiixResourceBundle.getString("S_DIR_BROWSE");
      Frame parentFrame = WindowUtils.parentFrame(this);
      DirectoryDialog dlg = new OiifmDirectoryDlg(parentFrame, title);
      dlg.setCenterOver(parentFrame);
      dlg.setCreateAllowed(true);

      String str = OiixResourceBundle.getString("S_DIR_BROWSE_PROMPT");
      String message = MessageFormat.format(str, new String[] { m_compName });
      dlg.setMessage(message);

      DirectoryDrive[] drives = fs.getDirectoryDrives();
      if (drives != null)
      {
        dlg.setDrives(drives);
      }

      // The dialog starts in user.dir when the field is empty or names a missing path; an existing
      // path is canonicalised, and if that throws, the path is used as typed.
      String filename = getDisplayProdHome();

      File file;
      if (filename.length() == 0)
      {
        file = new File(System.getProperty("user.dir"));
      }
      else
      {
        file = new File(filename);
        if (!file.exists())
        {
          file = new File(System.getProperty("user.dir"));
        }
        else
        {
          // resolve to the canonical path
          try
          {
            String name = file.getCanonicalPath();
            file = new File(name);
          }
          catch (IOException ex)
          {
          }
        }
      }
      OiifmCursorUtil.setCursor(defCursor, this);
      // A null result leaves the field unchanged and the listener is not told.
      file = dlg.runDialog(file);
      if (file != null)
      {
        m_prodHomeText.setText(file.getAbsolutePath());
        if (m_listener != null)
        {
          m_listener.displayProdHomeChanged();
        }
      }
    }
    else if (source == m_prodHomeText)
    {
      if (m_listener != null)
      {
        m_listener.displayProdHomeChanged();
      }
    }
    OiifmCursorUtil.setCursor(defCursor, this);
  }

  public void setVisible(boolean flag)
  {
    // Only the children are shown or hidden, chosen by the current editable state, and the flag
    // gates validateProdHome.
    m_bVisible = flag;
    m_prompt.setVisible(flag);
    if (m_editable)
    {
      m_prodHomeText.setVisible(flag);
      m_browseButton.setVisible(flag);
    }
    else
    {
      m_prodHomeLabel.setVisible(flag);
    }
  }

  /**
   * The volume is taken from the displayed text, which may differ from the stored home until
   * validateProdHome runs.
   */
  public String getVolumeName()
  {
    String loc = getDisplayProdHome();
    OiipgFileSystem fs = new OiipgFileSystem();
    String volumeName = fs.getVolumeName(loc);

    return volumeName;
  }

  public void dispose()
  {
    // Only the two references are cleared; the widgets and their listeners stay in place.
    m_listener = null;
    m_compInstall = null;
  }
}
