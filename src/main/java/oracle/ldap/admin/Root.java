/*
 * Models one directory server connection in an administration tree. It holds the host, port, bind
 * user, password and SSL settings, connects through an IServerAccess implementation loaded by
 * class name, and exposes its state through integer property ids read by getProp and written by
 * setProp. After a bind, doBoundCallback searches the root DSE with this object as the user
 * parameter, and searchFoundEntry2 dispatches each search result on the type of its user parameter
 * to build the children, schemas, ACLs and configuration objects. m_children, m_sysOpParams and
 * m_subSchemas are shared by that handler, getProp and shutdown, and several getProp cases poll
 * until initDSE has filled m_sysOpParams. A two-way table gives each attribute a property id that
 * carries display flag bits.
 */
package oracle.ldap.admin;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.AdminURL;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Serves both as the property source for the connection node and as the parent of its own
 * commands; doCommand handles the three CommandProp objects kept in m_cmdList.
 */
public class Root extends AdminProp implements ICommandParent
{
    /**
     * Used both as the DN searched by reloadSchemaModifiers and as that search's user parameter;
     * searchFoundEntry2 recognizes base schema results by comparing the user parameter with this
     * string.
     */
    static final String ATTR_BASE_SCHEMA_LIST = "cn=baseschema";
    /**
     * Root DSE attribute whose values are collected into m_catalogDn. The same string is the user
     * parameter when those catalog entries are searched again.
     */
    static final String ATTR_CATALOG_ENTRY_DN = "orclcatalogentrydn";

    /**
     * Chooses the access control child built from the DSE result: 1 creates ACPsMgmt, any other
     * value creates AccessCtrlPoints. loadOptions copies it from the current Server before that
     * choice is made.
     */
    int m_acpoption;
    int m_timelimit = 25; //seconds (0 indicates no time limit)
    int m_sizelimit = 200; //entries (0 indicates no size limit)

    /**
     * Command id that doCommand answers with a new Options object built over m_rootServerList.
     */
    public static final int CMD_OPTIONS = -8198;
    /**
     * Attribute type whose values each become one AccessItem when an AccessList search result
     * arrives.
     */
    static final String ACCESSDIRECTIVE="accessdirective";
    
    /**
     * Command id that doCommand forwards to m_directory through property 5177493.
     */
    static final int CMD_NEW_ENTRY = -8;
    int m_idleAmount = 200;
    /**
     * PR_HOST and PR_HOST_HIDDEN read the same m_host. Writing PR_HOST also looks up a port in the
     * parent list, while writing PR_HOST_HIDDEN stores only the host.
     */
    static final int PR_HOST = 1585154; //host string (editable)
    static final int PR_HOST_HIDDEN = 1650690; //For Logon dialog

    static final int PR_PORT = 3026947; //port number
    static final int PR_USER = 1585157; //user string (bind dn)
    static final int PR_PASSWORD = 14168070; //password string (bind pwd)
    
    static final int PR_MARK = 8990727;
    
    static final int PR_IDLE_AMOUNT = 2699272;
    
    static final int PR_SSL_ENABLED = 8925193; //Connect using SSL
    
    static final int PR_NAMING_CONTEXTS = 4730891;
    static final int PR_SUBSCHEMA_DNS = 4730892;
    static final int PR_SUBACL_DNS = 4730893;
    static final int PR_SYS_OP_ATTRS = 4730894;
    
    static final int PR_SSL_LOCATION = 1585167; // SSL Wallet location
    static final int PR_SSL_PASSWD = 14168080; // SSL Wallet password
    static final int PR_SSL_AUTH_LEVEL = 1585169; // SSL Authentication level

    /**
     * One shared placeholder sits at index 0 of m_children until initDSE swaps in the real
     * DSEEntry. initDSE removes it with removeElement, so the same instance must be used wherever
     * it is inserted.
     */
    static final AdminProp m_dummySysOpParams = new AdminProp();
    /**
     * Returned for property 282001422 when the static SSLEnabled flag is set; logonProps is
     * returned otherwise.
     */
    static int[] sslLogonProps = {PR_USER,PR_PASSWORD,PR_HOST,PR_PORT, PR_SSL_ENABLED, PR_SSL_LOCATION, PR_SSL_PASSWD, PR_SSL_AUTH_LEVEL};
    static int[] logonProps = {PR_USER,PR_PASSWORD,PR_HOST,PR_PORT};

    static final int m_maxResults = 200;

    NamingContexts m_namingContexts;

    /**
     * Created on the first read of property 276758675. It shares the parent list's server children
     * and supplies the values for the host field.
     */
    RootServerList m_rootServerList;
    Directory m_directory;
    /**
     * Reused by the DSE result handler when it is already present. shutdown cleans it up and sets
     * it to null.
     */
    Names m_adminNamesHolder;

    /**
     * Snapshot written by initClient. saveChanges compares it with the current settings to decide
     * whether to tear down and reconnect.
     */
    String m_connectedHost;
    String m_connectedUser;
    String m_connectedPassword;
    int m_connectedPort;

    /**
     * Needed by the PR_HOST and PR_PORT getters when the host is empty, by the PR_HOST setter and
     * by RootServerList. Only the RootList constructor sets it.
     */
    RootList m_parent;
    IServerAccess m_serverAccess;

    /**
     * Presents the parent's server list inside this root. Saving it copies the chosen server's
     * host and port into the root.
     */
    static class RootServerList extends ServerList {
	private Root outerRoot;
    	Root m_root;
	/**
	 * Reads root.m_parent at once, so the root must already have a parent when the list is built.
	 */
	public RootServerList(Root outer, Root root) {
		outerRoot =  outer;

		setChildren(root.m_parent.getServerList().getChildren());
		m_root = root;
	}
	
	/**
	 * Overrides three display properties and passes every other id to ServerList.
	 */
	public Object getProp(int id) throws PropertyException {
		switch (id) {
		case 2031768:
			return LDAPLang.getStrServerListTitle();

		case 2162725:
			return new Integer(55360);

		case 8978950:
			return Boolean.TRUE;
		
		default:
			return super.getProp(id);
		}
	}

	public void saveChanges(int mode) throws SaveChangeException {
	    super.saveChanges(mode);
	    try {
	    	// The first element of property 273220105 is taken as the chosen server. A null or
	    	// empty array only notifies listeners that the logon fields changed.
	    	IAdminProp[] props = (IAdminProp[])getProp(273220105);
		if ((props == null) || (props.length == 0)) {
		    m_root.sendAdminPropertyChangeEvents(282001422, null);
		    return;
		}
		Server server = (Server)props[0];
		int[] setProps = {PR_HOST_HIDDEN, PR_PORT};
		Object[] args = {server.getHost(), server.getPort()};
		// PR_HOST_HIDDEN stores the host without the port lookup that PR_HOST does, so the chosen
		// server's own port is kept.
		m_root.setProps(setProps, args);
		m_root.sendAdminPropertyChangeEvents(282001422, null);
	    } catch (Exception ex) {
	        // Any failure, including a failed cast to Server, is wrapped in a SaveChangeException.
	        throw new SaveChangeException(ex);
	    }
	}
    }

    /**
     * The children sit in a fixed order built by searchFoundEntry2: 0 DSE entry or placeholder, 1
     * SubSchemaDns, 2 SubACLDns, 3 Directory, 4 DirTree, 5 Names, 6 Procs, 7 access control node,
     * 8 AuditLogs. The Children property depends on these positions.
     */
    Vector m_children;

    String m_user = "";
    /**
     * 389 is the standard LDAP port. PR_PORT, the PR_HOST setter and the parent's default server
     * can change it.
     */
    int m_port = 389;
    String m_host = "";
    String m_password = "";
    String m_displayName;
    boolean m_ssl_enabled = false;

    /**
     * Reordered subset of m_children returned for the Children property. It is built once and set
     * to null whenever m_children is rebuilt or the connection closes.
     */
    IAdminProp[] m_newChildren;

    /**
     * Built by initDSE from m_dseAttributes and null until then. getProp ids 272630352, 272695330
     * and the Children id wait for it.
     */
    DSEEntry m_sysOpParams;
    IAdminProp m_serverManager;
    IAdminProp m_auditLogs;
    int m_namingCtxPropId;

    /**
     * Static, so all instances share it. registerMessages fills it once with the keys "1", "32"
     * and "64".
     */
    static Hashtable m_sslLevels;
    
    /**
     * Stored as strings because they must match the keys of m_sslLevels. "1" is the default level.
     */
    public String m_sslLevel = "1";
    public String m_sslPassword = "";
    public String m_sslLocation = "";
    
    /**
     * Set by doBoundCallback and cleared by shutdown, always through the synchronized accessors.
     */
    boolean m_bBound = false;
    /**
     * Holds the result of the last connect call that got past its guards. saveChanges and the
     * Children property turn false into an error.
     */
    boolean m_bConnectionOk = false;

    Vector m_catalogDn;
    /**
     * True only while doCommand runs its synchronous refresh search. It tells searchFoundEntry2 to
     * replace just the DSE entry and keep the other children.
     */
    boolean m_refreshSysOp = false;
    /**
     * Returned for property 2163220. Setting that id also forwards the value to m_sysOpParams.
     */
    Object m_editorCancelObj;

    /**
     * Process-wide switch. It picks the SSL-capable server access class in initClient and the
     * longer logon list in getProp.
     */
    public static boolean SSLEnabled;
    public static boolean MetaDirEnabled;
    /**
     * Static debug switches. Each one gates printing in its own branch of searchFoundEntry2 or in
     * the helper classes.
     */
    public static boolean DEBUG;
    public static boolean debugSaveEntry;
    public static boolean debugLoadSchema;
    public static boolean debugSearchEntry;
    public static boolean debugSaveACI;
    public static boolean debugSaveObjectClass;
    public static boolean debugSaveAttribute;
    public static boolean debugDeleteEntry;
    public static boolean debugAccessItemEntry;
    public static boolean debugConfMgmt;
    public static boolean debugDirTree;
    public static boolean debugAuditLog;
    public static boolean debugServerAccess;
    public static boolean debugDirectory;
    public static boolean debugPwdMgmt;

