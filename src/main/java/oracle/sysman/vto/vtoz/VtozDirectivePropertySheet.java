/*
 * Property sheet that also remembers the application that opened it; setCallingApp and
 * getCallingApp only store and return that reference, which stays null until it is set.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtz.VtzApplication;

/**
 * Sheet of a directive, for the application that shows it.
 */
public class VtozDirectivePropertySheet extends VtozPropertySheet
{
  private VtzApplication m_app;

  public VtozDirectivePropertySheet(ImageLoader loader)
  {
    super(loader);
  }

  public void setCallingApp(VtzApplication app)
  {
    m_app = app;
  }

  public VtzApplication getCallingApp()
  {
    return m_app;
  }
}
