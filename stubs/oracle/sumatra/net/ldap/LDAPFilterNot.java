// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: negation of a filter.
package oracle.sumatra.net.ldap;

public class LDAPFilterNot implements ILDAPFilter
{
  private final ILDAPFilter m_f;

  public LDAPFilterNot(ILDAPFilter f) { m_f = f; }

  public String toFilterString() { return "(!" + m_f.toFilterString() + ")"; }
}