	/**
	 * Registers labels, tab pages and value lists for the logon and SSL properties, then binds the
	 * three SSL properties to fields.
	 */
	public void registerMessages() {
		super.registerMessages();
		registerPropOnTabPage(PR_USER
								, LDAPLang.getStrUserPlbl(), LDAPLang.getStrUserPdsc()
								, LDAPLang.getStrHostPtab());
		registerPropOnTabPage(PR_PASSWORD
								, LDAPLang.getStrPasswordPlbl(), LDAPLang.getStrPasswordPdsc()
								, LDAPLang.getStrHostPtab());
		registerPropOnTabPage(PR_HOST
								, LDAPLang.getStrHostPlbl(), LDAPLang.getStrHostPdsc()
								, LDAPLang.getStrHostPtab());
		registerPropOnTabPage(PR_HOST_HIDDEN
								, LDAPLang.getStrHostPlbl(), LDAPLang.getStrHostPdsc()
								, LDAPLang.getStrHostPtab());
		registerPropOnTabPage(PR_PORT
								, LDAPLang.getStrPortPlbl(), LDAPLang.getStrPortPdsc()
								, LDAPLang.getStrHostPtab());

		registerPropOnTabPage(PR_SSL_ENABLED, LDAPLang.getStrSSLEnabled(), "", LDAPLang.getStrHostPtab());

		registerProp(PR_IDLE_AMOUNT, LDAPLang.getStrIdleAmountPlbl(), LDAPLang.getStrIdleAmountPdsc());
	
		registerPropOnTabPage(PR_SSL_LOCATION, LDAPLang.getStrSslLocationPlbl(), LDAPLang.getStrEmptyString(), LDAPLang.getStrSslLocationPtab());
		registerPropWidth(PR_SSL_LOCATION, 30);
		registerPropOnTabPage(PR_SSL_PASSWD, LDAPLang.getStrSslPasswdPlbl(), LDAPLang.getStrEmptyString(), LDAPLang.getStrSslLocationPtab());
		registerPropOnTabPage(PR_SSL_AUTH_LEVEL, LDAPLang.getStrSslAuthLevelPlbl(), LDAPLang.getStrEmptyString(), LDAPLang.getStrSslLocationPtab());
		// The table is static, so only the first instance to register builds it. Its keys are the
		// level strings held in m_sslLevel.
		if (m_sslLevels == null) {
			m_sslLevels = new Hashtable();
			m_sslLevels.put("1", LDAPLang.getStrNoSslAuth());
			m_sslLevels.put("32", LDAPLang.getStrNoSslServer());
			m_sslLevels.put("64", LDAPLang.getStrNoSslClientServer());
		}
		registerPropListOfValues(PR_SSL_AUTH_LEVEL, m_sslLevels);
		// Fields are bound by their names as strings, so renaming m_sslLocation, m_sslPassword or
		// m_sslLevel requires changing these strings to match.
		registerPropField(PR_SSL_LOCATION, "m_sslLocation");
		registerPropField(PR_SSL_PASSWD, "m_sslPassword");
		registerPropField(PR_SSL_AUTH_LEVEL, "m_sslLevel");
	}

