// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: simple bind; an empty DN or password binds anonymously.
package oracle.sumatra.net.ldap;

public class LDAPBindRequest extends LDAPRequest
{
  final String m_dn, m_password;

  /**
   * version and authType are ignored, unlike in an LDAP bind request.
   */
  public LDAPBindRequest(int version, String dn, int authType, String password) { m_dn = dn; m_password = password; }

  void run(LDAPSession s, Object userParm) throws Exception { s.doBind(this, userParm); }
}
