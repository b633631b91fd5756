// Stand-in for the management console SDK (client.guiComponent.commandAdapter): SystemEvent
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

/**
 * An event of the console itself (selection or navigator change).
 */
public class SystemEvent extends EventObject
{
  private String m_command;

  public SystemEvent(Object source, String command)
  {
    super(source);
    m_command = command;
  }

  public String getCommand()
  {
    return m_command;
  }
}
