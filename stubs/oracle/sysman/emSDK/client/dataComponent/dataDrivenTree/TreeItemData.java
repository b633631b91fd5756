// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): TreeItemData
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

/**
 * What a tree data source holds for one child: type, id, label and icon.
 */
public class TreeItemData
{
  public String type;
  public String id;
  public String label;
  public Image  icon;

  public TreeItemData(String type, String id, String label, Image icon)
  {
    this.type = type;
    this.id = id;
    this.label = label;
    this.icon = icon;
  }

  public TreeItemData(String label, Image icon)
  {
    this(null, label, label, icon);
  }

  public String getLabel()
  {
    return label;
  }

  public Image getIcon()
  {
    return icon;
  }

  public String toString()
  {
    return label;
  }
}
