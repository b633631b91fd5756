package oracle.dss.persistence.security.common;

import java.io.Serializable;

import oracle.dss.bicontext.User;

/**
 * Concrete implementation of the User interface.
 * This class can be used directly by any client application.
 *
 */

public class UserImpl implements User, Serializable
{
  /**
   * Holds the name of the User
   */
  String m_name;

  /**
   * Holds the Full name of the User
   */
  String m_fullName;

  /**
   * Constructor with aName as the unique user name.
   * @param aName is a String representing the user name
   * @param aPassword password for the user, not stored
   * @param aFullName the full name for the user, which can be the same
   * as the nickname
   */
  public UserImpl(String aName, String aPassword, String aFullName)
  {
    //aPassword is not kept
    m_name = aName;
    m_fullName = aFullName;
  }

  /**
   * Constructor with aName as the unique user name.
   * @param aName is a String representing the user name
   * @param aFullName the full name for the user, which can be the same
   * as the nickname
   */
  public UserImpl(String aName, String aFullName)
  {
    m_name = aName;
    m_fullName = aFullName;
  }

  /**
   * Constructor with aName as the unique user name.
   * The fullName is set to be eaqual to the name.
   * @param aName is a String representing the user name
   */
  public UserImpl(String aName)
  {
      m_name = aName;
      // With no full name given, toString shows the name.
      m_fullName = aName;
  }

  /**
   * Identity is the name alone; the full name is ignored, keeping equals in step with hashCode.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof UserImpl)
      return m_name.equals(((UserImpl) obj).getName());
    else
      return false;
  }

  public String toString()
  {
    // An empty full name falls back to the name, so UserImpl("u1", "") prints "u1". The full name
    // must not be null here.
    if (m_fullName.equals(""))
      return m_name;
    else
      return m_fullName;
  }

  public int hashCode()
  {
    // Hashes the name only, matching equals; m_name must be non-null.
    return m_name.hashCode();
  }

  public String getName()
  {
    return m_name;
  }

  public String getFullName()
  {
    return m_fullName;
  }
}
