// Stand-in for the management console SDK (adminObj.server): ServerObjectImpl
package oracle.sysman.emSDK.adminObj.server;

import java.util.Locale;

/**
 * Base of server objects: name, locale and whether it is being created.
 */
public class ServerObjectImpl implements ServerObject
{
  private String  m_name;
  private Locale  m_locale = Locale.getDefault();
  private boolean m_creating;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public boolean isCreating()
  {
    return m_creating;
  }

  public void setCreating(boolean creating)
  {
    m_creating = creating;
  }
}
