// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: a list of ILDAPFilter joined.
package oracle.sumatra.net.ldap;

import java.util.Vector;

public class LDAPFilterOr implements ILDAPFilter
{
  private final Vector m_list;

  public LDAPFilterOr(Vector filters) { m_list = filters; }

  public String toFilterString()
  {
    StringBuffer sb = new StringBuffer("(|");
    for (int i = 0; i < m_list.size(); i++)
      sb.append(((ILDAPFilter)m_list.elementAt(i)).toFilterString());
    return sb.append(")").toString();
  }
}
