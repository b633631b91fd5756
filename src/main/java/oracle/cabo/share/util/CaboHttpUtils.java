/*
 * Static helpers for servlet requests.
 */
package oracle.cabo.share.util;

import java.util.Locale;

import javax.servlet.ServletRequest;

/**
 * HTTP helpers.
 */
public class CaboHttpUtils
{
  private CaboHttpUtils()
  {
  }

  /**
   * The locale the request prefers (Accept-Language), or the default locale.
   */
  public static Locale determineLocale(ServletRequest request)
  {
    // A null request, or a request that answers no locale, falls back to the JVM default locale.
    Locale locale = (request == null) ? null : request.getLocale();
    return (locale == null) ? Locale.getDefault() : locale;
  }
}
