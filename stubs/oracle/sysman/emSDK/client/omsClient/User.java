// Stand-in for the management console SDK (client.omsClient): User
package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.target.Target;

/**
 * A console user with the preferred credentials kept for targets.
 */
public class User
{
  private String    m_name;
  private Hashtable m_preferred = new Hashtable();

  public User(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setPreferredCredential(Target target, PreferredCredential credential)
  {
    m_preferred.put(target.type + "/" + target.name, credential);
  }

  public PreferredCredential getPreferredCredential(Target target)
    throws AuthorizationException, InternalException, SecureCommException
  {
    return (PreferredCredential)m_preferred.get(target.type + "/" + target.name);
  }

  public void release()
  {
  }
}
