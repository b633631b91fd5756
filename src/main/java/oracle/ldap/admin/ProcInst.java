package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Diplay adapter singleton instance details.
 */
public class ProcInst extends ProcBase
{
	// Panel Identifiers

	static final int PR_PROC_TYPE = 1060864;

	// Panel Identifiers
	static final int PR_INST_NAME = 2113536;

	// conf set component
	ProcConfSet m_cs;

	// init
	private void init()
	{
		m_cs = null;
		registerProp(PR_INST_NAME, LDAPLang.getStrInstNamePlbl(),
				LDAPLang.getStrInstNamePdsc());
		// remove dn
		if (m_parent != null)
		{
			// When m_parent is null, the dn property stays registered.
			unregisterProp(m_parent.getAttrPropId("dn"));
		}
	}

	// create new instance
	public ProcInst()
	{
		super();
		init();
	}

	/**
	 * Create a new instance of ProcInst from entry attributes.
	 * 
	 * @param parent
	 *                root
	 * @param aDN
	 *                DistinguishedName
	 * @param aDispName
	 *                (CN)
	 * @param aContents
	 *                entry attributes
	 */
	public ProcInst(Root parent, String aDN, String aDispName, Object[] aContents)
	{
		super(parent, aDN, aDispName, aContents);
		init();
		// add the instance name
		m_displayName = LDAPLang.getStrInstNamePlbl() + getBaseNum();
	}

	// get properties
	public Object getProp(int aPid) throws PropertyException
	{
		// collect
		switch (aPid)
		{
		// special provider type
			case PR_PROC_TYPE:
				// indexOf > 0 ignores a match at the very start of the DN. "repl" wins over
				// "odisrv" when both appear.
				String adn = getDn().toLowerCase();
				if (adn.indexOf("repl") > 0)
				{
					return LDAPLang.getStrReplType();
				}
				if (adn.indexOf("odisrv") > 0)
				{
					return LDAPLang.getStrMetaType();
				}
				return LDAPLang.getStrEditorTitle9();
			case 2031768:
				return LDAPLang.getStrEditorTitle24();
			case PR_INST_NAME:
				return new Integer(getBaseNum());
			case 2686979:
				return new Integer(1);
			case 3080204:
				// Invalid entries report 1 instead of 1056772.
				if (!m_bValid)
				{
					return new Integer(1);
				}
				return new Integer(1056772);
				// panel names
			case 269550752:
				// These three panels pair by position with the three help files below, so both
				// arrays must keep the same length and order.
				return new String[]
				{ "view_configset_general", "view_debug_flags",
						"view_ssl_settings" };
			case 269550753:
				return new String[]
				{ RootList.getHelpBaseFileName(),
						RootList.getHelpBaseFileName(),
						RootList.getHelpBaseFileName() };
			case 272695330:
				IAdminProp[] cra = new IAdminProp[2];
				int[] propids =
				{ 3080204, 273613313 };
				Object[] obs =
				{ new Integer(8196), null };
				cra[0] = new AdminPropView(this, propids, obs);
				// m_cs stays null until setConfSet is called.
				cra[1] = m_cs;
				return (cra);
			case 273613313:
				return null;
			default:
				{
					return super.getProp(aPid);
				}
		}
	}

	// container contribution
	public void setProp(int aPid, Object aValue) throws PropertyException
	{
		super.setProp(aPid, aValue);
	}

	// set configset
	public void setConfSet(ProcConfSet aCs)
	{
		m_cs = aCs;
	}

	// no save
	public void saveChanges()
	{
	}

	// no command buttons
	public boolean isReadonly()
	{
		// Always read-only, which matches the empty saveChanges.
		return (true);
	}
}
// class end
