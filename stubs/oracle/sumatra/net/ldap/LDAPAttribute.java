// Stand-in for the asynchronous LDAP client API oracle.sumatra.net.ldap: an attribute with its values, kept as bytes (text as UTF-8).
package oracle.sumatra.net.ldap;

import java.nio.charset.StandardCharsets;

public class LDAPAttribute
{
  private final String m_type;
  private final byte[][] m_values;

  public LDAPAttribute(String type, String[] values)
  {
    m_type = type;
    m_values = new byte[values == null ? 0 : values.length][];
    for (int i = 0; i < m_values.length; i++)
      m_values[i] = values[i].getBytes(StandardCharsets.UTF_8);
  }

  public LDAPAttribute(String type, String value) { this(type, new String[] { value }); }

  public LDAPAttribute(String type, byte[][] values) { m_type = type; m_values = values; }

  public String getType() { return m_type; }

  public String[] getValues()
  {
    String[] r = new String[m_values.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new String(m_values[i], StandardCharsets.UTF_8);
    return r;
  }

  public byte[][] getByteValues() { return m_values; }
}
