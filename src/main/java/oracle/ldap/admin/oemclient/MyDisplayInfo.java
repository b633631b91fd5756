/*
 * Gives the console a label and icon for one tool name, matched case-insensitively against
 * INTERNAL_NAME; other names get "" or null. The icon is loaded as a classpath resource next to
 * NavigatorFrame through the injected ImageLoader and cached in a static field.
 */
package oracle.ldap.admin.oemclient;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;

public class MyDisplayInfo implements ToolDisplayDriver {

  public void setImageLoader(ImageLoader loader) {
    m_imgLoader = loader;
  }

  public String getLabel( String strType ) {
    if ( strType.equalsIgnoreCase ( INTERNAL_NAME ) )
      return NAME;
    return "";
  }


  public Image getIcon( String strType ) {
    if ( strType.equalsIgnoreCase (INTERNAL_NAME) ) {
      // A null load, such as before setImageLoader or when the resource is missing, is not cached,
      // so a later call retries.
      if ( m_Image == null )
        m_Image = _loadImage(IMAGE);
      return m_Image;
    }
    return null;
  }

  private Image _loadImage( String imageName ) {
    if ( m_imgLoader == null )
      return null;
    URL url = (navigatorFrameClass != null ? navigatorFrameClass :
      (navigatorFrameClass =
       loadClass("oracle.ldap.admin.client.NavigatorFrame"))).getResource(imageName);
    if (url == null)
      return null;
    return m_imgLoader.getImage ( url );
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so _loadImage needs no
   * throws clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private ImageLoader m_imgLoader;
  private static String INTERNAL_NAME = "LDAPAdmin";

  private static String NAME =
                  "Oracle Internet Directory Manager";

  private static String IMAGE = "images/ldaplo.gif";
  private static Image  m_Image;

  static Class navigatorFrameClass;
}
