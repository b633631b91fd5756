package oracle.ldap.admin;

import java.io.ByteArrayOutputStream;

/**
 * Holds the name and values of an LDAP attribute.
 */
class LDAPAttributeNet8 {
  String m_attrName;
  String[] m_attrVals;
  
  /**
   * LDAP attribute constructor.
   * @param attrName Name of the new LDAP attribute.
   * @param attrVal Initial value of the attribute.
   */
  public LDAPAttributeNet8(String attrName, String attrVal)
  {
    m_attrName = attrName;
    // A null value gives a null array, not an empty one, so getValues can return null.
    if (attrVal == null) {
      m_attrVals = null;
    } else {
      m_attrVals = new String[1];
      m_attrVals[0] = attrVal;
    }
  }
  
  /**
   * LDAP attribute constructor.
   * @param attrName Name of the new LDAP attribute.
   * @param attrVal Initial value of the attribute.
   */
  public LDAPAttributeNet8(String attrName, String[] attrVal)
  {
    m_attrName = attrName;
    // The caller's array is stored without copying, so later changes to it show through here.
    m_attrVals = attrVal;
  }
  
  /**
   * Get the attrName value of an LDAP attribute.
   * @return The value of the attribute.
   */
  public String getType()
  {
    return m_attrName;
  }
  
  /**
   * Get the values of an LDAP attribute.
   * @return An array of all values of the attribute.
   */
  public String[] getValues()
  {
    return m_attrVals;
  }

  /**
   * Get the values of the attribute as byte streams.
   * @return An array of all values of the attribute.
   */
  public ByteArrayOutputStream[] getNoUTF8Values()
  {
      // m_attrVals and each of its elements must be non-null. getBytes() uses the platform default
      // charset, so the bytes for non-ASCII text depend on the JVM.
      ByteArrayOutputStream[] img = new ByteArrayOutputStream[m_attrVals.length];
      for (int i = 0; i < m_attrVals.length; i++) {
        byte[] value = m_attrVals[i].getBytes();
        img[i] = new ByteArrayOutputStream();
        img[i].write(value, 0, value.length);
      }
      return img;
  }
  
}
