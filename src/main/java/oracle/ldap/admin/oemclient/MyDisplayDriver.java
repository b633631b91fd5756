/*
 * Gives the console a label, plural label and icon for each target type it knows, found by
 * case-insensitive position in TYPES. Unknown types get "" for labels and null for icons. Icons
 * are classpath resources located relative to NavigatorFrame and turned into images through the
 * ImageLoader set by setImageLoader.
 */
package oracle.ldap.admin.oemclient;

import java.awt.Image;
import java.net.URL;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;

public class MyDisplayDriver implements TargetDisplayDriver {

  public void setImageLoader(ImageLoader loader) {
    m_imgLoader = loader;
  }

  public String getLabel( String strType ) {
    for (int i = 0; i < TYPES.length; i++)
      if ( strType.equalsIgnoreCase ( TYPES[i] ) )
        return CONTAINER_LABELS[i];
    return "";
  }

  public String getPluralLabel ( String strType ) {
    for (int i = 0; i < TYPES.length; i++)
      if ( strType.equalsIgnoreCase ( TYPES[i] ) )
        return CONTAINER_PLURAL_LABELS[i];
    return  "";
  }

  public Image getIcon( String strType ) {
    for (int i = 0; i < TYPES.length; i++)
      if ( strType.equalsIgnoreCase ( TYPES[i] ) ) {
        // The cache is one static field shared by all types and instances. If "oracle_ims_admin"
        // is asked first, msglo.gif is cached and is then also returned for "oracle_ldap_admin".
        // getLargeIcon caches the same IMAGES entry separately.
        if ( m_smallImage == null )
          m_smallImage= _loadImage(IMAGES[i]);
        return m_smallImage;
      }
    return null;
  }

  public Image getLargeIcon( String strType ) {
    for (int i = 0; i < TYPES.length; i++)
      if ( strType.equalsIgnoreCase ( TYPES[i] ) ) {
        if ( m_largeImage == null )
          m_largeImage = _loadImage(IMAGES[i]);
        return m_largeImage;
      }
    return null;
  }

  public void setLocale( Locale loc ) {
  }

  public void setLocale( String strLocale ) {
  }

  /**
   * Returns null until an ImageLoader is set or when the resource is missing. Null is not cached,
   * so the next call tries again.
   */
  private Image _loadImage( String imageName ) {
    if ( m_imgLoader == null )
      return null;
    // The class is resolved by name once and kept in navigatorFrameClass. getResource reads the
    // relative path against that class's package.
    URL url = (navigatorFrameClass != null ? navigatorFrameClass :
      (navigatorFrameClass =
       loadClass("oracle.ldap.admin.client.NavigatorFrame"))).getResource(imageName);
    if (url == null)
      return null;
    return m_imgLoader.getImage ( url );
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no throws
   * clause.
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
  /**
   * TYPES, IMAGES, CONTAINER_LABELS and CONTAINER_PLURAL_LABELS are matched by index, so a new
   * type needs an entry at the same position in all four arrays.
   */
  private static String[] TYPES =
    new String[] {"oracle_ldap_admin",
                  "oracle_ims_admin"};
  private static String[] IMAGES =
    new String[] {"images/ldaplo.gif", "images/msglo.gif"};
  private static String[] CONTAINER_LABELS =
    new String[] {"Oracle Internet Directory Server",
                  "Oracle Internet Message Server"};
  private static String[] CONTAINER_PLURAL_LABELS =
    new String[] {"Oracle Internet Directory Servers",
                  "Oracle Internet Message Servers"};

  private static Image m_largeImage;
  private static Image m_smallImage;

  static Class navigatorFrameClass;
}
