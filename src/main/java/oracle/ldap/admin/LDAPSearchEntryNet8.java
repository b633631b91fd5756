package oracle.ldap.admin;

/**
 * Holds the name and attributes of an LDAP search entry.
 */
class LDAPSearchEntryNet8 {
  
  private String m_objectName;
  /**
   * Stored and returned without copying, so callers share this array with the entry.
   */
  private LDAPAttributeNet8[] m_attributes;
  

/**
 * LDAP search entry constructor.
 * @param name The entry name.
 * @param attrs The attributes of the entry.
 */
  public LDAPSearchEntryNet8(String name, LDAPAttributeNet8[] attrs)
  {
    m_objectName = name;
    m_attributes = attrs;
  }

/**
 * Get the name of the LDAP search entry.
 * @return The name of the entry.
 */
  public String getName()
  {
    return m_objectName;
  }

/**
 * Get the attributes from the LDAP search entry.
 * @return The attributes of the entry.
 */
  public LDAPAttributeNet8[] getAttributes()
  {
    return m_attributes;
  }
}
