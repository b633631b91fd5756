/*
 * Holds the access-control-point searches configured for the current server, one AccessCtrlPoints
 * child per search. loadChildren reads the server's saved search strings, and
 * parseStringToChildren splits each one on colons into base, search type and size and time limits.
 * It then builds a child and loads its ACPs at once. doCommand either returns an ACPsSearch bound
 * to this manager, which adds a new search when saved, or removes the selected AccessCtrlPoints
 * children and calls cleanup on them.
 */
package oracle.ldap.admin;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class ACPsMgmt extends AdminList implements ICommandParent
{

	static final int CMD_ACPS_SEARCH = -8197;

	String m_basedn = "";

	String m_displayMsg;

	Object m_attrs[];

	public ACPsMgmt(Root root)
	{
		super(root);
		setDisplayName(LDAPLang.getStrAccessCtrlMgmt());
		setIconName("images/msques.gif");
		setSampleChild(new AccessCtrlPoints());
		// getProp treats a null child vector as no searches defined.
		m_children = null;
		loadChildren();
	}

	public void loadChildren()
	{
		// Without a current server, nothing is loaded.
		Server server = ((Root) m_parent).getCurrentServer();
		if (server == null)
			return;
		int n = server.getSearchCount();
		for (int i = 0; i < n; i++)
			parseStringToChildren(server.getSearchStringAt(i));
	}

	/**
	 * The string has the form base:searchType:size:time, and any missing trailing tokens keep the
	 * defaults. Example: "o=example:Subtree" gives base "o=example", search type "Subtree", size
	 * 100 and time 360.
	 */
	public void parseStringToChildren(String str)
	{
		String type = null;
		String label = null;
		int sizeLimit = 100;
		int timeLimit = 360;
		String searchAs =  null;
		if (str == null || str.length() <= 0)
			return;
		StringTokenizer st = new StringTokenizer(str, ":");
		try
		{
			type = st.nextToken();
			searchAs = st.nextToken();
			sizeLimit = (new Integer(st.nextToken())).intValue();
			timeLimit = (new Integer(st.nextToken())).intValue();

		}
		catch (NoSuchElementException ne)
		{

		}
		String nickName = type;
		// "DSE Root" stays in the label but becomes an empty base for the search.
		if (type.equalsIgnoreCase("DSE Root"))
		{
			type = "";
		}
		label = " " + LDAPLang.getStrACPsUnder() + "\"" + nickName + "\"";

		new ACPsSearch((Root) m_parent, this);

		AccessCtrlPoints acps = new AccessCtrlPoints((Root) m_parent, label,
				type, sizeLimit, timeLimit,searchAs);
		// A failed load is ignored, and the child is still added.
		try
		{
			acps.loadACPs();
		}
		catch (PropertyException e)
		{
		}
		addChild(acps);
	}

	public void registerMessages()
	{
		super.registerMessages();
	}

	public Object getProp(int propId) throws PropertyException
	{
		Object retval = null;
		switch (propId)
		{
			// Reports either the count of defined searches or a not-found message.
			case 2031631 :
				if (m_children != null)
					retval = m_children.size() + " "
							+ LDAPLang.getStrACPsSearchDefined();
				else
					retval = LDAPLang.getStrACPsSearchNotFound();
				break;
			case 3080204 :
				retval = new Integer(3145796);
				break;
			case 273220108 :
				IAdminProp ips[] = new IAdminProp[2];
				int i = 0;
				ips[i++] = new CommandProp(this, CMD_ACPS_SEARCH,
						LDAPLang.getStrConfigureACPsSearch(), LDAPLang
								.getStrConfigureACPsSearch(),
						"images/msdir.gif");
				ips[i++] = new CommandProp(this, -9,
						LDAPLang.getStrRemove(), LDAPLang
								.getStrRemoveACPsSearch(), "images/delete.gif",
						1, 0);
				retval = ips;
				break;
			case 273612805 :
			// Both ids return the children as an array. With no children, a status message is set
			// and null is returned.
			case 273219601 :
				if (m_children != null)
				{
					retval = AdminProp.vectorToObjectArray(m_children);
				}
				else
				{
					setStatusMessage(LDAPLang.getStrACPsSearchNotFound());
				}
				break;
			default :
				retval = super.getProp(propId);
		}
		return retval;
	}

	public IAdminProp doCommand(IAdminProp parms) throws PropertyException
	{
		IAdminProp retval = null;
		int id = ((Integer) parms.getProp(2687496)).intValue();

		switch (id)
		{
			case CMD_ACPS_SEARCH :
				// Binding the sheet to this manager makes its saveChanges add the new search here.
				retval = new ACPsSearch((Root) m_parent, this);
				break;
			case -9 :
				IAdminProp[] it = (IAdminProp[]) parms
						.getProp(273220105);
				if (it == null || it.length == 0)
					return null;
				AccessCtrlPoints acp = null;
				// Selected objects that are not AccessCtrlPoints are skipped.
				for (int i = 0; i < it.length; i++)
				{
					if (it[i] instanceof AccessCtrlPoints)
					{
						acp = (AccessCtrlPoints) it[i];
						removeChild(acp);
						acp.cleanup();
					}
				}
				break;
			default :
				break;
		}
		return retval;
	}

	public void cleanup()
	{
	}

	public NewAccessCtrlPoint createChild()
	{
		return new NewAccessCtrlPoint((Root) m_parent,
				new AccessCtrlPoints());
	}

}
