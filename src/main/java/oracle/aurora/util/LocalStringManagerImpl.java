package oracle.aurora.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up messages in the LocalStrings bundle of a class's package; a key
 * that is not there gives the default text given by the caller.
 */
public class LocalStringManagerImpl {

  private ResourceBundle bundle;

  public LocalStringManagerImpl(Class owner) {
    String pkg = owner.getName();
    int dot = pkg.lastIndexOf('.');
    try {
      bundle = ResourceBundle.getBundle((dot < 0 ? "" : pkg.substring(0, dot + 1)) + "LocalStrings");
    } catch (MissingResourceException e) {
      bundle = null;
    }
  }

  public String getLocalString(String key, String defaultValue) {
    if (bundle == null) return defaultValue;
    try {
      return bundle.getString(key);
    } catch (MissingResourceException e) {
      return defaultValue;
    }
  }

  public String getLocalString(String key, String defaultFormat, Object[] args) {
    return MessageFormat.format(getLocalString(key, defaultFormat), args);
  }
}
