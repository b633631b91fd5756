// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: an attribute and a value to test.
package oracle.sumatra.net.ldap;

public class LDAPAttributeValueAssertion
{
  final String m_attr, m_value;

  public LDAPAttributeValueAssertion(String attr, String value) { m_attr = attr; m_value = value; }

  /** RFC 2254 escapes of the value. */
  static String escape(String v)
  {
    StringBuffer sb = new StringBuffer();
    for (char c : (v == null ? "" : v).toCharArray())
    {
      if (c == '*' || c == '(' || c == ')' || c == '\\' || c == 0)
        sb.append('\\').append(String.format("%02x", (int)c));
      else
        sb.append(c);
    }
    return sb.toString();
  }

  String text(String op) { return "(" + m_attr + op + escape(m_value) + ")"; }
}
