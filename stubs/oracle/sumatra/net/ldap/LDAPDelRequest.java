// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: deletes an entry.
package oracle.sumatra.net.ldap;

public class LDAPDelRequest extends LDAPRequest
{
  final String m_dn;

  public LDAPDelRequest(String dn) { m_dn = dn; }

  void run(LDAPSession s, Object userParm) throws Exception { s.doDelete(this, userParm); }
}
