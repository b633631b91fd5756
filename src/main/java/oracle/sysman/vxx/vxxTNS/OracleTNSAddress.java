/*
 * Extracts address fields from the descriptor text by substring search at construction, then only
 * reads them. Equality and hashing use the whole descriptor, ignoring case.
 */
package oracle.sysman.vxx.vxxTNS;

/**
 * The first address of a connect descriptor: protocol, host and port (TCP) or key (IPC), and
 * the service of its CONNECT_DATA (SERVICE_NAME or SID).
 */
public class OracleTNSAddress
{
  private String m_descriptor;
  private String m_protocol;
  private String m_host;
  private String m_port;
  private String m_key;
  private String m_service;

  public OracleTNSAddress(String descriptor) throws OracleTNSInvalidAddressException
  {
    m_descriptor = descriptor;
    m_protocol = value("PROTOCOL");
    m_host = value("HOST");
    m_port = value("PORT");
    m_key = value("KEY");
    m_service = value("SERVICE_NAME");
    // SERVICE_NAME wins; SID is used only when no SERVICE_NAME is present.
    if (m_service == null)
      m_service = value("SID");
    // Valid means a protocol plus a host or a key, so an IPC address without HOST passes.
    if (m_protocol == null || (m_host == null && m_key == null))
      throw new OracleTNSInvalidAddressException("invalid address: " + descriptor);
  }

  private String value(String name)
  {
    String upper = m_descriptor.toUpperCase();
    // Only the first "(NAME=" counts, and the '=' must directly follow the name. Offsets found in
    // the upper-cased copy are applied to the original text, so values keep their case.
    int i = upper.indexOf("(" + name + "=");
    if (i < 0)
      return null;
    // Adding 2 skips the '(' and the '='. For (HOST=db1) the value is db1, cut at the next ')' and
    // trimmed.
    int start = i + name.length() + 2;
    int end = m_descriptor.indexOf(')', start);
    return end < 0 ? null : m_descriptor.substring(start, end).trim();
  }

  public String getProtocol()
  {
    return m_protocol;
  }

  public String getHost()
  {
    return m_host;
  }

  public String getPort()
  {
    return m_port;
  }

  public String getKey()
  {
    return m_key;
  }

  public String getService()
  {
    return m_service;
  }

  public String toString()
  {
    return m_descriptor;
  }

  public boolean equals(Object o)
  {
    return (o instanceof OracleTNSAddress) && m_descriptor.equalsIgnoreCase(((OracleTNSAddress) o).m_descriptor);
  }

  public int hashCode()
  {
    return m_descriptor.toUpperCase().hashCode();
  }
}
