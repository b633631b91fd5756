/*
 * Runs a directory search for mailing-list entries and keeps them in an AdminList. search() builds
 * one of two filters and passes this object to findEntry as the search page. For the
 * subscribed-list query it matches uniquemember beginning with the root's DN. Otherwise it matches
 * cn containing the query together with objectclass equal to m_attrName. addML appends each name
 * it is given to the current results.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;

public class MLFactory {

    public final static String SUBSCRIBED_MAILING_LIST = "subscribed_root_mailing_list";

    RootWrapper m_root;
    String m_query;
    String m_searchRoot;
    String m_attrName;

    AdminList m_searchResults = new AdminList();

    public MLFactory(RootWrapper root, String query, String searchRoot, String attrName) {
        m_root = root;
        m_query = query;
        m_searchRoot = searchRoot;
        m_attrName = attrName;
    }

    /**
     * Overload taking a String, not an override of Object.equals; it compares case-insensitively
     * and is false when no query is set.
     */
    public boolean equals(String query) {
        if (m_query == null) {
            return false;
        }
        return (m_query.equalsIgnoreCase(query));
    }

    public void setQuery(String query) {
        m_query = query;
    }

    
    public void search() {
        m_root.setRoot();
        // Results are replaced before each search, so earlier hits are discarded. The search asks
        // only for dn, with limits of 500 entries and 300 for time, and any exception is dropped,
        // leaving whatever results were gathered.
        m_searchResults = new AdminList();
        String[] filterVals = null;
        int[] filterOperators = null;
        String[] filterAttrs = null;
        String[] returnAtttributes = {"dn"};
        // The literal matches SUBSCRIBED_MAILING_LIST, and the case is ignored in the comparison.
        if (m_query.equalsIgnoreCase("subscribed_root_mailing_list")) {
            String rootMLdn = m_root.getDN();
            filterVals = new String[] {rootMLdn};
            filterOperators = new int[] {IServerAccessGlobals.BEGINSWITH};
            filterAttrs = new String[]{"uniquemember"};
        } else {
            filterVals = new String[] {m_query, m_attrName};
            filterOperators = 
                new int[] {IServerAccessGlobals.CONTAINS, IServerAccessGlobals.EXACTMATCH};
            filterAttrs = new String[]{"cn", "objectclass"};
        }
        try {
            m_root.m_serverAccess.findEntry(filterVals, filterOperators, 
                                            m_searchRoot, true, 
                                            returnAtttributes, this,
                                            500, 300, filterAttrs);
        } catch (Exception e) {
        }
    }

    public void addML(String ml) {
        m_searchResults.addChild((Object)ml);
    }
    
    public AdminList getResults() {
        return m_searchResults;
    }

}
