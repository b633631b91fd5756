// Stand-in for the management console SDK (client.guiComponent.commandAdapter): ToolBarCommandButton
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.toolBar.ToolBarButton;

/**
 * A tool bar button that issues a command.
 */
public class ToolBarCommandButton extends ToolBarButton
{
  private String m_command;

  public ToolBarCommandButton(String command, Image image)
  {
    super(0, image);
    m_command = command;
  }

  public String getCommand()
  {
    return m_command;
  }
}
