// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): TreeItem
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

/**
 * A node of the navigator tree: its proxy, type, label, id and icon.
 */
public interface TreeItem
{
  public TreeProxy getProxy();

  public String getType();

  public String getLabel();

  public String getID();

  public Image getIcon();
}
