/*
 * Lazily loads the entries one level below a process entry the first time one of three list
 * properties is requested, using a one-level search for any objectclass. Because the search hands
 * results to the process rather than to this list, this list's own children stay an empty vector
 * after loading.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;

/**
 * Entries one level below a process entry (m_basedn), read on demand. Search results go to the
 * process (getQueryBase), which sorts them into its lists through Root.searchFoundEntry.
 */
public class ProcBases extends AdminList
{
    Root m_root;
    String m_basedn;
    String m_tabName;
    Proc m_proc;
    boolean debug = Root.debugConfMgmt;

    public ProcBases() {}

    public ProcBases(Root root, String basedn, Proc proc)
    {
        super(root, (String)null, new Vector());
        m_root = root;
        m_basedn = basedn;
        m_proc = proc;
    }

    public Object getQueryBase() { return m_proc; }

    /** Reads the entries below m_basedn into the process's lists. */
    public void loadProcDetails() throws PropertyException
    {
        // Setting m_children before searching marks the list as loaded, so getProp never starts a
        // second search, even when this one fails.
        m_children = new Vector();
        Object[] criteria = { new Integer(IServerAccessGlobals.PRESENT), "objectclass", "" };
        try {
            // A false result becomes a PropertyException carrying the root's last error message,
            // and an IOException is wrapped the same way; the shared DirTree size and time limits
            // bound the search.
            if (!m_root.m_serverAccess.findEntry("(objectclass=*)", criteria, m_basedn,
                    IServerAccessGlobals.SEARCH_DEPTH_ONE_LEVEL, null, getQueryBase(),
                    DirTree.m_sizeLimit, DirTree.m_timeLimit))
                throw new PropertyException(m_root.getErrorMessage());
        } catch (java.io.IOException e) {
            throw new PropertyException(e);
        }
    }

    public Object getProp(int id) throws PropertyException
    {
        switch (id) {
        case 1115212:
            return m_tabName;
        case 272695330:
        case 273219601:
        case 273612805:
            // Only these three ids trigger the load, and only while m_children is null; after
            // loading, the request still falls through to AdminList.getProp.
            if (m_children == null) loadProcDetails();
            break;
        }
        return super.getProp(id);
    }
}
