/*
 * Configuration backed by a Hashtable. sharedInstance builds the "default" instance once, on the
 * first call, and hands the same object to every later caller.
 */
package oracle.cabo.share.config;

import java.util.Hashtable;

/**
 * Configuration holding its properties in a table; the shared instance
 * places everything under "cabo/" in the web application.
 */
public class ConfigurationImpl extends Configuration
{
  public ConfigurationImpl(String name)
  {
    super(name);
  }

  /**
   * Synchronized so that concurrent first calls cannot build two different shared instances.
   */
  public static synchronized Configuration sharedInstance()
  {
    if (_sShared == null)
    {
      ConfigurationImpl config = new ConfigurationImpl("default");
      config.putProperty(IMAGES_DIRECTORY,       "cabo/images/");
      config.putProperty(IMAGES_CACHE_DIRECTORY, "cabo/images/cache/");
      config.putProperty(JSLIBS_DIRECTORY,       "cabo/jsLibs/");
      config.putProperty(JSPS_DIRECTORY,         "cabo/jsps/");
      config.putProperty(STYLES_DIRECTORY,       "cabo/styles/");
      config.putProperty(STYLES_CACHE_DIRECTORY, "cabo/styles/cache/");
      config.putProperty(STYLE_SHEET_NAME,       "blaf.xss");
      _sShared = config;
    }

    return _sShared;
  }

  public Object getProperty(Object key)
  {
    return _properties.get(key);
  }

  public void putProperty(Object key, Object value)
  {
    // Null values remove the key because Hashtable cannot store null; getProperty then answers
    // null, the same as for a key never set.
    if (value == null)
      _properties.remove(key);
    else
      _properties.put(key, value);
  }

  private Hashtable _properties = new Hashtable();
  private static Configuration _sShared;
}
