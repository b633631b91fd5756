/*
 * Builds the installer's summary page, a tree of read-only nodes inside a scroll box. The tree
 * shows the source and destination, the disk space needed per volume, the selected languages, and
 * the components grouped by what the install will do to them. After construction, init must be
 * called first: it loads both inventories and the top-level component that populateTree and its
 * helpers rely on. populateTree clears and rebuilds every section, so it can be called again. The
 * disk-full flag set while filling the space section is read by isDiskFull and by
 * refreshSpaceInfos, and refreshSpaceInfos rebuilds only that section.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifm.OiifmTree;
import oracle.sysman.oii.oiif.oiifm.OiifmTreeItem;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Wizard panel that turns the session's dependency-engine results into the grouped summary tree
 * and can write that tree to the install log.
 */
public class OiifpSummaryPanel extends OiifpWizPanel {
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 256;

    private static final int LIST_BUTTON_GAP = 5;
    private final int BORDER_VGAP = 5;
    private final int BORDER_HGAP = 5;

    /**
     * Kept as the install session, not as the pull session the constructor receives, because the
     * inventory, dependency engine and session plan are all read through it.
     */
    private OiicInstallSession m_pullSession;
    private OiiiInstallInventory m_inventory;
    private OiiiStageInventory m_stageInventory;
    /**
     * First selected top-level component; addGlobalInfos uses it to decide whether to show the
     * install type.
     */
    private OiiiCompInstallID m_tlComp;

    private OiifmTree m_oSummaryTree;

    private ScrollBox scrollbox;
    private LWContainer compPanel;

    private Font m_tBoldFont;

    /**
     * True when, on the last space pass, at least one volume had less free space than required.
     */
    private boolean m_diskFull;
    
    /**
     * Only stored and returned here; no other method of this panel reads it.
     */
    private Boolean m_bSummary = new Boolean( true );

    /**
     * The cast means the argument must actually be an install session, or construction fails with
     * a ClassCastException.
     */
    public OiifpSummaryPanel(OiicPullSession pullSession) {
        super(OiixResourceBundle.getString("S_SUMMARY"));
        m_pullSession = (OiicInstallSession) pullSession;
        // Nesting is tree inside scroll box inside compPanel inside dlgPanel, each placed in the
        // center of a BorderLayout so it takes all spare space.
        dlgPanel.setLayout(new BorderLayout());

        compPanel = new LWContainer();
        compPanel.setLayout(new BorderLayout(LIST_BUTTON_GAP, LIST_BUTTON_GAP));
        dlgPanel.add(compPanel, BorderLayout.CENTER);

        m_oSummaryTree = new OiifmTree();
        scrollbox = new ScrollBox(m_oSummaryTree, 0, 0);
        compPanel.add(scrollbox, BorderLayout.CENTER);
        validate();
    }

    /**
     * Releases all child components and references to avoid a leak
     */
    public void dispose() {
        // Children are detached from the innermost container outward and every reference is then
        // dropped, so no other method of the panel may be called afterwards.
        if (scrollbox != null)
            scrollbox.removeAll();
        if (m_oSummaryTree != null)
            m_oSummaryTree.dispose();
        if (compPanel != null)
            compPanel.removeAll();
        if (dlgPanel != null)
            dlgPanel.removeAll();
        if (mainPanel != null)
            mainPanel.removeAll();
        removeAll();
        dlgPanel = null;
        compPanel = null;
        scrollbox = null;
        mainPanel = null;
        m_oSummaryTree = null;
        m_pullSession = null;
        m_inventory = null;
        m_stageInventory = null;
    }

    
    /**
     * @return the m_bSummary
     */
    public Boolean getShowSummary() {
        return m_bSummary;
    }

    
    /**
     * @param summary the m_bSummary to set
     */
    public void setShowSummary( Boolean summary ) {
        m_bSummary = summary;
    }
    
