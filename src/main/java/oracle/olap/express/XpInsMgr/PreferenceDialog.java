package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.olap.express.AdminCommon.AppProperties;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;

/**
 * Modal preferences dialog. The table has one row per preference and three columns: name, current
 * value and default. OK writes the value column back into AppProperties and saves it to disk.
 */
public class PreferenceDialog
    extends BufferedDialog
    implements WindowListener,
    ActionListener,
    TableEditListener,
    TableCellSelectListener,
    KeyListener {
	private ArrayTwoDDataSource m_arrayTwoDConfig;
	private String[] m_keyNames;
	private ArrayOneDDataSource m_headerOneD;
	private SpreadTable m_spdConfig;
	private Grid m_grdConfig;
	private static final int PREFERENCE_VALUE_NAME_COL = 0;
	private static final int PREFERENCE_VALUE_DATA_COL = 1;
	private static final int PREFERENCE_DEFAULT_DATA_COL = 2;
	private AppProperties m_appProps;
	private IButton m_OKButton;
	private IButton m_closeButton;
	private IButton m_HelpButton;
	private IButton m_butSetNA;

	public PreferenceDialog(BufferedFrame parent,
							XpInsMgrComponent a_xpInsMgr,
							AppProperties a_appProps,
							String objectType) {
        super(parent, true);

        Debug.println(this, "Constructor()", 2);

        // Assign Local object references.
		m_appProps = a_appProps;

		// Create User Interface.
		createUI();
		// pack() runs after createUI and resizes the dialog to its preferred size, replacing the
		// 500x400 set in createUI.
		pack();

		// set default help book and helptopic
		setHelpBook("master");

		// Only the title depends on objectType, compared ignoring case. A null objectType throws
		// here.
		if(objectType.equalsIgnoreCase("olapserver")){
			setHelpBook("master");
			setTitle(Global.getMessage("12601","00112"));
		}
		else{
			setTitle(Global.getMessage("12601","00101"));
		}

	    setHelpTopic("vtosim_preferences_for_osim_dialog_box");
    }

	//----------------------------------------------------------------------------
	/**
	 * Initialises the Grid class with data supplied by the Preferences hashtable.
	 */
	//----------------------------------------------------------------------------
    public void initialiseGrid() {
		try {

			Debug.println(this, "initialiseGrid()", 2);

			// Create an ArrayTwoDDataSource for the spreadtable.
			// Allow for 3 columns in table.
			m_arrayTwoDConfig = new ArrayTwoDDataSource(3, Global.preferencesHashTable.length);
			m_keyNames = new String[Global.preferencesHashTable.length];

			// Create an enumerator for the preference hashtable keys.
			int i=0;
			Enumeration keys = Global.getPreferencesHashTable().keys();

			while (keys.hasMoreElements()) {
				// track back the lookup to the appropriate global message.
				// This is neccesary if globalisation of the language is required
				// or we want to use real names instead of conventional names
				// in these items. The error code is used as the lookup.

				Object key = keys.nextElement();
				String keyName = key.toString();
				m_keyNames[i] = keyName;

				// Input into first column of table.
				// Name of Property.
				m_arrayTwoDConfig.setData(0, i, getGlobalisedKeyItem(keyName));

				// Grab the current system property, along with it's default
				// value, for use later.
				String currSetting = m_appProps.getProperty(keyName);
				String defaultSetting = Global.getPreferencesHashTable().get(key).toString();

				// Check to see if properties file has any entries.  If not, then
				// use default value as the current preference also.
				if (currSetting.equals("")) {
					// An empty stored setting counts as unset. The default is shown instead,
					// passed through getGlobalisedValueItem.
					m_arrayTwoDConfig.setData(1,i,getGlobalisedValueItem(defaultSetting));
				} else {
					// A stored setting is shown exactly as saved, without getGlobalisedValueItem.
					m_arrayTwoDConfig.setData(1,i,currSetting);
				}


				// Apply a disabled ToolTips setting right away.
				if(keyName.equals("ToolTips") && currSetting.equalsIgnoreCase("false")) {
					Debug.println(this, "initialiseGrid() : FALSE==================",2);
					Global.setToolTip(false);
				}// end if

				// Saving defaultSetting (used for Defaults and finding whether item
				// in Preferences Dialog is NA).
				m_arrayTwoDConfig.setData(2,i,getGlobalisedValueItem(defaultSetting));

				// One row per key; i indexes the column's row, not the key.
				i++;
			}

			// Set the spreadtable data source.
			m_spdConfig.setDataSources(m_arrayTwoDConfig, m_headerOneD, null);

		} catch (Exception e) {
			// Any exception stops filling rows and may leave the data source unattached. The
			// column setup below still runs.
			Debug.println(this, "actionPerformed(): " + e);
		}

		// Set the column widths of the spreadtable
		m_spdConfig.setColumnWidth(PREFERENCE_VALUE_NAME_COL,160);
		m_spdConfig.setColumnWidth(PREFERENCE_VALUE_DATA_COL,100);
		m_spdConfig.setColumnWidth(PREFERENCE_DEFAULT_DATA_COL,100);
		// Only the value column gets PreferenceInputHandler, which picks an editor for each row.
		CellInputHandler valueCIH = new PreferenceInputHandler();
		m_grdConfig.setColumnCellInputHandler(PREFERENCE_VALUE_DATA_COL, valueCIH);
		m_grdConfig.setDrawFocusCellHighlite(true);
		// A new appearance manager replaces the grid's current one. Only the value column is given
		// a white background.
		ComplexAppearanceManager appManager=new ComplexAppearanceManager();
		m_grdConfig.setAppearanceManager(appManager);
		Appearance app=appManager.getColumnAppearance(PREFERENCE_VALUE_DATA_COL);
		app.setBackground(Color.white);
		appManager.setColumnAppearance(PREFERENCE_VALUE_DATA_COL, app);
    }

	//----------------------------------------------------------------------------
	/** Used to get globalised text from KEY which is used within the Hashtable.
	 *	Method returns a String.
	 * @param lookupItem java.lang.String
	 * @return java.lang.String
	 */
	//----------------------------------------------------------------------------
	public String getGlobalisedKeyItem(String lookupItem) {

		// May want to use real descriptions in the preference dialog.

		String globalised;

		// Key names are compared case-sensitively. Any other name maps to "" (see below).
		if(lookupItem.equals("DebugToLogFile")) {
			globalised = Global.getMessage("12607");
		} else if(lookupItem.equals("DebugLevel")) {
			globalised = Global.getMessage("12608");
		} else if(lookupItem.equals("SocketTimeOut")) {
			globalised = Global.getMessage("12609");
		} else if(lookupItem.equals("GeneralTimeOut")) {
			globalised = Global.getMessage("12610");
		} else if(lookupItem.equals("SplitterPosition")) {
			globalised = Global.getMessage("12611");
		} else if(lookupItem.equals("ApplicationWidth")) {
			globalised = Global.getMessage("12612");
		} else if(lookupItem.equals("ApplicationHeight")) {
			globalised = Global.getMessage("12613");
		} else if(lookupItem.equals("ApplicationTOPLEFT_X")) {
			globalised = Global.getMessage("12614");
		} else if(lookupItem.equals("ApplicationTOPLEFT_Y")) {
			globalised = Global.getMessage("12615");
		} else if(lookupItem.equals("ToolTips")) {
			globalised = Global.getMessage("12616");
		} else if(lookupItem.equals("Socket")) {
			globalised = Global.getMessage("12617");
		} else if(lookupItem.equals("DiscoverOnStartup")) {
			globalised = Global.getMessage("12618");
		} else {
			globalised = "";
		}

		return globalised;
	}

	//----------------------------------------------------------------------------
	/** Used to get globalised text from VALUE which is used within the Hashtable.
	 *	Method returns a String.
	 * @param lookupItem java.lang.String
	 * @return java.lang.String
	 */
	//----------------------------------------------------------------------------
	public String getGlobalisedValueItem(String lookupItem) {


		String globalised;

		// Only True, False and PROD are translated, ignoring case; every other value is returned
		// unchanged. A null argument throws.
		if(lookupItem.equalsIgnoreCase("True")) {
			globalised = Global.getMessage("12619");
		} else if(lookupItem.equalsIgnoreCase("False")) {
			globalised = Global.getMessage("12620");
		} else if(lookupItem.equalsIgnoreCase("PROD")) {
			globalised = Global.getMessage("12621");
		} else {
			globalised = lookupItem;
		}

		return globalised;
	}

	//----------------------------------------------------------------------------
	/**
	 * Method createsUI of preference dialog.
	 */
	//----------------------------------------------------------------------------
    public void createUI() {

        Debug.println(this, "createUI()", 2);

	    // Defines position and size.
	    setLocation(300,200);
	    // This size is replaced by pack() in the constructor; the location stays.
	    setSize(500,400);

    	// Create LayoutManager and GridBagConstraints variables.
	    GridBagLayout gb = new GridBagLayout();

    	// Create layout constraints.
        GridBagConstraints constraints = new GridBagConstraints();

    	// Set Layout Manager.
	    setLayout(gb);

        // Define FixedBorderPainter for later painting of EwtContainer.
	    FixedBorderPainter painter = new FixedBorderPainter(5, 5, 5, 5);

    	// Buttons.
	    m_OKButton = new IButton();
	    m_OKButton.setLabel(Global.getMessage("00001"));
	    m_butSetNA = new IButton();
	    m_butSetNA.setLabel(Global.getMessage("01502"));
    	m_closeButton = new IButton();
    	m_closeButton.setLabel(Global.getMessage("00002"));
    	m_HelpButton = new IButton();
	    m_HelpButton.setLabel(Global.getMessage("00003"));

    	// Create 1-D header.
		String[] header = {
				Global.getMessage("12602"),
				Global.getMessage("12603"),
				Global.getMessage("12604")
		};

	    // Create ArrayOneDDataSource for Spreadtable header.
		m_headerOneD = new ArrayOneDDataSource(header);

		// The table starts with no data. initialiseGrid attaches the data source later.
		m_spdConfig = new SpreadTable(null, m_headerOneD, null);

		m_spdConfig.addEditListener(this);
		m_spdConfig.addCellSelectListener(this);
		// m_grdConfig must be set before initialiseGrid runs below, which configures it.
		m_grdConfig = m_spdConfig.getGrid();
		m_grdConfig.setDrawFocusCellHighlite(true);


	    // Set Layout Manager
	    setLayout(new BorderLayout());

        // Wrap the spreadtable in a scroll box.
		TableScrollBox spdConfig023plusContainer = new TableScrollBox(m_spdConfig);

		// Create panels.
		EwtContainer northPanel = new EwtContainer();
		EwtContainer southButtonPanel = new EwtContainer();

		// North Panel.
		northPanel.setLayout(new BorderLayout());
		northPanel.setBorderPainter(painter);

		// Added panels to containers.
		northPanel.add("North", spdConfig023plusContainer);

		// South Panel.
		southButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	    Container southPanelPopUpDialog = new ButtonBar();
		southButtonPanel.add(southPanelPopUpDialog);

	    // Add ActionListeners to the buttons.
	    m_OKButton.addActionListener(this);
	    m_butSetNA.addActionListener(this);
    	m_closeButton.addActionListener(this);
    	m_HelpButton.addActionListener(this);

		// Add buttons to button bar.
		southPanelPopUpDialog.add(m_OKButton);
		southPanelPopUpDialog.add(m_closeButton);
		southPanelPopUpDialog.add(m_HelpButton);

		// Set constraints and add panel.
	    constraints.gridx = 0;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.anchor = GridBagConstraints.SOUTH;
        constraints.insets = new Insets(5,0,0,0);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = 2;
        gb.setConstraints(southButtonPanel, constraints);

	    // Set Layout Manager
	    setLayout(new BorderLayout());

		// Must come after m_spdConfig and m_grdConfig exist and before the panels are added.
		initialiseGrid();

		// Add top level containers.
		add("North", northPanel);
		add("South", southButtonPanel);

		// Attach Listener to main dialog.
        addWindowListener(this);
        // keyPressed maps Escape to close without saving and Enter to OK.
        addKeyListener(this);
    }

	//----------------------------------------------------------------------------
	/** Preference Dialog actions
	 * @param e java.awt.event.ActionEvent
	 */
	//----------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {

		Debug.println(this, "actionPerformed()", 2);

    	try {
	    	// Exceptions from showHelp reach the catch below and are only logged. doOK catches its
	    	// own.
	    	if(e.getSource() == m_OKButton) {
	    		doOK();
			}

			if (e.getSource() == m_closeButton) {
		    	dispose();
			}
			if (e.getSource() == m_HelpButton) {
		    	showHelp();
			}

		} catch (Exception ex) {

	    	Debug.println(this, "actionPerformed(): " + ex);

    	}
	}

	//----------------------------------------------------------------------------
	/** OK pressed
	 *
	 */
	//----------------------------------------------------------------------------
	private void doOK() {

		try {
			// Update the Global settings.
			for (int row=0; row<Global.preferencesHashTable.length; row++) {

	    		String keyName = m_keyNames[row];
	    		String defaultVal = m_arrayTwoDConfig.getData(PREFERENCE_DEFAULT_DATA_COL,row).toString();

	    		// Change currently selected ToolTip value now if checked in the Preference Dialog.
	    		String strTT = m_arrayTwoDConfig.getData(1,row).toString();
				Debug.println(this, "doOK() : currSetting = " + strTT,2);
				// Any value other than "true" (ignoring case) turns tooltips off, including
				// "<NA>". This happens even if saving fails later.
				if(keyName.equals("ToolTips")) {
					if(strTT.equalsIgnoreCase("true")){
						Debug.println(this, "doOK() : TRUE==================",2);
						Global.setToolTip(true);
					} else {
						Debug.println(this, "doOK() : FALSE==================",2);
						Global.setToolTip(false);
					}
				}// end if

				// Check that current property's default value is not NA (means that it is probably
				// not currently being used/considered).
	    		if(!defaultVal.equals("<NA>")) {
	    			// Refresh the global properties file from spreadtable.
					String setting = m_arrayTwoDConfig.getData(PREFERENCE_VALUE_DATA_COL,row).toString();
					Debug.println(this, "doOK() : Setting = " + setting,2);
					// Reached only when the default column is not exactly "<NA>". The cell text is
					// stored exactly as shown in the table.
					m_appProps.setProperty(keyName, setting);
	    		}
	    	}

			//Write Properties file to disk
			m_appProps.save();

	    	// Ok button hit, close dialog.
	    	dispose();
		} catch (Exception ex) {

	    	// If setProperty or save throws, dispose is skipped and the dialog stays open.
	    	// Properties already set in memory are kept.
	    	Debug.println(this, "actionPerformed(): " + ex);

    	}
	}

	public void keyTyped(KeyEvent e) {}
	/**
	 * Escape discards edits. Enter runs the same path as the OK button.
	 */
	public void keyPressed(KeyEvent e) {
	    if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			dispose();
		}
		else if(e.getKeyCode() == KeyEvent.VK_ENTER) {
		    doOK();
		}
	}
	public void keyReleased(KeyEvent e) {}
	public void cellEditing(TableEvent e) {}
	public void cellEdited(TableEvent e) {}
	public void cellSelected(TableEvent e) {}
	public void cellDeselecting(TableEvent e) {}
	public void cellDeselected(TableEvent e) {}
	public void cellSelecting(TableEvent e) {}
	public void windowOpened(WindowEvent e) {}
	/**
	 * Closing from the window frame discards edits, like Close.
	 */
	public void windowClosing(WindowEvent e) {
		dispose();
	}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
}
