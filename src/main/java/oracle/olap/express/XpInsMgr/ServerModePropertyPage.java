/*
 * Edits a server service's start mode, executable path and, for most service types, its event log
 * directory. The constructor fetches the service object from the CORBA admin object. onCreatePage
 * builds the radio group, text fields and browse buttons. initializePage loads QueryConfig's
 * result into those controls, so the controls must already exist. updateObject writes the control
 * values back through ChangeConfig and SetEventLogPath. Any edit calls setModified, which marks
 * the owning ServerPropertySheet dirty. When the pseudo service type is "SERVICE_NONOES", the log
 * path row is never laid out, loaded or saved.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Container;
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

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

public class ServerModePropertyPage extends PropertyPage implements ItemListener, TextListener, ActionListener
{
	private DataDrivenTree m_tree;
	public LWCheckbox m_radioAutomatic ;
	public LWCheckbox m_radioManual ;
	public LWCheckbox m_radioDisabled ;
	private LWTextField m_textExecutable;
	private IButton m_buttonExecutableBrowse;
	private LWTextField m_textLogPath;
	private IButton m_buttonDirectoryBrowse;

	public ClientSpecificServiceAdminObject m_clientSpecificServiceAdminObject;
	public ServiceObject m_serviceObject;
	public ConfigInfo m_configInfo;
	public SessionDataSource m_sessionDataSource;
	private MyClient m_clientObject;
	private HostInstance m_hostInstance;
	/**
	 * Static, so the flags are shared by every instance. A browse click is ignored while any
	 * page's dialog of that kind is open, and the flag is cleared once the modal dialog returns.
	 */
	public  static boolean m_buttonDirectoryBrowseClicked = false;
	public  static boolean m_buttonExeBrowseClicked = false;

/**
 * Both casts are unchecked against the declared parameter types. If GetServiceObjectObject throws,
 * the error is reported, m_serviceObject stays null, and later service calls fail inside their own
 * catch blocks.
 */
public ServerModePropertyPage(String strName, DataDrivenTree tree, HostInstance hostInstance, org.omg.CORBA.Object objAdminObject, MyClient clientObject, TreeDataSource sessionDataSource, String args) {
	super(Global.getMessage("11111"));
	Debug.println(this, "Constructor()", 2);
	m_tree = tree;
	m_hostInstance = hostInstance;
	// A null data source is only logged; the cast below accepts null, so construction continues.
	if (sessionDataSource == null) Debug.println(this, "Constructor() SessionDataSource is null");
	m_sessionDataSource = (SessionDataSource) sessionDataSource;
	m_clientSpecificServiceAdminObject = (ClientSpecificServiceAdminObject) objAdminObject;

	try {
		m_serviceObject = m_clientSpecificServiceAdminObject.GetServiceObjectObject();
	} catch(Exception ex) { Message.handleException(ex, m_hostInstance); }

	// Goes through the override below so the typed MyClient reference and the superclass copy are
	// set together.
	setObj(clientObject);
}

protected void setObj(ClientObject clientObject) {
	m_clientObject = (MyClient)clientObject;
	super.setObj(clientObject);
}

protected void initializePage() {
	Debug.println(this, "initialisePage()", 2);

	try {
		// The queried object is kept in m_configInfo so updateObject can change only the path and
		// start type and send the same object back.
		m_configInfo = m_serviceObject.QueryConfig();
		((LWTextComponent)m_textExecutable).setText(m_configInfo.pathname);

		// Only the values 0x2, 0x3 and 0x4 check a button; any other value leaves all three
		// unchecked, since each was created with state false.
		if ( m_configInfo.dwStartType == 0x2)
			m_radioAutomatic.setState(true);
		if ( m_configInfo.dwStartType == 0x3)
			m_radioManual.setState(true);
		if ( m_configInfo.dwStartType == 0x4)
		m_radioDisabled.setState(true);
		// For this type the log field is not on the page, so returning here leaves it empty and
		// skips GetEventLogPath.
		if (m_hostInstance.getPseudoServiceAdminObject().sServiceType().equals("SERVICE_NONOES"))
			return;
		((LWTextComponent)m_textLogPath).setText(m_serviceObject.GetEventLogPath());
	} catch(Exception ex) { Message.handleException(ex, m_hostInstance); }
}

