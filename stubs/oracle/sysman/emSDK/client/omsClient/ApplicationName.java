// Stand-in for the management console SDK (client.omsClient): ApplicationName
package oracle.sysman.emSDK.client.omsClient;

/**
 * Name a tool logs in to the management server with: domain, capabilities, tool.
 */
public class ApplicationName implements java.io.Serializable
{
  private String   m_domain;
  private String[] m_capabilities;
  private String   m_name;

  public ApplicationName(String domain, String[] capabilities, String name)
    throws BadParameterException
  {
    if (domain == null || name == null || name.length() == 0)
      throw new BadParameterException("application name");
    m_domain = domain;
    m_capabilities = capabilities == null ? new String[0] : capabilities;
    m_name = name;
  }

  public String toString()
  {
    return m_domain + "/" + m_name;
  }
}
