// Stand-in for the single sign-on partner library (oracle.security.sso.enabler). A partner application is registered
// in the table SSO_PARTNER(TOKEN_URL, LOGIN_URL, SECRET) of the connection's database. Tokens are
// base64url("field|field|...|issued") signed with HMAC-SHA256 under the partner's secret; the application cookie
// carries the user name this way.
package oracle.security.sso.enabler;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SSOEnablerUtil
{
  final Connection m_conn;

  public SSOEnablerUtil(Connection conn) { m_conn = conn; }

  /** LOGIN_URL and SECRET of the partner registered under the token URL. */
  String[] partner(String tokenUrl) throws SQLException
  {
    try (PreparedStatement ps = m_conn.prepareStatement("SELECT LOGIN_URL, SECRET FROM SSO_PARTNER WHERE TOKEN_URL = ?"))
    {
      ps.setString(1, tokenUrl);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("No single sign-on partner registered for " + tokenUrl);
        return new String[] { rs.getString(1), rs.getString(2) };
      }
    }
  }

  static String sign(String secret, String... fields) throws Exception
  {
    String body = String.join("|", fields);
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
    byte[] sig = mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
    Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
    return b.encodeToString(body.getBytes(StandardCharsets.UTF_8)) + "." + b.encodeToString(sig);
  }

  /** The fields of a token signed under the secret; a bad signature throws. */
  static String[] verify(String secret, String token) throws Exception
  {
    int dot = token.indexOf('.');
    if (dot < 0)
      throw new SecurityException("Malformed single sign-on token");
    String body = new String(Base64.getUrlDecoder().decode(token.substring(0, dot)), StandardCharsets.UTF_8);
    if (!sign(secret, body).equals(token))
      throw new SecurityException("Single sign-on token signature does not match");
    return body.split("\\|", -1);
  }

  public String bakeAppCookie(String tokenUrl, String user) throws Exception
  {
    return sign(partner(tokenUrl)[1], user, String.valueOf(System.currentTimeMillis()));
  }

  /** The user name in the application cookie. */
  public String unbakeAppCookie(String tokenUrl, String cookie) throws Exception
  {
    return verify(partner(tokenUrl)[1], cookie)[0];
  }
}
