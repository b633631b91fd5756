package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.laf.oracle.ScrollBoxBorderPainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiic.OiicDelSession;
import oracle.sysman.oii.oiic.OiicDestageSession;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiic.OiicSessionWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem;
import oracle.sysman.oii.oiif.oiifm.OiifmConstrainedMLLabel;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmDetailsAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmTree;
import oracle.sysman.oii.oiif.oiifm.OiifmTreeItem;
import oracle.sysman.oii.oiif.oiifp.OiifpInventoryTree;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngineHelper;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgReadRGS;
import oracle.sysman.oii.oiip.oiipg.OiipgRgsEntry;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

//
// Description:
//      Dialog used to display the inventory.
//
// Internal interfaces:
//      public class extends (subclasses) BufferedDialog (LWAWT)
//              implements ActionListener, WindowListener (AWT Standard Java)
//<P>
public class OiifdInventoryDlg extends BufferedDialog 
    implements ActionListener, WindowListener
{
    /** A constant to indicate that the Remove button was pressed. */
    public static final int REMOVE = 0;
    /** A constant to indicate that the Cancel button was pressed. */
    public static final int CANCEL = 1;
    /** A constant to indicate that the Help button was pressed. */
    public static final int HELP   = 2;

    /******* (public) START OF EXTERNAL INTERFACE DECLARATIONS ********/

    //
    // Constructor
    //
    public OiifdInventoryDlg(Frame flamer, boolean viewOnly)
    {
        // The dialog is modal, so setVisible(true) in doModal blocks until it is hidden.
        super(flamer, OiixResourceBundle.getString("S_INVENTORY"), true);
        addWindowListener(this);

        // Font for the prompt label.
        Font bf = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),
            Font.PLAIN, 12);

        // Without an area control m_inventory stays null, and fillInventoryTree then skips the
        // inventory entirely.
        invAreaControl =
            (OiiiInstallAreaControl)OiiiInstallAreaControl.getInventoryAreaControl();
            
        if (invAreaControl != null)
            m_inventory = invAreaControl.getAreaInventory();
        else
            m_inventory = null;
        
        m_viewOnly = viewOnly;

        setBackground(Color.lightGray);

        setLayout(new BorderLayout());

        // Create our main panel
        m_centerPanel = new LWContainer();
        m_centerPanel.setLayout(new BorderLayout(LIST_ITEM_GAP,LIST_ITEM_GAP));
        m_centerPanel.setBorderPainter(new FixedBorderPainter(INSETS,INSETS,INSETS,INSETS));
        add(m_centerPanel,BorderLayout.CENTER);

        String prompt = OiixResourceBundle.getString("S_INST_PRODS_PROMPT");
        MultiLineLabel tempLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),prompt);
        tempLabel.setPreferredAspectRatio(0.0f);
        tempLabel.setFont(bf);
        m_centerPanel.add(tempLabel,BorderLayout.NORTH);
            
        m_invPanel   = createInventoryPanel();
        m_noprodsPanel = createNoProdsPanel();
        
        // The tree exists only after createInventoryPanel, so this check must follow it.
        // refreshTree uses the same zero/non-zero rule and relies on the panel chosen here
        // matching the current root count.
        if (((OiifmTree)m_invTree).getSimpleRoot().getItemCount() > 0)
            m_centerPanel.add(m_invPanel,BorderLayout.CENTER);
        else
            m_centerPanel.add(m_noprodsPanel,BorderLayout.CENTER);

        // Create a substructure to stack the component tile on the top of the buttons.
        LWContainer tempPanel = new LWContainer();
        tempPanel.setLayout(new BorderLayout(LIST_ITEM_GAP,LIST_ITEM_GAP));
        tempPanel.add(createRemovePanel(),BorderLayout.CENTER);
        tempPanel.add(createButtonPanel(),BorderLayout.SOUTH);

        m_centerPanel.add(tempPanel, BorderLayout.SOUTH);

        // Make the cancel button the initial focus.
        m_cancel.requestFocus();

        m_prefSize = new Dimension(WIDTH,HEIGHT);

        validate();
    }

    private LWContainer createInventoryPanel()
    {
        LWContainer p = new LWContainer();
        p.setLayout(new BorderLayout(LIST_ITEM_GAP,LIST_ITEM_GAP));
    
        m_invTree = new OiifpInventoryTree();
        m_scrollbox = new ScrollBox(m_invTree,0,0);
        ScrollBoxBorderPainter sbox_bp = new ScrollBoxBorderPainter();
        m_scrollbox.setBorderPainter(sbox_bp);
        Color color = Color.white;
        m_scrollbox.setBackground(color);
        p.add(m_scrollbox,BorderLayout.CENTER);
 
        OiifmInfo iFieldsInfo = new OiifmInfo();
        m_iPanel = new OiifdInvInfoPanel(iFieldsInfo);
        p.add(m_iPanel,BorderLayout.SOUTH);

        return(p);
    }

    private EwtContainer createNoProdsPanel()
    {
        EwtContainer p = new EwtContainer();
        p.setLayout(new BorderLayout());
        p.setBorderPainter(new ScrollBoxBorderPainter());
        Color color = Color.white;
        p.setBackground(color);

        String prompt = OiixResourceBundle.getString("S_NO_INST_PRODS_PROMPT");
        LWLabel l = new LWLabel(prompt);
        p.add(l,BorderLayout.NORTH);
        
        return(p);
    }

    private LWComponent createRemovePanel()
    {
        String prompt;
            
        // Change the prompt if we are using the installer in view-only mode.
        if (m_viewOnly)
            prompt = OiixResourceBundle.getString("S_NO_REM_PRODS_PROMPT");
        else
            prompt = OiixResourceBundle.getString("S_REM_PRODS_PROMPT");

        OiifmConstrainedMLLabel l =
            new OiifmConstrainedMLLabel(WordWrapper.getTextWrapper(),prompt);
        l.setPreferredAspectRatio(0.0f);
       
        l.setBorderPainter(new FixedBorderPainter(0,INSETS,0,INSETS));
    
        return(l);
    }

    // The layout used for the buttons.
    private LWContainer createButtonPanel()
    {
        LWContainer buttonPanel = new LWContainer();
        GridLayout g = new GridLayout(1, 4, BUTTON_GAP, BUTTON_GAP);
        // The horizontal gap is overridden to LIST_ITEM_GAP, so the four equal-width buttons sit 5
        // apart rather than BUTTON_GAP (10). With a single row the vertical gap is unused.
        g.setHgap(LIST_ITEM_GAP);
        buttonPanel.setLayout(g);

        // The Help Button 
        m_help = new LWButton(OiixResourceBundle.getString("S_HELP_BUTTON"));
        m_help.addActionListener(this);
        m_help.setLeftmost(true);
        buttonPanel.add(m_help);

        // The Remove Button 
        m_remove = new LWButton(OiixResourceBundle.getString("S_REMOVE_BUTTON"));
        // Remove starts disabled and is otherwise enabled through setRemoveEnabled, which keeps it
        // off in view-only mode.
        m_remove.setEnabled(false);
        m_remove.addActionListener(this);
        buttonPanel.add(m_remove);

        // The Save As Button 
        m_saveAs = new LWButton(OiixResourceBundle.getString("S_SAVE_AS_BUTTON"));
        m_saveAs.addActionListener(this);
        buttonPanel.add(m_saveAs);

        // The Cancel Button 
        m_cancel = new LWButton(OiixResourceBundle.getString("S_CLOSE_BUTTON"));
        m_cancel.addActionListener(this);
        m_cancel.setRightmost(true);
        buttonPanel.add(m_cancel);

        return(buttonPanel);
    }

    private void fillInventoryTree()
    {
        // Order matters here. Top-level components go in first, so that addZombieComps can skip
        // any unreferenced component already placed under its home. Without an install inventory,
        // including when no area control was found, only the registry homes from add33Comps are
        // shown. Every rebuild leaves Remove disabled.
        if (m_inventory instanceof OiiiInstallInventory)
        {
            DTreeSimpleParent simpleRoot = ((OiifmTree)m_invTree).getSimpleRoot();
            
            String label = OiixResourceBundle.getString("S_INDEP_PRODS_LABEL");
            
            // The independent products root has a null ID. sameOH, getOHRoot and addTLComps all
            // read a null ID as Oracle home index 0. It is added before any home, so it is always
            // the first root.
            simpleRoot.addItem(new OiifmTreeItem(label, null, null));
            
            Vector vHomes = ((OiiiInstallInventory)m_inventory).getOracleHomes();
            
            for (int i=0; i < vHomes.size(); i++)
            {
                OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo)vHomes.elementAt(i);
                
                label = homeInfo.getName();
                // A home with a blank name is labelled by its location. add33Comps uses the same
                // rule, so findRootWithLabel can match the two roots.
                if (label == null || label.trim().length() == 0)
                    label = homeInfo.getLocation();

                OiifmTreeItem item = new OiifmTreeItem(label, null, homeInfo);
                item.setToolTipText(homeInfo.getLocation());
                simpleRoot.addItem(item);

                // Make sure that initially all of the roots are expanded.
                    ((DTreeSimpleParent)item).setExpanded(true);
            }

            addTLComps(false);

            addZombieComps();
        }

        // Second pass through the homes to get the registry components.
        add33Comps();
        
        m_invTree.cleanupTree();
        
        m_invTree.setInvDlg(this);
        
        setRemoveEnabled(false);
    }

    private void addTLComps(boolean addAll)
    {
        DTreeSimpleParent simpleRoot = ((OiifmTree)m_invTree).getSimpleRoot();
        
        // Depth counts levels below the home node. With 2, the top-level components and their
        // direct dependencies are added. With -1, fillSubTree decrements to -2, -3 and so on and
        // never reaches 0, so it fills until components have no further dependencies.
        int depth = 2;                  // Level at which we stop populating the 
                                        //   inventory tree when addAll is false.
        
        if (addAll) depth = -1;         // Add ALL of the components when addAll is true.
                        
        for (int i = 0 ; i < simpleRoot.getItemCount(); i++)
        {
            OiifmTreeItem item = (OiifmTreeItem)simpleRoot.getItem(i);
            Object obj = item.getID();
            
            // If this is the Independent Components root, then the OH index is 0.
            if (obj == null)
            {
                // It is the independent components node of the tree.
                fillSubTree(item, OiiiCompIdOhPair.createCompIdOhVector(
                    m_inventory.getTopLevelComps(0), 0), depth);
            }
            else if (obj instanceof OiiiOracleHomeInfo)     // It is an Oracle home node.
            {
                int homeIndex = ((OiiiOracleHomeInfo)obj).getIndex();
                fillSubTree(item, OiiiCompIdOhPair.createCompIdOhVector(
                    m_inventory.getTopLevelComps(homeIndex), homeIndex), depth);
            }
        }
    }

    private void addZombieComps()
    {
        DTreeSimpleParent simpleRoot = ((OiifmTree)m_invTree).getSimpleRoot();
        
        for (int i = 0 ; i < simpleRoot.getItemCount(); i++)
        {
            OiifmTreeItem item = (OiifmTreeItem)simpleRoot.getItem(i);
            Object obj = item.getID();
            OiiiCompIdOhPair pair = null;
            int homeIndex = 0;
            
            // The independent root, and any root whose ID is not an OiiiOracleHomeInfo, are
            // treated as home index 0.
            if (obj != null)
            {
                if (obj instanceof OiiiOracleHomeInfo)
                {
                    homeIndex = ((OiiiOracleHomeInfo)obj).getIndex();
                }
            }

            // Obtain a list of unreferenced components.
            Vector v = OiiodDepEngineHelper.getUnrefComps(m_inventory, homeIndex);
            
            // Process any unreferenced components from the list.
            if (v != null)
            {
                for (int j=0; j < v.size(); j++)
                {
                    OiiiCompInvEntry cInvEntry = (OiiiCompInvEntry)v.elementAt(j);
                    OiiiCompInstallID cId = cInvEntry.getCompInstallID();
                    pair = new OiiiCompIdOhPair(cId, homeIndex);
                    
                    // This searches the whole home subtree, not just its direct children. A
                    // component already reached as a dependency of a top-level component is
                    // therefore not shown again at the top of the home.
                    if (! childExistsRecurse(item, pair))   // Child isn't in the tree, so add it!
                    {   
                        String label = cInvEntry.getFullDisplayName();
                        
                        OiifmCheckTreeItem cItem = new OiifmCheckTreeItem(label, 
                            m_invTree.getStateIcons(), pair, 0);
                    
                        cItem.setOnState(1);
                        cItem.setCheckListener(m_invTree);
                        cItem.setExpanded(false);
                        ((DTreeSimpleParent)item).addItem(cItem);
                    
                        setTooltips(cInvEntry, cItem);
                        
                        addPatch(cInvEntry, cItem, homeIndex);
                        
                        // Unreferenced components get two levels of their dependencies, the same
                        // as the initial top-level fill.
                        fillSubTree(cItem, m_inventory.getCurrentEntryDeps(cId,
                            homeIndex), 2);
                    }
                }
            }
        }
    }


    private void add33Comps()
    {
        Vector vHomesInfo = null;
        try
        {
            vHomesInfo = OiipgOracleHomes.getOsdOracleHomeInfo();
        }
        catch(Exception e1){}
        
        // Any failure reading the home list is treated as no homes, and nothing is added.
        if (vHomesInfo == null)
            return;
        
        DTreeSimpleParent uiSRoot = ((OiifmTree)m_invTree).getSimpleRoot();
        
        for (int i = 0; i < vHomesInfo.size(); i++)
        {
            OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo)vHomesInfo.elementAt(i);
            
            String nodeRef = homeInfo.getName();
            
            if (nodeRef == null || nodeRef.trim().length() == 0)
                nodeRef = homeInfo.getLocation();
            
            OiifmTreeItem ohItem = m_invTree.findRootWithLabel(nodeRef);

            // A registry home with no matching root gets a new root with a null ID, which the rest
            // of this class reads as home index 0.
            if (ohItem == null)
            {
                ohItem = new OiifmTreeItem(nodeRef, null, null);
                ohItem.setToolTipText(homeInfo.getLocation());
                uiSRoot.addItem(ohItem);
            }

            // Starts empty, so a failed registry read for one home adds no children for it and the
            // loop moves on to the next home.
            Vector vRgsEntries = new Vector();
            
            try
            {
                OiipgReadRGS rRgsReader = new OiipgReadRGS();
                
                rRgsReader.init(homeInfo.getLocation());
                rRgsReader.doReadRgs();
                
                vRgsEntries = rRgsReader.getRgsTable();
                
            }
            catch(Exception e2) {}
        
            int size = vRgsEntries.size();
            
            for (int j=0; j < size; j++)
            {
                OiipgRgsEntry r_entry = (OiipgRgsEntry)vRgsEntries.elementAt(j);
        
                // Double quotes become spaces and are then trimmed off. Example: "Net" with
                // version "1.0" gives the label Net 1.0. A quote inside the text becomes an inner
                // space.
                String ug_name = r_entry.getInterfaceLabel().replace('"',' ').trim();
                String intVers = r_entry.getVersion().replace('"',' ').trim();

                String uinitem = new StringBuffer().append(ug_name).append(" ").append(intVers).toString();
                
                // These items have a null ID, so findChild and childExistsRecurse never match
                // them, and they get no check box.
                OiifmTreeItem child = new OiifmTreeItem(uinitem, null, null);

                // Show in italic type.
                child.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.ITALIC, 12));
                ((DTreeSimpleParent)ohItem).addItem(child);
        
                // Make sure that initially all of the roots are collapsed.
                    ((DTreeSimpleParent)child).setExpanded(false);
            }
            
                // Make sure that initially all of the roots are collapsed.
                ((DTreeSimpleParent)ohItem).setExpanded(false);
        }
    }

    /**
     *      public method fillSubTree()
     *      
     *      Fill a subtree "depth" levels deep with the given dependencies.
     *      Existing children are not added again; their own dependencies
     *      are filled in instead.
     *<P>
     *      @param	node      The node to start the recursion from.
     *		vCurrentDeps  The component/Oracle home pairs to add under node.
     *		depth	  The number of levels to fill in.
     */
    public void fillSubTree(OiifmTreeItem node, Vector vCurrentDeps, int depth)
    {
        // Depth 0 ends the recursion, and a negative depth never reaches 0, so it means no limit.
        // An existing child is not added again, but its own dependencies are filled one level
        // deeper. This lets a later call with a larger depth extend a tree built with a smaller
        // one.
        if (depth == 0)
            return;

        if (vCurrentDeps != null)
        {
            for (int i=0; i < vCurrentDeps.size(); i++)
            {
                OiiiCompIdOhPair pair = (OiiiCompIdOhPair)vCurrentDeps.elementAt(i);
                
                OiifmTreeItem child = findChild(node, pair);

                if (child == null)
                {
                    OiiiCompInstallID cId = pair.getCompID();
                    int ohIndex = pair.getOHIndex();

                    OiiiCompInvEntry cInvEntry = m_inventory.getCompInvEntry(cId,ohIndex);

                    String label = cInvEntry.getFullDisplayName();
                
                    // Only components in the same Oracle home as 'node' get a full
                    //   subtree; others are shown as a bracketed leaf node.
                    if (sameOH(node, ohIndex))  
                    {
                        // Components of type 4 are shown without a check box, so
                        //   they can't be selected for removal.
                        if (cId.getCompType() != OiiiCompType.PATCH_SET)
                        {
                            OiifmCheckTreeItem cItem = new OiifmCheckTreeItem(label, 
                                m_invTree.getStateIcons(), pair, 0);
                    
                            cItem.setOnState(1);
                            cItem.setCheckListener(m_invTree);
                            cItem.setExpanded(false);
                            ((DTreeSimpleParent)node).addItem(cItem);

                            setTooltips(cInvEntry, cItem);

                            addPatch(cInvEntry, cItem, ohIndex);

                            // Recurse into the dependencies of this component.
                            fillSubTree(cItem,m_inventory.getCurrentEntryDeps(cId,ohIndex),depth-1);
                        }
                        else
                        {
                            // Type 4 components get their patches but no recursion into their
                            // dependencies.
                            OiifmTreeItem item = new OiifmTreeItem(label, null, pair);
                            ((DTreeSimpleParent)node).addItem(item);
                            ((DTreeSimpleParent)item).setExpanded(false);

                            setTooltips(cInvEntry, item);

                            addPatch(cInvEntry, item, ohIndex);
                        }
                    }
                    else    // Put in a leaf node whose OHIndex references a different OH
                    {
                        // Example: a label Foo becomes " {Foo} ". The leaf carries the pair with
                        // the other home's index and gets no patches and no dependencies.
                        label = new StringBuffer().append(" {").append(label).append("} ").toString();
                        
                        OiifmTreeItem item = new OiifmTreeItem(label, null, pair);
                        ((DTreeSimpleParent)node).addItem(item);
                        ((DTreeSimpleParent)item).setExpanded(false);

                        setTooltips(cInvEntry, item);
                    }
                }
                else
                {
                    // If the child exists and is a check item, check its dependencies.
                    addChildren(child, depth - 1);
                }
            }
        }

    }

    /**
     *      Add the initial children from the component dependencies
     *      (optionals and mandatories).
     *      <P>
     *      @param obj is the item to add the children to.
     *      <P>
     *      @param depth (0 = initial component.  1 = initial component and it's children, etc.).
     */
    public void addChildren(OiifmTreeItem obj,int depth)
    {
        // Only check items whose ID is a component/home pair are expanded. Plain items (type 4,
        // other-home leaves, patches, registry entries) never get dependencies here.
        if (obj instanceof OiifmCheckTreeItem)
        {
            OiifmCheckTreeItem dtci = (OiifmCheckTreeItem)obj;

            if (dtci.getID() instanceof OiiiCompIdOhPair)
            {
                OiiiCompIdOhPair id = (OiiiCompIdOhPair)dtci.getID();

                OiiiCompInstallID cId = id.getCompID();
                int ohIndex = id.getOHIndex();

                fillSubTree(dtci, m_inventory.getCurrentEntryDeps(cId,ohIndex), depth);
            }
        }
    }

    private void addPatch(OiiiCompInvEntry cInvEntry
        , OiifmTreeItem node, int ohIndex)
    {
        String label;
        OiifmTreeItem cItem;
        OiiiCompIdOhPair pair;

        // A patch set lists patch IDs. Each one is looked up in the same home as the owning
        // component and skipped when the inventory has no entry for it.
        if (cInvEntry instanceof OiiiInstallPatchSetInvEntry)
        {
            Vector vPatches = ((OiiiInstallPatchSetInvEntry)cInvEntry).getPatches();
            int nPatches = vPatches.size();

            for (int i = 0; i < nPatches; i++)
            {
                OiiiPatchInstallID patchId = (OiiiPatchInstallID)vPatches.elementAt(i);
                OiiiCompInvEntry patchInvEntry = m_inventory.getCompInvEntry(patchId, ohIndex);

                if (patchInvEntry != null)
                {
                    // Add patch to tree; patches are displayed in brackets "{" and "}"
                    // (extra spaces are for esthetic purposes).
                    label = new StringBuffer().append(" {").append(patchInvEntry.getFullDisplayName())
                        .append("} ").toString();

                    pair = new OiiiCompIdOhPair(patchId, ohIndex);
                    cItem = new OiifmTreeItem(label, null, pair);
                    cItem.setExpanded(false);
                    ((DTreeSimpleParent)node).addItem(cItem);
                    // The tooltip comes from the owning entry's description, falling back to this
                    // patch item's label.
                    setTooltips(cInvEntry, cItem);
                }
            }
        }
        else if (cInvEntry instanceof OiiiInstallCompInvEntry)
        {
            // A plain install entry carries at most one patch entry, shown without brackets.
            OiiiCompInvEntry patchInvEntry = ((OiiiInstallCompInvEntry)cInvEntry).getPatchInvEntry();

            if (patchInvEntry != null)
            {
                // Add patch to tree.
                label = patchInvEntry.getFullDisplayName();
 
                pair = new OiiiCompIdOhPair(patchInvEntry.getCompInstallID(), ohIndex);
                cItem = new OiifmTreeItem(label, null, pair);
                cItem.setExpanded(false);
                ((DTreeSimpleParent)node).addItem(cItem);
                setTooltips(cInvEntry, cItem);
            }
        }
    }

    /**
     * A null parent ID is the independent root, which owns home index 0. Any other ID goes through
     * getOHIndex, so an ID of an unknown type also counts as index 0.
     */
    private boolean sameOH(OiifmTreeItem parent, int ohIndex)
    {
        Object parentID = parent.getID();
        
        if (parentID != null)
        {
            if (getOHIndex(parentID) == ohIndex)
                 return true;
        }
        else if (ohIndex == 0)
            return true;
            
        return false;
    }

    /**
     * Returns the first root whose home index matches, or null if none does. Null-ID roots match
     * index 0, and since the independent root is added first it wins for index 0.
     */
    private OiifmTreeItem getOHRoot(OiiiCompIdOhPair pair)
    {
        OiifmTreeItem root;
        
        int homeIndex = pair.getOHIndex();

        DTreeSimpleParent simpleRoot = ((OiifmTree)m_invTree).getSimpleRoot();
        
        for (int j=0; j < simpleRoot.getItemCount(); j++)
        {
            root = (OiifmTreeItem)simpleRoot.getItem(j);

            if (root.getID() == null)
            {
                if (homeIndex == 0)
                    return root;
            }
            else
            {
                int rootIndex = getOHIndex(root.getID());
                
                if (rootIndex == homeIndex)
                    return root;
            }
        }
        
        return null;
    }
    
    /**
     * Looks only at direct children of node, and only at items whose ID is a component/home pair.
     * Matching uses OiiiCompIdOhPair.equals, so the same component in another home is a different
     * child.
     */
    private OiifmTreeItem findChild(OiifmTreeItem node, OiiiCompIdOhPair pair)
    {
        if (node == null)
            return null;
        
        OiifmTreeItem item;
        Object obj;

        for (int i=0; i < ((DTreeSimpleParent)node).getItemCount(); i++)
        {
            item = (OiifmTreeItem)((DTreeSimpleParent)node).getItem(i);
            obj = item.getID();
            if (obj instanceof OiiiCompIdOhPair)
            {
                if (((OiiiCompIdOhPair)obj).equals(pair))
                    return item;
            }
        }

        return null;
    }
    
    
    //  Check whether pair is anywhere in the subtree under node.
    private boolean childExistsRecurse(OiifmTreeItem node, OiiiCompIdOhPair pair)
    {
        // Unlike findChild, this descends into every item, including home roots and items without
        // a pair ID, and stops at the first match.
        if (node == null)
            return false;
            
        OiifmTreeItem item;
        Object obj;

        for (int i=0; i < ((DTreeSimpleParent)node).getItemCount(); i++)
        {
            item = (OiifmTreeItem)((DTreeSimpleParent)node).getItem(i);

            obj = item.getID();

            if (obj instanceof OiiiCompIdOhPair)
            {
                if (((OiiiCompIdOhPair)obj).equals(pair))
                    return true;
                else
                {
                    if (childExistsRecurse(item, pair))
                        return true;
                }
            }
            else
            {
                if (childExistsRecurse(item, pair))
                    return true;
            }
        }

        return false;
    }


    /**
     * Returns 0 for null and for IDs that are neither a home info nor a component/home pair, so
     * those map to the independent root.
     */
    public int getOHIndex(Object obj)
    {
        int ohIndex = 0;
        
        if (obj != null)
        {
            if (obj instanceof OiiiOracleHomeInfo)
                ohIndex = ((OiiiOracleHomeInfo)obj).getIndex();
            else if (obj instanceof OiiiCompIdOhPair)
                ohIndex = ((OiiiCompIdOhPair)obj).getOHIndex();
        }
        
        return ohIndex;
    }


    public void refreshTree()
    {
        // Counted before removeAll, so the swap below compares the tree before and after the
        // rebuild. Panels only swap on a change to or from zero roots. The panel shown therefore
        // always matches the one chosen by the same rule in the constructor.
        int oldRoots = ((OiifmTree)m_invTree).getSimpleRoot().getItemCount();

        // The tree is hidden while it is emptied and refilled, and shown again once the panels are
        // settled.
        m_invTree.setVisible(false);
        m_invTree.removeAll();
        fillInventoryTree();

        int newRoots = ((OiifmTree)m_invTree).getSimpleRoot().getItemCount();

        // If the first item has been added to the panel, swap panels to 
        // display the tree panel instead of the "No Inst Products" label.
        if (newRoots > 0 && oldRoots == 0)
        {
            m_centerPanel.remove(m_noprodsPanel);
            m_centerPanel.add(m_invPanel,BorderLayout.CENTER);
        }

        if (newRoots == 0 && oldRoots > 0)
        {
            m_centerPanel.remove(m_invPanel);
            m_centerPanel.add(m_noprodsPanel,BorderLayout.CENTER);
        }

        m_invTree.setVisible(true);
        // Since the center panel may have been swapped, validate() ensures
        //   that it is positioned correctly by the layout manager.
        validate();
    }

    /**
     * Remove the currently selected dependencies.
     */
    private void onRemove()
    {
        // Every path that sets this to true must release the writer lock before leaving, including
        // the installer version error below. No lock is taken when the current session is not an
        // OiicInstallSession, or when it already holds the lock.
        boolean weGotLock = false;  // true if we explicitly call grabWriteLock().
                                    //   used to remember if we need to unlock inventory.
        
        // Show a message to the user and obtain a list of the components to remove.
        if (confirm == null)
            confirm = new OiifdConfirmRemoveDlg(WindowUtils.parentFrame(this), m_inventory);
        
        // The confirmation dialog is created on demand and disposed at the end of every call. Each
        // removal therefore starts with a fresh one built from the currently checked components.
        confirm.initialize(m_invTree.getComps());

        // 0 means go ahead and 1 means back out. On any other result nothing is removed and Remove
        // stays disabled. In all cases the confirmation dialog is disposed after the switch.
        switch (confirm.doModal())
        {
        case 0 :
            
            OiicSessionWrapper sessWrap = OiicInstaller.getSessionWrapper();
            OiicDelSession sess;
            OiicSessionPlan sessionPlan;
    
            // Grab the writer lock if the current install session doesn't hold it yet.
            if  (sessWrap.getCurSession() instanceof OiicInstallSession &&
                 !((OiicInstallSession)sessWrap.getCurSession()).isLockGrabbed())
            {
                try
                {
                    // After the grab, weGotLock is true, meaning we have to release the lock later.
                    invAreaControl.grabWriterLock(true);
                    weGotLock = true;
                }
                catch(Exception e)
                {
                    // A missing or empty exception message falls back to the generic inventory
                    // setup text. After the alert, Remove is enabled again and the switch is left
                    // without creating a session; the confirmation dialog is still disposed below.
                    String msgBtnStr = e.getMessage();
                    
                    if(msgBtnStr == null || msgBtnStr.length() == 0)
                    {
                        msgBtnStr = OiixResourceBundle.getString("S_INV_SETUP_ERR");
                    }

                    String title = OiixResourceBundle.getString("S_INVENTORY_LOC");

                    OiifmAlert.displayError(WindowUtils.parentFrame(this),
                        msgBtnStr, title);
                
                    m_remove.setEnabled(true);  
                        
                    break;  // Case
                }
            }
            
            // A staging inventory is removed by a destage session and any other by a deinstall
            // session. Both report to rDlg, which doModal creates before the dialog is shown.
            if (m_inventory instanceof OiiiStageInventory)
                sess = new OiicDestageSession(rDlg);
            else
                sess = new OiicDeinstallSession(rDlg);
            
            sessionPlan = new OiicSessionPlan();

            sessionPlan.clearPlan();
            
            // Give the session the plan.
            sess.setSessionPlan(sessionPlan);
            
            // Get the info from the confirmation Dialog box.
            Vector vToRemove = null;
            vToRemove = confirm.getCompsToDeinstall();
            Vector productsNeedUpdatedInstaller = new Vector(5,5);

            // Add each of the components we decided to remove to the plan.
            // Also check the installerVersion for those comps.
            // If the installerVersion is > the current one, display an error.
            OiiiVersion requiredVersion = null;
            Enumeration e_vToRemove = vToRemove.elements();
            while (e_vToRemove.hasMoreElements())
            {
                OiiiInstallCompInvEntry compInvEntry;
                // Every confirmed pair is added to the plan, even one whose entry is not found.
                // Only entries that are found take part in the version check.
                OiiiCompIdOhPair pair = (OiiiCompIdOhPair)e_vToRemove.nextElement();
                compInvEntry = (OiiiInstallCompInvEntry)m_inventory.getCompInvEntry(
                    pair.getCompID(), pair.getOHIndex());
                
                if (compInvEntry != null)
                {
                    OiiiVersion curVersion = compInvEntry.getInstallerVersion();
                    // requiredVersion keeps the latest version asked for. Example: with installer
                    // version 2.0 and two components needing 2.1 and 2.3, both names are listed
                    // and 2.3 is reported.
                    if (curVersion.laterThan(OiicInstaller.getInstallerVersion()))
                    {
                        if (requiredVersion == null || curVersion.laterThan(requiredVersion))
                        requiredVersion = curVersion;
                    
                        productsNeedUpdatedInstaller.addElement(compInvEntry.getFullDisplayName());
                    }
                }

                sessionPlan.addRemoval(pair);
            }

            // If we found one or more comps that require a later installer, display an error.
            if (productsNeedUpdatedInstaller.size() > 0)
            {
                String versionString = requiredVersion.toString();
                String[] args = new String[] {versionString};

                String msgBtnStr = MessageFormat.format(OiixResourceBundle.getString("S_INST_INSTVER_ERR"), args);
                String title     = OiixResourceBundle.getString("S_ERROR");

                OiifmDetailsAlert.displayError(
                      WindowUtils.parentFrame(this), 
                      title, msgBtnStr, productsNeedUpdatedInstaller);

                // On this path the session is never started. The lock taken above is released, and
                // Remove is enabled again so the user can change the selection.
                if (weGotLock == true)
                {
                    invAreaControl.releaseWriterLock();
                }

                m_remove.setEnabled(true);
                break;
            }

            vToRemove = confirm.getCompsToDeinstall();
            // Progress is counted in components, not bytes: removing three components sets the
            // total to 3.
            rDlg.setTotalBytes(vToRemove.size());

            // Start removing the components.
            sess.startInstall();

            // Show the remove dialog while the components are removed.
            rDlg.doModal();

            // We must refresh the tree now before selecting the deInstall list
            //  or we could be marking for deinstall a component that we have
            //  just removed - a bad idea.
            refreshTree();

            // Clear the component information area.
            setInfo(new OiifmInfo());

            // Record the removed components in the deinstall list.
            addToDeinstallList(vToRemove);

            // As always make sure the remove button is disabled until 
            // some selected change occurs on the tree.
            m_remove.setEnabled(false);

            // Release the lock if we grabbed it.
            if (weGotLock == true)
            {
                // Released only after the remove dialog has closed and the tree and deinstall list
                // have been updated.
                invAreaControl.releaseWriterLock();
            }
        
            break;
            
        case 1 :
            m_remove.setEnabled(true);
            break;
            
        }

        if (confirm != null)
        {
            confirm.dispose();
            confirm = null;
        }
    }

    /**
     * Remove is not touched here; setRemoveEnabled and onRemove manage it. Save As stays disabled
     * while the tree has no roots, since there is nothing to write.
     */
    private void setButtonState(boolean state)
    {
        m_help.setEnabled(state);
        m_cancel.setEnabled(state);

        if (((OiifmTree)m_invTree).getSimpleRoot().getItemCount() > 0)
            m_saveAs.setEnabled(state);
        else
            m_saveAs.setEnabled(false);
    }

