package oracle.ldap.admin;

import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Process instances that are monitored.
 */
public class ProcInsts extends ProcBases
{

	// prototype
	public ProcInsts(Root aRootInt, String aDN, Proc aParentProc)
	{
		// The m_basedn set by super is replaced with the registry DN below.
		super(aRootInt, aDN, aParentProc);
		// fix to meta-registry if needed
		m_basedn = toRegistry(aDN);
		// panel name displayed in UI
		m_tabName = LDAPLang.getStrTabName2();
		// title for panel displayed at top of the editor panel
		setDisplayName(LDAPLang.getStrTabName2());
		setIconName("images/msprocs.gif");
		// default sample child to expect
		setSampleChild(new ProcInst());

	}

	// container contribution
	public Object getProp(int aPid) throws PropertyException
	{
		// collect
		switch (aPid)
		{
			case 273613313:
				IAdminProp[] cra = new IAdminProp[1];
				int cnt = 0;
				// refresh button
				cra[cnt++] = new CommandProp(
						this,
						-5,
						LDAPLang.getStrCmdRefresh(),
						LDAPLang.getStrRefreshDescp5() + "...",
						"images/refresh.gif");
				// cnt - 1 is the refresh command just added.
				cra[cnt - 1].setProp(2687509, new Integer(4));
				return (cra);

			default:
				return super.getProp(aPid);
		}
	}

	// container contribution
	public void setProp(int aPid, Object aValue) throws PropertyException
	{
		super.setProp(aPid, aValue);
	}

	// process commands
	public IAdminProp doCommand(IAdminProp command) throws PropertyException
	{
		// command action
		try
		{
			int cmdid = ((Integer) command.getProp(2687496)).intValue();

			// branch
			switch (cmdid)
			{
				// -5 matches the id given to the refresh CommandProp. Other ids fall through and
				// return null.
				case -5:
					refresh(command);
					return (null);
			}
		} catch (PropertyException ex)
		{
			throw ex;
		} catch (Exception e2)
		{
			e2.printStackTrace();
			// Other exceptions are printed and wrapped; a PropertyException passes through
			// unchanged.
			throw new PropertyException(e2);
		}
		return (null);
	}

	// load
	public void loadProcDetails() throws PropertyException
	{
		super.loadProcDetails();
		fixChildren();
	}

	// return root base
	String toRegistry(String indn)
	{
		// test for directory integration
		if (indn.indexOf("metadird") > 0)
		{
			// A DN that starts with "metadird" is not matched here, because indexOf must be above
			// 0.
			return ("cn=odisrv, cn=subregistrysubentry");
		}
		// replication node
		String testfor = new String("config");
		// Keeps the text before the first "config" and appends "registrysubentry", so "cn=a,
		// cn=subconfigsubentry" becomes "cn=a, cn=subregistrysubentry". A DN without "config"
		// throws StringIndexOutOfBoundsException.
		String rdn = indn.substring(0, indn.indexOf(testfor));
		String retid = rdn + "registrysubentry";
		if (debug)
		{
			debugMessageLn("new baseDN=" + retid);
		}
		return retid;
	}

	// fixup children
	void fixChildren()
	{
	}

	// refresh command
	public void refresh(IAdminProp command) throws PropertyException
	{
		// signal start refresh
		((CommandProp) command).sendAdminPropertyChangeEvents(
				2031631,
				null);
		// clear panel
		m_children = null;
		// Children are dropped before the panel event. The whole clear sits between the start and
		// "finish" events on the command.
		sendAdminPropertyChangeEvents(273612805, null);
		// signal refresh finished
		((CommandProp) command).sendAdminPropertyChangeEvents(
				2031631,
				"finish");
	}
}
// class end
