package oracle.ldap.admin;

/**
 * Supplies an ACL item editor with its choice lists and the current entry's DN. The editor uses
 * the setters to receive the user, filter and access rights chosen for one ACI.
 */
public interface IAccessItem {

    /** The Root for the ACL editor */
    public Root getRoot();

    /** The choiceList of attribute names */
    public String[] getAttributeNames();

    /** The choiceList of operation names */
    public String[] getOperationNames();

    /** The choiceList of search filters available when the search filter type  is EXISTING_FILTERS */
    public String[] getExistingFilters();

    /** The choiceList of search filters available when the search filter type  is CREATE_LIKE_FILTERS */
    public String[] getCreateLikeFilters();

    /** The DN of the current configuration entry */
    public String getThisEntry();   

    /** Set the "user" entry field of the ACI */
    public void setUser(String user);

    /** Set the "filter" entry field */
    public void setFilter(String filter);

    /** Set the access rights of the ACI */
    public void setAccessRights(String value);

}//interface IAccessItem
