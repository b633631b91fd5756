package oracle.ldap.admin;

/**
 * Holds an LDAP search entry together with its user parameter.
 */
class LDAPEventNet8 {
  
  /**
   * Not interpreted here; it is handed back unchanged by getUserParm, alongside the search entry.
   */
  private Object m_userParm;
  private LDAPSearchEntryNet8 m_srchEntry;
  

    /**
     * LDAP event constructor.
     * @param srchEntry The search entry.
     * @param userParm The user parameter.
     */
  public LDAPEventNet8(LDAPSearchEntryNet8 srchEntry, Object userParm)
  {
    m_userParm = userParm;
    m_srchEntry = srchEntry;
  }

    /**
     * Get the userparm for the LDAP search entry.
     * @return The user parameter of the entry.
     */
    public Object getUserParm()
  {
    return m_userParm;
  }
    /**
     * Get the search entry for the LDAP entry.
     * @return The search entry of the entry.
     */
    public LDAPSearchEntryNet8 getSearchEntry()
  {
    return m_srchEntry;
  }
}
