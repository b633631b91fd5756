package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifd.OiifdLangsDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskSpaceInterface;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskSpacePanel;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiif.oiifm.OiifmProdHomeListener;
import oracle.sysman.oii.oiif.oiifm.OiifmProdHomePanel;
import oracle.sysman.oii.oiif.oiifm.OiifmTree;
import oracle.sysman.oii.oiif.oiifm.OiifmTreeItem;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Wizard panel listing the components to install as a flat tree, with a product home panel and a
 * disk space panel below it. Selecting a row shows that component's home and recomputes the disk
 * space figures.
 */
public class OiifpCompsToInstallPanel extends OiifpWizPanel
                                   implements OiifmDiskSpaceInterface, 
                                              DTreeSelectionListener,
                                              OiifmProdHomeListener,
                                              ItemListener, ActionListener
{
   private static final boolean s_debug = false;
   private static final int s_debugCategory = 256;


   private static final int LIST_BUTTON_GAP = 5; // vertical gap between buttons 

   private static final int MAX_EXP_CHILD = 4;// auto expand subtree depth in tree

   /**
    * Indexes into m_dsVector. The two vectors are parallel: name i pairs with space i.
    */
   private static final int DRIVE_NAME = 0;
   private static final int DRIVE_SPACE = 1;
   
   private final int BORDER_VGAP = 5;
   private final int BORDER_HGAP = 5;

   private LWCheckbox            m_showAllCompsCheck;

   private MultiLineLabel        m_promptLabel;

   private OiicInstallSession    m_instSession;
   private OiiiInstallInventory  m_inventory;
   private OiiiStageInventory    m_stageInventory;

   private OiiiCompInstallID     m_tlComp;

   private OiifmTree             m_oSummaryTree;

   private OiifmDiskSpacePanel   m_dsPanel;
   private OiifmProdHomePanel    m_prodHomePanel;
   private Vector []             m_dsVector;

   private Image                 m_errIcon;

   private Boolean               m_show;

   private Vector                m_allComps;
   private OiiiCompInstallID     m_oLastSelected;
   private Vector                m_editableComps;

   private LWContainer compPanel;
   private LWButton m_langsButton;
   
   public OiifpCompsToInstallPanel(OiicInstallSession instSession)
   {
      super(OiixResourceBundle.getString("S_COMPS_TO_INSTALL"));
      m_instSession = instSession;
      dlgPanel.setLayout(new BorderLayout());
      String promptText = MessageFormat.format(OiixResourceBundle.getString("S_COMPS_TO_INSTALL_PROMPT"),
                                               new String[] {OiixResourceBundle.getString("S_YOUR_PRODUCT")});
      m_promptLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), promptText);
      m_promptLabel.setPreferredAspectRatio((float)0.0);      
      dlgPanel.add(m_promptLabel, BorderLayout.NORTH);
      
      compPanel = new LWContainer();
      dlgPanel.add(compPanel, BorderLayout.CENTER);
      compPanel.setLayout(new BorderLayout(BORDER_HGAP, BORDER_VGAP));
      
      dlgPanel.add(compPanel, BorderLayout.CENTER);

      m_oSummaryTree = new OiifmTree();
      m_oSummaryTree.addSelectionListener(this);
      m_oSummaryTree.setDecoration(null); // remove entry lines to give row a flat look

      // place summary tree in scroll box
      ScrollBox summary = new ScrollBox(m_oSummaryTree, 0, 0);
      compPanel.add(summary, BorderLayout.CENTER);

      m_inventory      = this.m_instSession.getInstallAreaControl().getInstallInventory();
      m_stageInventory = this.m_instSession.getSourceAccess().getStageInventory();

      String showAllText = OiixResourceBundle.getString("S_SHOW_ALL_COMPS");
      m_showAllCompsCheck = new LWCheckbox(showAllText);
      m_showAllCompsCheck.setFont(new Font("SansSerif", Font.PLAIN, 11));
      m_showAllCompsCheck.addItemListener(this);

      compPanel.add(m_showAllCompsCheck, BorderLayout.SOUTH);
      
      Container panel = new LWContainer(new GridLayout(2,1));

      //=========================================================================
      // display where to install product
      //=========================================================================
      m_prodHomePanel = new OiifmProdHomePanel();
      m_prodHomePanel.setProdHomeListener(this);
      panel.add(m_prodHomePanel);
      // Stays hidden until a component with an install record is selected.
      m_prodHomePanel.setVisible(false);

      // Fill m_dsVector before the disk space panel is built, because this object is passed to it
      // as its OiifmDiskSpaceInterface.
      setSpaceInfo();

      m_dsPanel = new OiifmDiskSpacePanel(m_instSession.getDepEngine(), this);
      panel.add(m_dsPanel);

      OiisVariable localVar = m_instSession.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES);
      Container searchPanel = new LWContainer(new BorderLayout());
      searchPanel.add(panel, BorderLayout.CENTER);
      // The language button exists only when the selected-languages variable's getAdvice() is
      // false and this is not a patch-set reinstall. Otherwise m_langsButton stays null.
      if (localVar.getAdvice() == false && !m_instSession.getDepEngine().isPatchSetReinstall())
      {
         Container langButtonPanel = new LWContainer(new BorderLayout());
         m_langsButton = new LWButton(OiixResourceBundle.getString("S_CHANGE_LANGUAGES_BUTTON"));
         m_langsButton.setRightmost(true);
         m_langsButton.setLeftmost(true);
         m_langsButton.addActionListener(this);
         langButtonPanel.add(m_langsButton, BorderLayout.EAST);                              
         searchPanel.add(langButtonPanel,BorderLayout.SOUTH);
      }
      
      dlgPanel.add(searchPanel,BorderLayout.SOUTH);

      m_oLastSelected = null;

      validate();
   }

   /**
    * After dispose the panel cannot be reused: the session, tree and sub-panels are null. The
    * tree's selection listener is removed before the tree is disposed.
    */
   public void dispose()
   {
      m_instSession    = null;

      if (compPanel != null)
      {
         compPanel.removeAll();
      }

      if (dlgPanel != null)
      {
         dlgPanel.removeAll();
      }

      if (m_oSummaryTree != null)
      {
         m_oSummaryTree.removeSelectionListener(this);
         m_oSummaryTree.dispose();
      }

      if (m_prodHomePanel != null)
      {
         m_prodHomePanel.dispose();
      }

      if (m_dsPanel != null)
      {
         m_dsPanel.dispose();
      }

      removeAll();      

      dlgPanel = null;
      compPanel = null;

      m_dsPanel     = null;
      m_prodHomePanel = null;

      m_oSummaryTree = null;
   }

   public void logCompsToInstall()
   {
      if (m_oSummaryTree != null)
      {
         m_oSummaryTree.logTree(null, "", OiiolTextLogger.LOG_BASIC);
      }
   }

   public void init()
   {
      // Needs at least one selected top-level component, because element 0 is read before the
      // length is checked.
      OiiiCompInstallID[] oSelTopLevelCompIDs = m_instSession.getSelTopLevelCompIDs();
      m_tlComp = oSelTopLevelCompIDs[0];

      // The subtitle names the component only when exactly one top-level component is selected.
      if (oSelTopLevelCompIDs.length == 1)
      {
         String strCompDispName = m_instSession.getStgCompDisplayName(m_tlComp);
         String[] compstrName = new String[] {strCompDispName};
         setSubTitleLabel(compstrName[0]);       
      }

      String promptText = OiixResourceBundle.getString("S_COMPS_TO_INSTALL_PROMPT");
      m_promptLabel.setText(promptText);

      m_errIcon  = (new OiifmImage(this, "Oiir")).getImage("5000"); // produces error icon

      m_editableComps       = m_instSession.getDepEngine().getEditableCompsToInstall();
      m_allComps            = m_instSession.getDepEngine().getCompsToInstall();

      populateTree();
      // Rows are skipped for components of type 2, so the tree can be empty even when the
      // component lists are not.
      m_show = new Boolean(treeIsEmpty());

   }
   
   
   /**
    * Also true after dispose, when the tree is null.
    */
   public boolean treeIsEmpty(){
	   if(m_oSummaryTree != null){
		   if(((DTreeSimpleParent)m_oSummaryTree.getSimpleRoot()).getItemCount() != 0)
			   return false;
		   else
			   return true;
	   }
	   return true;
   }

   public Boolean getShowCompLocs()
   {
	   return m_show;
   }
   
   public void setShowCompLocs(Boolean l){
	   m_show = l;
   }

   /**
    * Rebuilds every row from scratch. The earlier selection is kept through m_oLastSelected.
    */
   public void populateTree()
   {
      // wait cursor
      OiifmCursorUtil.setCursor(3, this);  
      // create filesystem object to get drive name
      OiipgFileSystem fileSystem = new OiipgFileSystem();
      m_oSummaryTree.removeAll();
      // determine whether to display all comps or editable ones only
      Vector oCompsToDisplay;
      if (m_showAllCompsCheck.getState())
      {
         oCompsToDisplay = m_allComps;
      }
      else
      {
         oCompsToDisplay = m_editableComps;
      }

      // When every component is editable, the two lists hold the same number of entries. The check
      // box is then forced on and removed from the panel.
      if (m_allComps.size() == m_editableComps.size())
      {
         // if there are no non-editable comps to display, hide check box
         m_showAllCompsCheck.setState(true);
         compPanel.remove(m_showAllCompsCheck);
      }

      int itemCnt = oCompsToDisplay.size();

      // Default last selected if not already set
      if (m_oLastSelected == null && itemCnt > 0)
      {
         m_oLastSelected = (OiiiCompInstallID)oCompsToDisplay.elementAt(0);
      }

      // Not selected previously, default to first available item
      OiifmTreeItem oFirstItem = null;
      // Initially nothing selected
      OiifmTreeItem oSelectedTreeItem = null;

      for (int i = 0; i < itemCnt; i++)
      {
         OiiiCompInstallID compInstallID = (OiiiCompInstallID)oCompsToDisplay.elementAt(i);

         // check whether it is required to display or not
         if (compInstallID.getCompType() == 2)
         {
            continue;
         }

         OiifmTreeItem item = constructSingleItem(compInstallID, true);

         // get first item to default to
         if (i == 0)
         {
            oFirstItem = item;
         }

         ((DTreeSimpleParent)m_oSummaryTree.getSimpleRoot()).addItem(item);

         // Get drive name for this product home
         String driveName = fileSystem.getVolumeName((String)m_instSession.getCompInstall(compInstallID).getProdHome().getValue());
         // A row turns red with the error icon when its drive has less free space than the install
         // needs there. For example, 500 free against 800 required is flagged. A drive not in
         // m_dsVector needs 0, so its rows are never flagged.
         if (fileSystem.getVolumeFreeSpace(driveName) < getRequiredDiskSpaceOnDrive(driveName))
         {
            ((DTreeSimpleChild)item).setIcon(m_errIcon);
            item.setForeground(java.awt.Color.red);             
         }
         else
         {
            ((DTreeSimpleChild)item).setIcon(null);
            item.setForeground(java.awt.Color.black);             
         }

         // check whether any of these is last selected item to set it the selected item for initialization
         if (compInstallID.equals(m_oLastSelected))
         {
            oSelectedTreeItem = item;
         }
      }

      if (oSelectedTreeItem == null && oFirstItem != null)
      {
         oSelectedTreeItem = oFirstItem;
      }
      if (oSelectedTreeItem != null)
      {
         // Selecting fires this panel's DTree listeners, which show the home and refresh the space
         // figures.
         m_oSummaryTree.getSelection().selectItem(oSelectedTreeItem);
      }

      // normal cursor
      OiifmCursorUtil.setCursor(0, this);
   }

   /**
    * isStageInv picks the staging inventory or the installed inventory (at
    * m_instSession.getOHIndex()). This class only passes true.
    */
   private OiifmTreeItem constructSingleItem(OiiiCompInstallID compInstallID, boolean isStageInv)
   {
      OiiiCompInvEntry invEntry;
      if (isStageInv)
      {
         invEntry = m_stageInventory.getStageCompInvEntry(compInstallID);
      }
      else
      {
         invEntry = m_inventory.getCompInvEntry(compInstallID, m_instSession.getOHIndex());
      }

      // Set the fullDisplayName to what is set to, for disabled ones
      String fullDisplayName = invEntry.getFullDisplayName();
      String tipText = invEntry.getDescription();
      // If tooltip text is blank or null then set it to the full display name
      if (tipText == null)
      {
         tipText = fullDisplayName;
      }
      if (tipText.length() == 0)
      {
         tipText = fullDisplayName;
      }

      OiifmTreeItem item = new OiifmTreeItem(fullDisplayName, null, compInstallID);
      item.setToolTipText(tipText);

      return item;
   }

   /**
    * Hides the home panel when the id is null or the session has no install record for it.
    */
   private void displayProdHome(OiiiCompInstallID compInstallID, String displayName)
   {
      if (compInstallID == null)
      {
         m_prodHomePanel.setVisible(false);  
         return;
      }

      m_prodHomePanel.setVisible(true);  
      // get the component install info for this component

      OiisCompInstallation oCompInstall = m_instSession.getCompInstall(compInstallID);
      if (oCompInstall == null)
      {
         m_prodHomePanel.setVisible(false);  
         return;
      }
      m_prodHomePanel.setCompName(displayName);
      m_prodHomePanel.setCompInstall(oCompInstall);
   }

   // implement inteface OiifmProdHomeListener
   public void displayProdHomeChanged()
   {
      // validate the entered home
      if (validateProdHome())
      {
         // refresh tree
         refreshInfo(); 
      }

   }

   // invoked when checkbox changes state   
   public void itemStateChanged(ItemEvent itemevent)
   {
      // if this is the showAllCompsCheck checkbox    
      if (itemevent.getSource() == m_showAllCompsCheck)
      {
         // if needed, validate the visible prod home entry
         // and refresh the tree
         if (m_showAllCompsCheck.getState())
         {
            // Validation runs only when switching to show all. The tree is rebuilt whether or not
            // it passes.
            validateProdHome();
         }
         populateTree();
      }
   }

   //=================================================
   // validate the displayed prod home entry
   //=================================================
   public boolean validateProdHome()
   {
      // On failure the error is shown in a dialog titled with S_PROD_LOC, and false is returned.
      try
      {
         m_prodHomePanel.validateProdHome();
      }
      catch (OiisVarSettingException ovse)
      {
         OiifmAlert.displayError(m_instSession.getMainFrame(), ovse.getMessage(), OiixResourceBundle.getString("S_PROD_LOC"));
         return false;
      }
      return true;
   }

   //=================================================
   // implements DTreeSelectionListener
   // DTreeSelectionEvent : Event triggered because of a dtree selection change
   //=================================================
   public void dTreeSelectionChanged(DTreeSelectionEvent event)
   {
      // Only the start item of the first range is used. Exceptions are printed and not thrown back
      // to the tree.
      try
      {
         OiifmTreeItem selectTreeItem = null;
         // Get new selection DTreeRangeSet, allowing multi-range selection
         DTreeRangeSet selRangeSet = event.getNewSelectionRanges();
         // verify there is a selection         
         if (selRangeSet.getCount() <= 0)
         {
            return;
         }

         // Get the range from within the range set, for single range tree, it is 1st RangeSet and 1st Range
         DTreeRange selTreeRange = selRangeSet.getRange(0);

         // Get the 1st selected item in the range, zero-based index
         int selItemIndex = selTreeRange.getStartIndex();
         selectTreeItem = (OiifmTreeItem)selTreeRange.getParent().getItem(selItemIndex);

         // Now get the compinstallid out of the tree item               
         Object treeItemData = selectTreeItem.getID();

         // determine whether data for selected item is a comp install id            
         if (treeItemData instanceof OiiiCompInstallID && treeItemData != null)
         {
            // this is a comp install id, get the full display name
            String fullDisplayName = ((DTreeSimpleChild)selectTreeItem).getLabel();

            // Show the prod home for the selected item
            displayProdHome((OiiiCompInstallID) treeItemData, fullDisplayName);

            // Remembered so that populateTree selects this row again after a rebuild.
            m_oLastSelected = (OiiiCompInstallID)treeItemData;

            // refresh info panels
            refreshInfo();        
         
         }
         else
         {
            // this is not a comp install ID
            // clear display prod home
            displayProdHome(null, null);
         }
      }

      catch (Exception e)
      {
         System.out.println(e.getMessage());
         e.printStackTrace();
      }
   }

   //=================================================
   // implements DTreeSelectionListener
   // DTreeSelectionEvent : Event triggered because of a dtree selection change
   //=================================================
   public void dTreeSelectionChanging(DTreeSelectionEvent event)
   {
      // Runs before the selection moves. It validates the home currently shown and refreshes
      // space, but a failed validation does not stop the change.
      try
      {
         OiifmTreeItem selectTreeItem = null;
         // Get new selection DTreeRangeSet, allowing multi-range selection
         DTreeRangeSet selRangeSet = event.getNewSelectionRanges();
         // verify there is a selection         
         if (selRangeSet.getCount() <= 0)
         {
            return;
         }

         // Get the range from within the range set, for single range tree, it is 1st RangeSet and 1st Range
         DTreeRange selTreeRange = selRangeSet.getRange(0);

         // Get the 1st selected item in the range, zero-based index
         int selItemIndex = selTreeRange.getStartIndex();
         selectTreeItem = (OiifmTreeItem)selTreeRange.getParent().getItem(selItemIndex);


         validateProdHome();
         refreshInfo();
      }

      catch (Exception e)
      {
         System.out.println(e.getMessage());
         e.printStackTrace();
      }
   }

   //============================================================================================
   //             OiifmDiskSpaceInterface Implementation
   //
   //      Needed for disk space calculation and drive name detection.
   //============================================================================================

   private void setSpaceInfo()
   {
      // Returns an array indexed by DRIVE_NAME and DRIVE_SPACE. It is refetched on each refresh
      // because a home change can move space to another drive.
      m_dsVector = m_instSession.getDepEngine().getRequiredSpace(true);
   }

   // get total required disk space
   public long getTotalRequiredDiskSpace()
   {
      // Sums every drive's requirement. For example, 300 on one drive and 200 on another give 500.
      int dsVectSize = m_dsVector[DRIVE_SPACE].size();
      long totalDiskSpace = 0;
      for (int i=0; i<dsVectSize; i++)
         totalDiskSpace += ((Long)m_dsVector[DRIVE_SPACE].elementAt(i)).longValue();
      return totalDiskSpace;
   }

   // get required space for driveName     
   public long getRequiredDiskSpaceOnDrive(String driveName)
   {
      int dsVectSize = m_dsVector[DRIVE_NAME].size();
      
      for (int i=0; i<dsVectSize; i++)
      {
         // Drive names match case-insensitively and the first match wins. A drive that is not
         // listed needs 0.
         if (((String)m_dsVector[DRIVE_NAME].elementAt(i)).toUpperCase().equals(driveName.toUpperCase()))
            return ((Long)m_dsVector[DRIVE_SPACE].elementAt(i)).longValue();         
      }
      return 0;
   }

   // get vector of required drives 
   public Vector getDrivesToInstallInto()
   {
      // The new Vector is replaced at once, so callers get m_dsVector[DRIVE_NAME] itself and
      // changes to it alter this panel's data.
      Vector driveNames = new Vector();
      driveNames = m_dsVector[DRIVE_NAME];       
      return driveNames;
   }
   
   //=================================================
   // refresh drive change      
   //=================================================
   public void refreshInfo()
   {
      // get request space
      setSpaceInfo();      

      //=================================================
      // get and set drive name using filesystem object
      //=================================================
      OiipgFileSystem fileSystem = new OiipgFileSystem();
   
      // Reads the home shown in the panel, which may be hidden.
      String prodHome = m_prodHomePanel.getDisplayProdHome();   
      String driveName = fileSystem.getVolumeName(prodHome);       
      m_dsPanel.changeDrive(driveName);

      if (m_oSummaryTree != null)
      {
         DTreeSimpleParent treeSimpleParent = (DTreeSimpleParent)m_oSummaryTree.getSimpleRoot();
         int itemCnt = treeSimpleParent.getItemCount();
      
         for (int i = 0; i < itemCnt; i++)
         {
            OiifmTreeItem item = (OiifmTreeItem)treeSimpleParent.getItem(i);
            // Every row was built by populateTree with an OiiiCompInstallID as its id, so this
            // cast holds.
            OiiiCompInstallID compInstallID = (OiiiCompInstallID)item.getID();
            String volumeName = fileSystem.getVolumeName((String)m_instSession.getCompInstall(compInstallID).getProdHome().getValue());
            if (fileSystem.getVolumeFreeSpace(volumeName) < getRequiredDiskSpaceOnDrive(volumeName))
            {
               ((DTreeSimpleChild)item).setIcon(m_errIcon);
               item.setForeground(java.awt.Color.red);             
            }
            else
            {
               ((DTreeSimpleChild)item).setIcon(null);
               item.setForeground(java.awt.Color.black);             
            }
         }   
      }      
   }

   public void actionPerformed(ActionEvent actionEvent)
   {  
      // m_langsButton may be null, in which case no event source matches. The dialog is modal.
      if (actionEvent.getSource() == m_langsButton)
      {
         //display language dialog
         new OiifdLangsDlg(m_instSession.getMainFrame(), m_instSession).doModal();
      }
   }
   
 
}
