// Stand-in for the management console SDK (client.guiComponent.commandAdapter): SystemCommandAdapter
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The console's command adapter: plug-in commands by id, and console events to every system
 * listener until one handles it.
 */
public class SystemCommandAdapter extends ApplicationAdapter
{
  private Vector m_system = new Vector();

  public static SystemCommandAdapter getInstance(ClientRuntime runtime)
  {
    return (SystemCommandAdapter)runtime.getResource("EMSDK_SYS_CMD_ADP_RSC");
  }

  public void addSystemListener(SystemListener listener)
  {
    if (!m_system.contains(listener))
      m_system.addElement(listener);
  }

  public void removeSystemListener(SystemListener listener)
  {
    m_system.removeElement(listener);
  }

  public boolean fireSystemEvent(SystemEvent event)
  {
    Object[] ls = m_system.toArray();
    for (int i = 0; i < ls.length; i++)
      if (((SystemListener)ls[i]).commandIssued(event))
        return true;
    return false;
  }
}
