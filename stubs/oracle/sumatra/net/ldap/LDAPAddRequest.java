// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: adds an entry.
package oracle.sumatra.net.ldap;

public class LDAPAddRequest extends LDAPRequest
{
  final String m_dn;
  final LDAPAttribute[] m_attrs;

  public LDAPAddRequest(String dn, LDAPAttribute[] attrs) { m_dn = dn; m_attrs = attrs; }

  void run(LDAPSession s, Object userParm) throws Exception { s.doAdd(this, userParm); }
}
