package oracle.ldap.admin;

/**
 * Wraps a root entry and shares that root's server access, so it works against the same server as
 * the root.
 */
public class ViewedEntry extends RootWrapper {

    RootWrapper m_root;

    // constructor
    public ViewedEntry(RootWrapper root) {
        m_root = root;
        // Taken from the root at construction; a later change to the root's server access is not
        // seen here.
        m_serverAccess = m_root.getServerAccess();
    }

    // register this entry as the root of the server access

    void setRoot() {

        debug("setRoot() ...  ");

        ((ServerAccessSumatra) m_serverAccess).setRoot(this);
    }

    // lets RootWrapper handle the found entry, then logs the first name

    public void searchFoundEntry2(Object genericLDAPEntry) {

        debug("searchFoundEntry2 ...  ");

        super.searchFoundEntry2(genericLDAPEntry);

        // Logged only after the superclass has handled the entry.
        debug(new StringBuffer("m_firstName = ").append(m_firstName).toString());

    }

    // DEBUGGING

    public void debug(String s) {
        // Prints nothing unless DEBUG is set.
        if (DEBUG) {
            System.out.println((new StringBuffer("ViewedEntry:  "))
                    .append(s).toString());
        }
    }
}
