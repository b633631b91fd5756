package oracle.olapi.log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The Log Locator is a simple class used to locate and create a new
 * Log Session based on a Tag value and optional load properties from
 * a resource (file or otherwise).  LogLocator does the work of checking for
 * the existence of a session and loading its properties.
 *
 */
public class LogLocator
{
  /**
   * Used to construct the key for the log property resource.  It takes the form:
   * LOG_HANDLER_PREFIX<tag>.LOG_PROPERTY_KEY.
   */
  public static final String LOG_PROPERTY_KEY = "properties";

  /**
   * The key for the log handler list in the session's properties.  All
   * handlers listed under this key are added to the session.
   */
  public static final String LOG_HANDLERLIST_KEY = "handlers";


  /**
   * Used to build the session's property key.  It takes the form of
   * LOG_HANDLER_PREFIX<tag>.
   */
  public static final String LOG_HANDLER_PREFIX = "log.";

  private String tag;
  private LogSession session = null;

  /**
   * Internal constructor that does all the work of locate the session
   * and loading the properties into a properties instance.
   *
   * @param tag The session's indentifying tag.
   * @param sessionProperties The Properties collection to get session
   * properties.
   */
  private LogLocator(String tag, Properties sessionProperties)
  {
    try
    {
      this.tag = tag;

      // An existing session is returned as is; its handlers and properties are not reapplied.
      this.session = Log.getSession(tag);

      if (this.session == null)
      {
        //Create the session
        this.session = Log.create(tag);

        //Build the key base.
        final String prefixForSession = LOG_HANDLER_PREFIX+tag+".";

        //Get the properties for handlers, where we store the resource name.
        //No property, no properties to be loaded.
        String propertyResourceName = (String)sessionProperties.get(prefixForSession+LOG_PROPERTY_KEY);

        //Create a new property instance from a file or resource, and from
        //the provided properties with the session prefix stripped off -
        //propertyResourceName may be null.
        Properties properties = loadProperties(
          sessionProperties,
          prefixForSession,
          propertyResourceName);

        //to call the handlers.
        String handlerList = (String)properties.get(LOG_HANDLERLIST_KEY);

        // handlerList is null when no handlers key is present.
        this.session.addHandlers(handlerList, properties);
      }
    }
    catch (Exception e)
    {
      // Construction never throws; failures are only printed.
      e.printStackTrace();
    }
  }

  /**
   * Creates a LogLocator instance using the system's properties.
   *
   * @param tag The tag parameterused to identify the session.
   *
   * @return A LogLocator instance.
   */
  public static LogLocator createInstance(String tag)
  {
    return createInstance(tag, System.getProperties());
  }

  /**
   * Creates a LogLocator instance using a provided Properties collection.
   *
   * @param tag The tag parameter used to identify the session.
   * @param sessionProperties The Properties collection from which to
   *  build the session's log handlers and properties.
   *
   * @return A LogLocator instance.
   */
  public static LogLocator createInstance(String tag, Properties sessionProperties)
  {
    return new LogLocator(tag, sessionProperties);
  }

  /**
   * Cleans up the LogLocator by destroying its session and clearing its
   * references.
   */
  public void destroy()
  {
    // The session must still be set, so destroy may be called only once.
    this.session.destroy();
    this.session = null;
    this.tag = null;
  }

  /**
   * @return The Locator's Session.
   */
  public LogSession getSession()
  {
    return this.session;
  }

  /**
   * Builds a new Properties from the basePropertyKey, adding in the values
   * from source with a key with the basePropertyKey removed.
   *
   * @param source The Properties instance to load the properties from.
   * @param basePropertyKey The base key to to strip from all of the
   * source properties.  If stripping is necessary all keys must begin with the
   * prefix substring specified in this parameter.  If no stripping is
   * necessary this value can be empty.
   * @param resourceName The name of the resource to load, either a
   * "file:" path or a class resource name.  If no resource is necessary this
   * value can be null.
   *
   * @return A Properties collection loaded with values from the passed in
   * source, loaded with values from the resource, or from both collection.
   * This method is designed to never return a null instance.
   */
  protected Properties loadProperties(Properties source, String basePropertyKey, String resourceName)
  {
    Properties properties = new Properties();

    InputStream is = null;

    try
    {
      if( source != null )
      {
        // The prefix is matched ignoring case but only its length is cut, so "LOG.DB.Handlers"
        // becomes "Handlers", which a lookup of "handlers" will not find.
        basePropertyKey = basePropertyKey.toLowerCase();

        Enumeration propertyNameEnumaration = source.propertyNames();
        while (propertyNameEnumaration.hasMoreElements())
        {
          String key = (String)propertyNameEnumaration.nextElement();

          // An empty prefix copies every key unchanged.
          if (basePropertyKey.length() == 0 ||
              key.toLowerCase().startsWith(basePropertyKey))
          {
            Object value = source.get(key);

            properties.put(key.substring(basePropertyKey.length()), value);
          }
        }
      }

      if (resourceName != null)
      {
        //From a File
        if (resourceName.startsWith("file:"))
        {
          // "file:/tmp/x.properties" opens "/tmp/x.properties".
          resourceName = resourceName.substring(resourceName.indexOf(':') + 1);

          is = new FileInputStream(resourceName);

        }
        //From an InputStream
        else
        {
          is = getClass().getResourceAsStream(resourceName);
        }

        // If the resource is not found the stream is null and load throws. The exception is
        // swallowed and the properties taken from source are kept.
        properties.load(is);
      }
    }
    catch (Exception e)
    {
      //noop
    }
    finally
    {
      try
      {
        if (is != null)
          is.close();
      }
      catch (IOException ioe)
      {

      }
    }
    return properties;
  }


}
