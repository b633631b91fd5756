package oracle.ldap.admin;

/**
 * Contract for an ACL editor that holds StructAccessItem children. The dirty flag tracks edits
 * that have not been saved. Call update() after changing the children so the GUI redraws.
 */
public interface IAccessList {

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

    /** Add only unique (non-existent) StructAccessItem elements to children. */
    public void addChildUnique(java.lang.Object child);

    /** Does this (non-null) StructAccessItem exist: is one of the children identical to this item? */
    public boolean checkDuplicates(StructAccessItem item);

    /** Does this StructAccessItem conflict with any of the children? */
    public boolean checkConflicts(StructAccessItem item);

    /** Notify GUI to update display. */
    public void update();

    /** Has this ACL been modified and not saved? */
    public boolean isDirty();

    /** Mark this ACL as modified or not. */
    public void setDirty(boolean dirty);
    
}//interface IAccessList
