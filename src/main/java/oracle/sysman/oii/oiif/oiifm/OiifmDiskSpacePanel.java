package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * <CODE>OiifmDiskSpacePanel</CODE> [Extends LWContainer].
 * This is a static UI panel to display disk space information.
 * 
 */
public class OiifmDiskSpacePanel extends LWContainer implements ItemListener
{
    /**
     * Horizontal inset on both sides of every cell; the shared constraints object keeps it for all
     * components.
     */
    private final int HGAP = 2;

    private int VGAP;

    /* Values needed to go into arrays for each volume */
    final private static int DRIVE_NAME = 0; // index of drive name
    /**
     * Index into each entry of m_targDrives: element DRIVE_NAME holds drive names, element
     * DRIVE_SPACE the matching required sizes, kept in parallel.
     */
    final private static int DRIVE_SPACE = DRIVE_NAME + 1; // index of drive
    // space

    private GridBagLayout m_gridbag; // layout manager

    private GridBagConstraints m_constraints; // constraints for
    // LayoutManager

    private boolean m_prevState; // previous state of the show all checkbox

    private Font font, font_bold;

    private LWLabel m_reqDSLabel, m_availDSLabel;

    private LWLabel m_reqTSLabel; // text:Total Required Disk Space:

    private LWLabel m_reqDSAmt, m_availDSAmt; // required/available disk space

    private LWLabel m_reqTSAmt; // amount of Total Required Disk Space

    private OiifmAbbrevChoice m_driveChoice; // to display

    // drives

    private LWCheckbox m_showAllCheck; // to check/get

    // check state

    private OiifmImagePanel m_stop; // stop icon

    private OiifmImagePanel m_arrowReq; // arrow icon

    /**
     * Either the same Vector as m_allDrives or as m_targetDrives, not a copy; the show-all
     * checkbox decides which. Index i here matches index i in m_driveChoice.
     */
    private Vector m_drives; // current drives to display space info for

    private Vector[] m_targDrives = { new Vector(), new Vector() }; // current drives to display space info

    // for
    private Vector m_allDrives; // fixed or remote drives

    private OiipgFileSystem m_OiipgFS; // for calculating drive space

    private OiisCompInstallation m_compInstall;

    private OiiodDepEngine m_depEngine; // dep engine object

    /**
     * Set by validateDiskSpace; when true, the next refreshPanel re-reads free space for the
     * selected drive if it was short.
     */
    private boolean m_notEnoughDiskSpace = false;

    /* Stores names of drives in error */
    private Vector m_driveErrorInfo = new Vector();

    // A vector to hold free space of drive
    private Vector m_driveFreeSpace;

    // A Provider to get disk space information from
    OiifmDiskSpaceInterface m_spaceProvider;

    // A vector to hold the drives where we want to install to.
    private Vector m_targetDrives; // will be initialized in

    // setSpaceProvider()

    private int m_reqSpaceType = CHANGE_WITH_DRIVE;

    // type can be CHANGE_WITH_DRIVE, or FIXED. Default is
    // CHANGE_WITH_DRIVE

    private static final int CHANGE_WITH_DRIVE = 1;

    private static final int FIXED = 2;

    /**
     * Constructs an <code>OiifmDiskSpacePanel</code>.
     */

