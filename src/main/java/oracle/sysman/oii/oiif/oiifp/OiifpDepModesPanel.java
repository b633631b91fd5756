/*
 * Builds the installation type page, where the user picks one dependency mode of the selected
 * top-level component. init reads that component's staged inventory entry, takes its dependency
 * info and turns each mode into a display entry. The internal names go into a parallel array, so
 * the selected index maps back to a mode. The mode panel sits behind a placeholder until validate
 * runs with a parent. validate then measures the panel and swaps it in. getDepMode reads the
 * current selection back as an internal name. An optional button opens the languages dialog.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifd.OiifdLangsDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmSingleSelectPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This panel is the Installation Type panel. It lists the available
 * dependency modes, including Custom.
 */

public class OiifpDepModesPanel
    extends OiifpWizPanel implements ItemListener, ActionListener
{
    private final static int INSETS = 5;
    /**
     * Parallel to the option order given to m_modePanel, so selection index i names mode
     * m_depModeIDs[i]; rebuilt by every init.
     */
    private String[] m_depModeIDs;
    private OiifmSingleSelectPanel m_modePanel;
    /**
     * Set to null once validate swaps in the mode panel, so later validate calls skip the swap.
     */
    private LWContainer m_coverPanel;
    private final static boolean s_debug = false;
    private final static int s_debugCategory = 256;
    private OiicInstallSession m_instSession;
    private int m_selPos; // index of the last selection read
    private LWButton m_langsButton;

    /**
	 * Constructor for OiifpDepModesPanel.
	 */
    public OiifpDepModesPanel(OiicInstallSession sess)
    {
        super("");

        m_instSession = sess;
        ((Container) super.dlgPanel).setLayout(new BorderLayout());
    }

    /**
	 * Will create the panel and fill in the dependency modes.
	 */
    public void init()
    {
        // removeAll lets init run again without stacking a second mode panel, placeholder or
        // language row on the old ones.
        setTitleLabel(OiixResourceBundle.getString("S_INSTALL_TYPE"));
        ((LWComponent) super.dlgPanel).removeAll();

        OiiiCompInstallID selCompInstallID =
            m_instSession.getSelTopLevelCompID();

        OiiiStageCompInvEntry compInvEntry =
            getCompInvEntry(selCompInstallID);

        OiisDepInfo currDepInfo = compInvEntry.getDepInfo();

        // When the staged entry carries no dependency info, the session's install record for the
        // same component supplies it.
        if (currDepInfo == null) // can that be ?
        {
            currDepInfo =
                m_instSession.getCompInstall(selCompInstallID).getDepInfo();
        }

        Vector availDepModes = currDepInfo.getDeps().getDepModes();

        // The custom mode is appended only when no mode named Custom is found, so it appears once;
        // the loop below then spots it by internal name, ignoring case.
        if (currDepInfo.getDepMode("Custom") == null)
        {
            // this is hackery: custom dep mode is gotten and added ONLY in the
            // UI.
            availDepModes.addElement(currDepInfo.getCustomDepMode());
        }

        int size = availDepModes.size();

        m_depModeIDs = new String[size];
        OiifmInfo[] infos = new OiifmInfo[size];
        OiisDepMode currDepMode = null;

        for (int i = 0; i < size; i++)
        {
            currDepMode = (OiisDepMode) availDepModes.elementAt(i);
            infos[i] = new OiifmInfo();

            // Custom gets a label without a size; every other mode is formatted with its name and
            // the size string from getModeSize, e.g. args {name, sizeString}.
            if (currDepMode.getInternalName().equalsIgnoreCase("Custom"))
            {
                Object args[] = { currDepMode.getName() };
                infos[i].depmode =
                    OiixResourceBundle.getString(
                        "S_DEP_MODE_NAME_WITHOUT_SIZE",
                        args );
                infos[i].name = null;
            }
            else
            {
                Object args[] =
                    {
                        currDepMode.getName(),
                        getModeSize(currDepMode.getInternalName()) };
                infos[i].depmode =
                    OiixResourceBundle.getString(
                        "S_DEP_MODE_NAME_WITH_SIZE",
                        args );
                infos[i].name = null;
            }

            infos[i].desc = currDepMode.getDescription();
            m_depModeIDs[i] = currDepMode.getInternalName();
        }

        String promptString =
            OiixResourceBundle.getString("S_INSTALL_TYPE_PROMPT");
        String args[] = { compInvEntry.getFullDisplayName() };
        String prompt = MessageFormat.format(promptString, args);

        m_modePanel = new OiifmSingleSelectPanel(prompt, infos);
        m_modePanel.setInfoHelpID("OiifdInstallTypeInfoDlg");
        m_modePanel.setInfoTitleID("S_INSTALL_TYPE_INFO_LABEL");

        m_modePanel.addItemListener(this);
        // The first mode is the default selection until setDepMode or setTLDepModes picks another.
        m_modePanel.setSelection(0);

        // the cover panel holds the place of the mode panel until validate()
        m_coverPanel = new LWContainer();
        ((Container) super.dlgPanel).add(m_coverPanel, BorderLayout.CENTER);

        OiicSessionContext sessContext = m_instSession.getSessionContext();

        // The change-languages row is added only when the selected-languages session variable
        // reports false from getAdvice.
        if (!sessContext
            .getVariable(
                OiicSessionContext.SELECTED_LANGUAGES )
            .getAdvice())
        {
            Container langsPanel = new LWContainer();
            langsPanel.setLayout(new BorderLayout());

            m_langsButton =
                new LWButton(
                    OiixResourceBundle.getString("S_CHANGE_LANGUAGES_BUTTON"));

            m_langsButton.addActionListener(this);
            m_langsButton.setRightmost(true);
            m_langsButton.setLeftmost(true);
            langsPanel.add(m_langsButton, BorderLayout.EAST);

            ((Container) super.dlgPanel).add(langsPanel, BorderLayout.SOUTH);
        }

        // The subtitle reuses the component display name already formatted into the prompt.
        setSubTitleLabel(args[0]);

        // Swaps the mode panel in at once only if this panel already has a parent; otherwise the
        // swap waits for a later validate.
        validate();
    }

    /* gets the dep mode index for this dep mode id */
    private int getDepModeIndex(String _depMode)
    {
        // A mode with no case-insensitive match returns 0, e.g. IDs {"Typical","Custom"}: "custom"
        // gives 1, "Other" gives 0 and selects the first entry.
        int index = 0;

        for (int i = 0; i < m_depModeIDs.length; i++)
        {
            if (m_depModeIDs[i].equalsIgnoreCase(_depMode))
            {
                index = i;
                break;
            }
        }

        return index;
    } // end of getDepModeIndex

    /* gets the size of the installation for the given dep mode id. */
    private String getModeSize(String depModeID)
    {
        OiiiStageCompInvEntry compInvEntry =
            getCompInvEntry(m_instSession.getSelTopLevelCompID());

        // The size is looked up for the current platform and this mode, then formatted by
        // getDiskSpaceString with argument 1.
        return (OiixPathOps.getDiskSpaceString(
            compInvEntry.getSize(
                new Integer(OiixPlatform.getCurrentPlatform()),
                depModeID ),
            1));
    } // end of getModeSize

    /* DepModesPanel has special requirements for validate() */
    public void validate()
    {
        // Runs the swap only once, and only after layout has given the placeholder a size to
        // measure.
        if (getParent() != null && m_coverPanel != null)
        {
            // if the mode panel is too tall to fit without scrollbars,
            // force list display and select the 1st item

            if (modePanelTooTall(m_coverPanel.getSize()))
            {
                m_modePanel.forceListDisplay();
                // Selection is reset to the first entry after switching to list display.
                m_modePanel.setSelection(0);
            }

            ((Container) super.dlgPanel).remove(m_coverPanel);
            ((Container) super.dlgPanel).add(m_modePanel);
            m_coverPanel = null;
        }

        super.validate();
    }

    private boolean modePanelTooTall(Dimension panelSize)
    {
        // create test dlg

        BufferedDialog testDlg =
            new BufferedDialog(WindowUtils.parentFrame(this));
        testDlg.setLayout(new BorderLayout());
        testDlg.add(m_modePanel);

        // find max target panel size

        testDlg.pack();
        Insets insets = testDlg.getInsets();
        // Sizing the dialog to the placeholder size plus its insets makes the content area equal
        // panelSize.
        testDlg.setSize(
            new Dimension(
                panelSize.width + insets.left + insets.right,
                panelSize.height + insets.top + insets.bottom ));

        testDlg.validate();

        // compare preferred panel height with max height

        if (((Container) m_modePanel).getPreferredSize().height
                > panelSize.height)
        {
            testDlg.remove(m_modePanel);
            testDlg.dispose();
            return true;
        }

        return false;
    }

    /* allows a special thing like default dep mode */
    public void setDepMode(String mode)
    {

        if (mode != null)
        {
            // An unknown mode name falls back to index 0 through getDepModeIndex.
            int selPos = getDepModeIndex(mode);
            m_modePanel.setSelection(selPos);
        }
    }

    public void setTLDepModes(String[] modes)
    {
        if ((modes == null) || modes.length <= 0)
            return;

        // Only the first entry is used; a null or empty array leaves the selection as it is.
        setDepMode(modes[0]);
    }

    /* gets the dep mode internal name */
    public String getDepMode()
    {
        int selIndex = m_modePanel.getSelectionIndex();
        String currDepMode = null;

        // No selection (-1) is reported as the Custom mode.
        if (selIndex != -1)
        {
            currDepMode = m_depModeIDs[selIndex];
        }
        else
        {
            currDepMode = "Custom";
        }

        // Records the raw index, including -1.
        m_selPos = selIndex;
        return currDepMode;
    }

    public String[] getTLDepModes()
    {
        // Always a one-element array holding the current mode from getDepMode.
        String[] tlDepModes = new String[1];
        tlDepModes[0] = getDepMode();

        return tlDepModes;
    }

    public void itemStateChanged(ItemEvent evt)
    {
        evt.getItem();
    }

    /**
	 * Opens the languages dialog when the languages button is pressed.
	 */
    public void actionPerformed(ActionEvent evt)
    {
        Object obj = evt.getSource();

        // Only the languages button is handled; it exists only when init added the language row.
        if (obj == m_langsButton)
        {
            OiifdLangsDlg langsDlg =
                new OiifdLangsDlg(m_instSession.getMainFrame(), m_instSession);

            langsDlg.doModal();
        }
    }

    private OiiiStageCompInvEntry getCompInvEntry(OiiiCompInstallID ciID)
    {
        // Both init and getModeSize look up the component entry in the stage inventory of the
        // session's source through this method.
        return m_instSession.getSourceAccess().getStageInventory().getStageCompInvEntry(ciID);
    }

}
