/*
 * Gives the data-driven tree a detail object for each item, built from that item and a fixed root
 * image resource path. Both constructors only forward to TreeProxy.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class FormsTreeProxy extends TreeProxy
{
  private static String imgStr = "/oracle/sysman/vif/images/root.jpeg";

  public FormsTreeProxy()
  {
    super();
  }

  public FormsTreeProxy( DataDrivenTree tree )
  {
    super( tree );
  }

  protected Object getDetailObject( TreeItem item )
  {
    // The root icon is passed as an image resource path.
    return new FormsDetailObject( item, imgStr );
  }
}