    public void init() {
        // The inventories are fetched here, not in the constructor, so the summary reflects the
        // session's state when the page is shown.
        m_inventory = m_pullSession.getInstallAreaControl().getInstallInventory();
        m_stageInventory = m_pullSession.getSourceAccess().getStageInventory();
        OiiiCompInstallID[] selTopLevels = m_pullSession.getSelTopLevelCompIDs();
        // Assumes at least one top-level component is selected; an empty array would throw here.
        m_tlComp = selTopLevels[0];
        // The subtitle names the product only when there is exactly one top-level selection; with
        // several, the existing subtitle is left unchanged.
        if (selTopLevels.length == 1) { 
            String[] args = new String[1];
            args[0] = m_pullSession.getStgCompDisplayName(m_tlComp);
            setSubTitleLabel(args[0]);
        }
        populateTree();
        // Re-validating the scroll box and then the panel makes the layout pick up the size of the
        // rebuilt tree.
        scrollbox.validate();
        validate();
    }

    public void populateTree() {
        // The bold font is created once and reused for every section heading across rebuilds.
        if (m_tBoldFont == null) { 
            m_tBoldFont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 12);
        }

        // Clearing first lets repeated calls rebuild the tree without duplicate sections.
        m_oSummaryTree.removeAll();
        addGlobalInfos();
        // Space info must come before language info, because addLangInfo uses the space section's
        // index as its insert position.
        addSpaceInfos();
        addLangInfo();
        addProductInfos();
    }

    public void logSummaryInfo() {
        if (m_oSummaryTree != null) {
            m_oSummaryTree.logTree(null, "", OiiolTextLogger.LOG_BASIC);
        }
    }

    /**
     * Reads the name from the staging inventory for components being installed, or from the
     * installed inventory at the session's Oracle home index for components already on the
     * machine.
     */
    private String getDisplayName(OiiiCompIdOhPair bobj, boolean forStage) {
        OiiiCompInstallID tCompID = bobj.getCompID();
        OiiiCompInvEntry tSrcCompInvEntry;
        if (forStage) {
            tSrcCompInvEntry = m_stageInventory.getStageCompInvEntry(tCompID);
        } else {
            tSrcCompInvEntry = m_inventory.getCompInvEntry(tCompID, m_pullSession.getOHIndex());
        }
        return tSrcCompInvEntry.getFullDisplayName();
    }

    /**
     * Sorts in place by display name with an exchange sort, keeping a parallel vector of names so
     * each name is looked up only once. For example, names b, a, c: at i=0, j=1 "b" is greater
     * than "a", so both vectors swap, giving a, b, c. The comparison is String.compareTo, so it is
     * case-sensitive.
     */
    private void sortCompListByName(Vector compIDs, boolean isForStage) {
        int listSize = compIDs.size();
        Vector listOfStrings = new Vector();

        for (int i=0; i<listSize; i++) { 
            listOfStrings.addElement(getDisplayName((OiiiCompIdOhPair) (compIDs.elementAt(i)), isForStage));
        }
        // Both vectors are swapped together so index i in listOfStrings always holds the name of
        // the component at index i in compIDs.
        for (int i=0; i<listSize - 1; i++) { 
            for (int j=i+1; j<listSize; j++) { 
                OiiiCompIdOhPair tmpComp1 = (OiiiCompIdOhPair) (compIDs.elementAt(i));
                OiiiCompIdOhPair tmpComp2 = (OiiiCompIdOhPair) (compIDs.elementAt(j));
                String tmpString1 = (String) (listOfStrings.elementAt(i));
                String tmpString2 = (String) (listOfStrings.elementAt(j));
                
                if (tmpString1.compareTo(tmpString2) > 0) { 
                    compIDs.setElementAt(tmpComp2, i);
                    compIDs.setElementAt(tmpComp1, j);
                    listOfStrings.setElementAt(tmpString2, i);
                    listOfStrings.setElementAt(tmpString1, j);
                }
            }
        }
    }

    /**
     * Creates all six headings up front. Components are then filed under them, and
     * setInitPositions drops any heading that stays empty.
     */
    private void addProductInfos() {
        DTreeSimpleParent tRoot = m_oSummaryTree.getSimpleRoot();

        String tLabel = OiixResourceBundle.getString("S_DEINSTALL");
        OiifmTreeItem deinstallCategory = new OiifmTreeItem(tLabel ,null, null);
        deinstallCategory.setFont(m_tBoldFont);
        tRoot.addItem(deinstallCategory);

        tLabel = OiixResourceBundle.getString("S_REINSTALL");
        OiifmTreeItem reinstallCategory = new OiifmTreeItem(tLabel ,null, null);
        reinstallCategory.setFont(m_tBoldFont);
        tRoot.addItem(reinstallCategory);

        tLabel = OiixResourceBundle.getString("S_DOWNGRADES");
        OiifmTreeItem downgradeCategory = new OiifmTreeItem(tLabel ,null, null);
        downgradeCategory.setFont(m_tBoldFont);
        tRoot.addItem(downgradeCategory);

        tLabel = OiixResourceBundle.getString("S_UPGRADES");
        OiifmTreeItem upgradeCategory = new OiifmTreeItem(tLabel ,null, null);
        upgradeCategory.setFont(m_tBoldFont);
        tRoot.addItem(upgradeCategory);

        tLabel = OiixResourceBundle.getString("S_NEW_INSTALL");
        OiifmTreeItem newinstallCategory = new OiifmTreeItem(tLabel ,null, null);
        newinstallCategory.setFont(m_tBoldFont);
        tRoot.addItem(newinstallCategory);

        tLabel = OiixResourceBundle.getString("S_INMACHINE");
        OiifmTreeItem machineCategory = new OiifmTreeItem(tLabel ,null, null);
        machineCategory.setFont(m_tBoldFont);
        tRoot.addItem(machineCategory);

        // Components the session plan reports as successful additions; only these and patch sets
        // are listed from the selected set below.
        Vector compsToBeInstalled = m_pullSession.getSessionPlan().getSuccessfulAdditions(10);
        Vector compsSelectedToInstall = m_pullSession.getDepEngine().getCompsToInstallAsOhVector();
        // The above vector does not contain the selected PatchSets, so first union it with the other list
        OiixVectorOps.unionInPlace(compsSelectedToInstall, m_pullSession.getDepEngine().getSelectedPatchSetsAsOhVector());
        // Sorting before filing keeps each category in name order, because addItem appends in loop
        // order.
        sortCompListByName(compsSelectedToInstall, true);
        int size = compsSelectedToInstall.size();
        for (int i = 0; i < size; i++) {
            OiiiCompIdOhPair tobj = (OiiiCompIdOhPair) compsSelectedToInstall.elementAt(i);
            OiiiCompInstallID tCompID = tobj.getCompID();
            // comp type 4 is a patch set
            if ((tCompID.getCompType() == OiiiCompType.PATCH_SET) || 
                (OiixVectorOps.vectIndexOf(compsToBeInstalled, tCompID) != -1)) { 
                OiifmTreeItem tcomp = constructSingleItem(tCompID, true);
                int instType = tobj.getCompInstallType();
                // 0 = new install, 1 = upgrade, 2 = reinstall, 3 = downgrade
                switch(instType) {
                case 0:
                    newinstallCategory.addItem(tcomp);
                    break;
                case 1:
                    upgradeCategory.addItem(tcomp);
                    break;
                case 2:
                    reinstallCategory.addItem(tcomp);
                    break;
                case 3:
                    downgradeCategory.addItem(tcomp);
                    break;
                }
            }
        }

        // With no install inventory, the already-installed and to-be-removed groups are skipped,
        // so those headings stay empty and are removed below.
        if (m_inventory != null) { 
            // get installed comp info
            Vector compsAlreadyInstalled = m_pullSession.getDepEngine().getAlreadyIntalledCompsAsOhVector();
            sortCompListByName(compsAlreadyInstalled, false);
            size = compsAlreadyInstalled.size();

            for (int i = 0; i < size; i++) {
                OiiiCompIdOhPair tobj = (OiiiCompIdOhPair) compsAlreadyInstalled.elementAt(i);
                OiiiCompInstallID tCompID = tobj.getCompID();
                // False here means the name is read from the installed inventory, because these
                // components are not taken from the stage.
                OiifmTreeItem tcomp = constructSingleItem(tCompID, false);
                machineCategory.addItem(tcomp);
            }
    
            // get removed comp info
            Vector compsToBeRemovedVector = m_pullSession.getDepEngine().getCompsToRemove();
            sortCompListByName(compsToBeRemovedVector, false);
            size = compsToBeRemovedVector.size();

            for (int i = 0; i < size; i++) {
                OiiiCompIdOhPair tobj = (OiiiCompIdOhPair) compsToBeRemovedVector.elementAt(i);
                OiiiCompInstallID tCompID = tobj.getCompID();
                OiifmTreeItem tcomp = constructSingleItem(tCompID, false);
                int instType = tobj.getCompInstallType();
                // Entries whose install type is 2 are kept out of the deinstall list.
                if (instType != 2) {
                    deinstallCategory.addItem(tcomp);
                }
            }
        }

        // Every category passes through setInitPositions so its label gets a count and empty ones
        // are removed. Only the first non-empty one among new install, upgrades and reinstall, in
        // that order, is then left expanded. For example, with no new installs but two upgrades
        // and one reinstall, only upgrades opens.
        boolean expanded = false;
        if (setInitPositions(newinstallCategory, OiixResourceBundle.getString("S_NEW_INSTALL"))) { 
            expanded = true;
            newinstallCategory.setExpanded(true);
        }
        if (setInitPositions(upgradeCategory, OiixResourceBundle.getString("S_UPGRADES")) && !expanded) { 
            expanded = true;
            upgradeCategory.setExpanded(true);
        }
        if (setInitPositions(downgradeCategory, OiixResourceBundle.getString("S_DOWNGRADES"))) { 
            // not going to expand
        }
        if (setInitPositions(reinstallCategory, OiixResourceBundle.getString("S_REINSTALL")) && !expanded) { 
            expanded = true;
            reinstallCategory.setExpanded(true);
        }
        if (setInitPositions(deinstallCategory, OiixResourceBundle.getString("S_DEINSTALL"))) { 
            // not going to expand
        }
        if (setInitPositions(machineCategory, OiixResourceBundle.getString("S_INMACHINE"))) { 
            // not going to expand
        }
    }

    /**
     * Determines if there are elements under the current parent.
     * If not, removes the item from the parent.
     *
     * @param fifmItem - OiifmTreeItem representing the parent in the tree.
     * @param itemPrefix - String of what the current item is being treated.
     * recommended to be S_REINSTALL, S_DEINSTALL, S_UPGRADES, S_INMACHINE, S_NEW_INSTALL
     * @return true if the item has children and was kept in the tree
     */
    private boolean setInitPositions(OiifmTreeItem fifmItem, String itemPrefix) { 
        // The label is rebuilt from the prefix each time, so the count suffix never stacks.
        // Because of that suffix, findLabeledRoot's exact match will not find these category nodes
        // afterwards.
        boolean hasItems = true;
        int itemCount = fifmItem.getItemCount();
        fifmItem.setLabel(itemPrefix + getProductCountStr(itemCount));
        if (itemCount > 0) { 
            // Non-empty categories start collapsed; the caller expands at most one of them after
            // this returns.
            fifmItem.setExpanded(false);
        }
        else { 
            // Assumes the item is already attached to a parent tree node; the empty item is
            // removed by its own index.
            DTreeSimpleParent fifmRoot = (DTreeSimpleParent) (fifmItem.getParent());
            fifmRoot.removeItems(fifmItem.getIndex(), 1);
            hasItems = false;
        }
        return hasItems;
    }

    /**
     * Builds a leaf carrying the component ID as its data. Its tooltip is the description, or the
     * label when there is no description.
     */
    private OiifmTreeItem constructSingleItem(OiiiCompInstallID cid, boolean forStage) {
        OiiiCompInvEntry tSrcCompInvEntry;
        if (forStage) { 
            tSrcCompInvEntry = m_stageInventory.getStageCompInvEntry(cid);
        }
        else { 
            tSrcCompInvEntry = m_inventory.getCompInvEntry(cid, m_pullSession.getOHIndex());
        }
        String label = tSrcCompInvEntry.getFullDisplayName();
        String tooltext = tSrcCompInvEntry.getDescription();
        // The null check has to come before the length check, or an absent description would
        // throw.
        if (tooltext == null) { 
            tooltext = label;
        }
        if (tooltext.length() == 0) { 
            tooltext = label;
        }
        OiifmTreeItem item = new OiifmTreeItem(label, null, cid);
        item.setToolTipText(tooltext);
        return item;
    }

    /**
     * A count of 1 uses the singular resource. Any other count, including 0, is formatted into the
     * plural pattern.
     */
    private String getProductCountStr(int size) { 
        String retval;
        if (size == 1) {
            retval = OiixResourceBundle.getString("S_PRODUCT");
        } else {
            // The count is passed as a String, so MessageFormat inserts it as-is rather than
            // applying locale number formatting such as grouping separators.
            String[] arg = new String[] { "" + size };
            retval = MessageFormat.format(OiixResourceBundle.getString("S_PRODUCTS"), arg);
        }
        return retval;
    }

    /*
     * Adds global information (such as Oracle Home, install types, etc.)
     */
    private void addGlobalInfos() {
        // This is the first section added, right after the tree is cleared, so it heads the tree.
        DTreeSimpleParent tRoot = m_oSummaryTree.getSimpleRoot();
        String tLabel = OiixResourceBundle.getString("S_SUMMARY_TREE_GS");
        OiifmTreeItem igis = new OiifmTreeItem(tLabel ,null, null);
        igis.setFont(m_tBoldFont);
        tRoot.addItem(igis);
        OiicSessionContext sctx = m_pullSession.getSessionContext();
        OiisVariable tvar1 = sctx.getVariable(OiicSessionContext.FROM_LOCATION);
        String[] targ = new String[1];
        // Assumes the source-location variable holds a String value; a different type would fail
        // the cast.
        targ[0] = (String) tvar1.getValue();
        tLabel = MessageFormat.format(OiixResourceBundle.getString("S_SUMMARY_INFO_STAGE"), targ);
        igis.addItem(new OiifmTreeItem(tLabel, null, null));
            
        OiisVariable tvar2 = sctx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
        targ = new String[1];
        targ[0] = (String) tvar2.getValue();
        tLabel = MessageFormat.format(OiixResourceBundle.getString("S_SUMMARY_INFO_OH"), targ);
        igis.addItem(new OiifmTreeItem(tLabel, null, null));

        // install type is only shown for a top level component (comp type 1)
        if (m_tlComp.getCompType() == OiiiCompType.COMPONENT) { 
        	OiiiStageCompInvEntry tinvent = m_stageInventory.getStageCompInvEntry(m_tlComp);
            
        	String selectedInstallTypeID = (String) (sctx.getVariable(OiicSessionContext.INSTALL_TYPE_ID).getValue());
            OiisDepMode tdepmode = tinvent.getDepInfo().getDepMode(selectedInstallTypeID);
            // Reuses the one-slot array from the Oracle home line; only its single value is
            // replaced.
            targ[0] = tdepmode.getName();
            tLabel = MessageFormat.format(OiixResourceBundle.getString("S_SUMMARY_INFO_IT"), targ);
            igis.addItem(new OiifmTreeItem(tLabel, null, null));
        }

        igis.setExpanded(true);
    }

    /*
     * Adds information about all disk spaces required to the panel
     */
    private void addSpaceInfos() {
        // The heading's plain, unsuffixed label is what findLabeledRoot later matches in
        // refreshSpaceInfos and addLangInfo.
        DTreeSimpleParent tRoot = m_oSummaryTree.getSimpleRoot();
        String tLabel = OiixResourceBundle.getString("S_SUMMARY_TREE_SPACE");
        OiifmTreeItem spis = new OiifmTreeItem(tLabel ,null, null);
        spis.setFont(m_tBoldFont);
        tRoot.addItem(spis);

        addDiskInfo(spis);
    }

    /**
     * Does nothing unless the last space pass found a shortage. Otherwise it clears and refills
     * the existing space section in place, or appends a new one if it cannot be found.
     */
    public void refreshSpaceInfos() { 
        if (m_diskFull) { 
            String tLabel = OiixResourceBundle.getString("S_SUMMARY_TREE_SPACE");
            OiifmTreeItem spis = findLabeledRoot(tLabel);
            if (spis != null) { 
                int size = spis.getItemCount();
                // Removing every child before addDiskInfo keeps the volume lines from being listed
                // twice.
                spis.removeItems(0, size);
                addDiskInfo(spis);
            }
            else { 
                addSpaceInfos();
            }
        }
    }

    private void addDiskInfo(OiifmTreeItem spis) { 
        // The flag is cleared first, so it reflects only this pass: true if any listed volume is
        // short.
        m_diskFull = false;
        // Element 0 holds the path strings and element 1 the required sizes as Long values,
        // matched by index.
        Vector[] dispinfo = m_pullSession.getDepEngine().getRequiredSpace(false);
        Vector tpaths = dispinfo[0];
        Vector tspaces = dispinfo[1];
        int size = tpaths.size();
        String[] targ = new String[3];
        // We now have disk space info for the currently selected stuff
        for (int i = 0; i < size; i++) {
            String path = (String) (tpaths.elementAt(i));
            // A trailing separator is added so the path both reads as a directory and is passed
            // that way to the free-space query.
            if (!path.endsWith(File.separator)) {
                path = path + File.separatorChar;
            }
            Long dspace = (Long) (tspaces.elementAt(i));
            String required = OiixPathOps.getDiskSpaceString(dspace, 1);

            //NB: This is the message displayed at the end of the line,
            //			displaying the last piece of information: the
            //			available free disk space on drive.
            String free;
            long lfree = (new OiipgFileSystem()).getVolumeFreeSpace(path);
            free = OiixPathOps.getDiskSpaceString(lfree, 1);

            //answer the following question: is required greater than free ?
            if (dspace > lfree) {
                free = OiixPathOps.getDiskSpaceString(lfree, 2);
            }

            // The three slots fill the space message pattern in order: path, required size, then
            // free size.
            targ[0] = path;
            targ[1] = required;
            targ[2] = free;
            //output all information on line
            String msg = MessageFormat.format(OiixResourceBundle.getString("S_SUMMARY_INFO_SPACE"), targ);

            OiifmTreeItem spaceInfoItem = new OiifmTreeItem(msg, null, null);
            spis.addItem(spaceInfoItem);

            // print the line in red to alarm the user that his disk drive is full
            if (dspace > lfree) {
                // Foreground is set on both branches so each line's color matches its own
                // comparison.
                spaceInfoItem.setForeground(Color.red);
                m_diskFull = true;
            } else {
                spaceInfoItem.setForeground(Color.black);
            }
        }
        spis.setExpanded(true);
    }

    public boolean isDiskFull() {
        return m_diskFull;
    }

    /**
     * Replaces any existing language section, so calling this twice does not duplicate it. The new
     * section is inserted at the space section's index, so the space section must already be in
     * the tree.
     */
    private void addLangInfo() {
        DTreeSimpleParent tRoot = m_oSummaryTree.getSimpleRoot();
        String Label = OiixResourceBundle.getString("S_SUMMARY_TREE_LANG");
        
        OiifmTreeItem spis = findLabeledRoot(OiixResourceBundle.getString("S_SUMMARY_TREE_SPACE"));
        OiifmTreeItem lgis = findLabeledRoot(OiixResourceBundle.getString("S_SUMMARY_TREE_LANG"));
        if (lgis != null) {
            DTreeSimpleParent fifmRoot = (DTreeSimpleParent) (lgis.getParent());
            fifmRoot.removeItems(lgis.getIndex(), 1);
        }
        lgis = new OiifmTreeItem(Label ,null, null);
        lgis.setFont(m_tBoldFont);
        tRoot.addItem(lgis, spis.getIndex());
        
        // The selected-languages variable is expected to hold a Vector of Locale objects.
        Vector selLangs = (Vector) (m_pullSession.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES).getValue());
        int size = selLangs.size();

        for (int i = 0; i < size; i++) {
            Locale currLang = (Locale) (selLangs.elementAt(i));
            String currname = OiixLanguage.getDisplayName(currLang);
            // Falls back to Java's own language name for the locale when the installer has no
            // display name for it.
            if (currname == null) {
                currname = currLang.getDisplayLanguage();
            }
            lgis.addItem(new OiifmTreeItem(currname, null, null));
        }

        lgis.setExpanded(true);
    }

    /**
     * Looks only at the top level of the tree and returns the first node whose label equals the
     * given text exactly, or null if none does.
     */
    private OiifmTreeItem findLabeledRoot(String prefix) {
        OiifmTreeItem retval;
        DTreeSimpleParent theRoot = m_oSummaryTree.getSimpleRoot();
        int size = theRoot.getItemCount();
        for (int i=0; i<size; i++) {
            retval = (OiifmTreeItem) (theRoot.getItem(i));
            if (retval.getLabel().equals(prefix)) {
                return retval;
            }
        }
        return null;
    }
}
