/*
 * Maps each object URL to an AdminConfig for one user, creating configurations on demand.
 */
package oracle.ldap.admin.appserver;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A user's saved configurations of admin objects, one AdminConfig per object URL.
 */
public class UserProfile implements Serializable {
  String m_user;
  Hashtable m_configs = new Hashtable();

  public UserProfile(String user) {
    m_user = user;
  }

  public String getUser() {
    return m_user;
  }

  /**
   * The configuration of the object at url, created on first request.
   */
  public AdminConfig getConfig(String url) {
    // Later calls with the same url return the same instance, and Hashtable makes a null url throw
    // NullPointerException.
    AdminConfig c = (AdminConfig)m_configs.get(url);
    if (c == null) {
      c = new AdminConfig(this, url);
      m_configs.put(url, c);
    }
    return c;
  }
}
