// Stand-in for the management console SDK (client.guiComponent.popupMenu): PopupMenuCommandItem
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;

/**
 * A command of a right mouse menu: command, label, subject type and group.
 */
public class PopupMenuCommandItem extends MenuItem
{
  private String m_command;
  private String m_type;
  private int    m_group;

  public PopupMenuCommandItem(String command, String label, String type, int group)
  {
    super(label);
    m_command = command;
    m_type = type;
    m_group = group;
    setActionCommand(command);
  }

  public PopupMenuCommandItem(int id, String label, String command, int group)
  {
    this(command, label, command, group);
  }

  public String getCommand()
  {
    return m_command;
  }

  public String getType()
  {
    return m_type;
  }

  public int getGroup()
  {
    return m_group;
  }
}
