/*
 * Fixes the locale once, falling back to the JVM default when none is given, and answers reading
 * direction, time zone and bundles from it.
 */
package oracle.cabo.share.nls;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * Locale, reading direction and time zone of a rendering, and the
 * resource bundles in that locale.
 */
public class LocaleContext
{
  public static final int READING_DIRECTION_LEFT_TO_RIGHT = 1;
  public static final int READING_DIRECTION_RIGHT_TO_LEFT = 2;

  public LocaleContext()
  {
    this(null);
  }

  public LocaleContext(Locale locale)
  {
    _locale = (locale == null) ? Locale.getDefault() : locale;
  }

  public Locale getLocale()
  {
    return _locale;
  }

  /**
   * Right to left for Arabic and Hebrew, left to right otherwise.
   */
  public int getReadingDirection()
  {
    String language = _locale.getLanguage();
    // "iw" is checked as well as "he" because Java's Locale has long reported Hebrew as "iw".
    return ("ar".equals(language) || "he".equals(language) || "iw".equals(language))
           ? READING_DIRECTION_RIGHT_TO_LEFT : READING_DIRECTION_LEFT_TO_RIGHT;
  }

  public TimeZone getTimeZone()
  {
    // Always the JVM's default zone; the locale does not affect it.
    return TimeZone.getDefault();
  }

  public ResourceBundle getBundle(String baseName)
  {
    // Throws MissingResourceException when no bundle for baseName exists.
    return ResourceBundle.getBundle(baseName, _locale);
  }

  private Locale _locale;
}
