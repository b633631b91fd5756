// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: an entry found by a search.
package oracle.sumatra.net.ldap;

public class LDAPSearchEntry
{
  private final String m_name;
  private final LDAPAttribute[] m_attrs;

  public LDAPSearchEntry(String name, LDAPAttribute[] attrs) { m_name = name; m_attrs = attrs; }

  public String getName() { return m_name; }

  public LDAPAttribute[] getAttributes() { return m_attrs; }
}
