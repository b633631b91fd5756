package oracle.ldap.admin;

/**
 * Sample instance describing the instance attributes.
 */
class ProcInstSample extends ProcInst
{

	// prototype
	public ProcInstSample(Root aRootInt)
	{
		// The implicit ProcInst() call runs init first. These two attributes are then registered
		// under their real display names with no description.
		String[] fixups =
		{ "orclhostname", "orcldebuglevel" };
		for (int i = 0; i < fixups.length; i++)
		{
			registerProp((aRootInt.getAttrPropId(fixups[i])).intValue(),
					aRootInt.getAttrDisplayNameReal(fixups[i]), "");
		}
	}

	// description default and directly persisted name
	public void registerMessages()
	{
		super.registerMessages();
		// re register
		registerProp(PR_PROC_TYPE, LDAPLang.getStrTypePlbl2(), LDAPLang
				.getStrEmptyString());

		registerProp(PR_INST_NAME, LDAPLang.getStrInstNamePlbl(), LDAPLang
				.getStrInstNamePdsc());
	}

	// always display the name
	public boolean alwaysUseDisplayName()
	{
		return (true);
	}
}
// class end
