// Stand-in for the console's database application framework (oracle.sysman.vtaDbApp): an
// application with a frame and images.
package oracle.sysman.vtaDbApp;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public interface VTAApp
{
  public Frame getApplicationFrame();

  public ImageLoader getImageLoader();
}
