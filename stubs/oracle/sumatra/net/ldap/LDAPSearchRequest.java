// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: search; scope 0 base, 1 one level, 2 subtree; limits of 0 mean none.
package oracle.sumatra.net.ldap;

public class LDAPSearchRequest extends LDAPRequest
{
  final String m_base;
  final int m_scope, m_sizeLimit, m_timeLimit;
  final boolean m_typesOnly;
  final ILDAPFilter m_filter;
  final String[] m_attrs;

  /**
   * deref is ignored, unlike in an LDAP search request, so JNDI's own dereferencing setting
   * applies.
   */
  public LDAPSearchRequest(String base, int scope, int deref, int sizeLimit, int timeLimit, boolean typesOnly,
                           ILDAPFilter filter, String[] attrs)
  {
    m_base = base; m_scope = scope; m_sizeLimit = sizeLimit; m_timeLimit = timeLimit;
    m_typesOnly = typesOnly; m_filter = filter; m_attrs = attrs;
  }

  void run(LDAPSession s, Object userParm) throws Exception { s.doSearch(this, userParm); }
}
