// Stand-in for the native LDAP client binding oracle.net.ldap: one attribute of an update, text or binary values.
package oracle.net.ldap;

import java.nio.charset.StandardCharsets;

public class NNFLUpdateParam
{
  final String m_attr;
  final Object[] m_values;   // String or byte[]

  public NNFLUpdateParam(String attr, String[] values) { m_attr = attr; m_values = values; }

  public NNFLUpdateParam(String attr, String value) { this(attr, new String[] { value }); }

  public NNFLUpdateParam(String attr, byte[] value) { m_attr = attr; m_values = new Object[] { value }; }

  /** Empty strings stand for "no value" (a delete of the whole attribute). */
  boolean isEmpty()
  {
    for (Object v : m_values)
      if (!(v instanceof String) || ((String)v).length() > 0)
        return false;
    return true;
  }

  String text(int i)
  {
    return m_values[i] instanceof String ? (String)m_values[i] : new String((byte[])m_values[i], StandardCharsets.UTF_8);
  }
}
