// Stand-in for the management console SDK (client.omsClient): User
package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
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
    PreferredCredential p = (PreferredCredential)m_preferred.get(target.type + "/" + target.name);
    if (p != null)
      return p;
    // none set: those of the stand-alone store for the target's name, else empty ones
    Object c = Client.getInstance(null).getStandaloneStore().getDBCredential(target.name);
    if (c instanceof DatabaseCredentials)
    {
      DatabaseCredentials d = (DatabaseCredentials)c;
      return new PreferredCredential(d.getUsername(), d.getPassword(), d.getRole(), null);
    }
    return new PreferredCredential(null, null, null, null);
  }

  public void release()
  {
  }
}
