package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Asks for the location of one disk of a multi-disk set. The caller reads the answer with
 * getDiskLocation.
 */
public class OiifdDiskPromptDialog extends OiifdGenericDlg
{

  // Fields
  private LWContainer m_pBrowsePanel;
  private LWTextField m_fromField;
  private LWButton m_fromBrowse;
  private OiifmDirectoryDlg m_fromDlg;
  private String m_sPrompt;
  private String m_sDefLocation;
  private String m_sLabel;
  private int m_nDiskNum;

  /**
   * Construct a new instance of the disk prompt dialog.
   */
  public OiifdDiskPromptDialog(Frame pParent, String sLocation, int nDiskNum, String sDiskLabel)
  {
    super(pParent, new LWContainer(), true, 3);
    m_sDefLocation = sLocation;
    m_nDiskNum = nDiskNum;
    m_sLabel = sDiskLabel; 
    initDlg();
  }



  /**
   * Initialize the contents of the dialog.
   */
  private void initDlg()
  {
    // Set the title
    setTitle(OiixResourceBundle.getString("S_MULTI_DISK_TITLE"));

    // {0} is the disk label and {1} the disk number, so disk 2 gives "2".
    String [] args = new String[2];
    args[0] = m_sLabel;
    args[1] = new Integer(m_nDiskNum).toString();

    m_sPrompt = MessageFormat.format(OiixResourceBundle.getString("S_MULTI_DISK_PROMPT"), args); 
    m_pBrowsePanel = createFromPanel(m_sPrompt);
    super.setPanel(m_pBrowsePanel);
    // Fixed preferred size of 390x170.
    super.setPrefSize(390, 170);
  }

  /**
   * Create the panel with controls used for choosing a "From" pathname.
   */
  private LWContainer createFromPanel(String sMsg)
  {
    // Create the container
    LWContainer panel = new LWContainer();
    panel.setLayout(new BorderLayout());

    // Create prompt
    MultiLineLabel prompt = new MultiLineLabel(
            WordWrapper.getTextWrapper(), sMsg);
    prompt.setPreferredAspectRatio(0.0f);
    panel.add(prompt, BorderLayout.NORTH);

    // Create a panel to hold controls
    Container controlPanel = new LWContainer();
    panel.add(controlPanel, BorderLayout.CENTER);

    // Set the layout
    GridBagLayout gbag = new GridBagLayout();
    controlPanel.setLayout(gbag);

    // General constraints
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(10, 0, 10, 10);
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // Panel label
    gbc.weightx = 0.01;
    gbc.weighty = 0.98;
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    String label = OiixResourceBundle.getString("S_PATH_LABEL");
    LWLabel panelLabel = new LWLabel(label);
    gbag.setConstraints(panelLabel, gbc);
    controlPanel.add(panelLabel);

    // From location
    gbc.weightx = 0.98;
    // RELATIVE makes the field the next-to-last cell; REMAINDER then ends the row with the Browse
    // button.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    m_fromField = new LWTextField(m_sDefLocation);
    gbag.setConstraints(m_fromField, gbc);
    controlPanel.add(m_fromField);

    // From browse button
    label = OiixResourceBundle.getString("S_BROWSE_BUTTON");
    LWButton browse = new LWButton(label);
    browse.addActionListener(this);

    gbc.weightx = 0.01;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_fromBrowse = new LWButton(
            OiixResourceBundle.getString("S_BROWSE_BUTTON"));
    m_fromBrowse.addActionListener(this);
    m_fromBrowse.setRightmost(true);
    gbag.setConstraints(m_fromBrowse, gbc);
    controlPanel.add(m_fromBrowse);
              
    return panel;
  }

  /**
   * Called when button is pressed.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Every event still reaches the superclass after Browse is handled.
    if (e.getSource() == m_fromBrowse)
    {
      onBrowse();
    }
    super.actionPerformed(e);
  }

  private void onBrowse()
  {
    // A browse dialog that is already showing is brought forward rather than opening a second one.
    if (m_fromDlg != null && m_fromDlg.isVisible())
    {
        m_fromDlg.toFront();
        return;
    }

    // Create a file system for this platform.
    OiipgFileSystem pFileSystem = new OiipgFileSystem();

    // Create a directory dialog to browse for the disk location
    m_fromDlg = new OiifmDirectoryDlg(
                                  WindowUtils.parentFrame(this),
                                  OiixResourceBundle.getString("S_CHOOSE_DIR")
                                );

    String[] args = {m_sLabel, new Integer(m_nDiskNum).toString()}; 

    String msg = OiixResourceBundle.getString("S_MULTI_DISK_BROWSE_PROMPT", args);

    m_fromDlg.setMessage(msg);
    m_fromDlg.setCreateAllowed(false);
    m_fromDlg.setCenterOver(this);

    // Set the drives to be displayed
    DirectoryDrive[] drives = pFileSystem.getDirectoryDrives();
    if (drives != null)
    {
        m_fromDlg.setDrives(drives);
    }

    // Preset the browse dialog to the current path, or the appropriate
    // default if the current path is null or empty.
    String sFromPath = m_fromField.getText();
    // A null or blank field, or a path that does not exist, starts browsing in user.dir. An
    // existing path is canonicalized first; on IOException the typed path is used as it stands.
    if (sFromPath != null)
    {
        sFromPath = sFromPath.trim();
    }
    else
    {
        sFromPath = "";
    }

    File startDir = null;
    if (sFromPath.length() == 0)
    {
        startDir = new File(System.getProperty("user.dir"));
    }
    else
    {
        File defFile = new File(sFromPath);
        if (!defFile.exists())
        {
            startDir = new File(System.getProperty("user.dir"));
        }
        else
        {
            // Get the path to ensure case is correct.
            try
            {
                String sPath = defFile.getCanonicalPath();
                defFile = new File(sPath);
            }
            catch (IOException e)
            {
                // ignore - the path will be the one that was input.
            }
            startDir = defFile;
        }
    }

    // A null result means no choice was made, and the field is left as it was. The reference is
    // cleared afterwards, so the next Browse opens a fresh dialog.
    File newDir = m_fromDlg.runDialog(startDir);

    // Get the path and put it in the text component.
    if (newDir != null)
    {
        String sNewPath = newDir.getAbsolutePath();
        m_fromField.setText(sNewPath);
    }

    // Get rid of the From file dialog.
    m_fromDlg = null;
  }

  /**
   * Returns the raw field text: it may be empty or untrimmed and is not checked for existence.
   */
  public String getDiskLocation()
  {
   return m_fromField.getText();
  }
}
