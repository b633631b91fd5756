// Stand-in for the single sign-on partner library (oracle.security.sso.enabler): who signed on, and where to go next.
package oracle.security.sso.enabler;

public class SSOUserInfo
{
  private final String m_user, m_url;

  SSOUserInfo(String user, String url) { m_user = user; m_url = url; }

  public String getSSOUserName() { return m_user; }

  public String getUrlRequested() { return m_url; }
}
