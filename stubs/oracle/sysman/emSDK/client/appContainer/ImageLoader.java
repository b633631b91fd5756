// Stand-in for the management console SDK (client.appContainer): the source of images for trees, sheets and drivers.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Image;
import java.net.URL;

public interface ImageLoader
{
  public Image getImage(URL url);
}
