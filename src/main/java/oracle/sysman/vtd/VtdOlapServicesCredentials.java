/*
 * Builds and reads the logon panel for an OLAP service type: one grid of username, password,
 * domain and service-instance text fields, plus a row for the DG location. The panel is created
 * once by createPanel and cached, and is reached through initialize, initializeCredentials or
 * getCredentialsPanel. Those calls must come before getCredentialsValues,
 * allRequiredFieldsEntered, getDGHost or windowActivated, because those methods read text fields
 * that exist only after the panel is built. getCredentialsValues copies the entered values into
 * the service's connect info as a fixed sequence of credentials and relabels the service.
 */
package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdOlapServicesCredentials extends VtdServiceType
{

	private LWTextField m_usernameText; // these are pointers to the actual UI
	// components
	private LWTextField m_passwordText;
	private LWTextField m_domainText;
	private LWTextField m_serviceText;
	private LWTextField m_hostText;
	private LWTextField m_portText;
	private LWChoice m_transportChoice;
	private LWTextField m_dgLocText;

	private String m_username; // this variable hold the field value inputted by
	// the user
	private String m_password;
	private String m_domain;
	private String m_service;
	private String m_host;
	private String m_port;
	private String m_transport;

	private String[] m_credentials;

	private EwtComponent m_usernamePanel;

	private EwtComponent m_connectPanel;

	private EwtComponent m_dgLocPanel;
	private EwtComponent m_credentialsPanel;

	public VtdOlapServicesCredentials()
	{
		super("oracle_olap_services", null,
				"Olap Services Logon");

	}

	public String getPluralLabel()
	{
		// A new String is returned on each call, so callers comparing labels must use equals
		// rather than ==.
		return new String("Olap Services");
	}

	public String getLabel()
	{
		return new String("Olap Service");
	}

	public Image getIcon()
	{
		return super.getIcon("/oracle/sysman/vtd/images/XpiExpressServer.gif");
	}

	public Image getDeadIcon()
	{
		return super.getIcon("/oracle/sysman/vtd/images/VtdDeadDatabase.gif");
	}

	public boolean hasCredentialsPanel()
	{
		return true;
	}
 
	public Object getCredentialsPanel(VtdService service)
	{
		// Because createPanel caches its result, repeated calls return the same component with
		// whatever text the user last entered.
		return createPanel();     
	}

	public void getCredentialsFields()
	{
	}

	public boolean getDefaultDirectConnect()
	{
		return false;
	}

	public boolean mayPromptForDGLocation()
	{
		return true;
	}

	public String getDefaultDGLocation()
	{
		return null;
	}

	/**
	 * Four credentials are pushed in a fixed sequence: username, password, domain, then the
	 * combined host and service string. The values carry no keys, so each one's meaning depends
	 * only on its position in that sequence.
	 */
	protected boolean getCredentialsValues(VtdService service)
	{
		String credential = null;

		// get main properties
		credential = m_usernameText.getText();
		service.getConnectInfo().setCredential(credential);

		credential = m_passwordText.getText();
		service.getConnectInfo().setCredential(credential);

		credential = m_domainText.getText();
		service.getConnectInfo().setCredential(credential);

		// first token of the DG location
		StringTokenizer dgTokens = new StringTokenizer(this.m_dgLocText.getText(),".");
		String dgHost = dgTokens.hasMoreTokens() ? dgTokens.nextToken() : "";
		
		StringBuffer properties = new StringBuffer(dgHost);
		
		//append the "." (dot)
		properties.append(".");
		
		//append the service name
		properties.append(m_serviceText.getText());
		
		credential = properties.toString();
		service.getConnectInfo().setCredential(credential);
		// The service label becomes the same host.service string as the fourth credential.
		service.setLabel(properties.toString());

		return true;
	}

	public boolean initializeCredentials(VtdService service)
	{

		// initialize either for new or editing
		String[] credentials = null;  // not yet used

		// set values from credentials string if one given
		if (credentials != null)
		{
			parseCredentials(credentials);
		}

		// build the panel
		createPanel();

		// init dg location
		LWTextComponent locText = (LWTextComponent) m_dgLocText;
		// The DG host is upper-cased here, which matches the upper-casing in getDGHost, so an
		// unedited field round-trips unchanged.
		locText.setText(service.getConnectInfo().getDGHost().toUpperCase());
		return true;
	}

	private void parseCredentials(String[] credentials)
	{
		// not used yet
	}

	private EwtComponent createPanel()
	{
		// Returning the cached panel keeps the m_*Text fields pointing at the components actually
		// on screen; rebuilding would replace them with new, detached fields.
		if (m_credentialsPanel != null)
		{
			// already created
			return m_credentialsPanel;
		}

		VtdGridPanel panel = new VtdGridPanel(3, 1, 0, 10);

		   m_usernamePanel = createUsernamePanel();
		   // The credential fields go on top and the DG location row goes below them.
		   panel.addComp(m_usernamePanel, 2);

		m_dgLocPanel = createDGLocPanel();
		panel.addComp(m_dgLocPanel, 2);

		m_credentialsPanel = panel;
		return m_credentialsPanel;
	}

	private EwtComponent createUsernamePanel()
	{
		// The username and password labels come from the message catalogue, while the domain and
		// service labels are fixed English text.
		LWLabel usernameLabel = new LWLabel(VtdMsgStr.getMessage("5406"));
		LWLabel passwordLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
		LWLabel domainLabel = new LWLabel("Domain:");
		LWLabel serviceLabel = new LWLabel("Olap Service Instance:");

		// SET SOME PROEPRTIES OF COMPONENTS
		m_usernameText = new LWTextField(
				15);
		LWTextComponent usernameText = (LWTextComponent) m_usernameText;
		// Registering this object means it is notified of each keystroke in the field, not just
		// the final value.
		usernameText.addTextListener(this); // listen to any text changes
		if (m_username != null)
			usernameText.setText(m_username);

		m_passwordText = new LWTextField(
				15);
		// The echo filter shows '*' for each character, but getText still returns the real
		// password used in getCredentialsValues.
		m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
		LWTextComponent passwordText = (LWTextComponent) m_passwordText;
		passwordText.addTextListener(this);
		if (m_password != null)
			passwordText.setText(m_password);

		m_domainText = new LWTextField(
				15);
		LWTextComponent domainText = (LWTextComponent) m_domainText;
		domainText.addTextListener(this);
		if (m_domain != null)
			domainText.setText(m_domain);

		m_serviceText = new LWTextField(
				15);
		LWTextComponent serviceText = (LWTextComponent) m_serviceText;
		serviceText.addTextListener(this);
		if (m_service != null)
			serviceText.setText(m_service);

		// NEXT GRID LAYOUT THEM TOGETHER
		VtdGridPanel usernamePanel = new VtdGridPanel(4, 2);
		usernamePanel.addComp(usernameLabel);
		usernamePanel.addComp(m_usernameText, 2);
		usernamePanel.addComp(passwordLabel);
		usernamePanel.addComp(m_passwordText, 2);
		usernamePanel.addComp(domainLabel);
		usernamePanel.addComp(m_domainText, 2);
		usernamePanel.addComp(serviceLabel);
		usernamePanel.addComp(m_serviceText, 2);
		return usernamePanel;
	}

	public void windowActivated(WindowEvent e)
	{
		// focus the username field
		LWTextComponent usernameText = (LWTextComponent) m_usernameText;  
		// This dereferences m_usernameText, which is non-null only after createPanel has run;
		// activating the window before the panel is built throws NullPointerException.
		usernameText.requestFocus();
	}

	private EwtComponent createConnectDetailsPanel()
	{
		// grid layout
		VtdGridPanel connectPanel = new VtdGridPanel(3, 2);
		connectPanel.setBorderPainter(UIManager.createGroupBoxPainter(
			new FixedBorderPainter(5, 5, 5, 5),
			VtdMsgStr.getMessage("5401")));

		// components..
		LWLabel hostLabel = new LWLabel(VtdMsgStr.getMessage("5411"));
		LWLabel portLabel = new LWLabel("Port");
		LWLabel transportLabel = new LWLabel("Protocol Name");

		// text fields
		m_hostText = new LWTextField(
				10);
		LWTextComponent hostText = (LWTextComponent) m_hostText;
		hostText.addTextListener(this);
		if (m_host != null)
			hostText.setText(m_host);

		m_portText = new LWTextField(
				15);
		LWTextComponent portText = (LWTextComponent) m_portText;
		portText.addTextListener(this);
		if (m_port != null)
			portText.setText(m_port);

		// drop choice
		m_transportChoice = new LWChoice();
		m_transportChoice.add("onsoctcp");
		m_transportChoice.add("olsoctcp");
		m_transportChoice.add("sesoctcp");

		// GRID LAYOUT
		connectPanel.addComp(hostLabel);
		connectPanel.addComp(hostText, 2);
		connectPanel.addComp(portLabel);
		connectPanel.addComp(portText, 2);
		connectPanel.addComp(transportLabel);
		connectPanel.addComp(m_transportChoice, 2);

		return connectPanel;

	}

	private EwtComponent createDGLocPanel()
	{
		EwtComponent locPanel = new EwtComponent();
		locPanel.setLayout(new BorderLayout(5, 0));

		LWLabel dgLocLabel = new LWLabel(
				VtdMsgStr.getMessage("5405")
				);
		// Unlike the other text fields, this one gets no text listener, so edits to the DG
		// location are picked up only when getText is called.
		m_dgLocText = new LWTextField(
				10);
		locPanel.add(BorderLayout.WEST, dgLocLabel);
		locPanel.add(BorderLayout.CENTER, m_dgLocText);
		return locPanel;
	}

	public void initialize(VtdService service)
	{
		initializeCredentials(service);
	}

	public boolean allRequiredFieldsEntered()
	{
		// Make sure that the three text fields are not empty
		boolean allFieldsEntered = false;
		// Only username, password and service are checked, so domain and DG location may be blank.
		// Length is tested without trimming, so a field holding just spaces counts as entered.
		if ((this.m_usernameText.getText().length() > 0)
				&& (this.m_passwordText.getText().length() > 0)
				&& (this.m_serviceText.getText().length() > 0))
			allFieldsEntered = true;

		return allFieldsEntered;
	}

	public String getDGHost(VtdService service)
	{
		// The host is taken from the field as the user left it, not from the service, and
		// upper-cased in the same way as the prefill in initializeCredentials.
		return this.m_dgLocText.getText().toUpperCase();
	}
}
