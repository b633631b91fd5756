package oracle.jbo.common;

import java.util.HashMap;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class StringManager 
    {
  /**
   * Caches bundles by locale and class name and never evicts them; a bundle that fails to load is
   * not cached, so every later call tries to load it again.
   */
  static private HashMap mMsgBundles = new HashMap();
  /**
   * Worked out on the first call that passes a null locale and never recomputed after that, so
   * later property changes have no effect.
   */
  static private Locale mDefaultLocale = null;
  
  /**
   * Get a localized message string from the specified message bundle file using
   * the default Locale.
   *
   * @param className the class that owns the bundle file.
   * @param key the symbolic string key.
   * @param defaultMsg the default string value to return if a string with the specified
   * key is not found.
   * @return the message string.
   **/
  static public final String getString(String className, String key, String defaultMsg)
      {
    // Passes bUseFormat false, so the bundle text comes back exactly as stored, with no
    // MessageFormat handling of quotes or braces.
    return getLocalizedString(className, key, defaultMsg, null);
  }

  /**
   * Get a localized message string from the specified message bundle file using
   * the default Locale.
   *
   * @param className the class that owns the bundle file.
   * @param key the symbolic string key.
   * @param defaultMsg the default string value to return if a string with the 
   * specified key is not found.
   * @param args arguments you wish to substitute into the localized message.
   * @return the message string.
   **/
  static public final String getString(
      String className, String key, String defaultMsg, Object[] args)
      {
    return getLocalizedString(className, key, defaultMsg, null, args);
  }

  /**
   * Get a localized message string from the specified message bundle file using
   * the specified Locale.
   *
   * @param className the class that owns the bundle file.
   * @param key the symbolic string key.
   * @param defaultMsg the default string value to return if a string with the 
   * specified key is not found.
   * @param locale the Locale to use to find the correct message bundle file.
   * @return the message string.
   **/
  static public final String getLocalizedString(
      String className, String key, String defaultMsg, Locale locale)
      {
    return getLocalizedString(className, key, defaultMsg, locale, null, false);
  }
    
  /**
   * Get a localized message string from the specified message bundle file using
   * the specified Locale.
   *
   * @param className the class that owns the bundle file.
   * @param key the symbolic string key.
   * @param defaultMsg the default string value to return if a string with the 
   * specified key is not found.
   * @param locale the Locale to use to find the correct message bundle file.
   * @param args arguments you wish to substitute into the localized message.
   * @return the message string.
   **/
  static public final String getLocalizedString(
      String className, String key, String defaultMsg, Locale locale, Object[] args)
      {
    // Passes bUseFormat true even when args is null, so the text is always parsed as a
    // MessageFormat pattern.
    return getLocalizedString (className, key, defaultMsg, locale, args, true);
  }
    
  /**
   * Implementation of the four publicly accessible get string methods. Users
   * can call one or more of these methods depending on the number of arguments
   * they intend to provide and the Locale they intend to use.
   * @param className the class that owns the bundle file.
   * @param key the symbolic string key.
   * @param defaultMsg the default string value to return if a string with the 
   * specified key is not found.
   * @param locale the Locale to use to find the correct message bundle file.
   * @param args arguments you wish to substitute into the localized message.
   * @param bUseFormat flag for whether or not MessageFormat should be applied to the
   * message.
   * @return the message string.
   **/
  static private final String getLocalizedString(
      String className, String key, String defaultMsg, Locale locale, 
      Object[] args, boolean bUseFormat)
      {
    if (locale == null)
        {
      if (mDefaultLocale == null)
          {
        try
            {
          // A missing property becomes an empty string below, because the Locale constructor
          // throws on a null argument.
          String language = JboEnvUtil.getProperty(PropertyConstants.ENV_DEFAULT_LANGUAGE);
          String country = JboEnvUtil.getProperty(PropertyConstants.ENV_DEFAULT_COUNTRY);
          if(language == null)
              {
            language = "";    
          }
          if (country == null)
              {
            country = "";
          }
            
          mDefaultLocale = new Locale(language, country);
            
          Diagnostic.println("Stringmanager using default locale: '"+mDefaultLocale+"'");
        }
        catch (Exception e)
            {
          // Any failure while reading the properties falls back to the JVM default locale, which
          // is then kept for later calls.
          mDefaultLocale = Locale.getDefault();
          Diagnostic.println("Exception thrown getting locale: "+e.getMessage());
          Diagnostic.println("Using Locale.getDefault() = '"+mDefaultLocale+"'");
        }
      }
      
      // Use the default Locale
      locale = mDefaultLocale;
    }
    
    // See if the Resource Bundle is already cached
    MsgBundleKey msgBundleKey = new MsgBundleKey(locale, className);
    ResourceBundle bundle;
    synchronized (mMsgBundles)
        {
      bundle = (ResourceBundle)mMsgBundles.get(msgBundleKey);
    }
    
    if (bundle == null)
        {
      // Not cached, so look it up
      try
          {
        bundle = ResourceBundle.getBundle(className, locale);
      } 
      catch (MissingResourceException e)
          {
        // Failed to get the ResourceBundle, so return the defaultMsg
        // specified by the caller, or a unique string identifying which 
        // ResourceBundle (className) was being accessed.
        Diagnostic.printStackTrace(e);
        // A missing bundle never throws to the caller: defaultMsg wins if given, otherwise a
        // diagnostic string naming className and key is returned.
        return (defaultMsg == null ? 
                getMissingResourceBundle(className, key) :
                defaultMsg);
      }
      // Found and retrieved Resource Bundle for the
      // specified Locale, so cache it for future calls.
      synchronized (mMsgBundles)
          {
        mMsgBundles.put(msgBundleKey, bundle);
      }
    }
    return getString(bundle, key, defaultMsg, args, bUseFormat);
  }
    
  /**
   *Pull the string associated with the specified securityMessage resource bundle 
   * message key and return it. If not found, then return a message indicating
   * that the key was missing from the bundle with the specified class name, 
   * unless the caller provided a default message string, in which case that is
   * returned.
   *
   * @param bundle the bundle resource file that owns the specified key.
   * @param key the symbolic string key.
   * @param defaultMsg the default string value to return if a string with the 
   * specified key is not found.
   * @param args arguments you wish to substitute into the specified message.
   * @param bUseFormat flag for whether or not MessageFormat should be applied to the
   * message.
   * @return the message string.
   **/
  private static String getString(ResourceBundle bundle, String key, 
                                  String defaultMsg, Object[] args,
                                  boolean bUseFormat)
      {
    String resultStr;
    try
        {
      // ResourceBundle.getString throws MissingResourceException for an absent key and
      // ClassCastException for a non-string value; the second reaches the general catch.
      resultStr = bundle.getString(key);
      if (bUseFormat)
          {
        // A malformed pattern or an unsuitable argument throws IllegalArgumentException, which is
        // handled by the general catch below.
        resultStr = MessageFormat.format(resultStr, args);
      }
      return resultStr;
    }
    catch (MissingResourceException e)
        {
      // Failed to get the requested string from the resource bundle.
      // So return a message indicating the missing entry, unless the
      // caller provided a defaultMsg, and that is returned.
      Diagnostic.printStackTrace(e);
      // Uses the bundle's runtime class name, which can be a locale-specific subclass rather than
      // the className the caller passed.
      resultStr = getMissingResourceString(bundle.getClass().getName(), key);
    }
    catch (Exception e)
        {
      // Failed to format the requested string from the resource bundle.
      // Return a message indicating the missing entry, unless the caller
      // provided a defaultMsg, and that is returned.
      resultStr = getGeneralExceptionString(key, bundle.getClass().getName(), e);
    }
    // A non-null defaultMsg replaces both failure strings; on success it is ignored.
    return (defaultMsg == null ? resultStr : defaultMsg);
  }
    
  /**
   * Create a string message for use when the specified key is not found
   * in the specified bundle resource file. The string will be of the form:
   *
   * <p>STRINGMANAGER: Key: '&lt;key&gt;' not found in bundle '&lt;className&gt;'
   *
   * @param className the class that owns the bundle file.
   * @param key the symbolic string key.
   * @return the message string.
   **/
  static private final String getMissingResourceString(String className, String key)
      {
    return("STRINGMANAGER: Key: '" + key + "' not found in bundle '" + className + "'");
  }
    
  /**
   * Create a string message for use when the specified bundle resource is not 
   * found. The string will be of the form:
   *
   * <p>STRINGMANAGER: Message file: '&lt;classname&gt;' not found. (Looking for
   * '&lt;key&gt;')
   *
   * @param key the symbolic string key.
   * @return the message string.
   **/
  static private final String getMissingResourceBundle(String className, String key)
      {
    return("STRINGMANAGER: Message file: '" + className + 
           "' not found. (Looking for '" + key + "')");
  }
    
  /**
   * Create a string message for use when a generic Exception occurs when
   * attempting to retrieve a resource bundle string. The string will be
   * of the form:
   *
   * <p>STRINGMANAGER: StringManager &lt;key&gt; (&lt;className&gt;) exception
   * &lt;exception.toString()&gt;
   *
   * @param key the symbolic string key.
   * @return the message string.
   **/
  static public final String getGeneralExceptionString(
                    String key, String className, Exception e)
      {
    // Prints the stack trace as a side effect on every call, including calls from outside this
    // class.
    Diagnostic.printStackTrace(e);    
    return("STRINGMANAGER: StringManager " + key + 
           " (" + className + ") exception " + e.toString());
  }
}
