// Stand-in for the management console SDK (client.guiComponent.splashScreen): EMSplashScreen
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Frame;

public class EMSplashScreen
{
  public static EMSplashRenderer create(Frame owner, String title, String text)
  {
    return new EMSplashRenderer(owner, title, text);
  }
}