protected void onCreatePage() {
	Debug.println(this, "onCreatePage", 2);
 	// A 10-pixel margin on every side, applied to the page itself in both layout branches.
 	FixedBorderPainter fbp = new FixedBorderPainter(10, 10, 10, 10);
 	EwtContainer serverModeBox;
	LWCheckboxGroup checkboxGroup;
	FocusLabel labelExecutable, labelLogPath;
	int mnemonicIndex;
	EwtContainer propertiesPanel;
 	GridBagConstraints gridBagConstraints;

	 serverModeBox = new EwtContainer();
	((EwtComponent)serverModeBox).setBorderPainter(UIManager.createGroupBoxPainter(Global.getMessage("11112")));
	((Container)serverModeBox).setLayout(new GridLayout(3,1));
	// Sharing one group makes the three checkboxes mutually exclusive, so at most one start mode
	// is ever checked.
	checkboxGroup = new LWCheckboxGroup();
	// The mnemonic index is read from the raw message before stripMnemonic removes the marker for
	// the visible label.
	mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11113"));
	m_radioAutomatic = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("11113")), checkboxGroup, false);
	((LWComponent)m_radioAutomatic).setMnemonicIndex(mnemonicIndex);
	mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11114"));
	m_radioManual = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("11114")), checkboxGroup, false);
	((LWComponent)m_radioManual).setMnemonicIndex(mnemonicIndex);
	mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11115"));
	m_radioDisabled = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("11115")), checkboxGroup, false);
	((LWComponent)m_radioDisabled).setMnemonicIndex(mnemonicIndex);
 	m_radioAutomatic.addItemListener(this);
 	m_radioManual.addItemListener(this);
 	m_radioDisabled.addItemListener(this);
	mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11116"));
	labelExecutable = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11116")));
	m_textExecutable = new LWTextField();
	((LWTextComponent)m_textExecutable).addTextListener(this);
	labelExecutable.setFocusComponent (m_textExecutable);
	((LWComponent)labelExecutable).setMnemonicIndex(mnemonicIndex);
	mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("00006"));
	m_buttonExecutableBrowse = new IButton();
	m_buttonExecutableBrowse.setLabel(Global.getMessage("00006"));
	((PushButton)m_buttonExecutableBrowse).addActionListener(this);
	// Created in every case, but added to the panel only in the branch that shows the log path
	// row.
	m_buttonDirectoryBrowse = new IButton();
	m_buttonDirectoryBrowse.setLabel(Global.getMessage("00009"));
	((PushButton)m_buttonDirectoryBrowse).addActionListener(this);
	mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11117"));
	labelLogPath = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11117")));
	m_textLogPath = new LWTextField();
	((LWTextComponent)m_textLogPath).addTextListener(this);
	labelLogPath.setFocusComponent (m_textLogPath);
	((LWComponent)labelLogPath).setMnemonicIndex(mnemonicIndex);

	((Container)serverModeBox).add(m_radioAutomatic);
	((Container)serverModeBox).add(m_radioManual);
	((Container)serverModeBox).add(m_radioDisabled);
	// Row 0 holds label, text field and button, added left to right with gridx RELATIVE.
	propertiesPanel = new EwtContainer();
	GridBagLayout gridbag = new GridBagLayout();
	gridBagConstraints = new GridBagConstraints();
	propertiesPanel.setLayout(gridbag);
	gridBagConstraints.insets = new Insets(2,2,2,2);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.gridwidth = 1;
	gridbag.setConstraints(labelExecutable, gridBagConstraints);
	propertiesPanel.add(labelExecutable);
	// Fill and weight 1.0 let the text field take all spare width; weightx is reset to 0 before
	// the button so it keeps its natural size.
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
	gridbag.setConstraints(m_textExecutable, gridBagConstraints);
	propertiesPanel.add(m_textExecutable);
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
	gridbag.setConstraints(m_buttonExecutableBrowse, gridBagConstraints);
	propertiesPanel.add(m_buttonExecutableBrowse);
	// For SERVICE_NONOES the panel keeps only the executable row; otherwise a second row for the
	// log path is added first.
	if (m_hostInstance.getPseudoServiceAdminObject().sServiceType().equals("SERVICE_NONOES"))
	{
		EwtContainer eventViewer = new EwtContainer();
		((EwtComponent)eventViewer).setBorderPainter(UIManager.createGroupBoxPainter(Global.getMessage("11118")));
		((Container)eventViewer).setLayout(new BorderLayout());
		((Container)eventViewer).add("North", propertiesPanel);
		
		((EwtComponent)this).setBorderPainter(fbp);
		((Container)this).setLayout(new BorderLayout());
		((Container)this).add("North", serverModeBox);
		((Container)this).add("Center", eventViewer);
	}
	else
	{
		// gridx 0 with gridy RELATIVE puts the log label at the start of a new row below the
		// executable row.
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
		gridBagConstraints.gridwidth = 1;
		gridbag.setConstraints(labelLogPath, gridBagConstraints);
		propertiesPanel.add(labelLogPath);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
		// The field gets gridy 1 explicitly so it joins the label's row, instead of RELATIVE
		// placing it further down.
		gridBagConstraints.gridy = 1;
		gridbag.setConstraints(m_textLogPath, gridBagConstraints);
		propertiesPanel.add(m_textLogPath);
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
		gridbag.setConstraints(m_buttonDirectoryBrowse, gridBagConstraints);
		propertiesPanel.add(m_buttonDirectoryBrowse);
		EwtContainer eventViewer = new EwtContainer();
		((EwtComponent)eventViewer).setBorderPainter(UIManager.createGroupBoxPainter(Global.getMessage("11118")));
		((Container)eventViewer).setLayout(new BorderLayout());
		((Container)eventViewer).add("North", propertiesPanel);
		((EwtComponent)this).setBorderPainter(fbp);
		((Container)this).setLayout(new BorderLayout());
		((Container)this).add("North", serverModeBox);
		((Container)this).add("Center", eventViewer);
	}
}

