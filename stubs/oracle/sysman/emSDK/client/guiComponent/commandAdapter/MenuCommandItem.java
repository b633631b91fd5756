// Stand-in for the management console SDK (client.guiComponent.commandAdapter): MenuCommandItem
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * A menu item that issues a command.
 */
public class MenuCommandItem extends LWMenuItem
{
  private String m_command;

  public MenuCommandItem(String command, String label)
  {
    super(label);
    m_command = command;
  }

  public String getCommand()
  {
    return m_command;
  }
}
