package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifd.OiifdLangsDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmSingleSelectPanel;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class introduces the ability for the user to do single-select to find
 * out what product to install. Whenever the panel is resized, both the list
 * of available products, and the description of the chosen product is shown
 * at the same time if there is room. If not, then only a single product can be
 * selected at a time with buttons which can popup for more information on a
 * particular product
 */

public class OiifpTopLevelSelPanel extends OiifpWizPanel
implements ActionListener, ItemListener
{
   //----------------------------------
   // static data
   //----------------------------------
   private static final boolean s_debug = false;
   private static final int s_debugCategory = 256;

   private static final int HGAP = 5;
   private static final int VGAP = 5;

   //----------------------------------
   // private instance data
   //----------------------------------
   private OiifmSingleSelectPanel m_compPanel;
   private OiicPullSession        m_pullSession;
   private Vector                 m_compIDs;
   private LWContainer            m_coverPanel;
   private Vector                 m_vLangs;

   // use a string to be able to maintain selection when user clicks
   // prev when selected prod is last SBU
   private String                 m_sSelected;
   private LWButton			      m_langsButton;

   //----------------------------------
   // public interface methods
   //----------------------------------


   //
   // constructor
   //
   public OiifpTopLevelSelPanel(OiicPullSession pullSession)
   {
      super(OiixResourceBundle.getString("S_AVAIL_PRODS"));
      m_pullSession = pullSession;
      m_vLangs = null;

      Vector availProdIds = m_pullSession.getAvailTopLevelCompIDs();

      // If this panel is being used to do product repository flavor, then fill
      // it with lots of info about the available products that can be
      // installed.

      // NOTE: the first prod selected is the default!

      int numProducts = availProdIds.size();
      // m_compIDs is filled in the same order as compNames, so a list index from the selection
      // panel maps straight to an install ID in getTopLevelComp.
      m_compIDs = new Vector(numProducts);
      OiifmInfo[] compNames = new OiifmInfo[numProducts];
      for (int i=0; i < numProducts; i++)
      {
         OiiiCompInstallID cid = (OiiiCompInstallID)availProdIds.elementAt(i);

         compNames[i] = new OiifmInfo();
         compNames[i].name = getCompInvEntry(cid).getFullDisplayName();
         compNames[i].desc = getCompInvEntry(cid).getDescription();
         m_compIDs.addElement(cid);
      } // end for

      String msg = OiixResourceBundle.getString("S_CHOOSE_PROD_PROMPT");

      m_compPanel = new OiifmSingleSelectPanel(msg, compNames);
      // Preselecting index 0 means the first product is the default, and getTopLevelComp returns
      // non-null whenever there is at least one product.
      m_compPanel.setSelection(0);
      m_compPanel.setInfoHelpID("OiifdCompInfoDlg");
      m_compPanel.setInfoTitleID("S_PROD_INFO_LABEL");
      m_compPanel.addItemListener(this);

      m_coverPanel = new LWContainer();
      dlgPanel.add(m_coverPanel, BorderLayout.CENTER);

      Container langsPanel = new LWContainer(new BorderLayout());
      
      //set up button for modifying installed langs
      OiicInstallSession isession = (OiicInstallSession)m_pullSession;
      // The language button is created only when the session has no advised language selection and
      // at least one product is not a patchset. Otherwise m_langsButton stays null, and
      // setLanguageButtonState returns without doing anything.
      Boolean langsAdvised =((OiicInstallSession)m_pullSession).getSessionContext().getVariable(
             OiicSessionContext.SELECTED_LANGUAGES).getAdvice();
      if (langsAdvised || allPatchSets()){
    	  	
      } else {
          m_langsButton = new LWButton(OiixResourceBundle.getString("S_CHANGE_LANGUAGES_BUTTON"));
          ((PushButton)m_langsButton).setLeftmost(true);
          ((PushButton)m_langsButton).setRightmost(true);
          m_langsButton.addActionListener(this);
    	  langsPanel.add(m_langsButton, BorderLayout.EAST);
      }
      dlgPanel.add(langsPanel, BorderLayout.SOUTH);
      
      setLanguageButtonState();
     
   }
/*
 * return true if all the components available for install
 * are patchsets (component type 4)
 * */
   private boolean allPatchSets() {
	   
	   boolean isAllPS = true; 
	   
	   // An empty product list counts as all patchsets.
	   for(int i=0,size = m_compIDs.size();i<size;i++)
		   if(  ((OiiiCompInstallID)m_compIDs.elementAt(i)).getCompType() != OiiiCompType.PATCH_SET  ){
			   isAllPS = false;
			   break;
		   }
	
	   
	return isAllPS;
}

@Override
   public void validate()
   {
      if ((getParent() == null) || (m_coverPanel == null))
      {
         super.validate();
         return;
      }
      // if comp panel is too tall for display area of this panel, then
      // force it to display as a list and not a textfield

      if (compPanelTooTall(m_coverPanel.getSize()))
         m_compPanel.forceListDisplay();

      // The cover panel holds the centre slot until the panel first has a parent. The first
      // validate after that swaps in the real selection panel and nulls the cover, so this swap
      // runs once and later calls take the early return above.
      dlgPanel.remove(m_coverPanel);
      dlgPanel.add(m_compPanel);
      // The selection is restored by display name because m_sSelected holds a name, and only
      // setTopLevelComp sets it. Without a remembered name the first product is selected again.
      if (m_sSelected != null )
        m_compPanel.setSelection(m_sSelected);
      else
          m_compPanel.setSelection(0);   
      m_coverPanel = null;

      dlgPanel.repaint();
      super.validate();
   } // end of validate()

   /**
    * Measures the selection panel by laying it out in an off-screen dialog whose content area
    * equals d. The result is true when its preferred height exceeds d.height. Adding the panel to
    * the dialog takes it out of any earlier container, which is why validate adds it to dlgPanel
    * afterwards.
    */
   private boolean compPanelTooTall(Dimension d)
   {
      BufferedDialog dialog = new BufferedDialog(WindowUtils.parentFrame(this));
      dialog.setLayout(new BorderLayout());
      dialog.add(m_compPanel);
      dialog.pack();
      Insets i = dialog.getInsets();
      // Insets are added so the inner area matches d. For example, d of 400x300 with a 20 top
      // inset and 4 on the other sides gives a 408x324 dialog.
      dialog.setSize(new Dimension(
                d.width+i.left+i.right, d.height+i.top+i.bottom));
      dialog.validate();
      
      if (((Container)m_compPanel).getPreferredSize().height > d.height)
      {
         dialog.remove(m_compPanel);
         dialog.dispose();
         return true;
      } // end if
      return false;
   } // end of compPanelTooTall

   /**
    * Reads the entry from whichever kind of inventory the source exposes. An install inventory
    * takes an extra argument, while a stage inventory looks up by ID alone.
    */
   private OiiiCompInvEntry getCompInvEntry(OiiiCompInstallID cid)
   {
      OiiiAreaInventory stageInv =
         m_pullSession.getSourceAccess().getStageInventory();
      OiiiCompInvEntry compInvEntry = null;
      if (stageInv instanceof OiiiInstallInventory)
         compInvEntry = ((OiiiInstallInventory)stageInv).
            getInstallCompInvEntry(cid, 0);
      else
         compInvEntry = ((OiiiStageInventory)stageInv).
            getStageCompInvEntry(cid);
      return compInvEntry;
   }

   /*-----------------------------------------------------------------------
   * <pre>
   * PURPOSE
   *   to get the selected top level component id
   * </pre>
   * @return The install ID of the selected product, or null if none.
   *-----------------------------------------------------------------------
   */
   public OiiiCompInstallID getTopLevelComp()
   {
      OiiiCompInstallID cid = null;
      if (m_compPanel != null)
      {
         // Determine which product is selected and return the component
         // install ID that corresponds to that product.
         int selectedIndex = m_compPanel.getSelectionIndex();
         if (selectedIndex != -1)
         {
            cid = (OiiiCompInstallID)m_compIDs.elementAt(selectedIndex);
         } // end if
      } // end if
      return cid;
   } // end of getTopLevelComp()

   /*-----------------------------------------------------------------------
   * <pre>
   * PURPOSE
   *   to set the desired top-level component from the caller of this dialog,
   *   in the case where this top-level component has already been selected
   *   before starting the dialog
   * </pre>
   * @param The top-level component to set as selected in this dialog.
   *-----------------------------------------------------------------------
   */
   public void setTopLevelComp(OiiiPatchSetInstallID cid)
   {
   	  setTopLevelComp((OiiiCompInstallID)cid);
   }
	
   /**
    * The display name is remembered in m_sSelected so validate can reselect it after the panel
    * swap.
    */
   public void setTopLevelComp(OiiiCompInstallID cid)
   {
   	  // do not try to process the list unless GUI is up
   	  
      if ((m_compPanel == null) || (m_compIDs == null))
         return;
         
      String compDisplayName = getCompInvEntry(cid).getFullDisplayName();
      m_sSelected = compDisplayName;
      m_compPanel.setSelection(compDisplayName);
   }	


 /*-----------------------------------------------------------------------
   * <pre>
   * PURPOSE
   *   to retrieve the language selection for this top level component
   * </pre>
   *-----------------------------------------------------------------------
   */    
    public Vector getLangsSel(){
	 // Languages passed to setLangsSel are kept only if the selected product stages them. If none
	 // survive, the defaults are returned instead, so the result is never empty.
	 Vector vLangs = getValidatedLangs();
	 if (vLangs != null && vLangs.size() > 0)
     return vLangs;
	 
	vLangs = null;
    return getDefaultLangs();
    }

 /*-----------------------------------------------------------------------
   * <pre>
   * PURPOSE
   *   to set the language selection for this top level component
   * </pre>
   * @param A vector of selected Locale objects
   *-----------------------------------------------------------------------
   */        
    public void setLangsSel(Vector vLangs){
      m_vLangs = vLangs; 	
    }
    
    /**
     * Returns an empty vector when nothing was set or no product is selected. Otherwise the
     * matches are returned in the caller's order.
     */
    private Vector getValidatedLangs(){
    	Vector vAvailLangs = new Vector();
    	if (m_vLangs == null || m_vLangs.size() <= 0)
    	 return vAvailLangs; 
    	 OiiiCompInstallID cid = getTopLevelComp();
    	 if (cid == null)
    	 return vAvailLangs;
    	 
    	 Vector vStgCompLangs = m_pullSession.getStgCompLangs(cid);
    	 int nCnt = m_vLangs.size();
    	 Locale lang = null;
    	 for(int i=0; i < nCnt; i++){
    	 	lang = (Locale)m_vLangs.elementAt(i);
    	 	if (OiixVectorOps.vectIndexOf(vStgCompLangs,lang) != -1)
    	 	vAvailLangs.addElement(lang);
    	 }
    	 return vAvailLangs;
    }
    
    /**
     * Always returns exactly one language. The user's default locale is used if the selected
     * product stages it, otherwise the product's first staged language. With no product selected,
     * the user locale is used unchanged.
     */
    private Vector getDefaultLangs(){
    	Vector vLangs = new Vector();
        OiiiCompInstallID cid = getTopLevelComp();
    	Locale userLocale = Locale.getDefault();
    	if (cid != null){
      	 Vector vStgCompLangs = m_pullSession.getStgCompLangs(cid);
      	 int nLangIndx = OiixVectorOps.vectIndexOf(vStgCompLangs,userLocale);	
      	 if (nLangIndx == -1)
      	 vLangs.addElement(vStgCompLangs.elementAt(0));
      	 else
      	 vLangs.addElement(vStgCompLangs.elementAt(nLangIndx));
    	}else{
    		vLangs.addElement(userLocale);
    	}
    	return vLangs;
    }

  public void actionPerformed(ActionEvent e) {
   if (e.getSource() == m_langsButton) {
   		//before continuing be sure values are set in session context
     	OiicInstallSession installSession =
       (OiicInstallSession)m_pullSession;  
       try{ 
       // The selection is stored as a non-advised value. A failure here is only printed, and the
       // dialog still opens.
       OiisVariable topComp = installSession.getSessionContext().getVariable(
             OiicSessionContext.TOPLEVEL_COMPONENT_ID);
       OiiiCompInstallID ciid = getTopLevelComp(); 
       topComp.setValue(new OiisAdvisedValue(ciid,false));
       } catch (Exception ex){
       	ex.printStackTrace();
       }
	   OiifdLangsDlg dlg = new OiifdLangsDlg(installSession.getMainFrame(),installSession);
	   OiiiCompInstallID ciid = getTopLevelComp();
	   dlg.doModal();
     }
  }
  public void itemStateChanged(ItemEvent event) {
  setLanguageButtonState();	
  }
  
  /**
   * Runs from the constructor and on every selection change, so the button follows the currently
   * selected product.
   */
  private void setLanguageButtonState(){
	  if (m_langsButton == null) return;
	  OiiiCompInstallID ciid = getTopLevelComp();
	  if (ciid.getCompType() == OiiiCompType.PATCH_SET)
	  	//cannot set languages for patches
	  	m_langsButton.setEnabled(false);
	  else
        m_langsButton.setEnabled(true);
  }
} // end of class OiifpTopLevelSelPanel
