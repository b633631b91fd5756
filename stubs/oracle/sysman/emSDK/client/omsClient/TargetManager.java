// Stand-in for the management console SDK (client.omsClient): the target manager of the management server.
package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.target.Target;

/**
 * The targets the management server knows: name, type, node, user data and TNS address.
 */
public class TargetManager
{
  private Vector    m_targets = new Vector();
  private Hashtable m_nodes = new Hashtable();
  private Hashtable m_userData = new Hashtable();
  private Hashtable m_tns = new Hashtable();

  public static TargetManager getInstance(ClientRuntime runtime)
  {
    return Client.getInstance(runtime).getTargetManager();
  }

  private static String key(Target t)
  {
    return t.type + "/" + t.name;
  }

  public synchronized void addTarget(Target target, String node, String userData, String tnsAddress)
  {
    removeTarget(target);
    m_targets.addElement(target);
    if (node != null)
      m_nodes.put(key(target), node);
    if (userData != null)
      m_userData.put(key(target), userData);
    if (tnsAddress != null)
      m_tns.put(key(target), tnsAddress);
  }

  public synchronized void removeTarget(Target target)
  {
    for (int i = m_targets.size() - 1; i >= 0; i--)
      if (key((Target)m_targets.elementAt(i)).equals(key(target)))
        m_targets.removeElementAt(i);
    m_nodes.remove(key(target));
    m_userData.remove(key(target));
    m_tns.remove(key(target));
  }

  public Target[] getTargets(String type)
    throws AuthorizationException, InternalException, SecureCommException
  {
    return getTargets(new String[] { type });
  }

  public synchronized Target[] getTargets(String[] types)
    throws AuthorizationException, InternalException, SecureCommException
  {
    Vector v = new Vector();
    for (int i = 0; i < m_targets.size(); i++)
    {
      Target t = (Target)m_targets.elementAt(i);
      for (int j = 0; j < types.length; j++)
        if (t.type.equalsIgnoreCase(types[j]))
          v.addElement(t);
    }
    Target[] r = new Target[v.size()];
    v.copyInto(r);
    return r;
  }

  /**
   * The node (host) target the target runs on.
   */
  public Target getNode(Target target)
    throws AuthorizationException, InternalException, SecureCommException, BadParameterException
  {
    String node = (String)m_nodes.get(key(target));
    if (node == null)
      throw new InternalException("VD-4505: " + key(target));
    return new Target(node, "oracle_sysman_node");
  }

  public String getUserData(Target target)
    throws AuthorizationException, InternalException, SecureCommException
  {
    return (String)m_userData.get(key(target));
  }

  public String getTNSAddress(Target target)
    throws AuthorizationException, InternalException, SecureCommException
  {
    return (String)m_tns.get(key(target));
  }
}
