// Stand-in for the management console SDK (client.guiComponent.popupMenu): adds commands to the right mouse menu.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

public interface PopupMenuListener
{
  public void buildRMouseMenu(PopupCommandMenu menu);
}
