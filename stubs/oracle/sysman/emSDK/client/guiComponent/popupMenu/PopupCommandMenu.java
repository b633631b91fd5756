// Stand-in for the management console SDK (client.guiComponent.popupMenu): PopupCommandMenu
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.PopupMenu;

/**
 * Right mouse menu of command items.
 */
public class PopupCommandMenu extends PopupMenu
{
  public PopupCommandMenu()
  {
  }
}