/**
 * The sheet is marked dirty with true whatever the argument, so passing false still flags the
 * sheet.
 */
public void setModified(boolean modified) {
	super.setModified(modified);
	Debug.println(this, "setModified()");
 	((ServerPropertySheet)getPropSheet()).setDirty(true);
}

/**
 * Reaches only the page's direct children; controls nested in serverModeBox and eventViewer depend
 * on those containers passing the flag on.
 */
public void setEnabled(boolean paramboolean)
	{
		super.setEnabled(paramboolean);
		for (int i = 0; i < ((Container)this).getComponentCount(); i++)
			((Container)this).getComponent(i).setEnabled(paramboolean);
	}

protected void updateObject() {
	 	Debug.println(this, "updateObject()", 2);
	// A page whose controls were never built has nothing to save, so it returns before touching
	// m_configInfo.
	if (m_textExecutable == null) return;

	try
	{
	m_configInfo.pathname= m_textExecutable.getText();

	// If no button is checked, dwStartType keeps the value loaded in initializePage.
	if(m_radioAutomatic.getState())
		m_configInfo.dwStartType = 0x2;
	if(m_radioManual.getState())
		m_configInfo.dwStartType = 0x3;
	if(m_radioDisabled.getState())
		m_configInfo.dwStartType = 0x4;

	// Call service object to save changes.
	m_serviceObject.ChangeConfig(m_configInfo);
	// Runs only if ChangeConfig succeeded, since an exception there jumps straight to the catch
	// block.
	if (!m_hostInstance.getPseudoServiceAdminObject().sServiceType().equals("SERVICE_NONOES"))
		m_serviceObject.SetEventLogPath(m_textLogPath.getText());
	} catch(Exception ex) { Message.handleException(ex, m_hostInstance); }
}

/**
 * Start-mode changes and text edits both mark the page modified; the event contents are not
 * inspected.
 */
public void itemStateChanged(ItemEvent e) {
	setModified(true);
}

public void textValueChanged(TextEvent e)
{
	setModified(true);
}

/**
 * Handles the two browse buttons in separate if blocks.
 */
public void actionPerformed(ActionEvent e) {
	Debug.println(this, "actionPerformed()", 2);
	XpInsMgrComponent appComponent;
	XFileChooserDialog fileChooser;
	if (e.getSource() == m_buttonExecutableBrowse)
	{
		Debug.println(this, "actionPeformed(): Exe Button");
		if (m_buttonExeBrowseClicked == false)
		{
			m_buttonExeBrowseClicked = true;
			appComponent = (XpInsMgrComponent) m_tree.getAppComponent();
			// The fourth argument differs between the two buttons, 1 here and 2 for the log
			// directory, and the rest of the dialog setup is the same.
			fileChooser = new XFileChooserDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), appComponent, m_hostInstance, 1, null);
			fileChooser.setModal(true);
			// The dialog is modal, so show blocks until it closes and the selection can be read
			// right after.
			fileChooser.show();

			String[] s = fileChooser.getSelectedFileNames();
			// Null means nothing was chosen and the field is left unchanged; otherwise only the
			// first selected name is used.
			if (s != null) { ((LWTextComponent)m_textExecutable).setText(s[0]); setModified(true); }
			m_buttonExeBrowseClicked = false;
		}
	}
	if (e.getSource() == m_buttonDirectoryBrowse)
	{
		Debug.println(this, "actionPeformed(): Log Button");
		if (m_buttonDirectoryBrowseClicked == false)
		{
			m_buttonDirectoryBrowseClicked = true;
			appComponent = (XpInsMgrComponent) m_tree.getAppComponent();
			// Same flow as the executable button, but the result goes into the log path field.
			fileChooser = new XFileChooserDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), appComponent, m_hostInstance, 2, null);
			fileChooser.setModal(true);
			fileChooser.show();

			String[] s = fileChooser.getSelectedFileNames();
			if (s != null) { ((LWTextComponent)m_textLogPath).setText(s[0]); setModified(true); }
			m_buttonDirectoryBrowseClicked = false;
		}
	}
}

/**
 * Activating this page tells the owning sheet that page index 0 is current.
 */
protected void onSetActive()
	{
			super.onSetActive();
			Debug.println(this, "onSetActive()", 2);
			((ServerPropertySheet)getPropSheet()).setPage(0);
	}
}
