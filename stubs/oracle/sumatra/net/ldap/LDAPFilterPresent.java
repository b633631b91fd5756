// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: the attribute is present.
package oracle.sumatra.net.ldap;

public class LDAPFilterPresent implements ILDAPFilter
{
  private final String m_attr;

  public LDAPFilterPresent(String attr) { m_attr = attr; }

  public String toFilterString() { return "(" + m_attr + "=*)"; }
}
