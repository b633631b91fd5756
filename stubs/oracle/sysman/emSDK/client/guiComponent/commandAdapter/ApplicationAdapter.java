// Stand-in for the management console SDK (client.guiComponent.commandAdapter): routes commands to their handlers.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Sends each command to the listeners registered for its command id.
 */
public class ApplicationAdapter
{
  private Hashtable m_listeners = new Hashtable();

  public void addCommandListener(CommandListener listener, String command)
  {
    Vector v = (Vector)m_listeners.get(command);
    if (v == null)
      m_listeners.put(command, v = new Vector());
    if (!v.contains(listener))
      v.addElement(listener);
  }

  public void removeCommandListener(CommandListener listener, String command)
  {
    Vector v = (Vector)m_listeners.get(command);
    if (v != null)
      v.removeElement(listener);
  }

  /**
   * True when some listener took the command.
   */
  public boolean fireCommand(CommandEvent event)
  {
    Vector v = (Vector)m_listeners.get(String.valueOf(event.getCommand()));
    if (v == null || v.size() == 0)
      return false;
    Object[] ls = v.toArray();
    for (int i = 0; i < ls.length; i++)
      ((CommandListener)ls[i]).commandIssued(event);
    return true;
  }
}
