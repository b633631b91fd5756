/*
 * Builds a server list for a Root that takes its children from the parent's server list. It
 * answers several display property ids with fixed values or LDAPLang strings, and passes every
 * other id to ServerList.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class ReadOnlyServerList extends ServerList
{
	/**
	 * Constructor
	 */
	public ReadOnlyServerList(Root r)
	{
		super();

		// The children come from the server list of r.m_parent, so r.m_parent must already hold
		// one when this runs.
		setChildren(r.m_parent.getServerList().getChildren());
		m_root = r;	
	}

 	Root m_root;

	/**
	 * Overrides getProp.
	 *
	 * @param	propId		property Id
	 * @return		Object	proprty value
	 * @exception	PropertyException
	 */
	public Object getProp(int propId) throws PropertyException
	{
		if (propId == 2162725)
		{
			return new Integer(49152);
		}
		else if (propId == 1114113)
		{
			return LDAPLang.getStrServerManager();
		}
		else if (propId == 2686994)
		{
			// For this id the children are recounted and a 273219601 change event is sent before
			// the value is read from ServerList.
			countChildren();
			sendAdminPropertyChangeEvents(273219601, null);
			return super.getProp(propId);
		}
		else if (propId == 1638408)
		{
			return "images/msprpms.gif";
		}
		else if (propId == 1048745)
		{
			return "server_list_tab_page";
		}
		else if (propId == 1049370)
		{
			return "odm";
		}
		else if (propId == 1049873)
		{
			return "ods";
		}
		else if (propId == 1049371)
		{
			return LDAPLang.getStrHelpTitle();
		}

		return super.getProp(propId);
	}
}
