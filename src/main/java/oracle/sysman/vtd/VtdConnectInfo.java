/*
 * Holds the host of a data gatherer and an ordered list of credentials; commitCredentials empties
 * this list and then refills it.
 */
package oracle.sysman.vtd;

import java.util.Vector;

/**
 * How to reach a service: the data gatherer's host and the credentials, in the order the
 * service type's page sets them.
 */
public class VtdConnectInfo
{
  private String m_dgHost;
  private Vector m_credentials = new Vector();

  public VtdConnectInfo(String dgHost)
  {
    // Only the constructor maps null to an empty host; setDGHost stores null as given.
    m_dgHost = dgHost == null ? "" : dgHost;
  }

  public String getDGHost()
  {
    return m_dgHost;
  }

  public void setDGHost(String host)
  {
    m_dgHost = host;
  }

  /** Appends the next credential. */
  public void setCredential(String credential)
  {
    m_credentials.addElement(credential);
  }

  public String[] getCredentials()
  {
    // Returns a fresh array, so a caller that changes it leaves the stored list untouched.
    String[] c = new String[m_credentials.size()];
    m_credentials.copyInto(c);
    return c;
  }

  void clearCredentials()
  {
    m_credentials.removeAllElements();
  }
}
