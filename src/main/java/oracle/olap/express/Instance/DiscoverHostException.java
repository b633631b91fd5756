package oracle.olap.express.Instance;

// Discovery Host exception class -- carries the host and its instance.
public class DiscoverHostException extends Exception {
  public String m_host;
  public HostInstance m_hostInstance;

  /**
   * No message is passed, so getMessage() returns null.
   */
  public DiscoverHostException(String host, HostInstance hostInstance) {
    m_host = host;
    m_hostInstance = hostInstance;
  }
}