    /**
     * Builds the three commands in m_cmdList: connect or disconnect at 0, refresh at 1 and options
     * at 2. setConnected later relies on these positions.
     */
    public Root()
	{
	setStatusMessage(LDAPLang.getStrNotConnected());
	m_cmdList = new IAdminProp[3];
	// A new object is not yet connected, so this always picks the Connect label. setConnected
	// swaps the icon and labels later.
	if (isConnected()) {
	    m_cmdList[0] = new CommandProp(this, -4, LDAPLang.getStrDisconnect(), LDAPLang.getStrDisconnect() + "...", "images/disconnect.gif");
	} else {
	    m_cmdList[0] = new CommandProp(this, -4, LDAPLang.getStrConnect(), LDAPLang.getStrConnect() + "...", "images/connect.gif");
	}
	m_cmdList[1] = new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrCmdRefresh() + "...", "images/refresh.gif");
	m_cmdList[2] = new CommandProp(this, CMD_OPTIONS, LDAPLang.getStrUserPrefTitle(), LDAPLang.getStrUserPrefTitle(), "images/options.gif");
	try {
	    // Property 2687509 of the refresh command is set to 4. A failure is reported through
	    // unexpectedException, not thrown.
	    m_cmdList[1].setProp(2687509, new Integer(4));
	} catch (Exception ex) {
	    unexpectedException(ex);
	}
    }
    public Root(RootList parent)
	{
	// Chains to the no-argument constructor so the command list always exists before the parent is
	// set.
	this();
	m_parent = parent;
	}
    public Root(String host)
	{
	this();
	m_host = host;
	}
    public Root(String host, int port)
	{
	this(host);
	m_port = port;
	}
    	public Root(String host, int port, boolean prop_ssl_enabled, String prop_ssl_level, String prop_ssl_location, String prop_ssl_passwd)
	{
	// Chains through the host and port constructors and then stores the SSL settings used later by
	// initClient.
	this(host, port);
        m_ssl_enabled = prop_ssl_enabled;
	m_sslLevel = prop_ssl_level;
	m_sslLocation = prop_ssl_location;
	m_sslPassword = prop_ssl_passwd;
	}
    
    /**
     * Answers the root's property ids. Some cases have side effects: a connect, lazy setup of the
     * server list, a default host taken from the parent, or waits of up to 25 seconds. Ids that
     * break out of the switch go to the base class.
     */
    public Object getProp(int id) throws PropertyException {
	    switch (id) {
		case 1048745:
			return "logging_on";
		case 1049370:
			return RootList.getHelpBaseFileName();
		case 1049873:
			return RootList.getEMHelpBaseFileName();
		// For user cn=admin on host h, port 389, connected gives cn=admin@h:389 and an empty user
		// gives h:389. Not connected appends the not-connected text, and an empty host returns a
		// fixed message. A set m_displayName overrides all of these.
		case 1114113:
			if (m_displayName != null) return m_displayName;
			if (isConnected()) {
			    if (!m_user.trim().equals("")) {
				return m_user + "@" + m_host + ":" + m_port;
			    } else {
				return m_host + ":" + m_port;
			    }
			} else if (!m_host.trim().equals("")) {
			    return m_host + ":" + m_port + LDAPLang.getStrNotConnected();
			} else return LDAPLang.getStrOIDServerNotConnected();
		case PR_HOST:
		case PR_HOST_HIDDEN:
			// An empty host is filled from the parent's default server, which overwrites m_port as
			// well. This path needs m_parent.
			if ((m_host == null) || m_host.equals("")) {
				Server s = m_parent.getDefaultServer();
				m_host = s.getHost();
				m_port = s.getPort();
			}
			if (DEBUG) System.out.println("PR_HOST");
			return m_host;
		case PR_USER:
		    return m_user;
		case 1638408:
			return "images/ldapadmin.gif";
		case 1639496: //Background image for logon
			return "images/logonBkgrnd.gif";
		case 1639539:
			return LDAPLang.getStrOracleCopyrights();
		case 2031631: //status message
			return m_statusMessage;
		case 2031764:
			return LDAPLang.getStrLogonTitle1();
		case 2031768:
			return LDAPLang.getStrOIDServer();
		case 2032789:
			if (DEBUG) System.out.println("PR_ADMPROP_URL");
			// The URL key is host:port, or user:host:port when a user is set, as in
			// cn=admin:h:389.
			return AdminURL.makeComponent(this.getClass().getName(), ((m_user.trim().equals("")?(m_host + ":" + m_port):(m_user + ":" + m_host + ":" + m_port))));
		case 2162846:
			return new Integer(1);
		case 2163220:
		    return m_editorCancelObj;
		case 2163837:
			// When connected, this case falls to the base class.
			if (!isConnected()) return new Integer(100);
			break;
		case 2686979:
			return new Integer(3);
		case 2687386:
			return new Integer(1050624);
		case PR_PORT:
			if ((m_host == null) || m_host.equals("")) {
				Server s = m_parent.getDefaultServer();
				m_host = s.getHost();
				m_port = s.getPort();
			}
			if (DEBUG) System.out.println("PR_PORT");
			return new Integer(m_port);
		case 3080204: //state flags
			// While shutting down, only the value 1 is returned. Otherwise, when connected with
			// children and DSE entry ready, unmodified and not anonymous, the value is
			// 0x300000|4096|4 = 3149828. Not connected gives 0x300000|24576 plus the modified and
			// anonymous bits.
			if (isShutdowning()) return new Integer(1);
			return new Integer(0x300000
				| (isConnected() ? ((m_children != null && m_sysOpParams != null) ? 4096 : 1) : 24576)
				| (isModified() ? 2 : 0)
				| (isConnected() ? 4 : 0)
				| (isAnonymous() ? 8388608 : 0));
		case 3081366:
			return new Integer(8);
		case 3084300:
			// Reading this id sets the static command-line flag for the whole process and then
			// falls to the base class.
			m_usingCommandLine = true;
			break;
		case 7929867:
			// Returns null when not connected. Throws a reminder when bit 1 of the state flags is
			// set, which happens while connected before both m_children and m_sysOpParams exist.
			if (!isConnected())
			    return null;
			if ((((Integer)getProp(3080204)).intValue() & 1) == 1) {
				PropertyException pe = new PropertyException(LDAPLang.getStrErrInsufficientAccessRights());
				pe.setReminder();
				throw pe;
			}
			break;
		case PR_SSL_ENABLED:
			return new Boolean(m_ssl_enabled);
		case 12583682:
			return new Integer(isConnected()?1:2);
		case PR_PASSWORD:
		    return m_password;
		case 269550752:
			return new String[] {"logging_on", "ssl_login"};
		case 269550753:
			return new String[] {RootList.getHelpBaseFileName(), RootList.getHelpBaseFileName()};
		case 272630352:
		case 272695330: {
			//wait up to 25 seconds
			int retryCount = 0;
			while (m_sysOpParams == null && retryCount++ < 50) {
			    try {Thread.sleep(500);} catch (Exception ignore) {}
			}
			if (m_sysOpParams == null) {
				PropertyException pe = new PropertyException(LDAPLang.getStrErrInsufficientAccessRights());
				pe.setReminder();
				throw pe;
			}
			// 272630352 returns the DSE entry and the server manager. 272695330 goes on to build a
			// list of views and editors.
			if (id == 272630352) {
				m_sysOpParams.setProp(1638690, LDAPLang.getStrSysOpAttrs()); // reset title
				return new IAdminProp[]
					{
					m_sysOpParams,
					m_serverManager
					};
			}
			LDAPLang.getStrServerManager();
			int[] propIds = {273613313};
			Object[] dummyVals = {null};
			IAdminProp auditLevelEditor = m_sysOpParams.getAuditLevelEditor();
			IAdminProp passwordsEditor = m_sysOpParams.getPasswordsEditor();
			IAdminProp debugFlagsEditor = m_sysOpParams.getDebugFlagsEditor();
			IAdminProp pwdMgmtEditor = m_sysOpParams.getPwdMgmtEditor();
			Vector propViews = new Vector();
			// The first view shows m_sysOpParams limited to property 273613313. Editors that the
			// DSE entry does not supply are left out, and the server manager is always last.
			propViews.addElement(new AdminPropView(m_sysOpParams, propIds, dummyVals));
			if (passwordsEditor != null)
				propViews.addElement(passwordsEditor);
			if (auditLevelEditor != null)
				propViews.addElement(auditLevelEditor);
			if (debugFlagsEditor != null)
				propViews.addElement(debugFlagsEditor);
			if (pwdMgmtEditor != null)
				propViews.addElement(pwdMgmtEditor);
			
			propViews.addElement(m_serverManager);
			return (IAdminProp[])AdminProp.vectorToObjectArray(propViews);
		}
		case 273612805: //Children
			if (isShutdowning()) return null;
			// Reading the children starts a connect. A failed connect becomes a PropertyException
			// that carries the server access error message.
			if (!isConnected()) {
			    connect();
			    if (!m_bConnectionOk) {
				throw new PropertyException(this.getErrorMessage(), 6, id, null);
			    }
			}
			// Still null when the DSE result has not been handled yet.
			if (m_children == null) {
			    setStatusMessage(LDAPLang.getStrNoChildren());
			    return null;
			}
			setStatusMessage(LDAPLang.getStrReady());
			if (m_newChildren == null) {
			int retryCount = 0;
			// Waits for initDSE as above, but goes on even when m_sysOpParams never appears.
			while (m_sysOpParams == null && retryCount++ < 50) {
			    try {Thread.sleep(500);} catch (Exception ignore) {}
			}
			// Fewer than nine children means the DSE result did not build the full list. The
			// connection is then freed through 8454180, and the error text lists the children
			// present, one per line.
			if (m_children.size() < 9) {
				StringBuffer sb;
				sb = new StringBuffer();
				int nChildren = m_children.size();
				for (int i = 0; i < nChildren; i++) {
					Object child = m_children.elementAt(i);
					if (child == null) continue;
					sb.append("   "+child.toString()+"\n");
				}
				setProp(8454180, Boolean.TRUE);
				Object[] args = new Object[] {
					sb.toString()
				};
				throw new PropertyException(getMessage(LDAPLang.getStrEmptyString(), args));
		    }
			// Picks fixed positions: 7 access control, 3 Directory, 6 Procs, 1 SubSchemaDns, 8
			// AuditLogs. SubACLDns, DirTree, Names and the DSE entry are not shown here.
			int nChild = 0;
			m_newChildren = new IAdminProp[5];

			m_newChildren[nChild++] = (IAdminProp)m_children.elementAt(7);
			m_newChildren[nChild++] = (IAdminProp)m_children.elementAt(3);
			m_newChildren[nChild++] = (IAdminProp)m_children.elementAt(6);
			m_newChildren[nChild++] = (IAdminProp)m_children.elementAt(1);
			m_newChildren[nChild++] = (IAdminProp)m_children.elementAt(8);
			}
			return m_newChildren;
		case 273613313:
			return m_cmdList;
		case 276758675:
			// The first read creates the server list and registers value lists for host and user.
			// Later reads go straight to the base class.
			if (m_rootServerList == null) {
		    	    m_rootServerList = new RootServerList(this, this);
			    registerPropListOfValues(PR_HOST, m_rootServerList);
			    registerPropListOfValues(PR_USER, new LogonLookup(this));
			}
			break;
		case 282001422:
			// Chooses which logon fields are shown; the SSL list adds the four SSL properties
			// after the basic four.
			if (SSLEnabled) return sslLogonProps;
			return logonProps;
		default:
			break;
		}
		return super.getProp(id);
	}

    /**
     * Runs one of the root's commands, identified by the command's property 2687496. It returns an
     * object to open, such as this root for logon, a new entry or Options, or null when nothing is
     * to be shown.
     */
    public IAdminProp doCommand(IAdminProp p) throws PropertyException {
	try {
	    int cmd = ((Integer)p.getProp(2687496)).intValue();
	    if (cmd == CMD_NEW_ENTRY) {
		return (IAdminProp)m_directory.getProp(5177493);
	    } else if (cmd == -4) {
		if (!isConnected()) {
		    return this; // Logon
		}
		// Id 8454180 runs shutdown, so the same command disconnects a connected root.
		setProp(8454180, Boolean.TRUE);
	    } else if (cmd == -5) {
		((CommandProp)p).sendAdminPropertyChangeEvents(2031631, null);
		// The flag must be set during the synchronous search so the result handler keeps the
		// existing children. finally resets it even when the search throws.
		m_refreshSysOp = true;
		try {
		    m_serverAccess.findObjectSync("", null, this);
		} finally {
		    m_refreshSysOp = false;
		}
		// The result handler has set m_sysOpParams to null, so initDSE builds a fresh DSE entry
		// before listeners hear about 272695330.
		initDSE();
		sendAdminPropertyChangeEvents(272695330, null);
		p.setProp(2031631, "finish");
		((CommandProp)p).sendAdminPropertyChangeEvents(2031631, "finish");
	    } else if (cmd == CMD_OPTIONS) {
		    Options opts = new Options(this, m_rootServerList);
		    return opts;
	    }
	    return null;
	} catch (PropertyException e) {
	    throw e;
	} catch (Exception e) {
	    throw new PropertyException(e);
	}
    }


    /**
     * Tears down a connected session and does nothing when not connected. The connection flags and
     * children are cleared first, then each helper is cleaned up and set to null, and the parent's
     * menus are enabled again.
     */
    public void shutdown()
	{
	if (isConnected()) {
			// Setting the flag first makes getProp return early for the children and state ids
			// while objects are being torn down.
			setShutdowning(true);
			setBound(false);
			setConnected(false);
			m_children = null;
			m_newChildren = null;
			m_catalogDn = null;
			// The password is blanked here. saveChanges keeps a copy and restores it around its
			// own call to shutdown.
			m_password = "";
			// Listeners learn that the children are gone before the helper objects are cleaned up.
			sendAdminPropertyChangeEvents(273612805, null);
			makeInvalid();

		// The server access is shut down and set to null, so the next initClient loads a new one.
		if ( m_serverAccess != null) m_serverAccess.shutdown();
		m_serverAccess = null;

		for (int i = 0; i < m_subSchemas.size(); i++) {
		    ((SubSchema)m_subSchemas.elementAt(i)).cleanup();
		}
		// Reset to an empty vector so addSubSchemas has a list to add to on the next connect.
		m_subSchemas = new Vector();
		if (m_adminNamesHolder != null)
			m_adminNamesHolder.cleanup();
		m_adminNamesHolder = null;
		
		if (m_directory != null)
			m_directory.cleanup();
		m_directory = null;

		if (m_namingContexts != null)
			m_namingContexts.cleanup();
		m_namingContexts = null;

		if (m_sysOpParams != null)
			m_sysOpParams.cleanup();
		m_sysOpParams = null;

		if (m_serverManager != null)
			((Procs)m_serverManager).cleanup();
		m_serverManager = null;
		
		if (m_auditLogs != null)
			((AuditLogs)m_auditLogs).cleanup();
		m_auditLogs = null;

		if (m_catalogDn != null)
		    m_catalogDn.removeAllElements();
		m_catalogDn = null;

		if (m_subACLDns != null)
		    m_subACLDns.removeAllElements();
		// Left as an empty vector so later addSubACLDns calls have a list to add to.
		m_subACLDns = new Vector();
		if (m_sysOpAttrs != null)
		    m_sysOpAttrs.removeAllElements();
		m_sysOpAttrs = null;
		if (m_accessCtrlPoints != null)
			m_accessCtrlPoints.cleanup();
		m_accessCtrlPoints = null;

		Runtime.getRuntime().gc();
		m_connectedHost = null;
    	    	m_connectedUser = null;
    	    	m_connectedPassword = null;
    	    	m_connectedPort = 0;
		m_directory = null;
		// Null for roots built without a RootList.
		if (m_parent != null) {
			m_parent.enableMenuList();
		}
		setShutdowning(false);

	}
	}
    
    /**
     * Stores connection settings and routes a few ids to shutdown or to the DSE entry. Other ids
     * go to the base class.
     */
    public void setProp(int id, Object value) throws PropertyException {
	switch (id) {
	    case PR_PORT:
		m_port = ((Integer)value).intValue();
		break;
	    case PR_HOST:
		// PR_HOST looks up the port the parent knows for this host, keeping the current port as
		// the fallback, and notifies PR_PORT listeners. It then falls through to store the host as
		// PR_HOST_HIDDEN does.
		String host = (String)value;
		m_port = m_parent.getHostPort(host, m_port);
		sendAdminPropertyChangeEvents(PR_PORT, null);
	    case PR_HOST_HIDDEN:
		m_host = (String)value;
		break;
	    case PR_PASSWORD:
		m_password = (String)value;
		break;
	    case PR_SSL_ENABLED:
		m_ssl_enabled = ((Boolean)value).booleanValue();
		break;
	    case PR_USER:
		m_user = (String)value;
		break;
	    case 8454180: //free resources
		shutdown();
		break;
	    case 2163220:
		// Stores the cancel object and falls through so it is also forwarded to m_sysOpParams.
		m_editorCancelObj = value;
	    case 2163740:
		if (m_sysOpParams != null) {
			m_sysOpParams.setProp(id, value);
		}
		break;

	default:
	    super.setProp(id, value);
	}
    }

    /**
     * Applies the logon settings. It reconnects when they changed, probes the port, connects,
     * requires a bind and then records the server in the parent list. Each failure is a
     * SaveChangeException.
     */
    public void saveChanges(int mode) throws SaveChangeException {
	// cl is true when no server access exists, for example after a shutdown or before the first
	// connect.
	boolean cl = m_serverAccess == null;
	// A difference between the initClient snapshot and the current host, port, user or password
	// starts a reconnect.
	if (!cl && 
		(
		(m_connectedHost != null && m_host != null && !m_connectedHost.equals(m_host)
        	|| (m_connectedPort != m_port)
		|| (m_connectedUser != null && m_user != null && !(m_connectedUser == m_user))
		|| (m_connectedPassword != null && m_password != null && !(m_connectedPassword == m_password))) 
		)) {
	    // Connection settings changed: reconnect with the new ones
	    String password = m_password;
	    // shutdown blanks m_password, so the new password is kept and put back before initClient
	    // uses it.
	    shutdown();
	    m_password = password;
	    initClient();
	} else if (isConnected()) {
		// Settings are unchanged and the root is already connected, so there is nothing to save.
		return;
	}

	// A quick socket probe gives a clear not-running message with host and port before the slower
	// connect.
	if (!isRunning()) {
		    throw new SaveChangeException(
		    LDAPLang.getStrNotRunning() +
		    ": " + m_host + "/" + m_port);
	}
	
	connect();
	
	// On failure the message is read before shutdown, since shutdown drops the server access that
	// holds it.
	if (!m_bConnectionOk) {
	    String msg = getErrorMessage();
	    if (isConnected()) {
		shutdown();
	    }
	    throw new SaveChangeException(msg);
	}

	// connect can succeed without a bind. An unbound session is closed and reported with host and
	// port.
	if (!m_serverAccess.isBound()) {
	    if (isConnected()) {
		shutdown();
	    }
	    Object args[] = new Object[]
		{
		m_host, new Integer(m_port)
		};
	    throw new SaveChangeException(getMessage(LDAPLang.getStrCannotBind(), args));
	}

        // Only a bound connection is recorded in the parent list.
        if (m_parent != null) m_parent.save(this);
    }

    /**
     * Opens and closes a plain TCP socket to m_host and m_port. Any exception, such as an unknown
     * host or a refused connection, gives false; no LDAP or SSL exchange takes place.
     */
    boolean isRunning() {
        try {
            Socket socket = new Socket(m_host, m_port);
            socket.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads a class by name and creates it with its no-argument constructor. It returns null when
     * the class is missing, cannot be created or does not implement IServerAccess, and exceptions
     * are dropped silently.
     */
    public IServerAccess loadServerAccess(String className)
	{
    	Class c;
	Object obj;
    	try {
    	    c  = Class.forName(className);

    	    if (c != null) obj = c.newInstance();
			else obj = null;
	    if (obj instanceof IServerAccess) {
		return (IServerAccess)obj;
	    }
	    System.out.println("Couldn't " + "IServerAccess" + " class " + className);
    	} catch (Exception ex) {
    	}
	return null;
	}
    /**
     * Prepares the server access with the current settings and takes the snapshot that saveChanges
     * compares against. It does not open the connection; connect does that next.
     */
    void initClient()
    {
	String user = m_user;
	// A bare user name becomes a DN: admin becomes cn=admin. A name that already contains '=' or
	// an empty user is left as it is.
	if (user.indexOf("=") < 0 && user.length() > 0) user = "cn=" + user;
    	// An existing server access is reused. Otherwise SSLEnabled decides which class name is
    	// loaded.
    	if (m_serverAccess == null) {
		if (SSLEnabled) {
			if (DEBUG) System.out.println("Using Net8 package...");
			m_serverAccess = loadServerAccess("oracle.ldap.admin.ServerAccessNet8");
		} else {
			if (DEBUG) System.out.println("Using Sumatra package...");
			m_serverAccess = loadServerAccess("oracle.ldap.admin.ServerAccessSumatra");
    		}
	}
	if (m_serverAccess != null)
	    m_serverAccess.initInstance(user,
					m_password, m_host, m_port,
					m_ssl_enabled /* USE SSL? */
					, m_sslLevel, m_sslLocation, m_sslPassword,
					this);
	// An anonymous login clears the user, so the display name and URL show only host and port.
	if (isAnonymous()) {
	    m_user = "";
	}
	// Snapshot compared by saveChanges on the next save.
	m_connectedPort = m_port;
	m_connectedUser = m_user;
	m_connectedHost = m_host;
    	m_connectedPassword = m_password;
	}
    boolean m_bShutdowning = false;
    /**
     * These flag accessors synchronize on this object, so a value written in one thread is seen by
     * the others that read it.
     */
    synchronized boolean isShutdowning() {
	return m_bShutdowning;
    }
    synchronized void setShutdowning(boolean b) {
    	m_bShutdowning = b;
    }
    
    synchronized boolean isBound() {
	return m_bBound;
    }
    synchronized void setBound(boolean b) {
    	m_bBound = b;
    }

    boolean m_bConnected = false;
    synchronized boolean isConnected() {
	return m_bConnected;
	}
    static boolean m_usingCommandLine;
    IAdminProp[] m_cmdList;

    public static boolean isClientCommandLine() {
	return m_usingCommandLine;
    }

    /**
     * Anonymous means a null or empty password together with a user that is neither of the two
     * administrator spellings listed. m_user must not be null here.
     */
    synchronized boolean isAnonymous() {
	if ((m_password == null || m_password.length() == 0) 
	    && !m_user.equalsIgnoreCase("orcladmin") && !m_user.equalsIgnoreCase("cn=orcladmin")
	    ) {
		return true;
	}
	return false;
    }
    /**
     * Publishes the new connected state and display name to listeners, then relabels the connect
     * command and enables or disables refresh. getProp runs after the flag is set, so the events
     * carry the new values.
     */
    synchronized void setConnected(boolean b) {
		m_bConnected = b;
		try {
		    sendAdminPropertyChangeEvents(3080204, getProp(3080204));
		    sendAdminPropertyChangeEvents(1114113, getProp(1114113));
		    // The refresh command's property 8978948 follows the connected state.
		    m_cmdList[1].setProp(8978948, m_bConnected?Boolean.TRUE:Boolean.FALSE);
		    if (m_bConnected) {
			m_cmdList[0].setProp(1638408, "images/disconnect.gif");
			m_cmdList[0].setProp(1114113, LDAPLang.getStrDisconnect());
			m_cmdList[0].setProp(1638914, LDAPLang.getStrDisconnect() + "...");
		    } else {
			m_cmdList[0].setProp(1638408, "images/connect.gif");
			m_cmdList[0].setProp(1114113, LDAPLang.getStrConnect());
			m_cmdList[0].setProp(1638914, LDAPLang.getStrConnect() + "...");
		    }
		} catch (PropertyException ex) {
			unexpectedException(ex);
		}
		
    }

    /**
     * Makes connect return at once when it is called again while a connect is already running.
     */
    private boolean m_bLockConnect = false;
    boolean m_loadingDSE = true;
    public void setLoadingDSE(boolean boo) {
                 m_loadingDSE = boo;
            }
    boolean m_useForServlet = false;
    public void setServletFlag(boolean b) {
            m_useForServlet = b;
    }

    /**
     * Runs initClient and then the server access connect, and stores the outcome in
     * m_bConnectionOk. A null host, an existing connection or a connect in progress returns at
     * once and leaves m_bConnectionOk unchanged.
     */
    void connect() {
		if (m_host == null) return;
		if (isConnected()) return;
		if (m_bLockConnect) return;
		m_bLockConnect = true;
		initClient();
		// Records only whether the connect call succeeded. The bind state is tracked separately in
		// m_bBound.
		if (m_serverAccess.connect()) {
		    m_bConnectionOk = true;
		} else {
		    m_bConnectionOk = false;
		}
		m_bLockConnect = false;
	}


   boolean m_active = false;
   boolean isActive()
	{
	return m_active;
	}
    void setActive(boolean active)
	{
    	m_active = active;
	}

    /**
     * Marks the root bound and connected, then starts the root DSE search unless the object serves
     * a servlet. Search errors are logged, not thrown.
     */
    public void doBoundCallback() 
    {
        setBound(true);
	setConnected(true);
	try {
	    if (m_useForServlet) return;
	    // An empty DN with this object as user parameter is the root DSE search. Its result builds
	    // the whole tree in searchFoundEntry2.
	    findDSE("", null, this);
		setStatusMessage(LDAPLang.getStrInitializing());
	} catch (Exception e) {
	    debugMessageLn("Error searching " + m_host + " " + e);
	} 
	}

    public Names getAdminNames() {
         return m_adminNamesHolder;
    }

    public String getAttrDisplayName(String attr) {
         // The name methods use m_adminNamesHolder, which exists only from the DSE result until
         // shutdown.
         return m_adminNamesHolder.getPropName(attr);
    }

    public String getAttrDisplayNameReal(String attr) {
         return m_adminNamesHolder.getPropNameReal(attr);
    }

    public void setAttrDisplayName(String attr, String name) {
         m_adminNamesHolder.setPropName(attr, name);
    }   

    public String getAttrInternalName(String attrDisplayName) {
         return m_adminNamesHolder.getAttrName(attrDisplayName);
    }

    Vector m_subSchemas = new Vector();
    void addSubSchemas(AdminProp ss) {
	// The vector is kept in the order of AdminProp.addSorted. getSubSchema, createObjectClass and
	// createAttribute all use element 0.
	AdminProp.addSorted(m_subSchemas, ss);
	}
    public Vector getSubSchemas() {
		return m_subSchemas;
    }
    public SubSchema getSubSchema() {
		if ((m_subSchemas == null) || (m_subSchemas.size() == 0)) {
			return null;
		}
		return (SubSchema)m_subSchemas.elementAt(0);
    }

    Vector m_subACLDns = new Vector();
    void addSubACLDns(AdminProp ss) {
	AdminProp.addSorted(m_subACLDns, ss);
	}
    public Vector getSubACLDns() {return m_subACLDns;}
    Vector m_sysOpAttrs = new Vector();
	ACPsMgmt m_acpMgmt;
    AccessCtrlPoints m_accessCtrlPoints;
    void addSysOpAttrs(AdminProp ss) {
	AdminProp.addSorted(m_sysOpAttrs, ss);
	}
    public Vector getSysOpAttrs() {return m_sysOpAttrs;}

    static final String ATTR_NAME_FOR_DN_OF_SUBSCHEMA = "subschemasubentry";
    static final String ATTR_NAME_FOR_DN_OF_ACL = "subaclsubentry";
    static final String ATTR_NAME_FOR_NAMING_CONTEXTS = "namingcontexts";
    int requestCount;
    static final String DN_FOR_CONF_MGMT = "subconfigsubentry";
    static final String DN_FOR_CONF_MGMT_META = "metadird";
    static final String DN_FOR_REGISTRY = "subregistrysubentry";
    static final String DN_FOR_ODIP_GROUP = "odipgroup";

    /**
     * Saves the changes held by an entry and returns true only for status 2.
     */
    public boolean saveEntry(Entry p) throws PropertyException {
	String dn = "";
	// The DSE entry is saved with an empty DN; any other entry uses its own DN.
	if (m_sysOpParams != p)
	    dn = p.getDn();
	if (DEBUG) System.out.println("Root.saveEntry: dn='" + dn + "'");
	return m_serverAccess.saveEntry(dn, p.getMods()) == 2;
    }

    public boolean addEntry(INewEntry p)
	{
	// Status 2 from the server access is the only result treated as success, as in the other write
	// methods.
	return (m_serverAccess.addEntry(p.getDn(), p.getAttributes()) == 2);
	}

    public boolean deleteEntry(Entry p)
	{
	return m_serverAccess.deleteEntry(p.getDn()) == 2;
	}

    /**
     * Pass-through searches. c is the user parameter that searchFoundEntry2 later reads to route
     * the result.
     */
    public int findDSE(String dn, String[] attrs, Object c) throws Exception {
		return m_serverAccess.findObject(dn, attrs, c);
    }
    public int findSubschema(String dn, String[] attrs, Object c) throws Exception {
	// A null DN falls back to a fixed subschema entry DN.
	if (dn == null) dn = "cn=subschemasubentry,dc=oracle,dc=com";
	return m_serverAccess.findObject(dn, attrs, c);
    }

    public int findACL(String dn, String[] attrs, Object c) throws Exception {
	// A null DN falls back to a fixed ACL entry DN.
	if (dn == null) dn = "cn=aclsubentry,dc=oracle,dc=com";
    	return m_serverAccess.findObject(dn, attrs, c);
    }

    public int findObject(String dn, String[] attrs, Object c) throws Exception {
	return m_serverAccess.findObject(dn, attrs, c);
    }

    /**
     * Validates every schema object. A failure is logged and the loop goes on, so all errors are
     * printed. The result is false for a null vector or any failure and true for an empty one.
     */
    public boolean validate(Vector v) {
        if (v == null) return false;
	int x = v.size();
	boolean isOk = true;
	for (int i = 0; i < x; i++) {
	    SchemaObject ob = (SchemaObject)v.elementAt(i);
	    try {
		ob.validate();
	    } catch (SaveChangeException ex) {
		debugMessageLn(ob.getClass().getName() + "=" + ob);
		System.out.println(ex.toString());
		isOk = false;
	    }
	}
	return isOk;
    }
    /**
     * Adds one schema definition as a value of attribute oc on the subschema entry. Returns false
     * for any status other than 2.
     */
    public boolean saveNewSchemaObject(String obj, String subSchemaDn, String oc) throws Exception {
	// Clears any earlier error first, so a failure reports only this call's message.
	setErrorMessage("");
	int status = m_serverAccess.addAttributeValue(subSchemaDn, oc, obj);
	if (status != 2) {
	    return false;
	}
	return true;
    }

    /**
     * Does nothing before the names holder exists or after shutdown.
     */
    void addAttributeList(Vector attrs) {
	if (m_adminNamesHolder != null) {
		m_adminNamesHolder.addAttributeList(attrs);
		}
    	}
    
    /**
     * Rebuilds an ACL's access items by searching its DN again with the list as user parameter.
     */
    void updateACL(AccessList acl) {
		// The list is emptied first, so the items added again by the search result replace the old
		// ones instead of piling up.
		acl.setChildren(new Vector());
        try {
	    findACL(acl.getDn(), null, acl);
		acl.update();
	    } catch (Exception ex) {
		unexpectedException(ex);
	    }
	}

    /**
     * Searches the subschema DN again. The result reaches searchFoundEntry2 as a SubSchema, which
     * reparses it and rebuilds the DSE entry.
     */
    void updateSchema(SubSchema schema) {
		try {
	    findSubschema(schema.getDn(), null, schema);
	    } catch (Exception ex) {
		unexpectedException(ex);
	    }
    	}

    /**
     * This is meant for testing or as a sample for command line clients.
     */
    public static void main(String[] s) {
	// With one argument it sets the host, and with two it also parses the second as a port, then
	// connects. The usage line is printed but does not stop the run.
	Root root = new Root();
	root.setDebug(true);
	try {
	    if (s.length < 1 || s.length > 3) {
		System.out.println("usage: java Root host [basedn] [port]");
	    }
	    if (s.length >= 1) {
		root.setProp(PR_HOST_HIDDEN, s[0]);
	    }
	    if (s.length >= 2) {
		root.setProp(PR_PORT, new Integer(Integer.parseInt(s[1])));
	    }

	} catch (PropertyException ex) {
	    root.unexpectedException(ex);
	    root.debugMessageLn("Can't set basic properties");
	}
	root.connect();

	}

	/**
	 * Returns the first match across subschemas in vector order, or null when none has it. The two
	 * finders below work the same way.
	 */
	MatchingRule findMatchingRule(int id, Object prop) {
		int x = m_subSchemas.size();
		for (int i = 0; i < x; i++) {
		    SubSchema schema = (SubSchema)m_subSchemas.elementAt(i);
		    MatchingRule mr = schema.findMatchingRule(id, prop);
		    if (mr != null) return mr;
		}
		return null;
	}

	Attribute findAttributeType(int id, Object prop) {
		int x = m_subSchemas.size();
		for (int i = 0; i < x; i++) {
		    SubSchema schema = (SubSchema)m_subSchemas.elementAt(i);
		    Attribute attr = schema.findAttributeType(id, prop);
		    if (attr != null) return attr;
		}
		return null;
	}

	ObjectClass findObjectClass(int id, Object prop) {
		int x = m_subSchemas.size();
		for (int i = 0; i < x; i++) {
		    SubSchema schema = (SubSchema)m_subSchemas.elementAt(i);
		    ObjectClass oc = schema.findObjectClass(id, prop);
		    if (oc != null) return oc;
		}
		return null;
	}
    /**
     * Two-way table: lower-cased names or values of property 1060883 map to property ids, and ids
     * stored under a string key map back to that string. getPropIdAttr and getAttributeByPropId
     * read the reverse direction.
     */
    Hashtable m_attrPropIds = new Hashtable();
    public String getPropIdAttr(Integer attrPropId) {
		 return (String)m_attrPropIds.get(attrPropId);
	}
    /**
     * Collects attribute type names from every subschema; a name that appears in several schemas
     * is added once per schema. A name that throws is reported and skipped.
     */
    public Vector getAllAttrNames() {
	Vector V = new Vector();
	int x = m_subSchemas.size();
	for (int i = 0; i < x; i++) {
	    SubSchema schema = (SubSchema)m_subSchemas.elementAt(i);
	    Vector attrs = schema.getAttributeTypes();
	    int x1 = attrs.size();
	    for (int i2 = 0; i2 < x1; i2++) {
		    SchemaObject attr = (Attribute)attrs.elementAt(i2);
		    try {
			String name = attr.getName();
			if (name != null) {
				V.addElement(name);
			}
		    } catch (Exception ex) {
			unexpectedException(ex);
		    }
	    }
	}
	return V;
    }
    /**
     * Same as getAllAttrNames for object classes, except that a subschema without object classes
     * is skipped.
     */
    public Vector getAllObjectClassNames() {
	Vector V = new Vector();
	int x = m_subSchemas.size();
	for (int i = 0; i < x; i++) {
	    SubSchema schema = (SubSchema)m_subSchemas.elementAt(i);
	    Vector ocs = schema.getObjectClasses();
	    if (ocs == null) continue;
	    int x1 = ocs.size();
	    for (int i2 = 0; i2 < x1; i2++) {
		    SchemaObject oc = (ObjectClass)ocs.elementAt(i2);
		    try {
			String name = oc.getName();
			if (name != null) {
				V.addElement(name);
			}
		    } catch (Exception ex) {
			unexpectedException(ex);
		    }
	    }
	}
	return V;
    }
    
   /**
    * Matched case-insensitively by getAttrPropId, which ORs 0x60000 into the id of any listed
    * name.
    */
   static String [] m_readOnlyAttributes = {"orclSymmetricAgreement","orclDirReplGroupAgreement","changeLog","changeStatus","orclAgreementId","orclReplicationProtocol","orclreplagreements","createTimestamp","orclDbType","creatorsName","orclcatalogentrydn","orclguid","orclsequence","orcleventtime","orclopresult","orcleventtype","orclauditmessage","orclODIPAttributeMappingRules","orclODIPConfigRefreshFlag","dn","orclupgradeinprogress", "orcldirectoryversion", "pwdpolicyentry","supportedcontrol","orclODIPAgentName","orclODIPAgentConfigInfo","orclODIPConDirLastAppliedChgNum","orclODIPSynchronizationStatus","orclODIPSynchronizationErrors"};
   /**
    * Matched case-insensitively by getAttrPropId for attributes with a schema type; a match ORs
    * 0x10000 into the id.
    */
   static String [] m_hiddenAttributes = {"orclaci", "orclDbType", "orclSuffix", "orclDitRoot", "orclEntrylevelaci", "orclsslversion","orclODIPConfigDNs", "orclODIPAgentName","orcloptcontainsquery"};

    /**
     * Counter for new attribute ids. Each new id starts as 16384 plus this counter before flag
     * bits are ORed in.
     */
    int m_lastAttrPropId;
    /**
     * Attributes of the latest root DSE result, kept for initDSE and isServerGreaterThan.
     */
    Object [] m_dseAttributes;
    String m_serverVer;

    // Returns the cached property id of an attribute (given by name or schema object),
    // creating one with its display flags on first use.
    Integer getAttrPropId(Object attr) {
	Integer propId = null;
	AdminProp attrProp = null;
	// Names are lower-cased before lookup, so CN and cn share one id.
	if (attr instanceof String) {
	    attr = ((String)attr).toLowerCase();
	    propId = (Integer)m_attrPropIds.get(attr);
	} else if (attr instanceof AdminProp) {
	    try {
		attrProp = (AdminProp)attr;
		String oid = (String)attrProp.getProp(1060883);
		// A schema object without property 1060883 is keyed as Unknown with no cached id, so each
		// such call creates a new id.
		if (oid == null) {
		    System.out.println("This object as no object id:");
		    attrProp.printDebug(System.out);
		    attr = "Unknown";
		    propId = null;
		} else {
		    propId = (Integer)m_attrPropIds.get(oid);
		    attr = oid;
		}
	    } catch (ClassCastException ex) {
		unexpectedException(ex);
	    } catch (PropertyException ex) {
		unexpectedException(ex);
	    }
	}
	if (propId == null) {
	    // The first new id is 16384. A plain single-valued attribute gets 16384|0x100000 =
	    // 1064960, and a plain multi-valued one gets 16384|0x10100000 = 269500416.
	    int id = 16384 + m_lastAttrPropId++;
	    Attribute attrType = null;
	    if (attrProp != null) {
		try {
		    attrType = (Attribute)attrProp;
		} catch (Exception ex) {
		    System.out.println("class is " + attrProp.getClass().getName());
		    ex.printStackTrace();
		}
	    } else {
		attrType = findAttributeType(1060864, attr);
	    }
	    if (attrType != null) {
		String name = "";
		try {
		    name = attrType.getName();
		} catch (Exception ignore) {}
		// For single-valued types the flag bits are picked by name: password-like names, jpeg
		// syntax and a few named attributes each get their own bits, and everything else gets
		// 0x100000.
		if (attrType.isSingleValue()) {
		    try {
			String suffix = null;
			if (name != null) {
			    if (name.endsWith("assword")) suffix = "assword";
			    else if (name.endsWith("asswd")) suffix = "asswd";
			}
			// The matching Confirm attribute is registered too. For userPassword, pos = 12 - 7 - 1
			// = 4, so the name becomes user + Confirm + Password = userConfirmPassword.
			if (suffix != null) {
			    id |= 0xd00000;
			    // register the matching "Confirm" attribute as well
			    int pos = name.length() - suffix.length() - 1;
			    name = name.substring(0, pos) + "Confirm" + name.substring(pos);
			    getAttrPropId(name);
			} else if (name != null && name.equalsIgnoreCase("orclODIPConDirAccessPassword")) {
			    id |= 0xd00000;
			} else if (attrType != null && attrType.hasJpegSyntax()
				|| name != null && name.equalsIgnoreCase("jpegphoto")) {
			    id |= 0x400000;
			} else if (name.equalsIgnoreCase("orclsequence")) {
			    id |= 0x200000;
			} else if (name.equalsIgnoreCase("orclODIPConDirLastAppliedChgTime")) {
			    id |= 0x300000;
			} else if (name != null && name.equalsIgnoreCase("orcllastappliedchangenumber")) {
			    id |= 0x200000;
			} else if (name != null && name.equalsIgnoreCase("orclODIPSyncRetryCount")) {
			    id |= 0x200000;
			} else if (name != null && name.equalsIgnoreCase("orclODIPSchedulingInterval")) {
			    id |= 0x200000;
			} else if (name != null && name.equalsIgnoreCase("orclODIPNextSynchronizationTime")) {
			    id |= 0x300000;
			} else {
			    id |= 0x100000;
			}
		    } catch (Exception ex) {
			// Any exception during the name checks falls back to 0x100000.
			id |= 0x100000;
		    }
		} else if (name.equalsIgnoreCase("userPassword")
			|| name.equalsIgnoreCase("orclODIPConDirAccessPassword")
			|| name.equalsIgnoreCase("orclODIPAgentPassword")) {
		    id |= 0xd00000;
		} else if (name.equalsIgnoreCase("orclauditlevel") || name.equalsIgnoreCase("orclcatalogentrydn")) {
		    id |= 0x100000;
		} else if (attrType != null && attrType.hasJpegSyntax()
			|| name != null && name.equalsIgnoreCase("jpegphoto")) {
		    id |= 0x400000;
		} else {
		    // Any other multi-valued attribute gets 0x10100000.
		    id |= 0x10100000;
		}
		try {
		    if (name != null) {
			for (int i = 0; i < m_readOnlyAttributes.length; i++) {
			    if (name.equalsIgnoreCase(m_readOnlyAttributes[i])) {
				id |= 0x60000;
				break;
			    }
			}
			for (int i = 0; i < m_hiddenAttributes.length; i++) {
			    if (name.equalsIgnoreCase(m_hiddenAttributes[i])) {
				id |= 0x10000;
				break;
			    }
			}
		    }
		} catch (Exception ignore) {}
		try {
		    // operational attributes are read only
		    String usage = (String)attrType.getProp(1060869);
		    // Any usage other than empty, userApplications or dsaOperation ORs 0x60000 into the
		    // id.
		    if (usage != null && !usage.equals("") && !usage.equalsIgnoreCase("userApplications")
			    && !usage.equalsIgnoreCase("dsaOperation")) {
			id |= 0x60000;
		    }
		} catch (Exception ex) {
		    unexpectedException(ex);
		}
	    } else {
		// Without a schema type, names ending in assword or asswd get 0xd00000 and the rest
		// 0x100000. The read-only list still applies, but the hidden list is not checked.
		String name = attr.toString();
		if (name != null && (name.endsWith("assword") || name.endsWith("asswd"))) {
		    id |= 0xd00000;
		} else {
		    id |= 0x100000;
		}
		if (name != null) {
		    for (int i = 0; i < m_readOnlyAttributes.length; i++) {
			if (name.equalsIgnoreCase(m_readOnlyAttributes[i])) {
			    id |= 0x60000;
			    break;
			}
		    }
		}
	    }
	    propId = new Integer(id);
	    // The id is stored under its key and, for string keys, the reverse mapping too. A schema
	    // object can also be found later by its lower-cased name.
	    m_attrPropIds.put(attr, propId);
	    if (attr instanceof String) {
		m_attrPropIds.put(propId, attr);
	    }
	    if (attrProp != null) {
		try {
		    String attrName = (String)attrProp.getProp(1060864);
		    if (attrName != null) {
			m_attrPropIds.put(attrName.toLowerCase(), propId);
		    }
		} catch (PropertyException ex) {
		    unexpectedException(ex);
		}
	    }
	}
	return propId;
    }

    /**
     * Finds the schema attribute behind a property id, or null when the id or its base attribute
     * is unknown.
     */
    public Attribute getAttributeByPropId(Integer attrPropId) {
	String attrName = (String)m_attrPropIds.get(attrPropId);
	if (attrName == null) return null;
	// attribute options (after ';') are resolved through the base attribute
	int optionIndex = attrName.indexOf(';');
	if (optionIndex >= 0) {
	    String baseName = attrName.substring(0, optionIndex);
	    Integer basePropId = (Integer)m_attrPropIds.get(baseName);
	    if (basePropId == null) return null;
	    attrName = (String)m_attrPropIds.get(basePropId);
	}
	int firstId;
	int secondId;
	// Names starting with a digit are looked up by property 1060883 first, the key getAttrPropId
	// reads from schema objects; other names are looked up by 1060864 first. The other property is
	// the fallback.
	if (attrName.length() > 0 && Character.isDigit(attrName.charAt(0))) {
	    firstId = 1060883;
	    secondId = 1060864;
	} else {
	    firstId = 1060864;
	    secondId = 1060883;
	}
	Attribute attr = findAttributeType(firstId, attrName);
	if (attr == null) {
	    attr = findAttributeType(secondId, attrName);
	}
	return attr;
    }

    public boolean validAttributePropId(Integer attrPropId) {
	return getAttributeByPropId(attrPropId) != null;
    }

    protected void finalize() {
    }

    boolean m_isVerGreater = false;
    /**
     * Reports whether the server version is above 2.0. It returns false when no DSE attributes or
     * version are known, and caches a true answer in m_isVerGreater.
     */
    public boolean isServerGreaterThan(String version) {
    if ((m_dseAttributes == null) || (m_dseAttributes.length == 0)) return false;
		if (m_serverVer == null) {
	    		// The version is read once from the first value of the orcldirectoryversion DSE
	    		// attribute and kept in m_serverVer.
	    		for (int i = 0; i < m_dseAttributes.length; i++) {
				if (m_serverAccess.getType(m_dseAttributes[i]).equalsIgnoreCase("orcldirectoryversion")) {
			    		m_serverVer = m_serverAccess.getValues(m_dseAttributes[i])[0];
			    		break;
				}
	    		}
		}
    if (m_serverVer == null) return false;
		if (m_isVerGreater) return true;
    // For "Server 2.1.0" the major part between the space and the first dot is 2. The minor part
    // up to the next dot of "1.0" is 1, so the result is true. A major version of 3 would return
    // true at once.
    int index = m_serverVer.indexOf(" ");
	int index2 = m_serverVer.indexOf(".");
		String verNumS = m_serverVer.substring(index+1, index2);
    int majorVer = new Integer(verNumS).intValue();
		if (majorVer < 2) return false;
    	if (majorVer > 2) {
		m_isVerGreater = true;
		return true;
	}
		String minorPart = m_serverVer.substring(index2+1);
		int index3 = minorPart.indexOf(".");
		verNumS = minorPart.substring(0, index3);
		int minorVer = new Integer(verNumS).intValue();
		if (minorVer == 0) return false; // 2.0.x.x
		m_isVerGreater = true;
	return true;
    }

    /**
     * Builds the DSE entry once per DSE result. It runs only while m_sysOpParams is null and DSE
     * attributes exist, so later calls do nothing until the result handler clears it again.
     */
    public void initDSE() {
if ((m_sysOpParams == null) && (m_dseAttributes != null)) {
	if (DEBUG) System.out.println("Building DSE Entry");
		try {
	    DSEEntry dsee = new DSEEntry(this, null, LDAPLang.getStrSysOpAttrs(), m_dseAttributes);
	    m_sysOpParams = dsee;
		dsee.setProp(1048745, "viewing_server_attributes");

	    // The dn and matchingRules attributes are not shown on the DSE entry.
	    dsee.unregisterProp(getAttrPropId("dn"));
	    dsee.unregisterProp(getAttrPropId("matchingRules"));

	    // The naming contexts id is cached for later use, and reading it from the entry once
	    // prepares that property.
	    m_namingCtxPropId = getAttrPropId(ATTR_NAME_FOR_NAMING_CONTEXTS).intValue();
	    dsee.getProp(m_namingCtxPropId);

	    // Inserting at 0 and then removing the placeholder keeps every other child at its fixed
	    // position.
	    m_children.insertElementAt(dsee, 0);

	    m_children.removeElement(m_dummySysOpParams);
	} catch (Exception ex) {
	    // A failure leaves m_sysOpParams set when the DSEEntry was already built, and the
	    // placeholder may stay in the list.
	    ex.printStackTrace();
	}
    }
	}
    /**
     * Wraps searchFoundEntry2 so that an exception from one result is printed instead of reaching
     * the caller.
     */
    public void searchFoundEntry(Object result) {
	try {
	    searchFoundEntry2(result);
	} catch (Exception ex) {
	    ex.printStackTrace();
	}
	}
	/**
	 * Searches every catalog entry DN and the base schema list again. Their results come back with
	 * string user parameters and mark cataloged and read-only schema objects; each failure becomes
	 * the error message.
	 */
	public void reloadSchemaModifiers() {
	if (m_catalogDn != null) {
		int nSize = m_catalogDn.size();
		for (int z = 0; z < nSize; z++) {
		String catalog = (String)m_catalogDn.elementAt(z);
		try {
		    m_serverAccess.findObject(catalog, null, ATTR_CATALOG_ENTRY_DN);
		} catch (Exception ex) {
		    setErrorMessage(LDAPLang.getStrExecutionFailed() + " " + ex);
		}
		}
	    }
	    // reload the base schema again
		try {
	            m_serverAccess.findObject(ATTR_BASE_SCHEMA_LIST, null, ATTR_BASE_SCHEMA_LIST);
		} catch (Exception ex) {
	            setErrorMessage(LDAPLang.getStrExecutionFailed() + " " + ex);
		}
	}
    
	
    /**
     * Routes one search result by the type of its user parameter. The root itself means the root
     * DSE, a string means a base schema or catalog list, and each helper class receives the
     * entries found for it. Debug output is switched on per branch by the static flags.
     */
    public void searchFoundEntry2(Object result) {
	if (DEBUG) System.out.println("Search found something");
	Object searchEntry = m_serverAccess.getSearchEntry(result);
	Object userParm = m_serverAccess.getUserParm(result);
	if (debugSearchEntry) setDebug(true);
	if (userParm == this) {
	    debugMessageLn("search for DSE completed");
	// Options are loaded first so m_acpoption is known before the access control child is chosen
	// below.
	loadOptions();
	    Object[] attrs = m_serverAccess.getAttributes(searchEntry);
	    // A refresh only puts the placeholder back at index 0. Otherwise a new list is started
	    // with the placeholder.
	    if (m_refreshSysOp && m_children != null && m_children.size() > 0) {
		m_children.setElementAt(m_dummySysOpParams, 0); //replaced by the DSE entry in initDSE()
	    } else {
		m_children = new Vector();
		m_children.addElement(m_dummySysOpParams); //replaced by the DSE entry in initDSE()
	    }
	    m_newChildren = null;
	    m_dseAttributes = attrs;
	    // Clearing this lets initDSE build the DSE entry again from the new attributes.
	    m_sysOpParams = null;
	// A refresh stops here, keeping the existing children and schema.
	if (m_refreshSysOp) return;
	    m_namingContexts = new NamingContexts(this, null);
	m_children.addElement(new SubSchemaDns(this, getSubSchemas()));
	m_children.addElement(new SubACLDns(this, getSubACLDns()));
			// Existing Directory and Names objects are reused; new ones are created otherwise. The
			// add order sets the fixed positions used by the Children property.
			if (m_directory != null)
			m_children.addElement(m_directory);
			else 
				m_children.addElement(m_directory = new Directory(this));
			m_children.addElement(new DirTree(this, null));
	    if (m_adminNamesHolder != null)
		m_children.addElement(m_adminNamesHolder);
	    else
		m_children.addElement(m_adminNamesHolder = new Names(this, null));
	    m_children.addElement(m_serverManager = new Procs(this));
			if (m_acpoption == 1)
			m_children.addElement(m_acpMgmt = new ACPsMgmt(this));
			else
			m_children.addElement(m_accessCtrlPoints = new AccessCtrlPoints(this));
	    m_children.addElement(m_auditLogs = new AuditLogs(this));
	    // The first pass starts an ACL search for each subaclsubentry value and collects the
	    // catalog entry DNs. Other values are printed only in debug mode.
	    for (int i = 0; i < attrs.length; i++) {
		String type = m_serverAccess.getType(attrs[i]);
		debugMessageLn("DSE type="+type);
		String[] vals = m_serverAccess.getValues(attrs[i]);
		if (vals == null) continue;
		if (type.equalsIgnoreCase(ATTR_NAME_FOR_DN_OF_ACL)) {
		    for (int i2 = 0; i2 < vals.length; i2++) {
			String dn = vals[i2];
			debugMessageLn("dn acl="+dn);
			try {
			    m_serverAccess.incrementRequestCount();
			    AccessList acl = new AccessList(this, dn);
			    findACL(dn, null, acl);
			    addSubACLDns(acl);
			} catch (Exception ex) {
			    setErrorMessage(LDAPLang.getStrExecutionFailed() + " " + ex);
			}
		    }
		} else if (type.equalsIgnoreCase(ATTR_CATALOG_ENTRY_DN)) {
		    for (int i2 = 0; i2 < vals.length; i2++) {
			String dn = vals[i2];
			if (m_catalogDn == null)  m_catalogDn = new Vector();
			debugMessageLn("dn catelog entry="+dn);
			    m_catalogDn.addElement(dn);
		    }
		} else {
		if (isDebug())
		    for (int i2 = 0; i2 < vals.length; i2++) {
			String s = vals[i2];
			debugMessageLn("DSE value="+s);
		    }
		}
	    }

	    //load schema
	    for (int i = 0; i < attrs.length; i++) {
		String type = m_serverAccess.getType(attrs[i]);
		debugMessageLn("DSE type="+type);
		String[] vals = m_serverAccess.getValues(attrs[i]);
		if (vals == null) continue;
		if (type.equalsIgnoreCase(ATTR_NAME_FOR_DN_OF_SUBSCHEMA)) {
		    for (int i2 = 0; i2 < vals.length; i2++) {
			String dn = vals[i2];
			debugMessageLn("dn subschema=" + dn);
			try {
			    m_serverAccess.incrementRequestCount();
			    SubSchema ss = new SubSchema(this, dn);
			    // The schema is added before its search starts, so the finder methods can already
			    // see it when its result comes in.
			    addSubSchemas(ss);
			    findSubschema(dn, null, ss);
			    m_directory.setSubSchema(ss);
			} catch (Exception ex) {
			    setErrorMessage(LDAPLang.getStrExecutionFailed() + " " + ex);
			}
			
		    }
		}
	    }

	// Ready is set when the DSE result is handled, even though schema and ACL results may still
	// arrive.
	setStatusMessage(LDAPLang.getStrReady());
	} else if ((userParm instanceof String) && (userParm.equals(ATTR_BASE_SCHEMA_LIST ))) {
		Object[] attrs = m_serverAccess.getAttributes(searchEntry);
		for (int i = 0; i < attrs.length; i++) {
		    String type = m_serverAccess.getType(attrs[i]);
	    
		    	    boolean bAttr = false;
			    boolean bOc = false;
			    boolean bElement = false;
		    // orclbaseattribute values mark attribute types read-only, orclbaseobjectclass values
		    // mark object classes, and orclbaseelement values mark both kinds.
		    if (    (bAttr = type.equalsIgnoreCase("orclbaseattribute"))
			 || (bOc = type.equalsIgnoreCase("orclbaseobjectclass"))
			 || (bElement = type.equalsIgnoreCase("orclbaseelement"))
			) {
		    	debugMessageLn("Base Schema List Type=" + type);
			String[] vals = m_serverAccess.getValues(attrs[i]);
			if (vals != null) {
			for (int i2 = 0; i2 < vals.length; i2++) {
			    String listOwner = vals[i2];
			    if (bAttr || bElement) {
				SchemaObject attr = findAttributeType(
					1519616,
					listOwner);
				if (attr != null) {
				if (DEBUG) System.out.println("attr.setReadonly() = " + listOwner); 
					attr.setReadonly(true);
				}
			    }
			    if (bOc || bElement) {
				SchemaObject objc = findObjectClass(
					1060864,
					listOwner);
				if (objc != null) {
				if (DEBUG) System.out.println("objectClass.setReadonly = " + listOwner);
					objc.setReadonly(true);
				}
			    }
			}
			    }
		    }
		}
	} else if ((userParm instanceof String) && (userParm.equals(ATTR_CATALOG_ENTRY_DN ))) {
		Object[] attrs = m_serverAccess.getAttributes(searchEntry);
		// ok is true until the first attribute is found in this catalog result.
		boolean ok = true;
		for (int i = 0; i < attrs.length; i++) {
		    String type = m_serverAccess.getType(attrs[i]);
		    if ((type.equalsIgnoreCase("orclindexedattribute")
		     || type.equalsIgnoreCase("orclindexedattributes"))
		    ) {
		    	debugMessageLn("Attr Catalog entry type=" + type);
			String[] vals = m_serverAccess.getValues(attrs[i]);
			if (vals != null) {
			for (int i2 = 0; i2 < vals.length; i2++) {
			    String listEntry = vals[i2];
				if (DEBUG) System.out.println("attr.findAttributeType() searching for " + listEntry);
				Attribute attr = findAttributeType(
					1519616,
					listEntry);
				if (attr != null) {
				    // Only the first attribute found resets its subschema's cataloged flag to
				    // false. Every attribute found is then marked cataloged.
				    if (ok) {
					ok = false;
					//Mark this as NOT having anything cataloged in subschema
					attr.getSubSchema().setCataloged(false);
				    }
				    if (DEBUG) System.out.println("attr.setCataloged() "+listEntry); 
				    attr.setCataloged(true);
				}
				else {
				    if (DEBUG) System.out.println("Couldn't find cataloged attribute: " + listEntry); 
				}
			} //vals
			    }
		    } //is list of indexed attributes
		}
	} else if (userParm instanceof SubSchema) {
	    try {
		// Parses the schema and updates its clients, then reloads the catalog and base schema
		// lists because they mark objects in this schema.
		SubSchema schema = (SubSchema)userParm;
		if (debugLoadSchema) {
		    setDebug(true);
		    debugMessageLn("Search for Subschema completed");
		    schema.setDebug(true);
		}
		
		schema.parseSubschema(result);
		if (debugLoadSchema) {
		    schema.setDebug(false);
		    setDebug(false);
		}
		schema.updateClient();
		reloadSchemaModifiers();
	    } catch (Exception ex) {
		unexpectedException(ex);
	    }
	// Each schema result also tries to build the DSE entry and notifies children listeners, even
	// after a parse failure.
	initDSE();
	sendAdminPropertyChangeEvents(273612805, null); //Children
	} else if (userParm instanceof AccessList) {
	    try {
		AccessList acl = (AccessList)userParm;
		if (debugLoadSchema) {
		    setDebug(true);
		    debugMessageLn("Search for ACL completed");
		}
		Object[] attrs = m_serverAccess.getAttributes(searchEntry);
		// aciSource is a one-element array reset to 0 before each access item is built from one
		// accessdirective value.
		int[] aciSource = new int[1];
		for (int i = 0; i < attrs.length; i++) {
		    String type = m_serverAccess.getType(attrs[i]);
		    if (debugLoadSchema) debugMessageLn("type=" + type);
		    if (type.equalsIgnoreCase(ACCESSDIRECTIVE)) {
			String[] vals = m_serverAccess.getValues(attrs[i]);
			for (int x2 = 0; x2 < vals.length; x2++) {
			    aciSource[0] = 0;
			    if (debugLoadSchema) debugMessageLn("aci= '" + vals[x2] + "'");
			    acl.addAccessItem(new AccessItem(this, vals[x2], aciSource, acl));
			}
		    }
		}
		if (debugLoadSchema) {
		    debugMessageLn("Done");
		    setDebug(false);
		}
	    } catch (Exception ex) {
		unexpectedException(ex);
	    }
	} else if (userParm instanceof DirTree) {
	    // The child name is the text before the first comma: cn=a,dc=b gives cn=a. A refreshed
	    // node updates itself from the attributes instead of adding a child.
	    DirTree dt = (DirTree)userParm;
	    String name;
	    name = m_serverAccess.getName(searchEntry);
	    String tmpName = name;
	    int x = tmpName.indexOf(",");
	    if (dt.isEntryRefreshed()) { // refresh all sub-level entries IF any exist
		dt.update(m_serverAccess.getAttributes(searchEntry));
	    } else {
		dt.addChild(new DirTree(this, null, 
			name, x > 0 ? tmpName.substring(0, x) : tmpName, null, false));
	    }
	} else if (userParm instanceof AuditLogs) {
	    boolean bPwdMgmt = debugPwdMgmt;
	    if (bPwdMgmt) setDebug(true);
	    if (bPwdMgmt) debugMessageLn("AuditLogs result");
		    AuditLogs al = (AuditLogs)userParm;
		    // The log name lies between the first '=' and the first comma: cn=log1,cn=logs gives
		    // log1. A DN without a comma keeps its full text.
		    String dn = m_serverAccess.getName(searchEntry);
		    String tmpName = dn;
		    int x = tmpName.indexOf("=");
		    int y = tmpName.indexOf(",");
			al.addChild(
				new AuditLog(this, dn,
				y > 0 ? tmpName.substring(x+1,y) : tmpName,
				m_serverAccess.getAttributes(searchEntry)
				)
			);
	    if (bPwdMgmt) debugMessageLn("AuditLogs result Done.");
	} else if (userParm instanceof Directory) {
	if (debugSearchEntry) setDebug(true);
	    try {
		Directory d = (Directory)userParm;
		if (debugSearchEntry) {
		    debugMessageLn("Search for Directory Entry completed");
		    debugMessageLn("dn="+m_serverAccess.getName(searchEntry));
		}
		// Each directory result adds one DirTree child under the Directory, named by the text
		// before the first comma.
		String name = m_serverAccess.getName(searchEntry);
		    try {
			name = m_serverAccess.getName(searchEntry);
		    String tmpName = name;
		    int x = tmpName.indexOf(",");
		    d.addChild(new DirTree(this, d, 
			    name, x > 0 ? tmpName.substring(0, x) : tmpName, null, false));
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		if (debugSearchEntry) debugMessageLn("Done");
	    } catch (Exception ex) {
		ex.printStackTrace();
	    }
	    if (debugSearchEntry) setDebug(false);
	} else if (userParm instanceof NamingContexts) {
	if (debugLoadSchema) setDebug(true);
	    try {
		NamingContexts nc = (NamingContexts)userParm;
		if (debugLoadSchema) {
		    debugMessageLn("Search for naming contexts completed");
		    debugMessageLn("dn="+m_serverAccess.getName(searchEntry));
		}
		String name = m_serverAccess.getName(searchEntry);
		Object[] attrs = m_serverAccess.getAttributes(searchEntry);
		String type = null;
		if (isDebug()) {
		String val = null;
		for (int i = 0; i < attrs.length; i++) {
		    type = m_serverAccess.getType(attrs[i]);
		    if (debugLoadSchema) debugMessageLn("type=" + type);
		    String[] vals = m_serverAccess.getValues(attrs[i]);
		    if (debugLoadSchema) for (int i2 = 0; i2 < vals.length; i2++) {
			val = vals[i2];
			if (debugLoadSchema) debugMessageLn("val=" + val);
		    }
		 }
		 }
		    try {
		    // Each naming context becomes an Entry with property 2686979 set to 1, added to the
		    // NamingContexts list.
		    Entry e = new Entry(this, null, name, attrs);
			e.setProp(2686979, new Integer(1));
		    nc.addChild(e);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		if (debugLoadSchema) debugMessageLn("Done");
	    } catch (Exception ex) {
		ex.printStackTrace();
	    }
	    if (debugLoadSchema) setDebug(false);
	} else if (userParm instanceof ProcMetaConfSet) {
	boolean bConfMgmt = debugConfMgmt;
		if (bConfMgmt) setDebug(true);
		if (bConfMgmt) debugMessageLn("ProcMetaConfSet result");
		ProcMetaConfSet pmcs = (ProcMetaConfSet)userParm;
		String dn = m_serverAccess.getName(searchEntry);
		// A DN containing odipgroup after its first character is a group entry. Others become
		// connectors named by the value between the first '=' and the first comma.
		boolean bIsGroupEntry = (dn.indexOf(DN_FOR_ODIP_GROUP) > 0);
		if (bIsGroupEntry) {
			Entry e = new Entry(this, null, dn, m_serverAccess.getAttributes(searchEntry), true);
			try {
			pmcs.addGroupEntry(e);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
		} else {
		String tmpName = dn;
		    int x = tmpName.indexOf("=");
		    int y = tmpName.indexOf(",");

		ProcConnector pc = 
		new ProcConnector(this, dn,
			y > 0 ? tmpName.substring(x+1,y) : tmpName, m_serverAccess.getAttributes(searchEntry), pmcs.getHolder());
		pmcs.addChild(pc);
		}
	    if (bConfMgmt) debugMessageLn("ProcMetaConfSet result Done.");
	} else if (userParm instanceof Procs) {
	boolean bConfMgmt = debugConfMgmt;
		if (bConfMgmt) setDebug(true);
		if (bConfMgmt) debugMessageLn("Procs result");
		    Procs servers = (Procs)userParm;
		    // Each process entry becomes a Proc named by the value between the first '=' and the
		    // first comma.
		    String dn = m_serverAccess.getName(searchEntry);
		    String tmpName = dn;
		    int x = tmpName.indexOf("=");
		    int y = tmpName.indexOf(",");
			servers.addChild(
				new Proc(this, dn,
				y > 0 ? tmpName.substring(x+1,y) : tmpName,
				m_serverAccess.getAttributes(searchEntry)
				)
			);
	    if (bConfMgmt) debugMessageLn("Procs result Done.");
	} else if (userParm instanceof Proc) {
	boolean bConfMgmt = debugConfMgmt;
	if (bConfMgmt) debugMessageLn("Proc result");
		Proc proc = (Proc)userParm;
		String dn = m_serverAccess.getName(searchEntry);
		// DNs containing catalogs after position 0 are skipped before debug output is switched on.
		if (dn.indexOf("catalogs") > 0) {  //SKIP THIS ONE
		    return;
		}
		if (bConfMgmt) setDebug(true);
		// subconfigsubentry is tested before metadird, so a DN containing both becomes a
		// ProcConfSet. DNs with neither become process instances.
		boolean bConfSet = dn.indexOf(DN_FOR_CONF_MGMT) > 0;
		boolean bMetaConfSet = dn.indexOf(DN_FOR_CONF_MGMT_META) > 0;

		String tmpName = dn;
		    int x = tmpName.indexOf(",");
			if (bConfSet) {
			proc.addConfSet(
				new ProcConfSet(this, dn,
				x > 0 ? tmpName.substring(0,x) : tmpName,
				m_serverAccess.getAttributes(searchEntry)
				)
			);
			} else if (bMetaConfSet) {
			proc.addConfSet(
				new ProcMetaConfSet(this, dn,
				x > 0 ? tmpName.substring(0,x) : tmpName,
				m_serverAccess.getAttributes(searchEntry)
				)
			);
			} else {
			proc.addProcInst(
				new ProcInst(this, dn,
				x > 0 ? tmpName.substring(0,x) : tmpName,
				m_serverAccess.getAttributes(searchEntry)
				)
			);
			}
	    if (bConfMgmt) debugMessageLn("Proc result Done.");
	} else if (userParm instanceof PwdMgmt) {
	boolean bPwdMgmt = debugPwdMgmt;
	if (bPwdMgmt) setDebug(true);
	if (bPwdMgmt) debugMessageLn("PwdMgmt result");
		    PwdMgmt pwdMgmt = (PwdMgmt)userParm;
		    m_serverAccess.getName(searchEntry);
		    // The result's attributes are handed to the password policy object in one call.
		    pwdMgmt.setAttrs(m_serverAccess.getAttributes(searchEntry));
	    if (bPwdMgmt) debugMessageLn("PwdMgmt result Done.");
	}
		else if (userParm instanceof Connectors) {
	boolean bConfMgmt = debugConfMgmt;
	if (bConfMgmt) setDebug(true);
	if (bConfMgmt) debugMessageLn("Connectors result");
		Connectors connectors = (Connectors)userParm;
		// Each connector is named by the value between the first '=' and the first comma and
		// shares the Connectors holder.
		String dn = m_serverAccess.getName(searchEntry);
		String tmpName = dn;
		    int x = tmpName.indexOf("=");
		    int y = tmpName.indexOf(",");
		ProcConnector pc = 
		new ProcConnector(this, dn,

		y > 0 ? tmpName.substring(x+1,y) : tmpName,
		m_serverAccess.getAttributes(searchEntry), connectors.getHolder());
		connectors.addChild(pc);

	    if (bConfMgmt) debugMessageLn("Connectors result Done.");
		}
		else if (userParm instanceof ProcConnector) {
	boolean bConfMgmt = debugConfMgmt;
	if (bConfMgmt) setDebug(true);
	if (bConfMgmt) debugMessageLn("ProcConnector result");
		ProcConnector connector = (ProcConnector)userParm;
		// Each result becomes a naming context entry of the connector.
		String dn = m_serverAccess.getName(searchEntry);
		connector.addSyncNameCtx(
		new Entry(this, null, dn, m_serverAccess.getAttributes(searchEntry), true)
		);

	    if (bConfMgmt) debugMessageLn("ProcConnector result Done.");
		}
		else if (userParm instanceof ReplStatus) {
		String dn = m_serverAccess.getName(searchEntry);
		ReplStatus replStatus = (ReplStatus)userParm;
		Object[] attrs = m_serverAccess.getAttributes(searchEntry);
		// A DN starting with orclagreementid updates the DSA list; any other result adds one
		// status entry.
		if (dn.startsWith("orclagreementid")) replStatus.updateDsaList(attrs);
		else replStatus.addChild(new ReplStatusEntry(this, attrs));
		}
		else if (userParm instanceof SubscrStatus) {
		AdminList subscrList = (SubscrStatus)userParm;
		Object[] attrs = m_serverAccess.getAttributes(searchEntry);
		// Each result adds one subscription status entry built from its attributes.
		subscrList.addChild(new SubscrStatusEntry(this, attrs));
		}
		else if (userParm instanceof AgreementDNs) {
	boolean bConfMgmt = debugConfMgmt;
	if (bConfMgmt) setDebug(true);
	if (bConfMgmt) debugMessageLn("AgreementDNs result");
		    AgreementDNs agreementDNs = (AgreementDNs)userParm;
		    // Each agreement is named by the text before the first comma of its DN.
		    String dn = m_serverAccess.getName(searchEntry);
		    String tmpName = dn;
		    int x = tmpName.indexOf(",");
			agreementDNs.addChild(
				new AgreementDN(this, dn,
				x > 0 ? tmpName.substring(0, x) : tmpName,
				m_serverAccess.getAttributes(searchEntry)
				)
			);
	    if (bConfMgmt) debugMessageLn("AgreementDNs result Done.");
	} else if (userParm instanceof NewAccessCtrlPoint) {
	} else if (userParm instanceof AccessCtrlPoints) {
		    // Each DN becomes an AccessCtrlPoint named by the text before its first comma. Results
		    // for a NewAccessCtrlPoint are dropped by the empty branch above.
		    AccessCtrlPoints accessCtrlPoints = (AccessCtrlPoints)userParm;
		    String dn = m_serverAccess.getName(searchEntry);
		    String tmpName = dn;
		    int x = tmpName.indexOf(",");
			accessCtrlPoints.addChild(
				new AccessCtrlPoint(this, dn, 
				x > 0 ? tmpName.substring(0, x) : tmpName,
				null, false, accessCtrlPoints
				)
			);
	} else if (userParm instanceof AccessCtrlPoint) {
			((AccessCtrlPoint)userParm).update(m_serverAccess.getAttributes(searchEntry));
	    } else {
		// Results with an unknown user parameter are printed and otherwise ignored.
		System.out.println("Got unknown search results: " + userParm);
	    }
	if (debugSearchEntry) setDebug(false);
    }    

    /**
     * While a server access exists, the message is kept in both places and getErrorMessage reads
     * the server access copy.
     */
    public void setErrorMessage(String errorMsg) {
	if (m_serverAccess != null) m_serverAccess.setErrorMessage(errorMsg);
	super.setErrorMessage(errorMsg);
    }

    public String getErrorMessage() {
	if (m_serverAccess != null) return m_serverAccess.getErrorMessage();
	return super.getErrorMessage();
    }
    public String[] getAttributeNames() throws PropertyException {
		// These name lookups delegate to m_directory, which exists only from the DSE result until
		// shutdown.
		return m_directory.getAttributeNames();
	}
	public String[] getAttributeNames(String recognizedPrefix, boolean addLeadingBlank,
			boolean onlyContained) throws PropertyException {
		return m_directory.getAttributeNames(recognizedPrefix, addLeadingBlank,
		    onlyContained);
	}
    
    public String[] getOperationNames() {
    		return m_directory.getOperationNames();
	}

    public Directory getDirectory() {
    		return m_directory;
	}

    /**
     * Uses the first subschema and returns null when no schema is loaded. createAttribute below
     * does the same.
     */
    public IAdminProp createObjectClass() {
		int i = 0;
		int x = m_subSchemas.size();
		if (i >= x)
			return null;
		return ((SubSchema)m_subSchemas.elementAt(i)).createObjectClass();
	}
    public IAdminProp createAttribute() {
		int i = 0;
		int x = m_subSchemas.size();
		if (i >= x)
			return null;
		return ((SubSchema)m_subSchemas.elementAt(i)).createAttribute();
    }
    
    /**
     * Delegates to m_directory, which must exist.
     */
    public IAdminProp createEntry() {
		return m_directory.createChild();
    }
    
    /**
     * m_accessCtrlPoints is created only when m_acpoption is not 1.
     */
    public IAdminProp createACP() {
		return m_accessCtrlPoints.createChild();
    }
    
    public String getHost() {
    	return m_host;
    }
    public int getPort() {
    	return m_port;
    }
    boolean getSSLEnabled() {
    	return m_ssl_enabled;
    }
    String getSSLLevel() {
    return m_sslLevel;
    }
    String getSSLLocation() {
    return m_sslLocation;
    }
    String getSSLPassword() {
    return m_sslPassword;
    }
    
	/**
	 * Read when the DSE result chooses between ACPsMgmt and AccessCtrlPoints; loadOptions
	 * overwrites it.
	 */
	public int getAcpoption() {
		return m_acpoption;
	}

	public void setAcpoption(int m_acpoption) {
		this.m_acpoption = m_acpoption;
	}

	public int getTimelimit() {
		return m_timelimit;
	}

	public void setTimelimit(int m_timelimit) {
		this.m_timelimit = m_timelimit;
	}


	public int getSizelimit() {
		return m_sizelimit;
	}

	public void setSizelimit(int m_sizelimit) {
		this.m_sizelimit = m_sizelimit;
	}

	/**
	 * Needs m_rootServerList, which exists only after property 276758675 has been read.
	 */
	public void saveData() {
		m_rootServerList.saveData("dummy");
	}
	
	Server m_server;
	public Server getCurrentServer() {
		return m_server;
	}
	
	/**
	 * Copies the access control option and the size and time limits from the stored server entry
	 * for this host and port. It then makes that server the default and saves the list; it does
	 * nothing before the server list exists.
	 */
	public void loadOptions() {
		if (m_rootServerList == null) return;
		// The server is looked up once by host and port and then cached, so a later change of host
		// or port does not pick another entry.
		if (m_server == null)
			m_server = m_rootServerList.getCurrentServer(m_host, m_port);
		if (m_server != null) {
			m_acpoption= m_server.getAcpOption();
			m_sizelimit = m_server.getSizeLimit(); 
			m_timelimit = m_server.getTimeLimit();
			m_rootServerList.unsetDefServer(); 
			m_server.setDefaultServer(); 
			m_rootServerList.saveData("dummy");
		}
	}
}
