// Stand-in for the management console SDK (client.guiComponent.menu): VtaMenuFactory
package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Gives the right mouse commands of a schema object type.
 */
public interface VtaMenuFactory
{
  public Vector getRMMenuCommandItems(String type, String name, VdbIDLSession session);

  public void updateMenu(String type, String name, VdbIDLSession session, PopupCommandMenu menu);
}
