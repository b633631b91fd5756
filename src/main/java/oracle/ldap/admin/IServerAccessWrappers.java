package oracle.ldap.admin;

import java.io.IOException;

/**
 * Interface for the LDAP server communications.
 */
interface IServerAccessWrappers extends IServerAccessCreator
{

  /**
   * Ends use of the server connection. Nothing is returned to say whether that worked.
   */
  void shutdown();
  /**
   * Connect to the LDAP server.
   * @return true if successfully connected.
   */
    boolean connect();

  /**
   * Save the LDAP entry.
   * @param dn The DN of the entry to be saved.
   * @param attr Array of Attributes to be saved.
   * @return The LDAP error code.
   */
    int saveEntry(String dn, Object[] attr);

  /**
   * Add a new entry to the LDAP server.
   * @param dn The DN of the entry to be saved.
   * @param attr Array of Attributes to be saved.
   * @return The LDAP error code.
   */
    int addEntry(String dn, Object[] attr);
  
  /**
   * Delete an entry from the LDAP server.
   * @param dn The DN of the entry to be deleted.
   * @return The LDAP error code.
   */
    int deleteEntry(String dn);

  /**
   * Search the LDAP server for entries matching the filters.
   * @param filterAttributes The filter attributes: "name", "phone", etc.
   * @param filterOperations The LDAP filter operations: "contains", "begins with", etc.
   * @param baseName The search base (starting point) name.
   * @param searchDeep Whether to search below the base.
   * @param returnAttributes The LDAP attribute values to return.
   * @param srchPage The search page calling the server.
   * @param maxResults The maximum number of results for the search.
   * @param timeLimit The time limit for the search.
   * @param selectionList The attributes to be displayed in the selection list.
   * @return True if the search is successful.
   * @exception IOException Invalid entry - no message available.
   */
    boolean findEntry(String[] filterAttributes,
                             int[] filterOperations,
                             String baseName,
                             boolean searchDeep,
                             String[] returnAttributes,
                             Object srchPage,
                             int maxResults,
                             int timeLimit, 
                             String[] selectionList) 
    throws IOException;

    /**
     * Same search as the overload above, but with a SEARCH_DEPTH_* scope instead of a deep/shallow
     * flag. filterAttributes, filterOperations and selectionList are matched index for index.
     * MLFactory passes the filter values in filterAttributes and the attribute names in
     * selectionList. For example, {"x", "groupOfNames"} with {CONTAINS, EXACTMATCH} and {"cn",
     * "objectclass"}. Results go to srchPage, limited by maxResults and timeLimit.
     */
    boolean findEntry(String[] filterAttributes,
                             int[] filterOperations,
                             String baseName,
                             int searchScope,
                             String[] returnAttributes,
                             Object srchPage,
                             int maxResults,
                             int timeLimit, 
                             String[] selectionList) 
    throws IOException;
  
  /**
   * Search the LDAP server for entries matching the filter.
   * @param searchFilter The search filter.
   * @param entry The entry used with the search filter.
   * @param baseName The search base (starting point) name.
   * @param searchScope The search scope.
   * @param returnAttributes Attributes to be returned.
   * @param srchPage The search page doing the search.
   * @param maxResults Maximum number of entries returned.
   * @param timeLimit Time limit for the search.
   * @return True if the search is successful.
   */
    boolean findEntry(String searchFilter,
                             Object entry,
                             String baseName,
                             int searchScope,
                             String[] returnAttributes,
                             Object srchPage,
                             int maxResults,
                             int timeLimit) 
    throws IOException;

    /**
     * Looks up the entry at dn and returns the requested attrs to srchPage. Unlike findObjectSync,
     * which returns a boolean, this returns an int.
     */
    int findObject(String dn, 
                          String[] attrs, 
                          Object srchPage)
    throws IOException;

    /**
     * Same lookup as above, with an extra filter string applied at dn.
     */
    int findObject(String dn, 
                          String[] attrs, 
                          String filter,
                          Object srchPage)
    throws IOException;

  /**
   * Search the LDAP server for the entry with the given DN.
   * @param dn The DN of the search base.
   * @param attrs The LDAP attribute values to return.
   * @param srchPage The search page doing the search.
   * @return True if the search is successful.
   */
    boolean findObjectSync(String dn, 
                                  String[] attrs, 
                                  Object srchPage)
    throws IOException;
  
  /**
   * Add an attribute value to the attribute.
   * @param dn The DN of the entry to be changed.
   * @param attrName Name of the attribute to modify.
   * @param attrVal  Value of the attribute to modify.
   * @return The LDAP error code.
   */
    int addAttributeValue(String dn, 
                                 String attrName, 
                                 String attrVal)
    throws Exception;
  
  /**
   * Replace an attribute value.
   * @param dn The DN of the entry to be changed.
   * @param attrName Name of the attribute to modify.
   * @param attrVal  Value of the attribute to modify.
   * @return The LDAP error code.
   */
    int replaceAttributeValue(String dn, 
                                     String attrName, 
                                     String[] attrVal) 
    throws Exception;

  /**
   * Delete an attribute value.
   * @param dn The DN of the entry to be changed.
   * @param attrName Name of the attribute to modify.
   * @param attrVal  Value of the attribute to modify.
   * @return The LDAP error code.
   */
    int deleteAttributeValue(String dn, 
                                    String attrName, 
                                    String attrVal) 
    throws Exception;

  /**
   * Modify an attribute value.
   * @param dn The DN of the entry to be changed.
   * @param attrName Name of the attribute to modify.
   * @param attrVal  Value of the attribute to modify.
   * @param operation The LDAP operation.
   * @return The LDAP error code.
   */
    int modifyAttributeValue( String dn, 
                                     String attrName, 
                                     String[] attrVal, 
                                     int operation )
    throws Exception;
    /**
     * Set the error message for the server interface.
     * @param msg The error message.
     */
    void setErrorMessage(String msg);

    /**
     * Get the error message.
     * @return The connection error message.
     */
    String getErrorMessage();

    /**
     * The port is passed as a String, not an int. The standard LDAP port is LDAP_DEFAULT_PORT,
     * 389. Both the keystore password and the bind password are supplied here, together with the
     * Root that owns the connection.
     */
    void initInstance(String host, 
                             String port, 
                             String bindDN, 
                             int ctl, 
                             boolean custSSLLevel1, 
                             String keyStorePath, 
                             String keyStorePassword,
                             String bindPassword,
                             Root root);
    
}
