// Stand-in for the management console SDK (common.credentials): DatabaseCredentials
package oracle.sysman.emSDK.common.credentials;

/**
 * Database credentials: user name, password and role.
 */
public class DatabaseCredentials extends Credentials
{
  private String m_role;

  public DatabaseCredentials(String username, String password, String role)
  {
    super(username, password);
    m_role = role;
  }

  public String getRole()
  {
    return m_role;
  }
}
