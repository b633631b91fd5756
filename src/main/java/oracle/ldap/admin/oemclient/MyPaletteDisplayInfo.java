/*
 * Gives the console palette a label and an icon for each of two internal palette names.
 * INTERNAL_NAMES, IMAGES and CONTAINER_LABELS are parallel arrays, where one index links a name to
 * its image path and label. Images load through the ImageLoader passed to setImageLoader, so
 * without that call no image is loaded.
 */
package oracle.ldap.admin.oemclient;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;

public class MyPaletteDisplayInfo implements PaletteDisplayDriver
{

  public void setImageLoader(ImageLoader il)
  {
    m_imgLoader = il;
  }

  private final String[] INTERNAL_NAMES = { "oracle_ldap_admin_palette",
                                            "oracle_ims_admin_palette" };

  private static String[] IMAGES = { "images/ldaplo.gif", "image/msglo.gif" };

  private static String[] CONTAINER_LABELS = { "Oracle Internet Directory Server",
                                              "Oracle Internet Message Server" };

  private ImageLoader m_imgLoader;

  private static Image m_image;

  public String getLabel(String s)
  {
    for (int i = 0; i < INTERNAL_NAMES.length; i++)
      {
        if (s.equalsIgnoreCase(INTERNAL_NAMES[i])) { return CONTAINER_LABELS[i]; }
      }
    return "";
  }

  public Image getIcon(String s)
  {
    for (int i = 0; i < INTERNAL_NAMES.length; i++)
      {
        // An image is loaded only while the static m_image is still null, and once set it is
        // returned without loading again.
        if (s.equalsIgnoreCase(INTERNAL_NAMES[i]) && (m_image == null))
          {
            m_image = _loadImage(IMAGES[i]);
          }
      }
    return m_image;
  }

  /**
   * Returns null when no loader is set or the resource is not found. Otherwise Class.getResource
   * resolves the path against the NavigatorFrame class, which is looked up once and kept in
   * navigatorFrameClass.
   */
  private Image _loadImage(String path)
  {
    if (m_imgLoader == null) { return null; }
    // images are resolved relative to the NavigatorFrame class
    URL url = (navigatorFrameClass != null ? navigatorFrameClass
                                          : (navigatorFrameClass = loadClass("oracle.ldap.admin.client.NavigatorFrame")))
                                          .getResource(path);
    if (url == null) { return null; }
    return m_imgLoader.getImage(url);
  }

  static Class loadClass(String s)
  {
    try
      {
        return Class.forName(s);
      } catch (ClassNotFoundException classnotfoundexception)
      {
        // The checked exception is rethrown as an unchecked error, so callers need no try block.
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
  }

  static Class navigatorFrameClass;
}