// -----------------------------------------------------------------------
// PUBLIC OVERRIDDEN METHODS for classes implementing ActionListener.
// -----------------------------------------------------------------------

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        // If the Remove button was pressed.
        if (source == m_remove)
        {
            // onRemove runs to completion before the tree and buttons are re-enabled. Remove is
            // left in whatever state onRemove chose.
            OiifmCursorUtil.setCursor(Frame.WAIT_CURSOR,this);

            setButtonState(false);
            m_invTree.setEnabled(false);
            m_remove.setEnabled(false);

            onRemove();

            m_invTree.setEnabled(true);
            OiifmCursorUtil.setCursor(Frame.DEFAULT_CURSOR,this);
            setButtonState(true);
        }

        // Else if the Cancel button was pressed.
        else if (source == m_cancel)
        {
            m_buttonPressed = CANCEL;
            setVisible(false);
        }

        // Else if the Help button was pressed.
        else if (source == m_help)
        {
            OiixHelp.displayInstHelp("OiifdInventoryDlg");
        }
        // Else if the Save As button was pressed.
        else if (source == m_saveAs)
        {

            OiifmCursorUtil.setCursor(Frame.WAIT_CURSOR,this);
            // Remove's state is remembered and restored afterwards rather than forced on.
            // setRemoveEnabled still keeps it off in view-only mode.
            boolean removeEnabled = m_remove.isEnabled();
            m_invTree.setEnabled(false);
            setRemoveEnabled(false);
            setButtonState(false);
            
            FileDialog sa = new FileDialog(WindowUtils.parentFrame(this), 
                                           OiixResourceBundle.getString("S_SAVE_AS_BUTTON"));

            // Start in the user's home directory.
            sa.setDirectory(System.getProperty("user.home"));

            sa.setMode(FileDialog.SAVE);
            sa.show();

            // getFile() is null when the user cancels, and then nothing is written.
            if (sa.getFile() != null)
            {
                String fname = new StringBuffer().append(sa.getDirectory())
                    .append(sa.getFile()).toString();
                
                saveTreeToFile(fname);
            }

            setButtonState(true);
            
            if (removeEnabled)
                setRemoveEnabled(true);
            m_invTree.setEnabled(true);
            OiifmCursorUtil.setCursor(Frame.DEFAULT_CURSOR,this);
           
        }

        // Refocus keyboard focus to originator if originator loses it:
        if (source instanceof Component && ((Component)source).isFocusTraversable())
        {
            ((Component)source).requestFocus();
        }
    }

    // Save the tree to a file specified by the 'fname' parameter.  Called from
    //   the actionPerformed() method.
    private void saveTreeToFile(String fname)
    {
        try
        {
            // The tree is first expanded to every level, so the file lists all dependencies rather
            // than the two levels shown initially. The extra items stay in the displayed tree
            // until the next refresh.
            addTLComps(true);
            
            FileOutputStream fos = new FileOutputStream(fname);
            PrintWriter pw = new PrintWriter(fos);
        
            Object[] args = new Object[1];
            // The local host becomes argument {0} of the title text. If it cannot be resolved, an
            // IOException follows: it is reported as a failed save and leaves the file opened
            // above empty.
            args[0] = InetAddress.getLocalHost();
            pw.println(MessageFormat.format(OiixResourceBundle.getString("S_LOG_INV_TITLE"), args));
            pw.println("");
            ((OiifmTree)m_invTree).logTree(null, "", 0, pw);
        
            pw.flush();
            pw.close();
            fos.flush();
            fos.close();
        }
        catch (FileNotFoundException fnfe)
        {
            // FileNotFoundException must be caught before its superclass IOException. Both show
            // the same error naming the file.
            String[] args = new String[1];
            args[0] = fname;
            String msgBtnStr = MessageFormat.format(OiixResourceBundle.getString("S_ERR_SAVE_FILE"), args);
            
            OiifmAlert dlg = new OiifmAlert(WindowUtils.parentFrame(this), msgBtnStr, 
                0, 1);
            dlg.setTitle(OiixResourceBundle.getString("S_ERROR"));
            dlg.runAlert();
        }
        catch (IOException ioe)
        {
            String[] args = new String[1];
            args[0] = fname;
            String msgBtnStr = MessageFormat.format(OiixResourceBundle.getString("S_ERR_SAVE_FILE"), args);
            OiifmAlert dlg2 = new OiifmAlert(WindowUtils.parentFrame(this), msgBtnStr, 
                0, 1);
            dlg2.setTitle(OiixResourceBundle.getString("S_ERROR"));
            dlg2.runAlert();
        }
    }


    /**
     * Appends without duplicates to the list started by the current doModal. The list is null
     * before doModal has run and after dispose.
     */
    public void addToDeinstallList(Vector vCompIds)
    {
        // Make sure we don't append the same item twice
        OiixVectorOps.unionInPlace(m_vRemoveCompIds, vCompIds);
    }

    /**
     * Returns the live list, not a copy. doModal replaces it with a new empty one on each showing.
     */
    public Vector getDeinstallComps()
    {
        return m_vRemoveCompIds;
    }

    /**
     * Each showing starts with an empty deinstall list and a fresh, hidden remove dialog, which is
     * disposed once this dialog is hidden. Only Close and the window's close box set the returned
     * value, both to CANCEL.
     */
    public int doModal()
    {
        // Create the remove dialog box if needed, but keep it hidden.
        if (rDlg == null)
        {
            rDlg = new OiifdRemoveDlg(WindowUtils.parentFrame(this));
            rDlg.setVisible(false);
        }

        // Build up a list of everything we're deinstalling.
        m_vRemoveCompIds = new Vector();

        // The tree is rebuilt on every showing, which also picks between the tree panel and the
        // no-products panel.
        refreshTree();
        setButtonState(true);

        // pack() sizes the dialog from getPreferredSize, which is fixed at WIDTH by HEIGHT (450 by
        // 420) whatever the content.
        pack();

        WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));

        m_cancel.requestFocus();

        m_centerPanel.invalidate();

        setVisible(true);
        // Control gets here after the modal dialog has been hidden.

        if (rDlg != null)
        {
            rDlg.dispose();
            rDlg = null;
        }
        
        return(m_buttonPressed);
    }

    public Dimension getPreferredSize()
    {
        return(m_prefSize);
    }

    /**
     * In view-only mode Remove is never enabled through here. The null check covers calls made
     * before the button panel exists.
     */
    public void setRemoveEnabled(boolean state)
    {
        if (m_remove != null && !m_viewOnly)
            m_remove.setEnabled(state);
    }

    /**
     * Shows the component's location and description. A null pair, a non-install inventory or an
     * unknown component leaves both fields unset, which clears the info panel.
     */
    public void setCompInfoDisplay(OiiiCompIdOhPair pair)
    {
        OiifmInfo item = new OiifmInfo();

        if (pair != null && m_inventory instanceof OiiiInstallInventory)
        {
            OiiiCompInstallID cId = pair.getCompID();
            
            // Get the install component inventory entries for this component.
            OiiiInstallCompInvEntry iCompInvEntry = ((OiiiInstallInventory)
                m_inventory).getInstallCompInvEntry(cId, pair.getOHIndex());
            
            if (iCompInvEntry != null)
            {
                item.loc = iCompInvEntry.getProdHomeLoc();
                item.desc = iCompInvEntry.getDescription();
            }
        }

      setInfo(item);
    }

    /**
     * Does nothing once dispose has cleared the panel.
     */
    public void setInfo(OiifmInfo info)
    {
        if (m_iPanel != null)
        {
            m_iPanel.setInfo(info);
            m_iPanel.validate();
        }
    }

    //  public method setTooltips()
    //  
    //  Sets the tooltip to the entry's description, or to the label seen in
    //  the inventory tree if there is no description.
    //  <P>
    //  @param	invEntry The component inventory entry to be associated with the tree item.
    //		tempItem The tree item to which the tooltip is to be added.
    //  
    public void setTooltips(OiiiCompInvEntry invEntry, OiifmTreeItem tempItem)
    {
        // A null and an empty description both fall back to the item's label.
        String toolTipDesc = invEntry.getDescription();

        if (toolTipDesc == null)
        {
            // If no desc, get best alternative label.  Note getLabel() must
            //   be used on the TreeItem, not the CompInvEntry.
            toolTipDesc = tempItem.getLabel();
        }
        else if (toolTipDesc.length() == 0)
        {
            toolTipDesc = tempItem.getLabel();
        }

        tempItem.setToolTipText(toolTipDesc);
    }


    // PUBLIC OVERRIDDEN METHODS for classes implementing WindowListener.
    //   All except windowClosing() are just no-op overrides.
    public void windowActivated(WindowEvent e)
    { 
    }

    // see windowActivated(WindowEvent e).
    public void windowClosed(WindowEvent e) 
    {
    }

    
    // Closing the window is the same as pressing the Close button.
    public void windowClosing(WindowEvent e) 
    {
        // Closing the window gives the same result as pressing Close.
        m_buttonPressed = CANCEL;
        setVisible(false);
    }

    // see windowActivated(WindowEvent e).
    public void windowDeactivated(WindowEvent e)
    {
    }

    // see windowActivated(WindowEvent e).
    public void windowDeiconified(WindowEvent e)
    {
    }

    // see windowActivated(WindowEvent e).
    public void windowIconified(WindowEvent e)
    {
    }

    // see windowActivated(WindowEvent e).
    public void windowOpened(WindowEvent e)
    {
    }

