// Stand-in for the management console SDK (client.omsClient): PreferredCredential
package oracle.sysman.emSDK.client.omsClient;

/**
 * Credentials a user keeps for a target: user name, password, target data and, for tools with
 * their own credential pages, the raw serialized credentials.
 */
public class PreferredCredential
{
  private String m_username;
  private String m_password;
  private String m_targetData;
  private byte[] m_raw;

  public PreferredCredential(String username, String password, String targetData, byte[] raw)
  {
    m_username = username;
    m_password = password;
    m_targetData = targetData;
    m_raw = raw;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getTargetData()
  {
    return m_targetData;
  }

  public byte[] getRawCredentials()
  {
    return m_raw;
  }
}
