// Stand-in for the management console SDK (client.guiComponent.popupMenu): gives the right mouse commands of a node.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public interface PopupMenuSource
{
  public Vector getRMenuCommandItems(TreeItem item);
}
