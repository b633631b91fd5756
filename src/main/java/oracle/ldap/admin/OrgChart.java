package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;

//
// OrgChart is util class that provides specializcation for OrgChart.
//  OrgChart is more complicated than other TABS, because all entries
//  of the organization are considered.  The information of each found
//  entry is copied into a SearchedEntry.
//

public class OrgChart
{
    RootWrapper m_root;
    public OrgChart(RootWrapper rootRef)
    {
        m_root = rootRef;
    }

    // add processEntry to make implementation easer.
    //
    void processEntry(Object[] attrs)
    {
        debug("processEntry()");
        // The entry is added to every list whose search flag is on, before its attributes are
        // parsed.
        SearchedEntry entry = new SearchedEntry();
        // add to list
        //
        if (m_isSearchingManager) {
           m_managers.addChild(entry);
        }
        if (m_isSearchingReport) {
           m_directReports.addChild(entry);
        }
        if (m_isSearchingPeers) {
           m_peers.addChild(entry);
        }
        entry.parseAttrs(attrs, m_root.m_serverAccess);
        if (m_isSearchingManager)
        {
           m_managerDN = entry.getManager();
           // An empty or missing manager ends the upward walk.
           if (!isValidManager(m_managerDN))
           {
              m_isSearchingManager = false;
              return;
           }

           // keep on going
           //
           debug(new StringBuffer("find manager:  ").append(m_managerDN).toString());
           m_isSearchingManager = true;
        }
    }

    boolean m_isSearchingManager = false;
    String  m_managerDN;
    AdminList  m_managers;

    public void searchManagers()
    {
        m_root.setRoot();
        m_managerDN = m_root.getDirectManager();  // get the manager of the user

        // A user with no manager leaves m_managers unset, so getManagers returns null.
        if(!isValidManager(m_managerDN))
            return;

        // start to search the mgr
        //
        // until we have a manager that's either "" or the manager of the new manager
        //      then the LDAP object class does not have manager attribute defined in the schema
        //
        m_isSearchingManager = true;

        m_managers = new AdminList();

        int i=0 ;
        // Each lookup makes processEntry step one level up. The walk stops at an entry with no
        // manager, or after 30 levels, which also bounds a manager cycle.
        while(m_isSearchingManager && i++< 30)
        {
            try
            {
                m_root.m_serverAccess.findObjectSync(m_managerDN, null, this);
            }
            catch(Exception e){}
        }
    }

    boolean isValidManager(String manager)
    {
        if(manager == null || manager.length()==0)
            return false;

       return true;
    }

    public AdminList getManagers()
    {
        if(m_managers == null ||m_managers.countChildren() ==0)
            return null;

        AdminList result = new AdminList();
        // Entries were collected from the nearest manager upward, so the walk runs backward to
        // list the top-most manager first.
        for(int i = m_managers.countChildren() -1; i>=0; i--)
        {
            SearchedEntry entry = (SearchedEntry) m_managers.nthChild(i);
            String [] info = new String [3];
            info[0] = entry.getUID();
            info[1] = entry.getCN();
            info[2] = entry.getTitle();

            debug(new StringBuffer("getManagers:   ").append(info[0]).append(" ").
                  append(info[1]).append(" ").append(info[2]).toString());
            result.addChild(info);
        }

        return result;
    }

    boolean m_isSearchingPeers = false;
    AdminList m_peers;

    // Search for manager node to get peers (other directreports from manager).
    // @see RootWrapper.getDirectManager().
    public void searchPeers(String managerDn)
    {
        m_root.setRoot();
        String directManager = m_root.getDirectManager(); // get the manager of the user

        // Without a direct manager there is no group of peers to query.
        if(directManager == null ||directManager.length() == 0)
            return;

        m_isSearchingPeers = true;
        m_peers = new AdminList();
        queryDirectReports(directManager, managerDn);
    }

    public AdminList getPeers()
    {
        // Clears the flag so later results are no longer collected as peers.
        m_isSearchingPeers = false;
        if(m_peers == null ||m_peers.countChildren() ==0)
            return null;

        AdminList result = new AdminList();
        int total = m_peers.countChildren();
        for(int i=0; i < total; i++)
        {
            SearchedEntry entry = (SearchedEntry) m_peers.nthChild(i);
            String [] info = new String [3];
            info[0] = entry. getUID();
            info[1] = entry. getCN();
            info[2] = entry. getTitle();

            debug(new StringBuffer("getPeers:   ").append(info[0]).append(" ").
                  append(info[1]).append(" ").append(info[2]).toString());
            // Don't include self in Peer list.
            if (!info[0].equalsIgnoreCase(m_root.getUID()))
               result.addChild(info);
        }

        return result;
    }


    boolean m_isSearchingReport = false;
    AdminList m_directReports;

    // @see RootWrapper.getDN().
    public void searchReports(String rootsDn)
    {
        m_root.setRoot();
        debug(new StringBuffer("searchReports:  m_rootDN = ").append(m_root.getDN()).toString());
        m_isSearchingReport = true;
        m_directReports =  new AdminList();
        queryDirectReports(m_root.getDN(), rootsDn);
    }

    // dn is the current node search to get direct reports
    void queryDirectReports(String dn, String ancestorDn)
    {
        String [] returnedAttrs = { "uid", "cn", "title"};
        String baseEntries[] = { dn };
        int    scopes[] = { 4 };
        String[] directReports = { "manager" };

        try
        {
            // Results arrive through processEntry on this object. Errors are swallowed, so a
            // failed search leaves the list empty and the getter returns null.
            m_root.m_serverAccess.findEntry(baseEntries, scopes, ancestorDn, true, returnedAttrs, this, 500, 300, directReports);
        }
        catch(Exception e){}
    }

    // must call getDirect reports and wait until the reports are all found
    //
    public AdminList getReports()
    {
        // Clears the flag so later results are no longer collected as reports.
        m_isSearchingReport = false;
        if(m_directReports == null ||m_directReports.countChildren() ==0)
            return null;

        AdminList result = new AdminList();

        int total = m_directReports.countChildren();
        for(int i =0; i < total; i++)
        {
            SearchedEntry entry = (SearchedEntry) m_directReports.nthChild(i);
            String [] info = new String [3];
            info[0] = entry. getUID();
            info[1] = entry. getCN();
            info[2] = entry. getTitle();

            debug(new StringBuffer("getReports:   ").append(info[0]).append(" ").
                  append(info[1]).append(" ").append(info[2]).toString());
            result.addChild(info);
        }

        return result;
    }


    public static  boolean DEBUG;
    public static void setSSADebug(boolean flag) {
       DEBUG = flag;
    }

    public void debug(String str)
    {
        if(DEBUG)
            System.out.println(new StringBuffer("OrgChart:  ").append(str).toString());
    }

}
