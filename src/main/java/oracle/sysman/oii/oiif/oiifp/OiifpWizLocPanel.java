/*
 * Builds a wizard panel where the user picks an install source and a target location. The source
 * is a path or URL from the session's staging-area and publishing-server lists. The target is a
 * path, plus an optional home name. The constructor builds a source section, a target section and
 * a side strip of buttons, then fills the target combos unless in staging mode. Target choices
 * come from the inventory's homes merged with homes reported by the operating system, held in
 * m_ohi. The item and text listeners keep the name and path combos paired through
 * selectMatchingOHName and selectMatchingOHLoc. Typed values that match no known home are kept in
 * m_last_new_name and m_last_new_home so they can be restored later.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifd.OiifdDriverDlg;
import oracle.sysman.oii.oiif.oiifd.OiifdPubPS;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmTitlePanel;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiig.OiigAuthDetails;
import oracle.sysman.oii.oiig.OiigSourceConfigs;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The panel is its own listener for buttons, combo selection and combo text, and its own file-name
 * filter; each handler tells its sources apart by comparing the event source against the component
 * fields.
 */
public class OiifpWizLocPanel extends OiifpWizPanel implements ActionListener, 
																FilenameFilter,
																ItemListener,
																TextListener {

	private static final boolean s_debug = false;
	private static final int s_debugCategory = 0x100;

	/**
	 * Gap in pixels between components inside the source and target sections, also used as the top
	 * and bottom inset of each grid cell.
	 */
	private final int CONTENT_GAP = 3;
	/**
	 * Gap in pixels between the main content area and the button strip along the bottom.
	 */
	private final int PANEL_GAP = 10;
	/**
	 * Bottom inset in pixels under each button in the options strip.
	 */
	private final int BUTTON_VGAP = 10;

	/**
	 * Builds a non-staging panel that reads its variables from the current session's context.
	 */
	public OiifpWizLocPanel(String from_loc, String to_loc) {
		this(from_loc, to_loc, false, OiicInstaller.getSessionWrapper().getCurSession().getSessionContext());
	}

	/**
	 * Empty locations make the source combo select its first entry, if it has one.
	 */
	public OiifpWizLocPanel(boolean a_stg_mode, OiisVariableOwner a_vo) {
		this("", "", a_stg_mode, a_vo);
	}
	
	public OiifpWizLocPanel(OiisVariableOwner a_vo) {
		this(false, a_vo);
	}

	/**
	 * Order matters here: m_vo must be set before m_srcCfgs is read from it, and m_srcCfgs, twrap
	 * and font_bold must exist before createFromPanel and createToPanel use them.
	 */
	public OiifpWizLocPanel(String from_loc, String to_js, boolean a_stg_mode, OiisVariableOwner a_vo) {

		super(OiixResourceBundle.getString("S_FILE_LOC"));

		m_stg_mode = a_stg_mode;
		m_vo = a_vo;
		
		// Get domain of pub locations
		m_srcCfgs  = m_vo.getSession().getSourceConfigs();

		// If we are advised to ignore target location advice, don't define
		//    m_inv. We will not try to constrain user by area control area.
		if ( m_vo.getVariable(OiicSessionContext.INVENTORY_LOCATION).getAdvice() ) {
			// m_inv is only set when the inventory location variable carries advice and the area
			// control's inventory is an install inventory; otherwise it stays null, the home list
			// starts empty and getToLocationIndex returns -1.
			OiiiAreaInventory ai = null;
			OiiiTargetAreaControl tac = OiiiInstallAreaControl.getInventoryAreaControl();
			if ( tac != null ) {
				ai = tac.getAreaInventory();
				if ( ai instanceof OiiiInstallInventory )
					m_inv = (OiiiInstallInventory) ai;
			}
		}

		// One wrapper is shared by the prompt labels of both sections.
		twrap = WordWrapper.getTextWrapper();

		// Point size of the bold section titles.
		int fontSize = 14;

		String fontName = OiixResourceBundle.getString("S_DEFAULT_FONT");
		font_bold = new Font(fontName, Font.BOLD, fontSize);

		((Container)dlgPanel).setLayout(new BorderLayout(PANEL_GAP, PANEL_GAP));

		// Places the About and Drivers buttons at the right end of the bottom strip.
		LWContainer btnPanel = new LWContainer(new BorderLayout());
		btnPanel.add(createOptionsPanel(), "East");
		((Container)dlgPanel).add(btnPanel, "South");

		// panel for main content
		LWContainer topContainer = new LWContainer();
		// A 2 by 1 grid gives the source and target sections equal heights.
		topContainer.setLayout(new GridLayout(2, 1));

		// create panels for source and target
		m_from_panel = createFromPanel(from_loc);
		// Kept in a field as well as added to the layout.
		topContainer.add(m_from_panel);
		topContainer.add(createToPanel(to_js));

		((Container)dlgPanel).add(topContainer);

		// In staging mode the target combo starts empty and m_ohi is left null.
		if ( !m_stg_mode )
			refreshCombos();

		this.validate();

	}// OiifpWizLocPanel


	// Private members

	// Combo names
	private ComboBox		m_toNameCombo;

	// Button names
	private LWButton		m_fromBrowse;
	private LWButton		m_toBrowse;
	private LWButton		m_settingsBtn;
	private PushButton		m_aboutButton;
	private PushButton		m_driverButton;

	/**
	 * Known homes, rebuilt by refreshOHList; the target path combo holds their locations at the
	 * same indices.
	 */
	private OiiiOracleHomeInfo[] m_ohi = null;

	// Other stuff
	private transient OiifwWizDialog			m_wd;
	/**
	 * True only if publishing-server URLs existed when the source section was built; m_loginStatus
	 * and m_settingsBtn are created only in that case, so calcLoginStatus checks this flag first.
	 */
	private boolean                             m_bLoginStuffAdded;
	private FileDialog							m_fromBrowseDlg;
	private OiiiInstallInventory				m_inv;
	/**
	 * Non-null only while the driver dialog is open, so a second request does not open another
	 * one.
	 */
	private OiifdDriverDlg						m_dDlg = null;
	/**
	 * Non-null only while onToBrowse is running its dialog.
	 */
	private OiifmDirectoryDlg					m_toDirDlg;
	private Font								font_bold;
	private TextWrapper							twrap;
	
	/**
	 * Last home name that matched no known home; restored into the name combo when the user leaves
	 * an existing home.
	 */
	private String								m_last_new_name = "";
	/**
	 * Last target path that matched no known home; the fallback for getCurrentOracleHomePath and
	 * for restoring the path combo.
	 */
	private String								m_last_new_home = "";

	private OiipgFileSystem						m_pgFS = new OiipgFileSystem();
	
	private LWContainer							m_from_panel;

	private ComboBox							m_from_combo;
	private ComboBox							m_toCombo;
	private LWLabel								m_loginStatus;

	/**
	 * Staging mode leaves the target list unfilled, and getToLocation then returns a path ending
	 * in products.jar.
	 */
	private boolean								m_stg_mode = false;
	
	

	/**
	 * a_lastLoc must be non-null, since it is trimmed below.
	 */
	private LWContainer createFromPanel(String a_lastLoc) {

		LWContainer from_panel = new LWContainer();
		from_panel.setLayout(new BorderLayout(CONTENT_GAP, CONTENT_GAP));

		String from_title = OiixResourceBundle.getString("S_FROM");
		LWComponent from_title_label = new LWLabel(from_title);
		from_title_label.setFont(font_bold);

		// Add a 'Path' label in the top line and then a textfield for others	
		LWContainer fromPathContainer = new LWContainer();
		fromPathContainer.setLayout(new BorderLayout(CONTENT_GAP, CONTENT_GAP));
		from_panel.add(new OiifmTitlePanel(from_title_label, fromPathContainer), "Center");

		String info_string = OiixResourceBundle.getString("S_FROM_PROMPT");
		MultiLineLabel from_info = new MultiLineLabel(twrap, info_string);
		from_info.setPreferredAspectRatio(0.0f);
		fromPathContainer.add(from_info, "North");

		// From drop-down and browse button
		LWContainer fromSubPathPanel = new LWContainer();
		fromPathContainer.add(fromSubPathPanel, "Center");

		GridBagLayout gbl = new GridBagLayout();
		fromSubPathPanel.setLayout(gbl);
		
		GridBagConstraints c = new GridBagConstraints();
		// 3 pixels above and below each cell and 6 to its right, so the label, combo and button
		// are spaced apart.
		c.insets = new Insets(CONTENT_GAP, 0, CONTENT_GAP, 6);
		c.anchor = GridBagConstraints.NORTHWEST;
		// The label and the button each take 0.01 of the spare width and the combo takes 0.98, so
		// nearly all growth goes to the combo.
		c.weightx = 0.01; c.weighty = 0.98;
		c.gridwidth = 1; c.fill = GridBagConstraints.HORIZONTAL;

		String info = OiixResourceBundle.getString("S_PATH_LABEL");
		LWLabel pathLab = new LWLabel(info);
		gbl.setConstraints(pathLab,c);
		fromSubPathPanel.add(pathLab);

		// RELATIVE makes the combo the next-to-last cell of the row; REMAINDER on the button then
		// ends the row.
		c.weightx = 0.98; c.gridwidth = GridBagConstraints.RELATIVE;
		m_from_combo = new ComboBox();
        // m_from_combo is already assigned here, so the clearList call inside addSrcsToCombo
        // empties this same new combo.
        addSrcsToCombo(m_from_combo);
		// A blank last location selects the first source if the list has any; otherwise the given
		// text is matched through comboSelect.
		if ( a_lastLoc.trim().equals("") ) {
			if ( m_from_combo.getItemCount() > 0 )
				comboSelect(m_from_combo, 0);
		} else {
			comboSelect(m_from_combo, a_lastLoc);
		}
		// The listeners are attached after the first selection, so that selection does not reach
		// calcLoginStatus through them; calcLoginStatus is called directly once the status widgets
		// exist.
		m_from_combo.addTextListener(this);
		m_from_combo.addItemListener(this);
		gbl.setConstraints(m_from_combo,c);
		fromSubPathPanel.add(m_from_combo);
		pathLab.setLabelFor(m_from_combo);
		
		c.weightx = 0.01; c.gridwidth = GridBagConstraints.REMAINDER;
		m_fromBrowse = new LWButton(OiixResourceBundle.getString("S_BROWSE_BUTTON"));
		m_fromBrowse.addActionListener(this);
		m_fromBrowse.setRightmost(true);
		gbl.setConstraints(m_fromBrowse,c);
		fromSubPathPanel.add(m_fromBrowse);

		// The login status row and the settings button appear only when at least one publishing
		// server is configured.
		m_bLoginStuffAdded = pubSvrInList();
		if ( m_bLoginStuffAdded ) {

			// An output field for conneciton/login status
			LWContainer loginPanel = new LWContainer();
			GridBagLayout gbl2 = new GridBagLayout();
			loginPanel.setLayout(gbl2);
			fromPathContainer.add(loginPanel, "South");

			GridBagConstraints c2 = new GridBagConstraints();
			c2.weightx = 0.4; c2.gridwidth = 1;
			m_loginStatus = new LWLabel("", 40);
			gbl2.setConstraints(m_loginStatus, c2);
			loginPanel.add(m_loginStatus);

			// A filler 
			c2.weightx = 0.3; c2.gridwidth = GridBagConstraints.RELATIVE;
			LWContainer filler = new LWContainer();
			gbl2.setConstraints(filler, c2);
			loginPanel.add(filler);
	        
			// Button to edit connection settings
			c2.weightx = 0.3; c2.gridwidth = GridBagConstraints.REMAINDER;
			m_settingsBtn = new LWButton(OiixResourceBundle.getString("S_CHG_LOGIN_SETTINGS"));
			m_settingsBtn.addActionListener(this);
			m_settingsBtn.setLeftmost(true);
			m_settingsBtn.setRightmost(true);
			gbl2.setConstraints(m_settingsBtn, c2);
			loginPanel.add(m_settingsBtn);

			// Must come after m_loginStatus and m_settingsBtn are created, since it writes to
			// both.
			calcLoginStatus();
			
		}
		
		// This panel is used to take the extra space, so that the from fields appear
		// shifted to the top of the available browser screen area
		LWContainer p = new LWContainer();
		from_panel.add(p, "South");

		return from_panel;

	} // createFromPanel
	
// Methods only involved with source panel ----------------------------------------------------------------------------------
	
	// Get whether any CFS publishing servers have been set up
	
	private boolean pubSvrInList() {
		// Only publishing-server URLs count; staging areas alone do not add the login controls.
		if ( m_srcCfgs.getPubSvrURLs().isEmpty() )
			return false;
		else
			return true;
	} // pubSvrInList

//--------------------------------------------------------------------------------------------------------------------------

	// Add lines in list of sources to the combo
	
	private void addSrcsToCombo(ComboBox a_combo) {
		// clearList always empties m_from_combo, whatever combo is passed in. Staging-area URLs
		// are added first, then publishing-server URLs.
		clearList();
        
		Vector v = m_srcCfgs.getStgAreaURLs();
		int N = v.size();
		for (int i=0; i<N; i++) {
			a_combo.add((String) v.elementAt(i));
		}
        
		Vector v2 = m_srcCfgs.getPubSvrURLs();
		int N2 = v2.size();
		for (int i=0; i<N2; i++) {
			a_combo.add((String) v2.elementAt(i));
		}
        
	} // addSrcsToCombo

//--------------------------------------------------------------------------------------------------------------------------

	// Decide if state of login/connection status must be displayed, and if a button to edit
	// connection settings must be enabled
	
	public void calcLoginStatus() {

		// Without the login controls there is nothing to update.
		if ( m_bLoginStuffAdded == false ) return;

		// First decide if chosen source is in staging area or a publishing source
		boolean bIsStgArea = false;
		boolean bIsPubSvr = false;
		// The trimmed selection is compared for exact equality against the configured URLs.
		String fromLoc = getFromLocation();
		String sStatusMsgPat = null;

		// See if fromLoc in list of staging areas
		Vector v = m_srcCfgs.getStgAreaURLs();
		int N = v.size();
		// Each loop stops at the first match.
		for (int i=0; !bIsStgArea && i<N; i++) {
			if ( fromLoc.equals((String) v.elementAt(i)) ) bIsStgArea = true;
		}

		// If from location wasn't in list of staging areas, see if in list of CFS
		String conninfoStr;
		// Staging areas are checked first, so a URL listed both as a staging area and as a
		// publishing server is treated as a staging area.
		if ( !bIsStgArea ) {
			Vector v2 = m_srcCfgs.getPubSvrURLs();
			int N2 = v2.size();
			for (int i=0; !bIsPubSvr && i<N2; i++) {
				if ( fromLoc.equals((String) v2.elementAt(i)) ) bIsPubSvr = true;
			}
			
			if ( bIsPubSvr ) {
				// The publishing server's settings supply either anonymous login or a username and
				// category.
				OiigAuthDetails ad = m_srcCfgs.getSvrConfig(fromLoc).getAuthDets();
				if ( ad.isAnonLogin() )
					conninfoStr = OiixResourceBundle.getString("S_LOGIN_ANONLOGIN");
				else {
					// The username fills placeholder {0} of the pattern and the category fills
					// {1}.
					String subs[] = { ad.getUsername(), ad.getCategory() };
					conninfoStr = MessageFormat.format(OiixResourceBundle.getString("S_LOGIN_SPEC"), subs);
				}
			} else {
				conninfoStr = OiixResourceBundle.getString("S_LOGIN_UNSPEC");
			}

		} else {
			// From location is staging area. Connection status message will blank
			conninfoStr = OiixResourceBundle.getString("S_LOGIN_NA");
		}

		// Status text is shown only for a publishing server; otherwise the label is set to a run
		// of spaces, and the settings button below is disabled.
		if ( bIsPubSvr )
			sStatusMsgPat = MessageFormat.format(OiixResourceBundle.getString("S_LOGIN_STATUS"),
													new String[] {conninfoStr});
        else
            sStatusMsgPat = "                                       ";
        
		m_loginStatus.setText(sStatusMsgPat);
		m_loginStatus.repaint();
		
		// Now should the button for editing connection settings be disabled?
		m_settingsBtn.setEnabled(bIsPubSvr);

	} // calcLoginStatus

// End methods only involved with source panel ----------------------------------------------------------------------------------
	
	
	private LWContainer createToPanel(String a_lastOH) {

		// a_lastOH is not read; the target combos are filled later by refreshCombos.
		LWContainer to_panel = new LWContainer();
		to_panel.setLayout(new BorderLayout(CONTENT_GAP, CONTENT_GAP));

		String to_title = OiixResourceBundle.getString("S_TO");
		LWComponent to_title_label = new LWLabel(to_title);
		to_title_label.setFont(font_bold);

		LWContainer toTitlePanel = new LWContainer();
		toTitlePanel.setLayout(new BorderLayout(CONTENT_GAP, CONTENT_GAP));
		to_panel.add(new OiifmTitlePanel(to_title_label, toTitlePanel),"Center");
		
		// The prompt mentions home names only when names are shown.
		String info_string;
        if ( m_showOHNames )
            info_string = OiixResourceBundle.getString("S_TO_PROMPT");
        else
            info_string = OiixResourceBundle.getString("S_TO_LOC_PROMPT");

		MultiLineLabel to_info = new MultiLineLabel(twrap, info_string);
		to_info.setPreferredAspectRatio(0.0f);
		toTitlePanel.add(to_info, "North");
		
		// ToNamePathPanels
		
		LWContainer toNamePathPanel = new LWContainer();
		toTitlePanel.add(toNamePathPanel, "Center");

		// Put all components defined so far into a grid bag layout
		
		GridBagLayout gbl_to = new GridBagLayout();
		toNamePathPanel.setLayout(gbl_to);
		GridBagConstraints c_to = new GridBagConstraints();

		c_to.insets = new Insets(CONTENT_GAP, 0, CONTENT_GAP, 6);
		c_to.anchor = GridBagConstraints.NORTHWEST;
		c_to.fill = GridBagConstraints.HORIZONTAL;

		// Stays null when home names are hidden; m_toNameCombo is then never created, and code
		// that uses it first checks m_showOHNames.
		LWLabel nameLab = null;
		
        if ( m_showOHNames ) {
            // OH Name label and combo box (line 1 of this container)
    
            c_to.weightx = 0.01; c_to.weighty = 0.01;
            // The name row has little vertical weight, so spare height goes to the path row below
            // it.
            c_to.gridwidth = 1;
    
            String info = OiixResourceBundle.getString("S_NAME_LABEL");
            nameLab = new LWLabel(info);
            gbl_to.setConstraints(nameLab,c_to);
            toNamePathPanel.add(nameLab);
    
            c_to.weightx = 0.98; c_to.gridwidth = GridBagConstraints.RELATIVE;
            m_toNameCombo = new ComboBox(true);
            
            m_toNameCombo.addItemListener(this);
            m_toNameCombo.addTextListener(this);
            gbl_to.setConstraints(m_toNameCombo,c_to);
            toNamePathPanel.add(m_toNameCombo);
    		nameLab.setLabelFor(m_toNameCombo);
            
            c_to.weightx = 0.01; c_to.gridwidth = GridBagConstraints.REMAINDER;
            // The empty third cell lines the name combo up with the path combo, which has the
            // Browse button beside it.
            LWContainer fillNamePanel = new LWContainer(new BorderLayout());
            gbl_to.setConstraints(fillNamePanel, c_to);
            toNamePathPanel.add(fillNamePanel);
        }
        
		// Path label, text field and Browse button (line 2 of this container)
		c_to.weightx = 0.01; c_to.weighty = 0.98;
		// The path row takes 0.98 of the spare height; with the NORTHWEST anchor its content stays
		// at the top.
		c_to.gridwidth = 1;

		String info = OiixResourceBundle.getString("S_PATH_LABEL");
		LWLabel pathLab = new LWLabel(info);
		gbl_to.setConstraints(pathLab,c_to);
		toNamePathPanel.add(pathLab);

		c_to.weightx = 0.98; c_to.gridwidth = GridBagConstraints.RELATIVE;
		m_toCombo = new ComboBox(true);

		m_toCombo.addItemListener(this);
		m_toCombo.addTextListener(this);
		gbl_to.setConstraints(m_toCombo,c_to);
		toNamePathPanel.add(m_toCombo);
		pathLab.setLabelFor(m_toCombo);

		c_to.weightx = 0.01; c_to.gridwidth = GridBagConstraints.REMAINDER;
		m_toBrowse = new LWButton(OiixResourceBundle.getString("S_BROWSE_BUTTON"));
		m_toBrowse.addActionListener(this);
		m_toBrowse.setRightmost(true);
		gbl_to.setConstraints(m_toBrowse,c_to);
		toNamePathPanel.add(m_toBrowse);

		return to_panel;

	}// createToPanel

	/**
	 * Stacks the About button over the hidden Drivers button in a single column.
	 */
	private LWContainer createOptionsPanel() {

		LWContainer optContainer = new LWContainer();

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		// Changes the bottom value of the constraints' own insets; the same constraints object is
		// then used for both buttons.
		c.insets.bottom = BUTTON_VGAP;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = GridBagConstraints.REMAINDER;

		optContainer.setLayout(gbl);

		String info = OiixResourceBundle.getString("S_ABOUT_BUTTON");
		m_aboutButton = new PushButton(info);
		m_aboutButton.setLeftmost(true);
		m_aboutButton.setRightmost(true);
		// 0.9 of the spare height goes to the About row, so with a SOUTHWEST anchor the button
		// sits toward the bottom of the strip.
		c.weighty = 0.9;
		c.anchor = GridBagConstraints.SOUTHWEST;
		gbl.setConstraints(m_aboutButton,c);
		m_aboutButton.addActionListener(this);
		optContainer.add(m_aboutButton);

		info = OiixResourceBundle.getString("S_DRIVERS_BUTTON");
		m_driverButton = new PushButton(info);
		m_driverButton.setLeftmost(true);
		m_driverButton.setRightmost(true);
		c.weighty = 0.1;
		c.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints(m_driverButton,c);
		m_driverButton.addActionListener(this);
		m_driverButton.setVisible(false); // hidden
		optContainer.add(m_driverButton);

		return optContainer;

	}// createOptionsPanel


	/**
	 * Must be called before the About button is used, since actionPerformed passes that click to
	 * m_wd.
	 */
	public void setWizDialog(OiifwWizDialog a_wd) {
		m_wd = a_wd;
	}

	/**
	 * Shows the wait cursor while the chosen action runs and restores the default cursor
	 * afterwards, then puts focus back on the component that fired the event.
	 */
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();
		OiifmCursorUtil.setCursor(waitCursor, this);
		
		if (obj == m_fromBrowse)
			onFromBrowse();       // browse for source (CD) area
		else if (obj == m_toBrowse)
		    onToBrowse();         // browse for target
		else if (obj == m_driverButton)
		    onDriver();          // fire up driver dialog
		else if (obj == m_aboutButton)
		    m_wd.onAbout();     // show "about" dialog
		else if (obj == m_settingsBtn) {
			// Once the settings dialog returns, the login status is recomputed, and the source
			// list is rebuilt only if the dialog reports that an entry was deleted.
			OiifdPubPS pps = new OiifdPubPS(m_srcCfgs);
			pps.launchDialog(this, true);

			calcLoginStatus();
			
			if (pps.hasDeletion())
				addSrcsToCombo(m_from_combo);
		}
		
		OiifmCursorUtil.setCursor(defCursor, this);
		if (obj instanceof Component)
		    ((Component)obj).requestFocus();
	}

	/*
	 * Browse for the source.
	 */
	private synchronized void onFromBrowse() {
		
		// The file dialog is created on first use and reused after that.
		if (m_fromBrowseDlg == null) {
			m_fromBrowseDlg = new FileDialog( WindowUtils.parentFrame(this), OiixResourceBundle.getString("S_FROM"), FileDialog.LOAD);
			m_fromBrowseDlg.setVisible(false);
		}

		// If it is already showing, it is brought forward rather than set up again.
		if (m_fromBrowseDlg.isVisible()) {
			m_fromBrowseDlg.toFront();
			return ;
		}

		WindowUtils.centerWindow(m_fromBrowseDlg, WindowUtils.parentFrame(this));

		m_fromBrowseDlg.setFilenameFilter(this);
		// Suggests products.jar as the file; accept lets only files of that name through the
		// filter.
		m_fromBrowseDlg.setFile("products.jar");
		
		// Reselects the trimmed text so that getSelectedItem returns the cleaned path.
		comboSelect(m_from_combo, getFromLocation());
		String filepath = m_from_combo.getSelectedItem();

		// With no selection, browsing starts in the working directory.
		if (filepath == null) {
			filepath = System.getProperty("user.dir");
		}

		File f = new File(filepath);
		String start_dir = null;

		// A directory is used as is; a file path starts in its parent, so
		// /stage/Disk1/products.jar starts the dialog in /stage/Disk1.
		if (f.isDirectory()) {
			start_dir = f.getPath();
		} else {
			start_dir = f.getParent();
		}

		if (start_dir != null) {
			m_fromBrowseDlg.setDirectory(start_dir);
		}

		m_fromBrowseDlg.setVisible(true);

		// When the dialog is cancelled, its directory or file is null and the source stays
		// unchanged.
		if (m_fromBrowseDlg.getDirectory() == null || m_fromBrowseDlg.getFile() == null)
		    return;

		// The chosen directory and file name are joined as given, with no separator added between
		// them.
		comboSelect(m_from_combo, new StringBuffer( m_fromBrowseDlg.getDirectory()).append(
				                            m_fromBrowseDlg.getFile()).toString());
	}

	// Remove all items form the source ComboBox
    
	private void clearList() {
        
        // The guard covers a call made before the source combo exists.
        if (m_from_combo != null) {
            int N = m_from_combo.getItemCount();
            String[] items = new String[N];
            for (int i=0; i<N; i++) {
                items[i] = m_from_combo.getItem(i);
            }
            for (int i=0; i<N; i++) {
                // Removes index 0 N times, since each removal moves the remaining items down by
                // one.
                m_from_combo.remove(0);
            }
			
        }
	} // clearList
	
	/*
	 * Browse for a target.
	 */
	private synchronized void onToBrowse() {

		// A dialog already running is brought forward instead of opening a second one.
		if (m_toDirDlg != null && m_toDirDlg.isVisible()) {
			m_toDirDlg.toFront();
			return;
		}

		OiipgFileSystem fs = new OiipgFileSystem();

		// A new directory dialog is built on each call and cleared at the end, so m_toDirDlg is
		// non-null only while it runs.
		m_toDirDlg = new OiifmDirectoryDlg(WindowUtils.parentFrame(this), OiixResourceBundle.getString("S_CHOOSE_DIR"));
		m_toDirDlg.setMessage(OiixResourceBundle.getString("S_OHOME_PROMPT"));
		m_toDirDlg.setCreateAllowed(true);
		m_toDirDlg.setCenterOver(m_wd);

		// Drive choices are passed on only when the file system reports some.
		DirectoryDrive[] drives = fs.getDirectoryDrives();
		if (drives != null)
		    m_toDirDlg.setDrives(drives);

		String filename = m_toCombo.getSelectedItem();

		if (filename != null)
		    filename = filename.trim();
		else
		    filename = "";
		File curdir = null;
		  
		// The start directory is the working directory when the path is blank or does not exist;
		// an existing path is made canonical, and if that throws, the uncanonicalized File is
		// kept.
		if (filename.length() == 0) {
			curdir = new File(System.getProperty("user.dir"));
		} else {
			curdir = new File(filename);

			if ( !curdir.exists() ) {
				curdir = new File(System.getProperty("user.dir"));
			} else {

				// Start the dialog from the canonical form of the path
				try {
					filename = curdir.getCanonicalPath();
					curdir = new File(filename);
				} catch (IOException e) {
					//fall through with the processing
				}
			}
		}
		// A null result leaves the path combo unchanged.
		File choice = m_toDirDlg.runDialog(curdir);
		if (choice != null) {
			String s = choice.getAbsolutePath();
			comboSelect(m_toCombo, s);
			// If this replaced a new target directory name, reset combo
			textValueChanged(new TextEvent(m_toCombo, TextEvent.TEXT_VALUE_CHANGED));
		}
		// Lets the next call build a fresh dialog.
		m_toDirDlg = null;
	}

	/*
	 * Fire up driver dialog.
	 */
	private void onDriver() {
		// Opens the modal driver dialog only if none is open, then disposes of it and clears the
		// field.
		if (m_dDlg == null) {
			m_dDlg = new OiifdDriverDlg(WindowUtils.parentFrame(this), true);
			m_dDlg.doModal();
			m_dDlg.dispose();
			m_dDlg = null;
		}
	} // onDriver

	// FilenameFilter interface
	public boolean accept(File dir, String name) {
		// Case-sensitive match on the bare name; the directory is not checked.
		if (name.equals("products.jar"))
			return true;
		else
			return false;
	}

	// ItemListener interface
	public void itemStateChanged(ItemEvent event) {

		boolean res;
		Object obj = event.getSource();

		// Only selections are handled; deselection events are ignored.
		if (event.getStateChange() == ItemEvent.SELECTED) {

			if (obj == m_toCombo) {
				int sel_index = m_toCombo.getSelectedIndex();
				// When names are hidden, selectMatchingOHName returns true, so m_toNameCombo,
				// which is then null, is never read.
				res = selectMatchingOHName(m_toCombo.getSelectedItem());
				if (!res && m_toNameCombo.getSelectedIndex() >= 0) {
					// No matching home: blank out the name field
					comboSelect(m_toNameCombo, "");
					return ;
				}
			} else if (obj == m_toNameCombo) {
				int sel_index = m_toNameCombo.getSelectedIndex();
				// This branch is reached only when the name combo exists, that is, when names are
				// shown.
				res = selectMatchingOHLoc(m_toNameCombo.getSelectedItem());
				int combo_index = m_toCombo.getSelectedIndex();
				if ( !res
						&& combo_index >= 0) {
					// No matching home: blank out the location field
					comboSelect(m_toCombo, "");
					return ;
				}
			} else if (obj == m_from_combo) {
				// A new source may switch between staging area and publishing server, which
				// changes the status line and the settings button.
				calcLoginStatus();
			}

		}

	}

	// TextListener interface

	public void textValueChanged(TextEvent event) {

		boolean res;
		int combo_index;

		Object src = event.getSource();

		Object obj;

		// Text events may come from the combo's inner text field, whose parent is the combo;
		// anything else is dropped.
		if (src instanceof LWTextField) {
			obj = ((LWTextField) src).getParent();
		} else if (src instanceof ComboBox) {
			obj = src;
		} else {
			obj = null;
		}

		if (obj instanceof ComboBox) {
			obj = (ComboBox) obj; // fine
		} else {
			obj = null;
		}

		// Events whose source is not one of the panel's combos, and events of other types, are
		// ignored.
		if (obj != null && event.getID() == TextEvent.TEXT_VALUE_CHANGED) {

			if (obj == m_toCombo) {
				// Index -1 means the typed text is not one of the list items, so it is remembered
				// as a new home path.
				if (m_toCombo.getSelectedIndex() == -1) {
					m_last_new_home = m_toCombo.getSelectedItem();
				}
                if (m_showOHNames) {
                    res = selectMatchingOHName(m_toCombo.getSelectedItem());
                    combo_index = m_toNameCombo.getSelectedIndex();
                    // If the path matches no home while the name combo still shows an existing
                    // home, the name reverts to m_last_new_name; for example, typing a new path
                    // after choosing a known home brings back the last new name.
                    if ((m_toNameCombo.isEnabled() == true) && !res && combo_index >= 0) {
                        comboSelect(m_toNameCombo, m_last_new_name);
                        return ;
                    }
                }
			} else if (obj == m_toNameCombo) {
				// The reverse of the path case: a name that matches no known home puts the last
				// new home path back into the path combo.
				res = selectMatchingOHLoc(m_toNameCombo.getSelectedItem());
				combo_index = m_toCombo.getSelectedIndex();
				if ( !res
						&& combo_index >= 0) {
					comboSelect(m_toCombo, m_last_new_home);
					return ;
				}
			} else if (obj == m_from_combo) {
				calcLoginStatus();
			}
		}

	}

	/*
	 * Update panel
	 */
	public void updatePanel() {
		// Clears the remembered name first so that a stale typed name is not restored after the
		// refresh.
		m_last_new_name = "";
		refreshCombos();
	}

	/**
	 * Prefers the value of the home variable; if that variable is absent, returns m_last_new_home.
	 * The result can be null if the variable holds no value.
	 */
	private String getCurrentOracleHomePath() {
		String currentOHPath = null;

		OiisVariable varSrcLoc = m_vo.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
		if (varSrcLoc != null) {
			currentOHPath = (String)varSrcLoc.getValue();
		} else {
			// Fall back to the last home entered
			currentOHPath = m_last_new_home;
		}

		return currentOHPath;
	}

	/*
	 * Refresh the Combo's data, when coming back from Loading panel to here
	 */
	private void refreshCombos() {
		
		boolean res;
		
		// In staging mode nothing is refreshed and m_ohi stays null.
		if ( m_stg_mode ) return;

		// Empties both combos before refilling them, so repeated calls do not duplicate entries.
		int count = m_toCombo.getItemCount();
		if (count > 0)
		    m_toCombo.removeAll();
        if (m_showOHNames) {
            count = m_toNameCombo.getItemCount();
            if (count > 0) {
                m_toNameCombo.removeAll();
            }
        }
		
		// See if ORACLE_HOME is set in the environment
	
		String or_home = OiipgEnvironment.getEnv("ORACLE_HOME");
		
		// An unset ORACLE_HOME becomes an empty string, so the length checks below are safe.
		if (or_home == null) or_home = "";

		// Must run before the loop, which reads m_ohi.
		refreshOHList();
		
		for (int i=0; i<m_ohi.length; i++) {
			OiiiOracleHomeInfo h = m_ohi[i];
			// Inserting at i keeps each path at the same index as its entry in m_ohi. Only
			// non-blank names are added, so name-combo indices may not line up with m_ohi.
			m_toCombo.insert(h.getLocation(), i);
            if (m_showOHNames) {
                String oh_name = h.getName();
                if (oh_name != null && oh_name.trim().length() > 0) {
                    oh_name = oh_name.trim();
                    m_toNameCombo.addItem(oh_name);
                }
            }
		}
		
		// Selection order with known homes: the current home variable, then ORACLE_HOME from the
		// environment, then the first home.
		if ( m_ohi.length > 0 ) {
			String lastOracleHomePath = getCurrentOracleHomePath();
			if ( lastOracleHomePath != null )
				comboSelect(m_toCombo, lastOracleHomePath);
			else if ( or_home.length() > 0 )
				comboSelect(m_toCombo, or_home);
			else
				comboSelect(m_toCombo, 0);
            if (m_showOHNames) {
                res = selectMatchingOHName(m_toCombo.getSelectedItem());
                // If the selected path has no named home, the name field is blanked.
                if (!res) {
                    comboSelect(m_toNameCombo, "");
                    return ;
                }
            }

		} else {
			// With no known homes: the last new path, then ORACLE_HOME, then the default location,
			// then an empty path; each choice is also stored as m_last_new_home.
			if ( m_last_new_home != null &&
					m_last_new_home.length() > 0
						) {
				comboSelect(m_toCombo, m_last_new_home);
			} else if (or_home.length() > 0) {
				comboSelect(m_toCombo, or_home);
				m_last_new_home = or_home;
			} else {
				String def_path = getDefHomeLocation();
				if (def_path != null) {
					comboSelect(m_toCombo, def_path);
					m_last_new_home = def_path;
				} else {
					comboSelect(m_toCombo, "");
					m_last_new_home = "";
				}
			}
            
            if (m_showOHNames) { 
				// With no homes, the name defaults to the profile's default name, which is also
				// remembered as the new name.
				String defHomeName = getDefHomeName();
                comboSelect(m_toNameCombo, defHomeName);
                m_last_new_name = defHomeName;
            }

		}
		
	}

	/**
	 * On a case-insensitive file system, the first item equal to the path ignoring case is
	 * selected by index, so C:\ORACLE selects an item c:\oracle. Otherwise, or if no item matches,
	 * selection is by the exact string.
	 */
	private void comboSelect(ComboBox a_combo, String a_locPath) {

		// A null combo is ignored, so calls are safe when the name combo was never created because
		// names are hidden.
		if ( a_combo == null || a_locPath == null ) return;
		
		// On case-insensitive file systems, match items ignoring case
		if ( !OiipgFileSystem.isCaseSensitive() ) {
			String[] arr = a_combo.getItems();
			if ( arr != null ) {
				for (int i=0; i<arr.length; i++) {
					if ( a_locPath.equalsIgnoreCase(arr[i]) ) {
						a_combo.select(i);
						return;
					}
				}
			}
		}

		a_combo.select(a_locPath);

	}

	/**
	 * Unlike the String version, this has no null check on the combo.
	 */
	private void comboSelect(ComboBox a_combo, int a_i) {
		a_combo.select(a_i);
	}

    /**
     * Returns true at once when names are hidden. Otherwise it looks for the first home whose
     * location areLocsSame reports as the same and whose name is not blank, and selects its
     * trimmed name. Homes with a blank name are skipped. With no match, the location is remembered
     * as m_last_new_home and false is returned.
     */
    private boolean selectMatchingOHName(String a_oh_loc) {
        boolean rc = true;
        String oh_loc;
        String oh_name;
        if (m_showOHNames) {
            rc = false;
            for (int i=0; i<m_ohi.length; i++) {
                OiiiOracleHomeInfo ohi = m_ohi[i];
                oh_loc = ohi.getLocation();
                if ( m_pgFS.areLocsSame(oh_loc, a_oh_loc) ) {
                    oh_name = ohi.getName();
                    if (oh_name != null && oh_name.trim().length() > 0) {
                        oh_name = oh_name.trim();
                        rc = true;
                        comboSelect(m_toNameCombo, oh_name);
                        break;
                    }
                }
            }
            if ( !rc ) {
                m_last_new_home = a_oh_loc;
            }
        }
        return rc;
    }

    /**
     * Mirror of selectMatchingOHName: the first home whose non-blank name equals a_oh_name
     * ignoring case has its location selected; with no match, the name is remembered as
     * m_last_new_name and false is returned.
     */
    private boolean selectMatchingOHLoc(String a_oh_name) {
        boolean rc = true;
        String oh_loc;
        String oh_name;
        if (m_showOHNames) {
            rc = false;
            for (int i=0; i<m_ohi.length; i++) {
                OiiiOracleHomeInfo ohi = m_ohi[i];
                oh_name = ohi.getName();
                if (oh_name != null && oh_name.trim().length() > 0) {
                    if (oh_name.equalsIgnoreCase(a_oh_name) ) {
                        oh_loc = ohi.getLocation();
                        rc = true;
                        comboSelect(m_toCombo, oh_loc);
                        break;
                    }
                }
            }
            if ( !rc ) {
                m_last_new_name = a_oh_name;
            }
        }
        return rc;
    }

    // Oracle Home names are shown only if this environment requires them
    private boolean m_showOHNames = OiipgOracleHomes.isOHNameRequired();
        
	/**
	 * Starts from a cloned copy of the inventory's homes, so adding to it leaves the inventory's
	 * vector unchanged. Homes reported by the operating system are then appended unless their
	 * location matches an inventory home. Only the first cnt1 entries, the inventory ones, are
	 * compared, so an inventory with /a and an OS list of /a and /b give /a, /b. A native failure
	 * counts as no OS homes.
	 */
	private void refreshOHList() {

		Vector ohi_vec = null;

		if (m_inv != null)
		    ohi_vec = (Vector)m_inv.getOracleHomes().clone();	// get all Oracle Homes
		else
            ohi_vec = new Vector();
        
		// Get Oracle Homes that may not necessarily be in the specific inventory
        
		Vector osd_home_info_vec = null;

		try {
			osd_home_info_vec = OiipgOracleHomes.getOsdOracleHomeInfo();
		} catch (OiilNativeException e) {
			osd_home_info_vec = null;
		}

		int cnt1 = ohi_vec.size();

		// Add any entries from osd_home_info_vec to ohi_vec that do not currently exist
		//    in ohi_vec

		if (osd_home_info_vec != null) {
			int cnt2 = osd_home_info_vec.size();
			OiiiOracleHomeInfo env_ohi_a;						// one set of info from env
			OiiiOracleHomeInfo ignore_ohi;
			for (int j=0; j<cnt2; j++) {
				env_ohi_a = (OiiiOracleHomeInfo) osd_home_info_vec.elementAt(j);
				boolean found = false;
				for (int k=0; k<cnt1; k++) {
					ignore_ohi = (OiiiOracleHomeInfo) ohi_vec.elementAt(k);
                    if ( m_pgFS.areLocsSame(ignore_ohi.getLocation(), env_ohi_a.getLocation()) )
						found = true;
				}
				if (found == false) {
					ohi_vec.addElement(env_ohi_a);
				}
			}
		}

		// The array is rebuilt in the vector's order: inventory homes first, then the added OS
		// homes.
		m_ohi = new OiiiOracleHomeInfo[ohi_vec.size()];
		ohi_vec.copyInto(m_ohi);
	}

	/*
	 * Gets the source location chosen, with surrounding whitespace removed.
	 */
	public String getFromLocation() {
		// Returns null when nothing is selected.
		String fromLoc = m_from_combo.getSelectedItem();
        if ( fromLoc != null )
        	fromLoc = fromLoc.trim();
	
		return fromLoc;
	} // getFromLocation

