/*
 * Keeps named configurations in one static table and turns their directory settings into URIs or
 * file paths. Subclasses supply getProperty. register stores an instance under its name, replacing
 * any earlier one with that name, and getConfiguration looks it up. getURI and getPath read the
 * setting as a String, so directory properties must hold Strings.
 */
package oracle.cabo.share.config;

import java.io.File;
import java.util.Hashtable;

/**
 * Named set of settings: directories of images, style sheets and
 * script libraries (as URIs relative to the web application), and other
 * properties.
 */
public abstract class Configuration
{
  public static final String IMAGES_DIRECTORY       = "imagesDirectory";
  public static final String IMAGES_CACHE_DIRECTORY = "imagesCacheDirectory";
  public static final String JSLIBS_DIRECTORY       = "jsLibsDirectory";
  public static final String JSPS_DIRECTORY         = "jspsDirectory";
  public static final String STYLES_DIRECTORY       = "stylesDirectory";
  public static final String STYLES_CACHE_DIRECTORY = "stylesCacheDirectory";
  public static final String STYLE_SHEET_NAME       = "styleSheetName";
  public static final String RENDERER_MANAGER       = "rendererManager";

  protected Configuration(String name)
  {
    _name = name;
  }

  public static Configuration getConfiguration(String name)
  {
    // A null name answers null instead of reaching Hashtable.get, which would throw.
    return (name == null) ? null : (Configuration)_sConfigurations.get(name);
  }

  public static void register(Configuration config)
  {
    _sConfigurations.put(config.getName(), config);
  }

  public String getName()
  {
    return _name;
  }

  public abstract Object getProperty(Object key);

  /**
   * The URI of a directory setting; a relative setting is taken under
   * contextURI.
   */
  public String getURI(Object key, String contextURI)
  {
    String uri = (String)getProperty(key);
    // Settings that are absolute paths or carry a scheme such as "http:" are returned as they are;
    // otherwise "cabo/images/" under "/app" becomes "/app/cabo/images/".
    if ((uri == null) || uri.startsWith("/") || (uri.indexOf(':') >= 0) ||
        (contextURI == null))
      return uri;

    return contextURI.endsWith("/") ? contextURI + uri : contextURI + "/" + uri;
  }

  /**
   * The file path of a directory setting under the web application's
   * root directory contextPath; ends with a separator.
   */
  public String getPath(Object key, String contextPath)
  {
    String uri = (String)getProperty(key);
    if (uri == null)
      throw new IllegalStateException("No " + key + " configured");

    String path = uri.replace('/', File.separatorChar);
    if (contextPath != null)
    {
      // Leading separators are stripped so that even "/cabo/images" lands under contextPath rather
      // than at the file system root.
      while (path.startsWith(File.separator))
        path = path.substring(1);
      path = new File(contextPath, path).getPath();
    }

    // new File drops a trailing separator, so one is added back; "cabo/images/" under "/srv/app"
    // ends as "/srv/app/cabo/images/" on Unix.
    return path.endsWith(File.separator) ? path : path + File.separator;
  }

  private String _name;
  private static Hashtable _sConfigurations = new Hashtable();
}
