// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: changes an entry.
package oracle.sumatra.net.ldap;

public class LDAPModifyRequest extends LDAPRequest
{
  final String m_dn;
  final LDAPModification[] m_mods;

  public LDAPModifyRequest(String dn, LDAPModification[] mods) { m_dn = dn; m_mods = mods; }

  void run(LDAPSession s, Object userParm) throws Exception { s.doModify(this, userParm); }
}
