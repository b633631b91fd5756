/*
 * Property sheet for one ACP search, with a mode set by the constructor used. Built with an
 * ACPsMgmt, it lets the user pick a base DN and a one-level or subtree type. Saving then loads a
 * new AccessCtrlPoints, adds it to the manager, fires list-change events, records its line on the
 * current server and saves the root data. Built with an existing AccessCtrlPoints, it shows base
 * and type read-only, and saving writes size limit, time limit and type back before refreshing it.
 * Size and time limits are editable in both modes.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class ACPsSearch extends AdminProp
{

	/**
	 * The READONLY ids report the same fields as their editable twins but are registered only for
	 * an existing search.
	 */
	final static int PR_SEARCH_ROOT = 0x103000;

	final static int PR_SEARCH_ROOT_READONLY = 0x163001;

	final static int PR_SIZELIMIT = 0x203002;

	final static int PR_TIMELIMIT = 0x203003;

	final static int PR_SEARCH_TYPE = 0x103004;

	final static int PR_SEARCH_TYPE_READONLY = 0x163005;

	/**
	 * Labels shared by all instances, filled on the first manager-mode construction; element 0 is
	 * the default type.
	 */
	public static String[] m_searchTypes = null;

	Root m_parent;

	ACPsMgmt m_manager;

	AccessCtrlPoints m_acps;

	String m_searchRoot;

	int m_sizeLimit = 200;

	int m_timeLimit = 360;

	String m_searchType;

	/**
	 * Values are copied from the existing search. If reading them fails, the failure is reported
	 * and the field defaults remain.
	 */
	public ACPsSearch(Root root, AccessCtrlPoints acps)
	{
		m_parent = root;
		m_acps = acps;
		try
		{
			m_searchType = (String) acps
					.getProp(1060866);
			m_searchRoot = m_acps.getBasedn();
			m_sizeLimit = m_acps.getSizeLimit();
			m_timeLimit = m_acps.getTimeLimit();
		}
		catch (PropertyException e)
		{
			unexpectedException(e);
		}
		registerProp(PR_SEARCH_ROOT_READONLY, LDAPLang.getStrBasednPlbl(),
				LDAPLang.getStrBasednPdsc());
		registerProp(PR_SEARCH_TYPE_READONLY, LDAPLang.getStrSearchTypePlbl(),
				LDAPLang.getStrSearchTypePdsc());
	}

	public ACPsSearch(Root root, ACPsMgmt acpsMgmt)
	{
		m_parent = root;
		m_manager = acpsMgmt;
		if (m_searchTypes == null)
		{
			m_searchTypes = new String[2];
			m_searchTypes[0] = LDAPLang.getStrSrctypeOnelevel();
			m_searchTypes[1] = LDAPLang.getStrSrctypeSubtree();
		}
		m_searchType = m_searchTypes[0];
		registerProp(PR_SEARCH_ROOT, LDAPLang.getStrBasednPlbl(), LDAPLang
				.getStrBasednPdsc());
		registerPropListOfValues(PR_SEARCH_ROOT, new PathSelector(m_parent));
		registerProp(PR_SEARCH_TYPE, LDAPLang.getStrSearchTypePlbl(), LDAPLang
				.getStrSearchTypePdsc());
		registerPropListOfValues(PR_SEARCH_TYPE, m_searchTypes);
	}

	public Object getProp(int propId) throws PropertyException
	{
		Object retval = null;
		switch (propId)
		{
			case 1049370 :
				retval = RootList.getHelpBaseFileName();
				break;
			case 1049873 :
				retval = RootList.getEMHelpBaseFileName();
				break;

			case 1048745 :
				retval = "setacpsearch";
				break;

			case 2031768 :
				retval = LDAPLang.getStrConfigureACPsSearch();
				break;
			case PR_SEARCH_ROOT :
				retval = m_searchRoot;
				break;
			case PR_SEARCH_TYPE :
				retval = m_searchType;
				break;
			case PR_SEARCH_ROOT_READONLY :
				// A null or empty base is shown as "DSE Root".
				if (m_searchRoot == null || m_searchRoot.length() == 0)
					retval = "DSE Root";
				else
					retval = m_searchRoot;
				break;
			case PR_SEARCH_TYPE_READONLY :
				retval = m_searchType;
				break;
			case PR_SIZELIMIT :
				retval = new Integer(m_sizeLimit);
				break;
			case PR_TIMELIMIT :
				retval = new Integer(m_timeLimit);
				break;
			case 2687386 :
				{
					// Adds a fixed bit to whatever the superclass reports, or to nothing when that
					// is null.
					Integer iPerm = (Integer) super.getProp(propId);
					int perm = 0x100000;
					if (iPerm != null)
						perm |= iPerm.intValue();
					retval = new Integer(perm);
					break;
				}
			case 3080204 :
				retval = new Integer(16);
				break;
			case 2163876 :
				retval = new Integer(50);
				break;
			case 3081366 :
				retval = new Integer(12);
				break;
			default :
				retval = super.getProp(propId);
				break;
		}
		return retval;
	}

	/**
	 * Values are cast directly, so a wrong type throws ClassCastException. Read-only ids reach the
	 * superclass.
	 */
	public void setProp(int propId, Object value) throws PropertyException
	{
		switch (propId)
		{
			case PR_SEARCH_ROOT :
				m_searchRoot = (String) value;
				break;
			case PR_SEARCH_TYPE :
				m_searchType = (String) value;
				break;
			case PR_SIZELIMIT :
				m_sizeLimit = ((Integer) value).intValue();
				break;
			case PR_TIMELIMIT :
				m_timeLimit = ((Integer) value).intValue();
				break;
			default :
				super.setProp(propId, value);
		}
	}

	public void registerMessages()
	{
		super.registerMessages();
		registerProp(PR_SIZELIMIT, LDAPLang.getStrMaxResultsPlbl(), LDAPLang
				.getStrMaxResultsPdsc());
		registerProp(PR_TIMELIMIT, LDAPLang.getStrMaxTimePlbl(), LDAPLang
				.getStrMaxTimePdsc());
		// Only the time limit gets a range, 25 to 3600.
		registerPropRange(PR_TIMELIMIT, 25, 3600);
	}

	public void saveChanges(int saveOptions) throws SaveChangeException
	{
		if (m_searchRoot == null)
		{
			m_searchRoot = "";
		}
		try
		{
			// Each constructor shown sets only one of m_manager and m_acps, so only one branch
			// runs.
			if (m_manager != null)
			{
				String type = m_searchRoot;
				if (m_searchRoot == null || m_searchRoot.length() == 0)
				{
					type = "DSE Root";
				}
				// Example: type "Subtree" with an empty base gives "Subtree", the localized
				// ACPs-under text, and "DSE Root" in quotes.
				String label = m_searchType + " " + LDAPLang.getStrACPsUnder()
						+ "\"" + type + "\"";
				AccessCtrlPoints acps = new AccessCtrlPoints(m_parent, label, m_searchRoot, m_sizeLimit,
						m_timeLimit,m_searchType);
				acps.loadACPs();
				m_manager.addChild(acps);
				m_manager.sendAdminPropertyChangeEvents(
						273612805, null);
				m_manager.sendAdminPropertyChangeEvents(
						273219601, null);
				Server server = m_parent.getCurrentServer();
				// Stores the search's line on the server, and ACPsMgmt.loadChildren parses these
				// stored lines into children.
				server.addAcpsSearch(acps.toLine());
				m_parent.saveData();
			}
			if (m_acps != null)
			{
				m_acps.setSizeLimit(m_sizeLimit);
				m_acps.setTimeLimit(m_timeLimit);
				m_acps.setProp(1060866, m_searchType);
				m_acps.refresh();
			}
		}
		catch (PropertyException e)
		{
			throw new SaveChangeException(e);
		}
	}
}
