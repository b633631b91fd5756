/*
 * Holds the three parts of a repository key; the constructor sets them and nothing afterwards
 * changes them.
 */
package oracle.sysman.vxx;

import java.io.Serializable;

/**
 * Identifies a repository connection of the console: the repository user, its password and
 * the net service (connect descriptor) of the repository database.
 */
public class VxxOEMKey implements Serializable
{
  private String m_user;
  private String m_password;
  private String m_service;

  public VxxOEMKey(String user, String password, String service)
  {
    m_user = user;
    m_password = password;
    m_service = service;
  }

  public String getUser()
  {
    return m_user;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getService()
  {
    return m_service;
  }

  public boolean isValid()
  {
    // The password is not checked, and an empty but non-null service still passes.
    return m_user != null && m_user.length() > 0 && m_service != null;
  }

  public String toString()
  {
    // Shows user@service without the password, e.g. repo@svc.
    return m_user + "@" + m_service;
  }
}
