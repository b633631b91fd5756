// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: a substring filter; kind 0 initial, 1 any, 2 final.
package oracle.sumatra.net.ldap;

public class LDAPFilterSubStrings implements ILDAPFilter
{
  private final String m_attr, m_value;
  private final int m_kind;

  public LDAPFilterSubStrings(String attr, int kind, String value) { m_attr = attr; m_kind = kind; m_value = value; }

  public String toFilterString()
  {
    String v = LDAPAttributeValueAssertion.escape(m_value);
    return "(" + m_attr + "=" + (m_kind == 0 ? "" : "*") + v + (m_kind == 2 ? "" : "*") + ")";
  }
}
