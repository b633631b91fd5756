// Stand-in for the single sign-on partner library (oracle.security.sso.enabler): the redirect to the sign-on server
// and the reading of its answer (the "urlc" token: user name, requested URL, client address, signed by the partner
// secret, see SSOEnablerUtil).
package oracle.security.sso.enabler;

import java.net.InetAddress;
import java.net.URLEncoder;
import java.sql.Connection;

public class SSOEnabler
{
  private final SSOEnablerUtil m_util;

  public SSOEnabler(Connection conn) { m_util = new SSOEnablerUtil(conn); }

  /** URL of the sign-on server carrying a signed request with the return and cancel URLs. */
  public String generateRedirect(String tokenUrl, String okUrl, String cancelUrl) throws Exception
  {
    String[] p = m_util.partner(tokenUrl);
    String req = SSOEnablerUtil.sign(p[1], tokenUrl, okUrl, cancelUrl, String.valueOf(System.currentTimeMillis()));
    return p[0] + (p[0].indexOf('?') < 0 ? "?" : "&") + "site2pstoretoken=" + URLEncoder.encode(req, "UTF-8");
  }

  /** The signed-on user; the token must come from the same client address. */
  public SSOUserInfo getSSOUserInfo(String tokenUrl, String urlc, InetAddress client) throws Exception
  {
    String[] f = SSOEnablerUtil.verify(m_util.partner(tokenUrl)[1], urlc);
    if (f.length < 3 || !f[2].equals(client.getHostAddress()))
      throw new SecurityException("Single sign-on token was issued to another client");
    return new SSOUserInfo(f[0], f[1]);
  }
}
