package oracle.dss.persistence;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Lazily loads one ResourceBundle for a base class name and locale, caching it until the locale
 * changes.
 */
public final class LocaleHelper implements Serializable
{
  /**
   * The default constructor for LocaleHelper
   */
  public LocaleHelper()
  {
  }

  /**
   * Creates a new LocaleHelper
   *
   * @param baseBundleClassName  Base class name
   * @param locale  Locale
   */
  public LocaleHelper(String baseBundleClassName, Locale locale)
  {
    m_bundleClassName = baseBundleClassName;
    m_locale = locale;
  }

  public LocaleHelper(String baseBundleClassName)
  {
    m_bundleClassName = baseBundleClassName;
  }

  /**
   * Returns the locale
   *
   * @return Locale
   */
  public Locale getLocale()
  {
    // The default is captured once, so later Locale.setDefault calls do not affect this helper;
    // setLocale(null) makes it re-read.
    if (m_locale == null) {
      m_locale = Locale.getDefault();
    }
    return m_locale;
  }

  /**
   * Sets the locale
   *
   * @param locale
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
    // Clears the cached bundle so the next getBundle loads for the new locale.
    m_bundle = null;
  }

  /**
   * Returns the base resource bundle class name
   *
   * @return String
   */
  public String getBaseBundleClassName()
  {
    return m_bundleClassName;
  }

  /**
   * Sets the base resource bundle class name
   *
   * @param baseBundleClassName  Base resource bundle class name
   */
  public void setBaseBundleClassName(String baseBundleClassName)
  {
    m_bundleClassName = baseBundleClassName;
  }

  /**
   * Returns the resource bundle
   *
   * @return ResourceBundle
   */
  public ResourceBundle getBundle()
  {
    // first check to see if we've already got it
    if (m_bundle != null) {
      return m_bundle;
    }
    // otherwise, attempt to load the bundle from getLocale()
    if (m_bundleClassName == null) {
      // no bundle class name, so there is nothing to load
      return null;
    }
    // ResourceBundle.getBundle throws MissingResourceException when nothing matches; nothing is
    // cached then.
    m_bundle = getBundle(m_bundleClassName, getLocale());
    return m_bundle;
  }

  /**
   * Returns the resource bundle
   *
   * @param bundleClassName  The bundle class name
   * @param locale  The locale
   * @return resource  Resource bundle class
   */
  public ResourceBundle getBundle(String bundleClassName, Locale locale) {
      return ResourceBundle.getBundle(bundleClassName, locale);
  }

  String m_bundleClassName;
  Locale m_locale;
  ResourceBundle m_bundle;
}
