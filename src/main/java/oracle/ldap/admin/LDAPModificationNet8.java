package oracle.ldap.admin;

/**
 * Holds an LDAP attribute modification.
 */
class LDAPModificationNet8 {
  
    /**
     * These codes do not match IServerAccessGlobals, which uses ADD=1, REPLACE=2, DELETE=4. Only
     * ADD agrees, so a code must be mapped before it crosses between the two.
     */
    public static final int ADD = 1;
    public static final int DELETE = 2;
    public static final int REPLACE = 3;
  
    int m_operation;
    LDAPAttributeNet8 m_attr;
  
  /**
   * LDAP attribute modification constructor.
   * @param operation Operation to be performed on the LDAP attribute.
   * @param attr Attribute to be added, changed or deleted.
   */
  public LDAPModificationNet8(int operation, LDAPAttributeNet8 attr)
  {
    m_operation = operation;
    m_attr = attr;
  }

    /**
     * Get the attribute from the LDAP attribute modification.
     * @return The attribute value.
     */
    public LDAPAttributeNet8 getAttr()
  {
    return m_attr;
  }

    /**
     * Get the operation from the LDAP attribute modification.
     * @return The operation value.
     */
    public int getOperation()
  {
    return m_operation;
  }
}