// ***** Dispose *****
    public void dispose()
    {
        // The scroll box and tree are dereferenced after being cleared, so this must run only
        // once.
        removeAll();
        m_iPanel = null;
        m_invPanel = null;
        m_noprodsPanel = null;
        m_centerPanel = null;
        m_scrollbox.removeAll();
        m_scrollbox = null;
        m_invTree.dispose();
        m_invTree = null;
        m_vRemoveCompIds = null;
        m_prefSize = null;
        super.dispose();
    }


    /******* (private) START OF IMPLEMENTATION DETAILS HIDING ********/

    // Dialog box size.
    private static final int WIDTH   = 450;
    private static final int HEIGHT  = 420;

    // Static variables.
    private static final int INSETS = 10; // Edge and widget insets.
    private static final int LIST_ITEM_GAP = 5;
    private static final int BUTTON_GAP = 10; // The gap inbetween the buttons.

    private static final boolean s_debug = false;
    private static final int s_debugCategory = 32;
    
    // Buttons.
    private LWButton m_remove;
    private LWButton m_cancel;
    private LWButton m_help;
    private LWButton m_saveAs;

    // Tree for displaying inventory.
    private OiifpInventoryTree m_invTree;

    // Panel for displaying information about selected component.
    private OiifdInvInfoPanel m_iPanel;

    // Container for tree panel.
    private LWContainer m_invPanel;
    
    // Container for "No Installed Products" panel.
    private EwtContainer m_noprodsPanel;
    
    // Container for whole panel.
    private LWContainer m_centerPanel;
    
    // LW Scroll box for tree.
    private ScrollBox m_scrollbox;

    // Button that the user pressed to dismiss the dialog.
    private int m_buttonPressed;

    // Store the size of the dialog box.
    private Dimension m_prefSize;

    // Denotes whether the dialog is invoked to remove programs or just view
    // the current inventory.
    private boolean m_viewOnly;
    
    // Confirmation dialog (displayed when removing something).
    private OiifdConfirmRemoveDlg confirm;

    // Remove dialog (displayed whilst removing something).
    private OiifdRemoveDlg rDlg;

    /* List of components the user selected to deinstall */
    private Vector m_vRemoveCompIds;

    private OiiiAreaInventory m_inventory;
    private OiiiInstallAreaControl invAreaControl;
    
} // End of class
