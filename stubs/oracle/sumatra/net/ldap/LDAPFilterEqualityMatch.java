// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: an attribute value comparison filter.
package oracle.sumatra.net.ldap;

public class LDAPFilterEqualityMatch implements ILDAPFilter
{
  private final LDAPAttributeValueAssertion m_ava;

  public LDAPFilterEqualityMatch(LDAPAttributeValueAssertion ava) { m_ava = ava; }

  public String toFilterString() { return m_ava.text("="); }
}
