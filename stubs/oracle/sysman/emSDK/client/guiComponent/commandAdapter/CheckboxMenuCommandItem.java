// Stand-in for the management console SDK (client.guiComponent.commandAdapter): CheckboxMenuCommandItem
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

/**
 * A check box menu item that issues a command.
 */
public class CheckboxMenuCommandItem extends LWCheckboxMenuItem
{
  private String m_command;

  public CheckboxMenuCommandItem(String command, String label)
  {
    super(label);
    m_command = command;
  }

  public String getCommand()
  {
    return m_command;
  }
}