    public OiifmDiskSpacePanel(OiiodDepEngine a_OiiodDepEngine,
                               OiifmDiskSpaceInterface a_spaceProvider)
    {

        // The constructor order matters: createAvailList must run before the first row reads
        // m_drives and m_driveChoice, and setSpaceProvider needs both the checkbox and the choice
        // to exist before it can fill the list.
        m_compInstall = null;

        // Set up private data attribute depEngine object
        m_depEngine = a_OiiodDepEngine;

        // Set up instance of OiipgFileSystem object for disk interface
        m_OiipgFS = new OiipgFileSystem();

        // create the fonts to be used
        font = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),
                        Font.PLAIN, 11);

        font_bold = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),
                             Font.BOLD, 11);

        // create grid bag layout manager and constraints object
        m_gridbag = new GridBagLayout();
        m_constraints = new GridBagConstraints();

        // set values for all constraint members
        m_constraints.insets = new Insets(0, HGAP, 0, HGAP);
        // One constraints object is reused for every cell, so each cell below must reset every
        // field an earlier cell changed (gridwidth, anchor, weightx).
        m_constraints.weighty = 1.0;

        // indicate that this container uses gridbag layout
        this.setLayout(m_gridbag);

        // ********* Row0 ************************************

        LWContainer availList = createAvailList();

        // set constraints for upper left portion of gridbag layout
        m_constraints.gridx = 0;
        m_constraints.gridy = 0;
        m_constraints.weightx = 0.0;
        m_constraints.anchor = GridBagConstraints.SOUTHWEST;
        m_gridbag.setConstraints(availList, m_constraints);
        this.add(availList);

        String driveDisp;
        // m_drives is still empty at this point, so the else branch runs. It requires at least one
        // fixed or remote volume; element 0 of an empty m_allDrives would throw.
        if (m_drives.size() > 1)
        {
            driveDisp = m_driveChoice.getSelectedItemExpandedStr();
            driveDisp = m_driveChoice.getSelectedItemDisplayStr();
        }
        else
            driveDisp = OiifmAbbrevChoice.getDisplayString( (String) m_allDrives
                .elementAt(0), 10);

        // create available label to show available disk space value
        String availString = OiixPathOps.getDiskSpaceString(0L, 2);
        m_availDSAmt = new LWLabel(availString);
        m_availDSAmt.setFont(font);

        // set constraints for upper center label - available space value
        m_constraints.gridx = 1;
        m_constraints.gridy = 0;
        // The only column with horizontal weight in row 0, so it takes up any extra width.
        m_constraints.weightx = 1.0;
        m_constraints.anchor = GridBagConstraints.SOUTHWEST;
        m_gridbag.setConstraints(m_availDSAmt, m_constraints);
        this.add(m_availDSAmt);

        // create lower label to ** show required space
        String reqString = MessageFormat.format(OiixResourceBundle
            .getString("S_REQ_DS_STATIC_LABEL"),
                                                new String[]
                                                {driveDisp});
        m_reqDSLabel = new LWLabel(reqString);
        m_reqDSLabel.setFont(font);

        // set constraints for the required space label
        m_constraints.gridx = 2;
        m_constraints.gridy = 0;
        m_constraints.weightx = 0.0;
        m_constraints.anchor = GridBagConstraints.SOUTHWEST;
        m_gridbag.setConstraints(m_reqDSLabel, m_constraints);
        this.add(m_reqDSLabel);

        // create lower label to show required space
        reqString = OiixPathOps.getDiskSpaceString(0L, 1);
        m_reqDSAmt = new LWLabel(reqString);
        m_reqDSAmt.setFont(font);

        // set constraints for lower center label - amount of required space
        m_constraints.gridx = 3;
        m_constraints.gridy = 0;
        m_constraints.weightx = 0.0;
        m_constraints.anchor = GridBagConstraints.SOUTHEAST;
        // RELATIVE makes this the next-to-last cell, and REMAINDER on the arrow ends the row.
        m_constraints.gridwidth = GridBagConstraints.RELATIVE;
        m_gridbag.setConstraints(m_reqDSAmt, m_constraints);
        this.add(m_reqDSAmt);

        // arraow image panel goes here
        m_arrowReq = new OiifmImagePanel("5001");
        // Hidden until validateDiskSpace finds the selected drive short of space.
        m_arrowReq.setVisible(false);
        m_constraints.gridx = 4;
        m_constraints.gridy = 0;
        m_constraints.anchor = GridBagConstraints.SOUTHWEST;
        m_constraints.gridwidth = GridBagConstraints.REMAINDER;
        m_gridbag.setConstraints(m_arrowReq, m_constraints);
        this.add(m_arrowReq);

        // ************ Row1 **********************************

        String showAllLabel = OiixResourceBundle.getString("S_SHOW_ALL_DRIVES");
        m_showAllCheck = new LWCheckbox(showAllLabel);
        m_showAllCheck.setFont(font);
        m_showAllCheck.addItemListener(this);

        // set constraints for bottom left corner
        m_constraints.gridx = 0;
        m_constraints.gridy = 1;
        m_constraints.weightx = 1.0;
        m_constraints.anchor = GridBagConstraints.NORTHWEST;
        // The checkbox spans columns 0 and 1, so gridwidth is set back to 1 for the next cell.
        m_constraints.gridwidth = 2;
        m_gridbag.setConstraints(m_showAllCheck, m_constraints);
        this.add(m_showAllCheck);

        // ************ text: Total required Disk space
        String myLabel = OiixResourceBundle.getString("S_TOTAL_REQ_LABEL");
        m_reqTSLabel = new LWLabel(myLabel);
        m_reqTSLabel.setFont(font);

        // set constraints for the total required space label
        m_constraints.gridx = 2;
        m_constraints.gridy = 1;
        m_constraints.weightx = 0.0;
        m_constraints.anchor = GridBagConstraints.NORTHWEST;
        m_constraints.gridwidth = 1;
        m_gridbag.setConstraints(m_reqTSLabel, m_constraints);
        this.add(m_reqTSLabel);

        // ************ value of Total Required Disk space

        reqString = OiixPathOps.getDiskSpaceString(0L, 1);
        // Created empty; refreshPanel fills in the total once the space provider is set.
        m_reqTSAmt = new LWLabel();
        m_reqTSAmt.setFont(font);

        // set constraints for lower center label - amount of total required space
        m_constraints.gridx = 3;
        m_constraints.gridy = 1;
        m_constraints.weightx = 0.0;
        m_constraints.anchor = GridBagConstraints.NORTHEAST;
        m_constraints.gridwidth = GridBagConstraints.RELATIVE;
        m_gridbag.setConstraints(m_reqTSAmt, m_constraints);
        this.add(m_reqTSAmt);

        // ************ stop-sign icon for totalspace
        m_stop = new OiifmImagePanel("5000");
        m_stop.setVisible(false);
        m_constraints.anchor = GridBagConstraints.NORTHWEST;
        m_constraints.gridx = 4;
        m_constraints.gridy = 1;
        m_constraints.anchor = GridBagConstraints.SOUTHWEST;
        m_constraints.gridwidth = GridBagConstraints.REMAINDER;
        m_gridbag.setConstraints(m_stop, m_constraints);
        this.add(m_stop);

        // Set the space provider to the one passed to the constructor
        setSpaceProvider(a_spaceProvider);

        // Must run after createAvailList, which fills m_allDrives. It sizes the free-space cache
        // to match.
        initVolumeSpaceData();

        // and we're ready to display everything
        refreshPanel();
    }

    /**
     * Specifies the type of the panel. The panelType can be CHANGE_WITH_DRIVE
     * or
     * FIXED. This parameter specifies whether the required space should change
     * with
     * the target volume. The default type is CHANGE_WITH_DRIVE.
     * 
     * @param panelType
     *            disk space panel type
     */
    public void setPanelType(int panelType)
    {
        m_reqSpaceType = panelType;
    }

    /**
     * Returns the type of the panel.
     * 
     */
    public int getPanelType()
    {
        return m_reqSpaceType;
    }

    /**
     * Sets the disk space provider that is used to get amounts of disk space
     * required on each drive as well as the amount of the total disk space
     * required.
     * 
     * @param a_spaceProvider
     *            Interface that provides disk space information.
     */
    private void setSpaceProvider(OiifmDiskSpaceInterface a_spaceProvider)
    {
        // sets the disk space info provider
        m_spaceProvider = a_spaceProvider;

        // get an extra copy of the fixed or remote drives.
        m_targetDrives = m_spaceProvider.getDrivesToInstallInto();
        // Both are created by the constructor before this call, so the guard only matters for
        // other callers. When the checkbox is off, the choice shows the provider's target drives.
        if (m_showAllCheck != null && m_driveChoice != null)
        {
            if (!m_showAllCheck.getState())
                m_drives = m_targetDrives;

            // display the drives in the vector
            m_driveChoice.add(m_targetDrives);
        }
    }

    /**
     * Re-reads free space only for the selected drive, and only if the last check flagged it
     * short. This lets the user free space and see the new value; other cached values stay as they
     * are.
     */
    private void getSpaceForDrivesInError()
    {
        String currSeltDrive = m_driveChoice.getSelectedItemExpandedStr();

        // Exact string match against the names recorded by validateDiskSpace; the case-insensitive
        // matching in getAvailDiskSpace is not applied here.
        if (m_driveErrorInfo.indexOf(currSeltDrive) != -1)
        {
            int intIndex = m_allDrives.indexOf(currSeltDrive);

            if (intIndex != -1)
            {
                m_driveFreeSpace.setElementAt(new Long(m_OiipgFS
                    .getVolumeFreeSpace(currSeltDrive)), intIndex);
            }
        }
    }

    private void initVolumeSpaceData()
    {
        // get the number of drives in the vector
        int intVecSize = m_allDrives.size();

        // Capacity grows by 4 when getAvailDiskSpace appends drives that were not in the initial
        // list.
        m_driveFreeSpace = new Vector(intVecSize, 4);

        // Pads with nulls so index i lines up with m_allDrives index i. A null means that volume
        // has not been queried yet.
        m_driveFreeSpace.setSize(intVecSize);

    }

    /**
     * Sets the show all checkbox state to the parameter state.
     * 
     * @param state
     *            Show all checkbox state
     */
    public void setShowAllDrives(boolean state)
    {
        if (m_showAllCheck != null && m_driveChoice != null)
            m_showAllCheck.setState(state);

        // Called even if the checkbox was not updated. The m_prevState check inside skips the
        // rebuild when the state did not change, so repeated calls are harmless.
        onCheckStateChanged();
    }

    private LWContainer createAvailList()
    {
        LWContainer p = new LWContainer();

        p.setLayout(new BorderLayout());

        // fill drives vector
        initDriveList();

        m_availDSLabel = new LWLabel();

        int size = m_drives.size();

        m_driveChoice = new OiifmAbbrevChoice(m_drives);
        m_driveChoice.setShowToolTip(true);

        m_driveChoice.setFont(font);
        m_driveChoice.addItemListener(this);

        // Selects the first entry only when there is a real choice to make.
        if (m_driveChoice.getItemCount() > 1)
            m_driveChoice.select(0);

        // set panel layout manager to Borderlayout
        p.add(m_driveChoice, BorderLayout.EAST);

        // set up label to show nationalized "Available Disk Space" string
        String labelString = OiixResourceBundle.getString("S_AVAIL_DS_LABEL");
        m_availDSLabel.setText(labelString);
        m_availDSLabel.setFont(font);

        p.add(m_availDSLabel);

        return p;
    }

    /**
     * get a new list of fixed or remote volumes to display and display the drive
     * in the new list. Set select index to that of the drive currently being
     * installed into.
     * 
     * @param drive
     *            Drive on which installation will be performed.
     */
    public void changeDrive(String drive)
    {

        // A null drive is ignored and leaves the panel unchanged.
        if (drive != null)
        {
            displayNewDrives();
            m_driveChoice.select(drive);
            refreshPanel();

        }
    }

    private void displayNewDrives()
    {

        // get an extra copy of the fixed or remote drives.
        m_targetDrives = m_spaceProvider.getDrivesToInstallInto();
        if (m_showAllCheck != null && m_driveChoice != null)
            if (!m_showAllCheck.getState())
                m_drives = m_targetDrives;

        if (m_driveChoice != null)
        {

            // The selection is captured before removeAll clears it, then restored by expanded name
            // if the drive is still in the new list.
            String selectedDrive = m_driveChoice.getSelectedItemExpandedStr();
            String currSeltDrive = m_driveChoice.getSelectedItemDisplayStr();
            m_driveChoice.removeAll();
            m_driveChoice.add(m_drives);

            if (currSeltDrive != null)
                m_driveChoice.select(selectedDrive);

        }
    }

    /**
     * Redisplays the panel with most recent info.
     */
    public void refreshPanel()
    {
        String[] stringArray = new String[1]; // argument for

        // formatting string
        String myLabel;

        // get current selected item in the choice box
        String currSeltDriveExpanded = m_driveChoice
            .getSelectedItemExpandedStr();
        stringArray[0] = m_driveChoice.getSelectedItemDisplayStr();

        // Must come before getAvailDiskSpace below, so the refreshed free space is the one shown.
        if (m_notEnoughDiskSpace)
            getSpaceForDrivesInError();

        String availString = OiixPathOps.getDiskSpaceString(
                                                            getAvailDiskSpace(currSeltDriveExpanded),
                                                            2);
        m_availDSAmt.setText(availString);

        // update space requirements on selected volume

        myLabel = OiixResourceBundle.getString("S_REQ_DS_STATIC_LABEL");
        myLabel = MessageFormat.format(myLabel, stringArray);
        m_reqDSLabel.setText(myLabel);

        // set the tooltipvalue for the button
        m_reqDSLabel.setToolTipValue(currSeltDriveExpanded);

        // update the amount
        myLabel = OiixPathOps.getDiskSpaceString(getReqDiskSpace(currSeltDriveExpanded),
                                                 1);
        m_reqDSAmt.setText(myLabel);

        if (m_reqTSAmt != null)
        {
            myLabel = OiixPathOps.getDiskSpaceString(getTotalReqDiskSpace(),
                                                     1);

            m_reqTSAmt.setText(myLabel);
        }

        // Runs after the amount labels are set, because it only changes their colour and icon
        // visibility.
        validateDiskSpace();

        // if choice control in panel isn't enabled
        if (m_driveChoice == null)
        {
            // set tooltip text to value of selected drive
            m_availDSLabel.setToolTipValue(currSeltDriveExpanded);
        }

        validate();

    }

    /**
     * Verifies whether or not the user attempted to put any application
     * components
     * on volumes which do not have sufficient disk space available. Disk space
     * requirements are obtained from the space provider.
     */
    private void validateDiskSpace()
    {
        boolean notEnoughSpace = false;

        long reqSpace = 0;

        long availSpace = 0;

        int intInnerCnt = 0;

        boolean isSelectedDrive = false; // Is the current drive being

        // displayed?

        if (m_driveErrorInfo.size() > 0)
            m_driveErrorInfo.removeAllElements();

        // create a new vector to hold all the drive in error
        m_driveErrorInfo = new Vector();

        int listOfDrivesSize = m_drives.size();

        // Checks every drive in the current list, not just the selected one. Only the selected
        // drive gets the red amount and arrow, but any short drive turns on the stop icon.
        for (int intOuterCnt = 0; intOuterCnt < listOfDrivesSize; intOuterCnt++)
        {
            intInnerCnt = intOuterCnt;

            String targVolume = (String) m_drives.elementAt(intInnerCnt);

            reqSpace = getReqDiskSpace(targVolume);
            availSpace = getAvailDiskSpace(targVolume);

            // if oiipg.checkVolumeFreeSpace() returns -1L...
            // means we didn't get valid output back from call
            // regarding amount of free space on drive...
            isSelectedDrive = false;
            // With a single drive, it counts as selected whatever the choice index says.
            if (listOfDrivesSize == 1)
                isSelectedDrive = true;
            else
            {

                // Valid because the choice is filled from m_drives in the same order.
                if (m_driveChoice.getSelectedIndex() == intInnerCnt)
                    isSelectedDrive = true;
            }

            // A negative free space (-1 when the volume could not be read) is never treated as a
            // shortage. Example: required 500, available -1 gives no error.
            if (reqSpace > availSpace && availSpace >= 0L)
            {
                m_driveErrorInfo.addElement(targVolume);

                notEnoughSpace = true;

                if (isSelectedDrive)
                {
                    m_arrowReq.setVisible(true);
                    m_reqDSAmt.setForeground(Color.red);
                }
            }
            else if (isSelectedDrive)
            {
                m_arrowReq.setVisible(false);
                m_reqDSAmt.setForeground(Color.black);

            } // if (reqSpace > availSpace && availSpace >= 0L)
        }

        // If any drive is known
        if (m_allDrives.size() >= 1)
        {

            if (notEnoughSpace)
            {
                // Set the notEnoughDiskSpace flag to true
                m_notEnoughDiskSpace = true;

                m_reqTSAmt.setForeground(Color.red);
            }
            else
            {
                // Set the notEnoughDiskSpace flag to false
                m_notEnoughDiskSpace = false;

                m_reqTSAmt.setForeground(Color.black);

            }

            m_stop.setVisible(notEnoughSpace);
        }
    }

    private void initDriveList()
    {
        // tell file system object to get info on all fixed or remote volumes
        m_allDrives = m_OiipgFS.getAllFixedOrRemoteVolumeNames();

        // create vector to store strings expanded form of volumes
        m_drives = new Vector();

        // Matches the checkbox's initial unchecked state, so the first toggle is detected as a
        // change.
        m_prevState = false;

    }

    /**
     * get the required disk space.
     */
    private Vector[] getTargetDrives()
    {
        // use dep engine to get table of fileystems+space required
        return m_depEngine.getRequiredSpace(m_compInstall);

    }

    /**
     * to add a target volume and its size to the table
     * 
     * @param targetDrive
     *            The target drive for checking disk space.
     * @param reqSpace
     *            Disk space required on the target drive.
     */
    public void addTargetDrive(String targetDrive, long reqSpace)
    {
        m_targDrives[DRIVE_NAME].addElement(targetDrive);
        m_targDrives[DRIVE_SPACE].addElement(new Long(reqSpace));
        // Reference comparison: the choice is updated only when the visible list is this very
        // Vector.
        if (m_targDrives[DRIVE_NAME] == m_drives)
            m_driveChoice.add(targetDrive); /* add to visible list */
    }

    /**
     * get the available disk space.
     */
    private long getAvailDiskSpace(String currSeltDriveExpanded)
    {
        long retval;

        // If we don't initialize the free space for volume before
        if (m_driveFreeSpace == null)
            retval = m_OiipgFS.getVolumeFreeSpace(currSeltDriveExpanded);
        else
        {

            // Iterate through all the drives comparing each string
            int intValidDrivesSize = m_allDrives.size();

            int intRetCode = -1;

            for (int i = 0; i < intValidDrivesSize; i++)
            {
                String myDrive = (String) m_allDrives.elementAt(i);
                // When paths ignore case, both sides are uppercased before comparing. The argument
                // stays uppercased from then on, so an unknown drive is cached in uppercase.
                if (OiipgFileSystem.ignoreCaseInPath())
                {
                    myDrive = myDrive.toUpperCase();
                    currSeltDriveExpanded = currSeltDriveExpanded.toUpperCase();
                }
                if (myDrive.equals(currSeltDriveExpanded))
                {
                    intRetCode = i;
                    break;
                }
            }

            // An unknown drive is appended to m_allDrives and m_driveFreeSpace together, so their
            // indices stay aligned.
            if (intRetCode == -1)
            {
                m_allDrives.addElement(currSeltDriveExpanded);

                Long volFreeSpace = new Long(m_OiipgFS
                    .getVolumeFreeSpace(currSeltDriveExpanded));
                m_driveFreeSpace.addElement(volFreeSpace);

                return volFreeSpace;

            }
            else
            {

                // the free space is cached in m_driveFreeSpace,
                // so the volume is only queried once

                // Retrieve the availSpace for drive
                Long volFreeSpace = (Long) m_driveFreeSpace
                    .elementAt(intRetCode);

                // A null entry is filled on first use, so each volume is queried at most once
                // until getSpaceForDrivesInError refreshes it.
                if (volFreeSpace == null)
                {
                    volFreeSpace = new Long(m_OiipgFS
                        .getVolumeFreeSpace(currSeltDriveExpanded));

                    // Set the value back to the m_driveFreeSpace
                    m_driveFreeSpace.setElementAt(volFreeSpace, intRetCode);
                }

                return volFreeSpace.longValue();
            }

        }

        return retval;

    }

    /**
     * ask the disk space provider for the disk space required on a drive
     */
    private long getReqDiskSpace(String drive)
    {
        // ask provider for amount of disk space required on drive
        return m_spaceProvider.getRequiredDiskSpaceOnDrive(drive);

    }

    /**
     * ask the disk space provider for the total disk space required
     */
    private long getTotalReqDiskSpace()
    {
        // ask the provider for the total disk space required.
        return m_spaceProvider.getTotalRequiredDiskSpace();
    }

    /**
     * evaluate state based on class modifiers
     */
    private void onCheckStateChanged()
    {
        // Rebuilding the list queries volumes, so the wait cursor is shown until it is done.
        OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR,
                                  (Container) this);

        boolean currState = m_showAllCheck.getState();

        if (currState)
            m_drives = m_allDrives;
        else
            m_drives = m_targetDrives;

        // Rebuild only on a real toggle. The m_drives swap above still runs each time.
        if (currState != m_prevState)
        {
            displayNewDrives();
            refreshPanel();
        }

        m_prevState = currState;

        OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                  (Container) this);
    }

    /**
     * when something is select refresh Panel will always handle what it needs
     * to...
     * 
     * @param e
     *            The ItemEvent that needs to be handled.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // if dealing with item drop down event(s)...
        // refresh drive list based on whether or not the
        // check controls is checked
        if (e.getSource() == m_driveChoice)
            refreshPanel();

        else if (e.getSource() == m_showAllCheck)
            onCheckStateChanged();
    }

    /**
     * dispose of objects
     */
    public void dispose()
    {
        // After this, refreshPanel and changeDrive would fail because the provider is gone. Call
        // it only when the panel is no longer used.
        m_compInstall = null;

        m_spaceProvider = null;

        m_depEngine = null;

        // release the OiipgFileSystem object
        m_OiipgFS = null;

    }
}
