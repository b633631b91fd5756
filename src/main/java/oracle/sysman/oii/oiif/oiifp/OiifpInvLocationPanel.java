/*
 * Builds the wizard page where the user enters the inventory directory. The page shows an intro, a
 * product files section, a description, and a text field with a Browse button. Two labels show the
 * inventory path and its Components subdirectory. Typing in the field refreshes those labels
 * through textValueChanged and changeBaseLocLabels. Browse runs a directory dialog and calls
 * changeLocLabels, which also rewrites the field. validateInput is the gate before moving on: a
 * missing directory is created, and an existing one must be a directory with a matching platform
 * file. Unless the bootstrap says to ignore location checks, it must also pass a write probe. Each
 * failure is reported through showAlert.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifb.OiifbStackLayout;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This panel gets the inventory location as a directory. It has a text field
 * for the directory name and a "Browse" button which allows the user to select
 * the directory through a directory selector.
 */

public class OiifpInvLocationPanel
    extends OiifpWizPanel
    implements ActionListener, TextListener
{
    private final static boolean s_debug = false;
    private final static int s_debugCategory = 256;
    private Dimension m_prefSize;
    /**
     * Stored by setWizDialog.
     */
    private OiifwWizDialog m_wd;
    private LWTextField m_textField;
    private LWButton m_browse;
    private MultiLineLabel m_compLocLabel, m_invLocLabel;
    /**
     * Shared by every multi-line label, so it must be set before any section is built.
     */
    private TextWrapper m_twrap;

    /**
	 * Constructor for OiifpInvLocationPanel.
	 * 
	 * @param locationPath
	 *            the initial inventory location
	 */
    public OiifpInvLocationPanel(String locationPath)
    {
        super(OiixResourceBundle.getString("S_INVENTORY_LOC"));
        // Must run before createSection and the other builders below, which pass m_twrap to their
        // labels.
        m_twrap = WordWrapper.getTextWrapper();
        super.mainPanel.setBorderPainter(new FixedBorderPainter(0, INSETS, 0, INSETS));

        ((Container) super.dlgPanel).setLayout(new OiifbStackLayout(1));
        // The same layout hint string is used for all three stacked sections.
        String fillZoomHints = "Fill Left Top";

        String introString = OiixResourceBundle.getString("S_INV_LOC_INTRO");

        MultiLineLabel introLabel =
            new MultiLineLabel(m_twrap, introString);
        introLabel.setPreferredAspectRatio(0);
        introLabel.setFont(m_font_bold);
        // The intro goes on the outer main panel's north side, above the stacked sections in
        // dlgPanel.
        mainPanel.add(introLabel, BorderLayout.NORTH);

        LWContainer prodFilesSec =
        createSection(
            OiixResourceBundle.getString("S_PROD_FILES_INTRO"),
            OiixResourceBundle.getString("S_PROD_FILES_SIZE"));

        ((Container) super.dlgPanel).add(fillZoomHints, prodFilesSec);

        LWContainer invLabelPanel = createBaseDirDescPanel();
        ((Container) super.dlgPanel).add(fillZoomHints, invLabelPanel);

        LWContainer invlocTextFieldPanel = createBaseDirPanel(locationPath);
        ((Container) super.dlgPanel).add(fillZoomHints, invlocTextFieldPanel);
        // Must follow createBaseDirPanel, which creates the two path labels and the text field
        // that changeLocLabels writes; a null or empty path falls back to the S_INV_BASE_DIR
        // resource.
        changeLocLabels(locationPath);

        validate();
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the bold font is ready when the labels are built.
     */
    private Font m_font_bold =
        new Font(
            OiixResourceBundle.getString("S_DEFAULT_FONT"),
            Font.BOLD,
            12 );

    /**
     * Used as the left and right border of the main panel.
     */
    private final static int INSETS = 15;
    private final static int CONTENT_GAP = 5;
    private final static int BLOCK_GAP = 5;

    public void setWizDialog(OiifwWizDialog _wd)
    {
        m_wd = _wd;
    }

    /* create a panel containing a text field for entering the inv loc and a */
    /* browse button */
    private LWContainer createDirFieldPanel(String location)
    {
        LWContainer rowPanel = new LWContainer(new BorderLayout(5, 5));

        Container textTopPanel = new LWContainer(new BorderLayout());

        m_textField = new LWTextField(location);
        m_textField.addTextListener(this);
        textTopPanel.add(m_textField, BorderLayout.SOUTH);

        m_browse =
            new LWButton(OiixResourceBundle.getString("S_BROWSE_BUTTON"));
        m_browse.addActionListener(this);
        textTopPanel.add(m_browse, BorderLayout.EAST);

        rowPanel.add(textTopPanel, BorderLayout.CENTER);

        return rowPanel;
    }

    /* create a panel of form... */
    /* --------- */
    /* | title | */
    /* ------- */
    /* | | */
    /* | desc | */
    /* | | */
    /* ---------------- */
    private LWContainer createSection(String title, String desc)
    {
        // The title sits north and the description sits north inside the center panel, so both hug
        // the top.
        LWContainer prodFilesSec =
            new LWContainer(new BorderLayout(CONTENT_GAP, CONTENT_GAP));
        Container prodFilesPanel = new LWContainer(new BorderLayout());
        prodFilesSec.add(prodFilesPanel, BorderLayout.CENTER);

        MultiLineLabel prodLoc =
            new MultiLineLabel(m_twrap, title);
        prodLoc.setPreferredAspectRatio(0);
        prodFilesSec.add(prodLoc, BorderLayout.NORTH);

        MultiLineLabel prodSize =
            new MultiLineLabel(m_twrap, desc);
        prodSize.setPreferredAspectRatio(0);
        prodFilesPanel.add(prodSize, BorderLayout.NORTH);
        return prodFilesSec;
    }

    /* ------------ */
    /* | label | */
    /* ------ */
    /* | desc || */
    /* | || */
    /* | ----- || */
    /* | | req || || */
    /* | ----- || */
    /* ----------------- */
    private LWContainer createBaseDirDescPanel()
    {
        // The label is north, the description is north of the center panel, and the requirement
        // text is nested one level deeper under the description.
        LWContainer panel = new LWContainer(new BorderLayout());
        Container invLocLabelPanel = new LWContainer(new BorderLayout());
        Container invLocReqPanel = new LWContainer(new BorderLayout());
        panel.add(invLocLabelPanel, BorderLayout.CENTER);
        invLocLabelPanel.add(invLocReqPanel, BorderLayout.CENTER);

        String locLabelStr =
            OiixResourceBundle.getString("S_INV_LOC_LABEL");
        MultiLineLabel invLocLabel =
            new MultiLineLabel(m_twrap, locLabelStr);
        invLocLabel.setPreferredAspectRatio(0);
        invLocLabel.setFont(m_font_bold);
        panel.add(invLocLabel, BorderLayout.NORTH);

        String locDescStr =
            OiixResourceBundle.getString("S_INV_LOC_DESC");

        MultiLineLabel invLocDesc =
            new MultiLineLabel(m_twrap, locDescStr);
        invLocDesc.setPreferredAspectRatio(0);
        invLocLabelPanel.add(invLocDesc, BorderLayout.NORTH);

        String invLocReqStr =
            OiixResourceBundle.getString("S_INV_LOC_REQ");

        MultiLineLabel invLocReq =
            new MultiLineLabel(m_twrap, invLocReqStr);
        invLocReq.setPreferredAspectRatio(0);
        invLocReqPanel.add(invLocReq, BorderLayout.NORTH);
        
        // Pads only the right edge, by 25.
        panel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 25));
        return panel;
    }

    /* -------------------- */
    /* | prompt | */
    /* ----------------- */
    /* | description |browse | */
    /* | |----------| */
    /* | |-----| | */
    /* | | | | */
    /* | |-----| | */
    /* ------------------ */
    private LWContainer createBaseDirPanel(String location)
    {
        // The bold prompt goes north; the center holds a grid with the field row and the two path
        // rows.
        LWContainer invlocPanel = new LWContainer(new BorderLayout(5, 5));
        Container invlocAboveTable = new LWContainer();
        invlocPanel.add(invlocAboveTable, BorderLayout.CENTER);

        GridBagLayout gridbag = new GridBagLayout();
        // A single constraints object is reused; setConstraints copies its current values, so each
        // change affects only components registered after it and the order below matters.
        GridBagConstraints constraint = new GridBagConstraints();
        invlocAboveTable.setLayout(gridbag);

        String invLocPrompt =
            OiixResourceBundle.getString("S_INV_LOC_PROMPT");

        MultiLineLabel invLocPromptLabel =                      
            new MultiLineLabel(m_twrap, invLocPrompt);
        invLocPromptLabel.setPreferredAspectRatio(0);
        invlocPanel.add(invLocPromptLabel, BorderLayout.NORTH);
        invLocPromptLabel.setFont(m_font_bold);

        constraint.gridwidth = 1;
        constraint.weightx = 0.0; // fixed size, not a resizing.
        constraint.weighty = 0.0; // fixed size, not a resizing.
        constraint.fill = GridBagConstraints.HORIZONTAL;
        constraint.anchor = GridBagConstraints.SOUTHWEST;

        // This right inset of 5 is never reset, so it applies to every grid cell registered after
        // this point.
        constraint.insets = new Insets(0, 0, 0, 5);
        Container invLocTextFieldPanel =
            new LWContainer(new BorderLayout(5, 5));

        // The field-and-Browse row fills the whole first grid row and takes all extra width.
        constraint.gridwidth = GridBagConstraints.REMAINDER;
        constraint.weightx = 1.0;
        gridbag.setConstraints(invLocTextFieldPanel, constraint);

        invlocAboveTable.add(invLocTextFieldPanel);

        Container invlocTextPanel = new LWContainer(new BorderLayout());

        invLocTextFieldPanel.add(invlocTextPanel, BorderLayout.CENTER);

        // Any earlier m_textField is replaced here, and the text listener is attached to the new
        // one.
        m_textField = new LWTextField(location);
        m_textField.addTextListener(this);
        invlocTextPanel.add(m_textField, BorderLayout.SOUTH);

        String browseString =
            OiixResourceBundle.getString("S_BROWSE_BUTTON");

        m_browse = new LWButton(browseString);
        m_browse.setRightmost(true);
        m_browse.addActionListener(this);
        invLocTextFieldPanel.add(m_browse, BorderLayout.EAST);

        // A blank label spanning the remaining rows in the first column indents the two path rows
        // below.
        LWLabel tempLabel = new LWLabel(" ");
        constraint.gridwidth = 1;
        constraint.weightx = 0;
        constraint.gridheight = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(tempLabel, constraint);
        invlocAboveTable.add(tempLabel);

        String invFilesLoc =
            OiixResourceBundle.getString("S_INV_FILES_LOC");

        LWLabel invFilesLabel = new LWLabel(invFilesLoc);
        // The caption cells are set to a width of 4 columns, and the path label after each caption
        // takes the rest of its row.
        constraint.gridwidth = 4;
        constraint.gridheight = 1;
        gridbag.setConstraints(invFilesLabel, constraint);
        invlocAboveTable.add(invFilesLabel);
        m_invLocLabel = new MultiLineLabel(m_twrap, "");
        m_invLocLabel.setPreferredAspectRatio(0);
        constraint.weightx = 1.0;
        constraint.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(m_invLocLabel, constraint);
        invlocAboveTable.add(m_invLocLabel);

        String prodFilesLoc =
            OiixResourceBundle.getString("S_PROD_FILES_LOC");

        LWLabel prodFilesLabel = new LWLabel(prodFilesLoc);
        constraint.gridwidth = 4;
        // The last row takes all extra vertical space and anchors at the top left, so the rows
        // above stay packed at the top.
        constraint.weighty = 1.0;
        constraint.weightx = 0;
        constraint.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(prodFilesLabel, constraint);
        invlocAboveTable.add(prodFilesLabel);

        // compLocLabel to show the component install location
        m_compLocLabel = new MultiLineLabel(m_twrap, "");
        m_compLocLabel.setPreferredAspectRatio(0);
        constraint.weightx = 1.0;
        constraint.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(m_compLocLabel, constraint);
        invlocAboveTable.add(m_compLocLabel);

        return invlocPanel;
    }

    /**
	 * @see OiifpWizPanel#validateInput()
	 */
    public boolean validateInput()
    {
        // getLocationFileLoc already trims and turns a null field into an empty string.
        String locationPath = new String(getLocationFileLoc());
        OiipgBootstrap bootStrapObject = new OiipgBootstrap();
        // Read once up front; it controls both the write probe and the handling of a
        // SecurityException below.
        boolean ignoreLocChecks = bootStrapObject.ignoreLocChecks();
        if (null == locationPath)
        {
            showAlert(OiixResourceBundle.getString("S_INV_LOC_NULL_ERR"));
            return (false);
        }

        // An empty or all-blank entry is rejected with the same message as a null one.
        locationPath = locationPath.trim();
        if (locationPath.length() == 0)
        {
            showAlert(OiixResourceBundle.getString("S_INV_LOC_NULL_ERR"));
            return (false);
        }

        File fileObj = new File(locationPath);
        try
        {
            // an existing location that is not a directory is an error;
            // a missing one gets created
            if (fileObj.exists())
            {
                if (!fileObj.isDirectory())
                {
                    showAlert(OiixResourceBundle.getString("S_INV_LOC_INVALID_ERR"));
                    return (false);
                }

                /*
				 * If the location's platform is not same as current platform ,
				 * show an error message
				 */
                if (OiiiInstallAreaControl.readPlatformFile(locationPath)==false)
                {
                    showAlert(OiixResourceBundle.getString("S_INV_LOC_PLATFORM_ERR"));
                    return (false);
                }


                // Write probe, skipped when the bootstrap says to ignore location checks.
                if (!ignoreLocChecks)
                {
                    boolean success=true;

                    // Ensure that we will be able to write to it and pop up a
                    // message if not. Note that we will in fact open the file
                    // install.inventory.
                    if (!(locationPath.endsWith(File.separator)))
                        locationPath += File.separator;

                    File InvFile =
                        new File(locationPath + "install.inventory");

                    // a file created by this check is deleted afterwards

                    boolean fileCreatedThisTime = true;

                    if (InvFile.exists())
                    {
                        fileCreatedThisTime = false;
                    }

                    FileOutputStream fws = null;

                    try
                    {
                        // Append mode opens an existing install.inventory without truncating its
                        // content.
                        fws =
                            new FileOutputStream(
                                locationPath
                                    + "install.inventory",
                                true );

                       	// Writes the platform file while the probe stream is open; an IOException
                       	// from this call or from opening the stream marks failure.
                       	OiiiInstallAreaControl.writePlatformFile(locationPath); 
                    }
                    catch (IOException ioe)
                    {
                        success = false;
                    }
                    finally
                    {
                        // A failed close also counts as a failed probe.
                        try
                        {
                            if (fws != null)
                                fws.close();
                        }
                        catch (IOException ioe)
                        {
                            
                        	success = false;
                        }
                    }

                    /*
					 * A clean(except possibly directory creation) attempt to
					 * create & write to the file and close it - get rid of
					 * things now so we do not leave leftovers after a cancel
					 */
                    if (fileCreatedThisTime)
                        InvFile.delete();

                    if (!success)
                    {
                        showAlert(OiixResourceBundle.getString("S_INV_LOC_PERM_ERR"));
                        return (false);
                    }
                }
            }
            else
            {
                // mkdirs also creates missing parent directories; a directory made here is
                // accepted without the platform and write checks, which run only for an existing
                // location.
                if (!fileObj.mkdirs())
                {
                    showAlert(OiixResourceBundle.getString("S_INV_LOC_CREATE_ERR"));
                    return (false);
                }
            }
        }
        catch (SecurityException _ee)
        {
            // With location checks ignored, a SecurityException is swallowed and the location is
            // accepted.
            if (!ignoreLocChecks)
			{
				_ee.printStackTrace();
				showAlert(OiixResourceBundle.getString("S_INV_LOC_PERM_ERR"));
				return (false);
			}
        }

        return (true);
    }

    /**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
    public void actionPerformed(ActionEvent e)
    {
        Object obj = e.getSource();

        // Only the Browse button is handled here.
        if (obj == m_browse)
        {
            onBrowse();
        }
    }

    private void onBrowse()
    {
        // The wait cursor covers building the dialog and listing drives, and is restored before
        // runDialog waits for the user.
        OiifmCursorUtil.setCursor(Frame.WAIT_CURSOR, this);
        String dirText = "";

        OiipgFileSystem fs = new OiipgFileSystem();
        OiifmDirectoryDlg dlg =
            new OiifmDirectoryDlg(
                WindowUtils.parentFrame(this),
                OiixResourceBundle.getString("S_CHOOSE_DIR"));
        dlg.setCenterOver(this);
        dlg.setCreateAllowed(true);

        dlg.setMessage(OiixResourceBundle.getString("S_INV_LOC_PROMPT"));

        DirectoryDrive[] drives = fs.getDirectoryDrives();

        // Drives are set only when the file system returns a list; otherwise the dialog keeps its
        // own.
        if (drives != null)
            dlg.setDrives(drives);

        String currentText = getLocationFileLoc();
        // An empty field opens the dialog at the file-system separator path.
        if (currentText.length() == 0)
            currentText = File.separator;
        File currentFile = new File(currentText);
        OiifmCursorUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        File selected = dlg.runDialog(currentFile);

        // A null result leaves the field and labels unchanged.
        if (selected != null)
        {
            dirText = selected.getAbsolutePath();
            m_textField.setText(dirText);
            // Writes the chosen absolute path into the field and refreshes both path labels from
            // it.
            changeLocLabels(dirText);
        }

    }

    /**
	 * Returns the trimmed text of the location field.
	 * 
	 * @return the location text, or an empty string
	 */
    public String getLocationFileLoc()
    {
        // The text comes from whichever field createBaseDirPanel last created; surrounding blanks
        // are dropped.
        String str = m_textField.getText();

        if (str != null)
        {
            str = str.trim();
        }
        else
        {
            str = "";
        }

        return (str);
    }

    /**
	 * Called to initialize the text fields.
	 * 
	 * @param filePath
	 *            the value to use in the text field as the inventory path.
	 */
    public void changeLocLabels(String filePath)
    {
        if (filePath == null || filePath.length() == 0)
        {
            // A null or empty path is replaced by the S_INV_BASE_DIR resource, and that default is
            // also written into the field.
            filePath = OiixResourceBundle.getString("S_INV_BASE_DIR");
        }

        String invLoc =
            OiixPathOps.getNativeForm(filePath);
        // The Components label is the path plus "/Components" in native form, e.g. "/u01/inv"
        // gives the native form of "/u01/inv/Components".
        String compLoc =
            OiixPathOps.getNativeForm(filePath + "/Components");

        m_invLocLabel.setText(invLoc);
        m_compLocLabel.setText(compLoc);
        m_textField.setText(filePath);
        validate();
    }

    /**
     * Same label update as changeLocLabels but leaves the text field alone, since this path is
     * driven by edits to that field.
     */
    private void changeBaseLocLabels(String filePath)
    {
        if (filePath == null || filePath.length() == 0)
        {

            filePath = OiixResourceBundle.getString("S_INV_BASE_DIR");
        }

        String invLoc = OiixPathOps.getNativeForm(filePath);
        String compLoc =
            OiixPathOps.getNativeForm(filePath + "/Components");

        m_invLocLabel.setText(invLoc);
        m_compLocLabel.setText(compLoc);

        validate();
    }

    /**
	 * @see java.awt.event.TextListener#textValueChanged(TextEvent)
	 */
    public void textValueChanged(TextEvent evt)
    {
        Object obj = evt.getSource();

        // Reacts only to value changes of the location field, refreshing the labels from its
        // trimmed text.
        if (obj == m_textField && evt.getID() == TextEvent.TEXT_VALUE_CHANGED)
        {
            changeBaseLocLabels(getLocationFileLoc());
        }
    }

    /**
	 * Shows an error dialog titled with the inventory location label.
	 * 
	 * @param erm
	 *            the error message
	 */
    public void showAlert(String erm)
    {
        // Error dialogs reuse the page title resource as their title.
        String dlgTitle = OiixResourceBundle.getString("S_INVENTORY_LOC");

        // The alert is parented to this panel's enclosing frame.
        OiifmAlert.displayError(
            WindowUtils.parentFrame(this),
            erm,
            dlgTitle);
    }

}
