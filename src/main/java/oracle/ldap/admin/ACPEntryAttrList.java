/*
 * Attribute access list whose save runs the inherited save, then writes the entry access
 * information back through the ACP entry.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.SaveChangeException;

class ACPEntryAttrList extends ACPAttrList
{
	public ACPEntryAttrList(AccessList owner, Entry acp)
	{
		super(owner, acp);
	}


	public void saveChanges(int id)
		throws SaveChangeException
	{
		super.saveChanges(id);

		try
		{
			m_acp.updateEntryAccessInfo();
		}
		catch (Exception e)
		{
			// Any failure is rethrown as SaveChangeException, the only checked exception
			// saveChanges declares.
			throw new SaveChangeException(e);
		}

	}   // saveChanges
}
