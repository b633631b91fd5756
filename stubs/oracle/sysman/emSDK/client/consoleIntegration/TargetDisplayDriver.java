// Stand-in for the management console SDK (client.consoleIntegration): TargetDisplayDriver
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Labels and icons of a plug-in's target types.
 */
public interface TargetDisplayDriver
{
  public void setImageLoader(ImageLoader loader);

  public String getLabel(String type);

  public String getPluralLabel(String type);

  public Image getIcon(String type);

  public Image getLargeIcon(String type);

  public void setLocale(Locale locale);

  public void setLocale(String locale);
}
