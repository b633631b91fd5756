/*
 * Connects the listener callbacks to a Root object: found entries and successful binds are
 * forwarded to m_root, and the outstanding-search count used by searched() is set and raised here.
 * m_root must be set before events arrive, through the four-value constructor, initInstance or
 * setRoot; the no-argument constructor leaves it unset.
 */
package oracle.ldap.admin;

import oracle.sumatra.net.ldap.LDAPEvent;

/**
 *    Handles server communication through the Sumatra LDAP package.
 */

public class ServerAccessSumatra extends ServerAccessWrappers
	implements IServerAccess
{
	Root m_root;

    public ServerAccessSumatra()
    {
    }

	public ServerAccessSumatra(String usr,String pwd, String host, int port, Root fw)
	{
		super( usr, pwd, host, port );

		if (Root.debugServerAccess) System.out.println("ServerAccessSumatra::constructor()");

		m_root = fw;
	}


    public void initInstance(String usr, String pwd, String host, int port, boolean MT,
                             String tempfn, String apikey, String lstfn,
                             Root fw)
    {
        super.initInstance(usr, pwd, host, port, MT,
                     tempfn, apikey, lstfn, fw);

        // Set after the superclass has built and registered the session.
        m_root = fw;
    }

	synchronized public void searchFoundEntry(LDAPEvent event)
	{
		if (isDebug())
		{
			// The entry's name is read only for the debug message; every entry is passed on
			// unchanged.
			String dn = getName(getSearchEntry(event));
			debugMessageLn("\nsearchFoundEntry dn=" + dn);
		}

		m_root.searchFoundEntry( event );
	}

	public void setRequestCount(int count)
	{
		m_requestCount = count;
	}

	public void incrementRequestCount()
	{
		m_requestCount++;
	}

	/**
	 * Each pending reconnect recorded by getErrorMessage swallows exactly one bound notification,
	 * so Root only hears about binds it started itself.
	 */
	public void doBoundCallback()
	{
		if (m_ignoreBoundCallback > 0)
		{
			m_ignoreBoundCallback--;
			return;
		}
		if (Root.debugServerAccess) System.out.println("doBoundCallback");
		m_root.doBoundCallback();
	}

	public void setRoot(Root fw)
	{
		m_root = fw;
	}
};
