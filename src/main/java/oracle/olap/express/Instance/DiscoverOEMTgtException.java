package oracle.olap.express.Instance;

//OEM Target exception class -- carries the host, service and host instance.
public class DiscoverOEMTgtException extends Exception {
  public String m_host;
  public String m_service;
  public HostInstance m_hostInstance;

  /**
   * No message is passed, so getMessage() returns null; all three values are public fields.
   */
  public DiscoverOEMTgtException(String host, String service,
                                 HostInstance hostInstance) {
    m_host = host;
    m_service= service;
    m_hostInstance = hostInstance;
  }
}
