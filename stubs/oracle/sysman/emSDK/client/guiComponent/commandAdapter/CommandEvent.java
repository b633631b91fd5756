// Stand-in for the management console SDK (client.guiComponent.commandAdapter): CommandEvent
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.util.EventObject;

/**
 * A command from a menu item, tool bar button or popup item.
 */
public class CommandEvent extends EventObject
{
  private String m_command;

  public CommandEvent(ActionEvent event)
  {
    super(event.getSource());
    Object s = event.getSource();
    if (s instanceof MenuCommandItem)
      m_command = ((MenuCommandItem)s).getCommand();
    else if (s instanceof CheckboxMenuCommandItem)
      m_command = ((CheckboxMenuCommandItem)s).getCommand();
    else if (s instanceof ToolBarCommandButton)
      m_command = ((ToolBarCommandButton)s).getCommand();
    else if (s instanceof oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem)
      m_command = ((oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem)s).getCommand();
    else
      m_command = event.getActionCommand();
  }

  public String getCommand()
  {
    return m_command;
  }
}
