/*
 * Loads one named bundle lazily and keeps it until the locale really changes.
 */
package oracle.dss.datautil.gui;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * One resource bundle, loaded for the current locale when first asked.
 */
public class ResourceCache
{
  public ResourceCache(String baseName)
  {
    m_baseName = baseName;
  }

  public void setLocale(Locale locale)
  {
    // A null or unchanged locale keeps the loaded bundle; a new one drops it so the next lookup
    // reloads.
    if (locale != null && !locale.equals(m_locale))
    {
      m_locale = locale;
      m_bundle = null;
    }
  }

  /** The string for key; the key itself when the bundle lacks it. */
  public String getIntlString(String key)
  {
    try
    {
      if (m_bundle == null)
        m_bundle = ResourceBundle.getBundle(m_baseName, m_locale);
      return m_bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle leaves m_bundle null, so the next call tries to load it again.
      return key;
    }
  }

  private String m_baseName;
  private Locale m_locale = Locale.getDefault();
  private ResourceBundle m_bundle;
}
