// Stand-in for the management console SDK (client.guiComponent.menu): MenuFactory
package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Gives the right mouse commands of the selections of the types it owns or joins.
 */
public abstract class MenuFactory
{
  public abstract String[] getOwnedTypes();

  public abstract String[] getOtherTypes();

  public abstract Vector getMenuCommandItems(Selection selection);

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
  }

  /**
   * Whether the factory owns or joins the menus of the type.
   */
  public boolean handles(String type)
  {
    String[][] t = { getOwnedTypes(), getOtherTypes() };
    for (int i = 0; i < t.length; i++)
      for (int j = 0; t[i] != null && j < t[i].length; j++)
        if (t[i][j].equalsIgnoreCase(type))
          return true;
    return false;
  }
}
