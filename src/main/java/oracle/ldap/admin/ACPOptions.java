package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
	A class to hold acp preferences; type of acp: Default or Custom
*/
public class ACPOptions extends AdminProp
{
	// Property IDs
	static final int PR_ACP_DEFAULT = 0x803000;
	static final int PR_ACP_CUSTOM = 0x803001;

	// Selection state of the two options
	public Boolean m_defaultacp;
	public Boolean m_customacp;

	// Server holding the ACP option and the owning property holder
	public Server m_server;
	public AdminProp m_holder;     // invalidated after saving

	// Constructor
	public ACPOptions(Server server, AdminProp holder)
	{
		// Store server and holder
		m_server = server;
		m_holder = holder;

		// Initialize current mode
		m_defaultacp = new Boolean(true);
		m_customacp = new Boolean(false);

		try
		{
			// Errors are ignored, and the constructor defaults stay in effect.
			init();
		}
		catch (Exception e)
		{
		}               // ignored
	}


	/**
		Stores the selected ACP option in the server configuration
		and saves it; always ends with a notice exception.
	*/
	public void saveChanges(int id)
		throws SaveChangeException
	{
		try
		{
			// Default takes precedence if both are set. If neither is set, no option is written,
			// but the configuration is still saved.
			if (m_defaultacp)
			{
				m_server.setAcpOption(new Integer(0));
			}
			else if (m_customacp)
			{
				m_server.setAcpOption(new Integer(1));
			}
			m_server.getServerList().getCfgFile().saveData();
			// A successful save is reported by throwing a notice carrying the preferences warning.
			// If saveData throws first, the holder stays valid and no notice is sent.
			SaveChangeException sce = new
					 SaveChangeException(LDAPLang.
					 getStrWarnPreferences());
			sce.setNotice();
			m_holder.makeInvalid();
			throw sce;

		}
		finally
		{
		}
	}


	public void registerMessages()
	{
		super.registerMessages();
		registerProp(PR_ACP_DEFAULT,
					 LDAPLang.getStrACPPref1(),
					 LDAPLang.getStrACPPref1());
		registerProp(PR_ACP_CUSTOM,
					 LDAPLang.getStrACPPref2(),
					 LDAPLang.getStrACPPref2());
	}


	// Get the value of a property
	public Object getProp(int id)
		throws PropertyException
	{
		switch (id)
		{
			case ACPOptions.PR_ACP_DEFAULT:
				return this.m_defaultacp;
			case ACPOptions.PR_ACP_CUSTOM:
				return this.m_customacp;
			case 1049370:
				return RootList.getHelpBaseFileName();
			case 1048745:
				return "setacpmngmnt";
			case 1049873:
				return RootList.getEMHelpBaseFileName();
			case 3081366:
				return new Integer(12);
			case 3080204:
				return new Integer(0x2000);
			case 2687386:
				return new Integer(2097152);
			case 1114113:
				return LDAPLang.getStrACPConfiguration();
			case 2031768:
			case 2032706:
				return null;
		}
		return super.getProp(id);
	}   // getProp


	// Set property handler
	public void setProp(int id, Object value)
		throws PropertyException
	{
		switch (id)
		{
			case ACPOptions.PR_ACP_DEFAULT:
				this.m_defaultacp = (Boolean) value;
				break;
			case ACPOptions.PR_ACP_CUSTOM:
				this.m_customacp = (Boolean) value;
				break;
			default:
				super.setProp(id, value);
				break;
		}
	}   // setProp


	/*
	* Method used to initialize the state
	*/
	public void init()
		throws PropertyException
	{
		int id = 0;

		// Get server's ACP status
		if (m_server != null)
			id = m_server.getAcpOption();

		// 0 selects the default ACP
		if (id == 0)
		{                     // default
			m_defaultacp = new Boolean(true);
		}
		else
		{             // custom
			m_defaultacp = new Boolean(false);
			m_customacp = new Boolean(true);
		}
	}   // init
}   // ACPOptions
