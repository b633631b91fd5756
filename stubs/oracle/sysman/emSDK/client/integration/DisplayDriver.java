// Stand-in for the management console SDK (client.integration): DisplayDriver
package oracle.sysman.emSDK.client.integration;

import java.awt.Image;
import java.util.Locale;

/**
 * Labels and icons of a plug-in's navigator types.
 */
public interface DisplayDriver
{
  public Image getIcon(String type, String name, int size);

  public String getLabel(String type, String name);

  public String getLabels(String type, String name);

  public Image getLargeIcon(String type);

  public void setClientRuntime(ClientRuntime runtime);

  public void setLocale(String locale);

  public void setLocale(Locale locale);
}