// Method only involved with CD/file system from ----------------------------------------------------------------------------------
	private String getDefHomeLocation() {

		// Reads DEFAULT_HOME_LOCATION from the profile, treats an empty value as unset, falls back
		// to /OraHome1, and lets the file system helper turn that into a full default path, which
		// may be null.
		String defLoc = null;
		String oraparamLoc = null;

		oraparamLoc = OiixOraparam.getOraparamProfileString("DEFAULT_HOME_LOCATION", null);
		if (oraparamLoc != null && oraparamLoc.length() == 0)
		    oraparamLoc = null;
		if (oraparamLoc == null)
			oraparamLoc = "/OraHome1";

		OiipgFileSystem fs = new OiipgFileSystem();
		defLoc = fs.getDefHomeLocation(oraparamLoc);

		return defLoc;

	} // getDefHomeLocation

	private String getDefHomeName() {

		String defName = null;
		String oraparamName = null;

		// Home1 is passed as the default, and a blank profile value also becomes Home1.
		oraparamName = OiixOraparam.getOraparamProfileString("DEFAULT_HOME_NAME", "Home1");
		if (oraparamName.length() == 0)
			defName = "Home1";
		else
			defName = oraparamName;

		return defName;

	} // getDefHomeName
// End methods only involved with CD/file system from ----------------------------------------------------------------------------------
	

	/*
	 * Gets the target location chosen, with surrounding whitespace removed.
	 */
	public String getToLocation() {

		// Trims the selection and maps null to an empty string. Outside staging mode, typed text
		// is replaced by the exact stored location of the first known home that areLocsSame
		// matches. In staging mode, a path not ending in .jar gets products.jar appended, so
		// /stage/Disk1 becomes /stage/Disk1/products.jar.
		String toLoc = m_toCombo.getSelectedItem();
		if ( toLoc != null )
			toLoc = toLoc.trim();
		else
			toLoc = "";
		
		if ( !m_stg_mode ) {
			// If this is a selection of an existing Oracle Home, return the exact, unmodified
			//	path to it
			if ( m_toCombo.getSelectedIndex() < 0 ) {
				String epLoc = null;
				// Didn't get an unaltered location string
				// Did user type exactly one of the known oracle home locations?
				for (int i=0; i<m_ohi.length; i++) {
					epLoc = m_ohi[i].getLocation();
					if ( m_pgFS.areLocsSame(epLoc, toLoc) ) {
						// We've got a match, so use m_ohi's copy
						toLoc = epLoc;
						break;
					}
				}
			}
			
		} else {
			if ( toLoc.endsWith(".jar") == false )
				toLoc = new File(toLoc, "products.jar").getPath();
		}
		
		return toLoc;
		
	} // getToLocation

	public String getToName() {
        // Empty when names are hidden.
        String toName = "";
        if (m_showOHNames) {
            toName = m_toNameCombo.getSelectedItem();
            if ( toName != null )
                toName = toName.trim();
            else
                toName = "";
        }
		return toName;
	} // getToName

	/*
	 * Get the index of the selected item in the to combo w.r.t. the list.
	 */

	public int getToLocationIndex() {
		// -1 without an inventory; otherwise the index in the inventory's homes found by
		// getOHIndex for the untrimmed selected path.
		if (m_inv == null) return -1;

        Vector v = m_inv.getOracleHomes();
        if (v != null) {
       		return (OiiiOracleHomeInfo.getOHIndex(v,
            	m_toCombo.getSelectedItem()));
        }
        return -1;
	} // getToLocationIndex

	public void setFromLocation(String fromLoc) {
		comboSelect(m_from_combo, fromLoc);
	} // setFromLocation

	public void setToName(String toName) {
        // Selects the name, then the matching path; with no match, the name is remembered and the
        // path is blanked if it still shows an existing home.
        if (m_showOHNames) {
            comboSelect(m_toNameCombo, toName);
            boolean res = selectMatchingOHLoc(m_toNameCombo.getSelectedItem());
            if ( !res ) {
                m_last_new_name = toName;
                if (m_toCombo.getSelectedIndex() >= 0)
                    comboSelect(m_toCombo, "");
            }
        }
	} // setToName

	public void setToLocation(String toLoc) {
		// A null location is ignored. The path is selected, then the matching name; with no match,
		// the name is blanked if it still shows an existing home.
		if (toLoc != null) {

			comboSelect(m_toCombo, toLoc);
            if (m_showOHNames) {
                boolean res = selectMatchingOHName(m_toCombo.getSelectedItem());
                if (!res && m_toNameCombo.getSelectedIndex() >= 0) {
                    comboSelect(m_toNameCombo, "");
                    return ;
                }
            }
                
			return ;

		}
	}

// Member variables ----------------------------------------------------------------------------------

	private OiigSourceConfigs m_srcCfgs;				// defines set of CFS

	/**
	 * Supplies the session, the inventory-location variable and the home variable used by this
	 * panel.
	 */
	private OiisVariableOwner m_vo;

}// OiifpWizLocPanel
