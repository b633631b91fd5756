// Stand-in for the management console SDK (common.nls): message bundles of a facility.
package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of one facility, from the resource bundle <package>.<facility>Msg (package
 * oracle.sysman.resources unless given). A message id not in the bundle gives the id itself.
 */
public class MessageBundle
{
  public static final String DEFAULT_PACKAGE = "oracle.sysman.resources";

  private static Hashtable s_bundles = new Hashtable();

  private String         m_facility;
  private Locale         m_locale;
  private String         m_package = DEFAULT_PACKAGE;
  private ResourceBundle m_bundle;

  public MessageBundle(String facility)
  {
    this(facility, (Locale)null);
  }

  public MessageBundle(String facility, Locale locale)
  {
    m_facility = facility;
    m_locale = locale;
  }

  public MessageBundle(String facility, Locale locale, String pkg)
  {
    this(facility, locale);
    setPackage(pkg);
  }

  public MessageBundle(String facility, String locale, String pkg)
  {
    this(facility, toLocale(locale), pkg);
  }

  static Locale toLocale(String s)
  {
    if (s == null || s.length() == 0)
      return null;
    String[] p = s.split("_");
    return p.length == 1 ? new Locale(p[0]) : new Locale(p[0], p[1]);
  }

  /**
   * One shared bundle per facility.
   */
  public static synchronized MessageBundle getMessageBundle(String facility)
  {
    MessageBundle b = (MessageBundle)s_bundles.get(facility);
    if (b == null)
    {
      b = new MessageBundle(facility);
      s_bundles.put(facility, b);
    }
    return b;
  }

  public void setPackage(String pkg)
  {
    m_package = pkg == null ? DEFAULT_PACKAGE : pkg;
    m_bundle = null;
  }

  public String getFacility()
  {
    return m_facility;
  }

  ResourceBundle bundle()
  {
    if (m_bundle == null)
    {
      String name = m_package + "." + m_facility + "Msg";
      try
      {
        m_bundle = ResourceBundle.getBundle(name, m_locale != null ? m_locale : Locale.getDefault());
      }
      catch (MissingResourceException e)
      {
        return null;
      }
    }
    return m_bundle;
  }

  public String getMessage(String id)
  {
    return getMessage(id, false);
  }

  /**
   * With withId the text is prefixed "FACILITY-id: ".
   */
  public String getMessage(String id, boolean withId)
  {
    ResourceBundle b = bundle();
    String text = id;
    if (b != null)
    {
      try
      {
        text = b.getString(id);
      }
      catch (MissingResourceException e)
      {
        text = id;
      }
    }
    return withId ? m_facility.toUpperCase() + "-" + id + ": " + text : text;
  }

  public String getMessage(String id, boolean withId, Object[] args)
  {
    String text = getMessage(id, false);
    if (args != null)
      text = MessageFormat.format(text.replaceAll("'", "''"), args);
    return withId ? m_facility.toUpperCase() + "-" + id + ": " + text : text;
  }
}
