package oracle.ldap.admin;

/**
 * Global definitions for the interface to the LDAP server.
 */
interface IServerAccessGlobals
{
    // Global LDAP configuration.
    final static int LDAP_DEFAULT_PORT = 389;

    // Global definitions for LDAP search requests.
    static final int SEARCH_DEPTH_BASE = 1;
    /**
     * Search depths are numbered from 1, so 0 is not a valid scope.
     */
    static final int SEARCH_DEPTH_ONE_LEVEL = 2;
    static final int SEARCH_DEPTH_SUBTREE = 3;

    /**
     * Filter operation codes run from 1 to 8. findEntry takes one code per filter, in
     * filterOperations.
     */
    final static int CONTAINS = 1;
    final static int BEGINSWITH = 2;
    final static int ENDSWITH = 3;
    final static int EXACTMATCH = 4;
    final static int GREATEROREQUAL = 5;
    final static int LESSOREQUAL = 6;
    final static int PRESENT = 7;
    final static int APPROXMATCH = 8;

    // Global definitions for LDAP modifications.
    static final int ADD = 1;
    /**
     * These codes differ from LDAPModificationNet8, which uses ADD=1, DELETE=2, REPLACE=3. Only
     * ADD has the same value in both, so convert before passing a code from one to the other.
     */
    static final int REPLACE = 2;
    static final int DELETE = 4;

    // Global definitions for status flags.
    final static int ERROR = 1;
    /**
     * Status flags run from 1 to 4. ERROR and FAILED are separate values.
     */
    final static int SUCCESS = 2;
    final static int TIMEDOUT = 3;
    final static int FAILED = 4;

    /**
     * Set flag showing if the access object is connected to the server.
     * @param isConnected True if connected.
     */
    void setConnected(boolean isConnected);

    /**
     * Set flag showing if the access object is bound to the server.
     * @param isBound True if bound.
     */
    void setBound(boolean isBound);

    /**
     * Is the server access object connected to the server?
     * @return True if connected.
     */
    boolean isConnected();

    /**
     * Is the server access object bound to the server?
     * @return True if bound.
     */
    boolean isBound();
}
