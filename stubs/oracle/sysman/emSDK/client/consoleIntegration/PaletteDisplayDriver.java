// Stand-in for the management console SDK (client.consoleIntegration): PaletteDisplayDriver
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Label and icon of a plug-in's tool palette.
 */
public interface PaletteDisplayDriver
{
  public void setImageLoader(ImageLoader loader);

  public String getLabel(String name);

  public Image getIcon(String name);
}
